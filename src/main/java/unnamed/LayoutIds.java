/*
 * Holds int constants named after layout resources and grouped by name prefix. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it, and changing a
 * number here has no effect on already compiled callers until they are rebuilt. Within a group the
 * numbers mostly rise by one in declaration order, with gaps inside and between groups, so a value
 * cannot be worked out from a field's position alone.
 */
package unnamed;

/**
 * Final class with only static fields; nothing here needs an instance.
 */
public final class LayoutIds {

    /**
     * Popup group: twelve entries numbered consecutively from 2131492864 to 2131492875.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_attach_impl_list = 2131492865;

    public static final int _xpopup_attach_popup_view = 2131492866;

    public static final int _xpopup_bottom_popup_view = 2131492867;

    public static final int _xpopup_center_impl_confirm = 2131492868;

    public static final int _xpopup_center_impl_list = 2131492869;

    public static final int _xpopup_center_impl_loading = 2131492870;

    public static final int _xpopup_center_popup_view = 2131492871;

    /**
     * Worked check: this is the ninth popup entry, so 2131492864 + 8 = 2131492872. Adding a field
     * in the middle would not renumber the ones after it.
     */
    public static final int _xpopup_divider = 2131492872;

    public static final int _xpopup_drawer_popup_view = 2131492873;

    public static final int _xpopup_image_viewer_popup_view = 2131492874;

    public static final int _xpopup_part_shadow_popup_view = 2131492875;

    /**
     * The abc_ group continues straight on from the popup group, starting at 2131492876.
     */
    public static final int abc_action_bar_title_item = 2131492876;

    public static final int abc_action_bar_up_container = 2131492877;

    public static final int abc_action_menu_item_layout = 2131492878;

    public static final int abc_action_menu_layout = 2131492879;

    public static final int abc_action_mode_bar = 2131492880;

    public static final int abc_action_mode_close_item_material = 2131492881;

    public static final int abc_activity_chooser_view = 2131492882;

    public static final int abc_activity_chooser_view_list_item = 2131492883;

    public static final int abc_alert_dialog_button_bar_material = 2131492884;

    public static final int abc_alert_dialog_material = 2131492885;

    public static final int abc_alert_dialog_title_material = 2131492886;

    /**
     * 2131492887 is skipped between the alert dialog title entry and this one, so the abc_ values
     * are not a dense range.
     */
    public static final int abc_dialog_title_material = 2131492888;

    public static final int abc_expanded_menu_layout = 2131492889;

    public static final int abc_list_menu_item_checkbox = 2131492890;

    public static final int abc_list_menu_item_icon = 2131492891;

    public static final int abc_list_menu_item_layout = 2131492892;

    public static final int abc_list_menu_item_radio = 2131492893;

    public static final int abc_popup_menu_header_item_layout = 2131492894;

    public static final int abc_popup_menu_item_layout = 2131492895;

    public static final int abc_screen_content_include = 2131492896;

    public static final int abc_screen_simple = 2131492897;

    public static final int abc_screen_simple_overlay_action_mode = 2131492898;

    public static final int abc_screen_toolbar = 2131492899;

    public static final int abc_search_dropdown_item_icons_2line = 2131492900;

    public static final int abc_search_view = 2131492901;

    public static final int abc_select_dialog_material = 2131492902;

    /**
     * The design_ group has fourteen consecutive values from 2131493048 to 2131493061, leaving a
     * wide gap after the last abc_ value, 2131492902.
     */
    public static final int design_bottom_navigation_item = 2131493048;

    public static final int design_bottom_sheet_dialog = 2131493049;

    public static final int design_layout_snackbar = 2131493050;

    public static final int design_layout_snackbar_include = 2131493051;

    public static final int design_layout_tab_icon = 2131493052;

    public static final int design_layout_tab_text = 2131493053;

    public static final int design_menu_item_action_area = 2131493054;

    public static final int design_navigation_item = 2131493055;

    public static final int design_navigation_item_header = 2131493056;

    public static final int design_navigation_item_separator = 2131493057;

    public static final int design_navigation_item_subheader = 2131493058;

    public static final int design_navigation_menu = 2131493059;

    public static final int design_navigation_menu_item = 2131493060;

    public static final int design_text_input_password_icon = 2131493061;

    /**
     * The notification_ group has fifteen consecutive values from 2131493303 to 2131493317.
     */
    public static final int notification_action = 2131493303;

    public static final int notification_action_tombstone = 2131493304;

    public static final int notification_media_action = 2131493305;

    public static final int notification_media_cancel_action = 2131493306;

    public static final int notification_template_big_media = 2131493307;

    public static final int notification_template_big_media_custom = 2131493308;

    public static final int notification_template_big_media_narrow = 2131493309;

    public static final int notification_template_big_media_narrow_custom = 2131493310;

    public static final int notification_template_custom_big = 2131493311;

    public static final int notification_template_icon_group = 2131493312;

    public static final int notification_template_lines_media = 2131493313;

    public static final int notification_template_media = 2131493314;

    public static final int notification_template_media_custom = 2131493315;

    public static final int notification_template_part_chronometer = 2131493316;

    public static final int notification_template_part_time = 2131493317;

    /**
     * Three select-dialog entries run from 2131493345 to 2131493347; the last field below jumps to
     * 2131493350, the highest value in this class.
     */
    public static final int select_dialog_item_material = 2131493345;

    public static final int select_dialog_multichoice_material = 2131493346;

    public static final int select_dialog_singlechoice_material = 2131493347;

    public static final int support_simple_spinner_dropdown_item = 2131493350;
}
