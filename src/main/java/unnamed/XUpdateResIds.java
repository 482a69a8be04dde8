/*
 * Holds fixed int constants, one per xupdate name, covering download, install, label and
 * check-error entries. The class has only static fields and no behavior, so it is read purely by
 * constant name.
 */
package unnamed;

public final class XUpdateResIds {

    /**
     * Declaration order does not follow numeric order. This value is the second largest, and
     * xupdate_tip_permissions_reject further down is the largest.
     */
    public static final int xupdate_tip_download_url_error = 2131755216;

    public static final int xupdate_start_download = 2131755215;

    public static final int xupdate_lab_ready_update = 2131755213;

    public static final int xupdate_lab_new_version_size = 2131755212;

    public static final int xupdate_lab_install = 2131755211;

    public static final int xupdate_lab_downloading = 2131755209;

    public static final int xupdate_error_prompt_unknown = 2131755207;

    public static final int xupdate_error_prompt_activity_destroy = 2131755206;

    public static final int xupdate_error_install_failed = 2131755205;

    public static final int xupdate_error_download_permission_denied = 2131755204;

    public static final int xupdate_error_download_failed = 2131755203;

    public static final int xupdate_error_check_updating = 2131755202;

    public static final int xupdate_error_check_parse = 2131755201;

    public static final int xupdate_error_check_no_wifi = 2131755200;

    public static final int xupdate_error_check_no_network = 2131755198;

    public static final int xupdate_error_check_net_request = 2131755197;

    /**
     * This value lies between no_network and no_wifi, yet it is declared after net_request, so
     * neighbouring lines need not have neighbouring values.
     */
    public static final int xupdate_error_check_no_new_version = 2131755199;

    public static final int xupdate_error_check_json_empty = 2131755196;

    public static final int xupdate_error_check_ignored_version = 2131755195;

    public static final int xupdate_error_check_apk_cache_dir_empty = 2131755194;

    public static final int xupdate_download_complete = 2131755193;

    public static final int xupdate_connecting_service = 2131755192;

    /**
     * All 26 values are distinct and together fill one unbroken run of consecutive integers, so a
     * new entry needs a value outside that run to stay distinct.
     */
    public static final int xupdate_tip_permissions_reject = 2131755217;

    public static final int xupdate_lab_update = 2131755214;

    public static final int xupdate_lab_ignore = 2131755210;

    public static final int xupdate_lab_background_update = 2131755208;

}
