package com.telvono.travel;

public final class R {

    /**
     * Table of drawable resource names and the int IDs passed to Resources and view setters. Each
     * field is a static final int compile-time constant, so javac copies the value into every caller.
     * Code compiled against one build keeps the old number if this file changes and the callers are
     * not recompiled.
     */
    public static final class drawable {
        /**
         * Within this class the IDs rise with the field name in plain character order, so adding or
         * renaming one drawable can renumber every entry after it. Do not write these numbers to
         * preferences, databases, saved state or the network. Store the name and resolve it with
         * Resources.getIdentifier, or compare IDs only within one running build.
         */
        public static final int bg_location_detail_recommend_tag = 2131230841;
        public static final int bg_luggage_weather_empty = 2131230842;
        public static final int circle_inner = 2131230851;
        public static final int circle_outer = 2131230852;
        public static final int city_default = 2131230853;
        public static final int layer_ai_travel_hint = 2131230878;
        public static final int layer_bg_plan_date = 2131230879;
        public static final int layer_city_default = 2131230880;
        public static final int layer_corner_15_gradient_f5_white_stroke_ec = 2131230881;
        public static final int layer_detainment_btn_bg = 2131230882;
        public static final int layer_indicator_line = 2131230883;
        public static final int layer_indicator_line_2 = 2131230884;
        public static final int layer_item_notify_expire = 2131230885;
        public static final int layer_item_notify_not_start = 2131230886;
        public static final int layer_item_notify_not_start_close = 2131230887;
        public static final int layer_membership_pay_checked = 2131230888;
        public static final int layer_membership_pay_normal = 2131230889;
        public static final int layer_qrcode_bg = 2131230890;
        public static final int layer_splash = 2131230891;
        /**
         * All drawable IDs here lie between 2131230841 and 2131231227, well apart from the numbers in
         * R$raw, R$style and R$xml. Because they are plain ints, passing a drawable ID where a string
         * or style ID is expected still compiles. The mistake only shows when the resource lookup
         * fails at run time.
         */
        public static final int progress_update_grey = 2131230965;
        public static final int progress_upload = 2131230966;
        public static final int selector_cb_album = 2131231029;
        public static final int selector_cb_blue = 2131231030;
        public static final int selector_cb_collect = 2131231031;
        public static final int selector_cb_like = 2131231032;
        public static final int selector_cb_login = 2131231033;
        public static final int selector_cb_map = 2131231034;
        public static final int selector_cb_pic_browsing = 2131231035;
        public static final int selector_cb_publish_location = 2131231036;
        public static final int selector_cb_smart = 2131231037;
        public static final int selector_cb_white = 2131231038;
        public static final int selector_hot_city_color = 2131231039;
        public static final int selector_hot_city_type = 2131231040;
        public static final int selector_rb_ai = 2131231041;
        public static final int selector_rb_bill = 2131231042;
        public static final int selector_rb_date_change_type = 2131231043;
        public static final int selector_rb_discover = 2131231044;
        public static final int selector_rb_mine = 2131231045;
        public static final int selector_rb_plan_date_title = 2131231046;
        public static final int selector_rb_sort_luggage = 2131231047;
        public static final int selector_rb_sort_trip = 2131231048;
        public static final int selector_rb_travel = 2131231049;
        public static final int selector_scan_code_indicator = 2131231050;
        public static final int selector_switch_map_setting = 2131231051;
        public static final int selector_switch_notify = 2131231052;
        public static final int selector_tab_common_luggage = 2131231053;
        public static final int selector_tab_common_trip = 2131231054;
        public static final int selector_tab_publish_manage = 2131231055;
        public static final int selector_tab_remind = 2131231056;
        public static final int selector_tv_indicator = 2131231057;
        public static final int selector_tv_keyboard = 2131231058;
        public static final int selector_tv_keyboard_delete = 2131231059;
        public static final int shape_ai_travel_gooh = 2131231060;
        public static final int shape_ai_travel_user = 2131231061;
        public static final int shape_bg_ai_route_drawer = 2131231062;
        public static final int shape_bg_plan_date_gradient = 2131231063;
        public static final int shape_bg_share_plan = 2131231064;
        public static final int shape_bg_toast = 2131231065;
        /**
         * Digits and letters inside names such as width_3_height_8 are plain text to this class. The
         * ID comes from the name's sort position, not from what the name spells, so renaming an entry
         * can change its ID and the IDs around it.
         */
        public static final int shape_blue_width_3_height_8 = 2131231066;
        public static final int shape_blue_width_4_height_15 = 2131231067;
        public static final int shape_calendar_label_bg = 2131231068;
        public static final int shape_circle_d0f7ff = 2131231069;
        public static final int shape_circle_date_mark_blue = 2131231070;
        public static final int shape_circle_date_mark_red = 2131231071;
        public static final int shape_circle_fff5f8 = 2131231072;
        public static final int shape_circle_gradient_7ed2ff = 2131231073;
        public static final int shape_circle_size_5_47bff = 2131231074;
        public static final int shape_circle_size_5_border_47bff = 2131231075;
        public static final int shape_circle_size_6_d0f7ff = 2131231076;
        public static final int shape_corner_gradient_15_47bfff_7ed2ff = 2131231077;
        public static final int shape_d0f7ff_gradient = 2131231078;
        public static final int shape_d0f7ff_gradient_top_30 = 2131231079;
        public static final int shape_dash_line = 2131231080;
        public static final int shape_date_change_title_checked = 2131231081;
        public static final int shape_date_change_title_normal = 2131231082;
        public static final int shape_ebfcff_gradient = 2131231083;
        public static final int shape_ebfcff_gradient_15 = 2131231084;
        public static final int shape_ebfcff_gradient_21 = 2131231085;
        public static final int shape_ec_gradient = 2131231086;
        public static final int shape_et_cursor_47bfff = 2131231087;
        public static final int shape_f9_gradient = 2131231088;
        public static final int shape_gradient_white_transparent = 2131231089;
        public static final int shape_loading_progress = 2131231090;
        public static final int shape_plan_create_date_end = 2131231093;
        public static final int shape_plan_create_date_middle = 2131231094;
        public static final int shape_plan_create_date_middle_left = 2131231095;
        public static final int shape_plan_create_date_middle_right = 2131231096;
        public static final int shape_plan_create_date_start = 2131231097;
        public static final int shape_plan_detail_refresh = 2131231098;
        public static final int shape_plan_detail_tab_bottom = 2131231099;
        public static final int shape_publish_cover_change = 2131231100;
        public static final int shape_rectangle_11_stroke_47bfff = 2131231101;
        public static final int shape_rectangle_border_d0e5f0_1 = 2131231102;
        public static final int shape_rectangle_border_ec = 2131231103;
        public static final int shape_rectangle_circle_2 = 2131231104;
        public static final int shape_rectangle_circle_222 = 2131231105;
        public static final int shape_rectangle_circle_2_border_2_white = 2131231106;
        public static final int shape_rectangle_circle_47bfff = 2131231107;
        public static final int shape_rectangle_circle_47bfff_stroke_2_white = 2131231108;
        public static final int shape_rectangle_circle_47bfff_stroke_white = 2131231109;
        public static final int shape_rectangle_circle_66000000_stroke_2 = 2131231110;
        public static final int shape_rectangle_circle_99_9_stroke_6 = 2131231111;
        public static final int shape_rectangle_circle_border_1_47bfff = 2131231112;
        public static final int shape_rectangle_circle_border_1_ff5d6c = 2131231113;
        public static final int shape_rectangle_circle_border_2 = 2131231114;
        public static final int shape_rectangle_circle_border_2_47bfff = 2131231115;
        public static final int shape_rectangle_circle_border_c = 2131231116;
        public static final int shape_rectangle_circle_border_ff5d6c = 2131231117;
        public static final int shape_rectangle_circle_border_thin_47bfff = 2131231118;
        public static final int shape_rectangle_circle_border_white = 2131231119;
        public static final int shape_rectangle_circle_c = 2131231120;
        public static final int shape_rectangle_circle_cf = 2131231121;
        public static final int shape_rectangle_circle_d0f7ff_stroke_47bfff = 2131231122;
        public static final int shape_rectangle_circle_d5 = 2131231123;
        public static final int shape_rectangle_circle_de = 2131231124;
        public static final int shape_rectangle_circle_f4 = 2131231125;
        public static final int shape_rectangle_circle_f5 = 2131231126;
        public static final int shape_rectangle_circle_f5_stroke_47bfff = 2131231127;
        public static final int shape_rectangle_circle_f87d9a_stroke_white = 2131231128;
        public static final int shape_rectangle_circle_ff5d6c = 2131231129;
        public static final int shape_rectangle_circle_ff5d6c_stroke_white = 2131231130;
        public static final int shape_rectangle_circle_ffffff_stroke_1 = 2131231131;
        public static final int shape_rectangle_circle_white = 2131231132;
        public static final int shape_rectangle_circle_white_15_stroke_ec = 2131231133;
        public static final int shape_rectangle_circle_white_stroke_2 = 2131231134;
        public static final int shape_rectangle_circle_white_stroke_47bfff = 2131231135;
        public static final int shape_rectangle_circle_white_stroke_a2 = 2131231136;
        public static final int shape_rectangle_circle_white_stroke_dd = 2131231137;
        public static final int shape_rectangle_circle_white_stroke_de = 2131231138;
        public static final int shape_rectangle_circle_white_stroke_e5 = 2131231139;
        public static final int shape_rectangle_circle_white_stroke_ff5d6c = 2131231140;
        public static final int shape_rectangle_circle_white_stroke_white_1 = 2131231141;
        public static final int shape_rectangle_circle_white_stroke_white_4 = 2131231142;
        public static final int shape_rectangle_corner_11_eb = 2131231143;
        public static final int shape_rectangle_corner_12_eb = 2131231144;
        public static final int shape_rectangle_corner_12_white_stroke_47bfff = 2131231145;
        public static final int shape_rectangle_corner_13_47bfff = 2131231146;
        public static final int shape_rectangle_corner_15_1f = 2131231147;
        public static final int shape_rectangle_corner_15_47bfff = 2131231148;
        public static final int shape_rectangle_corner_15_70_white = 2131231149;
        public static final int shape_rectangle_corner_15_ccffffff = 2131231150;
        public static final int shape_rectangle_corner_15_d0f7ff = 2131231151;
        public static final int shape_rectangle_corner_15_d7fffc = 2131231152;
        public static final int shape_rectangle_corner_15_def3ff = 2131231153;
        public static final int shape_rectangle_corner_15_e3ffda = 2131231154;
        public static final int shape_rectangle_corner_15_ebfcff = 2131231155;
        public static final int shape_rectangle_corner_15_ebfcff_stroke_47bfff = 2131231156;
        public static final int shape_rectangle_corner_15_ec = 2131231157;
        public static final int shape_rectangle_corner_15_f5 = 2131231158;
        public static final int shape_rectangle_corner_15_f6e3ff = 2131231159;
        public static final int shape_rectangle_corner_15_fa = 2131231160;
        public static final int shape_rectangle_corner_15_ff5d6c = 2131231161;
        public static final int shape_rectangle_corner_15_ffe9ef = 2131231162;
        public static final int shape_rectangle_corner_15_ffebdd = 2131231163;
        public static final int shape_rectangle_corner_15_fffbc3 = 2131231164;
        public static final int shape_rectangle_corner_15_white = 2131231165;
        public static final int shape_rectangle_corner_15_white_stroke_47bfff = 2131231166;
        public static final int shape_rectangle_corner_15_white_stroke_d0f7ff = 2131231167;
        public static final int shape_rectangle_corner_15_white_stroke_ec = 2131231168;
        public static final int shape_rectangle_corner_17_47bfff = 2131231169;
        public static final int shape_rectangle_corner_18_48c0ff = 2131231170;
        public static final int shape_rectangle_corner_18_f2 = 2131231171;
        public static final int shape_rectangle_corner_18_fa = 2131231172;
        public static final int shape_rectangle_corner_20_d5f1fa = 2131231173;
        public static final int shape_rectangle_corner_21_white = 2131231174;
        public static final int shape_rectangle_corner_24_48c0ff = 2131231175;
        /**
         * Worked example of the ordering: corner_2_47bfff comes after corner_24_48c0ff because '_'
         * sorts after the digit '4'. That gives it 2131231176, one more than 2131231175, even though 2
         * is smaller than 24.
         */
        public static final int shape_rectangle_corner_2_47bfff = 2131231176;
        public static final int shape_rectangle_corner_30_white = 2131231177;
        public static final int shape_rectangle_corner_3_b5 = 2131231178;
        public static final int shape_rectangle_corner_3_c = 2131231179;
        public static final int shape_rectangle_corner_3_ebfcff_stroke_cfecff = 2131231180;
        public static final int shape_rectangle_corner_3_fff5f8_stroke_ffdbe0 = 2131231181;
        public static final int shape_rectangle_corner_4_ebfcff = 2131231182;
        public static final int shape_rectangle_corner_4_white_stroke_47bfff = 2131231183;
        public static final int shape_rectangle_corner_5_47bfff = 2131231184;
        public static final int shape_rectangle_corner_6_6bblack = 2131231185;
        public static final int shape_rectangle_corner_7_47bfff = 2131231186;
        public static final int shape_rectangle_corner_7_4d000000 = 2131231187;
        public static final int shape_rectangle_corner_9_2 = 2131231188;
        public static final int shape_rectangle_corner_9_d0f7ff = 2131231189;
        public static final int shape_rectangle_corner_9_ebfcff = 2131231190;
        public static final int shape_rectangle_corner_9_f5 = 2131231191;
        public static final int shape_rectangle_corner_9_white = 2131231192;
        public static final int shape_rectangle_corner_9_white_60 = 2131231193;
        public static final int shape_rectangle_corner_9_white_stroke_47bfff = 2131231194;
        public static final int shape_rectangle_corner_9_white_stroke_e8 = 2131231195;
        public static final int shape_rectangle_corner_border_15_3_white = 2131231196;
        public static final int shape_rectangle_corner_border_15_ec = 2131231197;
        public static final int shape_rectangle_corner_border_f5_15_ec = 2131231198;
        public static final int shape_rectangle_corner_border_white_15_ec = 2131231199;
        public static final int shape_rectangle_corner_bottom_15_47bfff = 2131231200;
        public static final int shape_rectangle_corner_bottom_15_def3ff = 2131231201;
        public static final int shape_rectangle_corner_bottom_15_ebfcff = 2131231202;
        public static final int shape_rectangle_corner_bottom_15_white = 2131231203;
        public static final int shape_rectangle_corner_bottom_left_9_47bfff = 2131231204;
        public static final int shape_rectangle_corner_f1fbff_stroke_47bfff = 2131231205;
        public static final int shape_rectangle_corner_left_15_white = 2131231206;
        public static final int shape_rectangle_corner_right_11_ebfcff = 2131231207;
        public static final int shape_rectangle_corner_right_15_ebfcff = 2131231208;
        public static final int shape_rectangle_corner_right_9_ebfcff = 2131231209;
        public static final int shape_rectangle_corner_top_15_bottom_14_dcf5f9 = 2131231210;
        public static final int shape_rectangle_corner_top_15_white = 2131231211;
        public static final int shape_rectangle_corner_top_18_white = 2131231212;
        public static final int shape_rectangle_corner_top_21_d0f7ff = 2131231213;
        public static final int shape_rectangle_corner_top_21_white = 2131231214;
        public static final int shape_rectangle_gradient_corner_left_15_black = 2131231215;
        public static final int shape_rectangle_white_stroke_ec = 2131231216;
        public static final int shape_shadow = 2131231217;
        public static final int shape_size_height_1 = 2131231218;
        public static final int shape_size_transparent_5 = 2131231219;
        public static final int shape_size_transparent_8 = 2131231220;
        public static final int shape_size_width_1 = 2131231221;
        public static final int shape_size_width_d5_2 = 2131231222;
        public static final int shape_travel_cover_upload = 2131231223;
        public static final int shape_travel_cover_upload_left = 2131231224;
        public static final int shape_vip_banner = 2131231225;
        public static final int shape_white_gradient = 2131231226;
        /**
         * Last name in sort order, so it holds the highest drawable ID here. A new name sorting after
         * splash_logo would sit below it and take a higher number.
         */
        public static final int splash_logo = 2131231227;

        /**
         * Private constructor keeps this constants-only holder from being instantiated from outside.
         */
        private drawable() {}
    }

    /**
     * Table of view ids, one int constant per name. Names are sorted by character code and values rise
     * with them, with gaps in places. So "_tip_one" comes first because '_' sorts before 'a', and
     * "ivSplash" comes before "iv_activity" because 'S' sorts before '_'. Each field is a compile-time
     * constant, so Java copies its value into every class that reads it. Classes that read a changed
     * value must be recompiled, or they keep the old number. Being constants, these ids can also serve
     * as switch case labels.
     */
    public static final class id {
      /**
       * The private constructor and the final class keep this a holder of constants only, with no
       * instances and no subclasses.
       */
      private id() {}

      /**
       * Smallest value in the table. The leading underscore sorts this name ahead of every lowercase
       * letter.
       */
      public static final int _tip_one = 2131296275;

      public static final int action = 2131296310;

      public static final int action_area = 2131296314;

      public static final int action_center = 2131296322;

      public static final int action_divider = 2131296325;

      public static final int actions = 2131296333;

      public static final int add = 2131296335;

      public static final int added = 2131296336;

      public static final int address = 2131296337;

      public static final int address_divider_one = 2131296338;

      public static final int address_divider_two = 2131296339;

      public static final int adjustment_card = 2131296340;

      public static final int adopted = 2131296341;

      public static final int all_muted = 2131296346;

      public static final int all_muted_row = 2131296347;

      public static final int amount = 2131296350;

      public static final int amount_shadow = 2131296351;

      public static final int analysis_status = 2131296352;

      public static final int app_bar = 2131296357;

      public static final int arrow = 2131296360;

      public static final int auto_focus = 2131296367;

      public static final int avatar = 2131296369;

      /**
       * avatar_0 to avatar_2 happen to be consecutive (2131296370, 2131296371, 2131296372). That only
       * holds because no other name sorts between them. Look each one up by name rather than as
       * avatar_0 + n.
       */
      public static final int avatar_0 = 2131296370;

      public static final int avatar_1 = 2131296371;

      public static final int avatar_2 = 2131296372;

      public static final int avatar_end = 2131296373;

      public static final int avatar_start = 2131296374;

      public static final int avatars = 2131296375;

      public static final int back = 2131296376;

      public static final int background = 2131296377;

      public static final int background_add = 2131296378;

      public static final int background_preview = 2131296379;

      public static final int background_remove = 2131296380;

      public static final int badges = 2131296381;

      public static final int bill_card = 2131296388;

      public static final int bill_count = 2131296389;

      public static final int bill_info = 2131296390;

      public static final int bills_content = 2131296391;

      public static final int bills_empty = 2131296392;

      public static final int bills_indicator = 2131296393;

      public static final int bills_tab = 2131296394;

      public static final int bills_title = 2131296395;

      public static final int body = 2131296397;

      public static final int bottom = 2131296398;

      public static final int bottom_bar = 2131296399;

      public static final int bottom_cancel = 2131296400;

      public static final int bottom_shadow = 2131296403;

      public static final int btn_confirm = 2131296413;

      public static final int btn_know = 2131296414;

      public static final int btn_my_widgets = 2131296415;

      public static final int btn_nav = 2131296416;

      public static final int btn_save = 2131296417;

      public static final int bubble = 2131296418;

      public static final int bubble_background = 2131296419;

      public static final int bubble_cancel = 2131296420;

      public static final int bubble_send = 2131296421;

      public static final int calendar_view = 2131296424;

      public static final int cancel = 2131296426;

      public static final int cancel_target = 2131296430;

      public static final int cancel_waveform = 2131296431;

      public static final int capsule = 2131296432;

      public static final int card = 2131296433;

      public static final int card_action = 2131296434;

      public static final int card_added = 2131296435;

      public static final int card_budget = 2131296436;

      public static final int card_content = 2131296437;

      public static final int card_customize = 2131296438;

      public static final int card_description = 2131296439;

      public static final int card_image = 2131296440;

      public static final int card_image_text = 2131296441;

      public static final int card_label = 2131296442;

      public static final int card_location = 2131296443;

      public static final int card_map = 2131296444;

      public static final int card_partner = 2131296445;

      public static final int card_rhythm = 2131296446;

      public static final int card_shadow = 2131296447;

      public static final int card_theme = 2131296448;

      public static final int card_title = 2131296449;

      public static final int card_view = 2131296450;

      public static final int categories = 2131296452;

      public static final int category = 2131296453;

      public static final int cb = 2131296454;

      public static final int cb_agree = 2131296455;

      public static final int cb_batch = 2131296456;

      public static final int cb_collect = 2131296457;

      public static final int cb_location = 2131296458;

      public static final int cb_location_select = 2131296459;

      public static final int cb_member_select = 2131296460;

      public static final int cb_pic = 2131296462;

      public static final int cb_private = 2131296463;

      public static final int cb_public = 2131296464;

      public static final int cb_route = 2131296465;

      public static final int cb_select = 2131296466;

      public static final int cb_selected = 2131296467;

      public static final int cb_share = 2131296468;

      public static final int cb_status = 2131296469;

      public static final int cb_travel_check = 2131296470;

      public static final int cb_trip_check = 2131296471;

      public static final int chart_header = 2131296480;

      public static final int chat_badge = 2131296481;

      public static final int chat_entry = 2131296482;

      public static final int chat_icon = 2131296483;

      public static final int chat_name = 2131296484;

      public static final int check = 2131296485;

      public static final int checked = 2131296487;

      public static final int circle = 2131296489;

      public static final int city = 2131296491;

      public static final int collect = 2131296499;

      public static final int composer = 2131296502;

      public static final int composer_divider = 2131296503;

      public static final int composer_surface = 2131296504;

      public static final int confirm = 2131296506;

      public static final int content = 2131296510;

      public static final int copy = 2131296519;

      public static final int count = 2131296521;

      public static final int crh = 2131296524;

      public static final int current_theme = 2131296526;

      public static final int cv_map = 2131296530;

      public static final int cv_progress = 2131296531;

      public static final int date = 2131296534;

      public static final int day = 2131296536;

      public static final int days = 2131296537;

      public static final int decode = 2131296540;

      public static final int decode_failed = 2131296541;

      public static final int decode_succeeded = 2131296542;

      public static final int description = 2131296547;

      public static final int description_container = 2131296548;

      public static final int detail = 2131296554;

      public static final int dislike_button = 2131296564;

      public static final int dislike_count = 2131296565;

      public static final int dislike_icon = 2131296566;

      public static final int dislike_outline = 2131296567;

      public static final int dislike_target = 2131296568;

      public static final int distance = 2131296569;

      public static final int divider = 2131296570;

      public static final int dl_history = 2131296571;

      public static final int dlv_line = 2131296572;

      public static final int dot = 2131296573;

      public static final int dsl_show_type = 2131296584;

      public static final int dtd_day = 2131296585;

      public static final int duration = 2131296586;

      public static final int durations = 2131296587;

      public static final int empty = 2131296597;

      public static final int empty_add = 2131296598;

      public static final int empty_area = 2131296599;

      public static final int empty_content = 2131296600;

      public static final int empty_hint = 2131296601;

      public static final int empty_hint_container = 2131296602;

      public static final int empty_image = 2131296603;

      public static final int empty_subtitle = 2131296604;

      public static final int empty_title = 2131296605;

      public static final int empty_underline = 2131296606;

      public static final int enable = 2131296607;

      public static final int encode_failed = 2131296610;

      public static final int encode_succeeded = 2131296611;

      public static final int end = 2131296612;

      public static final int entertainment = 2131296618;

      public static final int et_add_plan_lodging_adr = 2131296619;

      public static final int et_airport = 2131296620;

      public static final int et_code = 2131296621;

      public static final int et_content = 2131296622;

      public static final int et_create_plan_name = 2131296623;

      public static final int et_custom = 2131296624;

      public static final int et_desc = 2131296625;

      public static final int et_edit_plan_name = 2131296626;

      public static final int et_end = 2131296627;

      public static final int et_image_text_content = 2131296628;

      public static final int et_input_content = 2131296629;

      public static final int et_input_link = 2131296630;

      public static final int et_input_name = 2131296631;

      public static final int et_luggage = 2131296632;

      public static final int et_name = 2131296633;

      public static final int et_old_phone = 2131296634;

      public static final int et_other = 2131296635;

      public static final int et_phone = 2131296636;

      public static final int et_plan_name = 2131296637;

      public static final int et_search = 2131296638;

      public static final int et_select_traffic_arr_terminal = 2131296639;

      public static final int et_select_traffic_arrival_station = 2131296640;

      public static final int et_select_traffic_check_num = 2131296641;

      public static final int et_select_traffic_dep_terminal = 2131296642;

      public static final int et_select_traffic_departure_station = 2131296643;

      public static final int et_select_traffic_number = 2131296644;

      public static final int et_select_traffic_seat_num = 2131296645;

      public static final int et_title = 2131296646;

      public static final int et_verification_code = 2131296647;

      public static final int exit = 2131296648;

      public static final int expand = 2131296650;

      public static final int feedback = 2131296654;

      public static final int first = 2131296659;

      public static final int fl_avatar = 2131296667;

      public static final int fl_avatars = 2131296668;

      public static final int fl_city = 2131296669;

      public static final int fl_content = 2131296670;

      public static final int fl_error = 2131296671;

      public static final int fl_limit = 2131296672;

      public static final int fl_map = 2131296673;

      public static final int fl_member_cover = 2131296674;

      public static final int fl_member_list = 2131296675;

      public static final int fl_mood_stack = 2131296676;

      public static final int fl_nearby_camera = 2131296677;

      public static final int fl_nearby_food = 2131296678;

      public static final int fl_nearby_hotel = 2131296679;

      public static final int fl_partner_list = 2131296680;

      public static final int fl_phone_right_icon = 2131296681;

      public static final int fl_places = 2131296682;

      public static final int fl_plan = 2131296683;

      public static final int fl_plan_cover_preview = 2131296684;

      public static final int fl_preference_content = 2131296685;

      public static final int fl_rights_comparison = 2131296686;

      public static final int fl_theme_swatch = 2131296687;

      public static final int fl_trajectory_animator = 2131296688;

      public static final int fl_transport_icon = 2131296689;

      public static final int fl_video_footer = 2131296690;

      public static final int fl_video_saving_overlay = 2131296691;

      public static final int fl_weather = 2131296692;

      public static final int fl_wechat_right_icon = 2131296693;

      public static final int food = 2131296699;

      public static final int form = 2131296701;

      public static final int from_avatar = 2131296705;

      public static final int from_member = 2131296706;

      public static final int from_name = 2131296707;

      public static final int from_user = 2131296708;

      public static final int group_root = 2131296719;

      public static final int guide_card = 2131296722;

      public static final int gv_hot_city = 2131296723;

      public static final int half_hour = 2131296724;

      public static final int handle = 2131296725;

      public static final int header = 2131296727;

      public static final int hint = 2131296731;

      public static final int hold = 2131296735;

      public static final int hour = 2131296741;

      public static final int hsv_category = 2131296742;

      public static final int icon = 2131296743;

      public static final int ifv_money_detail_icon = 2131296746;

      public static final int image_rejected = 2131296750;

      public static final int include = 2131296757;

      public static final int include_empty = 2131296758;

      public static final int indicator_all = 2131296761;

      public static final int indicator_find = 2131296762;

      public static final int indicator_have_got = 2131296763;

      public static final int indicator_play = 2131296764;

      public static final int indicator_square = 2131296765;

      public static final int info = 2131296766;

      public static final int inner = 2131296767;

      public static final int input = 2131296768;

      public static final int input_field = 2131296769;

      public static final int input_row = 2131296770;

      public static final int input_shadow = 2131296771;

      public static final int invite_space = 2131296773;

      public static final int item_root = 2131296778;

      public static final int items = 2131296780;

      public static final int items_tab = 2131296781;

      public static final int itrv_location_lodging = 2131296782;

      public static final int itrv_remark = 2131296783;

      public static final int itrv_traffic = 2131296784;

      /**
       * The capital S sorts before '_'. So this id is 2131296789, one below iv_activity at 2131296790,
       * though it reads as if it belonged further down.
       */
      public static final int ivSplash = 2131296789;

      public static final int iv_activity = 2131296790;

      public static final int iv_add = 2131296791;

      public static final int iv_add_already = 2131296792;

      public static final int iv_add_pic = 2131296793;

      public static final int iv_add_stopover_arrow = 2131296794;

      public static final int iv_ai_think = 2131296795;

      public static final int iv_album = 2131296796;

      public static final int iv_album_download = 2131296797;

      public static final int iv_album_share = 2131296798;

      public static final int iv_app_logo = 2131296799;

      public static final int iv_arrow = 2131296800;

      public static final int iv_arrow_down = 2131296801;

      public static final int iv_avatar = 2131296802;

      public static final int iv_back = 2131296803;

      public static final int iv_back_country = 2131296804;

      public static final int iv_back_today = 2131296805;

      public static final int iv_background = 2131296806;

      public static final int iv_backward = 2131296807;

      public static final int iv_base_background = 2131296808;

      public static final int iv_base_flag = 2131296809;

      public static final int iv_bg = 2131296810;

      public static final int iv_bill_image_remark = 2131296811;

      public static final int iv_bill_image_remark_add = 2131296812;

      public static final int iv_bill_image_remark_close = 2131296813;

      public static final int iv_bottom = 2131296814;

      public static final int iv_bus = 2131296815;

      public static final int iv_button = 2131296816;

      public static final int iv_camera_empty = 2131296817;

      public static final int iv_cate = 2131296818;

      public static final int iv_cate_icon = 2131296819;

      public static final int iv_change_city = 2131296820;

      public static final int iv_change_route = 2131296821;

      public static final int iv_check = 2131296822;

      public static final int iv_checked = 2131296823;

      public static final int iv_circle_blue = 2131296824;

      public static final int iv_city_walk = 2131296825;

      public static final int iv_clear = 2131296826;

      public static final int iv_clear_cover = 2131296827;

      public static final int iv_close = 2131296828;

      public static final int iv_console = 2131296829;

      public static final int iv_content = 2131296830;

      public static final int iv_content_image = 2131296831;

      public static final int iv_country_avatar = 2131296832;

      public static final int iv_country_logo = 2131296833;

      public static final int iv_country_map = 2131296834;

      public static final int iv_coupon_check = 2131296835;

      public static final int iv_cover = 2131296836;

      public static final int iv_cover_empty = 2131296837;

      public static final int iv_create_name = 2131296838;

      public static final int iv_currency_flag = 2131296839;

      public static final int iv_date_missing = 2131296840;

      public static final int iv_delete = 2131296841;

      public static final int iv_delete_widget = 2131296842;

      public static final int iv_departing = 2131296843;

      public static final int iv_desc = 2131296844;

      public static final int iv_detainment = 2131296845;

      public static final int iv_download = 2131296846;

      public static final int iv_drive = 2131296847;

      public static final int iv_earth = 2131296848;

      public static final int iv_edit = 2131296849;

      public static final int iv_edit_amount = 2131296850;

      public static final int iv_edit_plan_cover = 2131296851;

      public static final int iv_edit_plan_cover_arrow = 2131296852;

      public static final int iv_empty = 2131296853;

      public static final int iv_encourage = 2131296854;

      public static final int iv_exp = 2131296855;

      public static final int iv_exp_rule = 2131296856;

      public static final int iv_expand = 2131296857;

      public static final int iv_expire = 2131296858;

      public static final int iv_explain = 2131296859;

      public static final int iv_failed = 2131296860;

      public static final int iv_finished = 2131296861;

      public static final int iv_finished_line = 2131296862;

      public static final int iv_flag = 2131296863;

      public static final int iv_food_empty = 2131296864;

      public static final int iv_footer = 2131296865;

      public static final int iv_forward = 2131296866;

      public static final int iv_friend = 2131296867;

      public static final int iv_from_avatar = 2131296868;

      public static final int iv_generated_preview = 2131296869;

      public static final int iv_generating = 2131296870;

      public static final int iv_gif_logo_left = 2131296871;

      public static final int iv_gif_logo_right = 2131296872;

      public static final int iv_gooh = 2131296873;

      public static final int iv_have_a_nice_trip = 2131296874;

      public static final int iv_hint_sharp_corner = 2131296875;

      public static final int iv_hotel_empty = 2131296876;

      public static final int iv_icon = 2131296877;

      public static final int iv_icon_bottom = 2131296878;

      public static final int iv_icon_head = 2131296879;

      public static final int iv_icon_top = 2131296880;

      public static final int iv_image = 2131296881;

      public static final int iv_image_masking = 2131296882;

      public static final int iv_img = 2131296883;

      public static final int iv_invite = 2131296884;

      public static final int iv_invite_member_add = 2131296885;

      public static final int iv_invite_member_image = 2131296886;

      public static final int iv_ip = 2131296887;

      public static final int iv_left = 2131296888;

      public static final int iv_like = 2131296889;

      public static final int iv_line = 2131296890;

      public static final int iv_loading = 2131296891;

      public static final int iv_local = 2131296892;

      public static final int iv_location = 2131296893;

      public static final int iv_logo = 2131296894;

      public static final int iv_luggage_all = 2131296895;

      public static final int iv_luggage_corner = 2131296896;

      public static final int iv_luggage_crosses = 2131296897;

      public static final int iv_luggage_empty = 2131296898;

      public static final int iv_luggage_inner = 2131296899;

      public static final int iv_luggage_more = 2131296900;

      public static final int iv_luggage_prepared = 2131296901;

      public static final int iv_luggage_top = 2131296902;

      public static final int iv_main_top = 2131296903;

      public static final int iv_map = 2131296904;

      public static final int iv_map_back_location = 2131296905;

      public static final int iv_map_icon1 = 2131296906;

      public static final int iv_map_icon2 = 2131296907;

      public static final int iv_map_line = 2131296908;

      public static final int iv_map_location = 2131296909;

      public static final int iv_map_setting = 2131296910;

      public static final int iv_map_trajectory = 2131296911;

      public static final int iv_mascot = 2131296912;

      public static final int iv_medal = 2131296913;

      public static final int iv_member_avatar = 2131296914;

      public static final int iv_member_cover = 2131296915;

      public static final int iv_member_edit = 2131296916;

      public static final int iv_member_exit = 2131296917;

      public static final int iv_member_image = 2131296918;

      public static final int iv_member_mine = 2131296919;

      public static final int iv_membership_image = 2131296920;

      public static final int iv_menu = 2131296921;

      public static final int iv_message_type = 2131296922;

      public static final int iv_mine = 2131296923;

      public static final int iv_minus = 2131296924;

      public static final int iv_mode = 2131296925;

      public static final int iv_mood = 2131296926;

      public static final int iv_mood_add = 2131296927;

      public static final int iv_mood_background = 2131296928;

      public static final int iv_mood_first = 2131296929;

      public static final int iv_mood_second = 2131296930;

      public static final int iv_more = 2131296931;

      public static final int iv_nav = 2131296932;

      public static final int iv_nice_trip = 2131296933;

      public static final int iv_notify = 2131296934;

      public static final int iv_operation = 2131296935;

      public static final int iv_optimize_arrow = 2131296936;

      public static final int iv_optimize_background = 2131296937;

      public static final int iv_optimize_pro = 2131296938;

      public static final int iv_pay_check = 2131296939;

      public static final int iv_pay_icon = 2131296940;

      public static final int iv_place_img = 2131296942;

      public static final int iv_plan_arrow = 2131296943;

      public static final int iv_preference_update = 2131296947;

      public static final int iv_pro = 2131296948;

      public static final int iv_pro_status = 2131296949;

      public static final int iv_progress = 2131296950;

      public static final int iv_province_img_one = 2131296951;

      public static final int iv_province_img_three = 2131296952;

      public static final int iv_province_img_two = 2131296953;

      public static final int iv_province_map = 2131296954;

      public static final int iv_province_medal = 2131296955;

      public static final int iv_publish = 2131296956;

      public static final int iv_qrcode = 2131296957;

      public static final int iv_qrcode_back = 2131296958;

      public static final int iv_real_background = 2131296959;

      public static final int iv_real_flag = 2131296960;

      public static final int iv_recognition = 2131296961;

      public static final int iv_recognize_explain = 2131296962;

      public static final int iv_recommend_hint = 2131296963;

      public static final int iv_refresh = 2131296964;

      public static final int iv_refresh_avatar = 2131296965;

      public static final int iv_remark_close = 2131296966;

      public static final int iv_remark_image = 2131296967;

      public static final int iv_remark_image_add = 2131296968;

      public static final int iv_remove = 2131296969;

      public static final int iv_report = 2131296970;

      public static final int iv_reset_rate = 2131296971;

      public static final int iv_ribbon = 2131296972;

      public static final int iv_ride = 2131296973;

      public static final int iv_right = 2131296974;

      public static final int iv_right_icon = 2131296975;

      public static final int iv_rights_toggle = 2131296976;

      public static final int iv_rocker = 2131296977;

      public static final int iv_route = 2131296978;

      public static final int iv_rule = 2131296979;

      public static final int iv_screenshot = 2131296980;

      public static final int iv_seal = 2131296981;

      public static final int iv_search = 2131296982;

      public static final int iv_select = 2131296983;

      public static final int iv_selected = 2131296984;

      public static final int iv_send = 2131296985;

      public static final int iv_share = 2131296986;

      public static final int iv_share_chat = 2131296987;

      public static final int iv_share_country = 2131296988;

      public static final int iv_share_medal = 2131296989;

      public static final int iv_share_province = 2131296990;

      public static final int iv_sharing_bill = 2131296991;

      public static final int iv_smart_add = 2131296992;

      public static final int iv_sort = 2131296993;

      public static final int iv_star = 2131296994;

      public static final int iv_start = 2131296995;

      public static final int iv_step_media = 2131296996;

      public static final int iv_tab_icon = 2131296997;

      public static final int iv_test = 2131296998;

      public static final int iv_time = 2131296999;

      /**
       * The iv_tip_* names sort by the spelled-out number, not its value. iv_tip_one is 2131297005 and
       * iv_tip_two is 2131297010, with eight, five, four, nine, seven, six and three in other slots.
       * Walking them in numeric order needs an explicit list.
       */
      public static final int iv_tip_eight = 2131297000;

      public static final int iv_tip_five = 2131297001;

      public static final int iv_tip_four = 2131297002;

      public static final int iv_tip_mouse = 2131297003;

      public static final int iv_tip_nine = 2131297004;

      public static final int iv_tip_one = 2131297005;

      public static final int iv_tip_seal = 2131297006;

      public static final int iv_tip_seven = 2131297007;

      public static final int iv_tip_six = 2131297008;

      public static final int iv_tip_three = 2131297009;

      public static final int iv_tip_two = 2131297010;

      public static final int iv_tips = 2131297011;

      public static final int iv_title = 2131297012;

      public static final int iv_to_avatar = 2131297013;

      public static final int iv_to_change_phone = 2131297014;

      public static final int iv_to_change_wechat = 2131297015;

      public static final int iv_top_gif = 2131297016;

      public static final int iv_topic_close = 2131297017;

      public static final int iv_total = 2131297018;

      public static final int iv_traffic_arr = 2131297019;

      public static final int iv_traffic_dep = 2131297020;

      public static final int iv_trajectory = 2131297021;

      public static final int iv_trajectory_loading = 2131297022;

      public static final int iv_transport = 2131297023;

      public static final int iv_transport_arrow = 2131297024;

      public static final int iv_transport_shadow = 2131297025;

      public static final int iv_trip_album = 2131297026;

      public static final int iv_trip_check = 2131297027;

      public static final int iv_trip_download = 2131297028;

      public static final int iv_trip_share = 2131297029;

      public static final int iv_type = 2131297030;

      public static final int iv_type_one_pic_one = 2131297031;

      public static final int iv_type_three_pic_one = 2131297032;

      public static final int iv_type_three_pic_three = 2131297033;

      public static final int iv_type_three_pic_two = 2131297034;

      public static final int iv_type_two_pic_one = 2131297035;

      public static final int iv_type_two_pic_two = 2131297036;

      public static final int iv_undefined_avatar = 2131297037;

      public static final int iv_unlike = 2131297038;

      public static final int iv_upload_cover = 2131297039;

      public static final int iv_user_avatar = 2131297040;

      public static final int iv_user_image = 2131297041;

      public static final int iv_vehicle = 2131297042;

      public static final int iv_video_saving_loading = 2131297043;

      public static final int iv_vip = 2131297044;

      public static final int iv_vip_logo = 2131297045;

      public static final int iv_walk = 2131297046;

      public static final int iv_warning = 2131297047;

      public static final int iv_way = 2131297048;

      public static final int iv_weather = 2131297049;

      public static final int iv_weather_icon = 2131297050;

      public static final int iv_wechat = 2131297051;

      public static final int iv_widget = 2131297052;

      public static final int iv_widget_logo = 2131297053;

      public static final int iv_widget_preview = 2131297054;

      public static final int keyboard = 2131297057;

      public static final int label = 2131297058;

      public static final int later = 2131297060;

      public static final int launch_product_query = 2131297061;

      public static final int layout_actions = 2131297063;

      public static final int layout_addresses = 2131297064;

      public static final int layout_avatar_shadow = 2131297066;

      public static final int layout_capsule_shadow = 2131297067;

      public static final int layout_countdown = 2131297068;

      public static final int layout_map_back_location = 2131297069;

      /**
       * like_avatar_0 to like_avatar_2 run 2131297075 to 2131297077 only because their names are
       * adjacent in sort order. An index-to-id mapping should list them by name.
       */
      public static final int like_avatar_0 = 2131297075;

      public static final int like_avatar_1 = 2131297076;

      public static final int like_avatar_2 = 2131297077;

      public static final int like_avatars = 2131297078;

      public static final int like_button = 2131297079;

      public static final int like_count = 2131297080;

      public static final int like_icon = 2131297081;

      public static final int like_names = 2131297082;

      public static final int like_outline = 2131297083;

      public static final int like_summary = 2131297084;

      public static final int like_target = 2131297085;

      public static final int link_card = 2131297089;

      public static final int list = 2131297090;

      public static final int ll_actions = 2131297093;

      public static final int ll_add = 2131297094;

      public static final int ll_add_new_chat = 2131297095;

      public static final int ll_add_plan_dialog_collect = 2131297096;

      public static final int ll_add_plan_dialog_redbook = 2131297097;

      public static final int ll_add_plan_dialog_search = 2131297098;

      public static final int ll_add_stopover = 2131297099;

      public static final int ll_ai_travel_plan = 2131297100;

      public static final int ll_ai_weather = 2131297101;

      public static final int ll_all = 2131297102;

      public static final int ll_back = 2131297103;

      public static final int ll_batch = 2131297104;

      public static final int ll_bottom = 2131297105;

      public static final int ll_btn = 2131297106;

      public static final int ll_budget = 2131297107;

      public static final int ll_bus = 2131297108;

      public static final int ll_calendar_weather = 2131297109;

      public static final int ll_carry = 2131297110;

      public static final int ll_category = 2131297111;

      public static final int ll_check = 2131297112;

      public static final int ll_choose_plan = 2131297113;

      public static final int ll_city = 2131297114;

      public static final int ll_come_desc = 2131297115;

      public static final int ll_comparison_content = 2131297116;

      public static final int ll_consume = 2131297117;

      public static final int ll_content = 2131297118;

      public static final int ll_copy = 2131297119;

      public static final int ll_count_down = 2131297120;

      public static final int ll_country_best = 2131297121;

      public static final int ll_country_info = 2131297122;

      public static final int ll_coupon_check = 2131297123;

      public static final int ll_coupon_down = 2131297124;

      public static final int ll_course_panel = 2131297125;

      public static final int ll_create_plan_name = 2131297126;

      public static final int ll_custom = 2131297127;

      public static final int ll_custom_day = 2131297128;

      public static final int ll_data = 2131297129;

      public static final int ll_date = 2131297130;

      public static final int ll_date_missing = 2131297131;

      public static final int ll_day = 2131297132;

      public static final int ll_day_container = 2131297133;

      public static final int ll_delete = 2131297134;

      public static final int ll_delete_chat = 2131297135;

      public static final int ll_desc = 2131297136;

      public static final int ll_details_back = 2131297137;

      public static final int ll_drive = 2131297138;

      public static final int ll_edit_plan_cover_text = 2131297139;

      public static final int ll_edit_title = 2131297140;

      public static final int ll_empty = 2131297141;

      public static final int ll_empty_with_weather = 2131297142;

      public static final int ll_end = 2131297143;

      public static final int ll_endpoint = 2131297144;

      public static final int ll_entrance_info = 2131297145;

      public static final int ll_exp_rule = 2131297146;

      public static final int ll_finished = 2131297147;

      public static final int ll_food = 2131297148;

      public static final int ll_friend = 2131297149;

      public static final int ll_generating_notice = 2131297150;

      public static final int ll_have_got = 2131297151;

      public static final int ll_hint = 2131297152;

      public static final int ll_history = 2131297153;

      public static final int ll_image_text_images = 2131297154;

      public static final int ll_indicator = 2131297155;

      public static final int ll_indicators = 2131297156;

      public static final int ll_info = 2131297157;

      public static final int ll_input = 2131297158;

      public static final int ll_keyboard = 2131297159;

      public static final int ll_like = 2131297160;

      public static final int ll_loading = 2131297161;

      public static final int ll_location_info = 2131297162;

      public static final int ll_logo = 2131297163;

      public static final int ll_long_image = 2131297164;

      public static final int ll_luggage = 2131297165;

      public static final int ll_luggage_float = 2131297166;

      public static final int ll_main = 2131297167;

      public static final int ll_map = 2131297168;

      public static final int ll_map_line = 2131297169;

      public static final int ll_map_line_model = 2131297170;

      public static final int ll_map_location = 2131297171;

      public static final int ll_member = 2131297172;

      public static final int ll_membership_buy = 2131297173;

      public static final int ll_membership_type = 2131297174;

      public static final int ll_message = 2131297175;

      public static final int ll_money_info = 2131297176;

      public static final int ll_more = 2131297177;

      public static final int ll_my_mood_header = 2131297178;

      public static final int ll_name = 2131297179;

      public static final int ll_navigation_one = 2131297180;

      public static final int ll_navigation_two = 2131297181;

      public static final int ll_nearby_camera_empty = 2131297182;

      public static final int ll_nearby_food_empty = 2131297183;

      public static final int ll_nearby_hotel_empty = 2131297184;

      public static final int ll_nearby_tabs = 2131297185;

      public static final int ll_next_site = 2131297186;

      public static final int ll_next_site_large = 2131297187;

      public static final int ll_notify = 2131297188;

      public static final int ll_open_album = 2131297189;

      public static final int ll_open_time = 2131297190;

      public static final int ll_optimize_hint = 2131297191;

      public static final int ll_optimize_vip = 2131297192;

      public static final int ll_parent = 2131297193;

      public static final int ll_partner_header = 2131297194;

      public static final int ll_permission = 2131297195;

      public static final int ll_photo_empty = 2131297196;

      public static final int ll_photos = 2131297197;

      public static final int ll_places = 2131297198;

      public static final int ll_plan_date = 2131297199;

      public static final int ll_plan_member = 2131297200;

      public static final int ll_plan_notice = 2131297201;

      public static final int ll_preference_update = 2131297203;

      public static final int ll_pro_hint = 2131297204;

      public static final int ll_province_img_one = 2131297205;

      public static final int ll_province_img_three = 2131297206;

      public static final int ll_province_img_two = 2131297207;

      public static final int ll_province_name = 2131297208;

      public static final int ll_range = 2131297209;

      public static final int ll_remark = 2131297210;

      public static final int ll_remind_time = 2131297211;

      public static final int ll_remind_zone = 2131297212;

      public static final int ll_result = 2131297213;

      public static final int ll_ride = 2131297214;

      public static final int ll_rights_toggle = 2131297215;

      public static final int ll_route_info_one = 2131297216;

      public static final int ll_route_info_two = 2131297217;

      public static final int ll_save = 2131297218;

      public static final int ll_save_local = 2131297219;

      public static final int ll_score = 2131297220;

      public static final int ll_screenshot_share = 2131297221;

      public static final int ll_search = 2131297222;

      public static final int ll_search_actions = 2131297223;

      public static final int ll_search_mode = 2131297224;

      public static final int ll_search_parent = 2131297225;

      public static final int ll_search_top = 2131297226;

      public static final int ll_seat_info = 2131297227;

      public static final int ll_select_departure_date = 2131297228;

      public static final int ll_select_traffic_check_info = 2131297229;

      public static final int ll_select_traffic_terminal_info = 2131297230;

      public static final int ll_selected = 2131297231;

      public static final int ll_selected_item = 2131297232;

      public static final int ll_send = 2131297233;

      public static final int ll_setup = 2131297234;

      public static final int ll_share = 2131297235;

      public static final int ll_share_bottom = 2131297236;

      public static final int ll_sharing_bill = 2131297237;

      public static final int ll_sharing_share_a_title = 2131297238;

      public static final int ll_sharing_share_b_sub_title = 2131297239;

      public static final int ll_sharing_share_b_title = 2131297240;

      public static final int ll_show_type = 2131297241;

      public static final int ll_smart_plan = 2131297242;

      public static final int ll_status = 2131297243;

      public static final int ll_tab = 2131297244;

      public static final int ll_tab_bg = 2131297245;

      public static final int ll_theme_content = 2131297246;

      public static final int ll_ticket_info = 2131297247;

      public static final int ll_time = 2131297248;

      public static final int ll_tips = 2131297249;

      public static final int ll_title = 2131297250;

      public static final int ll_top = 2131297251;

      public static final int ll_top_bar = 2131297252;

      public static final int ll_trajectory_video_brand = 2131297253;

      public static final int ll_transport = 2131297254;

      public static final int ll_travel_all = 2131297255;

      public static final int ll_travel_info = 2131297256;

      public static final int ll_travel_info_label = 2131297257;

      public static final int ll_travel_mood = 2131297258;

      public static final int ll_trip = 2131297259;

      public static final int ll_trip_all = 2131297260;

      public static final int ll_trip_day = 2131297261;

      public static final int ll_updating = 2131297262;

      public static final int ll_upgrade_title = 2131297263;

      public static final int ll_upload_hint = 2131297264;

      public static final int ll_upload_progress = 2131297265;

      public static final int ll_use_custom = 2131297266;

      public static final int ll_user = 2131297267;

      public static final int ll_user_info = 2131297268;

      public static final int ll_video_action = 2131297269;

      public static final int ll_video_complete = 2131297270;

      public static final int ll_video_generating = 2131297271;

      public static final int ll_video_saved = 2131297272;

      public static final int ll_walk = 2131297273;

      public static final int ll_weather = 2131297274;

      public static final int ll_wechat = 2131297275;

      public static final int ll_week = 2131297276;

      public static final int ll_welcome_card = 2131297277;

      public static final int loading = 2131297278;

      public static final int loading_indicator = 2131297279;

      public static final int loading_overlay = 2131297280;

      public static final int logo = 2131297281;

      public static final int ltAddDot = 2131297283;

      public static final int luggage = 2131297284;

      public static final int luggage_list_container = 2131297285;

      public static final int lv_luggage = 2131297286;

      public static final int main = 2131297289;

      public static final int map = 2131297290;

      public static final int map_view = 2131297291;

      public static final int mav_detail_avatar = 2131297319;

      public static final int mav_member = 2131297320;

      public static final int mav_member_avatar = 2131297321;

      public static final int medal_indicator = 2131297322;

      public static final int member = 2131297323;

      public static final int member_actions = 2131297324;

      public static final int member_count = 2131297325;

      public static final int member_header = 2131297326;

      public static final int member_root = 2131297327;

      public static final int members = 2131297328;

      public static final int members_arrow = 2131297329;

      public static final int members_card = 2131297330;

      public static final int members_manage = 2131297331;

      public static final int members_row = 2131297332;

      public static final int members_tab = 2131297333;

      public static final int mention_dim = 2131297334;

      public static final int mention_members = 2131297335;

      public static final int message = 2131297338;

      public static final int message_column = 2131297339;

      public static final int message_content = 2131297340;

      public static final int message_root = 2131297341;

      public static final int message_row = 2131297342;

      public static final int messages = 2131297343;

      public static final int mlv_way = 2131297346;

      public static final int modes = 2131297347;

      public static final int money = 2131297348;

      public static final int more = 2131297355;

      public static final int more_bill = 2131297356;

      public static final int more_image = 2131297357;

      public static final int more_location = 2131297358;

      public static final int more_panel = 2131297359;

      public static final int more_place = 2131297360;

      public static final int muted = 2131297387;

      public static final int muted_row = 2131297388;

      public static final int mv_map = 2131297389;

      public static final int name = 2131297390;

      public static final int name_arrow = 2131297391;

      public static final int name_label = 2131297392;

      public static final int name_row = 2131297394;

      public static final int navigate = 2131297396;

      public static final int nickname_hint = 2131297408;

      public static final int nk_keyboard = 2131297409;

      public static final int nsv_content = 2131297419;

      public static final int nv_history = 2131297420;

      public static final int other = 2131297440;

      public static final int outer = 2131297441;

      public static final int outside = 2131297443;

      public static final int owner_root = 2131297446;

      public static final int owners = 2131297447;

      public static final int pair_mode = 2131297449;

      public static final int panel = 2131297450;

      public static final int participants = 2131297456;

      public static final int payment = 2131297460;

      public static final int payment_arrow = 2131297461;

      public static final int payment_avatar = 2131297462;

      public static final int pb_download = 2131297463;

      public static final int pb_loading = 2131297464;

      public static final int pb_progress = 2131297465;

      public static final int pb_search = 2131297466;

      public static final int pb_update = 2131297467;

      public static final int pb_upload = 2131297468;

      public static final int photo = 2131297471;

      public static final int photos_indicator = 2131297473;

      public static final int pie_chart = 2131297474;

      public static final int place_info = 2131297476;

      public static final int places = 2131297477;

      public static final int places_shadow = 2131297478;

      public static final int planned = 2131297479;

      public static final int planned_empty = 2131297480;

      public static final int pointer = 2131297481;

      public static final int praise = 2131297485;

      public static final int preview = 2131297487;

      public static final int preview_card = 2131297488;

      public static final int progress = 2131297490;

      public static final int progress_row = 2131297493;

      public static final int prompt = 2131297494;

      public static final int quick_actions = 2131297511;

      public static final int quit = 2131297512;

      public static final int rb_after = 2131297515;

      public static final int rb_before = 2131297516;

      public static final int rb_bill_detail = 2131297517;

      public static final int rb_collect = 2131297518;

      public static final int rb_date = 2131297519;

      public static final int rb_day = 2131297520;

      public static final int rb_delete = 2131297521;

      public static final int rb_food = 2131297522;

      public static final int rb_fun = 2131297523;

      public static final int rb_invite_code = 2131297524;

      public static final int rb_keep = 2131297525;

      public static final int rb_luggage = 2131297526;

      public static final int rb_main_find = 2131297527;

      public static final int rb_main_mine = 2131297528;

      public static final int rb_main_travel = 2131297529;

      public static final int rb_member = 2131297530;

      public static final int rb_month = 2131297531;

      public static final int rb_scan_code = 2131297532;

      public static final int rb_scenic = 2131297533;

      public static final int rb_shop = 2131297534;

      public static final int rb_statistics = 2131297535;

      public static final int rb_title = 2131297536;

      public static final int rb_travel_album = 2131297537;

      public static final int rb_trip_album = 2131297538;

      public static final int rb_widget_large = 2131297539;

      public static final int rb_widget_middle = 2131297540;

      public static final int rb_widget_small = 2131297541;

      public static final int rb_year = 2131297542;

      public static final int reactions = 2131297543;

      /**
       * read_avatar_0 to read_avatar_4 span 2131297544 to 2131297548. They stay consecutive only while
       * every suffix is a single digit. Past read_avatar_9, the ten sorts before the two, as the
       * wave_* group shows.
       */
      public static final int read_avatar_0 = 2131297544;

      public static final int read_avatar_1 = 2131297545;

      public static final int read_avatar_2 = 2131297546;

      public static final int read_avatar_3 = 2131297547;

      public static final int read_avatar_4 = 2131297548;

      public static final int read_avatars = 2131297549;

      public static final int read_label = 2131297550;

      public static final int read_receipt = 2131297551;

      public static final int ready_count = 2131297552;

      public static final int reason = 2131297553;

      public static final int reasons = 2131297554;

      public static final int recent = 2131297555;

      public static final int recommended = 2131297556;

      public static final int record_group = 2131297557;

      public static final int recording = 2131297558;

      public static final int relationships = 2131297563;

      public static final int remaining = 2131297564;

      public static final int report = 2131297565;

      public static final int reset = 2131297567;

      public static final int reset_shadow = 2131297568;

      public static final int restart_preview = 2131297570;

      public static final int restriction = 2131297571;

      public static final int results = 2131297572;

      public static final int return_scan_result = 2131297573;

      public static final int rg_album = 2131297576;

      public static final int rg_bill_type = 2131297577;

      public static final int rg_bottom = 2131297578;

      public static final int rg_category = 2131297579;

      public static final int rg_date = 2131297580;

      public static final int rg_mode = 2131297581;

      public static final int rg_qrcode = 2131297582;

      public static final int rg_title = 2131297583;

      public static final int rg_type = 2131297584;

      public static final int rg_widget_size = 2131297585;

      public static final int ring_shadow = 2131297591;

      /**
       * rl_Main and rl_main are two separate ids that differ only in case: 2131297593 and 2131297657.
       * The capital M sorts far ahead of the lowercase names. Picking the wrong one finds a different
       * view, or none at all.
       */
      public static final int rl_Main = 2131297593;

      public static final int rl_add_hint = 2131297594;

      public static final int rl_add_plan_lodging_time = 2131297595;

      public static final int rl_address_one = 2131297596;

      public static final int rl_address_two = 2131297597;

      public static final int rl_adr = 2131297598;

      public static final int rl_ai_location_plan = 2131297599;

      public static final int rl_ai_location_plan_footer = 2131297600;

      public static final int rl_ai_think = 2131297601;

      public static final int rl_amount = 2131297602;

      public static final int rl_amounts = 2131297603;

      public static final int rl_area = 2131297604;

      public static final int rl_arr_time = 2131297605;

      public static final int rl_avatar = 2131297606;

      public static final int rl_base_card = 2131297607;

      public static final int rl_base_rate = 2131297608;

      public static final int rl_bill_cards = 2131297609;

      public static final int rl_bottom = 2131297610;

      public static final int rl_bus_info = 2131297611;

      public static final int rl_button = 2131297612;

      public static final int rl_card = 2131297613;

      public static final int rl_card_money = 2131297614;

      public static final int rl_chart = 2131297615;

      public static final int rl_check_category = 2131297616;

      public static final int rl_city = 2131297617;

      public static final int rl_city_walk = 2131297618;

      public static final int rl_combo = 2131297619;

      public static final int rl_combo_box = 2131297620;

      public static final int rl_common = 2131297621;

      public static final int rl_content = 2131297622;

      public static final int rl_country_has_data = 2131297623;

      public static final int rl_country_info = 2131297624;

      public static final int rl_day = 2131297625;

      public static final int rl_dep_time = 2131297626;

      public static final int rl_desc_and_money = 2131297627;

      public static final int rl_detail_one = 2131297628;

      public static final int rl_detail_two = 2131297629;

      public static final int rl_empty = 2131297630;

      public static final int rl_empty_not_weather = 2131297631;

      public static final int rl_exp = 2131297632;

      public static final int rl_find = 2131297633;

      public static final int rl_first = 2131297634;

      public static final int rl_float = 2131297635;

      public static final int rl_gooh = 2131297636;

      public static final int rl_guide = 2131297637;

      public static final int rl_has_cover = 2131297638;

      public static final int rl_has_data = 2131297639;

      public static final int rl_header = 2131297640;

      public static final int rl_hotel_day = 2131297641;

      public static final int rl_id = 2131297642;

      public static final int rl_info = 2131297643;

      public static final int rl_input = 2131297644;

      public static final int rl_invite = 2131297645;

      public static final int rl_item = 2131297646;

      public static final int rl_list = 2131297647;

      public static final int rl_loading = 2131297648;

      public static final int rl_location = 2131297649;

      public static final int rl_location_info = 2131297650;

      public static final int rl_location_name = 2131297651;

      public static final int rl_locations = 2131297652;

      public static final int rl_luggage = 2131297653;

      public static final int rl_luggage_empty = 2131297654;

      public static final int rl_luggage_title = 2131297655;

      public static final int rl_luggage_title_new = 2131297656;

      public static final int rl_main = 2131297657;

      public static final int rl_map = 2131297658;

      public static final int rl_member_identity = 2131297659;

      public static final int rl_membership_header = 2131297660;

      public static final int rl_name = 2131297661;

      public static final int rl_name_and_time = 2131297662;

      public static final int rl_notify_layout = 2131297663;

      public static final int rl_notify_status = 2131297664;

      public static final int rl_operation = 2131297665;

      public static final int rl_optimize_pro = 2131297666;

      public static final int rl_out_side = 2131297667;

      public static final int rl_page_title = 2131297668;

      public static final int rl_parent = 2131297669;

      public static final int rl_pay = 2131297670;

      public static final int rl_pay_info = 2131297671;

      public static final int rl_phone = 2131297672;

      public static final int rl_pic = 2131297673;

      public static final int rl_pic_one = 2131297674;

      public static final int rl_pic_three = 2131297675;

      public static final int rl_pic_two = 2131297676;

      public static final int rl_place = 2131297677;

      public static final int rl_plan = 2131297678;

      public static final int rl_plan_cover = 2131297679;

      public static final int rl_plan_item = 2131297680;

      public static final int rl_play = 2131297681;

      public static final int rl_preference = 2131297682;

      public static final int rl_preference_setting = 2131297683;

      public static final int rl_private = 2131297684;

      public static final int rl_province_info = 2131297685;

      public static final int rl_public = 2131297686;

      public static final int rl_qrcode = 2131297687;

      public static final int rl_real_card = 2131297688;

      public static final int rl_reference_trip = 2131297689;

      public static final int rl_root = 2131297690;

      public static final int rl_route_name = 2131297691;

      public static final int rl_search = 2131297692;

      public static final int rl_second = 2131297693;

      public static final int rl_select_traffic_arrival = 2131297694;

      public static final int rl_select_traffic_arrival_departure = 2131297695;

      public static final int rl_select_traffic_arrival_departure_time = 2131297696;

      public static final int rl_select_traffic_departure = 2131297697;

      public static final int rl_selection = 2131297698;

      public static final int rl_self = 2131297699;

      public static final int rl_share = 2131297700;

      public static final int rl_share_map_view = 2131297701;

      public static final int rl_spot = 2131297702;

      public static final int rl_square = 2131297703;

      public static final int rl_station = 2131297704;

      public static final int rl_summary = 2131297705;

      public static final int rl_ticket = 2131297706;

      public static final int rl_tip_one = 2131297707;

      public static final int rl_tip_two = 2131297708;

      public static final int rl_title = 2131297709;

      public static final int rl_title_bar = 2131297710;

      public static final int rl_toast = 2131297711;

      public static final int rl_top = 2131297712;

      public static final int rl_top_bar = 2131297713;

      public static final int rl_topic = 2131297714;

      public static final int rl_total = 2131297715;

      public static final int rl_total_top = 2131297716;

      public static final int rl_traffic = 2131297717;

      public static final int rl_traffic_header = 2131297718;

      public static final int rl_travel = 2131297719;

      public static final int rl_travel_bottom = 2131297720;

      public static final int rl_trip = 2131297721;

      public static final int rl_trip_bottom = 2131297722;

      public static final int rl_trip_content = 2131297723;

      public static final int rl_upload_cover = 2131297724;

      public static final int rl_upload_failed = 2131297725;

      public static final int rl_user = 2131297726;

      public static final int rl_user_name = 2131297727;

      public static final int rl_username = 2131297728;

      public static final int rl_verification_code = 2131297729;

      public static final int rl_vip = 2131297730;

      public static final int rl_vip_banner = 2131297731;

      public static final int rl_wechat = 2131297732;

      public static final int rl_widget = 2131297733;

      public static final int rl_widget_preview = 2131297734;

      public static final int rl_widget_preview_content = 2131297735;

      public static final int rl_year = 2131297736;

      public static final int rl_zone = 2131297737;

      public static final int rlv_about_us = 2131297738;

      public static final int rlv_activity = 2131297739;

      public static final int rlv_add = 2131297740;

      public static final int rlv_attire = 2131297741;

      public static final int rlv_bill = 2131297742;

      public static final int rlv_candidates = 2131297743;

      public static final int rlv_card = 2131297744;

      public static final int rlv_cate_list = 2131297745;

      public static final int rlv_chat = 2131297746;

      public static final int rlv_chat_history = 2131297747;

      public static final int rlv_city = 2131297748;

      public static final int rlv_city_btn = 2131297749;

      public static final int rlv_collect_add = 2131297750;

      public static final int rlv_collect_location = 2131297751;

      public static final int rlv_comparison = 2131297752;

      public static final int rlv_contact_us = 2131297753;

      public static final int rlv_data = 2131297754;

      public static final int rlv_date = 2131297755;

      public static final int rlv_day = 2131297756;

      public static final int rlv_detail = 2131297757;

      public static final int rlv_domestic = 2131297758;

      public static final int rlv_foreign = 2131297759;

      public static final int rlv_hint = 2131297760;

      public static final int rlv_history = 2131297761;

      public static final int rlv_hot = 2131297762;

      public static final int rlv_hotel_day = 2131297763;

      public static final int rlv_image = 2131297764;

      public static final int rlv_location = 2131297765;

      public static final int rlv_luggage = 2131297766;

      public static final int rlv_member = 2131297767;

      public static final int rlv_member_avatar = 2131297768;

      public static final int rlv_message = 2131297769;

      public static final int rlv_mine = 2131297770;

      public static final int rlv_money_detail = 2131297771;

      public static final int rlv_nearby_camera = 2131297772;

      public static final int rlv_nearby_food = 2131297773;

      public static final int rlv_nearby_hotel = 2131297774;

      public static final int rlv_notification = 2131297775;

      public static final int rlv_overview = 2131297776;

      public static final int rlv_person = 2131297777;

      public static final int rlv_plan = 2131297778;

      public static final int rlv_preference = 2131297779;

      public static final int rlv_province_medal = 2131297780;

      public static final int rlv_publish = 2131297781;

      public static final int rlv_recommend_location = 2131297782;

      public static final int rlv_reference_trip = 2131297783;

      public static final int rlv_select_category = 2131297784;

      public static final int rlv_select_city = 2131297785;

      public static final int rlv_selected = 2131297786;

      public static final int rlv_share_bill = 2131297787;

      public static final int rlv_share_luggage = 2131297788;

      public static final int rlv_share_plan_three = 2131297789;

      public static final int rlv_share_plan_two = 2131297790;

      public static final int rlv_spot = 2131297791;

      public static final int rlv_static = 2131297792;

      public static final int rlv_station = 2131297793;

      public static final int rlv_stopover_info = 2131297794;

      public static final int rlv_tab = 2131297795;

      public static final int rlv_tabs = 2131297796;

      public static final int rlv_tag = 2131297797;

      public static final int rlv_topic = 2131297798;

      public static final int rlv_total = 2131297799;

      public static final int rlv_travel = 2131297800;

      public static final int rlv_travel_album = 2131297801;

      public static final int rlv_travel_plan = 2131297802;

      public static final int rlv_trip = 2131297803;

      public static final int rlv_trip_album = 2131297804;

      public static final int rlv_trip_day = 2131297805;

      public static final int rlv_un_select_city = 2131297806;

      public static final int rlv_way = 2131297807;

      public static final int rlv_weather = 2131297808;

      public static final int rlv_weather_remind = 2131297809;

      public static final int rlv_zone = 2131297810;

      public static final int root = 2131297811;

      public static final int rows = 2131297820;

      public static final int rv = 2131297821;

      public static final int rv_bill_details = 2131297822;

      public static final int rv_bill_image = 2131297823;

      public static final int rv_bill_member = 2131297824;

      public static final int rv_bus_route = 2131297825;

      public static final int rv_category = 2131297826;

      public static final int rv_city = 2131297827;

      public static final int rv_colors = 2131297828;

      public static final int rv_combo = 2131297829;

      public static final int rv_copy_date = 2131297830;

      public static final int rv_currency = 2131297831;

      public static final int rv_edit_plan_member_add = 2131297832;

      public static final int rv_image_text_images = 2131297833;

      public static final int rv_items = 2131297834;

      public static final int rv_location = 2131297835;

      public static final int rv_luggage = 2131297836;

      public static final int rv_member = 2131297837;

      public static final int rv_membership_combo = 2131297838;

      public static final int rv_membership_pay_way = 2131297839;

      public static final int rv_moods = 2131297840;

      public static final int rv_operation = 2131297841;

      public static final int rv_partners = 2131297842;

      public static final int rv_pay_way = 2131297843;

      public static final int rv_plan_list = 2131297844;

      public static final int rv_plans = 2131297845;

      public static final int rv_previews = 2131297846;

      public static final int rv_report = 2131297847;

      public static final int rv_results = 2131297848;

      public static final int rv_rights_comparison = 2131297849;

      public static final int rv_rights_details = 2131297850;

      public static final int rv_selected = 2131297851;

      public static final int rv_share = 2131297852;

      public static final int rv_template = 2131297853;

      public static final int rv_theme = 2131297854;

      public static final int rv_update_content = 2131297855;

      public static final int rv_widgets = 2131297856;

      public static final int sb_alpha = 2131297860;

      public static final int scan_space = 2131297863;

      public static final int scan_view = 2131297864;

      public static final int scenic = 2131297865;

      public static final int score_row = 2131297866;

      public static final int scroll = 2131297868;

      /**
       * scroll is 2131297868 and scrollView is 2131297871. The shorter name sorts first because it is
       * a prefix of the longer one.
       */
      public static final int scrollView = 2131297871;

      public static final int search = 2131297874;

      public static final int search_content = 2131297879;

      public static final int search_controls = 2131297880;

      public static final int search_input = 2131297883;

      public static final int second = 2131297888;

      public static final int select_all = 2131297889;

      public static final int selection = 2131297893;

      public static final int selection_content = 2131297894;

      public static final int selection_info = 2131297895;

      public static final int selection_shadow = 2131297896;

      public static final int self = 2131297898;

      public static final int self_remaining = 2131297899;

      public static final int send = 2131297900;

      public static final int send_background = 2131297901;

      public static final int send_failed = 2131297902;

      public static final int send_label = 2131297903;

      public static final int settings = 2131297904;

      public static final int settlement_card = 2131297905;

      public static final int settlement_content = 2131297906;

      public static final int settlement_indicator = 2131297907;

      public static final int settlement_tab = 2131297908;

      public static final int settlement_title = 2131297909;

      public static final int sfv = 2131297911;

      public static final int shadow_card = 2131297912;

      public static final int shadow_like = 2131297913;

      public static final int shadow_line_model = 2131297914;

      public static final int shadow_map = 2131297915;

      public static final int share_place = 2131297916;

      public static final int shared = 2131297917;

      public static final int sharing_bill_hint = 2131297920;

      public static final int sheet = 2131297921;

      public static final int shop = 2131297922;

      public static final int sl_city = 2131297931;

      public static final int sl_date = 2131297932;

      public static final int sl_day = 2131297933;

      public static final int sl_day_main = 2131297934;

      public static final int sl_desc = 2131297935;

      public static final int sl_empty_with_weather = 2131297936;

      public static final int sl_main = 2131297937;

      public static final int sl_map = 2131297938;

      public static final int sl_month = 2131297939;

      public static final int sl_nearby = 2131297940;

      public static final int sl_nearby_cost = 2131297941;

      public static final int sl_nearby_open_time = 2131297942;

      public static final int sl_nearby_score = 2131297943;

      public static final int sl_plan_name = 2131297944;

      public static final int sl_remind = 2131297945;

      public static final int sl_search = 2131297946;

      public static final int sl_share_and_download = 2131297947;

      public static final int sl_smart = 2131297948;

      public static final int sl_total = 2131297949;

      public static final int sl_type_one_pic_one = 2131297950;

      public static final int sl_type_three_pic_one = 2131297951;

      public static final int sl_type_three_pic_three = 2131297952;

      public static final int sl_type_three_pic_two = 2131297953;

      public static final int sl_type_two_pic_one = 2131297954;

      public static final int sl_type_two_pic_two = 2131297955;

      public static final int sl_weather = 2131297956;

      public static final int slideView = 2131297958;

      public static final int space = 2131297970;

      public static final int srl = 2131297985;

      public static final int start = 2131297988;

      public static final int status = 2131297997;

      public static final int status_bar = 2131297999;

      public static final int submit = 2131298004;

      public static final int summary = 2131298006;

      public static final int summary_mode = 2131298007;

      public static final int sv_content = 2131298010;

      public static final int sv_details = 2131298011;

      public static final int sv_traffic = 2131298012;

      public static final int sv_view = 2131298013;

      public static final int system_message = 2131298014;

      public static final int tab_city = 2131298016;

      public static final int tab_country_out_in = 2131298017;

      public static final int tab_layout = 2131298018;

      public static final int tab_status = 2131298019;

      public static final int tab_title = 2131298020;

      public static final int tab_topic = 2131298021;

      public static final int tab_type = 2131298022;

      public static final int tabs = 2131298023;

      public static final int targets = 2131298037;

      public static final int three_days = 2131298067;

      public static final int time = 2131298068;

      public static final int timer = 2131298069;

      public static final int title = 2131298070;

      public static final int titleTv = 2131298072;

      public static final int title_row = 2131298075;

      public static final int tl_travel_mode = 2131298077;

      public static final int to_avatar = 2131298078;

      public static final int to_member = 2131298079;

      public static final int to_name = 2131298080;

      public static final int to_user = 2131298081;

      public static final int toolbar = 2131298083;

      public static final int top_add_lodging_bar = 2131298087;

      public static final int top_add_text_image_bar = 2131298088;

      public static final int top_bar = 2131298089;

      public static final int top_bill_bar = 2131298090;

      public static final int top_category_bar = 2131298091;

      public static final int top_collect = 2131298092;

      public static final int top_copy_bar = 2131298093;

      public static final int top_edit_plan_bar = 2131298094;

      public static final int top_member_bar = 2131298096;

      public static final int top_plan_name_bar = 2131298097;

      public static final int top_recommend_location = 2131298098;

      public static final int top_select_date_bar = 2131298099;

      public static final int top_template_bar = 2131298101;

      public static final int top_travel_mode_bar = 2131298102;

      public static final int topic_indicator = 2131298103;

      public static final int transcribe = 2131298105;

      public static final int transcription = 2131298106;

      public static final int tvCharacter = 2131298116;

      public static final int tvUser = 2131298119;

      public static final int tv_a_map = 2131298120;

      public static final int tv_accept = 2131298121;

      public static final int tv_accept_num = 2131298122;

      public static final int tv_activity_title = 2131298123;

      public static final int tv_add = 2131298124;

      public static final int tv_add_album_empty = 2131298125;

      public static final int tv_add_bill_empty = 2131298126;

      public static final int tv_add_custom = 2131298127;

      public static final int tv_add_hint = 2131298128;

      public static final int tv_add_lodging_confirm = 2131298129;

      public static final int tv_add_luggage = 2131298130;

      public static final int tv_add_plan_dialog_citywalk = 2131298131;

      public static final int tv_add_plan_dialog_remark = 2131298132;

      public static final int tv_add_plan_dialog_room = 2131298133;

      public static final int tv_add_plan_dialog_traffic = 2131298134;

      public static final int tv_add_plan_lodging_adr = 2131298135;

      public static final int tv_add_plan_lodging_arrival_time = 2131298136;

      public static final int tv_add_plan_lodging_arrival_time_title = 2131298137;

      public static final int tv_add_plan_lodging_departure_time = 2131298138;

      public static final int tv_add_plan_lodging_departure_time_title = 2131298139;

      public static final int tv_add_plan_lodging_location = 2131298140;

      public static final int tv_add_plan_lodging_record_exp = 2131298141;

      public static final int tv_add_plan_lodging_record_total_money = 2131298142;

      public static final int tv_add_stopover_airport = 2131298143;

      public static final int tv_add_stopover_time = 2131298144;

      public static final int tv_add_template = 2131298145;

      public static final int tv_add_travel = 2131298146;

      public static final int tv_add_widget = 2131298147;

      public static final int tv_address = 2131298148;

      public static final int tv_address_one = 2131298149;

      public static final int tv_address_two = 2131298150;

      public static final int tv_affirm = 2131298151;

      public static final int tv_after = 2131298152;

      public static final int tv_again = 2131298153;

      public static final int tv_agree = 2131298154;

      public static final int tv_ai = 2131298155;

      public static final int tv_ai_create = 2131298156;

      public static final int tv_ai_hint = 2131298157;

      public static final int tv_ai_name = 2131298158;

      public static final int tv_ai_think_desc = 2131298159;

      public static final int tv_ai_think_title = 2131298160;

      public static final int tv_airport = 2131298161;

      public static final int tv_all = 2131298162;

      public static final int tv_all_cancel = 2131298163;

      public static final int tv_all_check = 2131298164;

      public static final int tv_all_remove = 2131298165;

      public static final int tv_all_select = 2131298166;

      public static final int tv_alpha_value = 2131298167;

      public static final int tv_already_add = 2131298168;

      public static final int tv_altitude = 2131298169;

      public static final int tv_altitude_title = 2131298170;

      public static final int tv_amount = 2131298171;

      public static final int tv_animation = 2131298172;

      public static final int tv_appeal = 2131298173;

      public static final int tv_arr_details = 2131298174;

      public static final int tv_average = 2131298176;

      public static final int tv_baidu_map = 2131298177;

      public static final int tv_base_currency = 2131298178;

      public static final int tv_base_money = 2131298179;

      public static final int tv_before = 2131298180;

      public static final int tv_bill = 2131298181;

      public static final int tv_bill_1_swipe_up_hint = 2131298182;

      public static final int tv_bill_member_count = 2131298183;

      public static final int tv_bind = 2131298184;

      public static final int tv_bottom = 2131298185;

      public static final int tv_btn = 2131298186;

      public static final int tv_budget = 2131298187;

      public static final int tv_budget_arrow = 2131298188;

      public static final int tv_budget_title = 2131298189;

      public static final int tv_bus = 2131298190;

      public static final int tv_bus_desc = 2131298191;

      public static final int tv_bus_line = 2131298192;

      public static final int tv_bus_line_next = 2131298193;

      public static final int tv_bus_money = 2131298194;

      public static final int tv_bus_time = 2131298195;

      public static final int tv_button = 2131298196;

      public static final int tv_camera_empty = 2131298197;

      public static final int tv_cancel = 2131298198;

      public static final int tv_card = 2131298199;

      public static final int tv_card_type = 2131298200;

      public static final int tv_cate = 2131298201;

      public static final int tv_cate_name = 2131298202;

      public static final int tv_category = 2131298203;

      public static final int tv_category_add = 2131298204;

      public static final int tv_celsius = 2131298205;

      public static final int tv_change_avatar_hint = 2131298206;

      public static final int tv_change_cover = 2131298207;

      public static final int tv_change_phone = 2131298208;

      public static final int tv_change_wechat = 2131298209;

      public static final int tv_checked_category = 2131298210;

      public static final int tv_checked_num = 2131298211;

      public static final int tv_choose_all = 2131298212;

      public static final int tv_choose_confirm = 2131298213;

      public static final int tv_choose_plan = 2131298214;

      public static final int tv_city = 2131298215;

      public static final int tv_city_desc = 2131298216;

      public static final int tv_city_from = 2131298217;

      public static final int tv_city_hint = 2131298218;

      public static final int tv_city_name = 2131298219;

      public static final int tv_city_sort = 2131298220;

      public static final int tv_city_title = 2131298221;

      public static final int tv_city_underline = 2131298222;

      public static final int tv_clear = 2131298223;

      public static final int tv_clear_top = 2131298224;

      public static final int tv_click_update = 2131298225;

      public static final int tv_close = 2131298226;

      public static final int tv_collapse = 2131298227;

      public static final int tv_collect_day = 2131298228;

      public static final int tv_collect_plan = 2131298229;

      public static final int tv_combo_agreement = 2131298230;

      public static final int tv_combo_description = 2131298231;

      public static final int tv_combo_discount = 2131298232;

      public static final int tv_combo_hint = 2131298233;

      public static final int tv_combo_line = 2131298234;

      public static final int tv_combo_old_price = 2131298235;

      public static final int tv_combo_price = 2131298236;

      public static final int tv_combo_statement = 2131298237;

      public static final int tv_combo_statement_title = 2131298238;

      public static final int tv_combo_title = 2131298239;

      public static final int tv_combo_use_coupon = 2131298240;

      public static final int tv_come_in_confirm = 2131298241;

      public static final int tv_come_in_name = 2131298242;

      public static final int tv_come_in_title = 2131298243;

      public static final int tv_common_title = 2131298244;

      public static final int tv_complete = 2131298245;

      public static final int tv_confirm = 2131298246;

      public static final int tv_consume = 2131298247;

      public static final int tv_content = 2131298248;

      public static final int tv_content_left = 2131298249;

      public static final int tv_content_right = 2131298250;

      public static final int tv_continue = 2131298251;

      public static final int tv_continue_add = 2131298252;

      public static final int tv_copy = 2131298253;

      public static final int tv_copy_hint = 2131298254;

      public static final int tv_copy_link = 2131298255;

      public static final int tv_copy_plan = 2131298256;

      public static final int tv_cost = 2131298257;

      public static final int tv_count = 2131298258;

      public static final int tv_count_down = 2131298259;

      public static final int tv_country_best = 2131298260;

      public static final int tv_country_days = 2131298261;

      public static final int tv_country_empty_content = 2131298262;

      public static final int tv_country_empty_create = 2131298263;

      public static final int tv_country_mileage = 2131298264;

      public static final int tv_country_times = 2131298265;

      public static final int tv_country_total_expend = 2131298266;

      public static final int tv_country_unlock_city = 2131298267;

      public static final int tv_country_unlock_county = 2131298268;

      public static final int tv_country_unlock_province = 2131298269;

      public static final int tv_country_user_name = 2131298270;

      public static final int tv_coupon = 2131298271;

      public static final int tv_coupon_price = 2131298272;

      public static final int tv_coupon_time = 2131298273;

      public static final int tv_coupon_title = 2131298274;

      public static final int tv_create = 2131298275;

      public static final int tv_create_name_count = 2131298276;

      public static final int tv_create_plan = 2131298277;

      public static final int tv_create_plan_confirm = 2131298278;

      public static final int tv_create_publish = 2131298279;

      public static final int tv_create_temp = 2131298280;

      public static final int tv_create_travel = 2131298281;

      public static final int tv_create_trip = 2131298282;

      public static final int tv_currency_code = 2131298283;

      public static final int tv_currency_name = 2131298284;

      public static final int tv_custom = 2131298287;

      public static final int tv_daily_desc = 2131298288;

      public static final int tv_daily_number = 2131298289;

      public static final int tv_daily_title = 2131298290;

      public static final int tv_date = 2131298292;

      public static final int tv_date_missing = 2131298293;

      public static final int tv_day = 2131298294;

      public static final int tv_day_detail = 2131298295;

      public static final int tv_day_title = 2131298296;

      public static final int tv_day_trip = 2131298297;

      public static final int tv_days = 2131298298;

      public static final int tv_decimal_point = 2131298299;

      public static final int tv_delete = 2131298300;

      public static final int tv_dep_details = 2131298301;

      public static final int tv_departure = 2131298302;

      public static final int tv_departure_date = 2131298303;

      public static final int tv_desc = 2131298304;

      public static final int tv_desc_title = 2131298305;

      public static final int tv_detail = 2131298306;

      public static final int tv_detainment_agreement = 2131298307;

      public static final int tv_detainment_give_up = 2131298308;

      public static final int tv_detainment_open = 2131298309;

      public static final int tv_difference = 2131298310;

      public static final int tv_distance = 2131298311;

      public static final int tv_distance_title = 2131298312;

      public static final int tv_downLoad_count = 2131298313;

      public static final int tv_drive = 2131298314;

      public static final int tv_drive_desc = 2131298315;

      public static final int tv_duration = 2131298316;

      public static final int tv_duration_title = 2131298317;

      public static final int tv_edit = 2131298318;

      public static final int tv_edit_plan_count = 2131298319;

      public static final int tv_edit_plan_cover_desc = 2131298320;

      public static final int tv_edit_plan_cover_name = 2131298321;

      public static final int tv_edit_plan_date = 2131298322;

      public static final int tv_edit_plan_delete = 2131298323;

      public static final int tv_edit_plan_member_all = 2131298324;

      public static final int tv_edit_plan_permission = 2131298325;

      public static final int tv_edit_plan_save = 2131298326;

      public static final int tv_edit_title = 2131298327;

      public static final int tv_edit_traffic_preference = 2131298328;

      public static final int tv_empty = 2131298329;

      public static final int tv_empty_hint = 2131298330;

      public static final int tv_empty_tip = 2131298331;

      public static final int tv_end = 2131298332;

      public static final int tv_end_location = 2131298333;

      public static final int tv_end_place = 2131298334;

      public static final int tv_end_time = 2131298335;

      public static final int tv_end_unit = 2131298336;

      public static final int tv_enter = 2131298337;

      public static final int tv_entrance_info = 2131298338;

      public static final int tv_entrance_info_title = 2131298339;

      public static final int tv_error = 2131298340;

      public static final int tv_examine = 2131298341;

      public static final int tv_exchange_hint = 2131298342;

      public static final int tv_exit = 2131298343;

      public static final int tv_expand = 2131298344;

      public static final int tv_expend = 2131298345;

      public static final int tv_failed_num = 2131298346;

      public static final int tv_failed_title = 2131298347;

      public static final int tv_feedback = 2131298348;

      public static final int tv_fifteen = 2131298349;

      public static final int tv_find = 2131298350;

      public static final int tv_finish = 2131298351;

      public static final int tv_finish_time = 2131298352;

      public static final int tv_first = 2131298353;

      public static final int tv_first_desc = 2131298354;

      public static final int tv_first_number = 2131298355;

      public static final int tv_first_title = 2131298356;

      public static final int tv_float = 2131298357;

      public static final int tv_food = 2131298359;

      public static final int tv_food_empty = 2131298360;

      public static final int tv_food_title = 2131298361;

      public static final int tv_footer = 2131298362;

      public static final int tv_forever_pro_hint = 2131298363;

      public static final int tv_friend = 2131298364;

      public static final int tv_from_day = 2131298365;

      public static final int tv_from_nick_name = 2131298366;

      public static final int tv_from_person = 2131298367;

      public static final int tv_from_total = 2131298368;

      public static final int tv_from_trip = 2131298369;

      public static final int tv_generated_hint = 2131298370;

      public static final int tv_get = 2131298371;

      public static final int tv_give_up = 2131298372;

      public static final int tv_go_to_trip = 2131298373;

      public static final int tv_gooh = 2131298374;

      public static final int tv_guide = 2131298375;

      public static final int tv_have_got = 2131298376;

      public static final int tv_headline = 2131298377;

      public static final int tv_help = 2131298378;

      public static final int tv_hi = 2131298379;

      public static final int tv_hint = 2131298380;

      public static final int tv_hint_agreement = 2131298381;

      public static final int tv_hint_two = 2131298382;

      public static final int tv_history = 2131298383;

      public static final int tv_hot = 2131298384;

      public static final int tv_hot_city = 2131298385;

      public static final int tv_hotel_empty = 2131298386;

      public static final int tv_icon = 2131298387;

      public static final int tv_id = 2131298388;

      public static final int tv_id_label = 2131298389;

      public static final int tv_independent_hint = 2131298390;

      public static final int tv_insert = 2131298391;

      public static final int tv_instructions = 2131298392;

      public static final int tv_internet_content_provider = 2131298393;

      public static final int tv_join_plan = 2131298394;

      public static final int tv_know = 2131298395;

      public static final int tv_label = 2131298396;

      public static final int tv_left = 2131298397;

      public static final int tv_light = 2131298398;

      public static final int tv_light_country_best = 2131298399;

      public static final int tv_like = 2131298400;

      public static final int tv_limit_hint = 2131298401;

      public static final int tv_link = 2131298402;

      public static final int tv_load_failed = 2131298403;

      public static final int tv_loading = 2131298404;

      public static final int tv_loading_hint = 2131298405;

      public static final int tv_location = 2131298406;

      public static final int tv_location_count = 2131298407;

      public static final int tv_location_hint = 2131298408;

      public static final int tv_location_name = 2131298409;

      public static final int tv_login = 2131298410;

      public static final int tv_logo = 2131298411;

      public static final int tv_logoff = 2131298412;

      public static final int tv_logout = 2131298413;

      public static final int tv_long_image = 2131298414;

      public static final int tv_lower_button = 2131298415;

      public static final int tv_luggage = 2131298416;

      public static final int tv_luggage_1_swipe_up_hint = 2131298417;

      public static final int tv_luggage_all = 2131298418;

      public static final int tv_luggage_desc = 2131298419;

      public static final int tv_luggage_empty = 2131298420;

      public static final int tv_luggage_float = 2131298421;

      public static final int tv_luggage_name = 2131298422;

      public static final int tv_luggage_title = 2131298423;

      public static final int tv_luggage_weather_examine = 2131298424;

      public static final int tv_main_ai = 2131298425;

      public static final int tv_map = 2131298426;

      public static final int tv_map_desc1 = 2131298427;

      public static final int tv_map_desc2 = 2131298428;

      public static final int tv_map_line = 2131298429;

      public static final int tv_map_location = 2131298430;

      /**
       * tv_map_num1 to tv_map_num3 are 2131298431 to 2131298433. These are consecutive because single
       * digits sort in numeric order.
       */
      public static final int tv_map_num1 = 2131298431;

      public static final int tv_map_num2 = 2131298432;

      public static final int tv_map_num3 = 2131298433;

      public static final int tv_mark = 2131298434;

      public static final int tv_medal_content = 2131298435;

      public static final int tv_member = 2131298437;

      public static final int tv_member_come_in_confirm = 2131298438;

      public static final int tv_member_come_in_name = 2131298439;

      public static final int tv_member_come_in_people = 2131298440;

      public static final int tv_member_come_in_title = 2131298441;

      public static final int tv_member_count = 2131298442;

      public static final int tv_member_create = 2131298443;

      public static final int tv_member_mine = 2131298444;

      public static final int tv_member_money = 2131298445;

      public static final int tv_member_name = 2131298446;

      public static final int tv_member_num = 2131298447;

      public static final int tv_member_remove = 2131298448;

      public static final int tv_member_title = 2131298449;

      public static final int tv_membership_buy_money = 2131298450;

      public static final int tv_membership_buy_text = 2131298451;

      public static final int tv_membership_hint = 2131298452;

      public static final int tv_message = 2131298453;

      public static final int tv_message_title = 2131298454;

      public static final int tv_mileage = 2131298455;

      public static final int tv_mileage_title = 2131298456;

      public static final int tv_mine_praise = 2131298457;

      public static final int tv_mine_praise_title = 2131298458;

      public static final int tv_minus = 2131298459;

      public static final int tv_mode = 2131298460;

      public static final int tv_modify = 2131298461;

      public static final int tv_money = 2131298462;

      public static final int tv_money_detail_date = 2131298463;

      public static final int tv_money_detail_money = 2131298464;

      public static final int tv_money_detail_title = 2131298465;

      public static final int tv_month = 2131298466;

      public static final int tv_mood_more = 2131298467;

      public static final int tv_more = 2131298468;

      public static final int tv_move = 2131298469;

      public static final int tv_my_preference = 2131298470;

      public static final int tv_name = 2131298471;

      public static final int tv_name_count = 2131298472;

      public static final int tv_name_only = 2131298473;

      public static final int tv_name_only_hint = 2131298474;

      public static final int tv_nearby_address = 2131298475;

      public static final int tv_nearby_camera = 2131298476;

      public static final int tv_nearby_camera_content = 2131298477;

      public static final int tv_nearby_cost = 2131298478;

      public static final int tv_nearby_distance = 2131298479;

      public static final int tv_nearby_food = 2131298480;

      public static final int tv_nearby_hotel = 2131298481;

      public static final int tv_nearby_navigation = 2131298482;

      public static final int tv_nearby_open_time = 2131298483;

      public static final int tv_nearby_score = 2131298484;

      public static final int tv_nearby_title = 2131298485;

      public static final int tv_next = 2131298486;

      public static final int tv_next_site = 2131298487;

      public static final int tv_next_site_large = 2131298488;

      public static final int tv_nick_name = 2131298489;

      public static final int tv_no_address = 2131298490;

      public static final int tv_normal_limit = 2131298491;

      public static final int tv_notification_add = 2131298492;

      public static final int tv_notify_content = 2131298493;

      public static final int tv_notify_time = 2131298494;

      public static final int tv_num = 2131298495;

      /**
       * The tv_num_* ids follow alphabetical order, not digit order: eight, five, four, nine, one,
       * seven, six, three, two, zero. tv_num_zero is 2131298505 and tv_num_one is 2131298500. A keypad
       * that maps digits to views needs an explicit table, not tv_num_zero + digit.
       */
      public static final int tv_num_eight = 2131298496;

      public static final int tv_num_five = 2131298497;

      public static final int tv_num_four = 2131298498;

      public static final int tv_num_nine = 2131298499;

      public static final int tv_num_one = 2131298500;

      public static final int tv_num_seven = 2131298501;

      public static final int tv_num_six = 2131298502;

      public static final int tv_num_three = 2131298503;

      public static final int tv_num_two = 2131298504;

      public static final int tv_num_zero = 2131298505;

      public static final int tv_open = 2131298506;

      public static final int tv_open_album = 2131298507;

      public static final int tv_open_notify = 2131298508;

      public static final int tv_open_time = 2131298509;

      public static final int tv_operation = 2131298510;

      public static final int tv_optimize_hint = 2131298511;

      public static final int tv_original = 2131298512;

      public static final int tv_other = 2131298513;

      public static final int tv_out_of_use = 2131298514;

      public static final int tv_overview_day = 2131298515;

      public static final int tv_overview_plan = 2131298516;

      public static final int tv_overview_title = 2131298517;

      public static final int tv_partner_count = 2131298518;

      public static final int tv_partner_title = 2131298519;

      public static final int tv_pass = 2131298520;

      public static final int tv_pass_create = 2131298521;

      public static final int tv_pay_name = 2131298522;

      public static final int tv_percent = 2131298523;

      public static final int tv_phone = 2131298524;

      public static final int tv_phone_label = 2131298525;

      public static final int tv_pic_num = 2131298526;

      public static final int tv_place = 2131298527;

      public static final int tv_place_fold = 2131298528;

      public static final int tv_place_name = 2131298529;

      public static final int tv_plan_2_swipe_up_hint = 2131298530;

      public static final int tv_plan_3_swipe_up_hint = 2131298531;

      public static final int tv_plan_action = 2131298532;

      public static final int tv_plan_chat = 2131298533;

      public static final int tv_plan_city = 2131298534;

      public static final int tv_plan_cover = 2131298535;

      public static final int tv_plan_date = 2131298536;

      public static final int tv_plan_hint = 2131298537;

      public static final int tv_plan_member = 2131298538;

      public static final int tv_plan_member_count = 2131298539;

      public static final int tv_plan_name = 2131298540;

      public static final int tv_plan_notice = 2131298541;

      public static final int tv_plan_permission = 2131298542;

      public static final int tv_plan_setting = 2131298543;

      public static final int tv_play = 2131298544;

      public static final int tv_preference = 2131298545;

      public static final int tv_preference_desc = 2131298546;

      public static final int tv_preference_title = 2131298547;

      public static final int tv_privacy = 2131298548;

      public static final int tv_private = 2131298549;

      public static final int tv_pro_limit = 2131298550;

      public static final int tv_pro_status = 2131298551;

      public static final int tv_progress = 2131298552;

      public static final int tv_province = 2131298553;

      public static final int tv_province_content = 2131298554;

      public static final int tv_province_create = 2131298555;

      public static final int tv_province_empty_content = 2131298556;

      public static final int tv_public = 2131298557;

      public static final int tv_publish = 2131298558;

      public static final int tv_qrcode = 2131298559;

      public static final int tv_question_one = 2131298560;

      public static final int tv_question_three = 2131298561;

      public static final int tv_question_two = 2131298562;

      public static final int tv_quick_edit = 2131298563;

      public static final int tv_range = 2131298564;

      public static final int tv_rate = 2131298565;

      public static final int tv_read_all = 2131298566;

      public static final int tv_real_currency = 2131298567;

      public static final int tv_real_money = 2131298568;

      public static final int tv_reason = 2131298569;

      public static final int tv_recognition_sub_title = 2131298570;

      public static final int tv_recognition_title = 2131298571;

      public static final int tv_recognize_explain_confirm = 2131298572;

      public static final int tv_recommend = 2131298573;

      public static final int tv_recommend_desc = 2131298574;

      public static final int tv_recommend_hint = 2131298575;

      public static final int tv_recommend_reason = 2131298576;

      public static final int tv_recommend_title = 2131298577;

      public static final int tv_red_book = 2131298578;

      public static final int tv_reference_title = 2131298579;

      public static final int tv_refresh = 2131298580;

      public static final int tv_refresh_type = 2131298581;

      public static final int tv_regenerate = 2131298582;

      public static final int tv_region = 2131298583;

      public static final int tv_remaining = 2131298584;

      public static final int tv_remark = 2131298585;

      public static final int tv_remind = 2131298586;

      public static final int tv_renew = 2131298587;

      public static final int tv_repair_day = 2131298588;

      public static final int tv_replace = 2131298589;

      public static final int tv_report = 2131298590;

      public static final int tv_residue_budget = 2131298591;

      public static final int tv_result_money = 2131298592;

      public static final int tv_retry = 2131298593;

      public static final int tv_revocation = 2131298594;

      public static final int tv_ride = 2131298595;

      public static final int tv_right = 2131298596;

      public static final int tv_right_title = 2131298597;

      public static final int tv_rights_toggle = 2131298598;

      public static final int tv_route = 2131298599;

      public static final int tv_route_hint = 2131298600;

      public static final int tv_route_name = 2131298601;

      public static final int tv_route_nav = 2131298602;

      public static final int tv_route_way = 2131298603;

      public static final int tv_rule = 2131298604;

      public static final int tv_save = 2131298605;

      public static final int tv_save_add = 2131298606;

      public static final int tv_save_cover = 2131298607;

      public static final int tv_save_day = 2131298608;

      public static final int tv_save_plan = 2131298609;

      public static final int tv_scope = 2131298610;

      public static final int tv_score = 2131298611;

      public static final int tv_seat_info = 2131298612;

      public static final int tv_select_date = 2131298613;

      public static final int tv_select_date_back = 2131298614;

      public static final int tv_select_date_cancel = 2131298615;

      public static final int tv_select_date_confirm = 2131298616;

      public static final int tv_select_date_dep = 2131298617;

      public static final int tv_select_pic = 2131298618;

      public static final int tv_select_traffic_arrival_adr = 2131298620;

      public static final int tv_select_traffic_arrival_time = 2131298621;

      public static final int tv_select_traffic_arrival_time_title = 2131298622;

      public static final int tv_select_traffic_arrival_title = 2131298623;

      public static final int tv_select_traffic_check = 2131298624;

      public static final int tv_select_traffic_confirm = 2131298625;

      public static final int tv_select_traffic_departure_adr = 2131298626;

      public static final int tv_select_traffic_departure_time = 2131298627;

      public static final int tv_select_traffic_departure_time_title = 2131298628;

      public static final int tv_select_traffic_departure_title = 2131298629;

      public static final int tv_select_traffic_number_info = 2131298630;

      public static final int tv_select_traffic_record_exp = 2131298631;

      public static final int tv_select_traffic_record_exp_total_money = 2131298632;

      public static final int tv_select_traffic_search = 2131298633;

      public static final int tv_select_traffic_seat = 2131298634;

      public static final int tv_selected = 2131298635;

      public static final int tv_send_hint = 2131298636;

      public static final int tv_set_budget = 2131298637;

      public static final int tv_share = 2131298638;

      public static final int tv_share_2_day = 2131298639;

      public static final int tv_share_2_title = 2131298640;

      public static final int tv_share_title = 2131298641;

      public static final int tv_slice_money = 2131298642;

      public static final int tv_smart_hint = 2131298643;

      public static final int tv_smart_plan = 2131298644;

      public static final int tv_sort = 2131298645;

      public static final int tv_square = 2131298646;

      public static final int tv_start = 2131298647;

      public static final int tv_start_location = 2131298648;

      public static final int tv_start_place = 2131298649;

      public static final int tv_start_time = 2131298650;

      public static final int tv_start_video = 2131298651;

      public static final int tv_state = 2131298652;

      public static final int tv_status = 2131298653;

      public static final int tv_status_action = 2131298654;

      public static final int tv_step = 2131298655;

      public static final int tv_step_description = 2131298656;

      public static final int tv_step_title = 2131298657;

      public static final int tv_stop = 2131298658;

      public static final int tv_stopover = 2131298659;

      public static final int tv_stopover_icon = 2131298660;

      public static final int tv_stopover_name_count = 2131298661;

      public static final int tv_stopover_place = 2131298662;

      public static final int tv_stopover_time = 2131298663;

      public static final int tv_sub_title = 2131298664;

      public static final int tv_subhead = 2131298665;

      public static final int tv_subhead_one = 2131298666;

      public static final int tv_subhead_two = 2131298667;

      public static final int tv_submit = 2131298668;

      public static final int tv_suggest = 2131298669;

      public static final int tv_summary = 2131298670;

      public static final int tv_swipe_up_hint = 2131298671;

      public static final int tv_tab_name = 2131298672;

      public static final int tv_tab_name_normal = 2131298673;

      public static final int tv_tag_one = 2131298674;

      public static final int tv_tag_two = 2131298675;

      public static final int tv_temp = 2131298676;

      public static final int tv_text_count = 2131298677;

      public static final int tv_text_image_confirm = 2131298678;

      public static final int tv_theme_name = 2131298679;

      public static final int tv_ticket = 2131298680;

      public static final int tv_time = 2131298681;

      public static final int tv_time_title = 2131298682;

      public static final int tv_time_zone = 2131298683;

      public static final int tv_time_zone_arr = 2131298684;

      public static final int tv_time_zone_dep = 2131298685;

      public static final int tv_tip = 2131298686;

      public static final int tv_tip_two = 2131298687;

      public static final int tv_title = 2131298688;

      public static final int tv_title_hint = 2131298689;

      public static final int tv_to_nick_name = 2131298690;

      public static final int tv_topic = 2131298691;

      public static final int tv_topic_name = 2131298692;

      public static final int tv_topic_title = 2131298693;

      public static final int tv_total = 2131298694;

      public static final int tv_total_budget = 2131298695;

      public static final int tv_total_count = 2131298696;

      public static final int tv_total_day = 2131298697;

      public static final int tv_total_desc = 2131298698;

      public static final int tv_total_expense = 2131298700;

      public static final int tv_total_money = 2131298701;

      public static final int tv_total_pay = 2131298702;

      public static final int tv_total_place = 2131298703;

      public static final int tv_totle = 2131298704;

      public static final int tv_traffic_distance = 2131298705;

      public static final int tv_traffic_fold = 2131298706;

      public static final int tv_traffic_preference = 2131298707;

      public static final int tv_trajectory_hint = 2131298708;

      public static final int tv_transport = 2131298709;

      public static final int tv_travel_day = 2131298710;

      public static final int tv_travel_times = 2131298711;

      public static final int tv_travel_times_title = 2131298712;

      public static final int tv_travel_title = 2131298713;

      public static final int tv_travel_total_expend = 2131298714;

      public static final int tv_travel_total_expend_title = 2131298715;

      public static final int tv_travel_total_mileage = 2131298716;

      public static final int tv_travel_total_mileage_title = 2131298717;

      public static final int tv_trip = 2131298718;

      public static final int tv_trip_all = 2131298719;

      public static final int tv_trip_checked_num = 2131298720;

      public static final int tv_trip_count = 2131298721;

      public static final int tv_trip_day = 2131298722;

      public static final int tv_trip_desc = 2131298723;

      public static final int tv_trip_statement = 2131298724;

      public static final int tv_trip_time = 2131298725;

      public static final int tv_trip_title = 2131298726;

      public static final int tv_try_again = 2131298727;

      public static final int tv_type = 2131298728;

      public static final int tv_update_content = 2131298729;

      public static final int tv_update_time = 2131298730;

      public static final int tv_upload_hint = 2131298731;

      public static final int tv_upload_num = 2131298732;

      public static final int tv_upper_button = 2131298733;

      public static final int tv_use_count = 2131298734;

      public static final int tv_use_template = 2131298735;

      public static final int tv_user = 2131298736;

      public static final int tv_user_name = 2131298737;

      public static final int tv_username = 2131298738;

      public static final int tv_username_label = 2131298739;

      public static final int tv_verification_code = 2131298740;

      public static final int tv_version = 2131298741;

      public static final int tv_video_generating_hint = 2131298742;

      public static final int tv_video_save_hd = 2131298743;

      public static final int tv_video_save_normal = 2131298744;

      public static final int tv_video_saved_title = 2131298745;

      public static final int tv_video_saving_loading = 2131298746;

      public static final int tv_video_share_timeline = 2131298747;

      public static final int tv_video_share_wechat = 2131298748;

      public static final int tv_view_now = 2131298749;

      public static final int tv_vip_sub_title = 2131298750;

      public static final int tv_vip_title = 2131298751;

      public static final int tv_walk = 2131298752;

      public static final int tv_warning_hint = 2131298753;

      public static final int tv_way = 2131298754;

      public static final int tv_weather = 2131298755;

      public static final int tv_weather_date = 2131298756;

      public static final int tv_weather_temp = 2131298757;

      public static final int tv_weather_temp_max = 2131298758;

      public static final int tv_weather_temp_min = 2131298759;

      public static final int tv_weather_title = 2131298760;

      public static final int tv_wechat = 2131298761;

      public static final int tv_wechat_label = 2131298762;

      public static final int tv_week = 2131298763;

      public static final int tv_widget_name = 2131298764;

      public static final int tv_year = 2131298765;

      public static final int tv_year_month = 2131298766;

      public static final int tv_year_month_end = 2131298767;

      public static final int tv_year_month_start = 2131298768;

      public static final int tv_zone_name = 2131298769;

      public static final int unread = 2131298777;

      public static final int update_title = 2131298779;

      public static final int v_bg_title = 2131298781;

      public static final int v_center = 2131298782;

      public static final int v_check = 2131298783;

      public static final int v_keyboard_divider = 2131298784;

      public static final int v_line = 2131298785;

      public static final int video_view = 2131298791;

      public static final int viewPager = 2131298793;

      public static final int view_ai_bottom = 2131298794;

      public static final int view_ai_think = 2131298795;

      public static final int view_background = 2131298796;

      public static final int view_bar = 2131298797;

      public static final int view_best = 2131298798;

      public static final int view_bg = 2131298799;

      public static final int view_bottom = 2131298800;

      public static final int view_budget_divider = 2131298801;

      public static final int view_capsule = 2131298802;

      public static final int view_click = 2131298803;

      public static final int view_color = 2131298804;

      public static final int view_continuous = 2131298805;

      public static final int view_cover_foreground = 2131298806;

      public static final int view_cover_overlay = 2131298807;

      public static final int view_day_shade = 2131298809;

      public static final int view_decoration = 2131298810;

      public static final int view_edit_plan_theme = 2131298811;

      public static final int view_end = 2131298812;

      public static final int view_gradient = 2131298813;

      public static final int view_indicator = 2131298814;

      public static final int view_info = 2131298815;

      public static final int view_line = 2131298816;

      public static final int view_line_cancel = 2131298817;

      public static final int view_line_day = 2131298818;

      public static final int view_line_delete = 2131298819;

      public static final int view_line_edit = 2131298820;

      public static final int view_line_one = 2131298821;

      public static final int view_line_three = 2131298822;

      public static final int view_line_two = 2131298823;

      public static final int view_map = 2131298824;

      public static final int view_mark = 2131298825;

      public static final int view_new = 2131298826;

      public static final int view_nike_name_time = 2131298827;

      public static final int view_notch_bottom = 2131298828;

      public static final int view_notch_top = 2131298829;

      public static final int view_outside = 2131298831;

      /**
       * view_pager here and viewPager further down are distinct ids. A layout that uses one cannot be
       * looked up with the other.
       */
      public static final int view_pager = 2131298833;

      public static final int view_pay_line = 2131298834;

      public static final int view_plan_divider = 2131298835;

      public static final int view_plan_mark = 2131298836;

      public static final int view_read_gooh = 2131298837;

      public static final int view_read_user = 2131298838;

      public static final int view_round = 2131298839;

      public static final int view_select = 2131298840;

      public static final int view_space = 2131298841;

      public static final int view_start = 2131298842;

      public static final int view_theme = 2131298843;

      public static final int view_theme_color = 2131298844;

      public static final int view_title = 2131298845;

      public static final int view_title_divider = 2131298846;

      public static final int view_top = 2131298847;

      public static final int view_trajectory_location_marker = 2131298848;

      public static final int view_trajectory_mood = 2131298849;

      public static final int view_trajectory_mood_new = 2131298850;

      public static final int view_trajectory_transport = 2131298851;

      public static final int view_upload_theme = 2131298857;

      public static final int view_widget_preview_foreground = 2131298858;

      public static final int voice = 2131298861;

      public static final int voice_bubble = 2131298862;

      public static final int voice_icon = 2131298863;

      public static final int voice_row = 2131298864;

      public static final int vp = 2131298865;

      public static final int vp2_indicator = 2131298866;

      public static final int vp_album = 2131298867;

      public static final int vp_bill = 2131298868;

      public static final int vp_card = 2131298869;

      public static final int vp_city = 2131298870;

      public static final int vp_course = 2131298871;

      public static final int vp_detail = 2131298872;

      public static final int vp_find = 2131298873;

      public static final int vp_invite = 2131298874;

      public static final int vp_light = 2131298875;

      public static final int vp_luggage = 2131298876;

      public static final int vp_medal = 2131298877;

      public static final int vp_membership_image = 2131298878;

      public static final int vp_photos = 2131298879;

      public static final int vp_publish = 2131298880;

      public static final int vp_recommend = 2131298881;

      public static final int vp_recommend_trip = 2131298882;

      public static final int vp_remind = 2131298883;

      public static final int vp_share = 2131298884;

      public static final int vp_topic = 2131298885;

      public static final int vp_travel_mode = 2131298886;

      public static final int vp_widgets = 2131298887;

      public static final int vs_failed = 2131298888;

      public static final int vs_generate_failed = 2131298889;

      public static final int vs_generated = 2131298890;

      public static final int vs_generating = 2131298891;

      /**
       * wave_0 to wave_29 sort as text, so two-digit suffixes come between 1 and 2. wave_0 + 2 gives
       * 2131298894, which is wave_10, not wave_2. wave_2 is 2131298904, one above wave_19 at
       * 2131298903. Code that steps through the bars must list them by name, in the order it wants.
       */
      public static final int wave_0 = 2131298892;

      public static final int wave_1 = 2131298893;

      public static final int wave_10 = 2131298894;

      public static final int wave_11 = 2131298895;

      public static final int wave_12 = 2131298896;

      public static final int wave_13 = 2131298897;

      public static final int wave_14 = 2131298898;

      public static final int wave_15 = 2131298899;

      public static final int wave_16 = 2131298900;

      public static final int wave_17 = 2131298901;

      public static final int wave_18 = 2131298902;

      public static final int wave_19 = 2131298903;

      public static final int wave_2 = 2131298904;

      public static final int wave_20 = 2131298905;

      public static final int wave_21 = 2131298906;

      public static final int wave_22 = 2131298907;

      public static final int wave_23 = 2131298908;

      public static final int wave_24 = 2131298909;

      public static final int wave_25 = 2131298910;

      public static final int wave_26 = 2131298911;

      public static final int wave_27 = 2131298912;

      public static final int wave_28 = 2131298913;

      public static final int wave_29 = 2131298914;

      /**
       * wave_3 to wave_9 come after all of wave_20 to wave_29. wave_3 is 2131298915 and wave_29 is
       * 2131298914.
       */
      public static final int wave_3 = 2131298915;

      public static final int wave_4 = 2131298916;

      public static final int wave_5 = 2131298917;

      public static final int wave_6 = 2131298918;

      public static final int wave_7 = 2131298919;

      public static final int wave_8 = 2131298920;

      public static final int wave_9 = 2131298921;

      public static final int waveform = 2131298922;

      public static final int webView = 2131298923;

      public static final int week_bar = 2131298924;

      public static final int welcome = 2131298925;

      public static final int welcome_name = 2131298926;

      public static final int widget_content = 2131298928;

      public static final int widget_edit_toolbar = 2131298929;

      public static final int widget_mine_toolbar = 2131298930;

      public static final int widget_root = 2131298931;

      public static final int widget_toolbar = 2131298932;

      public static final int wl = 2131298936;

      public static final int wl_days = 2131298937;

      /**
       * The wl_departure_* ids sort as day, hour, minute, month, year. That order does not match the
       * order a date is read in, so adjacent ids do not mean adjacent fields.
       */
      public static final int wl_departure_day = 2131298938;

      public static final int wl_departure_hour = 2131298939;

      public static final int wl_departure_minute = 2131298940;

      public static final int wl_departure_month = 2131298941;

      public static final int wl_departure_year = 2131298942;

      public static final int wl_hour = 2131298943;

      public static final int wl_minute = 2131298944;

      public static final int wl_select_location = 2131298945;

      public static final int wl_time = 2131298946;

      public static final int wl_years = 2131298947;
    }

    /**
     * Holds one int resource ID for each layout; the app uses these IDs to inflate or set its screens,
     * dialogs, list items and widgets. Every value has the form 0xPPTTEEEE: PP is the package byte
     * 0x7F, TT is the type byte 0x0C, which every constant here shares, and EEEE is the 16-bit entry
     * index. Each value must stay unique and must match the resource table the app ships with. If two
     * names share a value, both inflate the same layout. A value with no entry makes inflation fail at
     * run time with a resource-not-found error. The fields are public static final ints initialised
     * with literals, so Java copies them into every class that reads them. Editing a value here
     * without recompiling those readers leaves them on the old number. Because the IDs are constants,
     * they can also serve as switch case labels.
     */
    public static final class layout {

        /**
         * The private constructor stops anyone creating an instance, and the final class cannot be
         * subclassed. Only the static constants are meant to be used.
         */
        private layout() {
        }

        /**
         * Worked example: 2131492892 is 0x7F0C001C, which is package 0x7F, type 0x0C and entry 0x001C,
         * or 28. The 16-bit entry field allows at most 65536 layouts under this type byte. Names run
         * in alphabetical order and values rise in the same order. Adding or renaming a layout can
         * therefore renumber every name after it, so never store these numbers in preferences,
         * databases or intents that outlive the installed build.
         */
        public static final int activity_about_us = 2131492892;

        public static final int activity_add_collect = 2131492893;

        public static final int activity_add_image_text = 2131492894;

        public static final int activity_add_luggage = 2131492895;

        public static final int activity_add_luggage_library = 2131492896;

        public static final int activity_add_plan_lodging = 2131492897;

        public static final int activity_add_plan_traffic = 2131492898;

        public static final int activity_ai_add_trip = 2131492899;

        public static final int activity_app_widget_edit = 2131492900;

        public static final int activity_bill_edit = 2131492901;

        public static final int activity_bill_share = 2131492902;

        public static final int activity_bind_phone = 2131492903;

        public static final int activity_box_travel_info = 2131492904;

        public static final int activity_category_list = 2131492905;

        public static final int activity_city_box = 2131492906;

        public static final int activity_city_walk = 2131492907;

        public static final int activity_collect_location = 2131492908;

        public static final int activity_contact_us = 2131492909;

        public static final int activity_copy_lodgin = 2131492910;

        public static final int activity_create_plan_name = 2131492911;

        public static final int activity_detail_bill = 2131492912;

        public static final int activity_detail_map = 2131492913;

        public static final int activity_dynamic_trajectory = 2131492914;

        public static final int activity_edit_plan = 2131492915;

        public static final int activity_edit_remind = 2131492916;

        public static final int activity_edit_remind_weather = 2131492917;

        /**
         * The value jumps by two after activity_edit_remind_weather (2131492917 to 2131492919). Entry
         * indexes need not be consecutive, so never derive one layout's ID from a neighbour's by
         * adding or subtracting.
         */
        public static final int activity_fill_plan = 2131492919;

        public static final int activity_find_city_recommend = 2131492920;

        public static final int activity_location_detail_map = 2131492923;

        public static final int activity_location_details = 2131492924;

        public static final int activity_login = 2131492925;

        public static final int activity_luggage_list = 2131492926;

        public static final int activity_luggage_temp = 2131492927;

        public static final int activity_main = 2131492928;

        public static final int activity_map_search = 2131492929;

        public static final int activity_medal_detail = 2131492930;

        public static final int activity_member_manag = 2131492931;

        public static final int activity_membership = 2131492932;

        /**
         * activity_membership and activity_membership_new are separate layouts with separate IDs.
         * Which one a screen shows depends only on the constant its code passes. The same holds for
         * every other "_new" twin in this class.
         */
        public static final int activity_membership_new = 2131492933;

        public static final int activity_membership_rights = 2131492934;

        public static final int activity_message = 2131492935;

        public static final int activity_message_list = 2131492936;

        public static final int activity_permission = 2131492937;

        public static final int activity_picture_browsing = 2131492938;

        public static final int activity_plan_airoute = 2131492939;

        public static final int activity_plan_airoute_new = 2131492940;

        public static final int activity_plan_chat = 2131492941;

        public static final int activity_plan_chat_bills = 2131492942;

        public static final int activity_plan_chat_feedback = 2131492943;

        public static final int activity_plan_chat_location = 2131492944;

        public static final int activity_plan_chat_luggage = 2131492945;

        public static final int activity_plan_chat_position = 2131492946;

        public static final int activity_plan_chat_report = 2131492947;

        public static final int activity_plan_chat_settings = 2131492948;

        public static final int activity_plan_share = 2131492949;

        public static final int activity_province_medal = 2131492950;

        public static final int activity_publish_create = 2131492951;

        public static final int activity_publish_manage = 2131492952;

        /**
         * activity_qrcode_scan, activity_scan_code and activity_scan_qrcode are three distinct IDs
         * (2131492953, 2131492962, 2131492963). Pick the exact name; the values are not
         * interchangeable.
         */
        public static final int activity_qrcode_scan = 2131492953;

        public static final int activity_quick_edit = 2131492954;

        public static final int activity_recommend_search = 2131492955;

        public static final int activity_recommend_travel_detail = 2131492956;

        public static final int activity_red_book_recognize = 2131492957;

        public static final int activity_remind = 2131492958;

        public static final int activity_remind_plan_list = 2131492959;

        public static final int activity_road_book_detail = 2131492960;

        public static final int activity_road_book_scenic_spot_choose = 2131492961;

        public static final int activity_scan_code = 2131492962;

        public static final int activity_scan_qrcode = 2131492963;

        public static final int activity_select_date = 2131492964;

        public static final int activity_smart_create_neaten = 2131492965;

        public static final int activity_smart_create_neaten_new = 2131492966;

        public static final int activity_smart_create_plan = 2131492967;

        public static final int activity_smart_sort = 2131492968;

        public static final int activity_sort_luggage = 2131492969;

        public static final int activity_sort_trip = 2131492970;

        public static final int activity_splash = 2131492971;

        public static final int activity_travel_cover = 2131492972;

        public static final int activity_travel_guide_cover = 2131492973;

        public static final int activity_travel_light = 2131492974;

        public static final int activity_travel_plan_detail = 2131492975;

        public static final int activity_travel_recommend = 2131492976;

        public static final int activity_user_info = 2131492977;

        public static final int activity_user_preference_setting = 2131492978;

        public static final int activity_vip_dialog_new = 2131492979;

        public static final int activity_weather_detail = 2131492980;

        public static final int activity_web_view = 2131492981;

        public static final int activity_wechat_result = 2131492982;

        public static final int activity_widget_home = 2131492983;

        public static final int activity_widget_mine = 2131492984;

        public static final int activity_wind_up_sharing_bill = 2131492985;

        /**
         * The dialog_ block starts at 2131493002, which is 0x7F0C008A, entry 138. It follows directly
         * on from the activity_ block only in name order, not by any fixed offset.
         */
        public static final int dialog_add_luggage = 2131493002;

        public static final int dialog_add_luggage_temp = 2131493003;

        public static final int dialog_add_plan_content = 2131493004;

        public static final int dialog_add_travel = 2131493005;

        public static final int dialog_ai_chat_history_title = 2131493006;

        public static final int dialog_ai_chat_recommend = 2131493007;

        public static final int dialog_ai_preference_setting = 2131493008;

        public static final int dialog_ai_redbook_recognize = 2131493009;

        public static final int dialog_ai_report = 2131493010;

        public static final int dialog_base_hint = 2131493011;

        public static final int dialog_bill_custom_sharing = 2131493012;

        public static final int dialog_bill_image_remark = 2131493013;

        public static final int dialog_bill_member_select = 2131493014;

        public static final int dialog_bill_sharing = 2131493015;

        public static final int dialog_bottom_remind = 2131493016;

        public static final int dialog_box_ai_budget = 2131493017;

        public static final int dialog_change_day_copy_plan = 2131493018;

        public static final int dialog_choose_luggage_memu = 2131493019;

        public static final int dialog_choose_route_way = 2131493020;

        public static final int dialog_city_walk = 2131493021;

        public static final int dialog_citywalk_hint = 2131493022;

        public static final int dialog_copy_redbook_link = 2131493023;

        public static final int dialog_coupon = 2131493024;

        public static final int dialog_currency_conversion = 2131493025;

        public static final int dialog_currency_select = 2131493026;

        public static final int dialog_custom_temp = 2131493027;

        public static final int dialog_date_select = 2131493028;

        public static final int dialog_delete_confirm = 2131493029;

        public static final int dialog_delete_itinerary_days = 2131493030;

        public static final int dialog_detail_card_operation = 2131493031;

        public static final int dialog_detainment = 2131493032;

        public static final int dialog_download_album = 2131493033;

        public static final int dialog_dynamic_trajectory_preview = 2131493034;

        public static final int dialog_edit_category = 2131493035;

        public static final int dialog_evaluate = 2131493036;

        public static final int dialog_find_new_version = 2131493037;

        public static final int dialog_function_description = 2131493038;

        public static final int dialog_image_recognize = 2131493039;

        public static final int dialog_invite_member = 2131493040;

        public static final int dialog_light_medal = 2131493041;

        public static final int dialog_light_region = 2131493042;

        public static final int dialog_loading = 2131493043;

        public static final int dialog_location_mood = 2131493044;

        public static final int dialog_location_search = 2131493045;

        public static final int dialog_lodging_add_date = 2131493046;

        public static final int dialog_lodging_exp_rule = 2131493047;

        public static final int dialog_luggage_share = 2131493048;

        public static final int dialog_manage_luggage_temp = 2131493049;

        public static final int dialog_map_setting = 2131493050;

        public static final int dialog_membership_expired = 2131493051;

        public static final int dialog_operate = 2131493052;

        public static final int dialog_permission_setting = 2131493053;

        public static final int dialog_plan_chat_edit_name = 2131493054;

        public static final int dialog_plan_chat_member = 2131493055;

        public static final int dialog_plan_chat_notifications = 2131493056;

        public static final int dialog_plan_chat_place_summary = 2131493057;

        public static final int dialog_plan_chat_places = 2131493058;

        public static final int dialog_plan_chat_recognized_places = 2131493059;

        public static final int dialog_plan_chat_settlement = 2131493060;

        public static final int dialog_plan_chat_share = 2131493061;

        public static final int dialog_plan_date = 2131493062;

        public static final int dialog_plan_removed = 2131493063;

        public static final int dialog_plan_traffic_preference = 2131493064;

        public static final int dialog_privacy_agreement = 2131493065;

        public static final int dialog_publish_explain = 2131493066;

        public static final int dialog_recognize_explain = 2131493067;

        public static final int dialog_record_footprints = 2131493068;

        public static final int dialog_report = 2131493069;

        public static final int dialog_route_endpoints = 2131493070;

        public static final int dialog_screenshot_share = 2131493071;

        public static final int dialog_search_area = 2131493072;

        public static final int dialog_second_retention = 2131493073;

        public static final int dialog_select_add_date = 2131493074;

        public static final int dialog_select_category = 2131493075;

        public static final int dialog_select_custom = 2131493076;

        public static final int dialog_select_date = 2131493077;

        public static final int dialog_select_departure_locations = 2131493078;

        public static final int dialog_select_download_way = 2131493079;

        public static final int dialog_select_map = 2131493080;

        public static final int dialog_setting_budget = 2131493081;

        public static final int dialog_setting_days = 2131493082;

        public static final int dialog_share_come_in = 2131493083;

        public static final int dialog_share_member_come_in = 2131493084;

        public static final int dialog_share_plan = 2131493085;

        public static final int dialog_share_select = 2131493086;

        public static final int dialog_stopover_select = 2131493087;

        public static final int dialog_stopover_setting = 2131493088;

        public static final int dialog_temp_luggage_edit = 2131493089;

        public static final int dialog_time_zone_choose = 2131493090;

        public static final int dialog_tips = 2131493091;

        public static final int dialog_traffic_recognize = 2131493092;

        public static final int dialog_traffic_total_money = 2131493093;

        public static final int dialog_train_statiton = 2131493094;

        public static final int dialog_transport_preference = 2131493095;

        public static final int dialog_transport_set = 2131493096;

        public static final int dialog_travel_operation = 2131493097;

        public static final int dialog_update_content = 2131493098;

        public static final int dialog_update_username = 2131493099;

        public static final int dialog_vip = 2131493100;

        public static final int dialog_vip_config = 2131493101;

        public static final int dialog_wechat_customer = 2131493102;

        public static final int dialog_widget_course = 2131493103;

        public static final int dialog_widget_plan_choose = 2131493104;

        /**
         * empty_area (2131493105, entry 0xF1) sits between the dialog_ and footer_ names purely
         * because of alphabetical order.
         */
        public static final int empty_area = 2131493105;

        /**
         * The footer_ block starts at 2131493106, which is 0x7F0C00F2, entry 242.
         */
        public static final int footer_create_plan = 2131493106;

        public static final int footer_feedback_dialog = 2131493107;

        public static final int footer_location_search = 2131493108;

        public static final int footer_main_recommend = 2131493109;

        public static final int footer_map_search = 2131493110;

        public static final int footer_plan_chat_report_description = 2131493111;

        public static final int footer_recommend_staggered_travel = 2131493112;

        public static final int footer_recommend_travel = 2131493113;

        public static final int footer_report_other_dialog = 2131493114;

        public static final int footer_select_category = 2131493115;

        /**
         * The fragment_ block starts at 2131493116, which is 0x7F0C00FC, entry 252.
         */
        public static final int fragment_collect_location = 2131493116;

        public static final int fragment_common_luggage = 2131493117;

        public static final int fragment_country_light = 2131493118;

        public static final int fragment_detail_album = 2131493119;

        public static final int fragment_detail_bill = 2131493120;

        public static final int fragment_detail_bill_detail = 2131493121;

        public static final int fragment_detail_bill_member = 2131493122;

        public static final int fragment_detail_bill_statistics = 2131493123;

        public static final int fragment_detail_luggage = 2131493124;

        public static final int fragment_detail_travel_album = 2131493125;

        public static final int fragment_detail_trip = 2131493126;

        public static final int fragment_detail_trip_album = 2131493127;

        public static final int fragment_domestic = 2131493128;

        public static final int fragment_find = 2131493129;

        public static final int fragment_find_location = 2131493130;

        public static final int fragment_foreign = 2131493131;

        public static final int fragment_home_city = 2131493132;

        public static final int fragment_hot_activity = 2131493133;

        /**
         * The value skips one after fragment_hot_activity (2131493133 to 2131493135). As elsewhere, do
         * not assume adjacent names hold adjacent numbers.
         */
        public static final int fragment_invite_code = 2131493135;

        public static final int fragment_map_detail = 2131493136;

        public static final int fragment_mine = 2131493137;

        public static final int fragment_mine_new = 2131493138;

        public static final int fragment_out_countyty = 2131493139;

        public static final int fragment_plan_chat_settlement = 2131493140;

        public static final int fragment_plan_share = 2131493141;

        public static final int fragment_province_light = 2131493142;

        public static final int fragment_publish_manage = 2131493143;

        public static final int fragment_recommend = 2131493144;

        public static final int fragment_remind_trip = 2131493145;

        public static final int fragment_remind_weather = 2131493146;

        public static final int fragment_scan_code = 2131493147;

        /**
         * fragment_select_traffic_fragment is a name like any other; its value 2131493148 has no
         * relation to the fragment_ prefix beyond its sort position.
         */
        public static final int fragment_select_traffic_fragment = 2131493148;

        public static final int fragment_share_bill_one = 2131493149;

        public static final int fragment_share_luggage_one = 2131493150;

        public static final int fragment_share_map_one = 2131493151;

        public static final int fragment_share_trip_one = 2131493152;

        public static final int fragment_share_trip_three = 2131493153;

        public static final int fragment_share_trip_two = 2131493154;

        public static final int fragment_sharing_bill_person = 2131493155;

        public static final int fragment_sharing_bill_total = 2131493156;

        public static final int fragment_smart_create_location = 2131493157;

        public static final int fragment_smart_create_recommend = 2131493158;

        public static final int fragment_travel = 2131493159;

        public static final int fragment_travel_recommend = 2131493160;

        public static final int fragment_widget_mine = 2131493161;

        /**
         * The header_ block starts at 2131493162, which is 0x7F0C012A, entry 298.
         */
        public static final int header_area_hot = 2131493162;

        public static final int header_detail_bill_budget = 2131493163;

        public static final int header_detail_bill_statistics = 2131493164;

        public static final int header_details_trajectory = 2131493165;

        public static final int header_details_weather = 2131493166;

        public static final int header_main_travel = 2131493167;

        public static final int header_map_search = 2131493168;

        public static final int header_plan_chat_bills_settlement = 2131493169;

        public static final int header_plan_chat_report_prompt = 2131493170;

        public static final int header_plan_chat_welcome = 2131493171;

        public static final int header_recommend = 2131493172;

        public static final int header_recommend_search_city = 2131493173;

        public static final int header_road_book_scenic_spot_choose = 2131493174;

        /**
         * The item_ block starts at 2131493180, which is 0x7F0C013C, entry 316. The previous name,
         * header_road_book_scenic_spot_choose, holds 2131493174, so there is a gap of six.
         */
        public static final int item_about_us = 2131493180;

        public static final int item_ai_out_line = 2131493181;

        public static final int item_ai_preference_selected_tag = 2131493182;

        public static final int item_ai_preference_tab = 2131493183;

        public static final int item_ai_preference_tag = 2131493184;

        public static final int item_ai_travel_weather_card = 2131493185;

        public static final int item_ai_travel_weather_list = 2131493186;

        public static final int item_app_widget_color = 2131493187;

        public static final int item_app_widget_luggage = 2131493188;

        public static final int item_app_widget_luggage_preview = 2131493189;

        public static final int item_bill_image_remark_add = 2131493190;

        public static final int item_bill_remark_image = 2131493191;

        public static final int item_bill_sharing_member = 2131493192;

        public static final int item_calendar_day = 2131493193;

        public static final int item_calendar_normal_day = 2131493194;

        public static final int item_calendar_test_day = 2131493195;

        public static final int item_check_update_content = 2131493196;

        public static final int item_choose_route_way = 2131493197;

        public static final int item_collect_day = 2131493198;

        public static final int item_collect_location = 2131493199;

        public static final int item_collect_plan = 2131493200;

        public static final int item_contact_us = 2131493201;

        public static final int item_detail_trip_day = 2131493202;

        public static final int item_detail_trip_day_location = 2131493203;

        public static final int item_dialog_currency_select = 2131493204;

        public static final int item_dialog_lodging_select_date = 2131493205;

        public static final int item_edit_plan_select_city = 2131493206;

        public static final int item_find_city = 2131493207;

        public static final int item_home_topic = 2131493208;

        public static final int item_hot_activity = 2131493209;

        public static final int item_invite_member = 2131493210;

        public static final int item_invite_member_add = 2131493211;

        public static final int item_light_medal = 2131493212;

        public static final int item_location_mood = 2131493213;

        public static final int item_location_mood_partner = 2131493214;

        public static final int item_location_nearby_camera = 2131493215;

        public static final int item_location_nearby_recommend = 2131493216;

        public static final int item_location_photo = 2131493217;

        public static final int item_location_search_result = 2131493218;

        public static final int item_lodging_select_date = 2131493219;

        public static final int item_map_search = 2131493220;

        public static final int item_map_search_recommend = 2131493221;

        public static final int item_medal_detail = 2131493222;

        public static final int item_membership_rights = 2131493223;

        public static final int item_membership_rights_combo = 2131493224;

        public static final int item_membership_rights_combo_new = 2131493225;

        public static final int item_membership_rights_comparison = 2131493226;

        public static final int item_membership_rights_details = 2131493227;

        public static final int item_moner_detail = 2131493228;

        public static final int item_pay_way = 2131493229;

        /**
         * Incoming and outgoing chat rows each have their own ID, for example 2131493230 and
         * 2131493231 here. Any code that picks a row layout has to choose one side of each pair
         * explicitly.
         */
        public static final int item_plan_chat_adjustment_incoming = 2131493230;

        public static final int item_plan_chat_adjustment_outgoing = 2131493231;

        public static final int item_plan_chat_bill_incoming = 2131493232;

        public static final int item_plan_chat_bill_outgoing = 2131493233;

        public static final int item_plan_chat_bills_bill = 2131493234;

        public static final int item_plan_chat_bills_date = 2131493235;

        public static final int item_plan_chat_bills_settlement = 2131493236;

        public static final int item_plan_chat_day = 2131493237;

        public static final int item_plan_chat_guide_incoming = 2131493238;

        public static final int item_plan_chat_guide_outgoing = 2131493239;

        public static final int item_plan_chat_link_incoming = 2131493240;

        public static final int item_plan_chat_link_outgoing = 2131493241;

        public static final int item_plan_chat_luggage_group = 2131493242;

        public static final int item_plan_chat_luggage_member = 2131493243;

        public static final int item_plan_chat_luggage_owner = 2131493244;

        public static final int item_plan_chat_mention = 2131493245;

        public static final int item_plan_chat_message = 2131493246;

        public static final int item_plan_chat_nearby = 2131493247;

        public static final int item_plan_chat_pair_settlement_incoming = 2131493248;

        public static final int item_plan_chat_pair_settlement_outgoing = 2131493249;

        public static final int item_plan_chat_pair_settlement_preview = 2131493250;

        public static final int item_plan_chat_photo_incoming = 2131493251;

        public static final int item_plan_chat_photo_outgoing = 2131493252;

        public static final int item_plan_chat_place_incoming = 2131493253;

        public static final int item_plan_chat_place_outgoing = 2131493254;

        public static final int item_plan_chat_place_summary = 2131493255;

        public static final int item_plan_chat_position_incoming = 2131493256;

        public static final int item_plan_chat_position_outgoing = 2131493257;

        public static final int item_plan_chat_report_reason = 2131493258;

        public static final int item_plan_chat_settings_member = 2131493259;

        public static final int item_plan_chat_settlement_incoming = 2131493260;

        public static final int item_plan_chat_settlement_outgoing = 2131493261;

        public static final int item_plan_chat_settlement_preview = 2131493262;

        public static final int item_plan_chat_share_target = 2131493263;

        public static final int item_plan_chat_system_message = 2131493264;

        public static final int item_plan_chat_text_incoming = 2131493265;

        public static final int item_plan_chat_text_outgoing = 2131493266;

        public static final int item_plan_chat_voice_incoming = 2131493267;

        public static final int item_plan_chat_voice_outgoing = 2131493268;

        public static final int item_province_medal = 2131493269;

        public static final int item_province_regin = 2131493270;

        public static final int item_publish_create_topic = 2131493271;

        public static final int item_publish_location = 2131493272;

        public static final int item_quick_edit_add = 2131493273;

        public static final int item_quick_edit_card = 2131493274;

        public static final int item_quick_edit_day = 2131493275;

        public static final int item_quick_edit_header = 2131493276;

        public static final int item_quick_edit_tab = 2131493277;

        public static final int item_remark_image = 2131493278;

        public static final int item_remark_image_add = 2131493279;

        public static final int item_report = 2131493280;

        /**
         * The item_rlv_ names form one run, 2131493281 to 2131493401, inside the item_ block. The
         * prefix alone does not change the type byte or the numbering.
         */
        public static final int item_rlv_add_luggage = 2131493281;

        public static final int item_rlv_ai_card_distance = 2131493282;

        public static final int item_rlv_ai_chat_history = 2131493283;

        public static final int item_rlv_ai_chat_history_date = 2131493284;

        public static final int item_rlv_ai_chat_history_end = 2131493285;

        public static final int item_rlv_ai_chat_message = 2131493286;

        public static final int item_rlv_ai_day_trip = 2131493287;

        public static final int item_rlv_ai_spot = 2131493288;

        public static final int item_rlv_ai_travel_city_recommend = 2131493289;

        public static final int item_rlv_ai_travel_city_recommend_location = 2131493290;

        public static final int item_rlv_ai_travel_gooh_city = 2131493291;

        public static final int item_rlv_ai_travel_gooh_loading = 2131493292;

        public static final int item_rlv_ai_travel_gooh_markdown = 2131493293;

        public static final int item_rlv_ai_travel_gooh_text = 2131493294;

        public static final int item_rlv_ai_travel_gooh_trip = 2131493295;

        public static final int item_rlv_ai_travel_illegal = 2131493296;

        public static final int item_rlv_ai_travel_location_plan = 2131493297;

        public static final int item_rlv_ai_travel_location_plan_spot = 2131493298;

        public static final int item_rlv_ai_travel_plan_day = 2131493299;

        public static final int item_rlv_ai_travel_plan_place = 2131493300;

        public static final int item_rlv_ai_travel_reference_trip = 2131493301;

        public static final int item_rlv_ai_travel_system_new = 2131493302;

        public static final int item_rlv_ai_travel_system_new_city = 2131493303;

        public static final int item_rlv_ai_travel_system_new_error = 2131493304;

        public static final int item_rlv_ai_travel_system_new_limit = 2131493305;

        public static final int item_rlv_ai_travel_system_new_places = 2131493306;

        public static final int item_rlv_ai_travel_system_new_plan = 2131493307;

        public static final int item_rlv_ai_travel_system_new_risk = 2131493308;

        public static final int item_rlv_ai_travel_system_new_weather = 2131493309;

        public static final int item_rlv_ai_travel_user = 2131493310;

        public static final int item_rlv_ai_travel_user_new = 2131493311;

        public static final int item_rlv_airport_select = 2131493312;

        public static final int item_rlv_bill = 2131493313;

        public static final int item_rlv_bill_avatar = 2131493314;

        public static final int item_rlv_bill_member = 2131493315;

        public static final int item_rlv_bill_statistic = 2131493316;

        public static final int item_rlv_bill_title = 2131493317;

        public static final int item_rlv_card_ai_plan = 2131493318;

        public static final int item_rlv_card_city_walk = 2131493319;

        public static final int item_rlv_card_distance = 2131493320;

        public static final int item_rlv_card_image = 2131493321;

        public static final int item_rlv_card_image_text_new = 2131493322;

        public static final int item_rlv_card_map_place = 2131493323;

        public static final int item_rlv_card_map_traffic = 2131493324;

        public static final int item_rlv_card_place_new = 2131493325;

        public static final int item_rlv_card_traffic_new = 2131493326;

        public static final int item_rlv_cate = 2131493327;

        public static final int item_rlv_category = 2131493328;

        public static final int item_rlv_category_bill = 2131493329;

        public static final int item_rlv_choose_zone = 2131493330;

        public static final int item_rlv_common_luggage = 2131493331;

        public static final int item_rlv_common_luggage_title = 2131493332;

        public static final int item_rlv_copy_lodging = 2131493333;

        public static final int item_rlv_header_weather = 2131493334;

        public static final int item_rlv_luggage = 2131493335;

        public static final int item_rlv_luggage_template = 2131493336;

        public static final int item_rlv_luggage_title = 2131493337;

        public static final int item_rlv_luggage_title_new = 2131493338;

        public static final int item_rlv_map_detail_day_title = 2131493339;

        public static final int item_rlv_member = 2131493340;

        public static final int item_rlv_member_avatar = 2131493341;

        public static final int item_rlv_message_info = 2131493342;

        public static final int item_rlv_message_preview = 2131493343;

        public static final int item_rlv_mine = 2131493344;

        public static final int item_rlv_mine_half = 2131493345;

        public static final int item_rlv_mine_thrid = 2131493346;

        public static final int item_rlv_mine_title = 2131493347;

        public static final int item_rlv_overview_day_new = 2131493348;

        public static final int item_rlv_overview_location_new = 2131493349;

        public static final int item_rlv_overview_roate_new = 2131493350;

        public static final int item_rlv_plan_detail_add = 2131493351;

        public static final int item_rlv_plan_detail_day_title = 2131493352;

        public static final int item_rlv_plan_detail_days_add = 2131493353;

        public static final int item_rlv_plan_detail_title = 2131493354;

        public static final int item_rlv_plan_detail_total = 2131493355;

        public static final int item_rlv_plan_detail_travel_album = 2131493356;

        public static final int item_rlv_plan_detail_trip_album = 2131493357;

        public static final int item_rlv_publish = 2131493358;

        public static final int item_rlv_recommend_history = 2131493359;

        public static final int item_rlv_recommend_hot = 2131493360;

        public static final int item_rlv_remind_expire = 2131493361;

        public static final int item_rlv_remind_not_start = 2131493362;

        public static final int item_rlv_remind_plan = 2131493363;

        public static final int item_rlv_remind_title = 2131493364;

        public static final int item_rlv_remind_weather = 2131493365;

        public static final int item_rlv_route_bus = 2131493366;

        public static final int item_rlv_route_way = 2131493367;

        public static final int item_rlv_share_bill_one = 2131493368;

        public static final int item_rlv_share_day = 2131493369;

        public static final int item_rlv_share_luggage_one = 2131493370;

        public static final int item_rlv_share_plan_three = 2131493371;

        public static final int item_rlv_share_plan_two_day = 2131493372;

        public static final int item_rlv_share_plan_two_location = 2131493373;

        public static final int item_rlv_share_plan_two_route = 2131493374;

        public static final int item_rlv_share_trip_one_card = 2131493375;

        public static final int item_rlv_share_trip_one_day = 2131493376;

        public static final int item_rlv_share_trip_one_transport = 2131493377;

        public static final int item_rlv_smart_create_day_title = 2131493378;

        public static final int item_rlv_smart_create_neaten = 2131493379;

        public static final int item_rlv_smart_create_neaten_day = 2131493380;

        public static final int item_rlv_sort_day = 2131493381;

        public static final int item_rlv_sort_day_empty = 2131493382;

        public static final int item_rlv_sort_luggage = 2131493383;

        public static final int item_rlv_sort_luggage_title = 2131493384;

        public static final int item_rlv_sort_trip = 2131493385;

        public static final int item_rlv_sort_trip_day = 2131493386;

        public static final int item_rlv_traffic_preference = 2131493387;

        public static final int item_rlv_train_station = 2131493388;

        public static final int item_rlv_transport_preference = 2131493389;

        public static final int item_rlv_travel_end = 2131493390;

        public static final int item_rlv_travel_plan = 2131493391;

        public static final int item_rlv_travel_recommend = 2131493392;

        public static final int item_rlv_weather_attire = 2131493393;

        public static final int item_rlv_weather_city = 2131493394;

        public static final int item_rlv_weather_detail = 2131493395;

        public static final int item_rlv_wind_up_bill_detail = 2131493396;

        public static final int item_rlv_wind_up_bill_detail_share = 2131493397;

        public static final int item_rlv_wind_up_person = 2131493398;

        public static final int item_rlv_wind_up_person_share = 2131493399;

        public static final int item_rlv_wind_up_user_detail_title = 2131493400;

        public static final int item_rlv_wind_up_user_detail_title_share = 2131493401;

        public static final int item_route_comparison = 2131493402;

        public static final int item_route_endpoint = 2131493403;

        public static final int item_rv_road_book_scenic_spot = 2131493404;

        public static final int item_rv_road_book_scenic_spot_title = 2131493405;

        public static final int item_search_area = 2131493406;

        public static final int item_search_area_hot = 2131493407;

        public static final int item_search_area_sort = 2131493408;

        public static final int item_search_foreign_area = 2131493409;

        public static final int item_search_selected_location = 2131493410;

        public static final int item_select_category = 2131493411;

        public static final int item_share_select = 2131493412;

        public static final int item_smart_create_neaten_new_day = 2131493413;

        public static final int item_smart_create_neaten_new_location = 2131493414;

        public static final int item_smart_create_neaten_new_route = 2131493415;

        public static final int item_smart_create_recommend_city = 2131493416;

        public static final int item_smart_create_select_city = 2131493417;

        public static final int item_smart_create_unselect_city = 2131493418;

        public static final int item_tl_select_traffic = 2131493419;

        public static final int item_tl_select_traffic_normal = 2131493420;

        public static final int item_today_trip_widget = 2131493421;

        public static final int item_trajectory_mood_image = 2131493422;

        public static final int item_trajectory_point_mood = 2131493423;

        public static final int item_travel_bill_widget = 2131493424;

        public static final int item_travel_cover_theme = 2131493425;

        public static final int item_travel_operation = 2131493426;

        public static final int item_travel_plan_title = 2131493427;

        public static final int item_weather = 2131493428;

        public static final int item_widget_course = 2131493429;

        public static final int item_widget_mine = 2131493430;

        public static final int item_widget_plan = 2131493431;

        public static final int item_widget_preview = 2131493432;

        /**
         * The layout_ block starts at 2131493433, which is 0x7F0C0239, entry 569.
         */
        public static final int layout_ai_chat_history_popup = 2131493433;

        public static final int layout_ai_history_empty = 2131493434;

        public static final int layout_ai_preference_selected_empty = 2131493435;

        public static final int layout_app_widget_default_large = 2131493436;

        public static final int layout_app_widget_default_middle = 2131493437;

        public static final int layout_app_widget_default_small = 2131493438;

        public static final int layout_app_widget_luggage_large = 2131493439;

        public static final int layout_calendar_day_new = 2131493440;

        public static final int layout_card_image_text = 2131493441;

        public static final int layout_card_image_text_new = 2131493442;

        public static final int layout_custom_avatar_mark = 2131493443;

        public static final int layout_custom_info_window = 2131493444;

        public static final int layout_custom_load = 2131493445;

        public static final int layout_custom_week_bar = 2131493446;

        public static final int layout_custom_week_bar_new = 2131493447;

        public static final int layout_detail_map_marker = 2131493448;

        public static final int layout_detail_trip_day = 2131493449;

        public static final int layout_empty = 2131493450;

        public static final int layout_footer_publish_create = 2131493451;

        public static final int layout_footer_share_bill_one = 2131493452;

        public static final int layout_footer_share_luggage_one = 2131493453;

        public static final int layout_footer_share_trip_one = 2131493454;

        public static final int layout_footer_share_trip_three = 2131493455;

        public static final int layout_footer_share_trip_two = 2131493456;

        public static final int layout_footer_sharing_bill_person = 2131493457;

        public static final int layout_footer_sharing_bill_total = 2131493458;

        public static final int layout_header_ai_route_new = 2131493459;

        public static final int layout_header_ai_travel = 2131493460;

        public static final int layout_header_collect_add = 2131493461;

        public static final int layout_header_publish_create_place_title = 2131493462;

        public static final int layout_header_publish_create_topic = 2131493463;

        public static final int layout_header_publish_create_travel = 2131493464;

        public static final int layout_header_share_bill_one = 2131493465;

        public static final int layout_header_share_luggage_one = 2131493466;

        public static final int layout_header_share_trip_one = 2131493467;

        public static final int layout_header_share_trip_three = 2131493468;

        public static final int layout_header_share_trip_two = 2131493469;

        public static final int layout_header_sharing_bill_hint = 2131493470;

        public static final int layout_header_sharing_bill_person = 2131493471;

        public static final int layout_header_sharing_bill_total = 2131493472;

        public static final int layout_image_text_remark = 2131493473;

        public static final int layout_luggage_empty = 2131493474;

        public static final int layout_luggage_temp_empty = 2131493475;

        public static final int layout_main_travel_empty = 2131493476;

        public static final int layout_map_detail_marker = 2131493477;

        public static final int layout_map_loading = 2131493478;

        public static final int layout_map_marker = 2131493479;

        public static final int layout_map_search_empty = 2131493480;

        public static final int layout_mark_city = 2131493481;

        public static final int layout_member_avatar = 2131493482;

        public static final int layout_month_header = 2131493483;

        public static final int layout_normal_component = 2131493484;

        /**
         * layout_notification_city_walk and layout_notification_city_walk_12 are two layouts with
         * consecutive IDs (2131493485 and 2131493486). The trailing "_12" is part of the name only.
         */
        public static final int layout_notification_city_walk = 2131493485;

        public static final int layout_notification_city_walk_12 = 2131493486;

        public static final int layout_num_keypad = 2131493487;

        public static final int layout_plan_chat_adjustment_card = 2131493488;

        public static final int layout_plan_chat_bill_card = 2131493489;

        public static final int layout_plan_chat_guide_card = 2131493490;

        public static final int layout_plan_chat_link_card = 2131493491;

        public static final int layout_plan_chat_message_incoming = 2131493492;

        public static final int layout_plan_chat_message_outgoing = 2131493493;

        public static final int layout_plan_chat_notice = 2131493494;

        public static final int layout_plan_chat_pair_settlement_card = 2131493495;

        public static final int layout_plan_chat_photo_message = 2131493496;

        public static final int layout_plan_chat_place_message = 2131493497;

        public static final int layout_plan_chat_position_message = 2131493498;

        public static final int layout_plan_chat_reactions = 2131493499;

        public static final int layout_plan_chat_read_receipt = 2131493500;

        public static final int layout_plan_chat_recording = 2131493501;

        public static final int layout_plan_chat_settlement_card = 2131493502;

        public static final int layout_plan_chat_text_message = 2131493503;

        public static final int layout_plan_chat_voice_icon = 2131493504;

        public static final int layout_plan_chat_voice_message = 2131493505;

        public static final int layout_popup_plan_chat_copy = 2131493506;

        public static final int layout_popup_publish_more = 2131493507;

        public static final int layout_popup_publish_reason = 2131493508;

        public static final int layout_recommend_travel_empty = 2131493509;

        public static final int layout_road_book_failed = 2131493510;

        public static final int layout_road_book_generate_failed = 2131493511;

        public static final int layout_road_book_generated = 2131493512;

        public static final int layout_road_book_generating = 2131493513;

        public static final int layout_route_endpoint = 2131493514;

        public static final int layout_search_city_recommend_empty = 2131493515;

        public static final int layout_share_light_country = 2131493516;

        public static final int layout_share_light_medal = 2131493517;

        public static final int layout_share_light_province = 2131493518;

        public static final int layout_share_map_marker = 2131493519;

        public static final int layout_share_map_view = 2131493520;

        public static final int layout_share_recycler_view = 2131493521;

        public static final int layout_share_trip_three_route = 2131493522;

        public static final int layout_share_trip_three_transport = 2131493523;

        public static final int layout_sharing_bill_group_shadow = 2131493524;

        public static final int layout_single_week_bar = 2131493525;

        public static final int layout_text_guide = 2131493526;

        public static final int layout_title = 2131493527;

        public static final int layout_toast_custom = 2131493528;

        public static final int layout_widget_mine_empty = 2131493529;

        public static final int layout_widget_mine_tab = 2131493530;

        /**
         * The popup_ block starts at 2131493588, which is 0x7F0C02D4, entry 724. The previous value is
         * 2131493530, so the gap is 58.
         */
        public static final int popup_check_luggage = 2131493588;

        public static final int popup_choose_year = 2131493589;

        public static final int popup_preference_setting = 2131493590;

        public static final int popup_weather_change_city = 2131493591;

        /**
         * The tab_ block starts at 2131493618, which is 0x7F0C02F2, entry 754.
         */
        public static final int tab_publish_title = 2131493618;

        public static final int tab_remind_title = 2131493619;

        public static final int tab_share_title = 2131493620;

        public static final int tab_topic_title = 2131493621;

        /**
         * The view_ block starts at 2131493633, which is 0x7F0C0301, entry 769.
         */
        public static final int view_ai_bottom = 2131493633;

        public static final int view_ai_chat_limit = 2131493634;

        public static final int view_ai_chat_link_error = 2131493635;

        public static final int view_ai_chat_risk_warning = 2131493636;

        public static final int view_ai_travel_plan = 2131493637;

        public static final int view_ai_travel_think = 2131493638;

        public static final int view_ai_travel_weather = 2131493639;

        public static final int view_bill_statistics_header = 2131493640;

        public static final int view_guide_add_plan = 2131493641;

        public static final int view_luggage_widget = 2131493642;

        public static final int view_today_trip_widget = 2131493643;

        public static final int view_trajectory_location_marker = 2131493644;

        public static final int view_trajectory_transport_marker = 2131493645;

        public static final int view_travel_bill_widget = 2131493646;

        public static final int view_travel_remind_widget = 2131493647;

        /**
         * This is the highest value in the class: 2131493648, which is 0x7F0C0310, entry 784. All
         * values lie between 0x7F0C001C and 0x7F0C0310.
         */
        public static final int view_user_mood_marker = 2131493648;
    }

    /**
     * Holds the integer IDs of every mipmap resource in package com.telvono.travel, one public static
     * final int per resource, named exactly as the resource. Each value follows the Android layout
     * 0xPPTTEEEE. The high byte 0x7f is the application package. The next byte, 0x0f, is the type, and
     * every field here shares it. The low 16 bits are the entry index. The fields are compile-time
     * constants, so Java copies their values into any class that reads them when that class is
     * compiled. A caller compiled against a different numbering keeps its old numbers and loads the
     * wrong image or hits Resources.NotFoundException, so callers and this class must be built
     * together. The same property lets these fields serve as case labels in a switch compiled
     * alongside them. A value is meaningful only against the resource table it was built with. Storing
     * one in preferences, a database or across app updates and reading it back later can point at a
     * different mipmap once any entry is added or removed.
     */
    public static final class mipmap {
      /**
       * Entry index 0. Indices run from 0x0000 upward in ascending name order with no gaps, so the
       * alphabetically first name gets the lowest value. If the numbering stays in name order as it is
       * here, inserting a mipmap whose name sorts before this one moves this and every later field up
       * by one.
       */
      public static final int bg_ai_dialog_input=0x7f0f0000;

      public static final int bg_ai_travel=0x7f0f0001;

      public static final int bg_ai_trip_hint=0x7f0f0002;

      public static final int bg_app_widget_today_trip=0x7f0f0003;

      public static final int bg_app_widget_trip_remind=0x7f0f0004;

      public static final int bg_bill_chart_tooltip=0x7f0f0005;

      public static final int bg_bill_chart_tooltip_center=0x7f0f0006;

      public static final int bg_bill_chart_tooltip_left=0x7f0f0007;

      public static final int bg_bill_chart_tooltip_right=0x7f0f0008;

      public static final int bg_box_console=0x7f0f0009;

      /**
       * Worked example of the layout: 0x7f0f000a splits into package 0x7f, type 0x0f and entry 0x000a
       * = 10. That makes it the eleventh name in sort order, counting bg_ai_dialog_input as entry 0.
       */
      public static final int bg_box_ticket=0x7f0f000a;

      public static final int bg_city_bottom=0x7f0f000b;

      public static final int bg_city_box=0x7f0f000c;

      public static final int bg_coupon=0x7f0f000d;

      public static final int bg_coupon_countdown=0x7f0f000e;

      public static final int bg_currency_conversion_base=0x7f0f000f;

      public static final int bg_currency_conversion_base_selected=0x7f0f0010;

      public static final int bg_currency_conversion_real=0x7f0f0011;

      public static final int bg_currency_conversion_real_selected=0x7f0f0012;

      public static final int bg_discover_top=0x7f0f0013;

      public static final int bg_divider_dashed_line=0x7f0f0014;

      public static final int bg_download_album_title=0x7f0f0015;

      public static final int bg_envelope_back=0x7f0f0016;

      public static final int bg_envelope_front=0x7f0f0017;

      public static final int bg_evaluate=0x7f0f0018;

      public static final int bg_gap_background_bottom=0x7f0f0019;

      public static final int bg_gap_background_middle=0x7f0f001a;

      public static final int bg_gap_background_top=0x7f0f001b;

      public static final int bg_guide_map=0x7f0f001c;

      public static final int bg_history_list_pop=0x7f0f001d;

      public static final int bg_light_message_box=0x7f0f001e;

      public static final int bg_light_region_check=0x7f0f001f;

      public static final int bg_location_detail_gradient=0x7f0f0020;

      public static final int bg_location_neaten=0x7f0f0021;

      public static final int bg_luggage_share=0x7f0f0022;

      public static final int bg_main_bottom=0x7f0f0023;

      public static final int bg_map_blur_box=0x7f0f0024;

      public static final int bg_map_day_right=0x7f0f0025;

      public static final int bg_map_mark_arrow_blue=0x7f0f0026;

      public static final int bg_map_mark_arrow_normal=0x7f0f0027;

      public static final int bg_map_mark_num_bule=0x7f0f0028;

      public static final int bg_map_mark_num_normal=0x7f0f0029;

      public static final int bg_map_mark_title_blue=0x7f0f002a;

      public static final int bg_map_mark_title_normal=0x7f0f002b;

      public static final int bg_mark_city=0x7f0f002c;

      public static final int bg_medal_create=0x7f0f002d;

      public static final int bg_medal_map=0x7f0f002e;

      public static final int bg_medal_share=0x7f0f002f;

      public static final int bg_membership_check=0x7f0f0030;

      public static final int bg_membership_exp=0x7f0f0031;

      public static final int bg_membership_hint=0x7f0f0032;

      public static final int bg_membership_normal=0x7f0f0033;

      public static final int bg_membership_pro_hint=0x7f0f0034;

      public static final int bg_membership_title=0x7f0f0035;

      public static final int bg_membership_title_new=0x7f0f0036;

      public static final int bg_membership_user=0x7f0f0037;

      public static final int bg_mine_avatar=0x7f0f0038;

      public static final int bg_mine_widget_tab=0x7f0f0039;

      public static final int bg_mood_dialog=0x7f0f003a;

      public static final int bg_my_preference_budget=0x7f0f003b;

      public static final int bg_my_preference_costom=0x7f0f003c;

      public static final int bg_my_preference_location=0x7f0f003d;

      public static final int bg_my_preference_partner=0x7f0f003e;

      public static final int bg_my_preference_rhythm=0x7f0f003f;

      public static final int bg_my_preference_theme=0x7f0f0040;

      public static final int bg_my_preference_top=0x7f0f0041;

      public static final int bg_operate_dialog=0x7f0f0042;

      public static final int bg_publish_reason=0x7f0f0043;

      public static final int bg_qrcode_scan=0x7f0f0044;

      public static final int bg_quick_edit_add=0x7f0f0045;

      public static final int bg_route_comparison=0x7f0f0046;

      public static final int bg_route_way_preference_setting=0x7f0f0047;

      public static final int bg_scenic_footer=0x7f0f0048;

      public static final int bg_scenic_paper_bottom=0x7f0f0049;

      public static final int bg_scenic_paper_middle=0x7f0f004a;

      public static final int bg_scenic_paper_single=0x7f0f004b;

      public static final int bg_scenic_paper_top=0x7f0f004c;

      public static final int bg_scenic_spot=0x7f0f004d;

      public static final int bg_scenic_title_nowrap=0x7f0f004e;

      public static final int bg_scenic_title_wrap=0x7f0f004f;

      public static final int bg_search_mode_change=0x7f0f0050;

      public static final int bg_shadow_box=0x7f0f0051;

      public static final int bg_share_bill_one_top=0x7f0f0052;

      public static final int bg_share_content=0x7f0f0053;

      public static final int bg_share_day=0x7f0f0054;

      public static final int bg_share_light_medal_country=0x7f0f0055;

      public static final int bg_share_luggage_bottom=0x7f0f0056;

      public static final int bg_share_luggage_middle=0x7f0f0057;

      public static final int bg_share_luggage_top=0x7f0f0058;

      public static final int bg_share_plan_three_item_blue=0x7f0f0059;

      public static final int bg_share_plan_three_item_yellow=0x7f0f005a;

      public static final int bg_share_plan_two_bottom=0x7f0f005b;

      public static final int bg_share_plan_two_logo=0x7f0f005c;

      public static final int bg_share_plan_two_tip_one=0x7f0f005d;

      public static final int bg_share_plan_two_tip_two=0x7f0f005e;

      public static final int bg_share_plan_two_top=0x7f0f005f;

      public static final int bg_share_title=0x7f0f0060;

      public static final int bg_share_trip_bottom=0x7f0f0061;

      public static final int bg_share_trip_one_bottom=0x7f0f0062;

      public static final int bg_share_trip_one_top=0x7f0f0063;

      public static final int bg_share_trip_three_tip_one=0x7f0f0064;

      public static final int bg_share_trip_three_tip_two=0x7f0f0065;

      public static final int bg_share_trip_three_title=0x7f0f0066;

      public static final int bg_sharing_bill_person_title=0x7f0f0067;

      public static final int bg_sharing_bill_total_title=0x7f0f0068;

      public static final int bg_smart_neaten_top=0x7f0f0069;

      public static final int bg_stamp_get=0x7f0f006a;

      public static final int bg_stamp_un_get=0x7f0f006b;

      public static final int bg_swipe_up_view_all=0x7f0f006c;

      public static final int bg_traffic_preference_edit_check=0x7f0f006d;

      public static final int bg_traffic_preference_edit_normal=0x7f0f006e;

      public static final int bg_travel_cover=0x7f0f006f;

      public static final int bg_travel_cover_has_url=0x7f0f0070;

      public static final int bg_travel_ticket_blue=0x7f0f0071;

      public static final int bg_travel_ticket_dotted=0x7f0f0072;

      public static final int bg_travel_ticket_yellow=0x7f0f0073;

      public static final int bg_trip_header_one=0x7f0f0074;

      public static final int bg_trip_trajectory=0x7f0f0075;

      public static final int bg_trip_trajectory_close=0x7f0f0076;

      public static final int bg_trip_trajectory_enter=0x7f0f0077;

      public static final int bg_vip_dialog_bottom=0x7f0f0078;

      public static final int bg_wechat_customer=0x7f0f0079;

      public static final int bg_widget_bill=0x7f0f007a;

      public static final int bg_widget_bill_top=0x7f0f007b;

      public static final int bg_widget_luggage_card_shadow_compact=0x7f0f007c;

      public static final int bg_widget_luggage_inner_compact=0x7f0f007d;

      /**
       * Numbering goes by the whole name, not by prefix. The gif_ and gps_ names therefore sit between
       * the last bg_ entry (0x7f0f007d) and the first ic_ entry (0x7f0f0081). A name's prefix says
       * nothing about the resource type, which is 0x0f for every field in this class.
       */
      public static final int gif_main_top=0x7f0f007e;

      public static final int gif_vip_main_top=0x7f0f007f;

      public static final int gps_point=0x7f0f0080;

      /**
       * First ic_ entry, index 0x0081 = 129. The ic_ names run from 129 to 1015, which is 887 entries.
       * Together with 126 bg_ entries (0 to 125), two gif_ entries and one gps_ entry, they make the
       * 1016 total: 126 + 2 + 1 + 887 = 1016.
       */
      public static final int ic_about_us=0x7f0f0081;

      public static final int ic_add_bill_delete=0x7f0f0082;

      public static final int ic_add_bill_delete_gray=0x7f0f0083;

      public static final int ic_add_chat=0x7f0f0084;

      public static final int ic_add_luggage=0x7f0f0085;

      public static final int ic_add_luggage_item=0x7f0f0086;

      public static final int ic_add_luggage_temp=0x7f0f0087;

      public static final int ic_add_luggage_warehouse=0x7f0f0088;

      public static final int ic_add_plan_content_citywalk=0x7f0f0089;

      public static final int ic_add_plan_content_locations=0x7f0f008a;

      public static final int ic_add_plan_content_logo=0x7f0f008b;

      public static final int ic_add_plan_content_remark=0x7f0f008c;

      public static final int ic_add_plan_content_room=0x7f0f008d;

      public static final int ic_add_plan_content_traffic=0x7f0f008e;

      public static final int ic_add_travel=0x7f0f008f;

      public static final int ic_add_travel_days=0x7f0f0090;

      public static final int ic_agree_arrow_top=0x7f0f0091;

      public static final int ic_ai_coast_tips=0x7f0f0092;

      public static final int ic_ai_duration=0x7f0f0093;

      public static final int ic_ai_event=0x7f0f0094;

      public static final int ic_ai_failed=0x7f0f0095;

      public static final int ic_ai_food=0x7f0f0096;

      public static final int ic_ai_food_tips=0x7f0f0097;

      public static final int ic_ai_history_empty=0x7f0f0098;

      public static final int ic_ai_hotel=0x7f0f0099;

      public static final int ic_ai_hotel_tips=0x7f0f009a;

      public static final int ic_ai_image_failed=0x7f0f009b;

      public static final int ic_ai_image_upload=0x7f0f009c;

      public static final int ic_ai_like=0x7f0f009d;

      /**
       * Each visual state has its own ID, and values sit next to each other only when their names sort
       * next to each other. ic_ai_like is 0x7f0f009d and this one is 0x7f0f009e, one apart. But
       * ic_cb_checked (0x7f0f010d) and ic_cb_normal (0x7f0f0113) are six apart, because other ic_cb_
       * names sort between them. Never derive one state's ID from another by adding or subtracting;
       * reference both fields by name.
       */
      public static final int ic_ai_like_checked=0x7f0f009e;

      public static final int ic_ai_link=0x7f0f009f;

      public static final int ic_ai_link_error=0x7f0f00a0;

      public static final int ic_ai_list_delete=0x7f0f00a1;

      public static final int ic_ai_list_edit=0x7f0f00a2;

      public static final int ic_ai_loading=0x7f0f00a3;

      public static final int ic_ai_location=0x7f0f00a4;

      public static final int ic_ai_max_pro=0x7f0f00a5;

      public static final int ic_ai_new_city_send=0x7f0f00a6;

      public static final int ic_ai_other=0x7f0f00a7;

      public static final int ic_ai_placehoder=0x7f0f00a8;

      public static final int ic_ai_refresh=0x7f0f00a9;

      public static final int ic_ai_report=0x7f0f00aa;

      public static final int ic_ai_route_four=0x7f0f00ab;

      public static final int ic_ai_route_new_add=0x7f0f00ac;

      public static final int ic_ai_route_new_add_gray=0x7f0f00ad;

      public static final int ic_ai_route_new_hi=0x7f0f00ae;

      public static final int ic_ai_route_new_logo=0x7f0f00af;

      public static final int ic_ai_route_new_more=0x7f0f00b0;

      public static final int ic_ai_route_new_send=0x7f0f00b1;

      public static final int ic_ai_route_new_send_black=0x7f0f00b2;

      public static final int ic_ai_route_next=0x7f0f00b3;

      public static final int ic_ai_route_one=0x7f0f00b4;

      public static final int ic_ai_route_three=0x7f0f00b5;

      public static final int ic_ai_route_two=0x7f0f00b6;

      public static final int ic_ai_scroll_bottom=0x7f0f00b7;

      public static final int ic_ai_shopping=0x7f0f00b8;

      public static final int ic_ai_stop=0x7f0f00b9;

      public static final int ic_ai_suggage_tips=0x7f0f00ba;

      public static final int ic_ai_think=0x7f0f00bb;

      public static final int ic_ai_ticket=0x7f0f00bc;

      public static final int ic_ai_tip=0x7f0f00bd;

      public static final int ic_ai_traffic=0x7f0f00be;

      public static final int ic_ai_travel=0x7f0f00bf;

      public static final int ic_ai_trip_failed=0x7f0f00c0;

      public static final int ic_ai_trip_search_loading=0x7f0f00c1;

      public static final int ic_ai_unlike=0x7f0f00c2;

      public static final int ic_ai_unlike_checked=0x7f0f00c3;

      public static final int ic_ai_warning=0x7f0f00c4;

      public static final int ic_album_check=0x7f0f00c5;

      public static final int ic_album_download=0x7f0f00c6;

      public static final int ic_album_empty=0x7f0f00c7;

      public static final int ic_album_normal=0x7f0f00c8;

      public static final int ic_album_ribbon=0x7f0f00c9;

      public static final int ic_album_share=0x7f0f00ca;

      public static final int ic_ali_pay=0x7f0f00cb;

      public static final int ic_app_widget=0x7f0f00cc;

      public static final int ic_app_widget_luggage_all=0x7f0f00cd;

      public static final int ic_app_widget_luggage_checked=0x7f0f00ce;

      public static final int ic_app_widget_luggage_empty=0x7f0f00cf;

      public static final int ic_app_widget_luggage_list_footer=0x7f0f00d0;

      public static final int ic_app_widget_luggage_uncheck=0x7f0f00d1;

      public static final int ic_app_widget_tips=0x7f0f00d2;

      public static final int ic_app_widget_today_trip_departing=0x7f0f00d3;

      public static final int ic_app_widget_today_trip_empty=0x7f0f00d4;

      public static final int ic_app_widget_today_trip_end=0x7f0f00d5;

      public static final int ic_app_widget_today_trip_line=0x7f0f00d6;

      public static final int ic_app_widget_today_trip_not_date=0x7f0f00d7;

      public static final int ic_app_widget_unbound_large=0x7f0f00d8;

      public static final int ic_app_widget_unbound_middle=0x7f0f00d9;

      public static final int ic_app_widget_unbound_small=0x7f0f00da;

      public static final int ic_area_close=0x7f0f00db;

      public static final int ic_arrow_detail_bill=0x7f0f00dc;

      public static final int ic_arrow_detail_trip=0x7f0f00dd;

      public static final int ic_arrow_down_blue=0x7f0f00de;

      public static final int ic_arrow_gray=0x7f0f00df;

      public static final int ic_arrow_membership_blue=0x7f0f00e0;

      public static final int ic_arrow_right=0x7f0f00e1;

      public static final int ic_arrow_right_blue=0x7f0f00e2;

      public static final int ic_arrow_right_gray=0x7f0f00e3;

      public static final int ic_back=0x7f0f00e4;

      public static final int ic_back_location=0x7f0f00e5;

      public static final int ic_back_today=0x7f0f00e6;

      public static final int ic_back_write=0x7f0f00e7;

      public static final int ic_bill=0x7f0f00e8;

      public static final int ic_bill_arrow_right=0x7f0f00e9;

      public static final int ic_bill_close_image=0x7f0f00ea;

      public static final int ic_bill_currency_dropdown=0x7f0f00eb;

      public static final int ic_bill_edit_arrow=0x7f0f00ec;

      public static final int ic_bill_edit_back=0x7f0f00ed;

      public static final int ic_bill_empty=0x7f0f00ee;

      public static final int ic_bill_image_add=0x7f0f00ef;

      public static final int ic_bill_img_add=0x7f0f00f0;

      public static final int ic_bill_img_count=0x7f0f00f1;

      public static final int ic_bill_img_desc=0x7f0f00f2;

      public static final int ic_bill_member_exit=0x7f0f00f3;

      public static final int ic_bill_member_i=0x7f0f00f4;

      public static final int ic_bill_pay_arrow=0x7f0f00f5;

      public static final int ic_bill_total=0x7f0f00f6;

      public static final int ic_blue_mark=0x7f0f00f7;

      public static final int ic_box_location=0x7f0f00f8;

      public static final int ic_box_map=0x7f0f00f9;

      public static final int ic_box_restart=0x7f0f00fa;

      public static final int ic_box_scope=0x7f0f00fb;

      public static final int ic_card_clock=0x7f0f00fc;

      public static final int ic_card_line=0x7f0f00fd;

      public static final int ic_card_operation_arrow=0x7f0f00fe;

      public static final int ic_card_operation_bill=0x7f0f00ff;

      /**
       * Index 0x0100 = 256 follows 0x00ff = 255 on ic_card_operation_bill. The entry field is 16 bits
       * wide, so the carry into the upper byte of the index is plain counting and changes neither
       * package nor type. The field leaves room for up to 65536 entries of this type.
       */
      public static final int ic_card_operation_copy=0x7f0f0100;

      public static final int ic_card_operation_delete=0x7f0f0101;

      public static final int ic_card_operation_edit=0x7f0f0102;

      public static final int ic_card_operation_insert=0x7f0f0103;

      public static final int ic_card_operation_nav=0x7f0f0104;

      public static final int ic_card_operation_navigation=0x7f0f0105;

      public static final int ic_card_operation_replace=0x7f0f0106;

      public static final int ic_card_operation_sort=0x7f0f0107;

      public static final int ic_cate_other=0x7f0f0108;

      public static final int ic_category_custom=0x7f0f0109;

      public static final int ic_category_edit=0x7f0f010a;

      public static final int ic_category_manger=0x7f0f010b;

      public static final int ic_caution=0x7f0f010c;

      public static final int ic_cb_checked=0x7f0f010d;

      public static final int ic_cb_checked_white=0x7f0f010e;

      public static final int ic_cb_login_checked=0x7f0f010f;

      public static final int ic_cb_login_normal=0x7f0f0110;

      public static final int ic_cb_luggage_share_checked=0x7f0f0111;

      public static final int ic_cb_luggage_share_normal=0x7f0f0112;

      public static final int ic_cb_normal=0x7f0f0113;

      public static final int ic_cb_normal_white=0x7f0f0114;

      public static final int ic_cb_publish_location_checked=0x7f0f0115;

      public static final int ic_cb_publish_location_normal=0x7f0f0116;

      public static final int ic_cb_unchecked=0x7f0f0117;

      public static final int ic_check_close=0x7f0f0118;

      public static final int ic_check_open=0x7f0f0119;

      public static final int ic_checked_zone=0x7f0f011a;

      public static final int ic_close_blue_circle=0x7f0f011b;

      public static final int ic_close_membership=0x7f0f011c;

      public static final int ic_cloudy=0x7f0f011d;

      public static final int ic_collect_add=0x7f0f011e;

      public static final int ic_collect_check=0x7f0f011f;

      public static final int ic_collect_empty=0x7f0f0120;

      public static final int ic_collect_like_checked=0x7f0f0121;

      public static final int ic_collect_like_normal=0x7f0f0122;

      public static final int ic_collect_location=0x7f0f0123;

      public static final int ic_console_top=0x7f0f0124;

      public static final int ic_contact_us_arrow=0x7f0f0125;

      public static final int ic_contact_us_copy=0x7f0f0126;

      public static final int ic_contact_us_enterprise=0x7f0f0127;

      public static final int ic_contact_us_qq=0x7f0f0128;

      public static final int ic_contact_us_red_book=0x7f0f0129;

      public static final int ic_contact_us_wechat=0x7f0f012a;

      public static final int ic_contact_us_weibo=0x7f0f012b;

      public static final int ic_content_dialog_tip=0x7f0f012c;

      public static final int ic_conversion_conversion_arrow=0x7f0f012d;

      public static final int ic_copy=0x7f0f012e;

      public static final int ic_copy_link=0x7f0f012f;

      public static final int ic_copy_plan=0x7f0f0130;

      public static final int ic_copy_plan_checked=0x7f0f0131;

      public static final int ic_copy_plan_normal=0x7f0f0132;

      public static final int ic_create_name=0x7f0f0133;

      public static final int ic_create_plan_date=0x7f0f0134;

      public static final int ic_crop_left_bottom=0x7f0f0135;

      public static final int ic_crop_left_top=0x7f0f0136;

      public static final int ic_crop_restore=0x7f0f0137;

      public static final int ic_crop_right_bottom=0x7f0f0138;

      public static final int ic_crop_right_top=0x7f0f0139;

      public static final int ic_currency_checked=0x7f0f013a;

      public static final int ic_currency_conversion_pair=0x7f0f013b;

      public static final int ic_currency_conversion_reset=0x7f0f013c;

      public static final int ic_currency_normal=0x7f0f013d;

      public static final int ic_currency_search=0x7f0f013e;

      public static final int ic_custom_travel=0x7f0f013f;

      public static final int ic_default_avatar=0x7f0f0140;

      public static final int ic_delete_confirm_logo=0x7f0f0141;

      public static final int ic_delete_plan=0x7f0f0142;

      public static final int ic_detail_all_check=0x7f0f0143;

      public static final int ic_detail_all_normal=0x7f0f0144;

      public static final int ic_detail_back=0x7f0f0145;

      public static final int ic_detail_copy=0x7f0f0146;

      public static final int ic_detail_luggage_sort=0x7f0f0147;

      public static final int ic_detail_map=0x7f0f0148;

      public static final int ic_detail_map_black=0x7f0f0149;

      public static final int ic_detail_sort=0x7f0f014a;

      public static final int ic_detail_upload=0x7f0f014b;

      public static final int ic_details_like=0x7f0f014c;

      public static final int ic_details_share=0x7f0f014d;

      public static final int ic_dialog_citywalk=0x7f0f014e;

      public static final int ic_dialog_close=0x7f0f014f;

      public static final int ic_dialog_close_new=0x7f0f0150;

      public static final int ic_dialog_collect=0x7f0f0151;

      public static final int ic_dialog_location=0x7f0f0152;

      public static final int ic_dialog_location_search=0x7f0f0153;

      public static final int ic_dialog_lodging=0x7f0f0154;

      public static final int ic_dialog_nav=0x7f0f0155;

      public static final int ic_dialog_redbook=0x7f0f0156;

      public static final int ic_dialog_remark=0x7f0f0157;

      public static final int ic_dialog_traffic=0x7f0f0158;

      public static final int ic_discover_search=0x7f0f0159;

      public static final int ic_edit_app_widget_choose_plan_arrow=0x7f0f015a;

      public static final int ic_edit_budget=0x7f0f015b;

      public static final int ic_edit_mony=0x7f0f015c;

      public static final int ic_edit_widget_choose_color=0x7f0f015d;

      public static final int ic_edit_widget_seek_bar=0x7f0f015e;

      public static final int ic_empty_line_blue=0x7f0f015f;

      public static final int ic_encourage=0x7f0f0160;

      public static final int ic_find_city_default=0x7f0f0161;

      public static final int ic_find_indicator=0x7f0f0162;

      public static final int ic_function_description_bill=0x7f0f0163;

      public static final int ic_function_description_invite=0x7f0f0164;

      public static final int ic_function_description_luggage=0x7f0f0165;

      public static final int ic_function_description_map=0x7f0f0166;

      public static final int ic_function_description_mine=0x7f0f0167;

      public static final int ic_guide=0x7f0f0168;

      public static final int ic_guide_back=0x7f0f0169;

      public static final int ic_guide_bottom_gradient=0x7f0f016a;

      public static final int ic_guide_earth=0x7f0f016b;

      public static final int ic_guide_icon_plan=0x7f0f016c;

      public static final int ic_guide_line_long=0x7f0f016d;

      public static final int ic_guide_line_short=0x7f0f016e;

      public static final int ic_guide_location_blue=0x7f0f016f;

      public static final int ic_guide_location_light_blue=0x7f0f0170;

      public static final int ic_guide_location_pink=0x7f0f0171;

      public static final int ic_guide_logo=0x7f0f0172;

      public static final int ic_guide_photo=0x7f0f0173;

      public static final int ic_guide_start=0x7f0f0174;

      public static final int ic_guide_tip_one=0x7f0f0175;

      public static final int ic_guide_tip_three=0x7f0f0176;

      public static final int ic_guide_tip_two=0x7f0f0177;

      public static final int ic_guide_top_gradient=0x7f0f0178;

      public static final int ic_have_a_nice_trip=0x7f0f0179;

      public static final int ic_hint_sharp_corner=0x7f0f017a;

      public static final int ic_image_recognize_flight=0x7f0f017b;

      public static final int ic_image_text_add=0x7f0f017c;

      public static final int ic_image_text_tip=0x7f0f017d;

      public static final int ic_invite_add=0x7f0f017e;

      public static final int ic_invite_code_img=0x7f0f017f;

      public static final int ic_invite_copy=0x7f0f0180;

      public static final int ic_invite_friend=0x7f0f0181;

      public static final int ic_invite_local=0x7f0f0182;

      public static final int ic_invite_member=0x7f0f0183;

      public static final int ic_invite_member_add=0x7f0f0184;

      public static final int ic_invite_qrcode=0x7f0f0185;

      public static final int ic_invite_qrcode_box=0x7f0f0186;

      public static final int ic_invite_qrcode_line=0x7f0f0187;

      public static final int ic_invite_wechat=0x7f0f0188;

      public static final int ic_is_not_vip=0x7f0f0189;

      public static final int ic_is_vip=0x7f0f018a;

      public static final int ic_launcher_round=0x7f0f018b;

      public static final int ic_light_back_country=0x7f0f018c;

      public static final int ic_light_country_go_create=0x7f0f018d;

      public static final int ic_light_country_left=0x7f0f018e;

      public static final int ic_light_country_road_sign=0x7f0f018f;

      public static final int ic_light_country_start=0x7f0f0190;

      public static final int ic_light_medal=0x7f0f0191;

      public static final int ic_light_region_left=0x7f0f0192;

      public static final int ic_light_region_new=0x7f0f0193;

      public static final int ic_light_region_right=0x7f0f0194;

      public static final int ic_light_share=0x7f0f0195;

      public static final int ic_load_error_default=0x7f0f0196;

      public static final int ic_load_failed=0x7f0f0197;

      public static final int ic_load_image_placehodler=0x7f0f0198;

      public static final int ic_load_video=0x7f0f0199;

      public static final int ic_loading=0x7f0f019a;

      public static final int ic_location_add=0x7f0f019b;

      public static final int ic_location_added=0x7f0f019c;

      public static final int ic_location_blue=0x7f0f019d;

      public static final int ic_location_delete=0x7f0f019e;

      public static final int ic_location_describe=0x7f0f019f;

      public static final int ic_location_detail_arrow=0x7f0f01a0;

      public static final int ic_location_detail_failed=0x7f0f01a1;

      public static final int ic_location_detail_loading=0x7f0f01a2;

      public static final int ic_location_detail_nav=0x7f0f01a3;

      public static final int ic_location_detail_nav_new=0x7f0f01a4;

      public static final int ic_location_detail_opentime_down=0x7f0f01a5;

      public static final int ic_location_detail_opentime_up=0x7f0f01a6;

      public static final int ic_location_detail_phone=0x7f0f01a7;

      public static final int ic_location_detail_website=0x7f0f01a8;

      public static final int ic_location_map=0x7f0f01a9;

      public static final int ic_location_nearby_empty=0x7f0f01aa;

      public static final int ic_location_red=0x7f0f01ab;

      public static final int ic_location_search_add=0x7f0f01ac;

      public static final int ic_location_search_added=0x7f0f01ad;

      public static final int ic_location_search_arrow=0x7f0f01ae;

      public static final int ic_location_search_checked=0x7f0f01af;

      public static final int ic_location_search_collect=0x7f0f01b0;

      public static final int ic_location_search_empty=0x7f0f01b1;

      public static final int ic_location_search_prompt=0x7f0f01b2;

      public static final int ic_location_search_remove=0x7f0f01b3;

      public static final int ic_location_search_search=0x7f0f01b4;

      public static final int ic_location_search_star=0x7f0f01b5;

      public static final int ic_location_search_uncollect=0x7f0f01b6;

      public static final int ic_location_white=0x7f0f01b7;

      public static final int ic_lodging_check=0x7f0f01b8;

      public static final int ic_lodging_exp_rule=0x7f0f01b9;

      public static final int ic_lodging_exp_rule_img=0x7f0f01ba;

      public static final int ic_lodging_uncheck=0x7f0f01bb;

      public static final int ic_login=0x7f0f01bc;

      public static final int ic_login_circle_blue=0x7f0f01bd;

      public static final int ic_login_wechat=0x7f0f01be;

      public static final int ic_luggage_add=0x7f0f01bf;

      public static final int ic_luggage_category_arrow=0x7f0f01c0;

      public static final int ic_luggage_checked=0x7f0f01c1;

      public static final int ic_luggage_empty=0x7f0f01c2;

      public static final int ic_luggage_empty_with_weather=0x7f0f01c3;

      public static final int ic_luggage_menu=0x7f0f01c4;

      public static final int ic_luggage_minus=0x7f0f01c5;

      public static final int ic_luggage_minus_gray=0x7f0f01c6;

      public static final int ic_luggage_more_blue=0x7f0f01c7;

      public static final int ic_luggage_more_gray=0x7f0f01c8;

      public static final int ic_luggage_normal=0x7f0f01c9;

      public static final int ic_luggage_temp_delete=0x7f0f01ca;

      public static final int ic_luggage_temp_edit=0x7f0f01cb;

      public static final int ic_luggage_template_manager=0x7f0f01cc;

      public static final int ic_luggage_weather=0x7f0f01cd;

      public static final int ic_luggage_weather_close=0x7f0f01ce;

      public static final int ic_luggage_weather_empty_arrow=0x7f0f01cf;

      public static final int ic_main_add=0x7f0f01d0;

      public static final int ic_main_ai_checked=0x7f0f01d1;

      public static final int ic_main_ai_normal=0x7f0f01d2;

      public static final int ic_main_discover_checked=0x7f0f01d3;

      public static final int ic_main_discover_normal=0x7f0f01d4;

      public static final int ic_main_mine_checked=0x7f0f01d5;

      public static final int ic_main_mine_normal=0x7f0f01d6;

      public static final int ic_main_top=0x7f0f01d7;

      public static final int ic_main_travel_checked=0x7f0f01d8;

      public static final int ic_main_travel_empty=0x7f0f01d9;

      public static final int ic_main_travel_normal=0x7f0f01da;

      public static final int ic_map_arrow_blue=0x7f0f01db;

      public static final int ic_map_arrow_right=0x7f0f01dc;

      public static final int ic_map_line=0x7f0f01dd;

      public static final int ic_map_loading=0x7f0f01de;

      public static final int ic_map_location=0x7f0f01df;

      public static final int ic_map_nav=0x7f0f01e0;

      public static final int ic_map_num_top_blue=0x7f0f01e1;

      public static final int ic_map_num_top_red=0x7f0f01e2;

      public static final int ic_map_search_empty=0x7f0f01e3;

      public static final int ic_map_setting=0x7f0f01e4;

      public static final int ic_map_trajectory=0x7f0f01e5;

      public static final int ic_map_trajectory_location=0x7f0f01e6;

      public static final int ic_mark_arrow_down_red=0x7f0f01e7;

      public static final int ic_mark_red_border_withe=0x7f0f01e8;

      public static final int ic_marker_selected_blue=0x7f0f01e9;

      public static final int ic_medal_back=0x7f0f01ea;

      public static final int ic_medal_line=0x7f0f01eb;

      public static final int ic_medal_place_hodler_blue=0x7f0f01ec;

      public static final int ic_medal_place_hodler_gray=0x7f0f01ed;

      public static final int ic_member_combo_line=0x7f0f01ee;

      public static final int ic_member_combo_tip=0x7f0f01ef;

      public static final int ic_membership=0x7f0f01f0;

      public static final int ic_membership_ai=0x7f0f01f1;

      public static final int ic_membership_ai_new=0x7f0f01f2;

      public static final int ic_membership_bill=0x7f0f01f3;

      public static final int ic_membership_bill_img=0x7f0f01f4;

      public static final int ic_membership_card=0x7f0f01f5;

      public static final int ic_membership_category=0x7f0f01f6;

      public static final int ic_membership_check=0x7f0f01f7;

      public static final int ic_membership_check_new=0x7f0f01f8;

      public static final int ic_membership_close=0x7f0f01f9;

      public static final int ic_membership_currency=0x7f0f01fa;

      public static final int ic_membership_details_head=0x7f0f01fb;

      public static final int ic_membership_details_icon=0x7f0f01fc;

      public static final int ic_membership_edit_day=0x7f0f01fd;

      public static final int ic_membership_eye=0x7f0f01fe;

      public static final int ic_membership_forecer_details_icon=0x7f0f01ff;

      public static final int ic_membership_image=0x7f0f0200;

      public static final int ic_membership_luggage=0x7f0f0201;

      public static final int ic_membership_normal=0x7f0f0202;

      public static final int ic_membership_notification=0x7f0f0203;

      public static final int ic_membership_path_planning=0x7f0f0204;

      public static final int ic_membership_path_planning_with_transport=0x7f0f0205;

      public static final int ic_membership_plan=0x7f0f0206;

      public static final int ic_membership_quick_plan=0x7f0f0207;

      public static final int ic_membership_rights_ai=0x7f0f0208;

      public static final int ic_membership_rights_ai_dialog=0x7f0f0209;

      public static final int ic_membership_rights_bill=0x7f0f020a;

      public static final int ic_membership_rights_bill_dialog=0x7f0f020b;

      public static final int ic_membership_rights_bill_img=0x7f0f020c;

      public static final int ic_membership_rights_bill_img_dialog=0x7f0f020d;

      public static final int ic_membership_rights_card=0x7f0f020e;

      public static final int ic_membership_rights_card_dialog=0x7f0f020f;

      public static final int ic_membership_rights_currency=0x7f0f0210;

      public static final int ic_membership_rights_currency_dialog=0x7f0f0211;

      public static final int ic_membership_rights_day=0x7f0f0212;

      public static final int ic_membership_rights_day_dialog=0x7f0f0213;

      public static final int ic_membership_rights_image=0x7f0f0214;

      public static final int ic_membership_rights_image_dialog=0x7f0f0215;

      public static final int ic_membership_rights_invite=0x7f0f0216;

      public static final int ic_membership_rights_invite_dialog=0x7f0f0217;

      public static final int ic_membership_rights_luggage=0x7f0f0218;

      public static final int ic_membership_rights_luggage_dialog=0x7f0f0219;

      public static final int ic_membership_rights_notification=0x7f0f021a;

      public static final int ic_membership_rights_notification_dialog=0x7f0f021b;

      public static final int ic_membership_rights_path_planning=0x7f0f021c;

      public static final int ic_membership_rights_path_planning_dialog=0x7f0f021d;

      public static final int ic_membership_rights_plan=0x7f0f021e;

      public static final int ic_membership_rights_plan_dialog=0x7f0f021f;

      public static final int ic_membership_rights_quick_plan=0x7f0f0220;

      public static final int ic_membership_rights_quick_plan_dialog=0x7f0f0221;

      public static final int ic_membership_rights_share_bill=0x7f0f0222;

      public static final int ic_membership_rights_share_bill_dialog=0x7f0f0223;

      public static final int ic_membership_rights_trajectory=0x7f0f0224;

      public static final int ic_membership_rights_trajectory_dialog=0x7f0f0225;

      public static final int ic_membership_rights_travel_album=0x7f0f0226;

      public static final int ic_membership_rights_travel_album_dialog=0x7f0f0227;

      public static final int ic_membership_rights_weather_warning=0x7f0f0228;

      public static final int ic_membership_rights_weather_warning_dialog=0x7f0f0229;

      public static final int ic_membership_share_bill=0x7f0f022a;

      public static final int ic_membership_tip=0x7f0f022b;

      public static final int ic_membership_title_icon=0x7f0f022c;

      public static final int ic_membership_trajectory=0x7f0f022d;

      public static final int ic_membership_travel_album=0x7f0f022e;

      public static final int ic_membership_weather_warning=0x7f0f022f;

      /**
       * This name comes after ic_membership_weather_warning because '_' (0x5F) sorts before 'i' (0x69)
       * in a character-by-character comparison. The same rule orders ic_placehoder_scenery
       * (0x7f0f0268), ic_placehodler_hotel (0x7f0f0269) and ic_placeholder_food (0x7f0f026a).
       * Predicting where a new name lands needs this byte order, not a dictionary order that ignores
       * underscores.
       */
      public static final int ic_membershipinvite=0x7f0f0230;

      public static final int ic_message_accept=0x7f0f0231;

      public static final int ic_message_close=0x7f0f0232;

      public static final int ic_message_interaction=0x7f0f0233;

      public static final int ic_message_like=0x7f0f0234;

      public static final int ic_message_notify=0x7f0f0235;

      public static final int ic_message_read_all=0x7f0f0236;

      public static final int ic_message_system=0x7f0f0237;

      public static final int ic_mine_activity=0x7f0f0238;

      public static final int ic_mine_add_plan=0x7f0f0239;

      public static final int ic_mine_app_widget=0x7f0f023a;

      public static final int ic_mine_arrow=0x7f0f023b;

      public static final int ic_mine_box=0x7f0f023c;

      public static final int ic_mine_contact_us=0x7f0f023d;

      public static final int ic_mine_edit_user_name=0x7f0f023e;

      public static final int ic_mine_evaluate=0x7f0f023f;

      public static final int ic_mine_footprint=0x7f0f0240;

      public static final int ic_mine_message=0x7f0f0241;

      public static final int ic_mine_publish_manage=0x7f0f0242;

      public static final int ic_mine_vip_normal=0x7f0f0243;

      public static final int ic_mine_vip_pro=0x7f0f0244;

      public static final int ic_mine_wechat_customer=0x7f0f0245;

      public static final int ic_mine_widget_add=0x7f0f0246;

      public static final int ic_mood_dialog_location=0x7f0f0247;

      public static final int ic_my_location=0x7f0f0248;

      public static final int ic_my_preference_budget_empty=0x7f0f0249;

      public static final int ic_my_preference_costom_empty=0x7f0f024a;

      public static final int ic_my_preference_edit=0x7f0f024b;

      public static final int ic_my_preference_location_empty=0x7f0f024c;

      public static final int ic_my_preference_partner_empty=0x7f0f024d;

      public static final int ic_my_preference_rhythm_empty=0x7f0f024e;

      public static final int ic_my_preference_theme_empty=0x7f0f024f;

      public static final int ic_my_preference_top=0x7f0f0250;

      public static final int ic_new_chat=0x7f0f0251;

      public static final int ic_notification_small_download=0x7f0f0252;

      public static final int ic_notify_content=0x7f0f0253;

      public static final int ic_notify_expire=0x7f0f0254;

      public static final int ic_notify_time=0x7f0f0255;

      public static final int ic_num_keypad_add=0x7f0f0256;

      public static final int ic_num_keypad_delete=0x7f0f0257;

      public static final int ic_num_keypad_minus=0x7f0f0258;

      public static final int ic_open_time=0x7f0f0259;

      public static final int ic_overcast=0x7f0f025a;

      public static final int ic_overview_event=0x7f0f025b;

      public static final int ic_overview_food=0x7f0f025c;

      public static final int ic_overview_hotel=0x7f0f025d;

      public static final int ic_overview_location=0x7f0f025e;

      public static final int ic_overview_other=0x7f0f025f;

      public static final int ic_overview_shopping=0x7f0f0260;

      public static final int ic_overview_traffic=0x7f0f0261;

      public static final int ic_photo_empty=0x7f0f0262;

      public static final int ic_pic_browsing_checked=0x7f0f0263;

      public static final int ic_pic_browsing_download=0x7f0f0264;

      public static final int ic_pic_browsing_location=0x7f0f0265;

      public static final int ic_pic_browsing_normal=0x7f0f0266;

      public static final int ic_pic_browsing_share=0x7f0f0267;

      public static final int ic_placehoder_scenery=0x7f0f0268;

      public static final int ic_placehodler_hotel=0x7f0f0269;

      public static final int ic_placeholder_food=0x7f0f026a;

      public static final int ic_plan_chat_analysis_loading=0x7f0f026b;

      public static final int ic_plan_chat_back=0x7f0f026c;

      public static final int ic_plan_chat_bill_card=0x7f0f026d;

      public static final int ic_plan_chat_bills_empty=0x7f0f026e;

      public static final int ic_plan_chat_bills_empty_underline=0x7f0f026f;

      public static final int ic_plan_chat_copy_bubble=0x7f0f0270;

      public static final int ic_plan_chat_delete_rejected=0x7f0f0271;

      public static final int ic_plan_chat_dislike=0x7f0f0272;

      public static final int ic_plan_chat_disliked=0x7f0f0273;

      public static final int ic_plan_chat_entry=0x7f0f0274;

      public static final int ic_plan_chat_feedback_back=0x7f0f0275;

      public static final int ic_plan_chat_gooh=0x7f0f0276;

      public static final int ic_plan_chat_keyboard=0x7f0f0277;

      public static final int ic_plan_chat_like=0x7f0f0278;

      public static final int ic_plan_chat_liked=0x7f0f0279;

      public static final int ic_plan_chat_location_back=0x7f0f027a;

      public static final int ic_plan_chat_location_distance=0x7f0f027b;

      public static final int ic_plan_chat_location_marker=0x7f0f027c;

      public static final int ic_plan_chat_location_reset=0x7f0f027d;

      public static final int ic_plan_chat_luggage=0x7f0f027e;

      public static final int ic_plan_chat_luggage_empty=0x7f0f027f;

      public static final int ic_plan_chat_luggage_expand=0x7f0f0280;

      public static final int ic_plan_chat_luggage_expand_transparent=0x7f0f0281;

      public static final int ic_plan_chat_luggage_scribble=0x7f0f0282;

      public static final int ic_plan_chat_luggage_shared=0x7f0f0283;

      public static final int ic_plan_chat_more=0x7f0f0284;

      public static final int ic_plan_chat_more_bill=0x7f0f0285;

      public static final int ic_plan_chat_more_close=0x7f0f0286;

      public static final int ic_plan_chat_more_image=0x7f0f0287;

      public static final int ic_plan_chat_more_location=0x7f0f0288;

      public static final int ic_plan_chat_more_place=0x7f0f0289;

      public static final int ic_plan_chat_notifications=0x7f0f028a;

      public static final int ic_plan_chat_pin=0x7f0f028b;

      public static final int ic_plan_chat_places=0x7f0f028c;

      public static final int ic_plan_chat_position_check=0x7f0f028d;

      public static final int ic_plan_chat_position_marker=0x7f0f028e;

      public static final int ic_plan_chat_position_pin=0x7f0f028f;

      public static final int ic_plan_chat_position_reset=0x7f0f0290;

      public static final int ic_plan_chat_record_bottom=0x7f0f0291;

      public static final int ic_plan_chat_record_bottom_cancel=0x7f0f0292;

      public static final int ic_plan_chat_record_bubble=0x7f0f0293;

      public static final int ic_plan_chat_record_cancel=0x7f0f0294;

      public static final int ic_plan_chat_record_cancel_target=0x7f0f0295;

      public static final int ic_plan_chat_record_mask=0x7f0f0296;

      public static final int ic_plan_chat_report_divider=0x7f0f0297;

      public static final int ic_plan_chat_report_done=0x7f0f0298;

      public static final int ic_plan_chat_report_selected=0x7f0f0299;

      public static final int ic_plan_chat_report_success=0x7f0f029a;

      public static final int ic_plan_chat_report_unselected=0x7f0f029b;

      public static final int ic_plan_chat_settings=0x7f0f029c;

      public static final int ic_plan_chat_settings_arrow=0x7f0f029d;

      public static final int ic_plan_chat_settings_background_add=0x7f0f029e;

      public static final int ic_plan_chat_settings_background_remove=0x7f0f029f;

      public static final int ic_plan_chat_settings_divider=0x7f0f02a0;

      public static final int ic_plan_chat_settings_invite=0x7f0f02a1;

      public static final int ic_plan_chat_settings_switch_off=0x7f0f02a2;

      public static final int ic_plan_chat_settings_switch_on=0x7f0f02a3;

      public static final int ic_plan_chat_settlement_arrow=0x7f0f02a4;

      public static final int ic_plan_chat_settlement_payment_arrow=0x7f0f02a5;

      public static final int ic_plan_chat_share=0x7f0f02a6;

      public static final int ic_plan_chat_unread=0x7f0f02a7;

      public static final int ic_plan_chat_voice=0x7f0f02a8;

      public static final int ic_plan_chat_voice_dot=0x7f0f02a9;

      public static final int ic_plan_chat_voice_inner=0x7f0f02aa;

      public static final int ic_plan_chat_voice_outer=0x7f0f02ab;

      public static final int ic_plan_chat_xhs=0x7f0f02ac;

      public static final int ic_plan_date_arrow=0x7f0f02ad;

      public static final int ic_plan_date_arrow_up=0x7f0f02ae;

      public static final int ic_plan_detail_back=0x7f0f02af;

      public static final int ic_plan_detail_invite=0x7f0f02b0;

      public static final int ic_plan_detail_publish=0x7f0f02b1;

      public static final int ic_plan_detail_quick_edit=0x7f0f02b2;

      public static final int ic_plan_detail_refresh=0x7f0f02b3;

      public static final int ic_plan_detail_settings=0x7f0f02b4;

      public static final int ic_plan_detail_share=0x7f0f02b5;

      public static final int ic_plan_edit=0x7f0f02b6;

      public static final int ic_plan_map_share=0x7f0f02b7;

      public static final int ic_plan_member_edit=0x7f0f02b8;

      public static final int ic_plan_publish=0x7f0f02b9;

      public static final int ic_plan_share=0x7f0f02ba;

      public static final int ic_preference_arrow=0x7f0f02bb;

      public static final int ic_preference_clear=0x7f0f02bc;

      public static final int ic_preference_delete=0x7f0f02bd;

      public static final int ic_preference_update=0x7f0f02be;

      public static final int ic_preference_update_hint=0x7f0f02bf;

      public static final int ic_pro=0x7f0f02c0;

      public static final int ic_pro_yellow=0x7f0f02c1;

      public static final int ic_publish=0x7f0f02c2;

      public static final int ic_publish_add_cover=0x7f0f02c3;

      public static final int ic_publish_create=0x7f0f02c4;

      public static final int ic_publish_edit_guide=0x7f0f02c5;

      public static final int ic_publish_explain=0x7f0f02c6;

      public static final int ic_publish_explain_dialog=0x7f0f02c7;

      public static final int ic_publish_guide=0x7f0f02c8;

      public static final int ic_publish_more=0x7f0f02c9;

      public static final int ic_publish_status_disable=0x7f0f02ca;

      public static final int ic_publish_status_fail=0x7f0f02cb;

      public static final int ic_publish_status_finish=0x7f0f02cc;

      public static final int ic_publish_status_review=0x7f0f02cd;

      public static final int ic_publish_tips=0x7f0f02ce;

      public static final int ic_push_manage=0x7f0f02cf;

      public static final int ic_quick_edit_arrow=0x7f0f02d0;

      public static final int ic_quick_edit_check_off=0x7f0f02d1;

      public static final int ic_quick_edit_check_on=0x7f0f02d2;

      public static final int ic_quick_edit_copy=0x7f0f02d3;

      public static final int ic_quick_edit_delete=0x7f0f02d4;

      public static final int ic_quick_edit_drag=0x7f0f02d5;

      public static final int ic_quick_edit_lodging=0x7f0f02d6;

      public static final int ic_quick_edit_move=0x7f0f02d7;

      public static final int ic_quick_edit_optimize=0x7f0f02d8;

      public static final int ic_quick_edit_plan=0x7f0f02d9;

      public static final int ic_quick_edit_remark=0x7f0f02da;

      public static final int ic_quick_edit_summary_arrow=0x7f0f02db;

      public static final int ic_quick_edit_traffic=0x7f0f02dc;

      public static final int ic_rain=0x7f0f02dd;

      public static final int ic_recognize=0x7f0f02de;

      public static final int ic_recognize_close=0x7f0f02df;

      public static final int ic_recognize_flight_explain=0x7f0f02e0;

      public static final int ic_recognize_railway_explain=0x7f0f02e1;

      public static final int ic_recommend_clear=0x7f0f02e2;

      public static final int ic_recommend_edit_search=0x7f0f02e3;

      public static final int ic_recommend_search=0x7f0f02e4;

      public static final int ic_record_exp_blue=0x7f0f02e5;

      public static final int ic_redbook_add=0x7f0f02e6;

      public static final int ic_refresh_find_city=0x7f0f02e7;

      public static final int ic_refresh_recommend=0x7f0f02e8;

      public static final int ic_remark_close_image=0x7f0f02e9;

      public static final int ic_remind_not_open=0x7f0f02ea;

      public static final int ic_report=0x7f0f02eb;

      public static final int ic_ribbon=0x7f0f02ec;

      public static final int ic_road_book_fail=0x7f0f02ed;

      public static final int ic_road_book_feedback=0x7f0f02ee;

      public static final int ic_road_book_generating=0x7f0f02ef;

      public static final int ic_road_book_notice=0x7f0f02f0;

      public static final int ic_road_book_white_mask=0x7f0f02f1;

      public static final int ic_rocker_left=0x7f0f02f2;

      public static final int ic_rocker_right=0x7f0f02f3;

      public static final int ic_route_bus=0x7f0f02f4;

      public static final int ic_route_drive=0x7f0f02f5;

      public static final int ic_route_line=0x7f0f02f6;

      public static final int ic_route_optimize_arrow=0x7f0f02f7;

      public static final int ic_route_optimize_end=0x7f0f02f8;

      public static final int ic_route_optimize_loading=0x7f0f02f9;

      public static final int ic_route_optimize_star=0x7f0f02fa;

      public static final int ic_route_optimize_start=0x7f0f02fb;

      public static final int ic_route_other=0x7f0f02fc;

      public static final int ic_route_plane=0x7f0f02fd;

      public static final int ic_route_ride=0x7f0f02fe;

      public static final int ic_route_steamer=0x7f0f02ff;

      public static final int ic_route_train=0x7f0f0300;

      public static final int ic_route_walk=0x7f0f0301;

      public static final int ic_route_way_nav=0x7f0f0302;

      public static final int ic_route_way_preference_setting=0x7f0f0303;

      public static final int ic_scan_code_album=0x7f0f0304;

      public static final int ic_scenic_card_arrow_down=0x7f0f0305;

      public static final int ic_scenic_dash_big_left=0x7f0f0306;

      public static final int ic_scenic_dash_big_right=0x7f0f0307;

      public static final int ic_scenic_dash_down_left=0x7f0f0308;

      public static final int ic_scenic_dash_down_right=0x7f0f0309;

      public static final int ic_scenic_dash_left=0x7f0f030a;

      public static final int ic_scenic_dash_right=0x7f0f030b;

      public static final int ic_scenic_dash_up_left=0x7f0f030c;

      public static final int ic_scenic_dash_up_right=0x7f0f030d;

      public static final int ic_scenic_food_left_default=0x7f0f030e;

      public static final int ic_scenic_food_right_default=0x7f0f030f;

      public static final int ic_scenic_spot_default=0x7f0f0310;

      public static final int ic_scenic_sticker_day2=0x7f0f0311;

      public static final int ic_scenic_sticker_day3=0x7f0f0312;

      public static final int ic_scenic_sticker_day4=0x7f0f0313;

      public static final int ic_scenic_sticker_luggage=0x7f0f0314;

      public static final int ic_score_start=0x7f0f0315;

      public static final int ic_screen_center_marker=0x7f0f0316;

      public static final int ic_screenshot_share=0x7f0f0317;

      public static final int ic_search=0x7f0f0318;

      public static final int ic_search_arrow_down=0x7f0f0319;

      public static final int ic_search_black=0x7f0f031a;

      public static final int ic_search_blue=0x7f0f031b;

      public static final int ic_search_city_recommend_empty=0x7f0f031c;

      public static final int ic_search_hot=0x7f0f031d;

      public static final int ic_set_cover=0x7f0f031e;

      public static final int ic_settings=0x7f0f031f;

      public static final int ic_share_bill_tip_five=0x7f0f0320;

      public static final int ic_share_bill_tip_four=0x7f0f0321;

      public static final int ic_share_bill_tip_one=0x7f0f0322;

      public static final int ic_share_bill_tip_three=0x7f0f0323;

      public static final int ic_share_bill_tip_two=0x7f0f0324;

      public static final int ic_share_colour_bar=0x7f0f0325;

      public static final int ic_share_copy_link=0x7f0f0326;

      public static final int ic_share_empty=0x7f0f0327;

      public static final int ic_share_flower=0x7f0f0328;

      public static final int ic_share_flower_wash=0x7f0f0329;

      public static final int ic_share_friend=0x7f0f032a;

      public static final int ic_share_friend_big=0x7f0f032b;

      public static final int ic_share_light_medal_line=0x7f0f032c;

      public static final int ic_share_light_medal_logo=0x7f0f032d;

      public static final int ic_share_line_bottom=0x7f0f032e;

      public static final int ic_share_local=0x7f0f032f;

      public static final int ic_share_local_big=0x7f0f0330;

      public static final int ic_share_logo=0x7f0f0331;

      public static final int ic_share_luggage_category=0x7f0f0332;

      public static final int ic_share_luggage_detail=0x7f0f0333;

      public static final int ic_share_luggage_gradient=0x7f0f0334;

      public static final int ic_share_luggage_logo=0x7f0f0335;

      public static final int ic_share_luggage_mouse_button=0x7f0f0336;

      public static final int ic_share_luggage_start_green=0x7f0f0337;

      public static final int ic_share_luggage_start_half_green=0x7f0f0338;

      public static final int ic_share_luggage_start_pink=0x7f0f0339;

      public static final int ic_share_luggage_tip_one=0x7f0f033a;

      public static final int ic_share_luggage_tip_three=0x7f0f033b;

      public static final int ic_share_luggage_tip_two=0x7f0f033c;

      public static final int ic_share_map_one_tip_four=0x7f0f033d;

      public static final int ic_share_map_one_tip_one=0x7f0f033e;

      public static final int ic_share_map_one_tip_three=0x7f0f033f;

      public static final int ic_share_map_one_tip_two=0x7f0f0340;

      public static final int ic_share_map_one_title=0x7f0f0341;

      public static final int ic_share_next=0x7f0f0342;

      public static final int ic_share_pic_logo=0x7f0f0343;

      public static final int ic_share_plan_arrow=0x7f0f0344;

      public static final int ic_share_plan_two_start=0x7f0f0345;

      public static final int ic_share_report=0x7f0f0346;

      public static final int ic_share_road_book=0x7f0f0347;

      public static final int ic_share_top_ip=0x7f0f0348;

      public static final int ic_share_trajectory=0x7f0f0349;

      public static final int ic_share_trip_header_star=0x7f0f034a;

      public static final int ic_share_trip_one_count=0x7f0f034b;

      public static final int ic_share_wechat=0x7f0f034c;

      public static final int ic_share_wechat_big=0x7f0f034d;

      public static final int ic_sharing_bill=0x7f0f034e;

      public static final int ic_sharing_bill_arrow_up=0x7f0f034f;

      public static final int ic_sharing_bill_person_logo=0x7f0f0350;

      public static final int ic_sharing_bill_person_share_title=0x7f0f0351;

      public static final int ic_sharing_bill_person_two=0x7f0f0352;

      public static final int ic_sharing_bill_rule=0x7f0f0353;

      public static final int ic_sharing_bill_rule_detail=0x7f0f0354;

      public static final int ic_sharing_bill_total_count=0x7f0f0355;

      public static final int ic_sharing_bill_total_one=0x7f0f0356;

      public static final int ic_sharing_bill_total_two=0x7f0f0357;

      public static final int ic_smart_create_arrow=0x7f0f0358;

      public static final int ic_smart_create_arrow_top=0x7f0f0359;

      public static final int ic_smart_create_checked=0x7f0f035a;

      public static final int ic_smart_create_close=0x7f0f035b;

      public static final int ic_smart_create_normal=0x7f0f035c;

      public static final int ic_smart_create_path_planed=0x7f0f035d;

      public static final int ic_smart_create_plan=0x7f0f035e;

      public static final int ic_smart_neaten_pro=0x7f0f035f;

      public static final int ic_smart_trip=0x7f0f0360;

      public static final int ic_snow=0x7f0f0361;

      public static final int ic_sort_detail=0x7f0f0362;

      public static final int ic_splash=0x7f0f0363;

      public static final int ic_splash_logo=0x7f0f0364;

      public static final int ic_star_group=0x7f0f0365;

      public static final int ic_star_withe=0x7f0f0366;

      public static final int ic_star_yellow=0x7f0f0367;

      public static final int ic_stop_gray=0x7f0f0368;

      public static final int ic_stop_orange=0x7f0f0369;

      public static final int ic_stopover_arrow=0x7f0f036a;

      public static final int ic_stopover_setting=0x7f0f036b;

      public static final int ic_suggestion_feedback=0x7f0f036c;

      public static final int ic_sunny=0x7f0f036d;

      public static final int ic_switch_notify_close=0x7f0f036e;

      public static final int ic_switch_notify_open=0x7f0f036f;

      public static final int ic_time_zone=0x7f0f0370;

      public static final int ic_time_zone_arrow=0x7f0f0371;

      public static final int ic_to_sharing_bill_wind_up=0x7f0f0372;

      public static final int ic_traffic_location=0x7f0f0373;

      public static final int ic_traffic_preference_arrow=0x7f0f0374;

      public static final int ic_traffic_preference_close=0x7f0f0375;

      public static final int ic_traffic_preference_tips=0x7f0f0376;

      public static final int ic_traffic_preference_tips_check=0x7f0f0377;

      public static final int ic_traffic_recognize=0x7f0f0378;

      public static final int ic_trajectory_bus=0x7f0f0379;

      public static final int ic_trajectory_car=0x7f0f037a;

      public static final int ic_trajectory_cycling=0x7f0f037b;

      public static final int ic_trajectory_drive=0x7f0f037c;

      public static final int ic_trajectory_loading=0x7f0f037d;

      public static final int ic_trajectory_logo=0x7f0f037e;

      public static final int ic_trajectory_other=0x7f0f037f;

      public static final int ic_trajectory_plane=0x7f0f0380;

      public static final int ic_trajectory_pro=0x7f0f0381;

      public static final int ic_trajectory_steamer=0x7f0f0382;

      public static final int ic_trajectory_train=0x7f0f0383;

      public static final int ic_trajectory_walk=0x7f0f0384;

      public static final int ic_transport_preference_arrow=0x7f0f0385;

      public static final int ic_travel_cover_camera=0x7f0f0386;

      public static final int ic_travel_cover_delete=0x7f0f0387;

      public static final int ic_travel_day_start=0x7f0f0388;

      public static final int ic_travel_end=0x7f0f0389;

      public static final int ic_travel_location_blue=0x7f0f038a;

      public static final int ic_travel_location_end=0x7f0f038b;

      public static final int ic_travel_location_gray=0x7f0f038c;

      public static final int ic_travel_location_green=0x7f0f038d;

      public static final int ic_travel_location_lightg_reen=0x7f0f038e;

      public static final int ic_travel_location_orange=0x7f0f038f;

      public static final int ic_travel_location_pink=0x7f0f0390;

      public static final int ic_travel_location_purple=0x7f0f0391;

      public static final int ic_travel_location_red=0x7f0f0392;

      public static final int ic_travel_mood_add=0x7f0f0393;

      public static final int ic_travel_plan_seal=0x7f0f0394;

      public static final int ic_travel_ticket_earth=0x7f0f0395;

      public static final int ic_travel_ticket_en=0x7f0f0396;

      public static final int ic_trip_smart_add=0x7f0f0397;

      public static final int ic_trip_trajectory=0x7f0f0398;

      public static final int ic_unknow=0x7f0f0399;

      public static final int ic_vehicle_car=0x7f0f039a;

      public static final int ic_vehicle_car_over_view=0x7f0f039b;

      public static final int ic_vehicle_cycling=0x7f0f039c;

      public static final int ic_vehicle_cycling_over_view=0x7f0f039d;

      public static final int ic_vehicle_drive=0x7f0f039e;

      public static final int ic_vehicle_drive_over_view=0x7f0f039f;

      public static final int ic_vehicle_line=0x7f0f03a0;

      public static final int ic_vehicle_other=0x7f0f03a1;

      public static final int ic_vehicle_other_over_view=0x7f0f03a2;

      public static final int ic_vehicle_plane=0x7f0f03a3;

      public static final int ic_vehicle_plane_over_view=0x7f0f03a4;

      public static final int ic_vehicle_steamer=0x7f0f03a5;

      public static final int ic_vehicle_steamer_over_view=0x7f0f03a6;

      public static final int ic_vehicle_train=0x7f0f03a7;

      public static final int ic_vehicle_train_over_view=0x7f0f03a8;

      public static final int ic_vehicle_walk=0x7f0f03a9;

      public static final int ic_vehicle_walk_over_view=0x7f0f03aa;

      public static final int ic_video_grnerating=0x7f0f03ab;

      public static final int ic_video_saved=0x7f0f03ac;

      public static final int ic_vip_banner=0x7f0f03ad;

      public static final int ic_vip_banner_cancel=0x7f0f03ae;

      public static final int ic_vip_dialog=0x7f0f03af;

      public static final int ic_vip_dialog_close=0x7f0f03b0;

      public static final int ic_vip_dialog_new_arrow=0x7f0f03b1;

      public static final int ic_vip_dialog_pro=0x7f0f03b2;

      public static final int ic_weather_arrow_down=0x7f0f03b3;

      public static final int ic_weather_arrow_up=0x7f0f03b4;

      public static final int ic_weather_blizzard=0x7f0f03b5;

      public static final int ic_weather_cloudy=0x7f0f03b6;

      public static final int ic_weather_cold=0x7f0f03b7;

      public static final int ic_weather_dust=0x7f0f03b8;

      public static final int ic_weather_extremely_heavy_rain=0x7f0f03b9;

      public static final int ic_weather_extremely_heavy_rainstorm=0x7f0f03ba;

      public static final int ic_weather_fog=0x7f0f03bb;

      public static final int ic_weather_freezing_rain=0x7f0f03bc;

      public static final int ic_weather_haze=0x7f0f03bd;

      public static final int ic_weather_heavy_rain=0x7f0f03be;

      public static final int ic_weather_heavy_rainstorm=0x7f0f03bf;

      public static final int ic_weather_heavy_sandstorm=0x7f0f03c0;

      public static final int ic_weather_heavy_snow=0x7f0f03c1;

      public static final int ic_weather_hot=0x7f0f03c2;

      public static final int ic_weather_light_rain=0x7f0f03c3;

      public static final int ic_weather_light_snow=0x7f0f03c4;

      public static final int ic_weather_luggage=0x7f0f03c5;

      public static final int ic_weather_middle_rain=0x7f0f03c6;

      public static final int ic_weather_middle_snow=0x7f0f03c7;

      public static final int ic_weather_overcast=0x7f0f03c8;

      public static final int ic_weather_rain=0x7f0f03c9;

      public static final int ic_weather_rain_shower=0x7f0f03ca;

      public static final int ic_weather_rainstorm=0x7f0f03cb;

      public static final int ic_weather_sandstorm=0x7f0f03cc;

      public static final int ic_weather_select=0x7f0f03cd;

      public static final int ic_weather_sleet=0x7f0f03ce;

      public static final int ic_weather_snow=0x7f0f03cf;

      public static final int ic_weather_snow_shower=0x7f0f03d0;

      public static final int ic_weather_sunny=0x7f0f03d1;

      public static final int ic_weather_thunder_shower=0x7f0f03d2;

      public static final int ic_weather_unknow=0x7f0f03d3;

      public static final int ic_wechat_customer_close=0x7f0f03d4;

      public static final int ic_wechat_pay=0x7f0f03d5;

      public static final int ic_white_arrow_blue_bg=0x7f0f03d6;

      public static final int ic_widget_bill_arrow=0x7f0f03d7;

      public static final int ic_widget_bill_dots_bottom=0x7f0f03d8;

      public static final int ic_widget_bill_dots_top=0x7f0f03d9;

      public static final int ic_widget_bill_logo=0x7f0f03da;

      public static final int ic_widget_bill_polaroid=0x7f0f03db;

      public static final int ic_widget_bill_tape=0x7f0f03dc;

      public static final int ic_widget_bill_torn_edge=0x7f0f03dd;

      public static final int ic_widget_cource=0x7f0f03de;

      public static final int ic_widget_edit_create_plan=0x7f0f03df;

      public static final int ic_widget_have_a_nice_trip=0x7f0f03e0;

      public static final int ic_widget_issue=0x7f0f03e1;

      public static final int ic_widget_luggage_bottom=0x7f0f03e2;

      public static final int ic_widget_luggage_corner_star=0x7f0f03e3;

      public static final int ic_widget_luggage_crosses=0x7f0f03e4;

      public static final int ic_widget_luggage_logo=0x7f0f03e5;

      public static final int ic_widget_luggage_prepared_all_star=0x7f0f03e6;

      public static final int ic_widget_luggage_prepared_star=0x7f0f03e7;

      public static final int ic_widget_luggage_top=0x7f0f03e8;

      public static final int ic_widget_plan_checked=0x7f0f03e9;

      public static final int ic_widget_plan_normal=0x7f0f03ea;

      public static final int ic_widget_preview_app_widget_large_luggage_list=0x7f0f03eb;

      public static final int ic_widget_preview_app_widget_large_today_trip=0x7f0f03ec;

      public static final int ic_widget_preview_app_widget_middle_travel_bill=0x7f0f03ed;

      public static final int ic_widget_preview_app_widget_small_travel_remind=0x7f0f03ee;

      public static final int ic_widget_today_trip_hotel=0x7f0f03ef;

      public static final int ic_widget_today_trip_location=0x7f0f03f0;

      public static final int ic_widget_today_trip_logo=0x7f0f03f1;

      public static final int ic_widget_today_trip_mascot=0x7f0f03f2;

      public static final int ic_widget_today_trip_transport=0x7f0f03f3;

      public static final int ic_widget_trip_more=0x7f0f03f4;

      public static final int ic_widget_trip_remind_end=0x7f0f03f5;

      public static final int ic_widget_trip_remind_planning=0x7f0f03f6;

      /**
       * Last entry, index 0x03f7 = 3*256 + 15*16 + 7 = 1015, so the class holds 1016 mipmap IDs,
       * indices 0 to 1015. In decimal the values run from 0x7f0f0000 = 2131689472 up to 0x7f0f03f7 =
       * 2131690487. Every value is positive because the top byte 0x7f is below 0x80. None is 0, which
       * Android reserves to mean "no resource", so a field may use 0 as "unset" without clashing with
       * any ID here. Passing one of these IDs where another resource type is expected, such as a
       * string lookup, fails with Resources.NotFoundException.
       */
      public static final int ic_widget_tutorial_mascot=0x7f0f03f7;

      /**
       * With a private constructor and a final class, nothing can create or extend an instance. The
       * fields are read only through the class name.
       */
      private mipmap() {}
    }

    public static final class raw {
        /**
         * Only raw entry; same inlining and per-build rules apply.
         */
        public static final int btn_click = 2131820544;

        private raw() {}
    }

    /**
     * Resource ID constants for the app's string table, one per resource name. Each int packs three
     * fields: the top byte is the package (0x7f is the app's own package in Android's scheme), the
     * next byte is the resource type (0x13 for every entry in this class), and the low 16 bits are the
     * entry index. For example, app_name = 0x7f130070 splits into package 0x7f, type 0x13 and entry
     * 0x0070, which is 112. The values are handles for Resources or Context.getString and similar
     * calls; the text itself lives in the resource table. Every field is a compile-time constant, so
     * javac copies the number into each class that reads it, and such fields can serve as switch case
     * labels. Editing a value here without recompiling those readers leaves them pointing at the old
     * entry. Resource IDs can change between builds when resources are added, removed or renamed, so
     * they must not be written to storage, preferences or the network and read back by a later build.
     */
    public static final class string {
        /**
         * This is entry 0. IDs in this class rise in the code-point order of the names, and capital
         * letters sort below lowercase ('S' is 0x53, 'a' is 0x61), so the String_* names come ahead of
         * a_map. The case of the name is part of the identifier and must be matched exactly.
         */
        public static final int String_can_not_share = 0x7f130000;

        public static final int String_card_expend = 0x7f130001;

        public static final int String_card_remark = 0x7f130002;

        /**
         * This entry is separate from error_String_red_book_recognize (0x7f130105) and from
         * string_red_book_recognize_tip (0x7f13071b). The three names differ only in prefix or case,
         * but each points at its own resource.
         */
        public static final int String_red_book_recognize = 0x7f130003;

        public static final int String_share_bill_item_money = 0x7f130004;

        public static final int String_vip_exp_renew = 0x7f130005;

        /**
         * The entry numbers are not consecutive: a_map is 0x0006 and the next name, about_add_plan, is
         * 0x0022. An ID can therefore never be found by adding an offset to a neighbour.
         */
        public static final int a_map = 0x7f130006;

        public static final int about_add_plan = 0x7f130022;

        public static final int about_us = 0x7f130023;

        public static final int about_us_ai_rule = 0x7f130024;

        public static final int about_us_framer_rule = 0x7f130025;

        public static final int about_us_guide_rule = 0x7f130026;

        public static final int about_us_personal_information = 0x7f130027;

        public static final int about_us_privacy_policy = 0x7f130028;

        public static final int about_us_third_party_information = 0x7f130029;

        public static final int about_us_user_agreement = 0x7f13002a;

        public static final int about_us_version = 0x7f13002b;

        public static final int add_bill = 0x7f13002c;

        /**
         * This name sorts ahead of add_plan_dialog_arrange because 'L' (0x4c) is below 'a' (0x61). The
         * capital letter has to be kept when the constant is referenced.
         */
        public static final int add_plan_dialog_Locations = 0x7f13002d;

        public static final int add_plan_dialog_arrange = 0x7f13002e;

        public static final int add_plan_dialog_citywalk = 0x7f13002f;

        public static final int add_plan_dialog_info = 0x7f130030;

        public static final int add_plan_dialog_place = 0x7f130031;

        public static final int add_plan_dialog_redbook = 0x7f130032;

        public static final int add_plan_dialog_room = 0x7f130033;

        public static final int add_plan_dialog_traffic = 0x7f130034;

        public static final int add_plan_lodging_adr_name = 0x7f130035;

        public static final int add_plan_lodging_arrival_time = 0x7f130036;

        public static final int add_plan_lodging_chick_in_time = 0x7f130037;

        public static final int add_plan_lodging_chick_out_time = 0x7f130038;

        public static final int add_plan_lodging_departure_time = 0x7f130039;

        public static final int add_plan_lodging_name = 0x7f13003a;

        public static final int add_plan_lodging_record_expenses = 0x7f13003b;

        public static final int add_plan_lodging_set_adr = 0x7f13003c;

        public static final int add_plan_traffic_add_adr = 0x7f13003d;

        public static final int add_plan_traffic_airport_hint = 0x7f13003e;

        public static final int add_plan_traffic_arr_terminal = 0x7f13003f;

        public static final int add_plan_traffic_arrival_airport = 0x7f130040;

        public static final int add_plan_traffic_arrival_place = 0x7f130041;

        public static final int add_plan_traffic_arrival_place_hint = 0x7f130042;

        public static final int add_plan_traffic_arrival_station = 0x7f130043;

        public static final int add_plan_traffic_arrive_time = 0x7f130044;

        public static final int add_plan_traffic_bus = 0x7f130045;

        public static final int add_plan_traffic_car = 0x7f130046;

        public static final int add_plan_traffic_dep_terminal = 0x7f130047;

        public static final int add_plan_traffic_departure_airport = 0x7f130048;

        public static final int add_plan_traffic_departure_place = 0x7f130049;

        public static final int add_plan_traffic_departure_place_hint = 0x7f13004a;

        public static final int add_plan_traffic_departure_station = 0x7f13004b;

        public static final int add_plan_traffic_departure_time = 0x7f13004c;

        public static final int add_plan_traffic_driving = 0x7f13004d;

        public static final int add_plan_traffic_flight = 0x7f13004e;

        public static final int add_plan_traffic_flight_hint = 0x7f13004f;

        public static final int add_plan_traffic_flight_info = 0x7f130050;

        public static final int add_plan_traffic_gate = 0x7f130051;

        public static final int add_plan_traffic_others = 0x7f130052;

        public static final int add_plan_traffic_place_edit = 0x7f130053;

        public static final int add_plan_traffic_place_hint = 0x7f130054;

        public static final int add_plan_traffic_railway = 0x7f130055;

        public static final int add_plan_traffic_railway_hint = 0x7f130056;

        public static final int add_plan_traffic_railway_info = 0x7f130057;

        public static final int add_plan_traffic_record_expenses = 0x7f130058;

        public static final int add_plan_traffic_ride = 0x7f130059;

        public static final int add_plan_traffic_search = 0x7f13005a;

        public static final int add_plan_traffic_seat = 0x7f13005b;

        public static final int add_plan_traffic_ship = 0x7f13005c;

        public static final int add_plan_traffic_station_hint = 0x7f13005d;

        public static final int add_plan_traffic_stopover_airport = 0x7f13005e;

        public static final int add_plan_traffic_ticket_check = 0x7f13005f;

        public static final int add_plan_traffic_total_money = 0x7f130060;

        public static final int add_plan_traffic_walk = 0x7f130061;

        public static final int add_text_add_date = 0x7f130062;

        public static final int add_text_add_day = 0x7f130063;

        public static final int add_text_image_confirm_add = 0x7f130064;

        public static final int add_text_image_confirm_edit = 0x7f130065;

        public static final int add_text_image_hint = 0x7f130066;

        public static final int add_text_image_hotel_hint = 0x7f130067;

        public static final int add_text_image_remark = 0x7f130068;

        public static final int amount_must_be_greater_than_hint = 0x7f13006c;

        public static final int analyze_no_red_book_link = 0x7f13006d;

        public static final int analyze_red_book_link_failed = 0x7f13006e;

        /**
         * Printed as a decimal int, 0x7f130070 is 2131951728. That number is what appears if one of
         * these IDs is concatenated into text or logged instead of being resolved. A package byte of
         * 0x7f leaves the sign bit clear, so every value in this class is positive.
         */
        public static final int app_name = 0x7f130070;

        public static final int app_widget = 0x7f130071;

        public static final int app_widget_data_processing_exception = 0x7f130072;

        public static final int app_widget_has_no_data_bound = 0x7f130073;

        public static final int app_widget_large_luggage_list = 0x7f130074;

        public static final int app_widget_large_today_trip = 0x7f130075;

        public static final int app_widget_middle_travel_bill = 0x7f130076;

        public static final int app_widget_small_travel_remind = 0x7f130077;

        public static final int are_you_sure_logout = 0x7f130079;

        /**
         * back (0x7f13007a) and string_back (0x7f13034e) are distinct entries. Using one in place of
         * the other points at a different resource, and the compiler cannot catch it because both are
         * plain ints.
         */
        public static final int back = 0x7f13007a;

        public static final int baidu_map = 0x7f13007b;

        public static final int bill_submission_invalid_amount = 0x7f13007c;

        public static final int camera_permission_denied_book_addition_hint = 0x7f13008a;

        public static final int camera_permission_denied_hint = 0x7f13008b;

        public static final int camera_permission_desc = 0x7f13008c;

        /**
         * cancel, string_share_cancel and string_plan_chat_cancel are three separate entries, so
         * switching between them changes which resource is looked up.
         */
        public static final int cancel = 0x7f13008d;

        public static final int cancel_i_know = 0x7f13008e;

        public static final int cancel_pay_hint = 0x7f13008f;

        public static final int change_bind = 0x7f130090;

        public static final int city_walk_permission_desc = 0x7f130094;

        public static final int click_install = 0x7f130096;

        public static final int click_retry = 0x7f130097;

        public static final int click_to_change_avatar = 0x7f130098;

        public static final int click_to_open = 0x7f130099;

        public static final int collect_add_check_count = 0x7f13009a;

        public static final int collect_add_count = 0x7f13009b;

        /**
         * confirm, ensure and string_affirm are separate entries with unrelated IDs.
         */
        public static final int confirm = 0x7f13009c;

        public static final int create_plan_confirm = 0x7f13009d;

        public static final int create_plan_my_plan = 0x7f13009e;

        public static final int create_travel_plan_delete = 0x7f13009f;

        public static final int create_travel_plan_select_time = 0x7f1300a0;

        public static final int create_travel_plan_successfully = 0x7f1300a1;

        public static final int create_travel_plan_update = 0x7f1300a2;

        public static final int currency_cny_name = 0x7f1300a3;

        public static final int currency_conversion_amount = 0x7f1300a4;

        public static final int currency_conversion_invalid_amount = 0x7f1300a5;

        public static final int currency_conversion_rate = 0x7f1300a6;

        public static final int currency_conversion_rate_empty = 0x7f1300a7;

        public static final int currency_conversion_reset = 0x7f1300a8;

        public static final int currency_conversion_title = 0x7f1300a9;

        public static final int currency_exchange_hint = 0x7f1300aa;

        public static final int currency_exchange_rate_hint = 0x7f1300ab;

        public static final int currency_exchange_rate_unavailable = 0x7f1300ac;

        public static final int currency_search_action = 0x7f1300ad;

        public static final int currency_search_empty = 0x7f1300ae;

        public static final int currency_search_hint = 0x7f1300af;

        public static final int currency_select_title = 0x7f1300b0;

        public static final int data_anomaly_please_try_again_later = 0x7f1300b1;

        public static final int data_error_hint = 0x7f1300b2;

        public static final int data_is_empty_hint = 0x7f1300b3;

        public static final int data_is_error_hint = 0x7f1300b4;

        public static final int date_select_month = 0x7f1300b5;

        public static final int date_select_out_of_range_hint = 0x7f1300b6;

        public static final int date_select_year = 0x7f1300b7;

        public static final int day_number = 0x7f1300b8;

        public static final int del_cfm_cfm_text = 0x7f1300b9;

        public static final int delete_app_widget_fail = 0x7f1300ba;

        public static final int delete_app_widget_success = 0x7f1300bb;

        public static final int delete_bill_hint = 0x7f1300bc;

        public static final int desc_edit_hint = 0x7f1300bd;

        public static final int dialog_add_select_date = 0x7f1300be;

        /**
         * This name and dialog_location_total_money differ only in word order and have adjacent IDs
         * (0x...bf and 0x...c0). Picking the wrong one still compiles.
         */
        public static final int dialog_location_money_total = 0x7f1300bf;

        public static final int dialog_location_total_money = 0x7f1300c0;

        public static final int dialog_redbook_copy = 0x7f1300c1;

        public static final int dialog_redbook_copy_start = 0x7f1300c2;

        public static final int dialog_redbook_pic_recognition = 0x7f1300c3;

        public static final int dialog_redbook_pic_recognition_hint = 0x7f1300c4;

        public static final int dialog_redbook_title = 0x7f1300c5;

        public static final int dialog_search_are_hot = 0x7f1300c6;

        public static final int dialog_search_are_hot_city = 0x7f1300c7;

        public static final int dialog_select_arrive_clean = 0x7f1300c8;

        public static final int dialog_select_arrive_locations = 0x7f1300c9;

        public static final int dialog_select_arrive_time = 0x7f1300ca;

        public static final int dialog_select_departure_date = 0x7f1300cb;

        public static final int dialog_select_departure_locations = 0x7f1300cc;

        public static final int dialog_select_lodging_arr_date = 0x7f1300cd;

        public static final int dialog_select_lodging_dep_date = 0x7f1300ce;

        /**
         * dialog_traffic_money_total and dialog_traffic_total_money follow the same pattern: the same
         * words in a different order, adjacent IDs 0x...cf and 0x...d0, and two different resources.
         */
        public static final int dialog_traffic_money_total = 0x7f1300cf;

        public static final int dialog_traffic_total_money = 0x7f1300d0;

        public static final int distance = 0x7f1300d1;

        public static final int do_not_have_alipay = 0x7f1300d2;

        public static final int do_not_have_wechat = 0x7f1300d3;

        public static final int domestic = 0x7f1300d4;

        public static final int download_message = 0x7f1300d5;

        public static final int download_progress = 0x7f1300d6;

        public static final int downloading = 0x7f1300d7;

        public static final int drop_down_look_hint = 0x7f1300d8;

        public static final int drop_finish_hint = 0x7f1300d9;

        public static final int duration_used = 0x7f1300da;

        public static final int edit_bill = 0x7f1300db;

        public static final int edit_plan_area = 0x7f1300dc;

        public static final int edit_plan_change_date_err = 0x7f1300dd;

        public static final int edit_plan_change_date_time_err = 0x7f1300de;

        public static final int edit_plan_change_day_err = 0x7f1300df;

        public static final int edit_plan_date = 0x7f1300e0;

        public static final int edit_plan_day_bind_phone_tip = 0x7f1300e1;

        public static final int edit_plan_day_permission_tip = 0x7f1300e2;

        public static final int edit_plan_day_tip = 0x7f1300e3;

        public static final int edit_plan_days = 0x7f1300e4;

        /**
         * edit_plan_delect_tip is its own entry and sorts before edit_plan_delete because 'c' is below
         * 't'. The spelling is part of the name and must be used as written.
         */
        public static final int edit_plan_delect_tip = 0x7f1300e5;

        public static final int edit_plan_delete = 0x7f1300e6;

        public static final int edit_plan_delete_has_member = 0x7f1300e7;

        public static final int edit_plan_icon_title = 0x7f1300e8;

        public static final int edit_plan_icon_title_flight = 0x7f1300e9;

        public static final int edit_plan_member = 0x7f1300ea;

        public static final int edit_plan_member_all = 0x7f1300eb;

        public static final int edit_plan_member_count = 0x7f1300ec;

        public static final int edit_plan_member_count_exp = 0x7f1300ed;

        public static final int edit_plan_name = 0x7f1300ee;

        public static final int edit_plan_num_length = 0x7f1300ef;

        public static final int edit_plan_num_length_hint = 0x7f1300f0;

        public static final int edit_plan_permission = 0x7f1300f1;

        public static final int edit_plan_permission_private = 0x7f1300f2;

        public static final int edit_plan_permission_private_trp = 0x7f1300f3;

        public static final int edit_plan_permission_public = 0x7f1300f4;

        public static final int edit_plan_permission_public_trp = 0x7f1300f5;

        public static final int edit_plan_real_date = 0x7f1300f6;

        public static final int edit_plan_save = 0x7f1300f7;

        public static final int edit_plan_set_traffic_preference = 0x7f1300f8;

        public static final int edit_plan_show_date = 0x7f1300f9;

        public static final int edit_plan_title = 0x7f1300fa;

        public static final int edit_remove = 0x7f1300fb;

        public static final int edit_traffic_preference = 0x7f1300fc;

        public static final int email = 0x7f1300fd;

        public static final int ensure = 0x7f1300fe;

        public static final int enter_login_phone_hint = 0x7f1300ff;

        public static final int enter_login_verification_code_hint = 0x7f130100;

        public static final int enter_new_phone_hint = 0x7f130101;

        public static final int enter_old_phone_hint = 0x7f130102;

        public static final int enter_phone_hint = 0x7f130103;

        public static final int enter_verification_code_hint = 0x7f130104;

        public static final int error_String_red_book_recognize = 0x7f130105;

        public static final int error_bill_save_fail = 0x7f130107;

        public static final int error_date_add_error = 0x7f130108;

        public static final int error_image_submit = 0x7f13010a;

        public static final int error_msg_add_text_image = 0x7f13010b;

        public static final int error_msg_flight_code = 0x7f13010c;

        public static final int error_msg_image_text = 0x7f13010d;

        public static final int error_msg_location_time_e = 0x7f13010e;

        public static final int error_msg_map_city_null = 0x7f13010f;

        public static final int error_msg_no_search_info = 0x7f130110;

        public static final int error_msg_traffic_flight_null = 0x7f130111;

        public static final int error_msg_traffic_flight_railway_null = 0x7f130112;

        public static final int error_msg_traffic_flight_railway_number = 0x7f130113;

        public static final int error_msg_traffic_map_address_null = 0x7f130114;

        public static final int error_msg_traffic_map_null = 0x7f130115;

        public static final int error_msg_traffic_railway_null = 0x7f130116;

        public static final int error_msg_traffic_set_no_size = 0x7f130117;

        public static final int error_msg_traffic_time_e = 0x7f130118;

        public static final int error_query_error = 0x7f130119;

        public static final int error_station_dialog_arr = 0x7f13011a;

        public static final int error_station_dialog_dep = 0x7f13011b;

        public static final int error_string_traffic_pic_recognize = 0x7f13011c;

        public static final int error_travel_card_delete = 0x7f13011d;

        public static final int exit_app_hint = 0x7f13011e;

        public static final int fail_to_write_to_file = 0x7f13012b;

        public static final int get_verification_code = 0x7f13012c;

        public static final int go_to_bind = 0x7f13012d;

        public static final int guide_add_plan = 0x7f13012e;

        public static final int has_read_confirm_to_unsubscribe = 0x7f13012f;

        public static final int hour_minute_second_default = 0x7f13014c;

        public static final int image_not_exist = 0x7f130150;

        public static final int image_red_book_text_count = 0x7f130151;

        public static final int image_text_count = 0x7f130152;

        public static final int image_url_get_failed = 0x7f130153;

        public static final int image_writing_failed = 0x7f130154;

        public static final int input_user_name_hint = 0x7f130155;

        public static final int least_arrange_one_itinerary = 0x7f130157;

        public static final int least_choose_one_location = 0x7f130158;

        public static final int limited_time_space = 0x7f130159;

        public static final int location_choose_layout_tips = 0x7f13015a;

        public static final int location_permission_desc = 0x7f13015b;

        public static final int lodging_exp_rule_daily_desc = 0x7f13015c;

        public static final int lodging_exp_rule_daily_number = 0x7f13015d;

        public static final int lodging_exp_rule_daily_title = 0x7f13015e;

        public static final int lodging_exp_rule_first_desc = 0x7f13015f;

        public static final int lodging_exp_rule_first_number = 0x7f130160;

        public static final int lodging_exp_rule_first_title = 0x7f130161;

        public static final int lodging_exp_rule_independent_hint = 0x7f130162;

        public static final int lodging_exp_rule_title = 0x7f130163;

        public static final int lodging_split_invalid = 0x7f130164;

        /**
         * login_and (0x7f130165) and string_login_and (0x7f1304d3) are different entries. The same
         * holds for login_privacy versus string_login_privacy and login_user_agreement versus
         * string_login_user_agreement.
         */
        public static final int login_and = 0x7f130165;

        public static final int login_failed = 0x7f130166;

        public static final int login_give_up = 0x7f130167;

        public static final int login_go_no = 0x7f130168;

        public static final int login_go_on = 0x7f130169;

        public static final int login_go_on_use = 0x7f13016a;

        public static final int login_privacy = 0x7f13016b;

        public static final int login_reminder_content = 0x7f13016c;

        public static final int login_user_agreement = 0x7f13016d;

        public static final int login_user_agreement_and_privacy = 0x7f13016e;

        public static final int login_user_agreement_desc = 0x7f13016f;

        public static final int login_user_agreement_desc_2 = 0x7f130170;

        public static final int logout = 0x7f130171;

        public static final int long_press_end = 0x7f130172;

        public static final int map_selection = 0x7f130183;

        public static final int mark_location = 0x7f130184;

        public static final int member_manage_exit = 0x7f13019b;

        public static final int member_manage_remove = 0x7f13019c;

        public static final int member_manage_remove_cancel = 0x7f13019d;

        public static final int member_manage_remove_confirm = 0x7f13019e;

        public static final int member_manage_remove_exit = 0x7f13019f;

        public static final int money_symbol = 0x7f1301a0;

        public static final int money_zero = 0x7f1301a1;

        public static final int most_you_can_select_count_locations = 0x7f1301a2;

        public static final int nearby_locations = 0x7f1301fb;

        public static final int need_app_permission = 0x7f1301fc;

        public static final int need_file_manage_permission = 0x7f1301fd;

        public static final int need_permission_title = 0x7f1301fe;

        public static final int new_phone_number_format_error = 0x7f1301ff;

        public static final int nickname = 0x7f130200;

        public static final int no_address_information_found = 0x7f130201;

        public static final int no_relevant_data_available = 0x7f130202;

        public static final int no_trajectory_information_obtained = 0x7f130203;

        public static final int not_domestic = 0x7f130204;

        public static final int not_have_satisfactory_address_hint = 0x7f130205;

        public static final int not_have_satisfactory_address_tips = 0x7f130206;

        public static final int not_search_address_hint = 0x7f130207;

        public static final int not_selected_address_hint = 0x7f130208;

        public static final int notification_download_app_complete = 0x7f130209;

        public static final int notification_download_complete_hint = 0x7f13020a;

        public static final int notification_download_fail = 0x7f13020b;

        /**
         * The keypad entries are ordered by name, not by digit. num_keypad_one is 0x7f130215,
         * num_keypad_two is 0x7f13021a and num_keypad_zero is 0x7f13021b, so any mapping from a digit
         * to an ID has to list each constant explicitly.
         */
        public static final int num_keypad_add = 0x7f13020c;

        public static final int num_keypad_again = 0x7f13020d;

        public static final int num_keypad_complete = 0x7f13020e;

        public static final int num_keypad_eight = 0x7f13020f;

        public static final int num_keypad_equals = 0x7f130210;

        public static final int num_keypad_five = 0x7f130211;

        public static final int num_keypad_four = 0x7f130212;

        public static final int num_keypad_minus = 0x7f130213;

        public static final int num_keypad_nine = 0x7f130214;

        public static final int num_keypad_one = 0x7f130215;

        public static final int num_keypad_point = 0x7f130216;

        public static final int num_keypad_seven = 0x7f130217;

        public static final int num_keypad_six = 0x7f130218;

        public static final int num_keypad_three = 0x7f130219;

        public static final int num_keypad_two = 0x7f13021a;

        public static final int num_keypad_zero = 0x7f13021b;

        public static final int number_of_road_books_generated_has_been_exhausted = 0x7f13021c;

        public static final int old_phone_number_format_error = 0x7f13021d;

        public static final int open_browser_failed = 0x7f13021e;

        public static final int open_red_book_failed = 0x7f13021f;

        public static final int order_data_empty = 0x7f130220;

        public static final int order_data_error = 0x7f130221;

        public static final int order_not_exist = 0x7f130222;

        public static final int original_price_format = 0x7f130223;

        public static final int pause = 0x7f130229;

        public static final int pay_failed_hint = 0x7f13022a;

        public static final int pay_success = 0x7f13022b;

        public static final int permission_usage_instructions = 0x7f13022c;

        public static final int phone_hide_symbol = 0x7f13022d;

        public static final int phone_number = 0x7f13022e;

        public static final int phone_number_format_error = 0x7f13022f;

        public static final int photo_videos_permission_desc = 0x7f130230;

        public static final int plan_day_str = 0x7f130231;

        public static final int plan_id_is_empty_hint = 0x7f130232;

        public static final int please_after_check_agree_login = 0x7f130234;

        public static final int please_check_network = 0x7f130235;

        public static final int please_enter_search_address = 0x7f130236;

        public static final int please_read_agree_agreement = 0x7f130237;

        public static final int please_select_map = 0x7f130238;

        public static final int please_select_member_type = 0x7f130239;

        public static final int please_select_pay_way = 0x7f13023a;

        public static final int possible_reason = 0x7f13023b;

        public static final int push_manage = 0x7f13028a;

        public static final int qq_group = 0x7f13028b;

        public static final int qr_code_recognition_failed = 0x7f13028c;

        public static final int recognition_failed = 0x7f13028d;

        public static final int record_footprints = 0x7f13028e;

        public static final int refresh_failed = 0x7f13028f;

        public static final int regenerate = 0x7f130290;

        public static final int release_look_hint = 0x7f130291;

        public static final int resend = 0x7f130292;

        public static final int road_book_failed_reason = 0x7f130293;

        public static final int road_book_failed_subtitle = 0x7f130294;

        public static final int road_book_generated_notice = 0x7f130295;

        public static final int road_book_generating_notice = 0x7f130296;

        /**
         * The five hint entries run consecutively from 0x...297 to 0x...29b only because their names
         * sort next to each other. A name ending in _10 would sort between _1 and _2, so a loop that
         * adds n to the first ID would pick up the wrong entry.
         */
        public static final int road_book_hint_content_1 = 0x7f130297;

        public static final int road_book_hint_content_2 = 0x7f130298;

        public static final int road_book_hint_content_3 = 0x7f130299;

        public static final int road_book_hint_content_4 = 0x7f13029a;

        public static final int road_book_hint_content_5 = 0x7f13029b;

        public static final int road_books_generated_fail_title = 0x7f13029c;

        public static final int road_books_generated_title = 0x7f13029d;

        public static final int road_books_generating_hint = 0x7f13029e;

        public static final int road_books_generating_title = 0x7f13029f;

        public static final int roadbook_loading_failed_please_try_again_later = 0x7f1302a0;

        public static final int save_change = 0x7f1302a1;

        public static final int save_failed = 0x7f1302a2;

        public static final int save_local = 0x7f1302a3;

        public static final int save_picture = 0x7f1302a4;

        public static final int save_success = 0x7f1302a5;

        public static final int search = 0x7f1302a6;

        public static final int search_location = 0x7f1302a7;

        public static final int search_range = 0x7f1302a9;

        public static final int select_classification_fail_hint = 0x7f1302ad;

        public static final int selected_count = 0x7f1302ae;

        public static final int selected_total_count = 0x7f1302af;

        public static final int share_copy_link = 0x7f1302b0;

        public static final int share_description = 0x7f1302b1;

        public static final int share_failed = 0x7f1302b2;

        public static final int share_file = 0x7f1302b3;

        public static final int share_friend = 0x7f1302b4;

        public static final int share_long_image = 0x7f1302b5;

        public static final int share_road_book = 0x7f1302b6;

        public static final int share_success = 0x7f1302b7;

        public static final int split_screen_hint = 0x7f1302ba;

        public static final int start_recording = 0x7f1302bd;

        public static final int storage_permission_denied_download_failed = 0x7f1302bf;

        public static final int storage_permission_denied_hint = 0x7f1302c0;

        public static final int storage_permission_denied_saving_failed = 0x7f1302c1;

        public static final int string_about_us_update = 0x7f1302c2;

        public static final int string_about_us_update_not = 0x7f1302c3;

        public static final int string_about_us_update_null = 0x7f1302c4;

        public static final int string_about_us_update_play = 0x7f1302c5;

        public static final int string_about_us_update_version = 0x7f1302c6;

        public static final int string_accept_scheme = 0x7f1302c7;

        public static final int string_act_member_create = 0x7f1302c8;

        public static final int string_act_member_exit_plan = 0x7f1302c9;

        public static final int string_act_member_invite = 0x7f1302ca;

        public static final int string_act_member_mine = 0x7f1302cb;

        public static final int string_act_member_remove = 0x7f1302cc;

        public static final int string_act_member_title = 0x7f1302cd;

        public static final int string_add = 0x7f1302ce;

        public static final int string_add_batch_location = 0x7f1302cf;

        public static final int string_add_batch_location_num = 0x7f1302d0;

        public static final int string_add_category = 0x7f1302d1;

        public static final int string_add_city_hint = 0x7f1302d2;

        public static final int string_add_date_hint = 0x7f1302d3;

        public static final int string_add_desk_failed = 0x7f1302d4;

        public static final int string_add_desk_success = 0x7f1302d5;

        public static final int string_add_luggage = 0x7f1302d6;

        public static final int string_add_luggage_custom = 0x7f1302d7;

        public static final int string_add_luggage_from_library = 0x7f1302d8;

        public static final int string_add_luggage_hint = 0x7f1302d9;

        public static final int string_add_luggage_library_total_count = 0x7f1302da;

        public static final int string_add_luggage_name = 0x7f1302db;

        public static final int string_add_luggage_template = 0x7f1302dc;

        public static final int string_add_luggage_title = 0x7f1302dd;

        public static final int string_add_mood = 0x7f1302de;

        public static final int string_add_new_chat = 0x7f1302df;

        public static final int string_add_new_luggage = 0x7f1302e0;

        public static final int string_add_notification_trip = 0x7f1302e1;

        public static final int string_add_notification_weather = 0x7f1302e2;

        public static final int string_add_plan_check_date = 0x7f1302e3;

        public static final int string_add_plan_name_hint = 0x7f1302e4;

        public static final int string_add_plan_trip = 0x7f1302e5;

        public static final int string_add_preference_tag = 0x7f1302e6;

        public static final int string_add_stopover_airport = 0x7f1302e7;

        public static final int string_add_to = 0x7f1302e8;

        public static final int string_add_to_day = 0x7f1302e9;

        public static final int string_add_to_plan = 0x7f1302ea;

        public static final int string_add_to_plan_hint = 0x7f1302eb;

        public static final int string_add_travel = 0x7f1302ec;

        public static final int string_affirm = 0x7f1302ed;

        public static final int string_affirm_delete = 0x7f1302ee;

        public static final int string_ai_add_hint = 0x7f1302ef;

        public static final int string_ai_box_hint = 0x7f1302f0;

        public static final int string_ai_chat_count = 0x7f1302f1;

        public static final int string_ai_chat_history_delete_chat = 0x7f1302f2;

        public static final int string_ai_chat_history_modify_title = 0x7f1302f3;

        public static final int string_ai_chat_history_no_more = 0x7f1302f4;

        public static final int string_ai_chat_history_save = 0x7f1302f5;

        public static final int string_ai_chat_history_title_hint = 0x7f1302f6;

        public static final int string_ai_chat_history_today = 0x7f1302f7;

        public static final int string_ai_chat_limit_hint_default = 0x7f1302f8;

        public static final int string_ai_chat_link_error_content = 0x7f1302f9;

        public static final int string_ai_chat_link_error_title = 0x7f1302fa;

        public static final int string_ai_chat_risk_warning_content = 0x7f1302fb;

        public static final int string_ai_chat_risk_warning_highlight = 0x7f1302fc;

        public static final int string_ai_city_recommend_hint = 0x7f1302fd;

        public static final int string_ai_city_recommend_input = 0x7f1302fe;

        public static final int string_ai_clean_dialog = 0x7f1302ff;

        public static final int string_ai_clean_dialog_toast = 0x7f130300;

        public static final int string_ai_cost = 0x7f130301;

        public static final int string_ai_create = 0x7f130302;

        public static final int string_ai_create_plan = 0x7f130303;

        public static final int string_ai_edit_length_offset = 0x7f130304;

        public static final int string_ai_food = 0x7f130305;

        public static final int string_ai_header_hint = 0x7f130306;

        public static final int string_ai_hint = 0x7f130307;

        public static final int string_ai_hotel = 0x7f130308;

        public static final int string_ai_input_illegal = 0x7f130309;

        public static final int string_ai_link = 0x7f13030a;

        public static final int string_ai_link_recognize = 0x7f13030b;

        /**
         * string_ai_loading_1 to _5 are consecutive (0x...30c to 0x...310) for the same reason as the
         * road book hints. Referencing each constant by name stays correct if more entries are added.
         */
        public static final int string_ai_loading_1 = 0x7f13030c;

        public static final int string_ai_loading_2 = 0x7f13030d;

        public static final int string_ai_loading_3 = 0x7f13030e;

        public static final int string_ai_loading_4 = 0x7f13030f;

        public static final int string_ai_loading_5 = 0x7f130310;

        public static final int string_ai_markdown_detail = 0x7f130311;

        public static final int string_ai_more_trip_detail = 0x7f130312;

        public static final int string_ai_note = 0x7f130313;

        public static final int string_ai_original_text = 0x7f130314;

        public static final int string_ai_out_put_illegal = 0x7f130315;

        public static final int string_ai_privacy_hint_content = 0x7f130316;

        public static final int string_ai_privacy_hint_start = 0x7f130317;

        public static final int string_ai_recognize = 0x7f130318;

        public static final int string_ai_recommend_title = 0x7f130319;

        public static final int string_ai_report_dialog_title = 0x7f13031a;

        public static final int string_ai_route = 0x7f13031b;

        public static final int string_ai_route_hi_gooh = 0x7f13031c;

        public static final int string_ai_route_input_hint = 0x7f13031d;

        public static final int string_ai_route_new_desc = 0x7f13031e;

        public static final int string_ai_route_new_instruction = 0x7f13031f;

        public static final int string_ai_route_new_title = 0x7f130320;

        public static final int string_ai_route_preference_button = 0x7f130321;

        public static final int string_ai_route_recommend_city = 0x7f130322;

        public static final int string_ai_route_recommend_food = 0x7f130323;

        public static final int string_ai_route_recommend_trip = 0x7f130324;

        public static final int string_ai_route_recommend_weather = 0x7f130325;

        public static final int string_ai_rule_hint = 0x7f130326;

        public static final int string_ai_rule_hint_new = 0x7f130327;

        public static final int string_ai_send = 0x7f130328;

        public static final int string_ai_stop = 0x7f130329;

        public static final int string_ai_travel = 0x7f13032a;

        public static final int string_ai_travel_city = 0x7f13032b;

        public static final int string_ai_travel_city_message = 0x7f13032c;

        public static final int string_ai_travel_desc_title = 0x7f13032d;

        public static final int string_ai_travel_failed = 0x7f13032e;

        public static final int string_ai_travel_food_title = 0x7f13032f;

        public static final int string_ai_travel_hint_one = 0x7f130330;

        public static final int string_ai_travel_hint_three = 0x7f130331;

        public static final int string_ai_travel_hint_two = 0x7f130332;

        public static final int string_ai_travel_illegal = 0x7f130333;

        public static final int string_ai_travel_input_hint = 0x7f130334;

        public static final int string_ai_travel_loading = 0x7f130335;

        public static final int string_ai_travel_location_count = 0x7f130336;

        public static final int string_ai_travel_preference = 0x7f130337;

        public static final int string_ai_travel_spot_title = 0x7f130338;

        public static final int string_ai_travel_total_money = 0x7f130339;

        public static final int string_ai_trip_input = 0x7f13033a;

        public static final int string_ai_weather_tips = 0x7f13033b;

        public static final int string_album = 0x7f13033c;

        public static final int string_album_download_count = 0x7f13033d;

        public static final int string_album_download_hint = 0x7f13033e;

        public static final int string_all = 0x7f13033f;

        public static final int string_all_cancel = 0x7f130340;

        public static final int string_all_check = 0x7f130341;

        /**
         * string_alreadly_arrive sorts ahead of string_already_add_luggage_toast because 'l' is below
         * 'y' at the first point where the names differ. It is a separate entry from the
         * string_already_* names.
         */
        public static final int string_alreadly_arrive = 0x7f130342;

        public static final int string_already_add_luggage_toast = 0x7f130343;

        public static final int string_already_last = 0x7f130344;

        public static final int string_already_pro = 0x7f130345;

        public static final int string_anew_recommend = 0x7f130346;

        public static final int string_appwidget_num_limit = 0x7f130347;

        public static final int string_area = 0x7f130348;

        public static final int string_area_add_hint = 0x7f130349;

        public static final int string_area_pinyin = 0x7f13034a;

        public static final int string_area_search_empty = 0x7f13034b;

        public static final int string_area_search_hint = 0x7f13034c;

        public static final int string_arrive = 0x7f13034d;

        public static final int string_back = 0x7f13034e;

        public static final int string_back_location_hint = 0x7f13034f;

        public static final int string_back_location_hint_open = 0x7f130350;

        public static final int string_bill = 0x7f130351;

        public static final int string_bill_can_not_set = 0x7f130352;

        public static final int string_bill_chart_accessibility = 0x7f130353;

        public static final int string_bill_chart_money = 0x7f130354;

        public static final int string_bill_chart_other = 0x7f130355;

        public static final int string_bill_chart_percent = 0x7f130356;

        public static final int string_bill_date_today = 0x7f130357;

        public static final int string_bill_deleted_hint = 0x7f130358;

        public static final int string_bill_desc_hint = 0x7f130359;

        public static final int string_bill_detail = 0x7f13035a;

        public static final int string_bill_empty = 0x7f13035b;

        public static final int string_bill_empty_add = 0x7f13035c;

        public static final int string_bill_member = 0x7f13035d;

        public static final int string_bill_member_num = 0x7f13035e;

        public static final int string_bill_select_member = 0x7f13035f;

        public static final int string_bill_select_member_count = 0x7f130360;

        public static final int string_bill_select_member_explain = 0x7f130361;

        public static final int string_bill_select_member_hint = 0x7f130362;

        public static final int string_bill_select_pay = 0x7f130363;

        public static final int string_bill_set_budget = 0x7f130364;

        public static final int string_bill_sharing_amount = 0x7f130365;

        public static final int string_bill_sharing_custom_count = 0x7f130366;

        public static final int string_bill_sharing_difference = 0x7f130367;

        public static final int string_bill_sharing_edit_amount = 0x7f130368;

        public static final int string_bill_sharing_invalid_amount = 0x7f130369;

        public static final int string_bill_sharing_title = 0x7f13036a;

        public static final int string_bill_sharing_total = 0x7f13036b;

        public static final int string_bill_sharing_unbalanced = 0x7f13036c;

        public static final int string_bill_statistics = 0x7f13036d;

        public static final int string_bill_total_money = 0x7f13036e;

        public static final int string_bill_total_real_money = 0x7f13036f;

        public static final int string_bind_success = 0x7f130370;

        public static final int string_bind_wechat_failed = 0x7f130371;

        public static final int string_binding_phone = 0x7f130372;

        public static final int string_box_member = 0x7f130373;

        public static final int string_box_travel_info_budget_hint = 0x7f130374;

        public static final int string_box_travel_info_day_hint = 0x7f130375;

        public static final int string_box_travel_info_member_hint = 0x7f130376;

        public static final int string_box_travel_info_title = 0x7f130377;

        public static final int string_box_trip_budget = 0x7f130378;

        public static final int string_box_trip_day = 0x7f130379;

        public static final int string_box_trip_member = 0x7f13037a;

        public static final int string_calendar_weather = 0x7f13037b;

        public static final int string_cancel_auth = 0x7f13037c;

        public static final int string_cannot_edit = 0x7f13037d;

        public static final int string_card_count = 0x7f13037e;

        public static final int string_card_detail_info = 0x7f13037f;

        public static final int string_card_distance = 0x7f130380;

        public static final int string_card_operation_insert = 0x7f130381;

        public static final int string_card_span_day = 0x7f130382;

        public static final int string_card_traffic_entrance_info = 0x7f130383;

        public static final int string_card_traffic_next_station = 0x7f130384;

        public static final int string_card_traffic_seat_info = 0x7f130385;

        public static final int string_card_traffic_ticket_info = 0x7f130386;

        public static final int string_category = 0x7f130387;

        public static final int string_category_bill_detail = 0x7f130388;

        public static final int string_category_bill_detail_all = 0x7f130389;

        public static final int string_category_bill_detail_bill = 0x7f13038a;

        public static final int string_category_bill_detail_hint = 0x7f13038b;

        public static final int string_category_bill_detail_tip = 0x7f13038c;

        public static final int string_category_list = 0x7f13038d;

        public static final int string_category_manager = 0x7f13038e;

        public static final int string_category_not_repeat = 0x7f13038f;

        public static final int string_change_bind_success = 0x7f130390;

        public static final int string_change_binding_phone = 0x7f130391;

        public static final int string_change_day_copy_plan_hint = 0x7f130392;

        public static final int string_change_day_copy_plan_tip_one = 0x7f130393;

        public static final int string_change_day_copy_plan_tip_two = 0x7f130394;

        public static final int string_change_like_success = 0x7f130395;

        public static final int string_check_airport = 0x7f130396;

        public static final int string_check_hear = 0x7f130397;

        public static final int string_check_scheme = 0x7f130398;

        public static final int string_choose_delete_bill = 0x7f130399;

        public static final int string_choose_delete_mode = 0x7f13039a;

        public static final int string_choose_pic_title = 0x7f13039b;

        public static final int string_choose_plan = 0x7f13039c;

        public static final int string_choose_plan_hint = 0x7f13039d;

        public static final int string_choose_remind_time = 0x7f13039e;

        public static final int string_choose_remind_time_hint = 0x7f13039f;

        public static final int string_choose_route_way = 0x7f1303a0;

        public static final int string_choose_time_zone = 0x7f1303a1;

        public static final int string_choose_trip_day_hint = 0x7f1303a2;

        public static final int string_choose_trip_member_hint = 0x7f1303a3;

        /**
         * This sorts ahead of string_city_walk_card because 'W' (0x57) is below '_' (0x5f).
         * string_cityWalk_short_hint and string_city_walk_card are unrelated entries despite the
         * similar names.
         */
        public static final int string_cityWalk_running_hint = 0x7f1303a4;

        public static final int string_cityWalk_short_hint = 0x7f1303a5;

        public static final int string_city_walk_card = 0x7f1303a6;

        public static final int string_clean_dialog_failed = 0x7f1303a7;

        public static final int string_clear_dialog = 0x7f1303a8;

        public static final int string_close = 0x7f1303a9;

        public static final int string_collect = 0x7f1303aa;

        public static final int string_collect_add_day = 0x7f1303ab;

        public static final int string_collect_add_plan_hint = 0x7f1303ac;

        public static final int string_collect_create_plan = 0x7f1303ad;

        public static final int string_collect_location = 0x7f1303ae;

        public static final int string_collect_success = 0x7f1303af;

        public static final int string_collected = 0x7f1303b0;

        public static final int string_come_in_can_not_join = 0x7f1303b1;

        public static final int string_come_in_joined = 0x7f1303b2;

        public static final int string_common_goods = 0x7f1303b3;

        public static final int string_confirm_bind = 0x7f1303b4;

        public static final int string_confirm_change_bind = 0x7f1303b5;

        public static final int string_consume = 0x7f1303b6;

        public static final int string_content_detail = 0x7f1303b7;

        public static final int string_continue = 0x7f1303b8;

        public static final int string_continue_add = 0x7f1303b9;

        public static final int string_continue_record = 0x7f1303ba;

        public static final int string_copy = 0x7f1303bb;

        public static final int string_copy_date_hint = 0x7f1303bc;

        public static final int string_copy_lodging_hint = 0x7f1303bd;

        public static final int string_copy_my_add = 0x7f1303be;

        public static final int string_copy_plan = 0x7f1303bf;

        public static final int string_copy_plan_hint = 0x7f1303c0;

        public static final int string_copy_plan_success = 0x7f1303c1;

        public static final int string_copy_to = 0x7f1303c2;

        public static final int string_cost = 0x7f1303c3;

        public static final int string_count = 0x7f1303c4;

        public static final int string_coupon_ex = 0x7f1303c5;

        public static final int string_coupon_invalid = 0x7f1303c6;

        public static final int string_coupon_money = 0x7f1303c7;

        public static final int string_create = 0x7f1303c8;

        public static final int string_create_empty_plan = 0x7f1303c9;

        public static final int string_create_now = 0x7f1303ca;

        public static final int string_create_plan = 0x7f1303cb;

        public static final int string_create_plan_ai = 0x7f1303cc;

        public static final int string_create_plan_exp = 0x7f1303cd;

        public static final int string_create_plan_medal = 0x7f1303ce;

        public static final int string_create_plan_name = 0x7f1303cf;

        public static final int string_create_plan_recommend_title = 0x7f1303d0;

        public static final int string_create_plan_tip_back = 0x7f1303d1;

        public static final int string_create_plan_tip_dep = 0x7f1303d2;

        public static final int string_create_plan_tip_one = 0x7f1303d3;

        public static final int string_create_plan_tip_three = 0x7f1303d4;

        public static final int string_create_plan_tip_two = 0x7f1303d5;

        public static final int string_create_remind = 0x7f1303d6;

        public static final int string_create_temp = 0x7f1303d7;

        public static final int string_create_temp_failed = 0x7f1303d8;

        public static final int string_create_temp_success = 0x7f1303d9;

        public static final int string_create_travel = 0x7f1303da;

        public static final int string_current_zone = 0x7f1303db;

        public static final int string_custom = 0x7f1303dc;

        public static final int string_custom_day = 0x7f1303dd;

        public static final int string_custom_template_name = 0x7f1303de;

        public static final int string_custom_template_name_repeat = 0x7f1303df;

        public static final int string_custom_travel = 0x7f1303e0;

        public static final int string_date = 0x7f1303e1;

        public static final int string_day = 0x7f1303e2;

        public static final int string_default_mood_emoji = 0x7f1303e3;

        public static final int string_delete = 0x7f1303e4;

        public static final int string_delete_album_tip = 0x7f1303e5;

        public static final int string_delete_date_all = 0x7f1303e6;

        public static final int string_delete_date_only = 0x7f1303e7;

        public static final int string_delete_days_check_result = 0x7f1303e8;

        public static final int string_delete_days_choose = 0x7f1303e9;

        public static final int string_delete_days_invalid_day = 0x7f1303ea;

        public static final int string_delete_days_invalid_plan = 0x7f1303eb;

        public static final int string_delete_days_refresh_required = 0x7f1303ec;

        public static final int string_delete_days_reselect = 0x7f1303ed;

        public static final int string_delete_days_sync_failed = 0x7f1303ee;

        public static final int string_delete_info = 0x7f1303ef;

        public static final int string_delete_luggage_temp_cate_succeed_hint = 0x7f1303f0;

        public static final int string_delete_luggage_temp_tip = 0x7f1303f1;

        public static final int string_delete_luggage_tip = 0x7f1303f2;

        public static final int string_delete_plan_succeed_toast = 0x7f1303f3;

        public static final int string_delete_remind_hint = 0x7f1303f4;

        public static final int string_delete_remind_weather_hint = 0x7f1303f5;

        public static final int string_delete_success = 0x7f1303f6;

        public static final int string_delete_temp_luggage_cate_tip = 0x7f1303f7;

        public static final int string_delete_temp_luggage_tip = 0x7f1303f8;

        public static final int string_delete_temp_name_failed = 0x7f1303f9;

        public static final int string_delete_travel_plan = 0x7f1303fa;

        public static final int string_delete_travel_plan_hint = 0x7f1303fb;

        public static final int string_delete_trip_tip = 0x7f1303fc;

        public static final int string_depart = 0x7f1303fd;

        public static final int string_detail = 0x7f1303fe;

        public static final int string_detail_album_check_num = 0x7f1303ff;

        public static final int string_detail_album_empty = 0x7f130400;

        public static final int string_detail_exit_team_hint = 0x7f130401;

        public static final int string_detail_join_team_hint = 0x7f130402;

        public static final int string_detail_map_no_location_hint = 0x7f130403;

        public static final int string_detail_remove_team_hint = 0x7f130404;

        public static final int string_detail_travel_album = 0x7f130405;

        public static final int string_detail_trip_album = 0x7f130406;

        public static final int string_detail_update_budget = 0x7f130407;

        public static final int string_detainment_again = 0x7f130408;

        public static final int string_detainment_give_up = 0x7f130409;

        public static final int string_detainment_open = 0x7f13040a;

        public static final int string_dialog_train_station = 0x7f13040b;

        public static final int string_discover_location = 0x7f13040c;

        public static final int string_distance_line = 0x7f13040d;

        public static final int string_do_not_repeat = 0x7f13040e;

        public static final int string_download_again = 0x7f13040f;

        public static final int string_download_all_default_hint = 0x7f130410;

        public static final int string_download_hint = 0x7f130411;

        public static final int string_download_success = 0x7f130412;

        public static final int string_dynamic_trajectory = 0x7f130413;

        public static final int string_dynamic_trajectory_empty = 0x7f130414;

        public static final int string_dynamic_trajectory_entry_action = 0x7f130415;

        public static final int string_dynamic_trajectory_entry_subtitle = 0x7f130416;

        public static final int string_dynamic_trajectory_entry_title = 0x7f130417;

        public static final int string_dynamic_trajectory_hint = 0x7f130418;

        public static final int string_dynamic_trajectory_point = 0x7f130419;

        public static final int string_dynamic_trajectory_point_index = 0x7f13041a;

        public static final int string_dynamic_trajectory_preparing = 0x7f13041b;

        public static final int string_dynamic_trajectory_retry = 0x7f13041c;

        public static final int string_dynamic_trajectory_route_failed = 0x7f13041d;

        public static final int string_dynamic_trajectory_valid_point_less_toast = 0x7f13041e;

        public static final int string_dynamic_trajectory_video_close = 0x7f13041f;

        public static final int string_dynamic_trajectory_video_complete_hint = 0x7f130420;

        public static final int string_dynamic_trajectory_video_failed = 0x7f130421;

        public static final int string_dynamic_trajectory_video_generating = 0x7f130422;

        public static final int string_dynamic_trajectory_video_generating_hint = 0x7f130423;

        public static final int string_dynamic_trajectory_video_hd = 0x7f130424;

        public static final int string_dynamic_trajectory_video_hd_pro = 0x7f130425;

        public static final int string_dynamic_trajectory_video_hd_short = 0x7f130426;

        public static final int string_dynamic_trajectory_video_hd_vip = 0x7f130427;

        public static final int string_dynamic_trajectory_video_normal = 0x7f130428;

        public static final int string_dynamic_trajectory_video_normal_short = 0x7f130429;

        public static final int string_dynamic_trajectory_video_preview = 0x7f13042a;

        public static final int string_dynamic_trajectory_video_preview_short = 0x7f13042b;

        public static final int string_dynamic_trajectory_video_recording_interrupted = 0x7f13042c;

        public static final int string_dynamic_trajectory_video_save = 0x7f13042d;

        public static final int string_dynamic_trajectory_video_save_failed = 0x7f13042e;

        public static final int string_dynamic_trajectory_video_saved = 0x7f13042f;

        public static final int string_dynamic_trajectory_video_saved_hint = 0x7f130430;

        public static final int string_dynamic_trajectory_video_saved_toast = 0x7f130431;

        public static final int string_dynamic_trajectory_video_saving_loading = 0x7f130432;

        public static final int string_dynamic_trajectory_video_saving_subtitle = 0x7f130433;

        public static final int string_dynamic_trajectory_video_saving_title = 0x7f130434;

        public static final int string_dynamic_trajectory_video_share = 0x7f130435;

        public static final int string_dynamic_trajectory_video_share_chooser = 0x7f130436;

        public static final int string_dynamic_trajectory_video_start = 0x7f130437;

        public static final int string_edit = 0x7f130438;

        public static final int string_edit_add = 0x7f130439;

        public static final int string_edit_budget = 0x7f13043a;

        public static final int string_edit_itinerary = 0x7f13043b;

        public static final int string_edit_luggage = 0x7f13043c;

        public static final int string_edit_name = 0x7f13043d;

        public static final int string_edit_plan_cover = 0x7f13043e;

        public static final int string_edit_plan_cover_custom = 0x7f13043f;

        public static final int string_edit_plan_cover_custom_desc = 0x7f130440;

        public static final int string_edit_plan_cover_theme = 0x7f130441;

        public static final int string_edit_plan_cover_theme_desc = 0x7f130442;

        public static final int string_edit_plan_type_error = 0x7f130443;

        public static final int string_edit_remind = 0x7f130444;

        public static final int string_edit_remind_input_count = 0x7f130445;

        public static final int string_enterprise_wechat = 0x7f130446;

        public static final int string_entrance_plane = 0x7f130447;

        public static final int string_entrance_train = 0x7f130448;

        public static final int string_evaluate_suggest = 0x7f130449;

        public static final int string_evaluate_wait = 0x7f13044a;

        public static final int string_examine = 0x7f13044b;

        public static final int string_exit = 0x7f13044c;

        public static final int string_exit_team_hint = 0x7f13044d;

        public static final int string_exp_to_every_day = 0x7f13044e;

        public static final int string_exp_to_first = 0x7f13044f;

        public static final int string_finish_record = 0x7f130450;

        public static final int string_finish_remind_content = 0x7f130451;

        public static final int string_forever_pro_tip = 0x7f130452;

        public static final int string_forever_pro_vip = 0x7f130453;

        public static final int string_forever_vip = 0x7f130454;

        /**
         * The weekday entries follow alphabetical order, not calendar order. fri is 0x...455, mon
         * 0x...570, sat 0x...74a, sun 0x...7bb, thu 0x...7c2, tue 0x...814 and wed 0x...867, and each
         * is followed by its own *_num entry. A day-of-week value therefore needs an explicit table to
         * reach the right constant.
         */
        public static final int string_fri = 0x7f130455;

        public static final int string_fri_num = 0x7f130456;

        public static final int string_from_day = 0x7f130457;

        public static final int string_from_trip = 0x7f130458;

        public static final int string_function_description_bill = 0x7f130459;

        public static final int string_function_description_go_in = 0x7f13045a;

        public static final int string_function_description_invite = 0x7f13045b;

        public static final int string_function_description_invite_title = 0x7f13045c;

        public static final int string_function_description_luggage = 0x7f13045d;

        public static final int string_function_description_map = 0x7f13045e;

        public static final int string_function_description_mine = 0x7f13045f;

        public static final int string_function_description_mine_title = 0x7f130460;

        public static final int string_get_city_list_hint = 0x7f130461;

        public static final int string_get_detail_failed_hint = 0x7f130462;

        public static final int string_get_plan_detail_failed_toast = 0x7f130463;

        public static final int string_get_province_medal = 0x7f130464;

        public static final int string_give_up = 0x7f130465;

        public static final int string_go_and_activate = 0x7f130466;

        public static final int string_go_collect = 0x7f130467;

        public static final int string_go_edit = 0x7f130468;

        public static final int string_go_record = 0x7f130469;

        public static final int string_gooh = 0x7f13046a;

        public static final int string_gooh_recommend = 0x7f13046b;

        public static final int string_guide_add = 0x7f13046c;

        public static final int string_guide_add_bill = 0x7f13046d;

        public static final int string_guide_add_remind = 0x7f13046e;

        public static final int string_guide_add_route = 0x7f13046f;

        public static final int string_guide_copy_plan = 0x7f130470;

        public static final int string_guide_date = 0x7f130471;

        public static final int string_guide_delete = 0x7f130472;

        public static final int string_guide_edit = 0x7f130473;

        public static final int string_guide_hotel_date = 0x7f130474;

        public static final int string_guide_map = 0x7f130475;

        public static final int string_guide_rule = 0x7f130476;

        public static final int string_guide_rule_hint = 0x7f130477;

        public static final int string_guide_smart_create_copy_plan = 0x7f130478;

        public static final int string_has_category = 0x7f130479;

        public static final int string_has_not_collect_location = 0x7f13047a;

        public static final int string_has_not_content = 0x7f13047b;

        public static final int string_has_not_recommend = 0x7f13047c;

        public static final int string_has_not_unlock_region = 0x7f13047d;

        public static final int string_have_got = 0x7f13047e;

        public static final int string_help_create_plan = 0x7f13047f;

        public static final int string_holiday_day = 0x7f130480;

        public static final int string_hot_activity = 0x7f130481;

        public static final int string_hot_location = 0x7f130482;

        public static final int string_hot_location_hint = 0x7f130483;

        public static final int string_hot_strategy = 0x7f130484;

        public static final int string_hot_strategy_hint = 0x7f130485;

        public static final int string_hot_way = 0x7f130486;

        public static final int string_hotel_check_in = 0x7f130487;

        public static final int string_hotel_check_out = 0x7f130488;

        public static final int string_hour = 0x7f130489;

        public static final int string_http_error = 0x7f13048a;

        public static final int string_image_recognition_failed = 0x7f13048b;

        public static final int string_image_remark = 0x7f13048c;

        public static final int string_image_size_exp = 0x7f13048d;

        public static final int string_image_text_info = 0x7f13048e;

        public static final int string_indetermination = 0x7f13048f;

        public static final int string_input_luggage_name_hint = 0x7f130490;

        public static final int string_input_preference_hint = 0x7f130491;

        public static final int string_insert_itinerary = 0x7f130492;

        public static final int string_install_amap_hint = 0x7f130493;

        public static final int string_install_baidu_hint = 0x7f130494;

        public static final int string_internet_content_provider = 0x7f130495;

        public static final int string_invite = 0x7f130496;

        public static final int string_invite_code = 0x7f130497;

        public static final int string_invite_code_hint = 0x7f130498;

        public static final int string_invite_member_qrcode = 0x7f130499;

        public static final int string_invite_member_sub_title = 0x7f13049a;

        public static final int string_invite_member_ten_min = 0x7f13049b;

        public static final int string_invite_member_title = 0x7f13049c;

        public static final int string_invite_travel = 0x7f13049d;

        public static final int string_item_travel_end_hint = 0x7f13049e;

        public static final int string_item_travel_start_hint = 0x7f13049f;

        public static final int string_itinerary_days_confirm = 0x7f1304a0;

        public static final int string_join_plan_succeed = 0x7f1304a1;

        public static final int string_join_team_hint = 0x7f1304a2;

        public static final int string_last_update_detail = 0x7f1304a3;

        public static final int string_light_country_best_event_count = 0x7f1304a4;

        public static final int string_light_country_best_food_count = 0x7f1304a5;

        public static final int string_light_country_best_location_count = 0x7f1304a6;

        public static final int string_light_country_best_shopping_count = 0x7f1304a7;

        public static final int string_light_country_hint = 0x7f1304a8;

        public static final int string_light_country_title_one = 0x7f1304a9;

        public static final int string_light_country_title_two = 0x7f1304aa;

        public static final int string_light_failed_hint = 0x7f1304ab;

        public static final int string_light_province_create = 0x7f1304ac;

        public static final int string_light_province_percent = 0x7f1304ad;

        public static final int string_light_region_sub_hint = 0x7f1304ae;

        public static final int string_light_region_sub_hint_two = 0x7f1304af;

        public static final int string_light_total_mileage = 0x7f1304b0;

        public static final int string_like = 0x7f1304b1;

        public static final int string_link_recognition_failed = 0x7f1304b2;

        public static final int string_link_recognition_failed_hint = 0x7f1304b3;

        public static final int string_load_original = 0x7f1304b4;

        public static final int string_location_detail = 0x7f1304b5;

        public static final int string_location_detail_desc = 0x7f1304b6;

        public static final int string_location_detail_empty = 0x7f1304b7;

        public static final int string_location_detail_loading = 0x7f1304b8;

        public static final int string_location_detail_phone = 0x7f1304b9;

        public static final int string_location_detail_photo_empty = 0x7f1304ba;

        public static final int string_location_detail_weather_temp = 0x7f1304bb;

        public static final int string_location_detail_weather_temp_unit = 0x7f1304bc;

        public static final int string_location_detail_web = 0x7f1304bd;

        public static final int string_location_mood_partner_count = 0x7f1304be;

        public static final int string_location_search_added = 0x7f1304bf;

        public static final int string_location_search_collect = 0x7f1304c0;

        public static final int string_location_search_collect_action = 0x7f1304c1;

        public static final int string_location_search_confirm = 0x7f1304c2;

        public static final int string_location_search_empty = 0x7f1304c3;

        public static final int string_location_search_hint = 0x7f1304c4;

        public static final int string_location_search_no_collect = 0x7f1304c5;

        public static final int string_location_search_no_recommend = 0x7f1304c6;

        public static final int string_location_search_no_score = 0x7f1304c7;

        public static final int string_location_search_prompt = 0x7f1304c8;

        public static final int string_location_search_remove_action = 0x7f1304c9;

        public static final int string_location_search_remove_named = 0x7f1304ca;

        public static final int string_location_search_retry = 0x7f1304cb;

        public static final int string_location_search_score = 0x7f1304cc;

        public static final int string_location_search_select_action = 0x7f1304cd;

        public static final int string_location_search_uncollect = 0x7f1304ce;

        public static final int string_location_time = 0x7f1304cf;

        public static final int string_location_weather = 0x7f1304d0;

        public static final int string_lodging = 0x7f1304d1;

        public static final int string_login = 0x7f1304d2;

        public static final int string_login_and = 0x7f1304d3;

        public static final int string_login_gooh = 0x7f1304d4;

        public static final int string_login_privacy = 0x7f1304d5;

        public static final int string_login_read_head = 0x7f1304d6;

        public static final int string_login_user_agreement = 0x7f1304d7;

        public static final int string_look_detail = 0x7f1304d8;

        public static final int string_look_trip = 0x7f1304d9;

        /**
         * string_luggae_share is a different entry from string_luggage_share (0x7f1304e8). It sorts
         * before string_luggage_add_template because 'e' is below 'g'.
         */
        public static final int string_luggae_share = 0x7f1304da;

        public static final int string_luggage_add_template = 0x7f1304db;

        public static final int string_luggage_already_add = 0x7f1304dc;

        public static final int string_luggage_already_add_new = 0x7f1304dd;

        public static final int string_luggage_category = 0x7f1304de;

        public static final int string_luggage_count_exceed = 0x7f1304df;

        public static final int string_luggage_empty = 0x7f1304e0;

        public static final int string_luggage_empty_add = 0x7f1304e1;

        public static final int string_luggage_name_empty_hint = 0x7f1304e2;

        public static final int string_luggage_other = 0x7f1304e3;

        public static final int string_luggage_save_only_self = 0x7f1304e4;

        public static final int string_luggage_save_only_self_hint = 0x7f1304e5;

        public static final int string_luggage_save_share = 0x7f1304e6;

        public static final int string_luggage_save_share_hint = 0x7f1304e7;

        public static final int string_luggage_share = 0x7f1304e8;

        public static final int string_luggage_temp_empty = 0x7f1304e9;

        public static final int string_luggage_temp_name_empty_hint = 0x7f1304ea;

        public static final int string_luggage_temp_title = 0x7f1304eb;

        public static final int string_luggage_template_manager = 0x7f1304ec;

        public static final int string_luggage_template_title = 0x7f1304ed;

        public static final int string_luggage_tip_desc_ending = 0x7f1304ee;

        public static final int string_luggage_tip_desc_have_not_check = 0x7f1304ef;

        public static final int string_luggage_tip_desc_have_not_uncheck = 0x7f1304f0;

        public static final int string_luggage_tip_desc_having = 0x7f1304f1;

        public static final int string_luggage_tip_title_ending = 0x7f1304f2;

        public static final int string_luggage_tip_title_have_not_check = 0x7f1304f3;

        public static final int string_luggage_tip_title_have_not_uncheck = 0x7f1304f4;

        public static final int string_luggage_tip_title_having = 0x7f1304f5;

        public static final int string_luggage_title = 0x7f1304f6;

        public static final int string_luggage_weather_examine = 0x7f1304f7;

        public static final int string_luggage_weather_hint = 0x7f1304f8;

        public static final int string_main_ai = 0x7f1304f9;

        public static final int string_main_find = 0x7f1304fa;

        public static final int string_main_mine = 0x7f1304fb;

        public static final int string_main_travel = 0x7f1304fc;

        public static final int string_main_travel_empty = 0x7f1304fd;

        public static final int string_main_travel_hot = 0x7f1304fe;

        public static final int string_map = 0x7f1304ff;

        public static final int string_map_detail_line = 0x7f130500;

        public static final int string_map_detail_location = 0x7f130501;

        public static final int string_map_pattern = 0x7f130502;

        public static final int string_map_route_way_bus_min = 0x7f130503;

        public static final int string_map_route_way_bus_money = 0x7f130504;

        public static final int string_map_route_way_bus_time_hour = 0x7f130505;

        public static final int string_map_route_way_bus_time_hour_min = 0x7f130506;

        public static final int string_map_route_way_hint = 0x7f130507;

        public static final int string_map_search_key = 0x7f130508;

        public static final int string_map_setting = 0x7f130509;

        public static final int string_map_setting_location_hint = 0x7f13050a;

        public static final int string_map_setting_location_name = 0x7f13050b;

        public static final int string_map_setting_route_hint = 0x7f13050c;

        public static final int string_map_setting_route_name = 0x7f13050d;

        public static final int string_mark_location_hint = 0x7f13050e;

        public static final int string_match_way = 0x7f13050f;

        public static final int string_medal_map = 0x7f130510;

        public static final int string_medal_share = 0x7f130511;

        public static final int string_member_avatar_count = 0x7f130512;

        public static final int string_member_come = 0x7f130513;

        public static final int string_membership_dialog_ai = 0x7f130514;

        public static final int string_membership_dialog_ai_hint = 0x7f130515;

        public static final int string_membership_dialog_ai_hint_new = 0x7f130516;

        public static final int string_membership_dialog_bill = 0x7f130517;

        public static final int string_membership_dialog_bill_hint = 0x7f130518;

        public static final int string_membership_dialog_bill_hint_dialog = 0x7f130519;

        public static final int string_membership_dialog_bill_img = 0x7f13051a;

        public static final int string_membership_dialog_bill_img_hint = 0x7f13051b;

        public static final int string_membership_dialog_buy = 0x7f13051c;

        public static final int string_membership_dialog_card = 0x7f13051d;

        public static final int string_membership_dialog_card_hint = 0x7f13051e;

        public static final int string_membership_dialog_category = 0x7f13051f;

        public static final int string_membership_dialog_category_hint = 0x7f130520;

        public static final int string_membership_dialog_combo_agreement = 0x7f130521;

        public static final int string_membership_dialog_combo_alipay = 0x7f130522;

        public static final int string_membership_dialog_combo_discount = 0x7f130523;

        public static final int string_membership_dialog_combo_hint = 0x7f130524;

        public static final int string_membership_dialog_combo_pay_hint = 0x7f130525;

        public static final int string_membership_dialog_combo_statement_end = 0x7f130526;

        public static final int string_membership_dialog_combo_statement_start = 0x7f130527;

        public static final int string_membership_dialog_combo_statement_title = 0x7f130528;

        public static final int string_membership_dialog_combo_title = 0x7f130529;

        public static final int string_membership_dialog_combo_use_coupon = 0x7f13052a;

        public static final int string_membership_dialog_combo_wechat_pay = 0x7f13052b;

        public static final int string_membership_dialog_currency = 0x7f13052c;

        public static final int string_membership_dialog_currency_hint = 0x7f13052d;

        public static final int string_membership_dialog_day = 0x7f13052e;

        public static final int string_membership_dialog_day_hint = 0x7f13052f;

        public static final int string_membership_dialog_image = 0x7f130530;

        public static final int string_membership_dialog_image_hint = 0x7f130531;

        public static final int string_membership_dialog_invite = 0x7f130532;

        public static final int string_membership_dialog_invite_hint = 0x7f130533;

        public static final int string_membership_dialog_luggage = 0x7f130534;

        public static final int string_membership_dialog_luggage_hint = 0x7f130535;

        public static final int string_membership_dialog_notification = 0x7f130536;

        public static final int string_membership_dialog_notification_hint = 0x7f130537;

        public static final int string_membership_dialog_path_planning = 0x7f130538;

        public static final int string_membership_dialog_path_planning_hint = 0x7f130539;

        public static final int string_membership_dialog_path_planning_with_transport_hint = 0x7f13053a;

        public static final int string_membership_dialog_plan = 0x7f13053b;

        public static final int string_membership_dialog_plan_hint = 0x7f13053c;

        public static final int string_membership_dialog_quick_plan = 0x7f13053d;

        public static final int string_membership_dialog_quick_plan_hint = 0x7f13053e;

        public static final int string_membership_dialog_share_bill = 0x7f13053f;

        public static final int string_membership_dialog_share_bill_hint = 0x7f130540;

        public static final int string_membership_dialog_title = 0x7f130541;

        public static final int string_membership_dialog_trajectory = 0x7f130542;

        public static final int string_membership_dialog_trajectory_hint = 0x7f130543;

        public static final int string_membership_dialog_travel_album = 0x7f130544;

        public static final int string_membership_dialog_travel_album_hint = 0x7f130545;

        public static final int string_membership_dialog_weather_warning = 0x7f130546;

        public static final int string_membership_dialog_weather_warning_hint = 0x7f130547;

        public static final int string_membership_expired_button = 0x7f130548;

        public static final int string_membership_pro = 0x7f130549;

        public static final int string_membership_pro_hint = 0x7f13054a;

        public static final int string_membership_rights_finish = 0x7f13054b;

        public static final int string_membership_rights_having = 0x7f13054c;

        public static final int string_membership_rights_null = 0x7f13054d;

        public static final int string_membership_subscribe = 0x7f13054e;

        public static final int string_membership_subscribe_finish = 0x7f13054f;

        public static final int string_membership_subscribe_finish_time = 0x7f130550;

        public static final int string_membership_subscribe_manage = 0x7f130551;

        public static final int string_membership_title = 0x7f130552;

        public static final int string_membership_transport_normal = 0x7f130553;

        public static final int string_membership_transport_pro = 0x7f130554;

        public static final int string_membership_transport_vip_toast = 0x7f130555;

        public static final int string_membership_travel_transport = 0x7f130556;

        public static final int string_membership_travel_transport_hint = 0x7f130557;

        public static final int string_message_contact = 0x7f130558;

        public static final int string_message_empty_hint = 0x7f130559;

        public static final int string_message_interaction = 0x7f13055a;

        public static final int string_message_notify = 0x7f13055b;

        public static final int string_message_notify_hint = 0x7f13055c;

        public static final int string_message_notify_open = 0x7f13055d;

        public static final int string_message_read_all = 0x7f13055e;

        public static final int string_message_read_all_toast = 0x7f13055f;

        public static final int string_message_system = 0x7f130560;

        public static final int string_mine_box = 0x7f130561;

        public static final int string_mine_evaluate = 0x7f130562;

        public static final int string_mine_exchange_title = 0x7f130563;

        public static final int string_mine_foot_print = 0x7f130564;

        public static final int string_mine_function_title = 0x7f130565;

        public static final int string_mine_praise = 0x7f130566;

        public static final int string_mine_qrcode_add = 0x7f130567;

        public static final int string_mine_qrcode_hint = 0x7f130568;

        public static final int string_mine_qrcode_off_light = 0x7f130569;

        public static final int string_mine_qrcode_open_album = 0x7f13056a;

        public static final int string_mine_qrcode_open_light = 0x7f13056b;

        public static final int string_mine_wechat_customer = 0x7f13056c;

        public static final int string_minute = 0x7f13056d;

        public static final int string_modify_luggage_status_failed_hint = 0x7f13056e;

        public static final int string_modify_temp_name_failed = 0x7f13056f;

        public static final int string_mon = 0x7f130570;

        public static final int string_mon_num = 0x7f130571;

        public static final int string_month = 0x7f130572;

        public static final int string_more = 0x7f130573;

        public static final int string_move_to_day = 0x7f130574;

        public static final int string_my_preference = 0x7f130575;

        public static final int string_navigation = 0x7f130576;

        public static final int string_nearby_camera = 0x7f130577;

        public static final int string_nearby_cost = 0x7f130578;

        public static final int string_nearby_distance_kilometer = 0x7f130579;

        public static final int string_nearby_distance_meter = 0x7f13057a;

        public static final int string_nearby_empty_camera = 0x7f13057b;

        public static final int string_nearby_empty_food = 0x7f13057c;

        public static final int string_nearby_empty_hotel = 0x7f13057d;

        public static final int string_nearby_food = 0x7f13057e;

        public static final int string_nearby_hotel = 0x7f13057f;

        public static final int string_nearby_navigation = 0x7f130580;

        public static final int string_nearby_recommend = 0x7f130581;

        public static final int string_nearby_score = 0x7f130582;

        public static final int string_need_feedback = 0x7f130583;

        public static final int string_no_data = 0x7f130584;

        public static final int string_no_location_hint = 0x7f130585;

        public static final int string_no_plan = 0x7f130586;

        public static final int string_no_recommend_content = 0x7f130587;

        public static final int string_no_recommend_location = 0x7f130588;

        public static final int string_not_polyline = 0x7f130589;

        public static final int string_not_pro_sub_title = 0x7f13058a;

        public static final int string_not_pro_title = 0x7f13058b;

        public static final int string_notify_hint = 0x7f13058c;

        public static final int string_notify_permission_desc = 0x7f13058d;

        public static final int string_notify_permission_hint = 0x7f13058e;

        public static final int string_notify_title = 0x7f13058f;

        public static final int string_old_phone_error_hint = 0x7f130590;

        public static final int string_open_notify_permission = 0x7f130591;

        public static final int string_open_now = 0x7f130592;

        public static final int string_open_time_collapse = 0x7f130593;

        public static final int string_open_time_expand = 0x7f130594;

        public static final int string_optimize_after = 0x7f130595;

        public static final int string_optimize_before = 0x7f130596;

        public static final int string_optimize_trip_failed = 0x7f130597;

        public static final int string_optimize_trip_loading = 0x7f130598;

        public static final int string_other_login_way = 0x7f130599;

        public static final int string_other_out_ine = 0x7f13059a;

        public static final int string_out_of_use = 0x7f13059b;

        public static final int string_overview = 0x7f13059c;

        public static final int string_overview_no_arrangements = 0x7f13059d;

        public static final int string_pass_and_create = 0x7f13059e;

        public static final int string_pay = 0x7f13059f;

        public static final int string_phone_same_hint = 0x7f1305a0;

        public static final int string_plan_chat_add_places = 0x7f1305a1;

        public static final int string_plan_chat_added = 0x7f1305a2;

        public static final int string_plan_chat_adding_places = 0x7f1305a3;

        public static final int string_plan_chat_adjustment_label = 0x7f1305a4;

        public static final int string_plan_chat_adjustment_message = 0x7f1305a5;

        public static final int string_plan_chat_adjustment_summary = 0x7f1305a6;

        public static final int string_plan_chat_adjustment_view = 0x7f1305a7;

        public static final int string_plan_chat_all = 0x7f1305a8;

        public static final int string_plan_chat_all_mute_disable_confirm = 0x7f1305a9;

        public static final int string_plan_chat_all_mute_disable_message = 0x7f1305aa;

        public static final int string_plan_chat_all_mute_disable_title = 0x7f1305ab;

        public static final int string_plan_chat_all_mute_enable_confirm = 0x7f1305ac;

        public static final int string_plan_chat_all_mute_enable_message = 0x7f1305ad;

        public static final int string_plan_chat_all_mute_enable_title = 0x7f1305ae;

        public static final int string_plan_chat_analysis_empty = 0x7f1305af;

        public static final int string_plan_chat_analysis_failed = 0x7f1305b0;

        public static final int string_plan_chat_analysis_running = 0x7f1305b1;

        public static final int string_plan_chat_analysis_view_places = 0x7f1305b2;

        public static final int string_plan_chat_back = 0x7f1305b3;

        public static final int string_plan_chat_background_crop_title = 0x7f1305b4;

        public static final int string_plan_chat_ban = 0x7f1305b5;

        public static final int string_plan_chat_ban_confirm = 0x7f1305b6;

        /**
         * The ban duration entries sort as day, half_hour, hour, three_days, which is not
         * shortest-to-longest order. Any choice list built from them has to set its order in code.
         */
        public static final int string_plan_chat_ban_countdown_days = 0x7f1305b7;

        public static final int string_plan_chat_ban_day = 0x7f1305b8;

        public static final int string_plan_chat_ban_duration_title = 0x7f1305b9;

        public static final int string_plan_chat_ban_failed = 0x7f1305ba;

        public static final int string_plan_chat_ban_half_hour = 0x7f1305bb;

        public static final int string_plan_chat_ban_hour = 0x7f1305bc;

        public static final int string_plan_chat_ban_message = 0x7f1305bd;

        public static final int string_plan_chat_ban_release = 0x7f1305be;

        public static final int string_plan_chat_ban_release_message = 0x7f1305bf;

        public static final int string_plan_chat_ban_remaining = 0x7f1305c0;

        public static final int string_plan_chat_ban_self_remaining = 0x7f1305c1;

        public static final int string_plan_chat_ban_three_days = 0x7f1305c2;

        public static final int string_plan_chat_bill_edit_save_confirm = 0x7f1305c3;

        public static final int string_plan_chat_bill_edit_share = 0x7f1305c4;

        public static final int string_plan_chat_bills_bill_count = 0x7f1305c5;

        public static final int string_plan_chat_bills_empty = 0x7f1305c6;

        public static final int string_plan_chat_bills_empty_subtitle = 0x7f1305c7;

        public static final int string_plan_chat_bills_empty_title = 0x7f1305c8;

        public static final int string_plan_chat_bills_failed = 0x7f1305c9;

        public static final int string_plan_chat_bills_limit = 0x7f1305ca;

        public static final int string_plan_chat_bills_maximum_hint = 0x7f1305cb;

        public static final int string_plan_chat_bills_pair = 0x7f1305cc;

        public static final int string_plan_chat_bills_pair_hint = 0x7f1305cd;

        public static final int string_plan_chat_bills_retry = 0x7f1305ce;

        public static final int string_plan_chat_bills_selection = 0x7f1305cf;

        public static final int string_plan_chat_bills_send = 0x7f1305d0;

        public static final int string_plan_chat_bills_sending = 0x7f1305d1;

        public static final int string_plan_chat_bills_sent = 0x7f1305d2;

        public static final int string_plan_chat_bills_settlement_empty = 0x7f1305d3;

        public static final int string_plan_chat_bills_settlement_empty_subtitle = 0x7f1305d4;

        public static final int string_plan_chat_bills_settlement_tab = 0x7f1305d5;

        public static final int string_plan_chat_bills_share = 0x7f1305d6;

        public static final int string_plan_chat_bills_summary = 0x7f1305d7;

        public static final int string_plan_chat_bills_summary_hint = 0x7f1305d8;

        public static final int string_plan_chat_bills_tab = 0x7f1305d9;

        public static final int string_plan_chat_bills_unknown_category = 0x7f1305da;

        public static final int string_plan_chat_cancel = 0x7f1305db;

        public static final int string_plan_chat_cannot_send = 0x7f1305dc;

        public static final int string_plan_chat_card_bill_missing = 0x7f1305dd;

        public static final int string_plan_chat_card_bill_participants = 0x7f1305de;

        public static final int string_plan_chat_card_bill_payment = 0x7f1305df;

        public static final int string_plan_chat_card_bill_shared = 0x7f1305e0;

        public static final int string_plan_chat_card_bill_view = 0x7f1305e1;

        public static final int string_plan_chat_card_pair_shared = 0x7f1305e2;

        public static final int string_plan_chat_card_pair_title = 0x7f1305e3;

        public static final int string_plan_chat_card_settlement_bills = 0x7f1305e4;

        public static final int string_plan_chat_card_settlement_check = 0x7f1305e5;

        public static final int string_plan_chat_card_settlement_empty = 0x7f1305e6;

        public static final int string_plan_chat_card_settlement_view = 0x7f1305e7;

        public static final int string_plan_chat_card_summary_shared = 0x7f1305e8;

        public static final int string_plan_chat_card_summary_title = 0x7f1305e9;

        public static final int string_plan_chat_contact_customer = 0x7f1305ea;

        public static final int string_plan_chat_content_too_long = 0x7f1305eb;

        public static final int string_plan_chat_current_muted = 0x7f1305ec;

        public static final int string_plan_chat_delete_rejected = 0x7f1305ed;

        public static final int string_plan_chat_dislike = 0x7f1305ee;

        public static final int string_plan_chat_duration = 0x7f1305ef;

        public static final int string_plan_chat_edit_name_count = 0x7f1305f0;

        public static final int string_plan_chat_edit_name_failed = 0x7f1305f1;

        public static final int string_plan_chat_edit_name_required = 0x7f1305f2;

        public static final int string_plan_chat_edit_name_title = 0x7f1305f3;

        public static final int string_plan_chat_edit_nickname_hint = 0x7f1305f4;

        public static final int string_plan_chat_entry = 0x7f1305f5;

        public static final int string_plan_chat_entry_failed_title = 0x7f1305f6;

        public static final int string_plan_chat_exit_message = 0x7f1305f7;

        public static final int string_plan_chat_failed = 0x7f1305f8;

        public static final int string_plan_chat_feedback_count = 0x7f1305f9;

        public static final int string_plan_chat_feedback_count_empty = 0x7f1305fa;

        public static final int string_plan_chat_feedback_hint = 0x7f1305fb;

        public static final int string_plan_chat_feedback_limit = 0x7f1305fc;

        public static final int string_plan_chat_feedback_prompt = 0x7f1305fd;

        public static final int string_plan_chat_feedback_unavailable = 0x7f1305fe;

        public static final int string_plan_chat_gooh = 0x7f1305ff;

        public static final int string_plan_chat_group_muted = 0x7f130600;

        public static final int string_plan_chat_guide_shared = 0x7f130601;

        public static final int string_plan_chat_hint = 0x7f130602;

        public static final int string_plan_chat_hold = 0x7f130603;

        public static final int string_plan_chat_image_rejected = 0x7f130604;

        public static final int string_plan_chat_invite = 0x7f130605;

        public static final int string_plan_chat_keyboard = 0x7f130606;

        public static final int string_plan_chat_like = 0x7f130607;

        public static final int string_plan_chat_load_error = 0x7f130608;

        public static final int string_plan_chat_loading = 0x7f130609;

        public static final int string_plan_chat_location_distance = 0x7f13060a;

        public static final int string_plan_chat_location_distance_unavailable = 0x7f13060b;

        public static final int string_plan_chat_location_failed = 0x7f13060c;

        public static final int string_plan_chat_location_invalid = 0x7f13060d;

        public static final int string_plan_chat_location_name = 0x7f13060e;

        public static final int string_plan_chat_location_navigate = 0x7f13060f;

        public static final int string_plan_chat_location_permission = 0x7f130610;

        public static final int string_plan_chat_luggage = 0x7f130611;

        public static final int string_plan_chat_luggage_action_failed = 0x7f130612;

        public static final int string_plan_chat_luggage_add = 0x7f130613;

        public static final int string_plan_chat_luggage_all_complete = 0x7f130614;

        public static final int string_plan_chat_luggage_complete = 0x7f130615;

        public static final int string_plan_chat_luggage_empty_hint = 0x7f130616;

        public static final int string_plan_chat_luggage_empty_title = 0x7f130617;

        public static final int string_plan_chat_luggage_incomplete = 0x7f130618;

        public static final int string_plan_chat_luggage_items_empty_title = 0x7f130619;

        public static final int string_plan_chat_luggage_items_tab = 0x7f13061a;

        public static final int string_plan_chat_luggage_like = 0x7f13061b;

        public static final int string_plan_chat_luggage_liked_by = 0x7f13061c;

        public static final int string_plan_chat_luggage_liked_by_few = 0x7f13061d;

        public static final int string_plan_chat_luggage_liked_by_self = 0x7f13061e;

        public static final int string_plan_chat_luggage_liked_by_self_few = 0x7f13061f;

        public static final int string_plan_chat_luggage_load_failed = 0x7f130620;

        public static final int string_plan_chat_luggage_loading = 0x7f130621;

        public static final int string_plan_chat_luggage_members_tab = 0x7f130622;

        public static final int string_plan_chat_luggage_members_title = 0x7f130623;

        public static final int string_plan_chat_luggage_none = 0x7f130624;

        public static final int string_plan_chat_luggage_owner_complete = 0x7f130625;

        public static final int string_plan_chat_luggage_owner_none = 0x7f130626;

        public static final int string_plan_chat_luggage_owner_waiting = 0x7f130627;

        public static final int string_plan_chat_luggage_preparing = 0x7f130628;

        public static final int string_plan_chat_luggage_progress = 0x7f130629;

        public static final int string_plan_chat_luggage_ready_count = 0x7f13062a;

        public static final int string_plan_chat_luggage_remind = 0x7f13062b;

        public static final int string_plan_chat_luggage_remind_success = 0x7f13062c;

        public static final int string_plan_chat_luggage_reminded = 0x7f13062d;

        public static final int string_plan_chat_luggage_self = 0x7f13062e;

        public static final int string_plan_chat_luggage_shared = 0x7f13062f;

        public static final int string_plan_chat_luggage_title = 0x7f130630;

        public static final int string_plan_chat_luggage_unlike = 0x7f130631;

        public static final int string_plan_chat_luggage_waiting = 0x7f130632;

        public static final int string_plan_chat_member_joined = 0x7f130633;

        public static final int string_plan_chat_member_muted_remaining = 0x7f130634;

        public static final int string_plan_chat_member_title = 0x7f130635;

        public static final int string_plan_chat_mentions_limit = 0x7f130636;

        public static final int string_plan_chat_more = 0x7f130637;

        public static final int string_plan_chat_more_bill = 0x7f130638;

        public static final int string_plan_chat_more_image = 0x7f130639;

        public static final int string_plan_chat_more_link = 0x7f13063a;

        public static final int string_plan_chat_more_location = 0x7f13063b;

        public static final int string_plan_chat_more_place = 0x7f13063c;

        public static final int string_plan_chat_nearby_address = 0x7f13063d;

        public static final int string_plan_chat_no_matching_place = 0x7f13063e;

        public static final int string_plan_chat_not_analyzed = 0x7f13063f;

        public static final int string_plan_chat_notice_message = 0x7f130640;

        public static final int string_plan_chat_notify_enable = 0x7f130641;

        public static final int string_plan_chat_notify_later = 0x7f130642;

        public static final int string_plan_chat_notify_message = 0x7f130643;

        public static final int string_plan_chat_notify_title = 0x7f130644;

        public static final int string_plan_chat_place_empty = 0x7f130645;

        public static final int string_plan_chat_places = 0x7f130646;

        public static final int string_plan_chat_places_count = 0x7f130647;

        public static final int string_plan_chat_places_empty_message = 0x7f130648;

        public static final int string_plan_chat_places_empty_title = 0x7f130649;

        public static final int string_plan_chat_places_sync_failed = 0x7f13064a;

        public static final int string_plan_chat_planned_places = 0x7f13064b;

        public static final int string_plan_chat_planned_places_empty = 0x7f13064c;

        public static final int string_plan_chat_position_error = 0x7f13064d;

        public static final int string_plan_chat_position_loading = 0x7f13064e;

        public static final int string_plan_chat_recommended_places = 0x7f13064f;

        public static final int string_plan_chat_record_cancel = 0x7f130650;

        public static final int string_plan_chat_record_send = 0x7f130651;

        public static final int string_plan_chat_recording = 0x7f130652;

        public static final int string_plan_chat_release = 0x7f130653;

        public static final int string_plan_chat_relocate = 0x7f130654;

        public static final int string_plan_chat_rename = 0x7f130655;

        public static final int string_plan_chat_report_acknowledge = 0x7f130656;

        public static final int string_plan_chat_report_description_hint = 0x7f130657;

        public static final int string_plan_chat_report_failed = 0x7f130658;

        public static final int string_plan_chat_report_prompt = 0x7f130659;

        public static final int string_plan_chat_report_reason_abuse = 0x7f13065a;

        public static final int string_plan_chat_report_reason_ads = 0x7f13065b;

        public static final int string_plan_chat_report_reason_danger = 0x7f13065c;

        public static final int string_plan_chat_report_reason_fraud = 0x7f13065d;

        public static final int string_plan_chat_report_reason_other = 0x7f13065e;

        public static final int string_plan_chat_report_reason_privacy = 0x7f13065f;

        public static final int string_plan_chat_report_reason_sexual = 0x7f130660;

        public static final int string_plan_chat_report_submit = 0x7f130661;

        public static final int string_plan_chat_report_submitting = 0x7f130662;

        public static final int string_plan_chat_report_success = 0x7f130663;

        public static final int string_plan_chat_report_success_message = 0x7f130664;

        public static final int string_plan_chat_retry_send = 0x7f130665;

        public static final int string_plan_chat_send = 0x7f130666;

        public static final int string_plan_chat_sending = 0x7f130667;

        public static final int string_plan_chat_settings = 0x7f130668;

        public static final int string_plan_chat_settings_all_muted = 0x7f130669;

        public static final int string_plan_chat_settings_background = 0x7f13066a;

        public static final int string_plan_chat_settings_background_add = 0x7f13066b;

        public static final int string_plan_chat_settings_background_change = 0x7f13066c;

        public static final int string_plan_chat_settings_background_remove = 0x7f13066d;

        public static final int string_plan_chat_settings_copy = 0x7f13066e;

        public static final int string_plan_chat_settings_exit = 0x7f13066f;

        public static final int string_plan_chat_settings_invite = 0x7f130670;

        public static final int string_plan_chat_settings_member_count = 0x7f130671;

        public static final int string_plan_chat_settings_members = 0x7f130672;

        public static final int string_plan_chat_settings_muted = 0x7f130673;

        public static final int string_plan_chat_settings_muted_disabled = 0x7f130674;

        public static final int string_plan_chat_settings_muted_enabled = 0x7f130675;

        public static final int string_plan_chat_settings_name = 0x7f130676;

        public static final int string_plan_chat_settings_nickname = 0x7f130677;

        public static final int string_plan_chat_settings_reminder = 0x7f130678;

        public static final int string_plan_chat_settings_report = 0x7f130679;

        public static final int string_plan_chat_settings_title = 0x7f13067a;

        public static final int string_plan_chat_share_adopted = 0x7f13067b;

        public static final int string_plan_chat_share_adopted_highlight = 0x7f13067c;

        public static final int string_plan_chat_share_date_pending = 0x7f13067d;

        public static final int string_plan_chat_share_dates = 0x7f13067e;

        public static final int string_plan_chat_share_empty = 0x7f13067f;

        public static final int string_plan_chat_share_entry = 0x7f130680;

        public static final int string_plan_chat_share_image = 0x7f130681;

        public static final int string_plan_chat_share_member_count = 0x7f130682;

        public static final int string_plan_chat_share_place = 0x7f130683;

        public static final int string_plan_chat_share_recent = 0x7f130684;

        public static final int string_plan_chat_share_summary = 0x7f130685;

        public static final int string_plan_chat_share_title = 0x7f130686;

        public static final int string_plan_chat_shared_location = 0x7f130687;

        public static final int string_plan_chat_shared_place = 0x7f130688;

        public static final int string_plan_chat_title_member_count = 0x7f130689;

        public static final int string_plan_chat_transcribe = 0x7f13068a;

        public static final int string_plan_chat_transcribing = 0x7f13068b;

        public static final int string_plan_chat_transcription_empty = 0x7f13068c;

        public static final int string_plan_chat_transcription_failed = 0x7f13068d;

        public static final int string_plan_chat_unavailable_message = 0x7f13068e;

        public static final int string_plan_chat_unavailable_title = 0x7f13068f;

        public static final int string_plan_chat_unknown_member = 0x7f130690;

        public static final int string_plan_chat_unplanned = 0x7f130691;

        public static final int string_plan_chat_unread = 0x7f130692;

        public static final int string_plan_chat_view_card = 0x7f130693;

        public static final int string_plan_chat_view_location = 0x7f130694;

        public static final int string_plan_chat_voice = 0x7f130695;

        public static final int string_plan_chat_welcome_member = 0x7f130696;

        public static final int string_plan_chat_welcome_owner = 0x7f130697;

        public static final int string_plan_chat_xhs_analyze = 0x7f130698;

        public static final int string_plan_chat_xhs_send_places = 0x7f130699;

        public static final int string_plan_chat_xhs_source = 0x7f13069a;

        public static final int string_plan_date_most_toast = 0x7f13069b;

        public static final int string_plan_day_title = 0x7f13069c;

        public static final int string_plan_deleted_hint = 0x7f13069d;

        public static final int string_plan_detail_deleted_hint = 0x7f13069e;

        public static final int string_plan_detail_failed = 0x7f13069f;

        public static final int string_plan_detail_refresh = 0x7f1306a0;

        public static final int string_plan_member_edit_nickname = 0x7f1306a1;

        public static final int string_plan_name_empty_hint = 0x7f1306a2;

        public static final int string_plan_removed_content = 0x7f1306a3;

        public static final int string_plan_resize_sync_failed = 0x7f1306a4;

        public static final int string_plan_total_day = 0x7f1306a5;

        public static final int string_plan_total_day_hint = 0x7f1306a6;

        public static final int string_plan_view = 0x7f1306a7;

        public static final int string_please_choose_area = 0x7f1306a8;

        public static final int string_please_install_wx = 0x7f1306a9;

        public static final int string_preference_clear = 0x7f1306aa;

        public static final int string_preference_click_update = 0x7f1306ab;

        public static final int string_preference_distance = 0x7f1306ac;

        public static final int string_preference_driving = 0x7f1306ad;

        public static final int string_preference_empty = 0x7f1306ae;

        public static final int string_preference_explain = 0x7f1306af;

        public static final int string_preference_failed = 0x7f1306b0;

        public static final int string_preference_hint = 0x7f1306b1;

        public static final int string_preference_max_hint = 0x7f1306b2;

        public static final int string_preference_setting = 0x7f1306b3;

        public static final int string_preference_success = 0x7f1306b4;

        public static final int string_preference_tag_choose = 0x7f1306b5;

        public static final int string_preference_tag_long_click_hint = 0x7f1306b6;

        public static final int string_preference_tips = 0x7f1306b7;

        public static final int string_preference_update = 0x7f1306b8;

        public static final int string_pro_expiration_time = 0x7f1306b9;

        public static final int string_province = 0x7f1306ba;

        public static final int string_publish_add_cover = 0x7f1306bb;

        public static final int string_publish_add_cover_sub = 0x7f1306bc;

        public static final int string_publish_appeal = 0x7f1306bd;

        public static final int string_publish_change_cover = 0x7f1306be;

        public static final int string_publish_cover_empty_toast = 0x7f1306bf;

        public static final int string_publish_create_hint = 0x7f1306c0;

        public static final int string_publish_create_location = 0x7f1306c1;

        public static final int string_publish_create_topic = 0x7f1306c2;

        public static final int string_publish_create_upload_cover_failed = 0x7f1306c3;

        public static final int string_publish_delete_hint = 0x7f1306c4;

        public static final int string_publish_disable = 0x7f1306c5;

        public static final int string_publish_disable_hint = 0x7f1306c6;

        public static final int string_publish_edit = 0x7f1306c7;

        public static final int string_publish_edit_guide = 0x7f1306c8;

        public static final int string_publish_empty_btn = 0x7f1306c9;

        public static final int string_publish_empty_content = 0x7f1306ca;

        public static final int string_publish_empty_create = 0x7f1306cb;

        public static final int string_publish_empty_hint = 0x7f1306cc;

        public static final int string_publish_empty_hint_one = 0x7f1306cd;

        public static final int string_publish_empty_tip = 0x7f1306ce;

        public static final int string_publish_enable = 0x7f1306cf;

        public static final int string_publish_enable_hint = 0x7f1306d0;

        public static final int string_publish_explain = 0x7f1306d1;

        public static final int string_publish_guide = 0x7f1306d2;

        public static final int string_publish_manage = 0x7f1306d3;

        public static final int string_publish_now = 0x7f1306d4;

        public static final int string_publish_plan_empty_toast = 0x7f1306d5;

        public static final int string_publish_privacy = 0x7f1306d6;

        public static final int string_publish_privacy_hint = 0x7f1306d7;

        public static final int string_publish_reason = 0x7f1306d8;

        public static final int string_publish_status_disable = 0x7f1306d9;

        public static final int string_publish_status_failed = 0x7f1306da;

        public static final int string_publish_status_finish = 0x7f1306db;

        public static final int string_publish_status_review = 0x7f1306dc;

        public static final int string_publish_time_disable = 0x7f1306dd;

        public static final int string_publish_time_failed = 0x7f1306de;

        public static final int string_publish_time_finish = 0x7f1306df;

        public static final int string_publish_time_review = 0x7f1306e0;

        public static final int string_publish_tips = 0x7f1306e1;

        public static final int string_publish_topic_count_max_toast = 0x7f1306e2;

        public static final int string_publish_travel = 0x7f1306e3;

        public static final int string_publish_travel_title = 0x7f1306e4;

        public static final int string_push_permission_hint = 0x7f1306e5;

        public static final int string_qrcode_scan_subhead = 0x7f1306e6;

        public static final int string_qrcode_scan_title = 0x7f1306e7;

        public static final int string_quick_edit = 0x7f1306e8;

        public static final int string_quick_edit_add_day = 0x7f1306e9;

        public static final int string_quick_edit_add_location = 0x7f1306ea;

        public static final int string_quick_edit_confirm_delete = 0x7f1306eb;

        public static final int string_quick_edit_copy_empty = 0x7f1306ec;

        public static final int string_quick_edit_copy_source_changed = 0x7f1306ed;

        public static final int string_quick_edit_copy_sync_failed = 0x7f1306ee;

        public static final int string_quick_edit_copy_to = 0x7f1306ef;

        public static final int string_quick_edit_delete_cards_hint = 0x7f1306f0;

        public static final int string_quick_edit_delete_days_all = 0x7f1306f1;

        public static final int string_quick_edit_delete_days_hint = 0x7f1306f2;

        public static final int string_quick_edit_delete_days_keep = 0x7f1306f3;

        public static final int string_quick_edit_done = 0x7f1306f4;

        public static final int string_quick_edit_drag = 0x7f1306f5;

        public static final int string_quick_edit_invalid_target_day = 0x7f1306f6;

        public static final int string_quick_edit_keep_one_day = 0x7f1306f7;

        public static final int string_quick_edit_line_distance = 0x7f1306f8;

        public static final int string_quick_edit_mode_bus = 0x7f1306f9;

        public static final int string_quick_edit_mode_drive = 0x7f1306fa;

        public static final int string_quick_edit_mode_line = 0x7f1306fb;

        public static final int string_quick_edit_mode_ride = 0x7f1306fc;

        public static final int string_quick_edit_mode_walk = 0x7f1306fd;

        public static final int string_quick_edit_move = 0x7f1306fe;

        public static final int string_quick_edit_no_recommendations = 0x7f1306ff;

        public static final int string_quick_edit_non_vip_card_limit = 0x7f130700;

        public static final int string_quick_edit_route_failed = 0x7f130701;

        public static final int string_quick_edit_route_loading = 0x7f130702;

        public static final int string_quick_edit_save_failed = 0x7f130703;

        public static final int string_quick_edit_select_card = 0x7f130704;

        public static final int string_quick_edit_select_day = 0x7f130705;

        public static final int string_quick_edit_smart_plan = 0x7f130706;

        public static final int string_quick_edit_undo_failed = 0x7f130707;

        public static final int string_real_time_altitude = 0x7f130708;

        public static final int string_recognition_hint = 0x7f130709;

        public static final int string_recommend_accept_num = 0x7f13070a;

        public static final int string_recommend_add = 0x7f13070b;

        public static final int string_recommend_carry = 0x7f13070c;

        public static final int string_recommend_day_trip = 0x7f13070d;

        public static final int string_recommend_for_you = 0x7f13070e;

        public static final int string_recommend_hot = 0x7f13070f;

        public static final int string_recommend_map = 0x7f130710;

        public static final int string_recommend_search = 0x7f130711;

        public static final int string_recommend_search_clear = 0x7f130712;

        public static final int string_recommend_search_empty = 0x7f130713;

        public static final int string_recommend_search_hint = 0x7f130714;

        public static final int string_recommend_search_history = 0x7f130715;

        public static final int string_recommend_square = 0x7f130716;

        public static final int string_recommend_travel_empty = 0x7f130717;

        public static final int string_recommend_travel_end = 0x7f130718;

        public static final int string_recommend_travel_loading = 0x7f130719;

        public static final int string_red_book_choose_location_hint = 0x7f13071a;

        public static final int string_red_book_recognize_tip = 0x7f13071b;

        public static final int string_refresh = 0x7f13071c;

        public static final int string_related_city = 0x7f13071d;

        public static final int string_related_plan = 0x7f13071e;

        public static final int string_remind_content = 0x7f13071f;

        public static final int string_remind_content_hint = 0x7f130720;

        public static final int string_remind_empty_hint_one = 0x7f130721;

        public static final int string_remind_empty_hint_two = 0x7f130722;

        public static final int string_remind_expire = 0x7f130723;

        public static final int string_remind_not_start = 0x7f130724;

        public static final int string_remind_plan_empty_hint_one = 0x7f130725;

        public static final int string_remind_plan_empty_hint_two = 0x7f130726;

        public static final int string_remind_time = 0x7f130727;

        public static final int string_remind_time_zone = 0x7f130728;

        public static final int string_remind_weather_empty_hint_one = 0x7f130729;

        public static final int string_remind_weather_empty_hint_two = 0x7f13072a;

        public static final int string_remind_weather_hint_one = 0x7f13072b;

        public static final int string_remind_weather_hint_two = 0x7f13072c;

        public static final int string_remove_category = 0x7f13072d;

        public static final int string_remove_team_hint = 0x7f13072e;

        public static final int string_repair_day = 0x7f13072f;

        public static final int string_replace_location = 0x7f130730;

        public static final int string_report = 0x7f130731;

        public static final int string_report_content_null = 0x7f130732;

        public static final int string_report_edit_hint = 0x7f130733;

        public static final int string_report_failed = 0x7f130734;

        public static final int string_report_success = 0x7f130735;

        public static final int string_revocation = 0x7f130736;

        public static final int string_rlv_luggage_title = 0x7f130737;

        public static final int string_route = 0x7f130738;

        public static final int string_route_already_optimal = 0x7f130739;

        public static final int string_route_distinct_endpoints = 0x7f13073a;

        public static final int string_route_end = 0x7f13073b;

        public static final int string_route_end_label = 0x7f13073c;

        public static final int string_route_no_optimization = 0x7f13073d;

        public static final int string_route_optimize_failed = 0x7f13073e;

        public static final int string_route_optimize_hint = 0x7f13073f;

        public static final int string_route_optimize_loading = 0x7f130740;

        public static final int string_route_optimize_title = 0x7f130741;

        public static final int string_route_start = 0x7f130742;

        public static final int string_route_start_label = 0x7f130743;

        public static final int string_route_way_bus = 0x7f130744;

        public static final int string_route_way_check_success = 0x7f130745;

        public static final int string_route_way_drive = 0x7f130746;

        public static final int string_route_way_line = 0x7f130747;

        public static final int string_route_way_ride = 0x7f130748;

        public static final int string_route_way_walk = 0x7f130749;

        public static final int string_sat = 0x7f13074a;

        public static final int string_sat_num = 0x7f13074b;

        public static final int string_save_add = 0x7f13074c;

        public static final int string_save_modify = 0x7f13074d;

        public static final int string_save_template = 0x7f13074e;

        public static final int string_scan_code = 0x7f13074f;

        public static final int string_scenic_recognize = 0x7f130750;

        public static final int string_score = 0x7f130751;

        public static final int string_scroll_more = 0x7f130752;

        public static final int string_search_feedback = 0x7f130753;

        public static final int string_search_name_only = 0x7f130754;

        public static final int string_search_no_zone = 0x7f130755;

        public static final int string_search_recommend_food = 0x7f130756;

        public static final int string_search_recommend_fun = 0x7f130757;

        public static final int string_search_recommend_scenic = 0x7f130758;

        public static final int string_search_recommend_shop = 0x7f130759;

        public static final int string_search_selected = 0x7f13075a;

        public static final int string_search_zone_hint = 0x7f13075b;

        public static final int string_search_zone_other = 0x7f13075c;

        public static final int string_second_retention_again = 0x7f13075d;

        public static final int string_second_retention_come_in = 0x7f13075e;

        public static final int string_second_retention_content = 0x7f13075f;

        public static final int string_second_retention_title = 0x7f130760;

        public static final int string_select_all = 0x7f130761;

        public static final int string_select_cancel_all = 0x7f130762;

        public static final int string_select_category = 0x7f130763;

        public static final int string_select_category_null = 0x7f130764;

        public static final int string_select_copy_type = 0x7f130765;

        public static final int string_select_date_dialog_hint = 0x7f130766;

        public static final int string_select_download_way = 0x7f130767;

        public static final int string_select_download_way_original = 0x7f130768;

        public static final int string_select_download_way_sub_title = 0x7f130769;

        public static final int string_select_download_way_thumb = 0x7f13076a;

        public static final int string_select_pic = 0x7f13076b;

        public static final int string_select_pic_again = 0x7f13076c;

        public static final int string_select_report = 0x7f13076d;

        public static final int string_select_share_temp = 0x7f13076e;

        public static final int string_set_budget = 0x7f13076f;

        public static final int string_set_budget_money = 0x7f130770;

        public static final int string_set_budget_money_cash = 0x7f130771;

        public static final int string_set_budget_money_overspend = 0x7f130772;

        public static final int string_set_budget_money_show = 0x7f130773;

        public static final int string_set_budget_null = 0x7f130774;

        public static final int string_set_budget_title = 0x7f130775;

        public static final int string_set_custom_day = 0x7f130776;

        public static final int string_set_travel_cover = 0x7f130777;

        public static final int string_setting_stopover_hint = 0x7f130778;

        public static final int string_setting_stopover_info = 0x7f130779;

        public static final int string_share = 0x7f13077a;

        public static final int string_share_add_plan = 0x7f13077b;

        public static final int string_share_cancel = 0x7f13077c;

        public static final int string_share_cannot_edit = 0x7f13077d;

        public static final int string_share_come_in_title = 0x7f13077e;

        public static final int string_share_gooh_title = 0x7f13077f;

        public static final int string_share_map_hint = 0x7f130780;

        public static final int string_share_member_come_in_confirm = 0x7f130781;

        public static final int string_share_member_come_in_people = 0x7f130782;

        public static final int string_share_member_come_in_people_space = 0x7f130783;

        public static final int string_share_member_come_in_title = 0x7f130784;

        public static final int string_share_mileage_count = 0x7f130785;

        public static final int string_share_no_time = 0x7f130786;

        public static final int string_share_plan_copyed = 0x7f130787;

        public static final int string_share_plan_day_and_trip = 0x7f130788;

        public static final int string_share_plan_empty = 0x7f130789;

        public static final int string_share_select_title = 0x7f13078a;

        public static final int string_share_trajectory = 0x7f13078b;

        public static final int string_share_travel_best = 0x7f13078c;

        public static final int string_share_travel_record = 0x7f13078d;

        public static final int string_share_travel_times = 0x7f13078e;

        public static final int string_share_trip_location_count = 0x7f13078f;

        public static final int string_share_trip_location_day_count = 0x7f130790;

        public static final int string_share_trip_mileage_count = 0x7f130791;

        public static final int string_share_trip_mileage_day_count = 0x7f130792;

        public static final int string_share_trip_one_footer = 0x7f130793;

        public static final int string_share_trip_one_trip_count = 0x7f130794;

        public static final int string_share_unlock_city = 0x7f130795;

        public static final int string_share_unlock_country = 0x7f130796;

        public static final int string_share_unlock_province = 0x7f130797;

        public static final int string_share_unplanned_location_count = 0x7f130798;

        public static final int string_sharing_bill_count = 0x7f130799;

        public static final int string_sharing_bill_info = 0x7f13079a;

        public static final int string_sharing_bill_pay = 0x7f13079b;

        public static final int string_sharing_bill_person_hint = 0x7f13079c;

        public static final int string_sharing_bill_rule = 0x7f13079d;

        public static final int string_sharing_bill_total_hint = 0x7f13079e;

        public static final int string_sharing_bill_wind_up = 0x7f13079f;

        public static final int string_sharing_money_payment = 0x7f1307a0;

        public static final int string_sharing_money_proceeds = 0x7f1307a1;

        public static final int string_sharing_money_show = 0x7f1307a2;

        public static final int string_sharing_money_zero = 0x7f1307a3;

        public static final int string_shorten_days_all = 0x7f1307a4;

        public static final int string_shorten_days_hint = 0x7f1307a5;

        public static final int string_shorten_days_keep = 0x7f1307a6;

        public static final int string_smart_plan_city_limit = 0x7f1307a7;

        public static final int string_smart_plan_count = 0x7f1307a8;

        public static final int string_smart_plan_save = 0x7f1307a9;

        public static final int string_smart_route_free = 0x7f1307aa;

        public static final int string_smart_route_loading = 0x7f1307ab;

        public static final int string_smart_route_vip = 0x7f1307ac;

        public static final int string_smart_sort = 0x7f1307ad;

        public static final int string_smart_sort_distance = 0x7f1307ae;

        public static final int string_smart_trip_count_limit = 0x7f1307af;

        public static final int string_smart_trip_hint = 0x7f1307b0;

        public static final int string_sort = 0x7f1307b1;

        public static final int string_sort_fail = 0x7f1307b2;

        public static final int string_sort_luggage_first = 0x7f1307b3;

        public static final int string_sort_luggage_second = 0x7f1307b4;

        public static final int string_step_count = 0x7f1307b5;

        public static final int string_stopover = 0x7f1307b6;

        public static final int string_stopover_airport = 0x7f1307b7;

        public static final int string_stopover_airport_set = 0x7f1307b8;

        public static final int string_stopover_time = 0x7f1307b9;

        public static final int string_submit = 0x7f1307ba;

        public static final int string_sun = 0x7f1307bb;

        public static final int string_sun_num = 0x7f1307bc;

        public static final int string_swipe_up_to_view_all = 0x7f1307bd;

        public static final int string_temp_add_luggage = 0x7f1307be;

        public static final int string_temp_luggage_delete_success = 0x7f1307bf;

        public static final int string_temp_luggage_empty = 0x7f1307c0;

        public static final int string_temp_luggage_modify_success = 0x7f1307c1;

        public static final int string_thu = 0x7f1307c2;

        public static final int string_thu_num = 0x7f1307c3;

        public static final int string_time_select_title = 0x7f1307c4;

        public static final int string_time_statement = 0x7f1307c5;

        public static final int string_time_zone_failed = 0x7f1307c6;

        public static final int string_toast_add_mood = 0x7f1307c7;

        public static final int string_toast_change_plan = 0x7f1307c8;

        public static final int string_toast_clear_mood = 0x7f1307c9;

        public static final int string_toast_update_album = 0x7f1307ca;

        public static final int string_toast_update_bill = 0x7f1307cb;

        public static final int string_toast_update_luggage = 0x7f1307cc;

        public static final int string_toast_update_mood = 0x7f1307cd;

        public static final int string_toast_update_trip = 0x7f1307ce;

        public static final int string_today_time = 0x7f1307cf;

        public static final int string_total_expend = 0x7f1307d0;

        public static final int string_traffic_copy_flight = 0x7f1307d1;

        public static final int string_traffic_copy_flight_hint = 0x7f1307d2;

        public static final int string_traffic_copy_flight_pic = 0x7f1307d3;

        public static final int string_traffic_copy_hint = 0x7f1307d4;

        public static final int string_traffic_copy_railway = 0x7f1307d5;

        public static final int string_traffic_copy_railway_hint = 0x7f1307d6;

        public static final int string_traffic_copy_railway_pic = 0x7f1307d7;

        public static final int string_traffic_info = 0x7f1307d8;

        public static final int string_traffic_preference_add = 0x7f1307d9;

        public static final int string_traffic_preference_route = 0x7f1307da;

        public static final int string_traffic_preference_section = 0x7f1307db;

        public static final int string_traffic_preference_setting = 0x7f1307dc;

        public static final int string_traffic_recognize_explain_confirm = 0x7f1307dd;

        public static final int string_traffic_recognize_explain_title = 0x7f1307de;

        public static final int string_traffic_recognize_flight_msg = 0x7f1307df;

        public static final int string_traffic_recognize_flight_title = 0x7f1307e0;

        public static final int string_traffic_recognize_railway_explain_title = 0x7f1307e1;

        public static final int string_traffic_recognize_railway_msg = 0x7f1307e2;

        public static final int string_traffic_recognize_railway_sub_title = 0x7f1307e3;

        public static final int string_traffic_recognize_railway_title = 0x7f1307e4;

        public static final int string_transport_null = 0x7f1307e5;

        public static final int string_travel_box = 0x7f1307e6;

        public static final int string_travel_box_ai = 0x7f1307e7;

        public static final int string_travel_box_custom = 0x7f1307e8;

        public static final int string_travel_box_desc = 0x7f1307e9;

        public static final int string_travel_box_hint = 0x7f1307ea;

        public static final int string_travel_box_start = 0x7f1307eb;

        public static final int string_travel_cover_card_mileage = 0x7f1307ec;

        public static final int string_travel_cover_change = 0x7f1307ed;

        public static final int string_travel_cover_crop_cancel = 0x7f1307ee;

        public static final int string_travel_cover_crop_complete = 0x7f1307ef;

        public static final int string_travel_cover_crop_drag_hint = 0x7f1307f0;

        public static final int string_travel_cover_crop_restore = 0x7f1307f1;

        public static final int string_travel_cover_crop_title = 0x7f1307f2;

        public static final int string_travel_cover_current = 0x7f1307f3;

        public static final int string_travel_cover_preview = 0x7f1307f4;

        public static final int string_travel_cover_preview_detail = 0x7f1307f5;

        public static final int string_travel_cover_save = 0x7f1307f6;

        public static final int string_travel_cover_success = 0x7f1307f7;

        public static final int string_travel_cover_theme = 0x7f1307f8;

        public static final int string_travel_cover_title = 0x7f1307f9;

        public static final int string_travel_cover_upload = 0x7f1307fa;

        public static final int string_travel_cover_upload_area_hint = 0x7f1307fb;

        public static final int string_travel_cover_upload_failed = 0x7f1307fc;

        public static final int string_travel_cover_upload_hint = 0x7f1307fd;

        /**
         * These date states sort as end, underway, wait, which is not their order in time.
         */
        public static final int string_travel_detail_date_end = 0x7f1307fe;

        public static final int string_travel_detail_date_underway = 0x7f1307ff;

        public static final int string_travel_detail_date_wait = 0x7f130800;

        public static final int string_travel_duration = 0x7f130801;

        public static final int string_travel_duration_label = 0x7f130802;

        public static final int string_travel_mileage = 0x7f130803;

        public static final int string_travel_mileage_label = 0x7f130804;

        public static final int string_travel_plan = 0x7f130805;

        public static final int string_travel_plan_end = 0x7f130806;

        public static final int string_travel_plan_end_desc = 0x7f130807;

        /**
         * The _100km variant is a separate entry from string_travel_plan_end_desc. Code has to select
         * one or the other explicitly; neither falls back to the other.
         */
        public static final int string_travel_plan_end_desc_100km = 0x7f130808;

        public static final int string_travel_plan_end_detail = 0x7f130809;

        public static final int string_travel_plan_underway = 0x7f13080a;

        public static final int string_travel_plan_wait = 0x7f13080b;

        public static final int string_travel_start_date = 0x7f13080c;

        public static final int string_trip_album_day = 0x7f13080d;

        public static final int string_trip_count_little = 0x7f13080e;

        public static final int string_trip_day = 0x7f13080f;

        public static final int string_trip_sort = 0x7f130810;

        public static final int string_trip_statement = 0x7f130811;

        public static final int string_trip_time = 0x7f130812;

        public static final int string_try_again = 0x7f130813;

        public static final int string_tue = 0x7f130814;

        public static final int string_tue_num = 0x7f130815;

        public static final int string_turn_page_left = 0x7f130816;

        public static final int string_un_collect_success = 0x7f130817;

        public static final int string_un_plan = 0x7f130818;

        public static final int string_under_lined_address = 0x7f130819;

        public static final int string_undetermined = 0x7f13081a;

        public static final int string_uninstall = 0x7f13081b;

        public static final int string_unlock_condition = 0x7f13081c;

        public static final int string_unlock_date = 0x7f13081d;

        public static final int string_unlock_people = 0x7f13081e;

        public static final int string_unlock_region_count = 0x7f13081f;

        public static final int string_update_category_hint = 0x7f130820;

        public static final int string_update_category_name = 0x7f130821;

        public static final int string_upload = 0x7f130822;

        public static final int string_upload_again = 0x7f130823;

        public static final int string_upload_failed_num = 0x7f130824;

        public static final int string_upload_failed_title = 0x7f130825;

        public static final int string_upload_hint = 0x7f130826;

        public static final int string_upload_num = 0x7f130827;

        public static final int string_upload_vip_limit = 0x7f130828;

        public static final int string_use_temp_hint = 0x7f130829;

        public static final int string_use_temp_success = 0x7f13082a;

        public static final int string_use_template = 0x7f13082b;

        public static final int string_user_mood_description = 0x7f13082c;

        public static final int string_view_now = 0x7f13082d;

        public static final int string_vip_dialog_ai_travel = 0x7f13082e;

        public static final int string_vip_dialog_new_available_rights = 0x7f13082f;

        public static final int string_vip_dialog_new_collapse = 0x7f130830;

        public static final int string_vip_dialog_new_gooh_pro = 0x7f130831;

        public static final int string_vip_dialog_new_member = 0x7f130832;

        public static final int string_vip_dialog_new_more = 0x7f130833;

        public static final int string_vip_dialog_new_more_rights = 0x7f130834;

        public static final int string_vip_dialog_new_normal_user = 0x7f130835;

        public static final int string_vip_dialog_new_pro = 0x7f130836;

        public static final int string_vip_dialog_new_upgrade = 0x7f130837;

        public static final int string_vip_learn_more = 0x7f130838;

        public static final int string_vip_limit_special = 0x7f130839;

        public static final int string_vip_right = 0x7f13083a;

        public static final int string_vip_right_comparison_currency = 0x7f13083b;

        public static final int string_vip_right_comparison_image = 0x7f13083c;

        public static final int string_vip_right_comparison_route = 0x7f13083d;

        public static final int string_vip_right_comparison_share_bill = 0x7f13083e;

        public static final int string_vip_right_comparison_weather = 0x7f13083f;

        public static final int string_vip_right_limit_ai_normal = 0x7f130840;

        public static final int string_vip_right_limit_ai_pro = 0x7f130841;

        public static final int string_vip_right_limit_album_normal = 0x7f130842;

        public static final int string_vip_right_limit_album_pro = 0x7f130843;

        public static final int string_vip_right_limit_available = 0x7f130844;

        public static final int string_vip_right_limit_bill_image_pro = 0x7f130845;

        public static final int string_vip_right_limit_bill_normal = 0x7f130846;

        public static final int string_vip_right_limit_card_normal = 0x7f130847;

        public static final int string_vip_right_limit_card_pro = 0x7f130848;

        public static final int string_vip_right_limit_collaboration_normal = 0x7f130849;

        public static final int string_vip_right_limit_collaboration_pro = 0x7f13084a;

        public static final int string_vip_right_limit_count = 0x7f13084b;

        public static final int string_vip_right_limit_day_normal = 0x7f13084c;

        public static final int string_vip_right_limit_day_pro = 0x7f13084d;

        public static final int string_vip_right_limit_image_normal = 0x7f13084e;

        public static final int string_vip_right_limit_image_pro = 0x7f13084f;

        public static final int string_vip_right_limit_images_per_plan = 0x7f130850;

        public static final int string_vip_right_limit_luggage_normal = 0x7f130851;

        public static final int string_vip_right_limit_once = 0x7f130852;

        public static final int string_vip_right_limit_plan_normal = 0x7f130853;

        public static final int string_vip_right_limit_reminder_normal = 0x7f130854;

        public static final int string_vip_right_limit_times = 0x7f130855;

        public static final int string_vip_right_limit_times_per_day = 0x7f130856;

        public static final int string_vip_right_limit_unavailable = 0x7f130857;

        public static final int string_vip_right_limit_unlimited = 0x7f130858;

        public static final int string_want_go = 0x7f130859;

        public static final int string_want_plan_date = 0x7f13085a;

        public static final int string_want_plan_name = 0x7f13085b;

        public static final int string_weather_fifteen = 0x7f13085c;

        public static final int string_weather_look = 0x7f13085d;

        public static final int string_weather_luggage_hint = 0x7f13085e;

        public static final int string_weather_luggage_hint_two = 0x7f13085f;

        public static final int string_weather_recommend = 0x7f130860;

        public static final int string_weather_source = 0x7f130861;

        public static final int string_weather_temperature = 0x7f130862;

        public static final int string_weather_update_time = 0x7f130863;

        public static final int string_weather_warning = 0x7f130864;

        public static final int string_weather_warning_statement = 0x7f130865;

        public static final int string_wechat_group = 0x7f130866;

        public static final int string_wed = 0x7f130867;

        public static final int string_wed_num = 0x7f130868;

        public static final int string_wind_up_from_person = 0x7f130869;

        public static final int string_wind_up_from_total = 0x7f13086a;

        public static final int string_without_reason = 0x7f13086b;

        public static final int string_without_reason_free_back = 0x7f13086c;

        public static final int string_without_reason_null = 0x7f13086d;

        public static final int string_wx_auth_error = 0x7f13086e;

        public static final int string_wx_userinfo_null_toast = 0x7f13086f;

        public static final int string_year = 0x7f130870;

        public static final int success_image_submit = 0x7f130871;

        public static final int success_travel_card_delete = 0x7f130872;

        public static final int toast_enter_phone_hint = 0x7f130874;

        public static final int today = 0x7f130875;

        public static final int traffic_add_success = 0x7f130876;

        public static final int traffic_bill_failed = 0x7f130877;

        public static final int traffic_submit_error = 0x7f130878;

        public static final int traffic_time_success = 0x7f130879;

        public static final int trajectory_data_get_failed = 0x7f13087a;

        public static final int trajectory_data_parsing_failed = 0x7f13087b;

        public static final int trajectory_data_reading_failed = 0x7f13087c;

        public static final int trajectory_generation_failed = 0x7f13087d;

        public static final int trajectory_information_obtained_filed = 0x7f13087e;

        public static final int trajectory_url_get_failed = 0x7f13087f;

        public static final int trajectory_write_failed = 0x7f130880;

        public static final int travel_day = 0x7f130881;

        public static final int travel_day_str = 0x7f130882;

        public static final int travel_expend_str = 0x7f130883;

        public static final int travel_times = 0x7f130884;

        public static final int travel_times_str = 0x7f130885;

        public static final int travel_total_mileage = 0x7f130886;

        public static final int travel_total_mileage_str = 0x7f130887;

        /**
         * This is a separate entry from travel_total_mileage_str, just as
         * string_travel_plan_end_desc_100km is from string_travel_plan_end_desc.
         */
        public static final int travel_total_mileage_str_100km = 0x7f130888;

        public static final int unsubscribe = 0x7f130893;

        public static final int unsubscribe_hint = 0x7f130894;

        public static final int update_category_input_count = 0x7f130895;

        public static final int update_content_input_count = 0x7f130896;

        public static final int update_now = 0x7f130897;

        public static final int update_success = 0x7f130898;

        public static final int update_user_name = 0x7f130899;

        public static final int update_user_name_input_count = 0x7f13089a;

        public static final int update_user_name_input_hint = 0x7f13089b;

        /**
         * Entry index 0x08b3 is 2227. Entry numbers jump here from 0x089b on the previous line, which
         * is another reason not to derive one ID from another.
         */
        public static final int user_feedback = 0x7f1308b3;

        public static final int user_id = 0x7f1308b4;

        public static final int user_info_copied = 0x7f1308b5;

        public static final int verification_code_sent_successfully = 0x7f1308b6;

        public static final int warm_tips = 0x7f1308b7;

        public static final int wechat = 0x7f1308b8;

        public static final int wechat_friend = 0x7f1308b9;

        public static final int weibo = 0x7f1308ba;

        public static final int widget_add = 0x7f1308bb;

        public static final int widget_add_help = 0x7f1308bc;

        public static final int widget_bill_arrow = 0x7f1308bd;

        public static final int widget_bill_budget_format = 0x7f1308be;

        public static final int widget_bill_budget_label = 0x7f1308bf;

        public static final int widget_bill_budget_unset = 0x7f1308c0;

        public static final int widget_bill_overspent_label = 0x7f1308c1;

        public static final int widget_bill_remaining_label = 0x7f1308c2;

        public static final int widget_bill_total_format = 0x7f1308c3;

        /**
         * The course step entries sort one, three, two by name. The order in which they are shown has
         * to come from code, not from the IDs.
         */
        public static final int widget_course_default_step_one_desc = 0x7f1308c4;

        public static final int widget_course_default_step_one_title = 0x7f1308c5;

        public static final int widget_course_default_step_three_desc = 0x7f1308c6;

        public static final int widget_course_default_step_three_title = 0x7f1308c7;

        public static final int widget_course_default_step_two_desc = 0x7f1308c8;

        public static final int widget_course_default_step_two_title = 0x7f1308c9;

        public static final int widget_course_huawei_method_one_step_one_desc = 0x7f1308ca;

        public static final int widget_course_huawei_method_one_step_one_title = 0x7f1308cb;

        public static final int widget_course_huawei_method_one_step_two_desc = 0x7f1308cc;

        public static final int widget_course_huawei_method_one_step_two_title = 0x7f1308cd;

        public static final int widget_course_huawei_method_two_step_one_desc = 0x7f1308ce;

        public static final int widget_course_huawei_method_two_step_one_title = 0x7f1308cf;

        public static final int widget_course_huawei_method_two_step_three_desc = 0x7f1308d0;

        public static final int widget_course_huawei_method_two_step_three_title = 0x7f1308d1;

        public static final int widget_course_huawei_method_two_step_two_desc = 0x7f1308d2;

        public static final int widget_course_huawei_method_two_step_two_title = 0x7f1308d3;

        public static final int widget_course_oppo_step_one_desc = 0x7f1308d4;

        public static final int widget_course_oppo_step_one_title = 0x7f1308d5;

        public static final int widget_course_oppo_step_three_desc = 0x7f1308d6;

        public static final int widget_course_oppo_step_three_title = 0x7f1308d7;

        public static final int widget_course_oppo_step_two_desc = 0x7f1308d8;

        public static final int widget_course_oppo_step_two_title = 0x7f1308d9;

        public static final int widget_course_vivo_step_one_desc = 0x7f1308da;

        public static final int widget_course_vivo_step_one_title = 0x7f1308db;

        public static final int widget_course_vivo_step_three_desc = 0x7f1308dc;

        public static final int widget_course_vivo_step_three_title = 0x7f1308dd;

        public static final int widget_course_vivo_step_two_desc = 0x7f1308de;

        public static final int widget_course_vivo_step_two_title = 0x7f1308df;

        public static final int widget_course_xiaomi_step_one_desc = 0x7f1308e0;

        public static final int widget_course_xiaomi_step_one_title = 0x7f1308e1;

        public static final int widget_course_xiaomi_step_three_desc = 0x7f1308e2;

        public static final int widget_course_xiaomi_step_three_title = 0x7f1308e3;

        public static final int widget_course_xiaomi_step_two_desc = 0x7f1308e4;

        public static final int widget_course_xiaomi_step_two_title = 0x7f1308e5;

        public static final int widget_default_plan_name = 0x7f1308e6;

        public static final int widget_delete_confirm = 0x7f1308e7;

        public static final int widget_delete_success = 0x7f1308e8;

        public static final int widget_edit_alpha = 0x7f1308e9;

        public static final int widget_edit_alpha_default = 0x7f1308ea;

        public static final int widget_edit_alpha_value = 0x7f1308eb;

        public static final int widget_edit_background_color = 0x7f1308ec;

        public static final int widget_edit_choose_plan_hint = 0x7f1308ed;

        public static final int widget_edit_create_plan = 0x7f1308ee;

        public static final int widget_edit_no_current_plan = 0x7f1308ef;

        public static final int widget_edit_no_plan = 0x7f1308f0;

        public static final int widget_edit_plan_date_missing_hint = 0x7f1308f1;

        public static final int widget_edit_plan_date_missing_remind_hint = 0x7f1308f2;

        public static final int widget_edit_plan_date_pending = 0x7f1308f3;

        public static final int widget_edit_plan_date_range = 0x7f1308f4;

        public static final int widget_edit_plan_departure = 0x7f1308f5;

        public static final int widget_edit_plan_hint = 0x7f1308f6;

        public static final int widget_edit_plan_notice_icon = 0x7f1308f7;

        public static final int widget_edit_plan_setting = 0x7f1308f8;

        public static final int widget_edit_preview = 0x7f1308f9;

        public static final int widget_edit_preview_hint = 0x7f1308fa;

        public static final int widget_edit_save = 0x7f1308fb;

        public static final int widget_how_to_add = 0x7f1308fc;

        public static final int widget_luggage_all_message = 0x7f1308fd;

        public static final int widget_luggage_empty_message = 0x7f1308fe;

        public static final int widget_luggage_empty_status = 0x7f1308ff;

        public static final int widget_luggage_more = 0x7f130900;

        public static final int widget_luggage_progress_format = 0x7f130901;

        public static final int widget_mine_add = 0x7f130902;

        public static final int widget_mine_empty = 0x7f130903;

        public static final int widget_my_widgets = 0x7f130904;

        public static final int widget_no_plan = 0x7f130905;

        public static final int widget_no_plan_hint = 0x7f130906;

        public static final int widget_pin_not_supported = 0x7f130907;

        public static final int widget_preview_bill_middle = 0x7f130908;

        public static final int widget_preview_luggage_large = 0x7f130909;

        public static final int widget_preview_reminder_small = 0x7f13090a;

        public static final int widget_preview_today_large = 0x7f13090b;

        public static final int widget_refresh = 0x7f13090c;

        public static final int widget_size_large = 0x7f13090d;

        public static final int widget_size_middle = 0x7f13090e;

        public static final int widget_size_small = 0x7f13090f;

        /**
         * The widget status entries sort as finished, underway, waiting, which is the reverse of a
         * trip's progress. State-to-text mapping should name each constant rather than rely on their
         * order.
         */
        public static final int widget_status_finished = 0x7f130910;

        public static final int widget_status_underway = 0x7f130911;

        public static final int widget_status_waiting = 0x7f130912;

        public static final int widget_title = 0x7f130913;

        public static final int widget_today_trip_date_missing_message = 0x7f130914;

        public static final int widget_today_trip_date_missing_title = 0x7f130915;

        public static final int widget_today_trip_departing_format = 0x7f130916;

        public static final int widget_today_trip_empty = 0x7f130917;

        public static final int widget_today_trip_finished_message = 0x7f130918;

        public static final int widget_today_trip_finished_title = 0x7f130919;

        public static final int widget_today_trip_in_progress_empty = 0x7f13091a;

        public static final int widget_today_trip_more_format = 0x7f13091b;

        public static final int widget_travel_remind_date_missing = 0x7f13091c;

        public static final int widget_travel_remind_date_pending = 0x7f13091d;

        public static final int widget_travel_remind_day = 0x7f13091e;

        public static final int widget_travel_remind_days_format = 0x7f13091f;

        public static final int widget_travel_remind_departure = 0x7f130920;

        public static final int widget_travel_remind_remaining = 0x7f130921;

        public static final int wo_hint = 0x7f130922;

        public static final int wrong_download_address = 0x7f130923;

        /**
         * This is the highest entry in the class, 0x7f130924, with index 0x0924, which is 2340. That
         * is well under the 16-bit entry limit of 0xffff.
         */
        public static final int xiao_hong_shu = 0x7f130924;

        /**
         * The constructor is private and the class is final, so it is never instantiated or
         * subclassed; it only holds static constants.
         */
        private string() {}
    }

    /**
     * Sorted by name with uppercase before lowercase, so dialog_default_anim follows
     * TransparentDialog. Inlined constants; never persist them across builds.
     */
    public static final class style {
        public static final int AppTransparentThemeDialog = 2131951627;
        public static final int ProgressBar_Loading = 2131951950;
        public static final int ProgressBar_Update_Grey = 2131951952;
        public static final int ProgressBar_circle = 2131951953;
        public static final int ShapeAppearanceOverlayTravelPlanCover = 2131952033;
        public static final int SplashTheme = 2131952035;
        public static final int Theme_Travel = 2131952258;
        public static final int TranslateTheme = 2131952373;
        public static final int TransparentDialog = 2131952375;
        public static final int dialog_default_anim = 2131952754;
        public static final int dialog_from_bottom_anim = 2131952755;
        public static final int dialog_from_right_anim = 2131952756;
        public static final int tab_text = 2131952757;

        private style() {}
    }

    /**
     * Each int[] lists attribute IDs in ascending order, which obtainStyledAttributes expects. Each
     * Name_attr constant is a position in that array, not an attribute ID. Example:
     * RoundImageView_radius is 7, so TypedArray slot 7 holds attribute 2130969579.
     */
    public static final class styleable {
        public static final int[] AdaptiveSizeImageView = {2130969431, 2130969433};
        public static final int AdaptiveSizeImageView_maxImageHeight = 0;
        public static final int AdaptiveSizeImageView_maxImageWidth = 1;
        public static final int[] ImageTextRemarkView = {2130969444};
        public static final int ImageTextRemarkView_minHeight = 0;
        public static final int[] IndicatorView = {2130968871, 2130968887, 2130968987, 2130969613};
        public static final int IndicatorView_colorSelected = 0;
        public static final int IndicatorView_colorUnSelected = 1;
        public static final int IndicatorView_dotSpacing = 2;
        public static final int IndicatorView_selectedShape = 3;
        public static final int[] RoundImageView = {16842996, 16842997, 2130968696, 2130968699, 2130968703, 2130968705,
                2130969267, 2130969579, 2130969918, 2130969919};
        /**
         * Height is index 1 and width index 0 because 16842996 sorts before 16842997. Index order
         * follows the array, not the field order here.
         */
        public static final int RoundImageView_android_layout_height = 1;
        public static final int RoundImageView_android_layout_width = 0;
        public static final int RoundImageView_borderColor = 2;
        public static final int RoundImageView_borderWidth = 3;
        public static final int RoundImageView_bottomLeftRadius = 4;
        public static final int RoundImageView_bottomRightRadius = 5;
        public static final int RoundImageView_layoutRatio = 6;
        public static final int RoundImageView_radius = 7;
        public static final int RoundImageView_topLeftRadius = 8;
        public static final int RoundImageView_topRightRadius = 9;
        public static final int[] TextLineIndicator = {2130969215};
        public static final int TextLineIndicator_indicatorsCount = 0;
        public static final int[] UserPreferenceCardView = {2130969558, 2130969559, 2130969560};
        public static final int UserPreferenceCardView_preferenceCardBg = 0;
        public static final int UserPreferenceCardView_preferenceEmptyIcon = 1;
        public static final int UserPreferenceCardView_preferenceTitle = 2;
        public static final int[] maxHeight_RecyclerView = {2130969430};
        public static final int maxHeight_RecyclerView_maxHeight = 0;

        private styleable() {}
    }

    /**
     * Constant ids of the app's XML resources. Code refers to them by these values, so they must match
     * the packaged resources.
     */
    public static final class xml {
        public static final int app_widget_large = 2132082688;
        public static final int app_widget_middle = 2132082689;
        public static final int app_widget_small = 2132082690;
        public static final int backup_rules = 2132082691;
        public static final int data_extraction_rules = 2132082692;
        public static final int file_provider_paths = 2132082693;
        public static final int network_security_config = 2132082694;
        public static final int network_security_config_traffic = 2132082695;
        public static final int share_file_provider = 2132082697;

        private xml() {
        }
    }
}
