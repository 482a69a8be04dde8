/*
 * Holds integer ids named after layouts from this app and from the popup, appcompat, design and
 * notification libraries. Fields given a value at declaration are compile-time constants and are
 * copied into every class that reads them. The eleven blank ones are read from this class at run
 * time, which first runs its static initializer.
 */
package unnamed;

public final class LayoutIds2 {
  /**
   * Values are not contiguous across the class: abc_tooltip's 0x7f0c0027 is followed by
   * activity_base's 0x7f0c0033, so no field can be derived from its neighbour by adding one.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  public static final int _xpopup_attach_impl_list = 0x7f0c0001;

  public static final int _xpopup_attach_popup_view = 0x7f0c0002;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0003;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0004;

  public static final int _xpopup_center_impl_list = 0x7f0c0005;

  public static final int _xpopup_center_impl_loading = 0x7f0c0006;

  public static final int _xpopup_center_popup_view = 0x7f0c0007;

  public static final int _xpopup_divider = 0x7f0c0008;

  public static final int _xpopup_drawer_popup_view = 0x7f0c0009;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;

  public static final int abc_action_bar_title_item = 0x7f0c000c;

  public static final int abc_action_bar_up_container = 0x7f0c000d;

  public static final int abc_action_menu_item_layout = 0x7f0c000e;

  public static final int abc_action_menu_layout = 0x7f0c000f;

  public static final int abc_action_mode_bar = 0x7f0c0010;

  public static final int abc_action_mode_close_item_material = 0x7f0c0011;

  public static final int abc_activity_chooser_view = 0x7f0c0012;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0013;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0014;

  public static final int abc_alert_dialog_material = 0x7f0c0015;

  public static final int abc_alert_dialog_title_material = 0x7f0c0016;

  public static final int abc_cascading_menu_item_layout = 0x7f0c0017;

  public static final int abc_dialog_title_material = 0x7f0c0018;

  public static final int abc_expanded_menu_layout = 0x7f0c0019;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001a;

  public static final int abc_list_menu_item_icon = 0x7f0c001b;

  public static final int abc_list_menu_item_layout = 0x7f0c001c;

  public static final int abc_list_menu_item_radio = 0x7f0c001d;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c001e;

  public static final int abc_popup_menu_item_layout = 0x7f0c001f;

  public static final int abc_screen_content_include = 0x7f0c0020;

  public static final int abc_screen_simple = 0x7f0c0021;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0022;

  public static final int abc_screen_toolbar = 0x7f0c0023;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0024;

  public static final int abc_search_view = 0x7f0c0025;

  public static final int abc_select_dialog_material = 0x7f0c0026;

  public static final int abc_tooltip = 0x7f0c0027;

  /**
   * Blank static final: the compiler requires exactly one assignment in the static block. Because
   * this is not a constant expression, it cannot serve as a switch case label or an annotation
   * value.
   */
  public static final int activity_base;

  /**
   * This value is activity_base's plus one, yet only this field is a compile-time constant;
   * changing one does not change the other.
   */
  public static final int activity_base_list = 0x7f0c0034;

  public static final int activity_preview = 0x7f0c0079;

  public static final int banner = 0x7f0c009c;

  public static final int design_bottom_navigation_item = 0x7f0c00b8;

  public static final int design_bottom_sheet_dialog = 0x7f0c00b9;

  public static final int design_layout_snackbar = 0x7f0c00ba;

  public static final int design_layout_snackbar_include = 0x7f0c00bb;

  public static final int design_layout_tab_icon = 0x7f0c00bc;

  public static final int design_layout_tab_text = 0x7f0c00bd;

  public static final int design_menu_item_action_area = 0x7f0c00be;

  public static final int design_navigation_item = 0x7f0c00bf;

  public static final int design_navigation_item_header = 0x7f0c00c0;

  public static final int design_navigation_item_separator = 0x7f0c00c1;

  public static final int design_navigation_item_subheader = 0x7f0c00c2;

  public static final int design_navigation_menu = 0x7f0c00c3;

  public static final int design_navigation_menu_item = 0x7f0c00c4;

  public static final int design_text_input_password_icon = 0x7f0c00c5;

  /**
   * Like activity_base, this blank field and the others left without an initializer depend on the
   * static block below.
   */
  public static final int dialog_bottomhint;

  public static final int dialog_hint;

  public static final int dialog_loading_layout;

  public static final int dialog_upload_photo = 0x7f0c00d2;

  public static final int floation_song_view;

  public static final int fragment_base_list = 0x7f0c00d6;

  public static final int item_button = 0x7f0c011e;

  public static final int item_photoview = 0x7f0c0170;

  public static final int layout_emptydata;

  public static final int layout_error;

  public static final int layout_loading;

  public static final int layout_networkerror;

  public static final int layout_tab = 0x7f0c01ab;

  public static final int layout_tab_bottom = 0x7f0c01ac;

  public static final int layout_tab_left = 0x7f0c01ad;

  public static final int layout_tab_right = 0x7f0c01ae;

  public static final int layout_tab_segment = 0x7f0c01af;

  public static final int layout_tab_top = 0x7f0c01b0;

  public static final int layout_toast = 0x7f0c01b1;

  public static final int mtrl_layout_snackbar = 0x7f0c01b2;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01b3;

  public static final int notification_action = 0x7f0c01b7;

  public static final int notification_action_tombstone = 0x7f0c01b8;

  public static final int notification_media_action = 0x7f0c01b9;

  public static final int notification_media_cancel_action = 0x7f0c01ba;

  public static final int notification_template_big_media = 0x7f0c01bb;

  public static final int notification_template_big_media_custom = 0x7f0c01bc;

  public static final int notification_template_big_media_narrow = 0x7f0c01bd;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01be;

  public static final int notification_template_custom_big = 0x7f0c01bf;

  public static final int notification_template_icon_group = 0x7f0c01c0;

  public static final int notification_template_lines_media = 0x7f0c01c1;

  public static final int notification_template_media = 0x7f0c01c2;

  public static final int notification_template_media_custom = 0x7f0c01c3;

  public static final int notification_template_part_chronometer = 0x7f0c01c4;

  public static final int notification_template_part_time = 0x7f0c01c5;

  public static final int select_dialog_item_material = 0x7f0c01e1;

  public static final int select_dialog_multichoice_material = 0x7f0c01e2;

  public static final int select_dialog_singlechoice_material = 0x7f0c01e3;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c01e6;

  public static final int swipeback_layout = 0x7f0c01e7;

  public static final int view_bezier = 0x7f0c01fa;

  public static final int view_refresh_header;

  public static final int view_sinaheader = 0x7f0c020b;

  public static final int widget_title;

  // 这些ID在静态块中赋值，不作为编译期常量
  static {
    // Each line is the only assignment its field may receive. A new blank field without an
    // assignment here fails compilation, and a second assignment fails too.
    activity_base = 0x7f0c0033;
    dialog_bottomhint = 0x7f0c00c6;
    dialog_hint = 0x7f0c00cb;
    dialog_loading_layout = 0x7f0c00cd;
    floation_song_view = 0x7f0c00d4;
    layout_emptydata = 0x7f0c01a7;
    layout_error = 0x7f0c01a8;
    layout_loading = 0x7f0c01a9;
    layout_networkerror = 0x7f0c01aa;
    view_refresh_header = 0x7f0c0209;
    widget_title = 0x7f0c0210;
  }
}
