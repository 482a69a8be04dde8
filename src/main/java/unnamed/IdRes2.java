/*
 * Maps names to fixed int id values, held as public static final constants with no methods or
 * state. Each value is a compile-time constant, so the compiler copies it into every class that
 * reads it. A value changed here therefore reaches only callers that are recompiled. The same
 * constancy lets callers use these names as switch case labels.
 */
package unnamed;

/**
 * Being final with only static members, the class serves as a namespace; it still has Java's
 * implicit public constructor.
 */
public final class IdRes2 {
    /**
     * The ids are plain ints, so the compiler cannot tell them from other int arguments; passing
     * one where a different kind of number is expected still compiles.
     */
    public static final int action_bar = 2131296284;
    public static final int action_bar_activity_content = 2131296285;
    public static final int action_bar_container = 2131296286;
    public static final int action_bar_root = 2131296287;
    public static final int action_bar_spinner = 2131296288;
    public static final int action_bar_subtitle = 2131296289;
    public static final int action_bar_title = 2131296290;
    public static final int action_container = 2131296291;
    public static final int action_context_bar = 2131296292;
    public static final int action_divider = 2131296293;
    public static final int action_image = 2131296294;
    public static final int action_menu_divider = 2131296295;
    public static final int action_menu_presenter = 2131296296;
    public static final int action_mode_bar = 2131296297;
    public static final int action_mode_bar_stub = 2131296298;
    public static final int action_mode_close_button = 2131296299;
    public static final int action_text = 2131296300;
    public static final int actions = 2131296301;
    public static final int activity_chooser_view_content = 2131296302;
    /**
     * The values have gaps, not a dense range: actions is 2131296301 and add is 2131296304, and
     * 2131296303 appears nowhere here. Never derive one id from a neighbour by adding an offset.
     */
    public static final int add = 2131296304;
    public static final int alertTitle = 2131296305;
    public static final int async = 2131296310;
    public static final int back = 2131296314;
    public static final int battery = 2131296322;
    public static final int battery_time = 2131296323;
    public static final int blocking = 2131296325;
    public static final int bottom = 2131296328;
    public static final int buttonPanel = 2131296393;
    /**
     * Gaps vary widely; buttonPanel is 2131296393 and center_start is 2131296456, a jump of 63.
     */
    public static final int center_start = 2131296456;
    public static final int change_brightness = 2131296459;
    public static final int change_brightness_progress = 2131296460;
    public static final int change_position = 2131296461;
    public static final int change_position_current = 2131296462;
    public static final int change_position_progress = 2131296463;
    public static final int change_volume = 2131296464;
    public static final int change_volume_progress = 2131296465;
    public static final int checkbox = 2131296468;
    public static final int chronometer = 2131296469;
    public static final int clarity = 2131296510;
    public static final int completed = 2131296520;
    public static final int content = 2131296523;
    public static final int contentPanel = 2131296524;
    public static final int custom = 2131296557;
    public static final int customPanel = 2131296558;
    public static final int decor_content_parent = 2131296567;
    public static final int default_activity_button = 2131296568;
    public static final int duration = 2131296582;
    public static final int edit_query = 2131296583;
    public static final int end = 2131296588;
    public static final int error = 2131296592;
    public static final int expand_activities_button = 2131296636;
    public static final int expanded_menu = 2131296639;
    public static final int forever = 2131296686;
    public static final int full_screen = 2131296688;
    public static final int group_divider = 2131296703;
    public static final int home = 2131296705;
    public static final int icon = 2131296726;
    public static final int icon_group = 2131296727;
    public static final int image = 2131296732;
    public static final int info = 2131296751;
    public static final int italic = 2131296753;
    public static final int left = 2131296895;
    public static final int length = 2131296901;
    public static final int line1 = 2131296904;
    public static final int line3 = 2131296905;
    public static final int listMode = 2131296909;
    public static final int list_item = 2131296910;
    public static final int load_text = 2131297002;
    public static final int loading = 2131297003;
    public static final int message = 2131297015;
    public static final int multiply = 2131297028;
    public static final int none = 2131297046;
    public static final int normal = 2131297047;
    public static final int notification_background = 2131297048;
    public static final int notification_main_column = 2131297049;
    public static final int notification_main_column_container = 2131297050;
    public static final int parentPanel = 2131297070;
    public static final int position = 2131297088;
    public static final int progress_circular = 2131297091;
    public static final int progress_horizontal = 2131297092;
    public static final int radio = 2131297098;
    public static final int replay = 2131297120;
    public static final int restart_or_pause = 2131297121;
    public static final int retry = 2131297123;
    public static final int right = 2131297129;
    public static final int right_icon = 2131297133;
    public static final int right_side = 2131297135;
    public static final int screen = 2131297259;
    public static final int scrollIndicatorDown = 2131297261;
    public static final int scrollIndicatorUp = 2131297262;
    public static final int scrollView = 2131297263;
    public static final int search_badge = 2131297266;
    public static final int search_bar = 2131297267;
    public static final int search_button = 2131297270;
    public static final int search_close_btn = 2131297271;
    public static final int search_edit_frame = 2131297272;
    public static final int search_go_btn = 2131297273;
    public static final int search_mag_icon = 2131297274;
    public static final int search_plate = 2131297275;
    public static final int search_src_text = 2131297276;
    public static final int search_voice_btn = 2131297277;
    public static final int seek = 2131297279;
    public static final int select_dialog_listview = 2131297283;
    public static final int shortcut = 2131297286;
    /**
     * Declaration order is not value order: share, 2131297285, is one below shortcut, 2131297286,
     * which is declared before it. Code must not assume the list is sorted.
     */
    public static final int share = 2131297285;
    public static final int spacer = 2131297303;
    public static final int split_action_bar = 2131297305;
    public static final int src_atop = 2131297308;
    public static final int src_in = 2131297309;
    public static final int src_over = 2131297310;
    public static final int start = 2131297344;
    public static final int submenuarrow = 2131297361;
    public static final int submit_area = 2131297362;
    public static final int tabMode = 2131297370;
    public static final int tag_transition_group = 2131297372;
    public static final int tag_unhandled_key_event_manager = 2131297373;
    public static final int tag_unhandled_key_listeners = 2131297374;
    public static final int text = 2131297375;
    public static final int text2 = 2131297376;
    public static final int textSpacerNoButtons = 2131297377;
    public static final int textSpacerNoTitle = 2131297378;
    public static final int time = 2131297389;
    public static final int title = 2131297391;
    public static final int titleDividerNoCustom = 2131297392;
    public static final int title_template = 2131297395;
    public static final int top = 2131297405;
    public static final int topPanel = 2131297406;
    /**
     * One of the largest jumps: topPanel is 2131297406 and uniform is 2131297885, a difference of
     * 479.
     */
    public static final int uniform = 2131297885;
    public static final int up = 2131297887;
    /**
     * No two names in this class share a value, so a switch over any of them never has duplicate
     * case labels.
     */
    public static final int wrap_content = 2131297927;
}
