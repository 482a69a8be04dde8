/*
 * Holds int constants for layout resources, one per field, with values rising in declaration
 * order. Because they are static final compile-time constants, code that refers to them has the
 * number inlined when it is compiled, so changing a value here does not reach callers compiled
 * earlier. Each value has to stay identical to the one the build's resource table gives the same
 * layout, or lookups by these constants would resolve to a different layout or fail.
 */
package unnamed;

/**
 * Resource identifier constants for layout resources in the application.
 */
public final class LayoutResources {

	/**
	 * This field starts a run of consecutive values that ends at abc_tooltip; each following field
	 * is exactly one higher than the one before.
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

	public static final int abc_cascading_menu_item_layout = 2131492887;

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

	public static final int abc_tooltip = 2131492903;

	/**
	 * From here the values stop being consecutive; no code in this class relies on the gaps or on
	 * the spacing between numbers.
	 */
	public static final int item_change_clarity = 2131493151;

	public static final int notification_action = 2131493303;

	public static final int notification_action_tombstone = 2131493304;

	public static final int notification_template_custom_big = 2131493311;

	public static final int notification_template_icon_group = 2131493312;

	public static final int notification_template_part_chronometer = 2131493316;

	public static final int notification_template_part_time = 2131493317;

	public static final int select_dialog_item_material = 2131493345;

	public static final int select_dialog_multichoice_material = 2131493346;

	public static final int select_dialog_singlechoice_material = 2131493347;

	public static final int support_simple_spinner_dropdown_item = 2131493350;

	/**
	 * The odd spelling of this field name is part of the identifier; renaming it means updating
	 * every reference to it in code.
	 */
	public static final int tx_video_palyer_controller = 2131493355;
}
