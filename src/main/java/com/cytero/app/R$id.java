package com.cytero.app;

/**
 * Maps each view ID name to the integer that Android resource lookups such as findViewById expect.
 * Every value must equal the ID in the resource table packaged with the app, so a hand-edited
 * number stops matching and the lookup fails or finds a different view. Each field is a static
 * final int initialised with a literal, so it is a compile-time constant. Referencing classes copy
 * the number into their own code, and changing a value here does nothing for them until they are
 * rebuilt too. Because the fields are constants, they can also serve as case labels in a switch on
 * a view ID.
 */
public final class R$id {

	/**
	 * The values follow the standard Android resource ID layout 0xPPTTEEEE: package byte, type
	 * byte, then entry index. Here 2131427328 is 0x7F0B0000, so package 0x7F, type 0x0B, entry 0.
	 * Every entry in this class shares the 0x7F0B prefix, and the low 16 bits count up from 0.
	 */
	public static final int monitor = 2131427328;
	public static final int softMonitor = 2131427329;
	public static final int hardMonitor = 2131427330;
	public static final int scan_auto_focus = 2131427331;
	public static final int scan_decode = 2131427332;
	public static final int scan_decode_failed = 2131427333;
	public static final int scan_decode_succeeded = 2131427334;
	public static final int scan_restart_preview = 2131427335;
	public static final int scan_quit = 2131427336;
	public static final int tab_id_main_mydev = 2131427337;
	public static final int tab_id_main_shop = 2131427338;
	public static final int tab_id_main_personal = 2131427339;
	public static final int btn_id_share_app = 2131427340;
	public static final int btn_id_map_search = 2131427341;
	public static final int btn_id_sort = 2131427342;
	public static final int btn_id_category = 2131427343;
	public static final int btn_id_surrounding = 2131427344;
	public static final int btn_id_subscription = 2131427345;
	public static final int btn_id_qrscan = 2131427346;
	public static final int menu_id_points = 2131427347;
	public static final int menu_id_qrscan = 2131427348;
	public static final int menu_id_aboutus = 2131427349;
	public static final int menu_id_feedback = 2131427350;
	public static final int menu_id_setting = 2131427351;
	public static final int menu_id_download = 2131427352;
	public static final int menu_id_share = 2131427353;
	public static final int menu_id_update = 2131427354;
	public static final int menu_id_voucher = 2131427355;
	public static final int menu_id_more = 2131427356;
	public static final int menu_id_send = 2131427357;
	public static final int menu_id_contacts = 2131427358;
	public static final int unread_tips_view = 2131427359;
	public static final int main_guide_view = 2131427360;
	public static final int menu_id_p_center = 2131427361;
	public static final int menu_id_order = 2131427362;
	public static final int menu_id_odd_jobs_tip = 2131427363;
	public static final int main_linggong = 2131427364;
	public static final int btn_health_data = 2131427365;
	public static final int btn_group_chat_no_distrub = 2131427366;
	public static final int btn_group_chat_settings = 2131427367;
	public static final int bottom = 2131427368;
	public static final int left = 2131427369;
	public static final int right = 2131427370;
	public static final int top = 2131427371;
	public static final int lay_down = 2131427372;
	public static final int pull_out = 2131427373;
	public static final int match_parent = 2131427374;
	public static final int wrap_content = 2131427375;
	public static final int center_horizontal = 2131427376;
	public static final int middle = 2131427377;
	public static final int none = 2131427378;
	public static final int single = 2131427379;
	public static final int corner = 2131427380;
	public static final int linnear = 2131427381;
	public static final int beginning = 2131427382;
	public static final int end = 2131427383;
	public static final int about_layout = 2131427384;
	public static final int txtLogo = 2131427385;
	public static final int txtVersion = 2131427386;
	public static final int txtIOTCAPIs = 2131427387;
	public static final int txtAVAPIs = 2131427388;
	public static final int txtCopyright = 2131427389;
	public static final int new_remark = 2131427390;
	public static final int about_us_logo = 2131427391;
	public static final int about_us_version = 2131427392;
	public static final int about_us_copyright = 2131427393;
	public static final int recommended_list = 2131427394;
	public static final int alarm_hz_item_once = 2131427395;
	public static final int cb_item_one = 2131427396;
	public static final int alarm_hz_item_everyday = 2131427397;
	public static final int cb_item_everyday = 2131427398;
	public static final int alarm_hz_item_weekends = 2131427399;
	public static final int cb_item_weekends = 2131427400;
	public static final int alarm_hz_item_workday = 2131427401;
	public static final int cb_item_workday = 2131427402;
	public static final int alarm_hz_item_custom = 2131427403;
	public static final int alarm_switch = 2131427404;
	public static final int dev_num = 2131427405;
	/**
	 * The order of fields in this file is not the order of their IDs. dev_alarm is entry 0x4F
	 * (…407), while the textView1 line below it is 0x4E (…406). Code must go by value, never by
	 * position in this list.
	 */
	public static final int dev_alarm = 2131427407;
	public static final int textView1 = 2131427406;
	public static final int textView2 = 2131427408;
	public static final int window_bottom = 2131427409;
	public static final int common_viewpager = 2131427410;
	public static final int into_alarmhz_rel = 2131427411;
	public static final int alarm_type_view = 2131427412;
	/**
	 * The same reordering happens here: alarm_starttime_view (…414) comes after
	 * alarm_timing_starttime_set (…413) in ID order.
	 */
	public static final int alarm_starttime_view = 2131427414;
	public static final int alarm_timing_starttime_set = 2131427413;
	public static final int timing_start_switch = 2131427415;
	public static final int alarm_timing_endtime_set = 2131427416;
	public static final int alarm_endtime_view = 2131427417;
	public static final int timing_end_switch = 2131427418;
	public static final int base = 2131427419;
	public static final int title = 2131427420;
	public static final int layout_ssid = 2131427421;
	public static final int tv_ssid = 2131427422;
	public static final int iv_more_ssid = 2131427423;
	public static final int et_pwd = 2131427424;
	public static final int cb_show_pwd = 2131427425;
	public static final int layout_save_pwd = 2131427426;
	public static final int cb_save_pwd = 2131427427;
	public static final int btn_submit = 2131427428;
	public static final int launcher_logo = 2131427429;
	public static final int et_login_phonenum = 2131427430;
	public static final int et_login_password = 2131427431;
	public static final int login_button = 2131427432;
	public static final int forgot_password = 2131427433;
	public static final int register = 2131427434;
	public static final int main_fragment = 2131427435;
	public static final int tab_layout = 2131427436;
	public static final int tv_reg_country = 2131427437;
	public static final int et_reg_nickname = 2131427438;
	public static final int et_reg_phonenum = 2131427439;
	public static final int et_reg_password = 2131427440;
	public static final int et_reg_code = 2131427441;
	public static final int btn_reg_send_code = 2131427442;
	/**
	 * cb_eye sits far outside its neighbours' range at …712, near the end of the table. The value
	 * still has to stay unique: two names sharing one ID would make findViewById return whichever
	 * view carries it first.
	 */
	public static final int cb_eye = 2131427712;
	public static final int text_annotation = 2131427444;
	/**
	 * btn_reg_submit (…443) is numbered one below text_annotation (…444) even though it is listed
	 * after it.
	 */
	public static final int btn_reg_submit = 2131427443;
	public static final int fragment_container = 2131427445;
	public static final int layout_ads = 2131427446;
	public static final int view_pager = 2131427447;
	public static final int indicator = 2131427448;
	public static final int root = 2131427449;
	public static final int layout_title = 2131427450;
	public static final int iv_left = 2131427451;
	public static final int iv_right = 2131427452;
	public static final int tv_user_title = 2131427453;
	public static final int layout = 2131427454;
	public static final int btn1 = 2131427455;
	public static final int btn2 = 2131427456;
	public static final int btn3 = 2131427457;
	public static final int btn4 = 2131427458;
	public static final int btn7 = 2131427459;
	public static final int btn8 = 2131427460;
	public static final int btn9 = 2131427461;
	/**
	 * btn5 to btn10 are not numbered in name order. btn10 is …463, btn6 is …462 and btn5 is …464,
	 * so arithmetic such as btn1 + n does not give the nth button.
	 */
	public static final int btn10 = 2131427463;
	public static final int btn6 = 2131427462;
	public static final int btn5 = 2131427464;
	public static final int et_code = 2131427465;
	public static final int et_type = 2131427466;
	public static final int et_detailtype = 2131427467;
	public static final int et_name = 2131427468;
	public static final int et_router_mac = 2131427469;
	public static final int et_phone_code = 2131427470;
	public static final int btn_share = 2131427471;
	public static final int layout_no_data = 2131427472;
	public static final int iv_nodata = 2131427473;
	public static final int tv_nodata = 2131427474;
	public static final int list = 2131427475;
	public static final int date_listview = 2131427476;
	/**
	 * image_no_data (…478) and xListView (…479) come after pull_refresh_list (…477) in ID order
	 * despite being listed first.
	 */
	public static final int image_no_data = 2131427478;
	public static final int xListView = 2131427479;
	public static final int pull_refresh_list = 2131427477;
	public static final int user_icon = 2131427480;
	public static final int user_name = 2131427481;
	public static final int change_password = 2131427482;
	public static final int logout = 2131427483;
	public static final int welcome_viewpager = 2131427484;
	public static final int start_but = 2131427485;
	public static final int outmost_container = 2131427486;
	public static final int content_container = 2131427487;
	public static final int popup_layout = 2131427488;
	public static final int popup_text = 2131427489;
	public static final int layout_data = 2131427490;
	public static final int tv_version = 2131427491;
	public static final int btn_check = 2131427492;
	public static final int old_pas = 2131427493;
	public static final int new_pas = 2131427494;
	public static final int complete = 2131427495;
	public static final int select_girl = 2131427496;
	public static final int select_boy = 2131427497;
	public static final int like_it_button = 2131427498;
	public static final int love_it_button = 2131427499;
	public static final int preview_view = 2131427500;
	public static final int viewfinder_view = 2131427501;
	public static final int layout_update = 2131427502;
	public static final int layout_remark = 2131427503;
	public static final int layout_unbind = 2131427504;
	public static final int layout_china = 2131427505;
	public static final int tv_name1 = 2131427506;
	public static final int layout_k = 2131427507;
	public static final int tv_name2 = 2131427508;
	public static final int layout_hk = 2131427509;
	public static final int tv_name3 = 2131427510;
	public static final int layout_camera = 2131427511;
	public static final int layout_photo = 2131427512;
	public static final int layout_liuchang = 2131427513;
	public static final int layout_gaoqing = 2131427514;
	public static final int header_container = 2131427515;
	public static final int footer_container = 2131427516;
	public static final int item_name = 2131427517;
	public static final int radio_group = 2131427518;
	public static final int basic_holder_radio_button = 2131427519;
	public static final int list_holder_radio_button = 2131427520;
	public static final int grid_holder_radio_button = 2131427521;
	public static final int header_check_box = 2131427522;
	public static final int footer_check_box = 2131427523;
	public static final int expanded_check_box = 2131427524;
	public static final int button_bottom = 2131427525;
	public static final int button_center = 2131427526;
	public static final int button_top = 2131427527;
	public static final int et_remark = 2131427528;
	public static final int title_layout = 2131427529;
	public static final int title_image = 2131427530;
	public static final int title_text = 2131427531;
	public static final int paizhao = 2131427532;
	public static final int xiangce = 2131427533;
	public static final int header = 2131427534;
	public static final int icon = 2131427535;
	public static final int button_divider_top = 2131427536;
	public static final int body = 2131427537;
	public static final int message = 2131427538;
	public static final int view = 2131427539;
	public static final int button_divider_bottom = 2131427540;
	public static final int footer = 2131427541;
	public static final int button_negative = 2131427542;
	public static final int button_negative_label = 2131427543;
	public static final int button_divider = 2131427544;
	public static final int button_positive = 2131427545;
	public static final int button_positive_label = 2131427546;
	public static final int view_container = 2131427547;
	public static final int event = 2131427548;
	public static final int time = 2131427549;
	public static final int eventLayout = 2131427550;
	public static final int layout_time = 2131427551;
	public static final int txtSearchTimeDuration = 2131427552;
	public static final int footer_close_button = 2131427553;
	public static final int footer_confirm_button = 2131427554;
	public static final int chbShowTipsFormatSDCard = 2131427555;
	public static final int btnFormatSDCard = 2131427556;
	public static final int btnClose = 2131427557;
	public static final int et_resend_button = 2131427558;
	public static final int reg_step1_next_button = 2131427559;
	public static final int et_resetpwd_newpwd = 2131427560;
	public static final int et_resetpwd_newpwd_ok = 2131427561;
	public static final int reg_step2_next_button = 2131427562;
	/**
	 * These three are listed in the reverse of their ID order: tv_title_name …563, iv_dev_share
	 * …564, layout_dev_share …565.
	 */
	public static final int layout_dev_share = 2131427565;
	public static final int iv_dev_share = 2131427564;
	public static final int tv_title_name = 2131427563;
	public static final int fl_message = 2131427566;
	public static final int tv_message_num = 2131427567;
	public static final int user_num = 2131427568;
	public static final int feedback = 2131427569;
	public static final int aboutus = 2131427570;
	public static final int btn_add_timer = 2131427571;
	public static final int gridview = 2131427572;
	/**
	 * listView is …709, away from its neighbours gridview (…572) and parent (…573). Only the
	 * numeric value ties it to the layout.
	 */
	public static final int listView = 2131427709;
	public static final int parent = 2131427573;
	public static final int child = 2131427574;
	public static final int child_layout_icon = 2131427575;
	public static final int child_line_top = 2131427576;
	public static final int child_line_bottom = 2131427577;
	public static final int child_icon = 2131427578;
	public static final int child_log = 2131427579;
	public static final int parent_tv_time = 2131427580;
	public static final int item_dev_name = 2131427581;
	public static final int item_dev_state = 2131427582;
	public static final int item_flag = 2131427583;
	public static final int tv_title = 2131427584;
	public static final int iv_icon = 2131427585;
	public static final int tv_name = 2131427586;
	public static final int tv_mac = 2131427587;
	public static final int item_dev_icon = 2131427588;
	public static final int btn_cancel = 2131427589;
	public static final int btn_remark = 2131427590;
	public static final int date_name_textview = 2131427591;
	public static final int date_state = 2131427592;
	public static final int item_timer_time = 2131427593;
	public static final int item_timer_type = 2131427594;
	public static final int item_timer_switch = 2131427595;
	public static final int item_wifi_name = 2131427596;
	public static final int item_wifi_type = 2131427597;
	public static final int item_wifi_level = 2131427598;
	public static final int layout_alarm_log_head = 2131427599;
	public static final int image_alarm_type = 2131427600;
	public static final int image_power_empty = 2131427601;
	/**
	 * tv_alarm_type (…603) and tv_power_empty (…602) are listed out of numeric order.
	 */
	public static final int tv_alarm_type = 2131427603;
	public static final int tv_power_empty = 2131427602;
	public static final int layout_right = 2131427604;
	public static final int layout_message = 2131427605;
	public static final int iv_message = 2131427606;
	public static final int tv_unreadCount = 2131427607;
	public static final int title_divier = 2131427608;
	public static final int vp_main_ads = 2131427609;
	public static final int pull_to_load_footer_content = 2131427610;
	public static final int pull_to_load_footer_progressbar = 2131427611;
	public static final int pull_to_load_footer_hint_textview = 2131427612;
	public static final int progress_wheel = 2131427613;
	public static final int iv_refresh = 2131427614;
	public static final int tv_text = 2131427615;
	public static final int pull_to_refresh_header_content = 2131427616;
	public static final int pull_to_refresh_header_text = 2131427617;
	public static final int pull_to_refresh_header_hint_textview = 2131427618;
	public static final int pull_to_refresh_last_update_time_text = 2131427619;
	public static final int pull_to_refresh_header_time = 2131427620;
	public static final int pull_to_refresh_header_arrow = 2131427621;
	public static final int pull_to_refresh_header_progressbar = 2131427622;
	public static final int list_item_textview = 2131427623;
	public static final int l_rl_footer = 2131427624;
	public static final int l_tv_qul = 2131427625;
	public static final int l_ll_updown = 2131427626;
	public static final int l_iv_updown = 2131427627;
	public static final int l_ll_porl = 2131427628;
	public static final int l_iv_porl = 2131427629;
	public static final int l_ll_cam = 2131427630;
	public static final int l_btn_cam = 2131427631;
	public static final int l_ll_tips = 2131427632;
	public static final int loading_view = 2131427633;
	public static final int p_ll_tips = 2131427634;
	public static final int p_rl_footer = 2131427635;
	public static final int p_tv_qul = 2131427636;
	public static final int p_ll_updown = 2131427637;
	public static final int p_iv_updown = 2131427638;
	public static final int p_ll_porl = 2131427639;
	public static final int p_iv_porl = 2131427640;
	public static final int p_btn_cam = 2131427641;
	public static final int p_btn_his = 2131427642;
	public static final int lstCameraList = 2131427643;
	public static final int my_toast = 2131427644;
	public static final int btnRetry = 2131427645;
	public static final int contentText = 2131427646;
	public static final int personal_guide_view = 2131427647;
	public static final int finish_button = 2131427648;
	public static final int tablePhotoList = 2131427649;
	public static final int tableRowPhotoListHeader = 2131427650;
	public static final int txtPhotoListHeaderName = 2131427651;
	public static final int txtPhotoListHeaderCreateDate = 2131427652;
	public static final int PhoneImageGrid = 2131427653;
	public static final int layout_monitor = 2131427654;
	public static final int p_btn_cam_left = 2131427655;
	public static final int p_btn_cam_right = 2131427656;
	public static final int p_btn_cam_right1 = 2131427657;
	public static final int user_head = 2131427658;
	public static final int right_text = 2131427659;
	public static final int pref_text = 2131427660;
	public static final int text = 2131427661;
	public static final int pull_to_refresh_head = 2131427662;
	public static final int arrow = 2131427663;
	public static final int progress_bar = 2131427664;
	public static final int description = 2131427665;
	public static final int pull_to_refresh_progress = 2131427666;
	public static final int pull_to_refresh_image = 2131427667;
	public static final int pull_to_refresh_text = 2131427668;
	public static final int pull_to_refresh_updated_at = 2131427669;
	public static final int city = 2131427670;
	/**
	 * The capture screen IDs run from …671 to …681, but capture_crop_layout (…677) and top_mask
	 * (…673) are listed ahead of capture_containter (…671). The misspelt names are the real
	 * resource names, so renaming them here alone would break the link to the layout.
	 */
	public static final int capture_crop_layout = 2131427677;
	public static final int top_mask = 2131427673;
	public static final int capture_containter = 2131427671;
	public static final int capture_preview = 2131427672;
	public static final int scan_flash_bg = 2131427674;
	public static final int scan_flash_bt_on = 2131427675;
	public static final int scan_flash_bt_off = 2131427676;
	public static final int capture_scan_line = 2131427678;
	public static final int bottom_mask = 2131427679;
	public static final int left_mask = 2131427680;
	public static final int right_mask = 2131427681;
	public static final int scan_myphoto_layout = 2131427682;
	public static final int lstSearchResult = 2131427683;
	public static final int btnRefresh = 2131427684;
	public static final int uid = 2131427685;
	public static final int ip = 2131427686;
	public static final int lstEventSearch = 2131427687;
	public static final int btnStartDate = 2131427688;
	public static final int btnStartTime = 2131427689;
	public static final int btnStopDate = 2131427690;
	public static final int btnStopTime = 2131427691;
	public static final int spinEventType = 2131427692;
	public static final int btnOK = 2131427693;
	public static final int btnCancel = 2131427694;
	public static final int txtEventType = 2131427695;
	public static final int txtStartTime = 2131427696;
	public static final int txtStopTime = 2131427697;
	public static final int txtSearchPredefined = 2131427698;
	public static final int pro_l = 2131427699;
	public static final int pro_t = 2131427700;
	public static final int pro_i = 2131427701;
	public static final int layout_check = 2131427702;
	/**
	 * layout_ok (…704) is listed before dot_progress (…703).
	 */
	public static final int layout_ok = 2131427704;
	public static final int dot_progress = 2131427703;
	public static final int layout_error = 2131427705;
	public static final int btn_resubmit = 2131427706;
	public static final int tv_tips = 2131427707;
	public static final int tv_num = 2131427708;
	/**
	 * …709 belongs to listView and …712 to cb_eye, which is why this run skips those numbers.
	 */
	public static final int et_pppoeid = 2131427710;
	public static final int et_pppoepwd = 2131427711;
	public static final int tv_set_not_pppoe = 2131427713;
	public static final int et_ssid = 2131427714;
	public static final int tv_set_pppoe = 2131427715;
	public static final int et_userpwd = 2131427716;
	public static final int layout_copy_pwd = 2131427717;
	public static final int ctv_copy_pwd = 2131427718;
	public static final int tv_copy_pwd = 2131427719;
	public static final int image_view = 2131427720;
	public static final int text_view = 2131427721;
	public static final int ad_image = 2131427722;
	public static final int promoter_frame = 2131427723;
	public static final int progress_frame = 2131427724;
	public static final int status_msg = 2131427725;
	public static final int loading = 2131427726;
	/**
	 * IDs with the umeng_ prefix are looked up by name from layouts that use those names. Renaming
	 * a field without renaming the matching resource breaks that link.
	 */
	public static final int umeng_common_icon_view = 2131427727;
	public static final int umeng_common_notification_controller = 2131427728;
	public static final int umeng_common_rich_notification_continue = 2131427729;
	public static final int umeng_common_rich_notification_cancel = 2131427730;
	public static final int umeng_common_notification = 2131427731;
	public static final int umeng_common_title = 2131427732;
	public static final int umeng_common_progress_text = 2131427733;
	public static final int umeng_common_progress_bar = 2131427734;
	public static final int umeng_fb_contact_header = 2131427735;
	public static final int umeng_fb_back = 2131427736;
	public static final int umeng_fb_save = 2131427737;
	public static final int umeng_fb_contact_info = 2131427738;
	public static final int umeng_fb_contact_update_at = 2131427739;
	public static final int umeng_fb_conversation_header = 2131427740;
	public static final int umeng_fb_conversation_contact_entry = 2131427741;
	public static final int umeng_fb_conversation_list_wrapper = 2131427742;
	public static final int umeng_fb_reply_list = 2131427743;
	public static final int umeng_fb_reply_content_wrapper = 2131427744;
	public static final int umeng_fb_send = 2131427745;
	public static final int umeng_fb_reply_content = 2131427746;
	public static final int umeng_fb_conversation_umeng_logo = 2131427747;
	public static final int umeng_fb_list_reply_header = 2131427748;
	public static final int umeng_fb_reply_date = 2131427749;
	public static final int umeng_update_frame = 2131427750;
	public static final int umeng_update_wifi_indicator = 2131427751;
	public static final int umeng_update_id_close = 2131427752;
	public static final int umeng_update_content = 2131427753;
	public static final int umeng_update_id_check = 2131427754;
	public static final int umeng_update_id_ok = 2131427755;
	public static final int umeng_update_id_cancel = 2131427756;
	public static final int umeng_update_id_ignore = 2131427757;
	public static final int web_view = 2131427758;
	public static final int xlistview_footer_content = 2131427759;
	public static final int xlistview_footer_progressbar = 2131427760;
	public static final int xlistview_footer_hint_textview = 2131427761;
	public static final int xlistview_header_content = 2131427762;
	public static final int xlistview_header_text = 2131427763;
	public static final int xlistview_header_hint_textview = 2131427764;
	public static final int xlistview_last_update_time_text = 2131427765;
	public static final int xlistview_header_time = 2131427766;
	public static final int xlistview_header_arrow = 2131427767;
	/**
	 * This is the highest view ID in the class, at 0x7F0B01E8. Any new ID continues after it
	 * rather than filling the gaps left by reordering.
	 */
	public static final int xlistview_header_progressbar = 2131427768;
}
