package com.cytero.app;

public final class R {
    /**
     * Each constant is a resource ID laid out as 0xPPTTEEEE: package byte, type byte, entry index. For
     * example, fade_in = 0x7f040000 is package 0x7f, type 0x04 (anim), entry 0. Resource lookups at
     * runtime resolve through these numbers, not the names.
     */
    public static final class anim {
        /**
         * Fields are static final ints, so javac inlines each value into every class that reads it. If
         * the values are regenerated, every class that uses them must be recompiled, or it will keep
         * the old numbers.
         */
        public static final int fade_in = 2130968576;
        public static final int fade_in_center = 2130968577;
        public static final int fade_out = 2130968578;
        public static final int fade_out_center = 2130968579;
        public static final int main_popup_enter = 2130968580;
        public static final int main_popup_exit = 2130968581;
        public static final int mainfadein = 2130968582;
        public static final int odd_jobs_loading_progressbar_anim = 2130968583;
        public static final int ptr_slide_in_from_bottom = 2130968584;
        public static final int ptr_slide_in_from_top = 2130968585;
        public static final int ptr_slide_out_to_bottom = 2130968586;
        public static final int ptr_slide_out_to_top = 2130968587;
        public static final int push_top_in = 2130968588;
        public static final int push_top_out = 2130968589;
        public static final int slide_in_bottom = 2130968590;
        public static final int slide_in_top = 2130968591;
        public static final int slide_out_bottom = 2130968592;
        public static final int slide_out_top = 2130968593;
        public static final int splashfadeout = 2130968594;
        /**
         * Entry indices in this type run without gaps from 0x0000 to 0x0019, so there are 26
         * animations. Adding or removing one can shift the IDs of the others.
         */
        public static final int umeng_fb_slide_in_from_left = 2130968595;
        public static final int umeng_fb_slide_in_from_right = 2130968596;
        public static final int umeng_fb_slide_out_from_left = 2130968597;
        public static final int umeng_fb_slide_out_from_right = 2130968598;
        public static final int up_popup_enter = 2130968599;
        public static final int up_popup_exit = 2130968600;
        public static final int update_loading_progressbar_anim = 2130968601;
        public static final int slide_in_right = 2130968602;
        public static final int slide_out_right = 2130968603;
    }
    /**
     * Array IDs use type byte 0x07. Entries are listed by name here, but the IDs follow a different
     * order. For example, video_quality is entry 0x0000 while dev_alarm_status_array is 0x0018.
     */
    public static final class array {
        public static final int dev_alarm_status_array = 2131165208;
        /**
         * dev_alarm_type_code (0x15) and dev_alarm_type_name (0x16) are separate arrays. Any code that
         * pairs them by index depends on both resources keeping the same length and order.
         */
        public static final int dev_alarm_type_code = 2131165205;
        public static final int dev_alarm_type_name = 2131165206;
        public static final int dev_alarm_week_array = 2131165207;
        public static final int dev_cam_status_array = 2131165210;
        public static final int dev_router_status_array = 2131165209;
        public static final int distance = 2131165192;
        public static final int environment_mode = 2131165190;
        public static final int event_notification = 2131165189;
        public static final int event_type = 2131165186;
        public static final int month_day_array = 2131165203;
        public static final int motion_detection = 2131165187;
        public static final int phone_number_area_array = 2131165200;
        public static final int recording_mode = 2131165188;
        public static final int sh_camera_qul_array = 2131165201;
        public static final int time = 2131165191;
        public static final int video_flip = 2131165185;
        public static final int video_quality = 2131165184;
        public static final int week_array = 2131165202;
        public static final int wifi_security = 2131165198;
        public static final int wifi_security_entries = 2131165194;
        public static final int wifi_security_without_auto_entries = 2131165195;
        public static final int wifi_signal = 2131165199;
        public static final int wifi_status = 2131165196;
        public static final int wifi_status_with_ssid = 2131165197;
        public static final int wifi_wep_type = 2131165193;
        public static final int year_month_array = 2131165204;
        public static final int area_codes = 2131165211;
        public static final int dev_instrum_status = 2131165212;
        public static final int dev_parameter_array = 2131165213;
        public static final int fl6_spinner_items = 2131165214;
        public static final int phone_verify_area = 2131165215;
        public static final int pick_country_list = 2131165216;
        public static final int qul_type = 2131165217;
        public static final int shunt_spinner_items = 2131165218;
    }
    /**
     * Attribute IDs use type byte 0x01. They identify custom XML attributes, and styleable index
     * tables refer to them by these values. Changing one without the matching styleable entries would
     * make attributes read from the wrong slot.
     */
    public static final class attr {
        /**
         * Attribute entries are dense from 0x0000 (matProg_progressIndeterminate) to 0x0073
         * (strokeColor), which is 116 attributes. Names sorted here do not follow numeric order.
         */
        public static final int animationVelocity = 2130772068;
        public static final int backgroundRoundColor = 2130772023;
        /**
         * banner_point attributes occupy 0x001b to 0x0025. They share the banner_ prefix so they stay
         * apart from similarly named attributes elsewhere in this class.
         */
        public static final int banner_pointAutoPlayAble = 2130772003;
        public static final int banner_pointAutoPlayInterval = 2130772004;
        public static final int banner_pointContainerBackground = 2130771997;
        public static final int banner_pointContainerHeight = 2130771996;
        public static final int banner_pointContainerWidth = 2130771995;
        public static final int banner_pointEdgeSpacing = 2130772001;
        public static final int banner_pointFocusedImg = 2130771998;
        public static final int banner_pointGravity = 2130772005;
        public static final int banner_pointSpacing = 2130772000;
        public static final int banner_pointUnfocusedImg = 2130771999;
        public static final int banner_pointVisibility = 2130772002;
        public static final int barColor = 2130772029;
        public static final int barWidth = 2130772025;
        public static final int border_color = 2130772047;
        public static final int border_width = 2130772046;
        public static final int bottomEdgeSwipeOffset = 2130771992;
        public static final int centerTextColor = 2130772024;
        public static final int centered = 2130772075;
        public static final int clickToClose = 2130771994;
        public static final int columnInterval = 2130772033;
        public static final int columnNumber = 2130772031;
        public static final int corner_radius = 2130772049;
        public static final int curveViewTextColor = 2130772016;
        public static final int curveViewTextSize = 2130772015;
        public static final int divider = 2130772040;
        public static final int dividerPadding = 2130772039;
        /**
         * dot_ attributes run from 0x000a to 0x0013. That is ten consecutive IDs declared together,
         * just after the matProg_ block.
         */
        public static final int dot_active = 2130771979;
        public static final int dot_activeSize = 2130771982;
        public static final int dot_centerSpacing = 2130771984;
        public static final int dot_count = 2130771987;
        public static final int dot_curActive = 2130771980;
        public static final int dot_curActiveIndex = 2130771986;
        public static final int dot_curActiveSize = 2130771983;
        public static final int dot_empty = 2130771978;
        public static final int dot_emptySize = 2130771981;
        public static final int dot_jumpingSpeed = 2130771985;
        public static final int drag_edge = 2130771988;
        public static final int fillColor = 2130772079;
        public static final int ganttChartColor = 2130772017;
        public static final int ganttChartWidth = 2130772018;
        public static final int highNode = 2130772019;
        public static final int insetBottom = 2130772073;
        public static final int insetLeft = 2130772070;
        public static final int insetRight = 2130772071;
        public static final int insetTop = 2130772072;
        public static final int isLeftVisible = 2130772008;
        public static final int itemBackground = 2130772041;
        public static final int leftEdgeSwipeOffset = 2130771989;
        public static final int lineInterval = 2130772032;
        public static final int lineNumber = 2130772030;
        public static final int mainViewMarginLeftAndRight = 2130772009;
        /**
         * The matProg_ attributes hold entries 0x0000 to 0x0009 in sequence, so they form one
         * contiguous block of ten IDs.
         */
        public static final int matProg_barColor = 2130771969;
        public static final int matProg_barSpinCycleTime = 2130771973;
        public static final int matProg_barWidth = 2130771976;
        public static final int matProg_circleRadius = 2130771974;
        public static final int matProg_fillRadius = 2130771975;
        public static final int matProg_linearProgress = 2130771977;
        public static final int matProg_progressIndeterminate = 2130771968;
        public static final int matProg_rimColor = 2130771970;
        public static final int matProg_rimWidth = 2130771971;
        public static final int matProg_spinSpeed = 2130771972;
        public static final int measureFactor = 2130772069;
        public static final int mutate_background = 2130772052;
        public static final int nodeRoundRadius = 2130772014;
        public static final int numberText = 2130772020;
        public static final int numberTextSize = 2130772027;
        public static final int offColor = 2130772065;
        public static final int offDrawable = 2130772055;
        public static final int onColor = 2130772064;
        public static final int onDrawable = 2130772054;
        public static final int oval = 2130772053;
        public static final int pageColor = 2130772080;
        public static final int percentage = 2130772022;
        public static final int prefDirectionOfParent = 2130772036;
        public static final int prefTextMiddleWhenOnlyText = 2130772035;
        public static final int radius = 2130772081;
        public static final int rightEdgeSwipeOffset = 2130771990;
        public static final int rightLayout = 2130772045;
        public static final int rightText = 2130772034;
        public static final int ringWidth = 2130772048;
        public static final int round_border_color = 2130772051;
        public static final int round_border_width = 2130772050;
        public static final int selectedColor = 2130772076;
        public static final int showDividers = 2130772038;
        public static final int show_mode = 2130771993;
        public static final int snap = 2130772082;
        public static final int state_current = 2130772006;
        public static final int state_free = 2130772007;
        public static final int strokeColor = 2130772083;
        public static final int strokeWidth = 2130772077;
        public static final int summarySize = 2130772044;
        public static final int summaryText = 2130772043;
        public static final int textInterval = 2130772026;
        public static final int textMarginBottom = 2130772011;
        public static final int textMarginLeftStart = 2130772012;
        public static final int textMarginRightStart = 2130772013;
        public static final int textMarginTop = 2130772010;
        public static final int thumbColor = 2130772066;
        public static final int thumbDrawable = 2130772056;
        public static final int thumbPressedColor = 2130772067;
        public static final int thumb_height = 2130772063;
        public static final int thumb_margin = 2130772057;
        public static final int thumb_marginBottom = 2130772059;
        public static final int thumb_marginLeft = 2130772060;
        public static final int thumb_marginRight = 2130772061;
        public static final int thumb_marginTop = 2130772058;
        public static final int thumb_width = 2130772062;
        public static final int titleText = 2130772042;
        public static final int topEdgeSwipeOffset = 2130771991;
        /**
         * A plain name like type becomes a global attribute name within this package. Another
         * attribute declared with the same name would collide rather than get a second ID.
         */
        public static final int type = 2130772037;
        public static final int unitText = 2130772021;
        public static final int unitTextSize = 2130772028;
        public static final int unselectedColor = 2130772078;
        public static final int vpiCirclePageIndicatorStyle = 2130772074;
    }
    /**
     * Boolean resource IDs use type byte 0x0d. Only two entries exist, at indices 0 and 1.
     */
    public static final class bool {
        public static final int default_circle_indicator_centered = 2131558400;
        public static final int default_circle_indicator_snap = 2131558401;
    }
    /**
     * Colour IDs use type byte 0x09. Each value is a resource handle, not an ARGB colour. The actual
     * colour has to be resolved from resources at runtime, and the number itself must never be drawn
     * as a colour.
     */
    public static final class color {
        /**
         * Entries span 0x0000 to 0x00be, which is 191 IDs with no gaps. Numeric order differs from the
         * alphabetical listing: primary is 0x0000 and voice_press_btn_color is 0x00be.
         */
        public static final int G5 = 2131296417;
        public static final int G7 = 2131296340;
        public static final int a_background = 2131296330;
        public static final int accumulate_click_color = 2131296269;
        public static final int activity_bg_color = 2131296406;
        public static final int alarm_green = 2131296402;
        public static final int alarm_line = 2131296401;
        public static final int alarm_yellow = 2131296403;
        public static final int b_background = 2131296331;
        public static final int background = 2131296385;
        public static final int bar = 2131296368;
        public static final int black = 2131296297;
        public static final int black_light_text = 2131296352;
        public static final int black_overlay = 2131296260;
        public static final int black_text = 2131296296;
        public static final int blue_light = 2131296292;
        public static final int bottom_bg = 2131296399;
        public static final int bottom_bg_pressed = 2131296400;
        public static final int bottom_line = 2131296398;
        public static final int btn_pressed_color = 2131296356;
        /**
         * From btn_text_color (0x00b1) onward, entries sit at the top of the range after all plain
         * colours. Code should not assume every entry in this class resolves to a single colour value.
         */
        public static final int btn_text_color = 2131296433;
        public static final int button_disabled_color = 2131296278;
        public static final int button_disabled_textcolor = 2131296285;
        public static final int button_divider = 2131296272;
        public static final int button_normal_color = 2131296281;
        public static final int button_normal_notify_color = 2131296279;
        public static final int button_normal_notify_textcolor = 2131296282;
        public static final int button_normal_textcolor = 2131296283;
        public static final int button_notify_textcolor = 2131296434;
        public static final int button_pressed_color = 2131296280;
        public static final int button_pressed_textcolor = 2131296284;
        public static final int button_textcolor = 2131296435;
        public static final int card_shadow = 2131296259;
        public static final int chat_input_color = 2131296359;
        public static final int chat_title_color = 2131296358;
        public static final int color_all_9 = 2131296420;
        public static final int color_all_c = 2131296421;
        public static final int color_blue_btn_default = 2131296375;
        public static final int color_blue_btn_disable = 2131296373;
        public static final int color_blue_btn_pressed = 2131296374;
        public static final int color_btn_bg_pressed = 2131296378;
        public static final int color_btn_default = 2131296377;
        public static final int color_btn_line = 2131296383;
        public static final int color_btn_pressed = 2131296376;
        public static final int color_common_black_to_white = 2131296436;
        public static final int color_common_gray_to_white = 2131296437;
        public static final int color_common_text_black = 2131296438;
        public static final int color_common_text_gray = 2131296439;
        public static final int color_common_white_to_gray = 2131296440;
        public static final int color_dev_power_empty = 2131296405;
        public static final int color_loading_text = 2131296369;
        public static final int color_my_dev_bg = 2131296379;
        public static final int color_my_shop_bg = 2131296380;
        public static final int color_personal_bg = 2131296381;
        public static final int color_pop_normal = 2131296423;
        public static final int color_pop_press = 2131296424;
        public static final int color_pulltorefresh_background = 2131296404;
        public static final int color_router_bg = 2131296382;
        public static final int color_text_2 = 2131296422;
        public static final int color_text_disable = 2131296390;
        public static final int color_text_light_blue = 2131296392;
        public static final int color_text_light_blue_pressed = 2131296391;
        public static final int color_text_update = 2131296384;
        public static final int color_white = 2131296367;
        public static final int common_black = 2131296386;
        public static final int common_gray = 2131296387;
        public static final int common_pressed = 2131296388;
        public static final int commondialog_loading_color = 2131296262;
        public static final int commondialog_title_color = 2131296263;
        public static final int conversation_draft_color = 2131296335;
        public static final int conversation_receciver_bg = 2131296339;
        public static final int conversation_sender_bg = 2131296338;
        public static final int conversation_time_background = 2131296337;
        public static final int conversation_voice_time_bg = 2131296336;
        public static final int coupons_text_color = 2131296419;
        /**
         * This field name is only an identifier. The colour it resolves to comes from the resource
         * definition, not from the name, so renaming the resource changes the field name but not its
         * ID meaning.
         */
        public static final int d3e5c3 = 2131296276;
        public static final int dark_green = 2131296325;
        public static final int dark_grey = 2131296300;
        /**
         * The default_circle_indicator_ colours (0x00ae to 0x00b0) go with the bools in R$bool and the
         * dimens in R$dimen that share the same prefix. They supply the default values for the page
         * indicator attributes in R$attr.
         */
        public static final int default_circle_indicator_fill_color = 2131296430;
        public static final int default_circle_indicator_page_color = 2131296431;
        public static final int default_circle_indicator_stroke_color = 2131296432;
        public static final int dialog_message_textcolor = 2131296286;
        public static final int divider_color = 2131296407;
        public static final int dot_active_color = 2131296371;
        public static final int dot_curactive_color = 2131296372;
        public static final int dot_empty_color = 2131296370;
        public static final int down_color = 2131296321;
        public static final int edit_bottom_line = 2131296393;
        public static final int exit_btton_color = 2131296266;
        public static final int exit_btton_color_press = 2131296267;
        public static final int extra_bg = 2131296397;
        /**
         * Same rule as above: the name is a label only. Editing the resource value leaves this ID
         * unchanged, and nothing here checks that the name still matches the colour.
         */
        public static final int ffe6e6e6 = 2131296275;
        public static final int friend_name_color = 2131296362;
        public static final int friend_num = 2131296360;
        public static final int friend_ping_item = 2131296361;
        public static final int gray = 2131296274;
        public static final int gray_share_text = 2131296324;
        public static final int green_textcolor_normal = 2131296271;
        public static final int grey = 2131296291;
        public static final int grey_text = 2131296290;
        public static final int group_info_bg = 2131296418;
        public static final int hint_gray = 2131296394;
        /**
         * The holo_ names are app-level resources in package 0x7f, not the platform's android.R
         * colours. Code that swaps one for the other picks up a different value.
         */
        public static final int holo_blue_bright = 2131296311;
        public static final int holo_blue_dark = 2131296305;
        public static final int holo_blue_light = 2131296301;
        public static final int holo_gray_bright = 2131296312;
        public static final int holo_gray_light = 2131296302;
        public static final int holo_green_dark = 2131296306;
        public static final int holo_green_light = 2131296303;
        public static final int holo_orange_dark = 2131296310;
        public static final int holo_orange_light = 2131296309;
        public static final int holo_purple = 2131296308;
        public static final int holo_red_dark = 2131296307;
        public static final int holo_red_light = 2131296304;
        public static final int hot_chat_color = 2131296425;
        public static final int hot_chat_press_color = 2131296426;
        public static final int integral_window_text = 2131296323;
        public static final int launcher_bg = 2131296415;
        public static final int line_no_select_color = 2131296287;
        public static final int line_select_color = 2131296288;
        public static final int list_item_bg = 2131296289;
        public static final int list_selector_normal = 2131296265;
        public static final int list_selector_selected = 2131296264;
        public static final int listview_item_point = 2131296414;
        public static final int listview_item_point_gray = 2131296416;
        public static final int listview_item_pressed = 2131296408;
        public static final int main_click_color = 2131296342;
        public static final int menu_list_selector_selected = 2131296268;
        public static final int network_connection_is_unavailable_bg = 2131296343;
        public static final int next_button_normal = 2131296333;
        public static final int next_button_press = 2131296332;
        public static final int no_select_text_color = 2131296357;
        public static final int odd_jobs_blue = 2131296354;
        public static final int odd_jobs_pink = 2131296353;
        public static final int odd_jobs_select_sex_bg = 2131296355;
        public static final int oddjobs_blue = 2131296347;
        public static final int oddjobs_deep_blue = 2131296350;
        public static final int oddjobs_deep_purple = 2131296351;
        public static final int oddjobs_green = 2131296344;
        public static final int oddjobs_grey = 2131296349;
        public static final int oddjobs_pink = 2131296346;
        public static final int oddjobs_purple = 2131296345;
        public static final int oddjobs_yellow = 2131296348;
        public static final int orange = 2131296294;
        public static final int overlay_light = 2131296258;
        public static final int pop_menu_bg_color = 2131296316;
        public static final int pref_category = 2131296293;
        public static final int pref_item_bg_pressed = 2131296314;
        public static final int pref_item_del_button_bg = 2131296315;
        public static final int primary = 2131296256;
        public static final int regist_color = 2131296365;
        public static final int regist_friend_color = 2131296364;
        public static final int round_corner_listview_item_bg = 2131296313;
        public static final int secondary = 2131296257;
        public static final int sh_color_text_light_blue = 2131296441;
        public static final int stick_up_color = 2131296341;
        public static final int summary_textcolor_normal = 2131296270;
        public static final int surrounding_menu_bg_1 = 2131296326;
        public static final int surrounding_menu_bg_2 = 2131296327;
        public static final int surrounding_not_selected = 2131296318;
        public static final int surrounding_not_selected_text = 2131296320;
        public static final int surrounding_selected = 2131296317;
        public static final int surrounding_selected_text = 2131296319;
        public static final int swipe_item_bg = 2131296389;
        public static final int tab_item_textcolor = 2131296442;
        public static final int tab_item_textcolor_normal = 2131296413;
        public static final int tab_item_textcolor_seleter = 2131296412;
        public static final int tb_munion_item_force = 2131296427;
        public static final int text_black = 2131296366;
        public static final int text_gray_color = 2131296334;
        public static final int text_sex_boy = 2131296443;
        public static final int text_sex_girl = 2131296444;
        public static final int tip_background = 2131296277;
        public static final int title_bar_bg = 2131296409;
        public static final int title_bar_line = 2131296411;
        public static final int title_bar_press = 2131296410;
        public static final int title_black = 2131296395;
        public static final int title_gray = 2131296396;
        public static final int to_register_bg_1 = 2131296329;
        public static final int to_register_bg_2 = 2131296328;
        public static final int translucence = 2131296299;
        public static final int transparent = 2131296298;
        public static final int tv_how_to_internet = 2131296322;
        public static final int umeng_button_textcolor = 2131296445;
        /**
         * The umeng_fb_ colours are referenced by name from that library's own layouts. Renaming the
         * resource breaks those lookups even though the ID would still be generated.
         */
        public static final int umeng_fb_color_btn_normal = 2131296429;
        public static final int umeng_fb_color_btn_pressed = 2131296428;
        public static final int unregist_color = 2131296363;
        public static final int user_info_textcolor = 2131296273;
        public static final int voice_press_btn_color = 2131296446;
        public static final int white = 2131296295;
        public static final int white_overlay = 2131296261;
        public static final int app_black_7c = 2131296447;
        public static final int app_fcb20f = 2131296448;
        public static final int app_text_orange = 2131296449;
        public static final int menu_btn_bg = 2131296450;
        public static final int theme_color = 2131296451;
        public static final int title_bar_bg_shape = 2131296452;
        public static final int title_view_background = 2131296453;
        public static final int flash_btn_off = 2131296454;
        public static final int flash_btn_on = 2131296455;
        public static final int popup_bg = 2131296456;
        public static final int router_header_bg = 2131296457;
        public static final int scan_frame_line = 2131296458;
        public static final int scan_mask = 2131296459;
    }
    /**
     * Dimension IDs use type byte 0x0a and run from 0x0000 to 0x003e. The returned value is a handle,
     * and the actual pixel size is resolved per device density at runtime.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
        public static final int button_text_size = 2131361797;
        public static final int check_box_height = 2131361825;
        public static final int check_box_width = 2131361824;
        public static final int contact_icon_size = 2131361822;
        public static final int contact_list_icon_size = 2131361806;
        public static final int conversation_list_height = 2131361821;
        public static final int default_center_margin = 2131361799;
        public static final int default_circle_indicator_radius = 2131361853;
        public static final int default_circle_indicator_stroke_width = 2131361854;
        public static final int digits_edittext_height = 2131361814;
        public static final int header_text_size = 2131361795;
        public static final int margin = 2131361794;
        public static final int message_contact_photo_size = 2131361820;
        public static final int message_contact_sender_reciver_size = 2131361805;
        public static final int message_content_margin = 2131361807;
        public static final int message_image_max_h = 2131361818;
        /**
         * message_image_max_w and message_image_max_h are separate IDs (0x19 and 0x1a). Any bound
         * computed from them depends on both resources being defined for the same configurations.
         */
        public static final int message_image_max_w = 2131361817;
        public static final int message_item_text_padding_bottom = 2131361813;
        public static final int message_item_text_padding_left_right = 2131361810;
        public static final int message_item_text_padding_right = 2131361811;
        public static final int message_item_text_padding_top = 2131361812;
        public static final int message_max_width_margin = 2131361815;
        public static final int message_text_block_minheight = 2131361804;
        public static final int message_text_min_width = 2131361816;
        public static final int message_text_padingleftright = 2131361808;
        public static final int message_text_padingrightleft = 2131361809;
        public static final int message_user_phote_magin_content = 2131361803;
        public static final int message_user_phote_magin_screen = 2131361819;
        public static final int network_connection_is_unavailable_height = 2131361823;
        public static final int sample_text_size = 2131361798;
        /**
         * The number in a spacing_ name is only part of the identifier. The real size comes from the
         * resource, and the IDs do not follow that number: spacing_6 is 0x2c while spacing_10 is 0x2f.
         */
        public static final int spacing_10 = 2131361839;
        public static final int spacing_12 = 2131361840;
        public static final int spacing_15 = 2131361841;
        public static final int spacing_16 = 2131361842;
        public static final int spacing_19 = 2131361843;
        public static final int spacing_20 = 2131361844;
        public static final int spacing_24 = 2131361845;
        public static final int spacing_30 = 2131361846;
        public static final int spacing_32 = 2131361847;
        public static final int spacing_36 = 2131361848;
        public static final int spacing_42 = 2131361849;
        public static final int spacing_48 = 2131361850;
        public static final int spacing_6 = 2131361836;
        public static final int spacing_64 = 2131361851;
        public static final int spacing_72 = 2131361852;
        public static final int spacing_8 = 2131361837;
        public static final int spacing_9 = 2131361838;
        /**
         * spacing_px1 is entry 0x2b, the first of the spacing block. Its value is whatever the
         * resource defines, read through the same lookup as the others.
         */
        public static final int spacing_px1 = 2131361835;
        /**
         * textsize_11 (0x22) has a lower ID than textsize_10 (0x23). Code must not derive one size's
         * ID from another by arithmetic.
         */
        public static final int textsize_10 = 2131361827;
        public static final int textsize_11 = 2131361826;
        public static final int textsize_12 = 2131361828;
        public static final int textsize_13 = 2131361829;
        public static final int textsize_14 = 2131361830;
        public static final int textsize_16 = 2131361831;
        public static final int textsize_18 = 2131361832;
        public static final int textsize_20 = 2131361833;
        public static final int textsize_23 = 2131361834;
        public static final int title_text_size = 2131361796;
        public static final int voice_pop = 2131361800;
        public static final int voice_sender_bg_add = 2131361802;
        public static final int voice_sender_bg_basic = 2131361801;
    }
    /**
     * Each constant is an Android resource ID for one drawable, in the platform's 0xPPTTEEEE form:
     * package byte, type byte, entry index. Every value here has package 0x7F and type 0x02, so the
     * set is the app's own drawables. These are compile-time constants, so the Java compiler copies
     * each value into every class that reads it. If an ID is renumbered here, every caller must be
     * rebuilt too, or it keeps the old number and loads the wrong drawable or none. No two fields may
     * share a value, because a resource lookup by ID would then return the same drawable for both
     * names.
     */
    public static final class drawable {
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
        public static final int axts_icon = 2130837946;
        public static final int cytero_sh_alarm_fit = 2130837947;
        public static final int cytero_sh_alarm_new = 2130837948;
        public static final int emo_im_cry = 2130837949;
        public static final int group_menu_2_selector = 2130837950;
        public static final int header_icon = 2130837951;
        public static final int hw_icon = 2130837952;
        public static final int ic_close_flash = 2130837953;
        public static final int ic_open_flash = 2130837954;
        public static final int ic_pause = 2130837955;
        public static final int ic_pause0 = 2130837956;
        public static final int ic_play = 2130837957;
        public static final int ic_play0 = 2130837958;
        public static final int icon_alarm_log_dot = 2130837959;
        public static final int icon_alarm_log_dot_latest = 2130837960;
        public static final int icon_avatar = 2130837961;
        public static final int icon_notification = 2130837962;
        public static final int icon_red_oval = 2130837963;
        public static final int nav_moge_selector = 2130837964;
        public static final int nophoto = 2130837965;
        public static final int radio = 2130837966;
        public static final int radio_checked = 2130837967;
        public static final int repair_menu_selector = 2130837968;
        public static final int scj_icon = 2130837969;
        public static final int settings_alarm_dialog = 2130837970;
        public static final int sh_alarm_off = 2130837971;
        public static final int sh_alarm_on = 2130837972;
        public static final int smart_more_selector = 2130837973;
        public static final int tab_alarm_selector = 2130837974;
        public static final int tab_device_selector = 2130837975;
        public static final int tab_profile_selector = 2130837976;
        public static final int warn_no = 2130837977;
    }
    /**
     * Maps each view ID name to the integer that Android resource lookups such as findViewById expect.
     * Every value must equal the ID in the resource table packaged with the app, so a hand-edited
     * number stops matching and the lookup fails or finds a different view. Each field is a static
     * final int initialised with a literal, so it is a compile-time constant. Referencing classes copy
     * the number into their own code, and changing a value here does nothing for them until they are
     * rebuilt too. Because the fields are constants, they can also serve as case labels in a switch on
     * a view ID.
     */
    public static final class id {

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
        public static final int about_us = 2131427769;
        public static final int action_list_first = 2131427770;
        public static final int action_list_second = 2131427771;
        public static final int action_list_third = 2131427772;
        public static final int action_negative = 2131427773;
        public static final int action_positive = 2131427774;
        public static final int add_button = 2131427775;
        public static final int alarm_log_item_hint = 2131427776;
        public static final int alarm_log_item_icon = 2131427777;
        public static final int alarm_log_item_signal = 2131427778;
        public static final int alarm_log_item_title = 2131427779;
        public static final int alarm_status = 2131427780;
        public static final int areaCode = 2131427781;
        public static final int area_code = 2131427782;
        public static final int avatar = 2131427783;
        public static final int avatarView = 2131427784;
        public static final int avatar_item = 2131427785;
        public static final int backBtn = 2131427786;
        public static final int base_view = 2131427787;
        public static final int btnSure = 2131427788;
        public static final int btn_bind_device = 2131427789;
        public static final int btn_cam = 2131427790;
        public static final int btn_cam_land = 2131427791;
        public static final int btn_dismiss = 2131427792;
        public static final int btn_his = 2131427793;
        public static final int btn_home_page = 2131427794;
        public static final int btn_is_login = 2131427795;
        public static final int btn_notify_logged_in = 2131427796;
        public static final int btn_notify_low_battery = 2131427797;
        public static final int btn_ok = 2131427798;
        public static final int btn_refresh = 2131427799;
        public static final int btn_slip = 2131427800;
        public static final int btn_test = 2131427801;
        public static final int buttonPanel = 2131427802;
        public static final int button_close = 2131427803;
        public static final int button_confirm = 2131427804;
        public static final int cancelable = 2131427805;
        public static final int checkPrivacy = 2131427806;
        public static final int code = 2131427807;
        public static final int coming_soon = 2131427808;
        public static final int common_title_layout = 2131427809;
        public static final int confirmField = 2131427810;
        public static final int container = 2131427811;
        public static final int content_area = 2131427812;
        public static final int cytero_sh_add_alarm_timer = 2131427813;
        public static final int cytero_sh_alarm_timer_listview = 2131427814;
        public static final int cytero_sh_empty_view = 2131427815;
        public static final int cytero_sh_fragment_container = 2131427816;
        public static final int cytero_sh_login_fragment_confirm_password = 2131427817;
        public static final int cytero_sh_login_fragment_new_password = 2131427818;
        public static final int cytero_sh_login_register_next_text = 2131427819;
        public static final int device_badge = 2131427820;
        public static final int device_name = 2131427821;
        public static final int device_new_icon = 2131427822;
        public static final int device_status = 2131427823;
        public static final int device_type_icon = 2131427824;
        public static final int devices_refresh_list = 2131427825;
        public static final int dialogRefresh = 2131427826;
        public static final int dialogRemark = 2131427827;
        public static final int dialogShare = 2131427828;
        public static final int dialog_content_panel = 2131427829;
        public static final int dialog_icon = 2131427830;
        public static final int dialog_message = 2131427831;
        public static final int dialog_title = 2131427832;
        public static final int divider = 2131427833;
        public static final int empty_devices_button = 2131427834;
        public static final int empty_devices_icon = 2131427835;
        public static final int empty_devices_text = 2131427836;
        public static final int empty_text = 2131427837;
        public static final int et = 2131427838;
        public static final int etLoginPassword = 2131427839;
        public static final int etPassword = 2131427840;
        public static final int etPppoeAccount = 2131427841;
        public static final int etPppoePassword = 2131427842;
        public static final int etSsid = 2131427843;
        public static final int flDotContainer = 2131427844;
        public static final int flash_icon = 2131427845;
        public static final int flash_off = 2131427846;
        public static final int flash_on = 2131427847;
        public static final int frame_empty = 2131427848;
        public static final int get_verify_code_button = 2131427849;
        public static final int glview_camera = 2131427850;
        public static final int gravity = 2131427851;
        public static final int h_back = 2131427852;
        public static final int h_title_container = 2131427853;
        public static final int headerLayout = 2131427854;
        public static final int headerText = 2131427855;
        public static final int home_tab = 2131427856;
        public static final int i_bind = 2131427857;
        public static final int i_cytero_email = 2131427858;
        public static final int i_cytero_v = 2131427859;
        public static final int i_cytero_version = 2131427860;
        public static final int iconView = 2131427861;
        public static final int itemLayout = 2131427862;
        public static final int item_text = 2131427863;
        public static final int ivDot = 2131427864;
        public static final int iv_classify_item_image = 2131427865;
        public static final int iv_porl = 2131427866;
        public static final int iv_zl_porl = 2131427867;
        public static final int label = 2131427868;
        public static final int layoutPrivacy = 2131427869;
        public static final int layout_alarm = 2131427870;
        public static final int layout_timer = 2131427871;
        public static final int listitem_text = 2131427872;
        public static final int llContent = 2131427873;
        public static final int ll_cam = 2131427874;
        public static final int ll_porl = 2131427875;
        public static final int ll_showmore_momo = 2131427876;
        public static final int ll_showmore_remark = 2131427877;
        public static final int ll_showmore_unbind = 2131427878;
        public static final int ll_tips = 2131427879;
        public static final int ll_tips_land = 2131427880;
        public static final int ll_updown = 2131427881;
        public static final int ll_updown_land = 2131427882;
        public static final int ll_zl_porl = 2131427883;
        public static final int loadable_list_loadable_list = 2131427884;
        public static final int loadingPgb = 2131427885;
        public static final int loginButton = 2131427886;
        public static final int loginPassword = 2131427887;
        public static final int loginPhone = 2131427888;
        public static final int logoutButton = 2131427889;
        public static final int lv_camera = 2131427890;
        public static final int mac = 2131427891;
        public static final int macText = 2131427892;
        public static final int main_container = 2131427893;
        public static final int main_content = 2131427894;
        public static final int moreBtn = 2131427895;
        public static final int name = 2131427896;
        public static final int nameText = 2131427897;
        public static final int nameView = 2131427898;
        public static final int nextButton = 2131427899;
        public static final int nickname = 2131427900;
        public static final int nicknameView = 2131427901;
        public static final int nickname_item = 2131427902;
        public static final int owner = 2131427903;
        public static final int owner_name = 2131427904;
        public static final int password = 2131427905;
        public static final int passwordField = 2131427906;
        public static final int password_item = 2131427907;
        public static final int phone = 2131427908;
        public static final int phone_code_input = 2131427909;
        public static final int phone_number_input = 2131427910;
        public static final int pick_from_alnum = 2131427911;
        public static final int pick_from_camera = 2131427912;
        public static final int pop_select_photo = 2131427913;
        public static final int preview_container = 2131427914;
        public static final int range = 2131427915;
        public static final int registerButton = 2131427916;
        public static final int registerLink = 2131427917;
        public static final int remarkContent = 2131427918;
        public static final int remarks = 2131427919;
        public static final int rename_dev_input = 2131427920;
        public static final int resetPasswordLink = 2131427921;
        public static final int rlDate = 2131427922;
        public static final int rl_footer = 2131427923;
        public static final int rl_footer_land = 2131427924;
        public static final int scan_frame = 2131427925;
        public static final int scan_line = 2131427926;
        public static final int sendVerifyCode = 2131427927;
        public static final int send_button = 2131427928;
        public static final int share_list = 2131427929;
        public static final int shareinputField1 = 2131427930;
        public static final int showPwd = 2131427931;
        public static final int siren_footer = 2131427932;
        public static final int siren_ll_position = 2131427933;
        public static final int ssidView = 2131427934;
        public static final int status = 2131427935;
        public static final int submitButton = 2131427936;
        public static final int subtitle = 2131427937;
        public static final int tab_alarm = 2131427938;
        public static final int tab_device = 2131427939;
        public static final int tab_self = 2131427940;
        public static final int timer_end_time_layout = 2131427941;
        public static final int timer_end_time_text = 2131427942;
        public static final int timer_end_time_toggle = 2131427943;
        public static final int timer_start_time_layout = 2131427944;
        public static final int timer_start_time_text = 2131427945;
        public static final int timer_start_time_toggle = 2131427946;
        public static final int timer_type_custom_layout = 2131427947;
        public static final int timer_type_default_icon = 2131427948;
        public static final int timer_type_default_layout = 2131427949;
        public static final int timer_type_layout = 2131427950;
        public static final int timer_type_lesson_icon = 2131427951;
        public static final int timer_type_lesson_layout = 2131427952;
        public static final int timer_type_text = 2131427953;
        public static final int timer_type_weekend_icon = 2131427954;
        public static final int timer_type_weekend_layout = 2131427955;
        public static final int timer_type_work_icon = 2131427956;
        public static final int timer_type_work_layout = 2131427957;
        public static final int tipView = 2131427958;
        public static final int titleRlt = 2131427959;
        public static final int titleView = 2131427960;
        public static final int title_area = 2131427961;
        public static final int title_view = 2131427962;
        public static final int tvPppoe = 2131427963;
        public static final int tvPppoeClear = 2131427964;
        public static final int tvStrDate = 2131427965;
        public static final int tvTime = 2131427966;
        public static final int tv_alarm_title = 2131427967;
        public static final int tv_classify_item_name = 2131427968;
        public static final int tv_menuitem = 2131427969;
        public static final int tv_qul = 2131427970;
        public static final int tv_qul_land = 2131427971;
        public static final int type = 2131427972;
        public static final int user_feedback = 2131427973;
        public static final int user_share = 2131427974;
        public static final int vBottomLine = 2131427975;
        public static final int vTopLine = 2131427976;
        public static final int verifyCode = 2131427977;
        public static final int verify_code_button = 2131427978;
        public static final int viewPager = 2131427979;
        public static final int vioce_get_verify_code_button = 2131427980;
        public static final int voiceCodeLink = 2131427981;
        public static final int vp_welcome = 2131427982;
        public static final int week_list = 2131427983;
        public static final int whiteCountView = 2131427984;
    }
    /**
     * Integer resource IDs use the same 0xPPTTEEEE layout as view IDs, under a separate type byte:
     * 2131492864 is 0x7F0C0000. The fields are compile-time constants, so callers must be rebuilt
     * after a change.
     */
    public static final class integer {

    	/**
    	 * This is the ID of the integer resource, not the duration itself. Read the actual value
    	 * through Resources.getInteger.
    	 */
    	public static final int animation_default_duration = 2131492864;
    	public static final int default_circle_indicator_orientation = 2131492865;
    }
    /**
     * Each constant is a layout resource id, passed to calls such as setContentView or
     * LayoutInflater.inflate. These are compile-time constants, so Java copies the number into every
     * class that reads them. Any class that uses one must be rebuilt together with this file whenever
     * the ids change.
     */
    public static final class layout {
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
        public static final int acitvity_codevalidate = 2130903184;
        public static final int activity_alarm_main = 2130903185;
        public static final int activity_camera_add_bind = 2130903186;
        public static final int activity_camera_add_tips = 2130903187;
        public static final int activity_camera_add_tips_next = 2130903188;
        public static final int activity_capture = 2130903189;
        public static final int activity_sh_add_timer = 2130903190;
        public static final int activity_sh_calendar_week_select = 2130903191;
        public static final int activity_sh_share = 2130903192;
        public static final int activity_sh_shared_out_list = 2130903193;
        public static final int activity_sh_timer_type = 2130903194;
        public static final int activity_title_bind = 2130903195;
        public static final int activity_title_router = 2130903196;
        public static final int activity_title_tip = 2130903197;
        public static final int activity_wan_error = 2130903198;
        public static final int alarm_bind_page = 2130903199;
        public static final int base_activity_wrap = 2130903200;
        public static final int common_grid_item = 2130903201;
        public static final int common_list_item = 2130903202;
        public static final int content_view = 2130903203;
        public static final int cytero_dev_dialog_container = 2130903204;
        public static final int cytero_dev_remark_layout = 2130903205;
        public static final int cytero_sh_device_list_item_content = 2130903206;
        public static final int cytero_sh_fragment_container = 2130903207;
        public static final int device_list_item = 2130903208;
        public static final int devmonitors_landscape = 2130903209;
        public static final int devmonitors_portrait = 2130903210;
        public static final int dialog_action_list = 2130903211;
        public static final int dialog_remarks_edit = 2130903212;
        public static final int fragment_alarm_timer_list = 2130903213;
        public static final int fragment_content = 2130903214;
        public static final int fragment_device2 = 2130903215;
        public static final int fragment_phone_verify = 2130903216;
        public static final int fragment_profile = 2130903217;
        public static final int layout_area_item = 2130903218;
        public static final int layout_preference_view = 2130903219;
        public static final int listitem_dialog = 2130903220;
        public static final int popupwindow_scan_menu = 2130903221;
        public static final int rename_dev_dialog = 2130903222;
        public static final int router_item = 2130903223;
        public static final int router_set_pppoe = 2130903224;
        public static final int router_set_pwd = 2130903225;
        public static final int router_set_ssid = 2130903226;
        public static final int sh_alarm = 2130903227;
        public static final int siren_framelayout_h = 2130903228;
        public static final int smart_layout_input_name = 2130903229;
        public static final int smart_menu_item = 2130903230;
        public static final int smart_showmore = 2130903231;
        public static final int unit_alarm_timer = 2130903232;
        public static final int update_view = 2130903233;
        public static final int view_empty_devices = 2130903234;
        public static final int userinfo_avatar_right = 2130903235;
        public static final int userinfo_nickname_right = 2130903236;
    }
    public static final class raw {
        /**
         * Raw resource id for a sound, read as a stream or passed to a media player.
         */
        public static final int beep = 2131034112;
    }
    /**
     * Each constant is an Android resource id for a string resource. It is passed to calls such as
     * getString or setText to look up the text for the current locale. An id packs three fields as
     * 0xPPTTEEEE: package byte, type byte, entry index. Every value here starts with 0x7F06, meaning
     * package 0x7F (the app's own resources) and type 0x06 (strings in this build). So the low 16 bits
     * are the entry index. For example, 2131099648 is 0x7F060000, entry 0.
     */
    public static final class string {
        /**
         * The fields are sorted by name, not by value, so neighbouring lines do not hold neighbouring
         * ids. Here 2131099738 is 0x7F06005A, entry 90.
         */
        public static final int AV_ER_EXCEED_MAX_SESSION = 2131099738;
        public static final int AV_ER_FAIL_CREATE_THREAD = 2131099739;
        /**
         * This id is one lower than the two above it, which follows from name order and numeric order
         * being independent. Code must never assume that a name's position in this list says anything
         * about its value.
         */
        public static final int AV_ER_INVALID_ARG = 2131099737;
        public static final int AV_ER_INVALID_SID = 2131099744;
        public static final int AV_ER_REMOTE_TIMEOUT_DISCONNECT = 2131099743;
        public static final int AV_ER_SERV_NO_RESPONSE = 2131099740;
        public static final int AV_ER_SESSION_CLOSE_BY_REMOTE = 2131099742;
        public static final int AV_ER_TIMEOUT = 2131099741;
        /**
         * The IOTC_ER_ and AV_ER_ entries sit in one numeric run, from 2131099727 to 2131099744. That
         * is entries 79 through 96. No other string takes an index inside that run.
         */
        public static final int IOTC_ER_CAN_NOT_FIND_DEVICE = 2131099736;
        public static final int IOTC_ER_CONNECT_IS_CALLING = 2131099728;
        public static final int IOTC_ER_DEVICE_NOT_LISTENING = 2131099735;
        public static final int IOTC_ER_EXCEED_MAX_SESSION = 2131099733;
        public static final int IOTC_ER_FAIL_GET_LOCAL_IP = 2131099731;
        public static final int IOTC_ER_FAIL_RESOLVE_HOSTNAME = 2131099729;
        public static final int IOTC_ER_NOT_INITIALIZED = 2131099727;
        public static final int IOTC_ER_SERVER_NOT_RESPONSE = 2131099730;
        public static final int IOTC_ER_TIMEOUT = 2131099734;
        public static final int IOTC_ER_UNLICENSE = 2131099732;
        public static final int Logining = 2131099984;
        public static final int UMAppUpdate = 2131100355;
        public static final int UMBreak_Network = 2131100347;
        public static final int UMDialog_InstallAPK = 2131100359;
        public static final int UMGprsCondition = 2131100353;
        public static final int UMIgnore = 2131100357;
        public static final int UMNewVersion = 2131100349;
        public static final int UMNotNow = 2131100356;
        public static final int UMTargetSize = 2131100352;
        public static final int UMToast_IsUpdating = 2131100358;
        public static final int UMUpdateCheck = 2131100360;
        public static final int UMUpdateContent = 2131100350;
        public static final int UMUpdateNow = 2131100354;
        public static final int UMUpdateSize = 2131100351;
        public static final int UMUpdateTitle = 2131100348;
        public static final int about_us_copyright = 2131099906;
        public static final int about_us_version = 2131099905;
        /**
         * These ids are plain ints with no type of their own, so the compiler will accept a string id
         * anywhere an int is expected. Passing one to an API that wants a layout, drawable or view id
         * still compiles and only fails, or finds the wrong item, at run time.
         */
        public static final int aboutus = 2131100309;
        public static final int account = 2131099985;
        public static final int account1 = 2131099986;
        public static final int account_cannot_be_null = 2131100021;
        public static final int account_login = 2131099987;
        public static final int account_login_label = 2131100075;
        public static final int account_name_label = 2131100074;
        public static final int action_settings = 2131099858;
        public static final int again_send = 2131100008;
        public static final int alarm_btn_add_timer = 2131100119;
        public static final int alarm_btn_delete_log = 2131100118;
        public static final int alarm_dev_num = 2131100113;
        public static final int alarm_log = 2131100120;
        public static final int alarm_log_no_data = 2131100116;
        public static final int alarm_power_empty = 2131100117;
        public static final int alarm_remark = 2131100125;
        public static final int alarm_switch = 2131100115;
        public static final int alarm_time_set = 2131100114;
        public static final int all = 2131099902;
        public static final int am = 2131100105;
        public static final int annotation_comment = 2131100044;
        public static final int annotation_head = 2131100043;
        /**
         * app_name is entry 233 (2131099881 minus 2131099648). Like every other id here, it is a
         * lookup key and carries no text itself.
         */
        public static final int app_name = 2131099881;
        public static final int back = 2131099909;
        public static final int birthday = 2131099926;
        public static final int btnAdvanced = 2131099683;
        public static final int btnCancel = 2131099672;
        public static final int btnExit = 2131099671;
        public static final int btnFormat = 2131099718;
        public static final int btnFormatSDCard = 2131099843;
        public static final int btnManageWiFiNetworks = 2131099840;
        public static final int btnModifySecurityCode = 2131099821;
        public static final int btnRefresh = 2131099717;
        public static final int btnRetry = 2131099724;
        public static final int btnRunInBackground = 2131099673;
        public static final int btnScan = 2131099679;
        public static final int btnSearch = 2131099680;
        public static final int button_bottom = 2131099867;
        public static final int button_center = 2131099868;
        public static final int button_like = 2131099874;
        public static final int button_love = 2131099875;
        public static final int button_top = 2131099869;
        public static final int cancel = 2131099886;
        public static final int cancel_share = 2131100127;
        /**
         * Both cancel and cancle exist, with different ids (2131099886 and 2131099940). They are
         * separate resources, so renaming one to match the other would merge two entries and break
         * every reference to the removed name.
         */
        public static final int cancle = 2131099940;
        public static final int cancle_title = 2131099852;
        public static final int change_pw = 2131099927;
        public static final int chbShowHiddenWiFiPassword = 2131099849;
        public static final int chbShowTipsFormatSDCard = 2131099721;
        public static final int check_details = 2131100089;
        public static final int china_code = 2131100095;
        public static final int choose_at_least_one = 2131100088;
        public static final int close = 2131099649;
        public static final int commondialog_cancletitle = 2131099854;
        public static final int commondialog_comfirmtitle = 2131099853;
        public static final int commondialog_defaulttoptitle = 2131099855;
        public static final int commondialog_loadingtxt = 2131099856;
        public static final int compelect_register = 2131100048;
        public static final int complete = 2131100087;
        public static final int complete_text = 2131100058;
        public static final int confirm_title = 2131099851;
        public static final int connmode_lan = 2131099753;
        public static final int connmode_none = 2131099754;
        public static final int connmode_p2p = 2131099751;
        public static final int connmode_relay = 2131099752;
        public static final int connstus_click_to_connect = 2131099749;
        public static final int connstus_connected = 2131099747;
        public static final int connstus_connecting = 2131099746;
        public static final int connstus_connection_failed = 2131099748;
        public static final int connstus_uncheck = 2131099745;
        public static final int connstus_wrong_password = 2131099750;
        public static final int ctxEditCamera = 2131099662;
        public static final int ctxReconnect = 2131099661;
        public static final int ctxRemoveCamera = 2131099665;
        public static final int ctxViewEvent = 2131099663;
        public static final int ctxViewSnapshot = 2131099664;
        public static final int current = 2131100076;
        public static final int cytero_account_can_login = 2131100315;
        /**
         * day, month, season, weeks and years hold ids 2131100040, 2131100039, 2131100041, 2131100042
         * and 2131100038. These names are string resources, not time units or counts, so do no
         * arithmetic on them.
         */
        public static final int day = 2131100040;
        public static final int delete = 2131099910;
        public static final int delete_succ = 2131099941;
        public static final int dev_add_succ = 2131100171;
        public static final int dev_adding = 2131100172;
        public static final int dev_alarm_type_unkown = 2131100170;
        public static final int dev_camera_version = 2131100129;
        public static final int dev_cannot_be_null = 2131100124;
        public static final int dev_cannot_share_to_me = 2131100123;
        public static final int dev_check_error = 2131100176;
        public static final int dev_check_isbinded = 2131100175;
        public static final int dev_check_succ = 2131100174;
        public static final int dev_checking = 2131100173;
        public static final int dev_code_error = 2131100151;
        public static final int dev_details = 2131100152;
        public static final int dev_id_error = 2131100150;
        public static final int dev_modify_remark = 2131100138;
        public static final int dev_please_mobile_phone_number = 2131100121;
        public static final int dev_please_remark = 2131100145;
        public static final int dev_remark_cannot_contains_emoji = 2131100148;
        public static final int dev_remark_cannot_contains_empty = 2131100147;
        public static final int dev_remark_cannot_null = 2131100146;
        public static final int dev_remark_succ = 2131100149;
        public static final int dev_router_unbind_or_not = 2131100141;
        public static final int dev_share = 2131100154;
        public static final int dev_share_list = 2131100155;
        public static final int dev_share_succ = 2131100122;
        public static final int dev_state_error = 2131100156;
        public static final int dev_timer_close = 2131100163;
        /**
         * The dev_timer_ entries fill ids 2131100157 to 2131100169, but in a different order from
         * their names. For example, dev_timer_close is 2131100163 while dev_timer_open is 2131100162.
         * Choose an entry by name and never by offset from another id.
         */
        public static final int dev_timer_delete = 2131100157;
        public static final int dev_timer_delete_or_not = 2131100158;
        public static final int dev_timer_re = 2131100159;
        public static final int dev_timer_set = 2131100160;
        public static final int dev_timer_set_cancel = 2131100161;
        public static final int dev_timer_open = 2131100162;
        public static final int dev_timer_error = 2131100164;
        public static final int dev_timer_one = 2131100165;
        public static final int dev_timer_everyday = 2131100166;
        public static final int dev_timer_weekend = 2131100167;
        public static final int dev_timer_workday = 2131100168;
        public static final int dev_timer_zidingyi = 2131100169;
        public static final int dev_unbind = 2131100139;
        public static final int dev_unbind_or_not = 2131100140;
        public static final int dev_unbind_succ = 2131100143;
        public static final int dev_unshare_or_not = 2131100142;
        public static final int dev_unshare_succ = 2131100144;
        public static final int dev_update = 2131100128;
        public static final int dev_update_check = 2131100133;
        public static final int dev_update_checking = 2131100136;
        public static final int dev_update_new = 2131100131;
        public static final int dev_update_null = 2131100130;
        public static final int dev_update_ok_tips = 2131100132;
        public static final int dev_update_send_error = 2131100135;
        public static final int dev_update_send_ok = 2131100134;
        public static final int dev_update_sending = 2131100137;
        public static final int dev_warns = 2131100153;
        public static final int devices_info_title = 2131099917;
        public static final int dialog_AboutMe = 2131099651;
        public static final int dialog_AddCamera = 2131099652;
        public static final int dialog_AdvancedSetting = 2131099654;
        public static final int dialog_EditCamera = 2131099653;
        public static final int dialog_EventSearch = 2131099656;
        public static final int dialog_Exit = 2131099660;
        public static final int dialog_FormatSDCard = 2131099657;
        public static final int dialog_LanSearch = 2131099655;
        public static final int dialog_LiveView = 2131099658;
        public static final int dialog_ManagWiFiNetworks = 2131099819;
        public static final int dialog_ModifySecurityCode = 2131099818;
        public static final int dialog_Playback = 2131099659;
        public static final int dialog_title = 2131099859;
        public static final int dlgAreYouSureToDeleteThisSnapshot = 2131099815;
        public static final int dlgDeleteSnapshotNo = 2131099817;
        public static final int dlgDeleteSnapshotYes = 2131099816;
        public static final int errcode_cancel = 2131100070;
        public static final int errcode_deny = 2131100071;
        public static final int errcode_success = 2131100069;
        public static final int errcode_unknown = 2131100072;
        public static final int error_application = 2131099888;
        public static final int error_qcode = 2131099887;
        public static final int error_title = 2131099920;
        public static final int evttype_all = 2131099755;
        public static final int evttype_expt_reboot = 2131099762;
        public static final int evttype_fulltime_recording = 2131099764;
        public static final int evttype_io_alarm = 2131099758;
        public static final int evttype_io_alarm_pass = 2131099761;
        public static final int evttype_motion_detection = 2131099756;
        public static final int evttype_motion_pass = 2131099759;
        public static final int evttype_sd_fault = 2131099763;
        public static final int evttype_video_lost = 2131099757;
        public static final int evttype_video_resume = 2131099760;
        public static final int exit = 2131100306;
        public static final int exit_hintshow = 2131099850;
        public static final int exit_sure = 2131100307;
        public static final int failed_load_please_first = 2131099995;
        public static final int feedback = 2131100310;
        public static final int fmt_http_err = 2131100099;
        public static final int fmt_http_no_support = 2131100101;
        public static final int fmt_http_timeout = 2131100100;
        public static final int footer = 2131099860;
        public static final int footer_button_close = 2131099864;
        public static final int footer_button_confirm = 2131099865;
        public static final int footer_sample = 2131099866;
        public static final int forgot_password = 2131099988;
        public static final int get_verification_code = 2131099996;
        public static final int google_maps_title = 2131099871;
        public static final int google_messenger_title = 2131099872;
        public static final int google_plus_title = 2131099870;
        public static final int goto_text = 2131100055;
        public static final int grid_holder = 2131099878;
        public static final int guonei_phone = 2131099999;
        public static final int has_copy_to_clipboard = 2131099882;
        public static final int has_registered_gologin = 2131100002;
        public static final int has_registered_message = 2131100001;
        public static final int header = 2131099861;
        public static final int header_sample = 2131099863;
        public static final int header_title = 2131099862;
        public static final int hello_world = 2131099857;
        public static final int hidden = 2131100308;
        public static final int history = 2131100077;
        public static final int hongkong_code = 2131100097;
        public static final int ignore = 2131099650;
        public static final int im_card = 2131100063;
        public static final int im_image = 2131100062;
        public static final int im_voice = 2131100061;
        public static final int imgDesc_EventDetail = 2131099813;
        public static final int imgDesc_NoPhotos = 2131099814;
        public static final int in_one_hour = 2131100037;
        public static final int in_search = 2131100068;
        public static final int input_newpwd_text = 2131100056;
        public static final int input_phone_number_not_valid = 2131100006;
        public static final int just = 2131100036;
        public static final int korea_code = 2131100096;
        public static final int launcher_copyright = 2131099907;
        public static final int list_holder = 2131099877;
        public static final int load_userinfo = 2131100178;
        public static final int loading = 2131099900;
        public static final int login = 2131099989;
        public static final int login_failed = 2131100016;
        public static final int login_other_location = 2131100024;
        public static final int login_successful = 2131100023;
        public static final int login_to_refresh = 2131100314;
        public static final int logout = 2131099990;
        public static final int logout_i_know_text = 2131100066;
        public static final int logout_message = 2131100065;
        public static final int logout_relogin_text = 2131100067;
        public static final int logout_title = 2131100064;
        public static final int lstClickToAddCamera = 2131099670;
        public static final int mobile_phone_number = 2131099991;
        public static final int month = 2131100039;
        public static final int my_dev = 2131100111;
        public static final int my_sh = 2131100110;
        public static final int myself = 2131099922;
        public static final int net_cancel = 2131100300;
        public static final int net_data_error = 2131100301;
        public static final int net_error_please_check = 2131100303;
        public static final int net_no_response = 2131100304;
        public static final int net_null = 2131100299;
        public static final int net_time_out = 2131100302;
        public static final int network_error = 2131099903;
        public static final int network_not_connected = 2131099993;
        public static final int new_pas = 2131099930;
        public static final int next = 2131100003;
        public static final int nick_name = 2131099924;
        public static final int nick_name_contains_emoji = 2131100190;
        public static final int nick_name_contains_empty = 2131100189;
        public static final int nick_name_is_null = 2131100188;
        public static final int nickname_not_null = 2131100046;
        public static final int no_update_app = 2131099918;
        /**
         * Lowest id in the class: 2131099648 is 0x7F060000, entry index 0.
         */
        public static final int none = 2131099648;
        public static final int not_logged_in = 2131100035;
        public static final int notify_exit = 2131100305;
        public static final int notify_title = 2131099911;
        public static final int now_begin = 2131099904;
        public static final int ntfAppRunning = 2131099807;
        public static final int ntfCameraRunning = 2131099810;
        public static final int ntfIncomingEvent = 2131099808;
        public static final int ntfIncomingMultipleEvent = 2131099809;
        public static final int ntfLastEventFrom = 2131099812;
        public static final int ntfLastEventIs = 2131099811;
        /**
         * This is an id for a string resource, not an empty or null String. Its value is entry 289
         * (0x121), like any other id, and it still has to be resolved through Resources to get text.
         */
        public static final int null_string = 2131099937;
        public static final int number_cannot_be_null = 2131100030;
        public static final int number_format_not_valid = 2131100031;
        public static final int odd_jobs_choose_birthday = 2131100082;
        public static final int odd_jobs_choose_nickname = 2131100080;
        public static final int odd_jobs_choose_pic = 2131100079;
        public static final int odd_jobs_choose_sex = 2131100081;
        public static final int odd_jobs_choose_zone = 2131100083;
        public static final int odd_jobs_update_userinfo = 2131100084;
        public static final int odd_jobs_update_userinfo_error = 2131100085;
        public static final int off = 2131099889;
        public static final int ok = 2131099885;
        public static final int ok_newpwd_text = 2131100057;
        public static final int old_pas = 2131099929;
        public static final int on = 2131099890;
        public static final int optAbout = 2131099667;
        public static final int optAddCamera = 2131099666;
        public static final int optExit = 2131099669;
        public static final int optExplain = 2131099668;
        public static final int opt_loading = 2131099931;
        public static final int password = 2131099992;
        public static final int password_format_not_legal = 2131100073;
        public static final int password_not_complete = 2131100012;
        public static final int passwords_not_match = 2131100013;
        public static final int passwrod_cannot_be_null = 2131100022;
        public static final int personal_account = 2131100017;
        public static final int personal_info = 2131100177;
        public static final int please_again_input_password = 2131100010;
        public static final int please_enter_your_opinion = 2131100086;
        public static final int please_input_password = 2131100200;
        public static final int please_input_wifi_password = 2131100009;
        public static final int please_message_authentication_code = 2131100007;
        public static final int please_mobile_phone_number = 2131100004;
        public static final int please_mobile_phone_number_and_cytero = 2131100005;
        public static final int please_select_number_area = 2131100029;
        public static final int please_set_shortest_six_password = 2131100014;
        public static final int pm = 2131100106;
        /**
         * pull_to_refresh (2131099709) and pull_to_refresh_text (2131100294) are far apart in value
         * despite sharing a prefix. Ids group by when an entry was assigned, not by naming.
         */
        public static final int pull_to_refresh = 2131099709;
        public static final int pull_to_refresh_error = 2131100298;
        public static final int pull_to_refresh_loading = 2131100296;
        public static final int pull_to_refresh_ok = 2131100297;
        public static final int pull_to_refresh_release = 2131100295;
        public static final int pull_to_refresh_text = 2131100294;
        public static final int pushmsg_center_load_more_ongoing_text = 2131099898;
        public static final int pushmsg_center_no_more_msg = 2131099892;
        public static final int pushmsg_center_pull_down_text = 2131099895;
        public static final int pushmsg_center_pull_down_update_time = 2131099897;
        public static final int pushmsg_center_pull_release_text = 2131099896;
        public static final int pushmsg_center_pull_up_release_text = 2131099894;
        public static final int pushmsg_center_pull_up_text = 2131099893;
        public static final int pushmsg_center_refreshing_text = 2131099899;
        public static final int qr_scan = 2131099883;
        public static final int question = 2131099873;
        public static final int re_load = 2131099932;
        public static final int refreshing = 2131099711;
        public static final int reg_birthday = 2131100094;
        public static final int reg_nick_name = 2131100093;
        public static final int reg_step1_title = 2131100090;
        public static final int reg_step2_title = 2131100091;
        public static final int reg_step3_title = 2131100092;
        public static final int register_ing = 2131100313;
        public static final int registered_account = 2131100018;
        public static final int registered_failed = 2131100026;
        public static final int registered_login = 2131100011;
        public static final int registered_successfully = 2131100025;
        public static final int registering = 2131100047;
        public static final int registration = 2131099994;
        public static final int registration_data_error = 2131100034;
        public static final int release_to_refresh = 2131099710;
        public static final int remark = 2131099933;
        public static final int remark_name = 2131099934;
        public static final int remark_succ = 2131099938;
        public static final int require = 2131099939;
        public static final int reset_newpwd_dialog_text = 2131100060;
        public static final int reset_newpwd_tip = 2131100059;
        public static final int retrieve_captcha_failed = 2131100045;
        public static final int retrieve_password = 2131100020;
        public static final int sax = 2131099925;
        public static final int scan_msg_default_status = 2131100219;
        public static final int scan_myphote = 2131100218;
        public static final int search = 2131100078;
        public static final int season = 2131100041;
        public static final int self_infomation = 2131099923;
        public static final int send_voice_code = 2131099998;
        public static final int send_voice_code_text = 2131099997;
        public static final int set_password = 2131100019;
        public static final int set_password_please_try_again = 2131100028;
        public static final int set_remark_hint = 2131099935;
        public static final int set_signature_hint = 2131099936;
        public static final int set_up_success = 2131100027;
        public static final int setting = 2131099912;
        public static final int sh_add_binding = 2131100248;
        public static final int sh_alarm_add_bind = 2131100229;
        public static final int sh_alarm_add_wifi_tips = 2131100230;
        public static final int sh_alarm_notify_title = 2131100112;
        public static final int sh_cam_add = 2131100196;
        public static final int sh_cam_choose_wifi = 2131100202;
        public static final int sh_cam_wifi_nodata = 2131100203;
        public static final int sh_camera_add_back = 2131100242;
        public static final int sh_camera_add_bind = 2131100240;
        public static final int sh_camera_add_bind_tips = 2131100238;
        public static final int sh_camera_add_connect_failed = 2131100244;
        public static final int sh_camera_add_connect_success = 2131100243;
        public static final int sh_camera_add_connecting = 2131100239;
        public static final int sh_camera_add_error_tips = 2131100236;
        public static final int sh_camera_add_rebind = 2131100241;
        public static final int sh_camera_add_tips = 2131100235;
        public static final int sh_camera_add_wifi_tips = 2131100237;
        public static final int sh_camera_binding = 2131100231;
        public static final int sh_camera_event_list = 2131100210;
        public static final int sh_camera_event_time_choose = 2131100214;
        public static final int sh_camera_his_event_list = 2131100211;
        public static final int sh_camera_matching = 2131100232;
        public static final int sh_camera_name_default = 2131100245;
        public static final int sh_camera_net_error = 2131100246;
        public static final int sh_camera_net_success = 2131100247;
        public static final int sh_camera_qul = 2131100216;
        public static final int sh_camera_qul_none = 2131100217;
        public static final int sh_camera_rereset = 2131100234;
        public static final int sh_camera_reset = 2131100233;
        public static final int sh_camera_set_wifi_tips = 2131100215;
        public static final int sh_change_nickname = 2131100191;
        public static final int sh_choose_country = 2131100180;
        public static final int sh_choose_pic_camera = 2131100184;
        public static final int sh_choose_pic_photo = 2131100185;
        public static final int sh_choose_qul_gaoqing = 2131100187;
        public static final int sh_choose_qul_liuchang = 2131100186;
        public static final int sh_click_to_login = 2131100183;
        public static final int sh_conncet_to_camera = 2131100224;
        public static final int sh_conncet_to_camera_error = 2131100227;
        public static final int sh_connect_wifi = 2131100197;
        public static final int sh_connect_wifi_tips = 2131100198;
        public static final int sh_data_error = 2131100207;
        public static final int sh_dev_qr_error = 2131100204;
        public static final int sh_dev_tiao_error = 2131100205;
        public static final int sh_dev_type_error = 2131100206;
        public static final int sh_get_camera_wifilist = 2131100225;
        public static final int sh_get_camera_wifilist_error = 2131100228;
        public static final int sh_go_shopping = 2131100195;
        public static final int sh_list_has_no_data = 2131100194;
        public static final int sh_loading = 2131100212;
        public static final int sh_login_data_error = 2131100208;
        public static final int sh_modify_userinfo_head = 2131100181;
        public static final int sh_no_data = 2131100193;
        public static final int sh_please_choose_wifi = 2131100199;
        public static final int sh_please_input_nickname = 2131100192;
        public static final int sh_please_open_wifi_byself = 2131100222;
        public static final int sh_please_set_network = 2131100220;
        public static final int sh_please_set_network_byself = 2131100221;
        public static final int sh_qrcode_error = 2131100251;
        public static final int sh_refresh_to_connect = 2131100213;
        public static final int sh_remark_emoji = 2131100126;
        public static final int sh_router_add_back_tips = 2131100281;
        public static final int sh_router_add_bind_tips1 = 2131100277;
        public static final int sh_router_add_bind_tips2 = 2131100278;
        public static final int sh_router_add_btn_check_connect = 2131100258;
        public static final int sh_router_add_btn_re_submit = 2131100261;
        public static final int sh_router_add_checking_network = 2131100259;
        public static final int sh_router_add_pppoe_tips_false = 2131100283;
        public static final int sh_router_add_pppoe_tips_true = 2131100282;
        public static final int sh_router_add_set_network = 2131100260;
        public static final int sh_router_add_tips_to_connect_wifi = 2131100255;
        public static final int sh_router_add_tips_to_reset = 2131100253;
        public static final int sh_router_binding = 2131100250;
        public static final int sh_router_cannot_control_shared_dev = 2131100293;
        public static final int sh_router_cannot_lock_yourself = 2131100292;
        public static final int sh_router_connect_to_right_wifi = 2131100256;
        public static final int sh_router_lockorunlock_succ = 2131100289;
        public static final int sh_router_macs_black = 2131100291;
        public static final int sh_router_macs_name_default = 2131100286;
        public static final int sh_router_macs_white = 2131100290;
        public static final int sh_router_name = 2131100284;
        public static final int sh_router_net_error_tips1 = 2131100279;
        public static final int sh_router_net_error_tips2 = 2131100280;
        public static final int sh_router_num = 2131100285;
        public static final int sh_router_please_reset = 2131100257;
        public static final int sh_router_pppoeid_null = 2131100271;
        public static final int sh_router_pppoepwd_null = 2131100272;
        public static final int sh_router_re_set = 2131100254;
        public static final int sh_router_set_need_not_pppoe = 2131100265;
        public static final int sh_router_set_need_pppoe = 2131100264;
        public static final int sh_router_set_pppoeid_hint = 2131100269;
        public static final int sh_router_set_pppoepwd_hint = 2131100270;
        public static final int sh_router_set_ssidname_hint = 2131100262;
        public static final int sh_router_set_ssidpwd_hint = 2131100263;
        public static final int sh_router_set_userpwd_hint = 2131100273;
        public static final int sh_router_setting = 2131100249;
        public static final int sh_router_setting_tips = 2131100252;
        public static final int sh_router_ssidname_null = 2131100266;
        public static final int sh_router_ssidpwd_null = 2131100267;
        public static final int sh_router_ssidpwd_short = 2131100268;
        public static final int sh_router_swipe_lock = 2131100287;
        public static final int sh_router_swipe_unlock = 2131100288;
        public static final int sh_router_userpwd_copy_ssidpwd = 2131100275;
        public static final int sh_router_userpwd_null = 2131100274;
        public static final int sh_router_userpwd_set_commit = 2131100276;
        public static final int sh_save_wifi_pwd = 2131100201;
        public static final int sh_scan_camera_ap = 2131100223;
        public static final int sh_scan_camera_ap_error = 2131100226;
        public static final int sh_tab_main_mydev = 2131100107;
        public static final int sh_tab_main_personal = 2131100109;
        public static final int sh_tab_main_shop = 2131100108;
        public static final int show_footer = 2131099880;
        public static final int show_header = 2131099879;
        public static final int show_qr_content = 2131099908;
        public static final int submit = 2131100049;
        public static final int switch_rel_version_title = 2131099915;
        public static final int switch_test_version_title = 2131099914;
        public static final int switch_version_content = 2131099916;
        public static final int switch_version_title = 2131099913;
        public static final int tb_munion_tip_download_prefix = 2131100316;
        /**
         * time_format1 to time_format3 are consecutive ids (2131100102 to 2131100104), but only as
         * ids. Any format pattern lives in the resource text, not in these numbers.
         */
        public static final int time_format1 = 2131100102;
        public static final int time_format2 = 2131100103;
        public static final int time_format3 = 2131100104;
        public static final int tipConnectWiFiNetworkFailed = 2131099842;
        public static final int tipConnectWiFiNetworkSuccess = 2131099841;
        public static final int tips_add_camera_duplicated = 2131099769;
        public static final int tips_add_camera_ok = 2131099766;
        public static final int tips_all_field_can_not_empty = 2131099778;
        public static final int tips_camera_name = 2131099770;
        public static final int tips_camera_no_sdcard = 2131100209;
        public static final int tips_dev_security_code = 2131099774;
        public static final int tips_dev_uid = 2131099771;
        public static final int tips_dev_uid_character = 2131099773;
        public static final int tips_dev_uid_not = 2131099772;
        public static final int tips_edit_camera_ok = 2131099767;
        public static final int tips_format_sdcard_confirm = 2131099803;
        public static final int tips_format_sdcard_failed = 2131099805;
        public static final int tips_format_sdcard_success = 2131099804;
        public static final int tips_modify_security_code_ok = 2131099781;
        public static final int tips_new_passwords_do_not_match = 2131099780;
        public static final int tips_no_barcode_scanner = 2131099792;
        public static final int tips_no_sdcard = 2131099793;
        public static final int tips_no_snapshot_found = 2131099806;
        public static final int tips_old_password_is_wrong = 2131099779;
        public static final int tips_play_record_end = 2131099796;
        public static final int tips_play_record_failed = 2131099795;
        public static final int tips_play_record_timeout = 2131099797;
        public static final int tips_remove_camera_confirm = 2131099775;
        public static final int tips_remove_camera_ok = 2131099768;
        public static final int tips_search_custom = 2131099802;
        public static final int tips_search_event_no_result = 2131099794;
        public static final int tips_search_within_a_day = 2131099800;
        public static final int tips_search_within_a_week = 2131099801;
        public static final int tips_search_within_an_hour = 2131099798;
        public static final int tips_search_within_half_a_day = 2131099799;
        public static final int tips_snapshot_failed = 2131099777;
        public static final int tips_snapshot_ok = 2131099776;
        public static final int tips_warning = 2131099765;
        public static final int tips_wifi_connect_failed = 2131099791;
        public static final int tips_wifi_connected = 2131099784;
        public static final int tips_wifi_connecting = 2131099783;
        public static final int tips_wifi_disconnect = 2131099785;
        public static final int tips_wifi_ready = 2131099789;
        public static final int tips_wifi_remote_device_connecting = 2131099787;
        public static final int tips_wifi_remote_device_timeout = 2131099786;
        public static final int tips_wifi_retrieving = 2131099782;
        public static final int tips_wifi_weak_signal = 2131099790;
        public static final int tips_wifi_wrongpassword = 2131099788;
        public static final int txtAddCamera = 2131099676;
        public static final int txtAdvancedSetting = 2131099682;
        public static final int txtAudioOff = 2131099694;
        public static final int txtBPS = 2131099688;
        public static final int txtBad = 2131099705;
        public static final int txtCameraOffline = 2131099723;
        public static final int txtConfirmPassword = 2131099686;
        public static final int txtCopyRightInfo = 2131099674;
        public static final int txtDeviceInfo = 2131099834;
        public static final int txtDeviceModel = 2131099835;
        public static final int txtDeviceSetting = 2131099681;
        public static final int txtDeviceVersion = 2131099837;
        public static final int txtEnvironment = 2131099825;
        public static final int txtEventNotification = 2131099831;
        public static final int txtEventSetting = 2131099829;
        public static final int txtEventTime = 2131099707;
        public static final int txtEventType = 2131099706;
        public static final int txtFPS = 2131099687;
        public static final int txtFormatSDCard = 2131099844;
        public static final int txtFormatSDCardDesc = 2131099720;
        public static final int txtFormatSDCardTitle = 2131099719;
        public static final int txtFrameRatio = 2131099690;
        public static final int txtGood = 2131099703;
        public static final int txtListen = 2131099698;
        public static final int txtListening = 2131099699;
        public static final int txtLoadEventList = 2131099715;
        public static final int txtMicrophone = 2131099696;
        public static final int txtMotionDetectionSetting = 2131099830;
        public static final int txtMute = 2131099697;
        public static final int txtName = 2131099675;
        public static final int txtNewPassword = 2131099685;
        public static final int txtNoNetworkConnection = 2131099722;
        public static final int txtNoPhotos = 2131099725;
        public static final int txtNoPhotosDetail = 2131099726;
        public static final int txtNoResultFound = 2131099716;
        public static final int txtNormal = 2131099704;
        public static final int txtOldPassword = 2131099684;
        public static final int txtOnlineNumber = 2131099689;
        public static final int txtQuality = 2131099702;
        public static final int txtRecordSetting = 2131099832;
        public static final int txtRecordingMode = 2131099833;
        public static final int txtSearchEventDuration = 2131099708;
        public static final int txtSearchEventFrom = 2131099712;
        public static final int txtSearchEventTo = 2131099713;
        public static final int txtSearchEventType = 2131099714;
        public static final int txtSecurityCode = 2131099678;
        public static final int txtSecuritySetting = 2131099820;
        public static final int txtSpeak = 2131099700;
        public static final int txtSpeaker = 2131099695;
        public static final int txtSpeaking = 2131099701;
        public static final int txtStorageFreeSize = 2131099839;
        public static final int txtStorageTotalSize = 2131099838;
        public static final int txtTimeZoneSetting = 2131099845;
        public static final int txtTurnOffAudio = 2131099691;
        public static final int txtTurnOnMicrophone = 2131099693;
        public static final int txtTurnOnSpeaker = 2131099692;
        public static final int txtUID = 2131099677;
        public static final int txtVenderName = 2131099836;
        public static final int txtVideoFlip = 2131099824;
        public static final int txtVideoQuality = 2131099823;
        public static final int txtVideoSetting = 2131099822;
        public static final int txtWiFiPasssword = 2131099828;
        public static final int txtWiFiSSID = 2131099827;
        public static final int txtWiFiSecurity = 2131099847;
        public static final int txtWiFiSetting = 2131099826;
        public static final int txtWiFiSignal = 2131099846;
        public static final int txtWirelessPassword = 2131099848;
        /**
         * The umeng_common_, umeng_fb_ and UM entries fill the top of the range, from 2131100317 to
         * 2131100360. Resource names are global within the package, so a new string must not reuse any
         * of these names.
         */
        public static final int umeng_common_action_cancel = 2131100321;
        public static final int umeng_common_action_continue = 2131100320;
        public static final int umeng_common_action_info_exist = 2131100317;
        public static final int umeng_common_action_pause = 2131100319;
        public static final int umeng_common_download_failed = 2131100327;
        public static final int umeng_common_download_finish = 2131100328;
        public static final int umeng_common_download_notification_prefix = 2131100322;
        public static final int umeng_common_icon = 2131100331;
        public static final int umeng_common_info_interrupt = 2131100318;
        public static final int umeng_common_network_break_alert = 2131100326;
        public static final int umeng_common_patch_finish = 2131100329;
        public static final int umeng_common_pause_notification_prefix = 2131100323;
        public static final int umeng_common_silent_download_finish = 2131100330;
        public static final int umeng_common_start_download_notification = 2131100324;
        public static final int umeng_common_start_patch_notification = 2131100325;
        public static final int umeng_fb_back = 2131100334;
        public static final int umeng_fb_contact_info = 2131100337;
        public static final int umeng_fb_contact_info_hint = 2131100332;
        public static final int umeng_fb_contact_title = 2131100336;
        public static final int umeng_fb_contact_update_at = 2131100333;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131100346;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131100345;
        public static final int umeng_fb_notification_ticker_text = 2131100344;
        public static final int umeng_fb_ok = 2131100340;
        public static final int umeng_fb_powered_by = 2131100343;
        public static final int umeng_fb_reply_content_default = 2131100341;
        public static final int umeng_fb_reply_content_hint = 2131100338;
        public static final int umeng_fb_reply_date_default = 2131100342;
        public static final int umeng_fb_send = 2131100339;
        public static final int umeng_fb_title = 2131100335;
        public static final int update = 2131099884;
        public static final int update_birth_not_null = 2131100053;
        public static final int update_city_not_null = 2131100054;
        public static final int update_error = 2131099919;
        public static final int update_logo_not_null = 2131100051;
        public static final int update_sex_not_null = 2131100052;
        public static final int update_suc = 2131099928;
        public static final int update_userinfo = 2131100050;
        public static final int upload_pic = 2131099921;
        public static final int user_login = 2131100098;
        public static final int user_name_or_password_not_correct = 2131100015;
        public static final int userinfo_head = 2131100179;
        public static final int userinfo_name = 2131100182;
        public static final int verification_cannot_be_null = 2131100033;
        public static final int verification_code_sent_failure = 2131100032;
        public static final int verification_code_senting = 2131100311;
        public static final int verification_ing = 2131100312;
        public static final int view_holder = 2131099876;
        public static final int voice_code_title = 2131100000;
        public static final int waitting_for_support = 2131099891;
        public static final int webview_loading = 2131099901;
        public static final int weeks = 2131100042;
        public static final int wifi_cancel = 2131099961;
        public static final int wifi_connect = 2131099957;
        public static final int wifi_disabled = 2131099944;
        public static final int wifi_disabled_generic = 2131099964;
        public static final int wifi_disabled_network_failure = 2131099965;
        public static final int wifi_disabled_password_failure = 2131099966;
        public static final int wifi_disconnect = 2131099959;
        public static final int wifi_fail_to_scan = 2131099950;
        public static final int wifi_forget = 2131099958;
        public static final int wifi_in_airplane_mode = 2131099949;
        public static final int wifi_ip_address = 2131099956;
        public static final int wifi_menu_connect = 2131099951;
        public static final int wifi_menu_forget = 2131099952;
        public static final int wifi_menu_modify = 2131099953;
        public static final int wifi_not_in_range = 2131099942;
        public static final int wifi_password = 2131099948;
        public static final int wifi_remembered = 2131099943;
        public static final int wifi_save = 2131099960;
        public static final int wifi_secured = 2131099945;
        public static final int wifi_secured_first_item = 2131099967;
        public static final int wifi_secured_second_item = 2131099968;
        public static final int wifi_secured_with_status = 2131099946;
        public static final int wifi_security_eap = 2131099983;
        public static final int wifi_security_none = 2131099977;
        public static final int wifi_security_psk_generic = 2131099982;
        public static final int wifi_security_short_eap = 2131099976;
        public static final int wifi_security_short_psk_generic = 2131099975;
        public static final int wifi_security_short_wep = 2131099971;
        public static final int wifi_security_short_wpa = 2131099972;
        public static final int wifi_security_short_wpa2 = 2131099973;
        public static final int wifi_security_short_wpa_wpa2 = 2131099974;
        public static final int wifi_security_wep = 2131099978;
        public static final int wifi_security_wpa = 2131099979;
        public static final int wifi_security_wpa2 = 2131099980;
        public static final int wifi_security_wpa_wpa2 = 2131099981;
        public static final int wifi_signal = 2131099954;
        public static final int wifi_speed = 2131099955;
        public static final int wifi_ssid = 2131099947;
        public static final int wifi_unchanged = 2131099962;
        public static final int wifi_unspecified = 2131099963;
        public static final int wifi_wps_available_first_item = 2131099969;
        public static final int wifi_wps_available_second_item = 2131099970;
        /**
         * Together with the neighbouring xlistview_ entries, this id is close to the top of the range.
         * The highest id in the class is 2131100366, which is 0x7F0602CE, entry 718, so indices run
         * from 0 to 718 within this type.
         */
        public static final int xlistview_footer_hint_normal = 2131100365;
        public static final int xlistview_footer_hint_ready = 2131100366;
        public static final int xlistview_header_hint_loading = 2131100363;
        public static final int xlistview_header_hint_normal = 2131100361;
        public static final int xlistview_header_hint_ready = 2131100362;
        public static final int xlistview_header_last_time = 2131100364;
        /**
         * All fields are static final int with constant initialisers, so javac copies the numbers into
         * every class that reads them. If an id changes, any class compiled against the old value
         * keeps the stale number until it is recompiled too.
         */
        public static final int years = 2131100038;
        public static final int OK = 2131100367;
        public static final int about_cytero_site = 2131100368;
        public static final int about_cytero_title = 2131100369;
        public static final int about_cytero_version = 2131100370;
        public static final int about_us_dialog_close_title = 2131100371;
        public static final int about_us_dialog_info = 2131100372;
        public static final int about_us_dialog_message = 2131100373;
        public static final int about_us_dialog_open_title = 2131100374;
        public static final int acquire_voice_code = 2131100375;
        public static final int action_fail = 2131100376;
        public static final int action_login = 2131100377;
        public static final int action_notoffline = 2131100378;
        public static final int action_succeed = 2131100379;
        public static final int active_device_status_arming = 2131100380;
        public static final int active_device_status_offline = 2131100381;
        public static final int active_device_status_online = 2131100382;
        public static final int active_device_status_pwderror = 2131100383;
        public static final int add_new = 2131100384;
        public static final int add_title_tip_tip2 = 2131100385;
        public static final int app_alarm_count = 2131100386;
        public static final int app_forget_pwd = 2131100387;
        public static final int bind_device_success = 2131100388;
        public static final int binding_alarms = 2131100389;
        public static final int black = 2131100390;
        public static final int camera_password_error = 2131100391;
        public static final int camera_remark_empty = 2131100392;
        public static final int camera_timeout = 2131100393;
        public static final int camera_unbind_emoj = 2131100394;
        public static final int camera_unbind_space = 2131100395;
        public static final int cancel_ssid_tips = 2131100396;
        public static final int chagne_username = 2131100397;
        public static final int code_select_text = 2131100398;
        public static final int configure_confirm = 2131100399;
        public static final int confirm = 2131100400;
        public static final int confirmDelete = 2131100401;
        public static final int confirm_unbind = 2131100402;
        public static final int connect_ing_button_str = 2131100403;
        public static final int connecting_router_wifi = 2131100404;
        public static final int crash_toast_text = 2131100405;
        public static final int cytero_phone_no_add = 2131100406;
        public static final int cytero_router = 2131100407;
        public static final int data_saved_success = 2131100408;
        public static final int del_tips_success = 2131100409;
        public static final int deleteButtonText = 2131100410;
        public static final int deleted_device_toast = 2131100411;
        public static final int demo_module_five = 2131100412;
        public static final int demo_module_three = 2131100413;
        public static final int demo_module_two = 2131100414;
        public static final int dev_no_online = 2131100415;
        public static final int device_status_unknown = 2131100416;
        public static final int dialog_btn_cancel = 2131100417;
        public static final int dialog_btn_confirm = 2131100418;
        public static final int dialog_confirm_delete_timer_msg = 2131100419;
        public static final int dialog_confirm_delete_timer_title = 2131100420;
        public static final int dialog_text_editing = 2131100421;
        public static final int dlg_info_add_back = 2131100422;
        public static final int dlg_info_connect_router_error = 2131100423;
        public static final int dlg_info_error_mac = 2131100424;
        public static final int dlg_request_action_handling = 2131100425;
        public static final int dlg_title_binding = 2131100426;
        public static final int edit_camera_remark = 2131100427;
        public static final int empty_devices_dafult = 2131100428;
        public static final int ensure = 2131100429;
        public static final int err_uid_is_null = 2131100430;
        public static final int error_already_bind = 2131100431;
        public static final int error_no_device_info = 2131100432;
        public static final int error_not_bind = 2131100433;
        public static final int exception_other = 2131100434;
        public static final int excute_sucess = 2131100435;
        public static final int exit_app = 2131100436;
        public static final int exit_app_cancel = 2131100437;
        public static final int exit_app_ok = 2131100438;
        public static final int face_compare_label = 2131100439;
        public static final int get_code_success_msg = 2131100440;
        public static final int get_momo_quality_fail = 2131100441;
        public static final int get_vioce_msg = 2131100442;
        public static final int get_vioce_title = 2131100443;
        public static final int go_to_login = 2131100444;
        public static final int hint_emoji_local = 2131100445;
        public static final int hint_exist = 2131100446;
        public static final int hint_sd_not_supported = 2131100447;
        public static final int http_disconnected = 2131100448;
        public static final int http_error_cancel = 2131100449;
        public static final int http_error_status = 2131100450;
        public static final int http_error_timeout = 2131100451;
        public static final int info_unbind_dev = 2131100452;
        public static final int input_dev_name_hint = 2131100453;
        public static final int input_space = 2131100454;
        public static final int input_ssid_null = 2131100455;
        public static final int it_error = 2131100456;
        public static final int loading_get_dev = 2131100457;
        public static final int loading_loading = 2131100458;
        public static final int loading_retry = 2131100459;
        public static final int login_hint_new_confirm = 2131100460;
        public static final int login_hint_new_password = 2131100461;
        public static final int login_logining = 2131100462;
        public static final int login_password_null = 2131100463;
        public static final int login_this_account = 2131100464;
        public static final int login_timeout = 2131100465;
        public static final int menu_remark_device = 2131100466;
        public static final int menu_unbind_dev = 2131100467;
        public static final int miniapp_whitelist = 2131100468;
        public static final int msg_dev_update_success = 2131100469;
        public static final int name_dev_hint = 2131100470;
        public static final int need_login_first_tip = 2131100471;
        public static final int net_disconnected = 2131100472;
        public static final int no = 2131100473;
        public static final int no_name = 2131100474;
        public static final int no_network_tips = 2131100475;
        public static final int no_sharings = 2131100476;
        public static final int no_space_rename = 2131100477;
        public static final int notsameap = 2131100478;
        public static final int password_change_success = 2131100479;
        public static final int password_empty = 2131100480;
        public static final int password_not_equal = 2131100481;
        public static final int password_tips = 2131100482;
        public static final int password_too_short = 2131100483;
        public static final int phone_code_is_null = 2131100484;
        public static final int phone_number_is_not_valid = 2131100485;
        public static final int phone_number_is_null = 2131100486;
        public static final int playback_complete = 2131100487;
        public static final int playback_open_fail = 2131100488;
        public static final int playback_timeout = 2131100489;
        public static final int pppoe_account_null = 2131100490;
        public static final int pppoe_password_null = 2131100491;
        public static final int process_dialog_wait = 2131100492;
        public static final int processing = 2131100493;
        public static final int processing_order = 2131100494;
        public static final int profile_change_password = 2131100495;
        public static final int progress_dialog_smsing = 2131100496;
        public static final int qul_change = 2131100497;
        public static final int register_password_empty = 2131100498;
        public static final int register_phone_empty = 2131100499;
        public static final int register_phone_invalid = 2131100500;
        public static final int relogin = 2131100501;
        public static final int rename_no_emoij_word = 2131100502;
        public static final int repeat = 2131100503;
        public static final int reponse_fail = 2131100504;
        public static final int reponse_success = 2131100505;
        public static final int reponse_success_tips = 2131100506;
        public static final int requesting_verify_code = 2131100507;
        public static final int reset_pass_tips = 2131100508;
        public static final int reset_pwd_success = 2131100509;
        public static final int resubmit = 2131100510;
        public static final int router_completed = 2131100511;
        public static final int router_devices_toinblack = 2131100512;
        public static final int router_devices_toinwhite = 2131100513;
        public static final int router_info_setting_name_default = 2131100514;
        public static final int router_retry = 2131100515;
        public static final int router_set_pppoe_tips_e_np = 2131100516;
        public static final int router_set_pppoe_tips_tm = 2131100517;
        public static final int scan_draw_camrea_tips = 2131100518;
        public static final int scan_draw_camrea_tips2 = 2131100519;
        public static final int scan_failed = 2131100520;
        public static final int sd_card_not_valid = 2131100521;
        public static final int select_country = 2131100522;
        public static final int send_vioce = 2131100523;
        public static final int server_data_format_wrong = 2131100524;
        public static final int shareDevice = 2131100525;
        public static final int share_no_rights = 2131100526;
        public static final int sharedOutList = 2131100527;
        public static final int snap_scan_failure = 2131100528;
        public static final int snap_scan_success = 2131100529;
        public static final int sorry_title = 2131100530;
        public static final int string_invalid_code = 2131100531;
        public static final int string_response_code_default_error = 2131100532;
        public static final int string_response_code_neterror = 2131100533;
        public static final int submiting = 2131100534;
        public static final int submiting_verify_code = 2131100535;
        public static final int submitting_register_form = 2131100536;
        public static final int sure = 2131100537;
        public static final int timer_adjust = 2131100538;
        public static final int timer_set_time = 2131100539;
        public static final int timer_type = 2131100540;
        public static final int tip_no_permission_indevice = 2131100541;
        public static final int tips = 2131100542;
        public static final int tips1 = 2131100543;
        public static final int tips_reset = 2131100544;
        public static final int title_alarm = 2131100545;
        public static final int title_exit = 2131100546;
        public static final int title_home = 2131100547;
        public static final int title_login = 2131100548;
        public static final int title_profile = 2131100549;
        public static final int title_register = 2131100550;
        public static final int title_tip = 2131100551;
        public static final int toast_cannot_share_to_myself = 2131100552;
        public static final int toast_clipboard_success = 2131100553;
        public static final int toast_input_phone_hint = 2131100554;
        public static final int toast_input_without_blank = 2131100555;
        public static final int toast_invalid_phone_num = 2131100556;
        public static final int toast_please_input_remarks = 2131100557;
        public static final int toast_remark_str_too_long = 2131100558;
        public static final int too_short_password = 2131100559;
        public static final int txt_done_btn = 2131100560;
        public static final int unbind_dev_hint = 2131100561;
        public static final int unbind_sh_device_hint = 2131100562;
        public static final int user_center_loading = 2131100563;
        public static final int username_empty = 2131100564;
        public static final int username_invalid = 2131100565;
        public static final int verify_get_code = 2131100566;
        public static final int voice_code_sms_only = 2131100567;
        public static final int warnning = 2131100568;
        public static final int white = 2131100569;
        public static final int alarm_bind = 2131100570;
        public static final int menu_share_dev = 2131100571;
        public static final int router_admin_pwd_hint = 2131100572;
        public static final int router_next = 2131100573;
        public static final int router_pppoe_account_hint = 2131100574;
        public static final int router_pppoe_clear = 2131100575;
        public static final int router_pppoe_pwd_hint = 2131100576;
        public static final int router_pppoe_set = 2131100577;
        public static final int router_reconnect = 2131100578;
        public static final int router_same_as_wifi = 2131100579;
        public static final int router_show_pwd = 2131100580;
        public static final int router_ssid_hint = 2131100581;
        public static final int router_wifi_pwd_hint = 2131100582;
        public static final int scan_flash_off = 2131100583;
        public static final int scan_flash_on = 2131100584;
        public static final int scan_select_photo = 2131100585;
        public static final int title_alarm_bind = 2131100586;
        public static final int title_router_add = 2131100587;
        public static final int title_router_bind = 2131100588;
        public static final int title_router_pppoe = 2131100589;
        public static final int title_router_pwd = 2131100590;
        public static final int title_router_ssid = 2131100591;
        public static final int title_router_wan_error = 2131100592;
    }
    public static final class style {
        /**
         * Style ids are not in name order, so no code may assume that one style id can be reached from
         * another by arithmetic.
         */
        public static final int AlertDialogCustom = 2131230720;
        public static final int AppBaseTheme = 2131230729;
        public static final int AppTheme = 2131230730;
        public static final int CommonDialog = 2131230721;
        public static final int FullBleedTheme = 2131230731;
        public static final int FullScreenDialog = 2131230736;
        public static final int HoloAlertDialog = 2131230743;
        public static final int HoloSpinnerItem = 2131230744;
        public static final int HoloTextAppearanceSpinnerItem = 2131230745;
        public static final int MD = 2131230725;
        public static final int MaterialDesignStyle = 2131230724;
        public static final int MyDialog = 2131230735;
        public static final int MyDialogStyle = 2131230737;
        public static final int PopupAnimation = 2131230741;
        public static final int PopupUpAnimation = 2131230742;
        public static final int StyleTitleText = 2131230722;
        public static final int SwitchButtonStyle = 2131230723;
        public static final int ThemeDialogWhenLarge = 2131230728;
        public static final int ThemeHoloDialog = 2131230727;
        /**
         * An underscore in a style name stands for a dot in the resource name, so this id refers to
         * the style FloatActivity under Theme.
         */
        public static final int Theme_FloatActivity = 2131230732;
        public static final int Theme_Transparent = 2131230726;
        /**
         * Each value here is a style id to apply, for example as a dialog theme or a window animation
         * style. It is not an attribute.
         */
        public static final int Animations_Bottom_to_top = 2131230733;
        public static final int divid_horizontal_line = 2131230734;
        public static final int chooseDialogStyle = 2131230738;
        public static final int divid_ver_line = 2131230739;
        public static final int transparentFrameWindowStyle = 2131230740;
        public static final int Dialog_No_Border = 2131230746;
        public static final int LoadingDialog = 2131230747;
        public static final int customLoadingDialog = 2131230748;
        public static final int dialog_loading = 2131230749;
        public static final int loading_dialog = 2131230750;
    }
    public static final class styleable {
        /**
         * Each int array lists the attribute ids that a custom view reads from its XML attributes, in
         * the order that obtainStyledAttributes returns them. Each matching Name_attr constant below
         * is an index into that array, not an attribute id.
         */
        public static final int[] BGABanner = {2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005};
        /**
         * Index 8 selects the ninth entry of BGABanner, 2130772003. The order of the constants below
         * follows their names, not their index values, so always read a constant's value and never
         * rely on its position in this list.
         */
        public static final int BGABanner_banner_pointAutoPlayAble = 8;
        public static final int BGABanner_banner_pointAutoPlayInterval = 9;
        public static final int BGABanner_banner_pointContainerBackground = 2;
        public static final int BGABanner_banner_pointContainerHeight = 1;
        public static final int BGABanner_banner_pointContainerWidth = 0;
        public static final int BGABanner_banner_pointEdgeSpacing = 6;
        public static final int BGABanner_banner_pointFocusedImg = 3;
        public static final int BGABanner_banner_pointGravity = 10;
        public static final int BGABanner_banner_pointSpacing = 5;
        public static final int BGABanner_banner_pointUnfocusedImg = 4;
        public static final int BGABanner_banner_pointVisibility = 7;
        public static final int[] CircleImageView = {2130772046, 2130772047};
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /**
         * The two platform attributes come first because their ids are smaller than those of the app's
         * attributes. That is why android_orientation has index 0 and android_background has index 1.
         */
        public static final int[] CirclePageIndicator = {16842948, 16842964, 2130772075, 2130772077, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083};
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        /**
         * Index 6 is 2130772081. That same attribute id is also the last entry of SwitchButton, so the
         * two views share one radius attribute declared in XML.
         */
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int[] CurveView = {2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019};
        public static final int CurveView_curveViewTextColor = 7;
        public static final int CurveView_curveViewTextSize = 6;
        public static final int CurveView_ganttChartColor = 8;
        public static final int CurveView_ganttChartWidth = 9;
        public static final int CurveView_highNode = 10;
        public static final int CurveView_mainViewMarginLeftAndRight = 0;
        public static final int CurveView_nodeRoundRadius = 5;
        public static final int CurveView_textMarginBottom = 2;
        public static final int CurveView_textMarginLeftStart = 3;
        public static final int CurveView_textMarginRightStart = 4;
        public static final int CurveView_textMarginTop = 1;
        public static final int[] DottedProgressBar = {2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987};
        public static final int DottedProgressBar_dot_active = 1;
        public static final int DottedProgressBar_dot_activeSize = 4;
        public static final int DottedProgressBar_dot_centerSpacing = 6;
        public static final int DottedProgressBar_dot_count = 9;
        public static final int DottedProgressBar_dot_curActive = 2;
        public static final int DottedProgressBar_dot_curActiveIndex = 8;
        public static final int DottedProgressBar_dot_curActiveSize = 5;
        public static final int DottedProgressBar_dot_empty = 0;
        public static final int DottedProgressBar_dot_emptySize = 3;
        public static final int DottedProgressBar_dot_jumpingSpeed = 7;
        public static final int[] MyGridView = {2130772030, 2130772031, 2130772032, 2130772033};
        public static final int MyGridView_columnInterval = 3;
        public static final int MyGridView_columnNumber = 1;
        public static final int MyGridView_lineInterval = 2;
        public static final int MyGridView_lineNumber = 0;
        public static final int[] MyProgressBar = {2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029};
        public static final int MyProgressBar_backgroundRoundColor = 3;
        public static final int MyProgressBar_barColor = 9;
        public static final int MyProgressBar_barWidth = 5;
        public static final int MyProgressBar_centerTextColor = 4;
        public static final int MyProgressBar_numberText = 0;
        public static final int MyProgressBar_numberTextSize = 7;
        public static final int MyProgressBar_percentage = 2;
        public static final int MyProgressBar_textInterval = 6;
        public static final int MyProgressBar_unitText = 1;
        public static final int MyProgressBar_unitTextSize = 8;
        /**
         * PreferenceView and TitleView both contain 2130772042 and 2130772045, so titleText and
         * rightLayout are shared attributes. Their indices still differ per view: titleText is 5 here
         * but 3 in TitleView.
         */
        public static final int[] PreferenceView = {16843161, 2130772034, 2130772035, 2130772036, 2130772037, 2130772042, 2130772043, 2130772045};
        public static final int PreferenceView_android_drawable = 0;
        public static final int PreferenceView_prefDirectionOfParent = 3;
        public static final int PreferenceView_prefTextMiddleWhenOnlyText = 2;
        public static final int PreferenceView_rightLayout = 7;
        public static final int PreferenceView_rightText = 1;
        public static final int PreferenceView_summaryText = 6;
        public static final int PreferenceView_titleText = 5;
        public static final int PreferenceView_type = 4;
        public static final int[] ProgressWheel = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977};
        public static final int ProgressWheel_matProg_barColor = 1;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 5;
        public static final int ProgressWheel_matProg_barWidth = 8;
        public static final int ProgressWheel_matProg_circleRadius = 6;
        public static final int ProgressWheel_matProg_fillRadius = 7;
        public static final int ProgressWheel_matProg_linearProgress = 9;
        public static final int ProgressWheel_matProg_progressIndeterminate = 0;
        public static final int ProgressWheel_matProg_rimColor = 2;
        public static final int ProgressWheel_matProg_rimWidth = 3;
        public static final int ProgressWheel_matProg_spinSpeed = 4;
        /**
         * An array with one entry has a single valid index, 0. Reading any other index from the
         * TypedArray goes out of range.
         */
        public static final int[] RoundAngleImageView = {2130772048};
        public static final int RoundAngleImageView_ringWidth = 0;
        public static final int[] RoundedImageView = {16843037, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_corner_radius = 1;
        public static final int RoundedImageView_mutate_background = 4;
        public static final int RoundedImageView_oval = 5;
        public static final int RoundedImageView_round_border_color = 3;
        public static final int RoundedImageView_round_border_width = 2;
        public static final int[] SwipeLayout = {2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994};
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 4;
        public static final int SwipeLayout_clickToClose = 6;
        public static final int SwipeLayout_drag_edge = 0;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 1;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 2;
        public static final int SwipeLayout_show_mode = 5;
        public static final int SwipeLayout_topEdgeSwipeOffset = 3;
        /**
         * This array has 21 entries, so valid indices run from 0 to 20. SwitchButton_radius = 20 is
         * the shared attribute 2130772081. It sits last because its id is larger than all the others,
         * not because it belongs to this view alone.
         */
        public static final int[] SwitchButton = {2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772081};
        public static final int SwitchButton_animationVelocity = 14;
        public static final int SwitchButton_insetBottom = 19;
        public static final int SwitchButton_insetLeft = 16;
        public static final int SwitchButton_insetRight = 17;
        public static final int SwitchButton_insetTop = 18;
        public static final int SwitchButton_measureFactor = 15;
        public static final int SwitchButton_offColor = 11;
        public static final int SwitchButton_offDrawable = 1;
        public static final int SwitchButton_onColor = 10;
        public static final int SwitchButton_onDrawable = 0;
        public static final int SwitchButton_radius = 20;
        public static final int SwitchButton_thumbColor = 12;
        public static final int SwitchButton_thumbDrawable = 2;
        public static final int SwitchButton_thumbPressedColor = 13;
        public static final int SwitchButton_thumb_height = 9;
        public static final int SwitchButton_thumb_margin = 3;
        public static final int SwitchButton_thumb_marginBottom = 5;
        public static final int SwitchButton_thumb_marginLeft = 6;
        public static final int SwitchButton_thumb_marginRight = 7;
        public static final int SwitchButton_thumb_marginTop = 4;
        public static final int SwitchButton_thumb_width = 8;
        /**
         * textSize comes at index 0 and textColor at index 1 because their platform ids are ordered
         * that way. TitleView repeats the same pair with the same indices.
         */
        public static final int[] TabLayout = {16842901, 16842904, 2130772038, 2130772039, 2130772040, 2130772041};
        public static final int TabLayout_android_textColor = 1;
        public static final int TabLayout_android_textSize = 0;
        public static final int TabLayout_divider = 4;
        public static final int TabLayout_dividerPadding = 3;
        public static final int TabLayout_itemBackground = 5;
        public static final int TabLayout_showDividers = 2;
        public static final int[] TitleView = {16842901, 16842904, 2130772008, 2130772042, 2130772045};
        public static final int TitleView_android_textColor = 1;
        public static final int TitleView_android_textSize = 0;
        public static final int TitleView_isLeftVisible = 2;
        public static final int TitleView_rightLayout = 4;
        public static final int TitleView_titleText = 3;
        public static final int[] ViewPagerIndicator = {2130772074};
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /**
         * The names of these two attributes start with state_, so they are drawable state flags rather
         * than ordinary attributes. Their indices are 0 and 1.
         */
        public static final int[] WifiEncryptionState = {2130772006, 2130772007};
        public static final int WifiEncryptionState_state_current = 0;
        public static final int WifiEncryptionState_state_free = 1;
    }
    public static final class mipmap {
        public static final int ic_apparatus = 2131623936;
    }
}
