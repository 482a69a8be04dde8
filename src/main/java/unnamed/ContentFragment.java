/*
 * Fragment handler whose title comes from its config; its argument and state hooks do nothing, and
 * isLoaded defers to the parent class.
 */
package unnamed;

import android.os.Bundle;

public class ContentFragment extends BaseAuthHandler {

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public void initArguments(Bundle args) {

    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public String getTitle() {
        return getConfig().getTitle();
    }
}
