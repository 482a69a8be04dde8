/*
 * Adapts the OnError callback to a VaccinationFragment by passing every error object to its
 * handleLoadError.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.ui.message.VaccinationFragment;

public final class VaccinationErrorHandler implements OnError {
  private final VaccinationFragment fragment;

  public VaccinationErrorHandler(VaccinationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(OnErrorImpl error) {
    fragment.handleLoadError(error);
  }
}
