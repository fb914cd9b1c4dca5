package com.cytero.app;

/**
 * Each constant is a layout resource id, passed to calls such as setContentView or
 * LayoutInflater.inflate. These are compile-time constants, so Java copies the number into every
 * class that reads them. Any class that uses one must be rebuilt together with this file whenever
 * the ids change.
 */
public final class R$layout {
    /**
     * The ids are numbered one apart, in name order, from this first entry to the last. Adding or
     * removing a layout shifts every id after it, so no id should be stored outside the running
     * app, for example in preferences or on a server.
     */
    public static final int about = 2130903040;
    public static final int account_list_item = 2130903041;
    public static final int activity_about_us_layout = 2130903042;
    public static final int activity_alarm_detail_layout = 2130903043;
    public static final int activity_alarm_hz = 2130903044;
    public static final int activity_alarm_list_layout = 2130903045;
    public static final int activity_alarm_timing = 2130903046;
    public static final int activity_base_layout = 2130903047;
    public static final int activity_cam_add_layout = 2130903048;
    public static final int activity_cam_choose_wifi_layout = 2130903049;
    public static final int activity_launcher = 2130903050;
    public static final int activity_login_layout = 2130903051;
    public static final int activity_main_layout = 2130903052;
    public static final int activity_register_layout = 2130903053;
    public static final int activity_settings_layout = 2130903054;
    public static final int activity_sh_main_ads_layout = 2130903055;
    public static final int activity_sh_main_layout = 2130903056;
    public static final int activity_sh_main_test = 2130903057;
    public static final int activity_share_dev_layout = 2130903058;
    public static final int activity_share_dev_list_layout = 2130903059;
    public static final int activity_shtimer_week_layout = 2130903060;
    public static final int activity_test = 2130903061;
    public static final int activity_test1 = 2130903062;
    public static final int activity_userinfo_layout = 2130903063;
    public static final int activity_welcome_layout = 2130903064;
    public static final int base_container = 2130903065;
    public static final int bottom_dialog_all = 2130903066;
    public static final int bottom_dialog_bottom = 2130903067;
    public static final int bottom_dialog_layout = 2130903068;
    public static final int bottom_dialog_mid = 2130903069;
    public static final int bottom_dialog_top = 2130903070;
    public static final int camera_update_layout = 2130903071;
    public static final int change_password = 2130903072;
    public static final int checkbox_switch = 2130903073;
    public static final int choose_sex = 2130903074;
    public static final int content = 2130903075;
    public static final int content2 = 2130903076;
    public static final int custom_capture = 2130903077;
    public static final int dialog_choose = 2130903078;
    public static final int dialog_choose_country = 2130903079;
    public static final int dialog_choose_pic = 2130903080;
    public static final int dialog_choose_qul = 2130903081;
    public static final int dialog_grid = 2130903082;
    public static final int dialog_list = 2130903083;
    public static final int dialog_listview_item = 2130903084;
    public static final int dialog_main = 2130903085;
    public static final int dialog_modify_remark = 2130903086;
    public static final int dialog_reg_choose = 2130903087;
    public static final int dialog_simple = 2130903088;
    public static final int dialog_simple_footer = 2130903089;
    public static final int dialog_view = 2130903090;
    public static final int event_list = 2130903091;
    public static final int event_view = 2130903092;
    public static final int footer = 2130903093;
    public static final int format_sdcard = 2130903094;
    public static final int fragment_dev_list_layout = 2130903095;
    public static final int fragment_forgetpwd_step1_layout = 2130903096;
    public static final int fragment_forgetpwd_step2_layout = 2130903097;
    public static final int fragment_personal_layout = 2130903098;
    public static final int fragment_temp_layout = 2130903099;
    public static final int fragment_timer_list_layout = 2130903100;
    public static final int gridviewgalleryactivity = 2130903101;
    public static final int header = 2130903102;
    public static final int item_alarm_detail_log = 2130903103;
    public static final int item_alarm_detail_log_child = 2130903104;
    public static final int item_alarm_detail_log_parent = 2130903105;
    public static final int item_dev_list = 2130903106;
    public static final int item_list_router_mac = 2130903107;
    public static final int item_sh_main_list = 2130903108;
    public static final int item_share_dev_list = 2130903109;
    public static final int item_shtimer_week = 2130903110;
    public static final int item_timer_list = 2130903111;
    public static final int item_wifi_list = 2130903112;
    public static final int language = 2130903113;
    public static final int layout_alarm_log_head = 2130903114;
    public static final int layout_common_title = 2130903115;
    public static final int layout_home_ads = 2130903116;
    public static final int layout_load_footer = 2130903117;
    public static final int layout_loading_dialog = 2130903118;
    public static final int layout_loading_view = 2130903119;
    public static final int layout_no_data = 2130903120;
    public static final int layout_refresh_header = 2130903121;
    public static final int list_item = 2130903122;
    public static final int list_view = 2130903123;
    /**
     * The landscape and portrait variants are separate layouts with their own ids. Code that picks
     * one by orientation must use both constants and not assume either id is derived from the
     * other.
     */
    public static final int live_view_landscape = 2130903124;
    public static final int live_view_portrait = 2130903125;
    public static final int loading_events = 2130903126;
    public static final int main = 2130903127;
    public static final int myspinner = 2130903128;
    public static final int new_toast = 2130903129;
    public static final int no_network_connection = 2130903130;
    public static final int no_result = 2130903131;
    public static final int no_title = 2130903132;
    public static final int odd_jobs_edit_info = 2130903133;
    public static final int personal_guide_layout = 2130903134;
    public static final int photo_list = 2130903135;
    public static final int photo_thumbnails = 2130903136;
    public static final int playback_landscape = 2130903137;
    public static final int playback_portrait = 2130903138;
    public static final int pref_list_item = 2130903139;
    public static final int pref_widget_head_more = 2130903140;
    public static final int pref_widget_more = 2130903141;
    public static final int pref_widget_text_more = 2130903142;
    public static final int pref_widget_textview = 2130903143;
    public static final int pull_to_refresh = 2130903144;
    public static final int pull_to_refresh_header = 2130903145;
    public static final int roam_search_item = 2130903146;
    public static final int scan_main = 2130903147;
    public static final int scan_more_pop_layout = 2130903148;
    public static final int search_device = 2130903149;
    public static final int search_device_result = 2130903150;
    public static final int search_event = 2130903151;
    public static final int search_event_custom = 2130903152;
    public static final int search_event_history_item = 2130903153;
    public static final int search_event_myspinner = 2130903154;
    public static final int search_event_predefined_item = 2130903155;
    public static final int search_event_result = 2130903156;
    public static final int search_list_pro = 2130903157;
    public static final int sh_alarm_add_bind_layout = 2130903158;
    public static final int sh_camera_add_bind_layout = 2130903159;
    public static final int sh_camera_add_tips_layout = 2130903160;
    public static final int sh_camera_add_tips_next_layout = 2130903161;
    public static final int sh_router_add_bind_layout = 2130903162;
    public static final int sh_router_add_tips_layout = 2130903163;
    public static final int sh_router_detail_layout = 2130903164;
    public static final int sh_router_net_error_layout = 2130903165;
    public static final int sh_router_set_pppoe_layout = 2130903166;
    public static final int sh_router_set_ssid_layout = 2130903167;
    public static final int sh_router_set_userpwd_layout = 2130903168;
    public static final int simple_grid_item = 2130903169;
    public static final int simple_list_item = 2130903170;
    public static final int tb_munion_aditem = 2130903171;
    public static final int tb_munion_adview = 2130903172;
    /**
     * These layouts are referenced by name from library code rather than through this class.
     * Renaming one breaks that library even though nothing in this package would fail to compile.
     */
    public static final int umeng_common_download_notification = 2130903173;
    public static final int umeng_fb_activity_contact = 2130903174;
    public static final int umeng_fb_activity_conversation = 2130903175;
    public static final int umeng_fb_list_header = 2130903176;
    public static final int umeng_fb_list_item = 2130903177;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903178;
    public static final int umeng_update_dialog = 2130903179;
    public static final int user_validation_activity = 2130903180;
    public static final int web_activity_layout = 2130903181;
    public static final int xlistview_footer = 2130903182;
    public static final int xlistview_header = 2130903183;
}
