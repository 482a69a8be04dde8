/*
 * Stores the firstShowPrivacyPopup flag through SpUtils and reads it back, asking with Boolean
 * true as the fallback value.
 */
package unnamed;

public final class PrivacyPopupPrefs {
    public static void setFirstShowPrivacyPopup(boolean firstShow) {
        SpUtils.put("firstShowPrivacyPopup", Boolean.valueOf(firstShow));
    }

    public static boolean isFirstShowPrivacyPopup() {
        return SpUtils.get("firstShowPrivacyPopup", Boolean.valueOf(true)).booleanValue();
    }
}
