/*
 * Callback contract for the hobby screen: the inherited load-state callbacks, plus delivery of the
 * selectable labels and confirmation of a save.
 */
package unnamed;

import com.ai.ppye.dto.UserLabelDTO;

import java.util.List;

/**
 * The hobby screen: told the selectable labels and that the choice was saved.
 */
public interface HobbyView extends LoadStateListener {

    void onLabelsLoaded(List<UserLabelDTO> labels);

    void onSaveSuccess(Object result);
}
