/*
 * Plain holder for one share target's label and drawable resource id; @DrawableRes lets lint flag
 * ids that are not drawables.
 */
package unnamed;

import android.support.annotation.DrawableRes;

/**
 * One entry of the share popup: its label and icon.
 */
public class ShareItem {

    public String name;
    @DrawableRes
    public int icon;

    public ShareItem(String name, @DrawableRes int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }
}
