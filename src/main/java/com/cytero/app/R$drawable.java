package com.cytero.app;

/**
 * Each constant is an Android resource ID for one drawable, in the platform's 0xPPTTEEEE form:
 * package byte, type byte, entry index. Every value here has package 0x7F and type 0x02, so the
 * set is the app's own drawables. These are compile-time constants, so the Java compiler copies
 * each value into every class that reads it. If an ID is renumbered here, every caller must be
 * rebuilt too, or it keeps the old number and loads the wrong drawable or none. No two fields may
 * share a value, because a resource lookup by ID would then return the same drawable for both
 * names.
 */
public final class R$drawable {
    /**
     * 2130837504 is 0x7F020000, entry index 0, the lowest drawable ID. Most later fields count up
     * by one from here in name order, so aboutus_logo is entry 0 and add_down is entry 1.
     */
    public static final int aboutus_logo = 2130837504;
    public static final int add_down = 2130837505;
    public static final int add_up = 2130837506;
    public static final int background_blue = 2130837507;
    public static final int background_carbon_fiber = 2130837508;
    public static final int background_dark_corner = 2130837509;
    public static final int background_darkgray = 2130837510;
    public static final int background_green = 2130837511;
    public static final int background_image = 2130837512;
    public static final int background_separate_horizontal = 2130837513;
    public static final int background_separate_vertical = 2130837514;
    public static final int background_silver = 2130837515;
    public static final int background_silver_light = 2130837516;
    public static final int background_silver_light_corner = 2130837517;
    public static final int background_silver_light_revert = 2130837518;
    public static final int background_silver_light_two_state = 2130837519;
    public static final int background_white_corner = 2130837520;
    public static final int bg_input = 2130837521;
    public static final int bg_tk2 = 2130837522;
    public static final int bg_upload = 2130837523;
    /**
     * This ID is outside the alphabetical run. 2130837945 is 0x7F0201B9, which is 2130837504 +
     * 441, the highest entry in the class. Code must not assume IDs follow name order or that
     * consecutive names have consecutive IDs.
     */
    public static final int bg_white = 2130837945;
    public static final int bim_background = 2130837524;
    public static final int block_background = 2130837525;
    public static final int bottom_dialog_all_selector = 2130837526;
    public static final int bottom_dialog_bottom_selector = 2130837527;
    public static final int bottom_dialog_mid_selector = 2130837528;
    public static final int bottom_dialog_top_selector = 2130837529;
    public static final int btn_01 = 2130837530;
    public static final int btn_05 = 2130837531;
    public static final int btn_32dp_02 = 2130837532;
    public static final int btn_32dp_04 = 2130837533;
    public static final int btn_32dp_06 = 2130837534;
    public static final int btn_text_color = 2130837535;
    public static final int button_manage_circle = 2130837536;
    public static final int button_manage_green = 2130837537;
    public static final int button_manage_green_shade = 2130837538;
    public static final int button_manage_shade = 2130837539;
    public static final int button_press = 2130837540;
    public static final int capture = 2130837541;
    /**
     * 2130837940 is entry 436, far from the alphabetical neighbours around entry 38. Look the ID
     * up by name instead of computing it from another field's value.
     */
    public static final int chain_shop_pressed_drawable = 2130837940;
    public static final int checkbox_gray = 2130837542;
    public static final int checkbox_green = 2130837543;
    public static final int delete_down = 2130837544;
    public static final int delete_up = 2130837545;
    public static final int dev_alarm_type_1 = 2130837546;
    public static final int dev_alarm_type_11 = 2130837547;
    public static final int dev_alarm_type_2 = 2130837548;
    public static final int dev_alarm_type_3 = 2130837549;
    public static final int dev_alarm_type_4 = 2130837550;
    public static final int dev_alarm_type_9 = 2130837551;
    public static final int dialogbox_down = 2130837552;
    public static final int divider_date_2 = 2130837553;
    public static final int dot = 2130837554;
    public static final int down_left_arrow = 2130837555;
    public static final int down_right_arrow = 2130837556;
    public static final int edit_cancel_button_delete = 2130837557;
    public static final int fat_background = 2130837558;
    public static final int gj_open = 2130837559;
    public static final int gj_shut = 2130837560;
    public static final int green_mark = 2130837561;
    public static final int height_background = 2130837562;
    public static final int history = 2130837563;
    public static final int home_view_bg = 2130837564;
    public static final int ic_delete = 2130837565;
    public static final int ic_dialog_info = 2130837566;
    public static final int ic_launcher = 2130837567;
    public static final int ic_launcher_big = 2130837568;
    public static final int ic_list_alarm = 2130837569;
    public static final int ic_list_new = 2130837570;
    public static final int ic_list_pad = 2130837571;
    public static final int ic_list_pc = 2130837572;
    public static final int ic_list_phone = 2130837573;
    public static final int ic_list_remind = 2130837574;
    public static final int ic_list_unknown = 2130837575;
    public static final int ic_list_webcam = 2130837576;
    public static final int ic_list_yundie = 2130837577;
    public static final int ic_loading_refresh = 2130837578;
    public static final int ic_my_about = 2130837579;
    public static final int ic_my_feedback = 2130837580;
    public static final int ic_my_frame = 2130837581;
    public static final int ic_my_message = 2130837582;
    public static final int ic_my_pic = 2130837583;
    public static final int ic_my_round = 2130837584;
    public static final int ic_my_share = 2130837585;
    public static final int ic_nav_add = 2130837586;
    public static final int ic_nav_code = 2130837587;
    public static final int ic_nav_more = 2130837588;
    public static final int ic_nav_setup = 2130837589;
    public static final int ic_pulltorefresh_arrow = 2130837590;
    public static final int ic_tab_01_normal = 2130837591;
    public static final int ic_tab_01_pressed = 2130837592;
    public static final int ic_tab_02_normal = 2130837593;
    public static final int ic_tab_02_pressed = 2130837594;
    public static final int ic_tab_03_normal = 2130837595;
    public static final int ic_tab_03_pressed = 2130837596;
    public static final int ic_yundie = 2130837597;
    public static final int ico_phton_album = 2130837598;
    public static final int icon_arrow_down = 2130837599;
    public static final int icon_arrow_up = 2130837600;
    public static final int icon_back = 2130837601;
    public static final int icon_camera = 2130837602;
    public static final int icon_delete = 2130837603;
    public static final int icon_dev_delete = 2130837604;
    public static final int icon_femal = 2130837605;
    public static final int icon_femal_light = 2130837606;
    public static final int icon_gr_01 = 2130837607;
    public static final int icon_gr_02 = 2130837608;
    public static final int icon_gr_03 = 2130837609;
    public static final int icon_gr_04 = 2130837610;
    public static final int icon_grzh_07 = 2130837611;
    public static final int icon_grzh_08 = 2130837612;
    public static final int icon_grzh_09 = 2130837613;
    public static final int icon_grzh_10 = 2130837614;
    public static final int icon_grzh_11 = 2130837615;
    public static final int icon_grzh_12 = 2130837616;
    public static final int icon_grzh_13 = 2130837617;
    public static final int icon_grzh_14 = 2130837618;
    public static final int icon_health_data = 2130837619;
    public static final int icon_jiantou = 2130837620;
    public static final int icon_jiantou2 = 2130837621;
    public static final int icon_male = 2130837622;
    public static final int icon_male_light = 2130837623;
    public static final int icon_me = 2130837624;
    public static final int icon_new = 2130837625;
    public static final int icon_next = 2130837626;
    public static final int icon_qr_scan = 2130837627;
    public static final int icon_search_01 = 2130837628;
    public static final int icon_settings_aboutus = 2130837629;
    public static final int icon_settings_feedback = 2130837630;
    public static final int icon_settings_health_birth = 2130837631;
    public static final int icon_settings_health_name = 2130837632;
    public static final int icon_settings_health_sex = 2130837633;
    public static final int icon_settings_health_target = 2130837634;
    public static final int icon_settings_not_disturb = 2130837635;
    public static final int icon_settings_update = 2130837636;
    public static final int icon_shanghu = 2130837637;
    public static final int icon_sx_green = 2130837638;
    public static final int icon_sx_yellow = 2130837639;
    public static final int icon_sz_01 = 2130837640;
    public static final int icon_tip_point = 2130837641;
    public static final int icon_visible = 2130837642;
    public static final int icon_visible_click = 2130837643;
    public static final int icon_warn1 = 2130837644;
    public static final int icon_warn2 = 2130837645;
    public static final int icon_yuandian03 = 2130837646;
    public static final int img_blankpage_loading = 2130837647;
    public static final int img_sex_boy = 2130837648;
    public static final int img_sex_boy_normal = 2130837649;
    public static final int img_sex_boy_pressed = 2130837650;
    public static final int img_sex_divider = 2130837651;
    public static final int img_sex_girl = 2130837652;
    public static final int img_sex_girl_normal = 2130837653;
    public static final int img_sex_girl_pressed = 2130837654;
    public static final int kg_off = 2130837655;
    public static final int kg_on = 2130837656;
    public static final int left_arrow = 2130837657;
    public static final int loading = 2130837658;
    public static final int loading_bg = 2130837659;
    public static final int mccgq_open = 2130837660;
    public static final int mccgq_shut = 2130837661;
    public static final int md_back_off = 2130837662;
    public static final int md_back_on = 2130837663;
    public static final int md_switch_thumb_disable = 2130837664;
    public static final int md_switch_thumb_off_normal = 2130837665;
    public static final int md_switch_thumb_off_pressed = 2130837666;
    public static final int md_switch_thumb_on_normal = 2130837667;
    public static final int md_switch_thumb_on_pressed = 2130837668;
    public static final int md_thumb = 2130837669;
    public static final int new_toast_bg = 2130837670;
    public static final int not_login_history_icon = 2130837671;
    public static final int orange_mark = 2130837672;
    public static final int pc_share = 2130837673;
    public static final int pc_wushebei = 2130837674;
    public static final int pic_main_alarm = 2130837675;
    public static final int pic_main_home = 2130837676;
    public static final int pic_main_yundie = 2130837677;
    public static final int pic_yd05 = 2130837678;
    public static final int pic_yd06 = 2130837679;
    public static final int pop_blue = 2130837680;
    public static final int pop_item_check = 2130837681;
    public static final int pop_normal = 2130837682;
    public static final int ptr_default_flip = 2130837683;
    public static final int ptr_default_rotate = 2130837684;
    public static final int ptr_indicator_arrow = 2130837685;
    public static final int pull_to_refresh_header_background = 2130837686;
    public static final int pulltorefresh_arrow = 2130837687;
    public static final int purple_mark = 2130837688;
    public static final int right_arrow = 2130837689;
    public static final int roam_search = 2130837690;
    public static final int round_button = 2130837691;
    public static final int round_button_16dp = 2130837692;
    public static final int round_button_bg = 2130837693;
    public static final int round_button_bg_16dp = 2130837694;
    public static final int round_button_bg_green_16dp = 2130837695;
    public static final int round_button_green_16dp = 2130837696;
    public static final int round_button_press = 2130837697;
    public static final int round_button_press_16dp = 2130837698;
    public static final int rounded_edittext = 2130837699;
    public static final int rounded_edittext_bg = 2130837700;
    public static final int rounded_edittext_press = 2130837701;
    public static final int rounded_edittext_uenable = 2130837702;
    public static final int scale_mark_point = 2130837703;
    public static final int scan_line = 2130837704;
    public static final int scan_mask = 2130837705;
    public static final int search_item = 2130837706;
    public static final int search_listview = 2130837707;
    public static final int selector_alarm_switch = 2130837708;
    public static final int selector_bg_button = 2130837709;
    public static final int selector_btn_add = 2130837710;
    public static final int selector_btn_delete = 2130837711;
    public static final int selector_btn_round_shape_24 = 2130837712;
    public static final int selector_button_title = 2130837713;
    public static final int selector_choose_text = 2130837714;
    public static final int selector_color_white_to_green = 2130837715;
    public static final int selector_gray_and_white = 2130837716;
    public static final int selector_item = 2130837717;
    public static final int selector_item_checkbox = 2130837718;
    public static final int selector_left_arrow_but = 2130837719;
    public static final int selector_listview_item = 2130837720;
    public static final int selector_null_and_bim_background = 2130837721;
    public static final int selector_orange_but_2 = 2130837722;
    public static final int selector_orange_but_3 = 2130837723;
    public static final int selector_pref_more = 2130837724;
    public static final int selector_right_arrow_but = 2130837725;
    public static final int selector_surrounding_menu_text_level2 = 2130837726;
    public static final int selector_tab_item_line = 2130837727;
    public static final int selector_tiem_type_but = 2130837728;
    public static final int selector_timing_switch = 2130837729;
    public static final int sh_banner_default = 2130837730;
    public static final int sh_btn_cancel = 2130837731;
    public static final int sh_btn_cancel_pressed = 2130837732;
    public static final int sh_btn_ok = 2130837733;
    public static final int sh_btn_ok_pressed = 2130837734;
    public static final int sh_btn_share = 2130837735;
    public static final int sh_btn_share_pressed = 2130837736;
    public static final int sh_btn_start_pressed = 2130837737;
    public static final int sh_camera_pic_reboot = 2130837738;
    public static final int sh_camera_pic_success = 2130837739;
    public static final int sh_camera_pic_webcam_reset = 2130837740;
    public static final int sh_camera_view_tips_bg = 2130837741;
    public static final int sh_ic_mode_setup = 2130837742;
    public static final int sh_ic_nav_back_gray = 2130837743;
    public static final int sh_ic_nav_back_white = 2130837744;
    public static final int sh_icon_alarm = 2130837745;
    public static final int sh_icon_appshare = 2130837746;
    public static final int sh_icon_arrow = 2130837747;
    public static final int sh_icon_arrow_pressed = 2130837748;
    public static final int sh_icon_back = 2130837749;
    public static final int sh_icon_back_pressed = 2130837750;
    public static final int sh_icon_cam = 2130837751;
    public static final int sh_icon_cam_disable = 2130837752;
    public static final int sh_icon_cam_pressed = 2130837753;
    public static final int sh_icon_cam_tr = 2130837754;
    public static final int sh_icon_cam_tr_pressed = 2130837755;
    public static final int sh_icon_camera = 2130837756;
    public static final int sh_icon_camera_img = 2130837757;
    public static final int sh_icon_dev_lowpower = 2130837758;
    public static final int sh_icon_dev_new = 2130837759;
    public static final int sh_icon_dev_warn = 2130837760;
    public static final int sh_icon_down = 2130837761;
    public static final int sh_icon_down_pressed = 2130837762;
    public static final int sh_icon_info = 2130837763;
    public static final int sh_icon_info_pressed = 2130837764;
    public static final int sh_icon_landscape = 2130837765;
    public static final int sh_icon_launcher = 2130837766;
    public static final int sh_icon_list = 2130837767;
    public static final int sh_icon_list_opint = 2130837768;
    public static final int sh_icon_list_opint_gray = 2130837769;
    public static final int sh_icon_list_pressed = 2130837770;
    public static final int sh_icon_message = 2130837771;
    public static final int sh_icon_message_pressed = 2130837772;
    public static final int sh_icon_more = 2130837773;
    public static final int sh_icon_more_pressed = 2130837774;
    public static final int sh_icon_open = 2130837775;
    public static final int sh_icon_open_pressed = 2130837776;
    public static final int sh_icon_open_pressed_tr = 2130837777;
    public static final int sh_icon_open_tr = 2130837778;
    public static final int sh_icon_pause = 2130837779;
    public static final int sh_icon_pause_pressed = 2130837780;
    public static final int sh_icon_pause_pressed_tr = 2130837781;
    public static final int sh_icon_pause_tr = 2130837782;
    public static final int sh_icon_portrait = 2130837783;
    public static final int sh_icon_pwd_off = 2130837784;
    public static final int sh_icon_pwd_on = 2130837785;
    public static final int sh_icon_scan = 2130837786;
    public static final int sh_icon_scan_pressed = 2130837787;
    public static final int sh_icon_share = 2130837788;
    public static final int sh_icon_share_pressed = 2130837789;
    public static final int sh_icon_shop = 2130837790;
    public static final int sh_icon_shop_pressed = 2130837791;
    public static final int sh_icon_stop = 2130837792;
    public static final int sh_icon_stop_pressed = 2130837793;
    public static final int sh_icon_stop_pressed_tr = 2130837794;
    public static final int sh_icon_stop_tr = 2130837795;
    public static final int sh_icon_updown = 2130837796;
    public static final int sh_icon_updown_disable = 2130837797;
    public static final int sh_icon_updown_pressed = 2130837798;
    public static final int sh_icon_userhead_small = 2130837799;
    public static final int sh_icon_wifi_level0 = 2130837800;
    public static final int sh_icon_wifi_level1 = 2130837801;
    public static final int sh_icon_wifi_level2 = 2130837802;
    public static final int sh_icon_wifi_level3 = 2130837803;
    public static final int sh_icon_wifi_level4 = 2130837804;
    public static final int sh_icon_wifi_logo = 2130837805;
    public static final int sh_listview_divider_line = 2130837806;
    public static final int sh_login_icon = 2130837807;
    public static final int sh_login_input_bg = 2130837808;
    public static final int sh_nodata_bg = 2130837809;
    public static final int sh_pulltorefresh_down = 2130837810;
    public static final int sh_pulltorefresh_loading = 2130837811;
    public static final int sh_pulltorefresh_up = 2130837812;
    public static final int sh_router_ic_input_delete = 2130837813;
    public static final int sh_router_ic_input_eye = 2130837814;
    public static final int sh_router_ic_input_eyeclose = 2130837815;
    public static final int sh_router_ic_input_lock = 2130837816;
    public static final int sh_router_ic_input_username = 2130837817;
    public static final int sh_router_ic_input_wifi = 2130837818;
    public static final int sh_router_ic_list_checked = 2130837819;
    public static final int sh_router_ic_list_unchecked = 2130837820;
    public static final int sh_router_pic_nosignal = 2130837821;
    public static final int sh_router_pic_reset = 2130837822;
    public static final int sh_router_pic_wifi = 2130837823;
    public static final int sh_selector_btn_24dp = 2130837824;
    public static final int sh_selector_btn_24dp_white = 2130837825;
    public static final int sh_selector_btn_back = 2130837826;
    public static final int sh_selector_btn_bg_default = 2130837827;
    public static final int sh_selector_btn_cancel = 2130837828;
    public static final int sh_selector_btn_ok = 2130837829;
    public static final int sh_selector_btn_remark = 2130837830;
    public static final int sh_selector_btn_share = 2130837831;
    public static final int sh_selector_btn_welcome = 2130837832;
    public static final int sh_selector_cb_check = 2130837833;
    public static final int sh_selector_cb_check_red = 2130837834;
    public static final int sh_selector_cb_pwd = 2130837835;
    public static final int sh_selector_cb_pwd_new = 2130837836;
    public static final int sh_selector_icon_arrow = 2130837837;
    public static final int sh_selector_icon_cam = 2130837838;
    public static final int sh_selector_icon_cam_tr = 2130837839;
    public static final int sh_selector_icon_camera_open = 2130837840;
    public static final int sh_selector_icon_camera_open_tr = 2130837841;
    public static final int sh_selector_icon_camera_pause = 2130837842;
    public static final int sh_selector_icon_camera_pause_tr = 2130837843;
    public static final int sh_selector_icon_camera_stop = 2130837844;
    public static final int sh_selector_icon_camera_stop_tr = 2130837845;
    public static final int sh_selector_icon_down = 2130837846;
    public static final int sh_selector_icon_info = 2130837847;
    public static final int sh_selector_icon_list = 2130837848;
    public static final int sh_selector_icon_lorp = 2130837849;
    public static final int sh_selector_icon_main_dev = 2130837850;
    public static final int sh_selector_icon_main_personal = 2130837851;
    public static final int sh_selector_icon_main_shop = 2130837852;
    public static final int sh_selector_icon_message = 2130837853;
    public static final int sh_selector_icon_more = 2130837854;
    public static final int sh_selector_icon_scan = 2130837855;
    public static final int sh_selector_icon_share = 2130837856;
    public static final int sh_selector_icon_shop = 2130837857;
    public static final int sh_selector_icon_updown = 2130837858;
    public static final int sh_selector_icon_wifi_level = 2130837859;
    public static final int sh_selector_pulltorefresh_arrow = 2130837860;
    public static final int sh_welcome1 = 2130837861;
    public static final int sh_welcome2 = 2130837862;
    public static final int sh_welcome3 = 2130837863;
    public static final int shaft_point = 2130837864;
    public static final int shape_circle_10 = 2130837865;
    public static final int shape_circle_8 = 2130837866;
    public static final int shape_circle_white_8dp = 2130837867;
    public static final int shape_point_normal = 2130837868;
    public static final int shape_point_select = 2130837869;
    public static final int shapecount = 2130837870;
    public static final int spinner_icon_share = 2130837871;
    public static final int style_image_border = 2130837872;
    /**
     * tab_item_background, tab_item_background_tr and tab_item_line take entries 437 to 439. They
     * sit above umeng_update_wifi_disable at entry 428, which comes later in name order.
     */
    public static final int tab_item_background = 2130837941;
    public static final int tab_item_background_tr = 2130837942;
    public static final int tab_item_line = 2130837943;
    public static final int tb_munion_icon = 2130837873;
    public static final int tb_munion_item_selector = 2130837874;
    /**
     * text_enable_false is entry 435, even though its neighbour tb_munion_item_selector is entry
     * 370. Any range check that treats entries 0 to 431 as the full drawable set misses this field
     * and the other high entries.
     */
    public static final int text_enable_false = 2130837939;
    /**
     * title_bar is entry 433 and title_bar_green is entry 432, so here the numeric order is the
     * reverse of the name order. Comparing IDs says nothing about how the names sort.
     */
    public static final int title_bar = 2130837937;
    public static final int title_bar_green = 2130837936;
    /**
     * title_bar_translucent is entry 434. Together with lines 382 and 383 it fills entries 432 to
     * 434, directly after xlistview_arrow at entry 431.
     */
    public static final int title_bar_translucent = 2130837938;
    public static final int top_icon_list = 2130837875;
    public static final int top_icon_more = 2130837876;
    public static final int touxiang108 = 2130837877;
    /**
     * transparent is entry 440, between tab_item_line at 439 and bg_white at 441. The high block
     * 432 to 441 has no gaps, so a new drawable added after it would take entry 442, 0x7F0201BA.
     */
    public static final int transparent = 2130837944;
    public static final int umeng_common_gradient_green = 2130837878;
    public static final int umeng_common_gradient_orange = 2130837879;
    public static final int umeng_common_gradient_red = 2130837880;
    public static final int umeng_fb_arrow_right = 2130837881;
    public static final int umeng_fb_back_normal = 2130837882;
    public static final int umeng_fb_back_selected = 2130837883;
    public static final int umeng_fb_back_selector = 2130837884;
    public static final int umeng_fb_bar_bg = 2130837885;
    public static final int umeng_fb_btn_bg_selector = 2130837886;
    public static final int umeng_fb_conversation_bg = 2130837887;
    public static final int umeng_fb_gradient_green = 2130837888;
    public static final int umeng_fb_gradient_orange = 2130837889;
    public static final int umeng_fb_gray_frame = 2130837890;
    public static final int umeng_fb_list_item = 2130837891;
    public static final int umeng_fb_list_item_pressed = 2130837892;
    public static final int umeng_fb_list_item_selector = 2130837893;
    public static final int umeng_fb_logo = 2130837894;
    public static final int umeng_fb_point_new = 2130837895;
    public static final int umeng_fb_point_normal = 2130837896;
    public static final int umeng_fb_reply_left_bg = 2130837897;
    public static final int umeng_fb_reply_right_bg = 2130837898;
    public static final int umeng_fb_see_list_normal = 2130837899;
    public static final int umeng_fb_see_list_pressed = 2130837900;
    public static final int umeng_fb_see_list_selector = 2130837901;
    public static final int umeng_fb_statusbar_icon = 2130837902;
    public static final int umeng_fb_submit_selector = 2130837903;
    public static final int umeng_fb_tick_normal = 2130837904;
    public static final int umeng_fb_tick_selected = 2130837905;
    public static final int umeng_fb_tick_selector = 2130837906;
    public static final int umeng_fb_top_banner = 2130837907;
    public static final int umeng_fb_user_bubble = 2130837908;
    public static final int umeng_fb_write_normal = 2130837909;
    public static final int umeng_fb_write_pressed = 2130837910;
    public static final int umeng_fb_write_selector = 2130837911;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837912;
    public static final int umeng_update_btn_check_off_holo_light = 2130837913;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837914;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837915;
    public static final int umeng_update_btn_check_on_holo_light = 2130837916;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837917;
    public static final int umeng_update_button_cancel_bg_focused = 2130837918;
    public static final int umeng_update_button_cancel_bg_normal = 2130837919;
    public static final int umeng_update_button_cancel_bg_selector = 2130837920;
    public static final int umeng_update_button_cancel_bg_tap = 2130837921;
    public static final int umeng_update_button_check_selector = 2130837922;
    public static final int umeng_update_button_close_bg_selector = 2130837923;
    public static final int umeng_update_button_ok_bg_focused = 2130837924;
    public static final int umeng_update_button_ok_bg_normal = 2130837925;
    public static final int umeng_update_button_ok_bg_selector = 2130837926;
    public static final int umeng_update_button_ok_bg_tap = 2130837927;
    public static final int umeng_update_close_bg_normal = 2130837928;
    public static final int umeng_update_close_bg_tap = 2130837929;
    public static final int umeng_update_dialog_bg = 2130837930;
    public static final int umeng_update_title_bg = 2130837931;
    public static final int umeng_update_wifi_disable = 2130837932;
    public static final int wheel_val_holo = 2130837933;
    public static final int white_edit = 2130837934;
    /**
     * xlistview_arrow is entry 431, 0x7F0201AF, the last entry in the alphabetical run. The ten
     * fields at entries 432 to 441 appear earlier in the file even though their numbers are
     * higher.
     */
    public static final int xlistview_arrow = 2130837935;
}
