/*
 * Gives named colors fixed int constants in a final class with no methods, so callers refer to a
 * color by field name. Values rise strictly in declaration order, so all are distinct, but they
 * skip ranges between groups, so no value can be computed from another or treated as a dense
 * index. Each field is a compile-time constant, so the compiler copies its value into every class
 * that uses it, and changing a value here does not reach those classes until they are recompiled
 * as well.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries no
 * state because every field is static.
 */
public final class ColorRes {
    /**
     * Fields follow the string sort order of their names, with the underscore sorting before
     * letters, and the values climb in that same order.
     */
    public static final int _xpopup_content_color = 2131099652;

    public static final int _xpopup_list_divider = 2131099653;

    public static final int _xpopup_title_color = 2131099654;

    /**
     * Each dark entry here is followed by its light counterpart exactly one higher, as 2131099655
     * then 2131099656, and most later _dark and _light names pair the same way.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099655;

    public static final int abc_background_cache_hint_selector_material_light = 2131099656;

    public static final int abc_btn_colored_borderless_text_material = 2131099657;

    public static final int abc_btn_colored_text_material = 2131099658;

    public static final int abc_color_highlight_material = 2131099659;

    public static final int abc_hint_foreground_material_dark = 2131099660;

    public static final int abc_hint_foreground_material_light = 2131099661;

    public static final int abc_input_method_navigation_guard = 2131099662;

    public static final int abc_primary_text_disable_only_material_dark = 2131099663;

    public static final int abc_primary_text_disable_only_material_light = 2131099664;

    public static final int abc_primary_text_material_dark = 2131099665;

    public static final int abc_primary_text_material_light = 2131099666;

    public static final int abc_search_url_text = 2131099667;

    public static final int abc_search_url_text_normal = 2131099668;

    public static final int abc_search_url_text_pressed = 2131099669;

    public static final int abc_search_url_text_selected = 2131099670;

    public static final int abc_secondary_text_material_dark = 2131099671;

    public static final int abc_secondary_text_material_light = 2131099672;

    public static final int abc_tint_btn_checkable = 2131099673;

    public static final int abc_tint_default = 2131099674;

    public static final int abc_tint_edittext = 2131099675;

    public static final int abc_tint_seek_thumb = 2131099676;

    public static final int abc_tint_spinner = 2131099677;

    public static final int abc_tint_switch_track = 2131099678;

    public static final int accent_material_dark = 2131099679;

    public static final int accent_material_light = 2131099680;

    public static final int background_floating_material_dark = 2131099681;

    public static final int background_floating_material_light = 2131099682;

    public static final int background_material_dark = 2131099683;

    public static final int background_material_light = 2131099684;

    /**
     * The values jump from 2131099684 to 2131099691 here, skipping six numbers that no field
     * holds, so walking the range between the first and last value would meet unnamed numbers.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099691;

    public static final int bright_foreground_disabled_material_light = 2131099692;

    public static final int bright_foreground_inverse_material_dark = 2131099693;

    public static final int bright_foreground_inverse_material_light = 2131099694;

    public static final int bright_foreground_material_dark = 2131099695;

    public static final int bright_foreground_material_light = 2131099696;

    public static final int button_material_dark = 2131099697;

    public static final int button_material_light = 2131099698;

    /**
     * Another gap: nothing holds 2131099699 through 2131099723, and design_error then skips two
     * more numbers after this entry.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099724;

    public static final int design_error = 2131099727;

    public static final int design_fab_shadow_end_color = 2131099728;

    public static final int design_fab_shadow_mid_color = 2131099729;

    public static final int design_fab_shadow_start_color = 2131099730;

    public static final int design_fab_stroke_end_inner_color = 2131099731;

    public static final int design_fab_stroke_end_outer_color = 2131099732;

    public static final int design_fab_stroke_top_inner_color = 2131099733;

    public static final int design_fab_stroke_top_outer_color = 2131099734;

    public static final int design_snackbar_background_color = 2131099735;

    public static final int design_tint_password_toggle = 2131099736;

    public static final int dim_foreground_disabled_material_dark = 2131099738;

    public static final int dim_foreground_disabled_material_light = 2131099739;

    public static final int dim_foreground_material_dark = 2131099740;

    public static final int dim_foreground_material_light = 2131099741;

    public static final int foreground_material_dark = 2131099746;

    public static final int foreground_material_light = 2131099747;

    public static final int highlighted_text_material_dark = 2131099748;

    public static final int highlighted_text_material_light = 2131099749;

    /**
     * These run one apart from 2131099764 to 2131099775 in string order, which is why
     * material_grey_50 sits between material_grey_300 and material_grey_600.
     */
    public static final int material_blue_grey_800 = 2131099764;

    public static final int material_blue_grey_900 = 2131099765;

    public static final int material_blue_grey_950 = 2131099766;

    public static final int material_deep_teal_200 = 2131099767;

    public static final int material_deep_teal_500 = 2131099768;

    public static final int material_grey_100 = 2131099769;

    public static final int material_grey_300 = 2131099770;

    public static final int material_grey_50 = 2131099771;

    public static final int material_grey_600 = 2131099772;

    public static final int material_grey_800 = 2131099773;

    public static final int material_grey_850 = 2131099774;

    public static final int material_grey_900 = 2131099775;

    /**
     * The values skip 26 numbers after material_grey_900 before this group of three.
     */
    public static final int notification_action_color_filter = 2131099802;

    public static final int notification_icon_bg_color = 2131099803;

    public static final int notification_material_background_media_default_color = 2131099804;

    public static final int primary_dark_material_dark = 2131099817;

    public static final int primary_dark_material_light = 2131099818;

    public static final int primary_material_dark = 2131099819;

    public static final int primary_material_light = 2131099820;

    public static final int primary_text_default_material_dark = 2131099821;

    public static final int primary_text_default_material_light = 2131099822;

    public static final int primary_text_disabled_material_dark = 2131099823;

    public static final int primary_text_disabled_material_light = 2131099824;

    /**
     * One number, 2131099825, is skipped between primary_text_disabled_material_light and this
     * entry.
     */
    public static final int ripple_material_dark = 2131099826;

    public static final int ripple_material_light = 2131099827;

    public static final int secondary_text_default_material_dark = 2131099828;

    public static final int secondary_text_default_material_light = 2131099829;

    public static final int secondary_text_disabled_material_dark = 2131099830;

    public static final int secondary_text_disabled_material_light = 2131099831;

    public static final int switch_thumb_disabled_material_dark = 2131099835;

    public static final int switch_thumb_disabled_material_light = 2131099836;

    public static final int switch_thumb_material_dark = 2131099837;

    public static final int switch_thumb_material_light = 2131099838;

    public static final int switch_thumb_normal_material_dark = 2131099839;

    public static final int switch_thumb_normal_material_light = 2131099840;

    /**
     * The last two fields hold the largest values in the table, ending at 2131099852.
     */
    public static final int tooltip_background_dark = 2131099851;

    public static final int tooltip_background_light = 2131099852;
}
