package com.telvono.travel;

public final class R {

    /** Anim ids the code names; res/values/public.xml pins them. */
    public static final class anim {
        public static final int activity_alpha_in = 0x7f020023;
        public static final int activity_alpha_out = 0x7f020024;
        public static final int alpha_in = 0x7f020025;
        public static final int alpha_out = 0x7f020026;
        public static final int anim_enter_bottom_top = 0x7f020027;
        public static final int anim_exit_bottom_top = 0x7f020028;
        public static final int anim_map_guide_enter = 0x7f020029;
        public static final int anim_map_guide_exit = 0x7f02002a;
        public static final int arrow_tip_left = 0x7f02002b;
        public static final int arrow_tip_reverse_left = 0x7f02002c;
        public static final int bottom_in_animation = 0x7f02002d;
        public static final int content_deleted_in = 0x7f02000c;
        public static final int content_deleted_out = 0x7f02000d;
        public static final int guide_enter_animator = 0x7f02002e;
        public static final int guide_exit_animator = 0x7f02002f;
        public static final int guide_fade_in = 0x7f020030;
        public static final int guide_fade_out = 0x7f020031;
        public static final int guide_in = 0x7f020021;
        public static final int guide_out = 0x7f020022;
        public static final int slide_down = 0x7f020032;
        public static final int slide_up = 0x7f020033;

        private anim() {}
    }

    /** Array ids the code names; res/values/public.xml pins them. */
    public static final class array {
        public static final int hotspot = 0x7f030004;
        public static final int id_publish_manage_array = 0x7f030005;
        public static final int report_content_list = 0x7f030006;
        public static final int search_area = 0x7f030007;
        public static final int share_tab_titles = 0x7f030008;
        public static final int travel_remind_tab = 0x7f030009;

        private array() {}
    }

    /** Color ids the code names; res/values/public.xml pins them. */
    public static final class color {
        public static final int C2F_20393B = 0x7f06043a;
        public static final int C4 = 0x7f06043b;
        public static final int C4_222B45 = 0x7f06043c;
        public static final int COLOR_THEME = 0x7f06043d;
        public static final int MICB3 = 0x7f06043e;
        public static final int MICO = 0x7f06043f;
        public static final int MICO2 = 0x7f060440;
        public static final int a333333 = 0x7f060441;
        public static final int accent = 0x7f060442;
        public static final int accent_light = 0x7f060443;
        public static final int accent_ui_style_1 = 0x7f060444;
        public static final int activity_background = 0x7f060445;
        public static final int appDisableColor = 0x7f060446;
        public static final int appMainColor = 0x7f060447;
        public static final int app_background = 0x7f060448;
        public static final int app_bg_color = 0x7f060449;
        public static final int back_f8f8f8 = 0x7f06044a;
        public static final int back_ffffff = 0x7f06044b;
        public static final int baseColor = 0x7f06044c;
        public static final int bg_color_76 = 0x7f06044d;
        public static final int bg_theme = 0x7f06044e;
        public static final int black = 0x7f06044f;
        public static final int black1 = 0x7f060450;
        public static final int black30 = 0x7f060451;
        public static final int black_a30 = 0x7f060452;
        public static final int blue = 0x7f060453;
        public static final int blue_3271F2 = 0x7f060454;
        public static final int blue_5252FF = 0x7f060455;
        public static final int blue_primary = 0x7f060456;
        public static final int brand_secondary = 0x7f060457;
        public static final int brown1 = 0x7f060458;
        public static final int burnt_orange = 0x7f060459;
        public static final int c_2BFE94 = 0x7f06045a;
        public static final int c_32 = 0x7f06045b;
        public static final int c_333333 = 0x7f06045c;
        public static final int c_4175f9 = 0x7f06045d;
        public static final int c_447bfc = 0x7f06045e;
        public static final int c_4a7bfa = 0x7f06045f;
        public static final int c_5C = 0x7f060460;
        public static final int c_668ff5 = 0x7f060461;
        public static final int c_67809b = 0x7f060462;
        public static final int c_808080 = 0x7f060463;
        public static final int c_FF039B86 = 0x7f060464;
        public static final int c_FF6E6F76 = 0x7f060465;
        public static final int c_FFC0C0C2 = 0x7f060466;
        public static final int c_bca162 = 0x7f060467;
        public static final int c_black = 0x7f060468;
        public static final int c_black_30 = 0x7f060469;
        public static final int c_blue_sky = 0x7f06046a;
        public static final int c_c6d6e2 = 0x7f06046b;
        public static final int c_ebf4ff = 0x7f06046c;
        public static final int c_fcfbf9 = 0x7f06046d;
        public static final int c_ffffff = 0x7f06046e;
        public static final int c_gold = 0x7f06046f;
        public static final int c_green_bud = 0x7f060470;
        public static final int c_grey_light = 0x7f060471;
        public static final int c_grey_med = 0x7f060472;
        public static final int c_text_second = 0x7f060473;
        public static final int c_white = 0x7f060474;
        public static final int card_background = 0x7f060475;
        public static final int ce00000 = 0x7f060476;
        public static final int chat_send_disabled = 0x7f060477;
        public static final int circle_purple_stroke = 0x7f060478;
        public static final int circle_white_stroke = 0x7f060479;
        public static final int cl_1f2229 = 0x7f06047a;
        public static final int cl_1f40ff = 0x7f06047b;
        public static final int cl_333333 = 0x7f06047c;
        public static final int cl_999999 = 0x7f06047d;
        public static final int cl_D9D9D9 = 0x7f06047e;
        public static final int cl_F7F7F7 = 0x7f06047f;
        public static final int cl_bf202020 = 0x7f060480;
        public static final int cl_blue_d7e1ff = 0x7f060481;
        public static final int cl_e2e4e6 = 0x7f060482;
        public static final int cl_ff7d38 = 0x7f060483;
        public static final int color666 = 0x7f060484;
        public static final int color99 = 0x7f060485;
        public static final int colorAccent = 0x7f060486;
        public static final int colorContent = 0x7f060487;
        public static final int colorLine = 0x7f060488;
        public static final int colorMaskFillBackground = 0x7f060489;
        public static final int colorPrimary = 0x7f06048a;
        public static final int colorPrimaryBackground = 0x7f06048b;
        public static final int colorPrimaryGreen = 0x7f06048c;
        public static final int colorRemindBackground = 0x7f06048d;
        public static final int colorText123C2A = 0x7f06048e;
        public static final int colorYellow = 0x7f06048f;
        public static final int color_000_X = 0x7f060490;
        public static final int color_006AE6 = 0x7f060491;
        public static final int color_00DFC5 = 0x7f060492;
        public static final int color_080808 = 0x7f060493;
        public static final int color_151E3F = 0x7f060494;
        public static final int color_1A000000 = 0x7f060495;
        public static final int color_1A1C23 = 0x7f060496;
        public static final int color_1A222222 = 0x7f060497;
        public static final int color_1A4C54 = 0x7f060498;
        public static final int color_222222 = 0x7f060499;
        public static final int color_23C16B = 0x7f06049a;
        public static final int color_242D40 = 0x7f06049b;
        public static final int color_24B09C = 0x7f06049c;
        public static final int color_2549FF = 0x7f06049d;
        public static final int color_26535B = 0x7f06049e;
        public static final int color_2AB381 = 0x7f06049f;
        public static final int color_333333 = 0x7f0604a0;
        public static final int color_333_X = 0x7f0604a1;
        public static final int color_3367D6 = 0x7f0604a2;
        public static final int color_3374EA = 0x7f0604a3;
        public static final int color_33AB83 = 0x7f0604a4;
        public static final int color_343434 = 0x7f0604a5;
        public static final int color_394a6b = 0x7f0604a6;
        public static final int color_494949 = 0x7f0604a7;
        public static final int color_4F516A = 0x7f0604a8;
        public static final int color_626364 = 0x7f0604a9;
        public static final int color_666666 = 0x7f0604aa;
        public static final int color_666974 = 0x7f0604ab;
        public static final int color_67589E = 0x7f0604ac;
        public static final int color_6b49ff = 0x7f0604ad;
        public static final int color_80466E64 = 0x7f0604ae;
        public static final int color_80_00B285 = 0x7f0604af;
        public static final int color_979797 = 0x7f0604b0;
        public static final int color_9973ff = 0x7f0604b1;
        public static final int color_A2A2A2 = 0x7f0604b2;
        public static final int color_A6A6A6 = 0x7f0604b3;
        public static final int color_B2BDCE = 0x7f0604b4;
        public static final int color_B6BCBF = 0x7f0604b5;
        public static final int color_BBC2CC = 0x7f0604b6;
        public static final int color_C4E9FF_40 = 0x7f0604b7;
        public static final int color_C4E9FF_80 = 0x7f0604b8;
        public static final int color_C4E9FF_90 = 0x7f0604b9;
        public static final int color_D0BD7A = 0x7f06056b;
        public static final int color_D7F3F1 = 0x7f0604ba;
        public static final int color_D8D8D8 = 0x7f0604bb;
        public static final int color_DBE2E6 = 0x7f0604bc;
        public static final int color_EAB178C47 = 0x7f0604bd;
        public static final int color_ECF7FF = 0x7f0604be;
        public static final int color_EFF7F7 = 0x7f0604bf;
        public static final int color_F2EDFA = 0x7f0604c0;
        public static final int color_F7ECE8 = 0x7f0604c1;
        public static final int color_FC6B51 = 0x7f0604c2;
        public static final int color_FF615F = 0x7f0604c3;
        public static final int color_FF7746 = 0x7f0604c4;
        public static final int color_FF8357 = 0x7f0604c5;
        public static final int color_FF903A = 0x7f0604c6;
        public static final int color_FFB30F = 0x7f0604c7;
        public static final int color_FFFFFF = 0x7f0604c8;
        public static final int color_alert_common_999 = 0x7f0604c9;
        public static final int color_b5 = 0x7f0600a7;
        public static final int color_b5b5b5 = 0x7f0604ca;
        public static final int color_black = 0x7f0604cb;
        public static final int color_dbf3cc = 0x7f0604cc;
        public static final int color_dddddd = 0x7f0604cd;
        public static final int color_e2b4c4 = 0x7f0604ce;
        public static final int color_emptyTv = 0x7f0604cf;
        public static final int color_f0dbab = 0x7f0604d0;
        public static final int color_failed = 0x7f0604d1;
        public static final int color_ffffff = 0x7f0604d2;
        public static final int color_gray_5 = 0x7f0604d3;
        public static final int color_gray_6 = 0x7f0604d4;
        public static final int color_gray_7 = 0x7f0604d5;
        public static final int color_gray_9 = 0x7f0604d6;
        public static final int color_highlight = 0x7f0604d7;
        public static final int color_line_ececec = 0x7f0604d8;
        public static final int color_preview = 0x7f0604d9;
        public static final int color_primary = 0x7f0604da;
        public static final int color_selected = 0x7f0604db;
        public static final int color_tab_bg = 0x7f0604dc;
        public static final int color_tab_text = 0x7f0604dd;
        public static final int color_text_day = 0x7f0604de;
        public static final int color_text_holiday = 0x7f0604df;
        public static final int color_text_indate_day = 0x7f0604e0;
        public static final int color_text_normal = 0x7f0604e1;
        public static final int color_text_primary = 0x7f0604e2;
        public static final int color_text_select_day = 0x7f0604e3;
        public static final int color_text_special_500 = 0x7f0604e4;
        public static final int color_text_tertiary = 0x7f0604e5;
        public static final int color_text_unselected = 0x7f0604e6;
        public static final int color_theme = 0x7f0604e7;
        public static final int color_vip_link = 0x7f0604e8;
        public static final int color_warn = 0x7f0604e9;
        public static final int color_white = 0x7f0604ea;
        public static final int common_text_hint = 0x7f0604eb;
        public static final int containerColor = 0x7f0604ec;
        public static final int containerSpecialColor = 0x7f0604ed;
        public static final int count_text_color = 0x7f0604ee;
        public static final int count_text_color1 = 0x7f0604ef;
        public static final int create_bg_color = 0x7f0604f0;
        public static final int create_bg_color1 = 0x7f0604f1;
        public static final int dark_gray = 0x7f0604f2;
        public static final int day_color = 0x7f0604f3;
        public static final int divider = 0x7f0604f4;
        public static final int divider_ui_style_1 = 0x7f0604f5;
        public static final int error = 0x7f0604f6;
        public static final int error_light = 0x7f0604f7;
        public static final int f9000000 = 0x7f0604f8;
        public static final int f93df2 = 0x7f0604f9;
        public static final int ff000000 = 0x7f0604fa;
        public static final int fffefefe = 0x7f0604fb;
        public static final int functionLink = 0x7f0604fc;
        public static final int gray = 0x7f0604fd;
        public static final int gray4 = 0x7f0604fe;
        public static final int gray99 = 0x7f0604ff;
        public static final int gray_33 = 0x7f060500;
        public static final int gray_828282 = 0x7f060501;
        public static final int gray_BABABA = 0x7f060502;
        public static final int gray_text = 0x7f060503;
        public static final int grey_2 = 0x7f060504;
        public static final int grey_999999 = 0x7f060505;
        public static final int high_light = 0x7f060506;
        public static final int hotelColor = 0x7f060507;
        public static final int indentedChain = 0x7f060508;
        public static final int lightBlue_a50 = 0x7f060509;
        public static final int line = 0x7f06050a;
        public static final int line_dash = 0x7f06050b;
        public static final int line_gray = 0x7f06050c;
        public static final int logo = 0x7f06050d;
        public static final int m_main = 0x7f06050e;
        public static final int m_tips = 0x7f06050f;
        public static final int mainColor = 0x7f060510;
        public static final int mainText = 0x7f060511;
        public static final int mainTheme = 0x7f060512;
        public static final int main_primary = 0x7f060513;
        public static final int map_marker_selected_title = 0x7f060514;
        public static final int map_route_icon_default = 0x7f060515;
        public static final int map_route_index_normal = 0x7f060516;
        public static final int map_route_line = 0x7f060517;
        public static final int marker_icon_tint = 0x7f060518;
        public static final int medal_image_background = 0x7f060519;
        public static final int medal_name_get = 0x7f06051a;
        public static final int medal_time_get = 0x7f06051b;
        public static final int membership_rights_border = 0x7f06051c;
        public static final int membership_rights_category_bg = 0x7f06051d;
        public static final int membership_rights_category_divider = 0x7f06051e;
        public static final int membership_rights_category_main_title_bg_end = 0x7f06051f;
        public static final int membership_rights_category_main_title_bg_start = 0x7f060520;
        public static final int membership_rights_column_highlight_bg_start = 0x7f060521;
        public static final int membership_rights_divider_end = 0x7f060522;
        public static final int membership_rights_sub_category_center = 0x7f060523;
        public static final int nav_select = 0x7f060524;
        public static final int neutral_1 = 0x7f060525;
        public static final int neutral_14 = 0x7f060526;
        public static final int onlySet = 0x7f060527;
        public static final int orange = 0x7f060528;
        public static final int orange2 = 0x7f060529;
        public static final int payMoney = 0x7f06052a;
        public static final int placeColor = 0x7f06052b;
        public static final int plan_add_red = 0x7f06052c;
        public static final int primary = 0x7f06052d;
        public static final int primary_text = 0x7f06052e;
        public static final int primary_text_assist = 0x7f06052f;
        public static final int privateColor = 0x7f060530;
        public static final int recording_dot_active = 0x7f060531;
        public static final int recording_dot_inactive = 0x7f060532;
        public static final int recording_primary = 0x7f060533;
        public static final int recording_white = 0x7f060534;
        public static final int red_alert = 0x7f060535;
        public static final int red_btn_bg_color = 0x7f060536;
        public static final int roadbook_general_color_2 = 0x7f060537;
        public static final int roadbook_general_color_3 = 0x7f060538;
        public static final int route_arrow_highlight = 0x7f060539;
        public static final int sBg = 0x7f06053a;
        public static final int sDivider = 0x7f06053b;
        public static final int second_text_title = 0x7f06053c;
        public static final int secondary_text = 0x7f06053d;
        public static final int secondary_text_2 = 0x7f06053e;
        public static final int singleInputColor = 0x7f06053f;
        public static final int splitter = 0x7f060540;
        public static final int status_ui_style_3 = 0x7f060541;
        public static final int system_primary = 0x7f060542;
        public static final int tab_disabled = 0x7f060543;
        public static final int tab_selected_color = 0x7f060544;
        public static final int textColor = 0x7f060545;
        public static final int textColor7 = 0x7f060546;
        public static final int textPrimary = 0x7f060547;
        public static final int textSecondary = 0x7f060548;
        public static final int text_blue = 0x7f060549;
        public static final int text_disabled = 0x7f06054a;
        public static final int text_gray = 0x7f06054b;
        public static final int text_light_gray = 0x7f06054c;
        public static final int text_primary = 0x7f06054d;
        public static final int text_primary_dark = 0x7f06054e;
        public static final int text_sub = 0x7f06054f;
        public static final int text_white_60 = 0x7f060550;
        public static final int theme = 0x7f060551;
        public static final int themeLightOrange = 0x7f060552;
        public static final int theme_67767F = 0x7f060553;
        public static final int theme_red = 0x7f060554;
        public static final int theme_text_deep_black = 0x7f060555;
        public static final int theme_text_gray_blue = 0x7f060556;
        public static final int tip_blue = 0x7f060557;
        public static final int tip_red = 0x7f060558;
        public static final int transparent = 0x7f060419;
        public static final int transport_yellow_color = 0x7f060559;
        public static final int tt_color_plan_chat_header_button_bg = 0x7f06055a;
        public static final int tt_color_plan_chat_header_button_bg_disabled = 0x7f06055b;
        public static final int v2_theme_color = 0x7f06055c;
        public static final int warning = 0x7f06055d;
        public static final int white = 0x7f060439;
        public static final int white70 = 0x7f06055e;
        public static final int white_50_color = 0x7f06055f;
        public static final int white_DBDBDB = 0x7f060560;
        public static final int white_E5E5E5 = 0x7f060561;
        public static final int white_EEEEEEEE = 0x7f060562;
        public static final int white_F5F5F4 = 0x7f060563;
        public static final int white_color = 0x7f060564;
        public static final int white_fff = 0x7f060565;
        public static final int ws_alpha_white = 0x7f060566;
        public static final int ws_white = 0x7f060567;
        public static final int 置灰色 = 0x7f060568;
        public static final int 颜色黑 = 0x7f060569;
        public static final int 颜色黑50 = 0x7f06056a;

        private color() {}
    }

    /** Dimen ids the code names; res/values/public.xml pins them. */
    public static final class dimen {
        public static final int size_64 = 0x7f070000;

        private dimen() {}
    }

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

        // Names the code uses that the table lacked; res/values/public.xml pins these ids.
        public static final int add_remark = 0x7f08022c;
        public static final int app_icon_delete = 0x7f08022d;
        public static final int app_icon_expense_rule_title_close = 0x7f08022e;
        public static final int art_item_soap_filled = 0x7f08022f;
        public static final int bg_color_f5 = 0x7f080230;
        public static final int bg_detail_fragment_button = 0x7f080231;
        public static final int bg_detail_fragment_button_disable = 0x7f080232;
        public static final int bg_dots_fill = 0x7f080233;
        public static final int bg_dots_finish = 0x7f080234;
        public static final int bg_dots_start = 0x7f080235;
        public static final int bg_end_left = 0x7f080236;
        public static final int bg_end_right = 0x7f080237;
        public static final int bg_gray_r25 = 0x7f080238;
        public static final int bg_launch_map = 0x7f080239;
        public static final int bg_line_color = 0x7f08023a;
        public static final int bg_line_color_unselect = 0x7f08023b;
        public static final int bg_middle_ffffff = 0x7f08023c;
        public static final int bg_pop_whole = 0x7f08023d;
        public static final int bg_radius_8_color_e8f3ff = 0x7f08023e;
        public static final int bg_rectangle_1f87ff = 0x7f08023f;
        public static final int bg_rectangle_ffffff = 0x7f080240;
        public static final int bg_round_bottom_ffffff_10 = 0x7f080241;
        public static final int bg_round_def_color_border = 0x7f080242;
        public static final int bg_round_primary_border = 0x7f080243;
        public static final int bg_rounded_popup = 0x7f080244;
        public static final int bg_sel_day_cricle = 0x7f080245;
        public static final int bg_select_date_sel_center = 0x7f080246;
        public static final int bg_select_date_sel_left = 0x7f080247;
        public static final int bg_select_date_sel_right = 0x7f080248;
        public static final int bg_selected_route = 0x7f080249;
        public static final int bg_sharing_bill_top = 0x7f08024a;
        public static final int bg_transparent = 0x7f08024b;
        public static final int bg_unselected_route = 0x7f08024c;
        public static final int bs_selected_all_bg = 0x7f08024d;
        public static final int bs_unselected_all_bg = 0x7f08024e;
        public static final int capsule_white_bg = 0x7f08024f;
        public static final int card_traffic_expand = 0x7f080250;
        public static final int card_traffic_shrink = 0x7f080251;
        public static final int check = 0x7f080252;
        public static final int check_circle = 0x7f080253;
        public static final int choice_all = 0x7f080254;
        public static final int choice_flex_all = 0x7f080255;
        public static final int copy_icon = 0x7f080256;
        public static final int corners8_orange = 0x7f080257;
        public static final int corners8_red = 0x7f080258;
        public static final int corners8_white = 0x7f080259;
        public static final int corners8_whiteff = 0x7f08025a;
        public static final int corners8_yellow = 0x7f08025b;
        public static final int cycle_btn = 0x7f08025c;
        public static final int dashed_line_drawable = 0x7f08025d;
        public static final int default_so = 0x7f08025e;
        public static final int detail_default = 0x7f08025f;
        public static final int dialog_close = 0x7f080260;
        public static final int down = 0x7f080261;
        public static final int empty = 0x7f080262;
        public static final int evaluation = 0x7f080263;
        public static final int filter_accent_btn_bg = 0x7f080264;
        public static final int finish_occlusion_part_bg = 0x7f080265;
        public static final int head_demo4 = 0x7f080266;
        public static final int ic_ai_small = 0x7f080267;
        public static final int ic_arrow_r = 0x7f080268;
        public static final int ic_arrow_right_gray = 0x7f080269;
        public static final int ic_banner = 0x7f08026a;
        public static final int ic_bt_blue_gradient1 = 0x7f08026b;
        public static final int ic_bt_blue_stroke1 = 0x7f08026c;
        public static final int ic_calendar_date_bg = 0x7f08026d;
        public static final int ic_calendar_date_left_bg = 0x7f08026e;
        public static final int ic_calendar_date_right_bg = 0x7f08026f;
        public static final int ic_calendar_date_single_bg = 0x7f080270;
        public static final int ic_cell_selected = 0x7f080271;
        public static final int ic_cell_unselected = 0x7f080272;
        public static final int ic_choose = 0x7f080273;
        public static final int ic_collect = 0x7f080274;
        public static final int ic_common_placeholder_round = 0x7f080275;
        public static final int ic_dark_point = 0x7f080276;
        public static final int ic_date_off = 0x7f080277;
        public static final int ic_date_work = 0x7f080278;
        public static final int ic_default_header = 0x7f080279;
        public static final int ic_default_image = 0x7f08027a;
        public static final int ic_download_file = 0x7f08027b;
        public static final int ic_empty = 0x7f08027c;
        public static final int ic_guide_flag_blue = 0x7f08027d;
        public static final int ic_guide_flag_orange = 0x7f08027e;
        public static final int ic_guide_quote_blue = 0x7f08027f;
        public static final int ic_help_outline_14dp = 0x7f080280;
        public static final int ic_icon = 0x7f080281;
        public static final int ic_icon_warning_first = 0x7f080282;
        public static final int ic_icon_warning_second = 0x7f080283;
        public static final int ic_icon_warning_third = 0x7f080284;
        public static final int ic_image_placeholder = 0x7f080285;
        public static final int ic_light_point = 0x7f080286;
        public static final int ic_list_right_arrow = 0x7f080287;
        public static final int ic_luguang = 0x7f080288;
        public static final int ic_marker_bicycling = 0x7f080289;
        public static final int ic_marker_bus = 0x7f08028a;
        public static final int ic_marker_car = 0x7f08028b;
        public static final int ic_marker_driving = 0x7f08028c;
        public static final int ic_marker_plane = 0x7f08028d;
        public static final int ic_marker_train = 0x7f08028e;
        public static final int ic_marker_transit = 0x7f08028f;
        public static final int ic_marker_walking = 0x7f080290;
        public static final int ic_membership_crown_not_select = 0x7f080291;
        public static final int ic_membership_crown_select = 0x7f080292;
        public static final int ic_membership_crown_selected = 0x7f080293;
        public static final int ic_question_mark = 0x7f080294;
        public static final int ic_radio_1 = 0x7f080295;
        public static final int ic_radio_2 = 0x7f080296;
        public static final int ic_radio_checked = 0x7f080297;
        public static final int ic_resend_sharing_bill = 0x7f080298;
        public static final int ic_search_marker = 0x7f080299;
        public static final int ic_select = 0x7f08029a;
        public static final int ic_select_empty = 0x7f08029b;
        public static final int ic_select_full = 0x7f08029c;
        public static final int ic_select_medal_gradient = 0x7f08029d;
        public static final int ic_select_medal_grey = 0x7f08029e;
        public static final int ic_small_arrow_right = 0x7f08029f;
        public static final int ic_uncollect = 0x7f0802a0;
        public static final int ic_up = 0x7f0802a1;
        public static final int ic_yongcan = 0x7f0802a2;
        public static final int ic_zhushu = 0x7f0802a3;
        public static final int ico_budget_setting = 0x7f0802a4;
        public static final int icon_ai_header_refresh = 0x7f0802a5;
        public static final int icon_arrow_right = 0x7f0802a6;
        public static final int icon_bus = 0x7f0802a7;
        public static final int icon_chauffeured = 0x7f0802a8;
        public static final int icon_coach = 0x7f0802a9;
        public static final int icon_explain_face = 0x7f0802aa;
        public static final int icon_explain_logo = 0x7f0802ab;
        public static final int icon_flight = 0x7f0802ac;
        public static final int icon_girl_6_c = 0x7f0802ad;
        public static final int icon_girl_6_s = 0x7f0802ae;
        public static final int icon_map_search = 0x7f0802af;
        public static final int icon_minus = 0x7f0802b0;
        public static final int icon_minus2 = 0x7f0802b1;
        public static final int icon_no_data_book = 0x7f0802b2;
        public static final int icon_plan_removed = 0x7f0802b3;
        public static final int icon_search_big = 0x7f0802b4;
        public static final int icon_search_blue_big = 0x7f0802b5;
        public static final int icon_ship = 0x7f0802b6;
        public static final int icon_solid = 0x7f0802b7;
        public static final int icon_spark_loading = 0x7f0802b8;
        public static final int icon_subway = 0x7f0802b9;
        public static final int icon_tab_indicator = 0x7f0802ba;
        public static final int icon_tab_indicator2 = 0x7f0802bb;
        public static final int icon_tab_traffic = 0x7f0802bc;
        public static final int icon_taxi = 0x7f0802bd;
        public static final int icon_train = 0x7f0802be;
        public static final int icon_travel_detail_char_bold_right = 0x7f0802bf;
        public static final int icon_type_accommodation = 0x7f0802c0;
        public static final int icon_type_car = 0x7f0802c1;
        public static final int icon_type_city = 0x7f0802c2;
        public static final int icon_type_dining = 0x7f0802c3;
        public static final int icon_type_local = 0x7f0802c4;
        public static final int icon_type_location = 0x7f0802c5;
        public static final int icon_type_transportation = 0x7f0802c6;
        public static final int icon_wait_loading = 0x7f0802c7;
        public static final int img_blurry = 0x7f0802c8;
        public static final int img_clear_quality = 0x7f0802c9;
        public static final int img_loading_small = 0x7f0802ca;
        public static final int img_no_permission = 0x7f0802cb;
        public static final int img_watch_live = 0x7f0802cc;
        public static final int img_watermark = 0x7f0802cd;
        public static final int info_travel_bt1 = 0x7f0802ce;
        public static final int info_travel_bt3 = 0x7f0802cf;
        public static final int iv_spilt_arrow = 0x7f0802d0;
        public static final int jiao_yin = 0x7f0802d1;
        public static final int jiayin = 0x7f0802d2;
        public static final int layer_marker_detail_dialog_bg = 0x7f0802d3;
        public static final int location_start = 0x7f0802d4;
        public static final int location_through = 0x7f0802d5;
        public static final int membership_coupon_no = 0x7f0802d6;
        public static final int membership_coupon_yes = 0x7f0802d7;
        public static final int membership_rights_divider_footer = 0x7f0802d8;
        public static final int mobile_icon_delete = 0x7f0802d9;
        public static final int mobile_icon_delete_disabled = 0x7f0802da;
        public static final int occlusion_part_bg = 0x7f0802db;
        public static final int pic_from_currency_selected = 0x7f0802dc;
        public static final int pic_from_currency_unselected = 0x7f0802dd;
        public static final int pic_recognize_explain = 0x7f0802de;
        public static final int pic_triangle_down = 0x7f0802df;
        public static final int pic_triangle_up = 0x7f0802e0;
        public static final int place_holder = 0x7f0802e1;
        public static final int placeholder_image_home_recommend_search_header_city = 0x7f0802e2;
        public static final int plan_chat_report_item_selected = 0x7f0802e3;
        public static final int preview_no_vip_right_icon = 0x7f0802e4;
        public static final int preview_vip_right_icon = 0x7f0802e5;
        public static final int profile_default_avatar = 0x7f0802e6;
        public static final int remind_advice_1 = 0x7f0802e7;
        public static final int remind_advice_2 = 0x7f0802e8;
        public static final int ring = 0x7f0802e9;
        public static final int shape_9000000_7 = 0x7f0802ea;
        public static final int shape_add_button = 0x7f0802eb;
        public static final int shape_bg_3db1a0_4 = 0x7f0802ec;
        public static final int shape_bg_6e6f76_4 = 0x7f0802ed;
        public static final int shape_bg_clock = 0x7f0802ee;
        public static final int shape_bg_ffc107_cr8 = 0x7f0802ef;
        public static final int shape_bg_gradient_fbc6ff_334e2f_cr8 = 0x7f0802f0;
        public static final int shape_border_1dp_ff8844_r50 = 0x7f0802f1;
        public static final int shape_border_ff8844_r50 = 0x7f0802f2;
        public static final int shape_deep_gradient = 0x7f0802f3;
        public static final int shape_deep_gradient_2 = 0x7f0802f4;
        public static final int shape_delete_button = 0x7f0802f5;
        public static final int shape_fafafa_2dp_corner = 0x7f0802f6;
        public static final int shape_plan_chat_preview_stadium = 0x7f0802f7;
        public static final int shape_plan_chat_safe_select_all = 0x7f0802f8;
        public static final int shape_r5_s_33e6e4e5 = 0x7f0802f9;
        public static final int shape_r5_selected = 0x7f0802fa;
        public static final int shape_r6_ffffff = 0x7f0802fb;
        public static final int shape_rect_c2f_rad20 = 0x7f0802fc;
        public static final int shape_rect_c7_rad20 = 0x7f0802fd;
        public static final int shape_round_50_solid_f794c3a = 0x7f0802fe;
        public static final int shape_round_50_solid_ffffff_stroke_d7c39d = 0x7f0802ff;
        public static final int shape_solid_1f40ff_circle = 0x7f080300;
        public static final int shape_stroke_1f2229 = 0x7f080301;
        public static final int shape_stroke_ff7d38 = 0x7f080302;
        public static final int shape_white12 = 0x7f080303;
        public static final int shape_white_2dp_corner = 0x7f080304;
        public static final int share_luggage_bg = 0x7f080305;
        public static final int share_luggage_bottom = 0x7f080306;
        public static final int share_luggage_constraint_bottom = 0x7f080307;
        public static final int share_luggage_hint_icon = 0x7f080308;
        public static final int small_enclosure = 0x7f080309;
        public static final int stop_btn = 0x7f08030a;
        public static final int svg_building_solid = 0x7f08030b;
        public static final int svg_c07_31 = 0x7f08030c;
        public static final int svg_globe_solid = 0x7f08030d;
        public static final int svg_plane_solid_white = 0x7f08030e;
        public static final int svg_point_end = 0x7f08030f;
        public static final int svg_point_start = 0x7f080310;
        public static final int svg_stars_solid = 0x7f080311;
        public static final int svg_taxi_solid = 0x7f080312;
        public static final int svg_train_solid = 0x7f080313;
        public static final int text_action_btn_checked = 0x7f080314;
        public static final int text_action_btn_unchecked = 0x7f080315;
        public static final int top_item_pic_1 = 0x7f080316;
        public static final int travel_icon_mode = 0x7f080317;
        public static final int un_check = 0x7f080318;
        public static final int un_choice_all = 0x7f080319;
        public static final int unselect_circle = 0x7f08031a;
        public static final int z_select_common_cancel_buttons = 0x7f08031b;
        public static final int z_select_common_cancel_buttons_selected = 0x7f08031c;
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
        public static final int clContent = 0x7f091e00;
        public static final int iv_day_expand = 0x7f09018c;
        public static final int menu_crop = 0x7f090438;
        public static final int tvDepAddress = 0x7f091e01;
        public static final int layoutDepNavigation = 0x7f091e02;
        public static final int tvDepNavigation = 0x7f091e03;
        public static final int layoutDepDetail = 0x7f091e04;
        public static final int tvArrAddress = 0x7f091e05;
        public static final int layoutArrNavigation = 0x7f091e06;
        public static final int tvArrNavigation = 0x7f091e07;
        public static final int layoutArrDetail = 0x7f091e08;
        public static final int linePay = 0x7f091e09;
        public static final int tvReplace = 0x7f091e0a;
        public static final int tvCopy = 0x7f091e0b;
        public static final int tvSort = 0x7f091e0c;
        public static final int tvInsert = 0x7f091e0d;
        public static final int linearLayout1 = 0x7f091f00;
        public static final int linearLayout2 = 0x7f091f01;
        public static final int linearLayout3 = 0x7f091f02;
        public static final int linearLayout4 = 0x7f091f03;
        public static final int imageView1 = 0x7f091f04;
        public static final int imageView2 = 0x7f091f05;
        public static final int imageView3 = 0x7f091f06;
        public static final int imageView4 = 0x7f091f07;
        public static final int textView1 = 0x7f091f08;
        public static final int textView3 = 0x7f091f09;
        public static final int amount_text = 0x7f091f80;
        public static final int row_layout = 0x7f091f81;
        public static final int status_icon = 0x7f091f82;
        public static final int progress_bar = 0x7f091f83;
        public static final int send_status = 0x7f091f84;
      /**
       * The private constructor and the final class keep this a holder of constants only, with no
       * instances and no subclasses.
       */
        public static final int tv_arr_time_text = 0x7f090653;
        public static final int tv_gate_no = 0x7f090655;
        public static final int tv_money_text = 0x7f0906c7;
        public static final int tv_seat_type = 0x7f090656;
        public static final int ucrop = 0x7f0909d2;
        public static final int ucrop_photobox = 0x7f0909d5;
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

        public static final int eighth_label = 0x7f091100;
        public static final int eleventh_label = 0x7f091101;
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

        public static final int fifth_label = 0x7f091102;
      public static final int first = 2131296659;

        public static final int first_label = 0x7f091103;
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

        public static final int footer_view = 0x7f091104;
      public static final int form = 2131296701;

        public static final int fourth_label = 0x7f091105;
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

        public static final int ninth_label = 0x7f091106;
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

        public static final int second_label = 0x7f091107;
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

        public static final int seventh_label = 0x7f091108;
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

        public static final int sixth_label = 0x7f091109;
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

        public static final int tenth_label = 0x7f09110a;
        public static final int third_label = 0x7f09110b;
        public static final int thirteenth_label = 0x7f09110c;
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

        public static final int twelfth_label = 0x7f09110d;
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

        // Names the code uses that the table lacked; res/values/public.xml pins these ids.
        public static final int accept_text = 0x7f090a84;
        public static final int actionLayout = 0x7f090a85;
        public static final int actionText = 0x7f090a86;
        public static final int action_back_iv = 0x7f090a87;
        public static final int action_close = 0x7f090a88;
        public static final int activity_list = 0x7f090a89;
        public static final int adViewBtn = 0x7f090a8a;
        public static final int adViewRv = 0x7f090a8b;
        public static final int addIcon = 0x7f090a8c;
        public static final int addLuggageLibrary = 0x7f090a8d;
        public static final int addView = 0x7f090a8e;
        public static final int add_icon = 0x7f090a8f;
        public static final int add_people_ll = 0x7f090a90;
        public static final int added_tag = 0x7f090a91;
        public static final int addressText = 0x7f090a92;
        public static final int address_text = 0x7f090a93;
        public static final int alphaLayout = 0x7f090a94;
        public static final int appBar = 0x7f090a95;
        public static final int appBarLayout = 0x7f090a96;
        public static final int author_text = 0x7f090a97;
        public static final int avatarImage = 0x7f090a98;
        public static final int avatarImg = 0x7f090a99;
        public static final int avatarLayout = 0x7f090a9a;
        public static final int avatarName = 0x7f090a9b;
        public static final int avatar_image = 0x7f090a9c;
        public static final int avatar_view = 0x7f090a9d;
        public static final int avv = 0x7f090a9e;
        public static final int back_button = 0x7f090a9f;
        public static final int back_icon = 0x7f090aa0;
        public static final int badge = 0x7f090aa1;
        public static final int badge_icon = 0x7f090aa2;
        public static final int balanceText = 0x7f090aa3;
        public static final int banner = 0x7f090aa4;
        public static final int bar = 0x7f090aa5;
        public static final int bill_first_text = 0x7f090aa6;
        public static final int bill_title_text = 0x7f090aa7;
        public static final int bindPhoneImageOne = 0x7f090aa8;
        public static final int bindPhoneImageTwo = 0x7f090aa9;
        public static final int bindPhoneTextOne = 0x7f090aaa;
        public static final int bindPhoneTextThree = 0x7f090aab;
        public static final int bindPhoneTextTwo = 0x7f090aac;
        public static final int biv_add = 0x7f090aad;
        public static final int biv_image = 0x7f090aae;
        public static final int bottomLayout = 0x7f090aaf;
        public static final int bottomLine = 0x7f090ab0;
        public static final int bottomView = 0x7f090ab1;
        public static final int bottom_container = 0x7f090ab2;
        public static final int bottom_divider = 0x7f090ab3;
        public static final int bottom_layout = 0x7f090ab4;
        public static final int bottom_line = 0x7f090ab5;
        public static final int bottom_line_one = 0x7f090ab6;
        public static final int bottom_line_three = 0x7f090ab7;
        public static final int bottom_line_two = 0x7f090ab8;
        public static final int bottom_shadow_layout = 0x7f090aba;
        public static final int btnDelete = 0x7f090abb;
        public static final int btnMore = 0x7f090abc;
        public static final int btnSearch = 0x7f090abd;
        public static final int btn_bottom_add = 0x7f090abe;
        public static final int btn_bottom_map = 0x7f090abf;
        public static final int btn_bottom_trans = 0x7f090ac0;
        public static final int btn_remove = 0x7f090ac1;
        public static final int budgetText = 0x7f090ac2;
        public static final int budget_label_text = 0x7f090ac3;
        public static final int budget_unit_text = 0x7f090ac4;
        public static final int bus_first_text = 0x7f090ac5;
        public static final int bus_image = 0x7f090ac6;
        public static final int bus_second_text = 0x7f090ac7;
        public static final int bus_third_text = 0x7f090ac8;
        public static final int button = 0x7f090ac9;
        public static final int buy_shadow = 0x7f090aca;
        public static final int buy_text = 0x7f090acb;
        public static final int byTxt = 0x7f090acc;
        public static final int caBue = 0x7f090acd;
        public static final int caFast = 0x7f090ace;
        public static final int caMedium = 0x7f090acf;
        public static final int calendarView = 0x7f090ad0;
        public static final int camera_text = 0x7f090ad1;
        public static final int cancelText = 0x7f090ad2;
        public static final int cancel_text = 0x7f090ad3;
        public static final int caption = 0x7f090ad4;
        public static final int cardBinding = 0x7f090ad5;
        public static final int cardCountText = 0x7f090ad6;
        public static final int cardImageTextView = 0x7f090ad7;
        public static final int catEye = 0x7f090ad8;
        public static final int categoryRecyclerView = 0x7f090ad9;
        public static final int categoryTitleLayout = 0x7f090ada;
        public static final int cb_check = 0x7f090adb;
        public static final int cb_checked = 0x7f090adc;
        public static final int cell_img_0 = 0x7f090add;
        public static final int cell_img_1 = 0x7f090ade;
        public static final int cell_img_2 = 0x7f090adf;
        public static final int cell_img_3 = 0x7f090ae0;
        public static final int cell_img_4 = 0x7f090ae1;
        public static final int cell_img_5 = 0x7f090ae2;
        public static final int chartView = 0x7f090ae3;
        public static final int chat_list = 0x7f090ae4;
        public static final int checkAllView = 0x7f090ae5;
        public static final int checkBox = 0x7f090ae6;
        public static final int checkIV = 0x7f090ae7;
        public static final int checkIcon = 0x7f090ae8;
        public static final int checkView = 0x7f090ae9;
        public static final int check_box = 0x7f090aea;
        public static final int checkbox = 0x7f090aeb;
        public static final int checkedImage = 0x7f090aec;
        public static final int cityRecommendView = 0x7f090aed;
        public static final int city_icon = 0x7f090aee;
        public static final int city_list = 0x7f090aef;
        public static final int city_name = 0x7f090af0;
        public static final int city_second_text = 0x7f090af1;
        public static final int city_text = 0x7f090af2;
        public static final int ck_select = 0x7f090af3;
        public static final int cl1 = 0x7f090af4;
        public static final int clMiddle = 0x7f090af5;
        public static final int clTripDriverItem = 0x7f090af6;
        public static final int cl_root = 0x7f090af7;
        public static final int clear_arrow_icon = 0x7f090af8;
        public static final int clear_button = 0x7f090af9;
        public static final int clear_container = 0x7f090afa;
        public static final int clear_icon = 0x7f090afb;
        public static final int clear_iv = 0x7f090afc;
        public static final int clear_label_text = 0x7f090afd;
        public static final int clear_value_text = 0x7f090afe;
        public static final int closeView = 0x7f090aff;
        public static final int codeEditText = 0x7f090b00;
        public static final int code_input = 0x7f090b01;
        public static final int collectCountText = 0x7f090b02;
        public static final int collectText = 0x7f090b03;
        public static final int collection_icon = 0x7f090b04;
        public static final int colorView = 0x7f090b05;
        public static final int comment_list = 0x7f090b06;
        public static final int compass_button = 0x7f090b07;
        public static final int component_image = 0x7f090b08;
        public static final int condition_text = 0x7f090b09;
        public static final int confirmText = 0x7f090b0a;
        public static final int confirm_button = 0x7f090b0b;
        public static final int confirm_text = 0x7f090b0c;
        public static final int container = 0x7f090b0d;
        public static final int containerLayout = 0x7f090b0e;
        public static final int contentHome = 0x7f090b0f;
        public static final int contentLayout = 0x7f090b10;
        public static final int contentLocations = 0x7f090b11;
        public static final int contentProfile = 0x7f090b12;
        public static final int contentTxt = 0x7f090b13;
        public static final int contentView = 0x7f090b14;
        public static final int content_layout = 0x7f090b15;
        public static final int content_text = 0x7f090b16;
        public static final int countDownText = 0x7f090b18;
        public static final int countText = 0x7f090b19;
        public static final int countryLayout = 0x7f090b1a;
        public static final int countryText = 0x7f090b1b;
        public static final int countryView = 0x7f090b1c;
        public static final int couponCountText = 0x7f090b1d;
        public static final int couponLayout = 0x7f090b1e;
        public static final int course_subtitle_text = 0x7f090b1f;
        public static final int course_title_text = 0x7f090b20;
        public static final int cover = 0x7f090b21;
        public static final int coverImage = 0x7f090b22;
        public static final int coverImg = 0x7f090b23;
        public static final int cover_image = 0x7f090b24;
        public static final int cover_theme = 0x7f090b25;
        public static final int cover_title_text = 0x7f090b26;
        public static final int cover_view = 0x7f090b27;
        public static final int creatorTxt = 0x7f090b28;
        public static final int currency_image = 0x7f090b29;
        public static final int currency_text = 0x7f090b2a;
        public static final int dachuangImage = 0x7f090b2b;
        public static final int dateImage = 0x7f090b2c;
        public static final int dateText = 0x7f090b2d;
        public static final int date_layout = 0x7f090b2e;
        public static final int date_text = 0x7f090b2f;
        public static final int date_view = 0x7f090b30;
        public static final int dayList = 0x7f090b31;
        public static final int dayText = 0x7f090b32;
        public static final int dayTxt = 0x7f090b33;
        public static final int day_layout = 0x7f090b34;
        public static final int day_list = 0x7f090b35;
        public static final int day_shadow_layout = 0x7f090b36;
        public static final int day_text = 0x7f090b37;
        public static final int day_title_text = 0x7f090b38;
        public static final int day_wheel = 0x7f090b39;
        public static final int days_label_text = 0x7f090b3a;
        public static final int days_text = 0x7f090b3b;
        public static final int decoration = 0x7f090b3c;
        public static final int degreesView = 0x7f090b3d;
        public static final int delete = 0x7f090b3e;
        public static final int deleteBtn = 0x7f090b3f;
        public static final int deleteImage = 0x7f090b40;
        public static final int delete_icon = 0x7f090b41;
        public static final int descTxt = 0x7f090b42;
        public static final int desc_text = 0x7f090b43;
        public static final int desc_view = 0x7f090b44;
        public static final int descriptionText = 0x7f090b45;
        public static final int descriptionView = 0x7f090b46;
        public static final int description_text = 0x7f090b47;
        public static final int detailBackArrow = 0x7f090b48;
        public static final int detailInbox = 0x7f090b49;
        public static final int detailSetting = 0x7f090b4a;
        public static final int detailSharePoi = 0x7f090b4b;
        public static final int detailShopCart = 0x7f090b4c;
        public static final int detail_bill_tab_detail = 0x7f090b4d;
        public static final int detail_bill_tab_statistics = 0x7f090b4e;
        public static final int detail_layout = 0x7f090b4f;
        public static final int detail_text = 0x7f090b50;
        public static final int detail_trip_day_view = 0x7f090b51;
        public static final int detailsRow = 0x7f090b52;
        public static final int dislikeButton = 0x7f090b53;
        public static final int distance_text = 0x7f090b54;
        public static final int dividerBottom = 0x7f090b55;
        public static final int dividerLine = 0x7f090b56;
        public static final int dividerTop = 0x7f090b57;
        public static final int dividerView = 0x7f090b58;
        public static final int divider_bottom = 0x7f090b59;
        public static final int divider_top = 0x7f090b5a;
        public static final int divider_view = 0x7f090b5b;
        public static final int downArrowIcon = 0x7f090b5c;
        public static final int downArrowIcon2 = 0x7f090b5d;
        public static final int dpShadowLayout = 0x7f090b5e;
        public static final int dropShadowLayout = 0x7f090b5f;
        public static final int dropShadowLayout2 = 0x7f090b60;
        public static final int dropShadowOne = 0x7f090b61;
        public static final int dropShadowTwo = 0x7f090b62;
        public static final int duration_riv = 0x7f090b63;
        public static final int duration_text = 0x7f090b64;
        public static final int duration_tv = 0x7f090b65;
        public static final int edit = 0x7f090b66;
        public static final int editBtn = 0x7f090b67;
        public static final int editRemind = 0x7f090b68;
        public static final int editText = 0x7f090b69;
        public static final int edit_text = 0x7f090b6a;
        public static final int emptyBinding = 0x7f090b6b;
        public static final int emptyFrame = 0x7f090b6c;
        public static final int empty_text = 0x7f090b6d;
        public static final int endText = 0x7f090b6e;
        public static final int end_num_ed = 0x7f090b71;
        public static final int errorView = 0x7f090b73;
        public static final int et_detail = 0x7f090b74;
        public static final int et_new_name = 0x7f090b75;
        public static final int et_remark = 0x7f090b76;
        public static final int et_time = 0x7f090b77;
        public static final int evaluate_title = 0x7f090b78;
        public static final int expire_image = 0x7f090b79;
        public static final int explainTitleText = 0x7f090b7a;
        public static final int extra_text = 0x7f090b7b;
        public static final int extra_view = 0x7f090b7c;
        public static final int fansCountText = 0x7f090b7d;
        public static final int fansLabel = 0x7f090b7e;
        public static final int favorite_button = 0x7f090b7f;
        public static final int favorite_icon = 0x7f090b80;
        public static final int fbSharing = 0x7f090b81;
        public static final int fifthTextView = 0x7f090b82;
        public static final int filterImage = 0x7f090b83;
        public static final int filterImageOne = 0x7f090b84;
        public static final int filterImageTwo = 0x7f090b85;
        public static final int filterImageView = 0x7f090b86;
        public static final int firstImage = 0x7f090b87;
        public static final int firstLayout = 0x7f090b88;
        public static final int firstRadioButton = 0x7f090b89;
        public static final int firstShadowLayout = 0x7f090b8a;
        public static final int firstText = 0x7f090b8b;
        public static final int firstTextView = 0x7f090b8c;
        public static final int first_action_text = 0x7f090b8d;
        public static final int first_container = 0x7f090b8e;
        public static final int first_filter_image = 0x7f090b8f;
        public static final int first_icon = 0x7f090b90;
        public static final int first_image = 0x7f090b91;
        public static final int first_map_text = 0x7f090b92;
        public static final int first_option_desc_text = 0x7f090b93;
        public static final int first_option_layout = 0x7f090b94;
        public static final int first_radio_button = 0x7f090b95;
        public static final int first_tab_text = 0x7f090b96;
        public static final int first_text = 0x7f090b97;
        public static final int flChart = 0x7f090b98;
        public static final int fl_container = 0x7f090b99;
        public static final int floatingController = 0x7f090b9a;
        public static final int followCountText = 0x7f090b9b;
        public static final int followLabel = 0x7f090b9c;
        public static final int follow_shadow = 0x7f090b9d;
        public static final int footer = 0x7f090b9e;
        public static final int footerLayout = 0x7f090b9f;
        public static final int footer_layout = 0x7f090ba0;
        public static final int footprintsCancelText = 0x7f090ba1;
        public static final int footprintsConfirmText = 0x7f090ba2;
        public static final int footprintsLayout = 0x7f090ba3;
        public static final int footprintsTitleText = 0x7f090ba4;
        public static final int fourthText = 0x7f090ba5;
        public static final int fourthTextView = 0x7f090ba6;
        public static final int fourth_image = 0x7f090ba7;
        public static final int fragmentContainer = 0x7f090ba8;
        public static final int frameLayout = 0x7f090ba9;
        public static final int frame_layout = 0x7f090baa;
        public static final int groupLayout = 0x7f090bab;
        public static final int guide_image_1 = 0x7f090bac;
        public static final int guide_image_10 = 0x7f090bad;
        public static final int guide_image_11 = 0x7f090bae;
        public static final int guide_image_2 = 0x7f090baf;
        public static final int guide_image_3 = 0x7f090bb0;
        public static final int guide_image_4 = 0x7f090bb1;
        public static final int guide_image_5 = 0x7f090bb2;
        public static final int guide_image_6 = 0x7f090bb3;
        public static final int guide_image_7 = 0x7f090bb4;
        public static final int guide_image_8 = 0x7f090bb5;
        public static final int guide_image_9 = 0x7f090bb6;
        public static final int guide_title_text = 0x7f090bb7;
        public static final int guideline = 0x7f090bb8;
        public static final int head_title = 0x7f090bb9;
        public static final int headerFrame = 0x7f090bba;
        public static final int headerLayout = 0x7f090bbb;
        public static final int headerText = 0x7f090bbc;
        public static final int header_container = 0x7f090bbd;
        public static final int header_layout = 0x7f090bbe;
        public static final int header_text = 0x7f090bbf;
        public static final int hintText = 0x7f090bc0;
        public static final int hint_text = 0x7f090bc1;
        public static final int historyCountText = 0x7f090bc2;
        public static final int historyLabel = 0x7f090bc3;
        public static final int history_layout = 0x7f090bc4;
        public static final int history_list = 0x7f090bc5;
        public static final int hot_layout = 0x7f090bc6;
        public static final int hot_list = 0x7f090bc7;
        public static final int hour_wheel = 0x7f090bc8;
        public static final int ibLike = 0x7f090bc9;
        public static final int iconImage = 0x7f090bca;
        public static final int iconImg = 0x7f090bcb;
        public static final int iconView = 0x7f090bcc;
        public static final int icon_add = 0x7f090bcd;
        public static final int icon_check_box = 0x7f090bce;
        public static final int icon_drag = 0x7f090bcf;
        public static final int icon_image = 0x7f090bd0;
        public static final int icon_layout = 0x7f090bd1;
        public static final int icon_more = 0x7f090bd2;
        public static final int icon_right = 0x7f090bd3;
        public static final int icon_view = 0x7f090bd4;
        public static final int image = 0x7f090bd5;
        public static final int imageFifth = 0x7f090bd6;
        public static final int imageFilterView = 0x7f090bd7;
        public static final int imageFirst = 0x7f090bd8;
        public static final int imageFour = 0x7f090bd9;
        public static final int imageFourth = 0x7f090bda;
        public static final int imageIcon = 0x7f090bdb;
        public static final int imageLeft = 0x7f090bdc;
        public static final int imageOne = 0x7f090bdd;
        public static final int imagePlanCover = 0x7f090bde;
        public static final int imagePlanCoverBg = 0x7f090bdf;
        public static final int imageRight = 0x7f090be0;
        public static final int imageSecond = 0x7f090be1;
        public static final int imageSeventh = 0x7f090be2;
        public static final int imageSixth = 0x7f090be3;
        public static final int imageTextRemark = 0x7f090be4;
        public static final int imageTextRemarkLodging = 0x7f090be5;
        public static final int imageThird = 0x7f090be6;
        public static final int imageThree = 0x7f090be7;
        public static final int imageTwo = 0x7f090be8;
        public static final int imageView = 0x7f090be9;
        public static final int image_add_view = 0x7f090bea;
        public static final int image_avatar = 0x7f090beb;
        public static final int image_close = 0x7f090bec;
        public static final int image_close_view = 0x7f090bed;
        public static final int image_collect = 0x7f090bee;
        public static final int image_empty = 0x7f090bef;
        public static final int image_filter = 0x7f090bf0;
        public static final int image_left = 0x7f090bf1;
        public static final int image_link_error = 0x7f090bf2;
        public static final int image_preview = 0x7f090bf3;
        public static final int image_right = 0x7f090bf4;
        public static final int image_think = 0x7f090bf5;
        public static final int image_view = 0x7f090bf6;
        public static final int imet = 0x7f090bf7;
        public static final int img_collect = 0x7f090bf8;
        public static final int img_rb = 0x7f090bf9;
        public static final int in = 0x7f090bfa;
        public static final int includeTitle = 0x7f090bfb;
        public static final int incomeText = 0x7f090bfc;
        public static final int indicatorView = 0x7f090bfd;
        public static final int infoText = 0x7f090bfe;
        public static final int infoTextFive = 0x7f090bff;
        public static final int infoTextFour = 0x7f090c00;
        public static final int infoTextOne = 0x7f090c01;
        public static final int infoTextSeven = 0x7f090c02;
        public static final int infoTextSix = 0x7f090c03;
        public static final int infoTextThree = 0x7f090c04;
        public static final int infoTextTwo = 0x7f090c05;
        public static final int infoTitleLayout = 0x7f090c06;
        public static final int info_layout = 0x7f090c07;
        public static final int info_shadow_layout = 0x7f090c08;
        public static final int innerLayout = 0x7f090c09;
        public static final int inputEdit = 0x7f090c0a;
        public static final int insert = 0x7f090c0b;
        public static final int inviteText = 0x7f090c0c;
        public static final int invite_title = 0x7f090c0d;
        public static final int item = 0x7f090c0e;
        public static final int itemLay = 0x7f090c0f;
        public static final int item_container = 0x7f090c10;
        public static final int item_locationsearch_collect = 0x7f090c11;
        public static final int item_recommend_close = 0x7f090c12;
        public static final int item_smart_create_add_btn = 0x7f090c13;
        public static final int iv = 0x7f090c14;
        public static final int iv0 = 0x7f090c15;
        public static final int ivAdd = 0x7f090c16;
        public static final int ivAddToTravel = 0x7f090c17;
        public static final int ivAddress = 0x7f090c18;
        public static final int ivAvatar = 0x7f090c19;
        public static final int ivCheck = 0x7f090c1a;
        public static final int ivClose = 0x7f090c1b;
        public static final int ivCollect = 0x7f090c1c;
        public static final int ivDelete = 0x7f090c1d;
        public static final int ivEdit = 0x7f090c1e;
        public static final int ivEmail = 0x7f090c1f;
        public static final int ivIcon = 0x7f090c20;
        public static final int ivImg = 0x7f090c21;
        public static final int ivLuggageIcon = 0x7f090c22;
        public static final int ivMember = 0x7f090c23;
        public static final int ivMemberAvatar = 0x7f090c24;
        public static final int ivMemberIcon = 0x7f090c25;
        public static final int ivMemberSign = 0x7f090c26;
        public static final int ivMemberSignChoose = 0x7f090c27;
        public static final int ivMessageAvatar = 0x7f090c28;
        public static final int ivMessageIcon = 0x7f090c29;
        public static final int ivPhone = 0x7f090c2a;
        public static final int ivRight = 0x7f090c2b;
        public static final int ivRotate = 0x7f090c2c;
        public static final int ivSplitIcon = 0x7f090c2d;
        public static final int ivStatusIcon = 0x7f090c2e;
        public static final int ivTag = 0x7f090c2f;
        public static final int ivTools = 0x7f090c30;
        public static final int ivTransport = 0x7f090c31;
        public static final int ivWayIcon = 0x7f090c32;
        public static final int iv_added = 0x7f090c33;
        public static final int iv_address = 0x7f090c34;
        public static final int iv_app_widget = 0x7f090c35;
        public static final int iv_attire = 0x7f090c36;
        public static final int iv_choose = 0x7f090c37;
        public static final int iv_collect = 0x7f090c38;
        public static final int iv_go = 0x7f090c39;
        public static final int iv_home_bg = 0x7f090c3a;
        public static final int iv_icon5 = 0x7f090c3b;
        public static final int iv_item_share_one_icon = 0x7f090c3c;
        public static final int iv_left_avatar = 0x7f090c3d;
        public static final int iv_medalIcon = 0x7f090c3e;
        public static final int iv_miles_desc = 0x7f090c3f;
        public static final int iv_photo = 0x7f090c40;
        public static final int iv_preview = 0x7f090c41;
        public static final int iv_refund = 0x7f090c42;
        public static final int iv_right_avatar = 0x7f090c43;
        public static final int labelText = 0x7f090c44;
        public static final int label_1 = 0x7f090c45;
        public static final int label_2 = 0x7f090c46;
        public static final int label_3 = 0x7f090c47;
        public static final int label_text = 0x7f090c48;
        public static final int language = 0x7f090c49;
        public static final int layout = 0x7f090c4a;
        public static final int layoutArrival = 0x7f090c4b;
        public static final int layoutC = 0x7f090c4c;
        public static final int layoutContent = 0x7f090c4d;
        public static final int layoutContentMain = 0x7f090c4e;
        public static final int layoutEighth = 0x7f090c4f;
        public static final int layoutEmpty = 0x7f090c50;
        public static final int layoutF = 0x7f090c51;
        public static final int layoutFifth = 0x7f090c52;
        public static final int layoutFirst = 0x7f090c53;
        public static final int layoutFour = 0x7f090c54;
        public static final int layoutFourth = 0x7f090c55;
        public static final int layoutG = 0x7f090c56;
        public static final int layoutH = 0x7f090c57;
        public static final int layoutHeader = 0x7f090c58;
        public static final int layoutI = 0x7f090c59;
        public static final int layoutJ = 0x7f090c5a;
        public static final int layoutK = 0x7f090c5b;
        public static final int layoutL = 0x7f090c5c;
        public static final int layoutLine = 0x7f090c5d;
        public static final int layoutList = 0x7f090c5e;
        public static final int layoutNinth = 0x7f090c5f;
        public static final int layoutOne = 0x7f090c60;
        public static final int layoutSecond = 0x7f090c61;
        public static final int layoutSeventh = 0x7f090c62;
        public static final int layoutSixth = 0x7f090c63;
        public static final int layoutThird = 0x7f090c64;
        public static final int layoutThree = 0x7f090c65;
        public static final int layoutTwo = 0x7f090c66;
        public static final int layout_bottom = 0x7f090c67;
        public static final int layout_bus_route = 0x7f090c68;
        public static final int layout_check = 0x7f090c69;
        public static final int layout_content = 0x7f090c6a;
        public static final int layout_header = 0x7f090c6b;
        public static final int layout_page = 0x7f090c6c;
        public static final int layout_route = 0x7f090c6d;
        public static final int layout_section1 = 0x7f090c6e;
        public static final int layout_title = 0x7f090c6f;
        public static final int layout_toolbar = 0x7f090c70;
        public static final int layout_top = 0x7f090c71;
        public static final int leftLayout = 0x7f090c72;
        public static final int left_column = 0x7f090c73;
        public static final int left_icon = 0x7f090c74;
        public static final int light_divider = 0x7f090c75;
        public static final int light_image_2 = 0x7f090c76;
        public static final int light_image_3 = 0x7f090c77;
        public static final int light_image_4 = 0x7f090c78;
        public static final int likeButton = 0x7f090c79;
        public static final int likeCountText = 0x7f090c7a;
        public static final int limitView = 0x7f090c7b;
        public static final int linarmain = 0x7f090c7c;
        public static final int line = 0x7f090c7d;
        public static final int line1 = 0x7f090c7e;
        public static final int line2 = 0x7f090c7f;
        public static final int lineView = 0x7f090c80;
        public static final int line_sel = 0x7f090c81;
        public static final int line_view = 0x7f090c82;
        public static final int linear5 = 0x7f090c83;
        public static final int linearLayout = 0x7f090c84;
        public static final int linearLayout8 = 0x7f090c85;
        public static final int linearLayoutFour = 0x7f090c86;
        public static final int linearLayoutOne = 0x7f090c87;
        public static final int linearLayoutThree = 0x7f090c88;
        public static final int linearLayoutTwo = 0x7f090c89;
        public static final int list_detail = 0x7f090c8a;
        public static final int list_weather = 0x7f090c8b;
        public static final int ll1 = 0x7f090c8c;
        public static final int ll2 = 0x7f090c8d;
        public static final int ll3 = 0x7f090c8e;
        public static final int ll4 = 0x7f090c8f;
        public static final int ll5 = 0x7f090c90;
        public static final int ll6 = 0x7f090c91;
        public static final int ll7 = 0x7f090c92;
        public static final int llBottomMember = 0x7f090c93;
        public static final int llCategory = 0x7f090c94;
        public static final int llCountDown = 0x7f090c95;
        public static final int ll_addr = 0x7f090c96;
        public static final int ll_datepicker = 0x7f090c97;
        public static final int ll_datepicker_inside = 0x7f090c98;
        public static final int ll_datepicker_inside_date = 0x7f090c99;
        public static final int ll_datepicker_inside_time = 0x7f090c9a;
        public static final int ll_edit = 0x7f090c9b;
        public static final int ll_like_poi = 0x7f090c9c;
        public static final int ll_mask = 0x7f090c9d;
        public static final int ll_op_hours = 0x7f090c9e;
        public static final int ll_phone = 0x7f090c9f;
        public static final int ll_rcmd = 0x7f090ca0;
        public static final int ll_routes_plan = 0x7f090ca1;
        public static final int ll_share_poi = 0x7f090ca2;
        public static final int ll_tag = 0x7f090ca3;
        public static final int lly_main = 0x7f090ca4;
        public static final int loadingImage = 0x7f090ca5;
        public static final int loading_bar = 0x7f090ca6;
        public static final int locate_button = 0x7f090ca7;
        public static final int locationName = 0x7f090ca8;
        public static final int locationPlanView = 0x7f090ca9;
        public static final int locationText = 0x7f090caa;
        public static final int location_cover = 0x7f090cab;
        public static final int location_layout = 0x7f090cac;
        public static final int location_marker = 0x7f090cad;
        public static final int location_mood_chip = 0x7f090cae;
        public static final int location_mood_tag = 0x7f090caf;
        public static final int location_name_view = 0x7f090cb0;
        public static final int location_rv = 0x7f090cb1;
        public static final int location_text = 0x7f090cb2;
        public static final int location_wheel = 0x7f090cb3;
        public static final int logoImage = 0x7f090cb4;
        public static final int luggageInput = 0x7f090cb5;
        public static final int luggageTV = 0x7f090cb6;
        public static final int luggage_container = 0x7f090cb7;
        public static final int luggage_divider = 0x7f090cb8;
        public static final int luggage_first_text = 0x7f090cb9;
        public static final int luggage_second_text = 0x7f090cba;
        public static final int luggage_text = 0x7f090cbb;
        public static final int luggage_title_text = 0x7f090cbc;
        public static final int lunarText = 0x7f090cbd;
        public static final int mainLayout = 0x7f090cbe;
        public static final int main_content = 0x7f090cbf;
        public static final int main_layout = 0x7f090cc0;
        public static final int maincurrency = 0x7f090cc1;
        public static final int mapSiteRc = 0x7f090cc2;
        public static final int mapView = 0x7f090cc3;
        public static final int map_container = 0x7f090cc4;
        public static final int map_loading_two = 0x7f090cc6;
        public static final int map_loading_view = 0x7f090330;
        public static final int mark_tv = 0x7f090cc7;
        public static final int markerOne = 0x7f090cc8;
        public static final int markerThree = 0x7f090cc9;
        public static final int markerTwo = 0x7f090cca;
        public static final int marker_title = 0x7f090ccb;
        public static final int mask = 0x7f090ccc;
        public static final int mask2 = 0x7f090ccd;
        public static final int medalImage = 0x7f090cce;
        public static final int medalLayout = 0x7f090ccf;
        public static final int medalLayoutFive = 0x7f090cd0;
        public static final int medalLayoutFour = 0x7f090cd1;
        public static final int medalLayoutOne = 0x7f090cd2;
        public static final int medalLayoutThree = 0x7f090cd3;
        public static final int medalLayoutTwo = 0x7f090cd4;
        public static final int medalNoPaddingText = 0x7f090cd5;
        public static final int medalRecyclerView = 0x7f090cd6;
        public static final int medalRelativeThree = 0x7f090cd7;
        public static final int medalRelativeTwo = 0x7f090cd8;
        public static final int medalText = 0x7f090cd9;
        public static final int medalTextFour = 0x7f090cda;
        public static final int medalTextOne = 0x7f090cdb;
        public static final int medalTextThree = 0x7f090cdc;
        public static final int medalTextTwo = 0x7f090cdd;
        public static final int medalView = 0x7f090cde;
        public static final int medal_icon = 0x7f090cdf;
        public static final int medal_image = 0x7f090ce0;
        public static final int medal_text = 0x7f090ce1;
        public static final int memberAvatar = 0x7f090ce2;
        public static final int memberLayout = 0x7f090ce3;
        public static final int memberList = 0x7f090ce4;
        public static final int member_arrow_icon = 0x7f090ce5;
        public static final int member_list = 0x7f090ce6;
        public static final int member_name_text = 0x7f090ce7;
        public static final int menuList = 0x7f090ce8;
        public static final int messageText = 0x7f090ce9;
        public static final int message_text = 0x7f090cea;
        public static final int meta = 0x7f090ceb;
        public static final int middleLayout = 0x7f090ced;
        public static final int middle_icon = 0x7f090cee;
        public static final int minute_wheel = 0x7f090cef;
        public static final int moneyTxt = 0x7f090cf0;
        public static final int month_wheel = 0x7f090cf1;
        public static final int mood_badge = 0x7f090cf2;
        public static final int mood_icon = 0x7f090cf3;
        public static final int mood_icon_view = 0x7f090cf4;
        public static final int mood_image_marker = 0x7f090cf5;
        public static final int mood_marker = 0x7f090cf7;
        public static final int mood_text = 0x7f090cf8;
        public static final int moreLocationBtnRv = 0x7f090cf9;
        public static final int more_text = 0x7f090cfa;
        public static final int mute_check_box = 0x7f090cfb;
        public static final int mute_container = 0x7f090cfc;
        public static final int myCount = 0x7f090cfd;
        public static final int nameText = 0x7f090cfe;
        public static final int nameTxt = 0x7f090cff;
        public static final int name_arrow_icon = 0x7f090d00;
        public static final int name_label_text = 0x7f090d01;
        public static final int name_text = 0x7f090d02;
        public static final int name_view = 0x7f090d03;
        public static final int navigate_text = 0x7f090d04;
        public static final int nextImg = 0x7f090d05;
        public static final int nick_name_text = 0x7f090d06;
        public static final int nickname_label = 0x7f090d07;
        public static final int nickname_text = 0x7f090d08;
        public static final int night_line = 0x7f090d09;
        public static final int noPaddingTextView = 0x7f090d0a;
        public static final int noteText = 0x7f090d0b;
        public static final int note_text = 0x7f090d0c;
        public static final int notice_label_text = 0x7f090d0d;
        public static final int notice_value_text = 0x7f090d0e;
        public static final int notification_image = 0x7f090d0f;
        public static final int notify_icon = 0x7f090d10;
        public static final int num_ed = 0x7f090d11;
        public static final int numberKeyboard = 0x7f090d12;
        public static final int opacitySeekBar = 0x7f090d13;
        public static final int opacityText = 0x7f090d14;
        public static final int operation_icon = 0x7f090d15;
        public static final int option1_button = 0x7f090d16;
        public static final int option2_button = 0x7f090d17;
        public static final int option3_button = 0x7f090d18;
        public static final int option4_button = 0x7f090d19;
        public static final int option_container = 0x7f090d1a;
        public static final int optionsLayout = 0x7f090d1b;
        public static final int order = 0x7f090d1c;
        public static final int orderEntryLayout = 0x7f090d1d;
        public static final int orderLayout = 0x7f090d1e;
        public static final int overlay = 0x7f090d1f;
        public static final int overlay_layout = 0x7f090d20;
        public static final int ownerLayout = 0x7f090d21;
        public static final int ownerView = 0x7f090d22;
        public static final int pager = 0x7f090d23;
        public static final int pager_content = 0x7f090d24;
        public static final int panelLayout = 0x7f090d25;
        public static final int passwordEditText = 0x7f090d26;
        public static final int paymentText = 0x7f090d27;
        public static final int pb_main_dl = 0x7f090d28;
        public static final int phoneEditText = 0x7f090d29;
        public static final int photoImage = 0x7f090d2a;
        public static final int photo_image = 0x7f090d2b;
        public static final int photo_list = 0x7f090d2c;
        public static final int pick_check_indicator = 0x7f090d2d;
        public static final int picture = 0x7f090d2e;
        public static final int pin_arrow_icon = 0x7f090d2f;
        public static final int pin_check_box = 0x7f090d30;
        public static final int pin_container = 0x7f090d31;
        public static final int placeList = 0x7f090d32;
        public static final int plan1 = 0x7f090d33;
        public static final int planView = 0x7f090d34;
        public static final int plan_cancel_button = 0x7f090d35;
        public static final int plan_check_box = 0x7f090d36;
        public static final int plan_confirm_button = 0x7f090d37;
        public static final int plan_day_text = 0x7f090d38;
        public static final int plan_divider = 0x7f090d39;
        public static final int plan_icon = 0x7f090d3a;
        public static final int plan_icon_view = 0x7f090d3b;
        public static final int plan_item_title_text = 0x7f090d3c;
        public static final int plan_layout = 0x7f090d3d;
        public static final int plan_list = 0x7f090d3e;
        public static final int plan_location_text = 0x7f090d3f;
        public static final int plan_recycler = 0x7f090d40;
        public static final int plan_recycler_view = 0x7f090d41;
        public static final int plan_subtitle_text = 0x7f090d42;
        public static final int plan_title_text = 0x7f090d43;
        public static final int poiDetailMapRl = 0x7f090d44;
        public static final int poiDetailRv = 0x7f090d45;
        public static final int poiMapView = 0x7f090d46;
        public static final int poiPhotoSelectIndicator = 0x7f090d47;
        public static final int poiRatingRl = 0x7f090d48;
        public static final int poi_recycler_view = 0x7f090d49;
        public static final int point_image = 0x7f090d4b;
        public static final int pointsLabel = 0x7f090d4c;
        public static final int pointsText = 0x7f090d4d;
        public static final int previewIcon = 0x7f090d4e;
        public static final int previewLayout = 0x7f090d4f;
        public static final int previewText = 0x7f090d50;
        public static final int previewView = 0x7f090d51;
        public static final int preview_image = 0x7f090d52;
        public static final int price_desc_tv = 0x7f090d53;
        public static final int price_layout = 0x7f090d54;
        public static final int price_riv = 0x7f090d55;
        public static final int price_text = 0x7f090d56;
        public static final int price_tv = 0x7f090d57;
        public static final int primaryText = 0x7f090d58;
        public static final int primary_text = 0x7f090d59;
        public static final int privacyTitleText = 0x7f090d5a;
        public static final int progressBar = 0x7f090d5b;
        public static final int project_day_tv = 0x7f090d5c;
        public static final int provinceLayout = 0x7f090d5d;
        public static final int provinceText = 0x7f090d5e;
        public static final int provinceView = 0x7f090d5f;
        public static final int publicImage = 0x7f090d60;
        public static final int publishImage = 0x7f090d61;
        public static final int publishRecyclerView = 0x7f090d62;
        public static final int radioButton1 = 0x7f090d63;
        public static final int radioButton2 = 0x7f090d64;
        public static final int radioGroup = 0x7f090d65;
        public static final int radioGroupTabs = 0x7f090d66;
        public static final int radioOption_five = 0x7f090d67;
        public static final int radioOption_one = 0x7f090d68;
        public static final int radioOption_three = 0x7f090d69;
        public static final int radioOption_two = 0x7f090d6a;
        public static final int radioTab1 = 0x7f090d6b;
        public static final int radioTab2 = 0x7f090d6c;
        public static final int radioTab3 = 0x7f090d6d;
        public static final int radio_btn_big = 0x7f090d6e;
        public static final int radio_btn_middle = 0x7f090d6f;
        public static final int radio_btn_small = 0x7f090d70;
        public static final int radio_button_2 = 0x7f090d71;
        public static final int ratingDetailFl = 0x7f090d72;
        public static final int rating_text = 0x7f090d73;
        public static final int rcmdLikeRv = 0x7f090d74;
        public static final int rcmdLocationRv = 0x7f090d75;
        public static final int rcmdVerticalRv = 0x7f090d76;
        public static final int recognize_edit_text = 0x7f090d77;
        public static final int recognize_icon_view = 0x7f090d78;
        public static final int recognize_list = 0x7f090d79;
        public static final int recyclerCollect = 0x7f090d7a;
        public static final int recyclerFirst = 0x7f090d7b;
        public static final int recyclerLibrary = 0x7f090d7c;
        public static final int recyclerLodging = 0x7f090d7d;
        public static final int recyclerLuggage = 0x7f090d7e;
        public static final int recyclerOne = 0x7f090d7f;
        public static final int recyclerSecond = 0x7f090d80;
        public static final int recyclerThird = 0x7f090d81;
        public static final int recyclerThree = 0x7f090d82;
        public static final int recyclerTwo = 0x7f090d83;
        public static final int recyclerView = 0x7f090d84;
        public static final int recycler_bottom = 0x7f090d85;
        public static final int recycler_daily = 0x7f090d86;
        public static final int recycler_hourly = 0x7f090d87;
        public static final int recycler_list = 0x7f090d88;
        public static final int recycler_top = 0x7f090d89;
        public static final int recycler_view = 0x7f090d8a;
        public static final int refreshLayout = 0x7f090d8b;
        public static final int regenerateButton = 0x7f090d8c;
        public static final int regionImage = 0x7f090d8d;
        public static final int relativeContainer = 0x7f090d8e;
        public static final int relativeLayout = 0x7f090d8f;
        public static final int relativeLayout1 = 0x7f090d90;
        public static final int relativeLayout2 = 0x7f090d91;
        public static final int relativeLayout4 = 0x7f090d92;
        public static final int relativeLayoutThree = 0x7f090d93;
        public static final int relativeLayoutTwo = 0x7f090d94;
        public static final int reportButton = 0x7f090d95;
        public static final int report_container = 0x7f090d96;
        public static final int report_list = 0x7f090d97;
        public static final int report_text = 0x7f090d98;
        public static final int resetText = 0x7f090d99;
        public static final int rest_tv = 0x7f090d9a;
        public static final int resultText = 0x7f090d9b;
        public static final int result_layout = 0x7f090d9c;
        public static final int result_list = 0x7f090d9d;
        public static final int rg = 0x7f090d9e;
        public static final int rightImg = 0x7f090d9f;
        public static final int rightLayout = 0x7f090da0;
        public static final int right_column = 0x7f090da1;
        public static final int right_icon = 0x7f090da2;
        public static final int right_iv = 0x7f090da3;
        public static final int rl1 = 0x7f090da4;
        public static final int rlCakeHeader = 0x7f090da5;
        public static final int rlContent = 0x7f090da6;
        public static final int rlItem = 0x7f090da7;
        public static final int rlItemMember = 0x7f090da8;
        public static final int rl_attire = 0x7f090da9;
        public static final int rl_dl = 0x7f090daa;
        public static final int rl_dl_success = 0x7f090dab;
        public static final int rl_img_0 = 0x7f090dac;
        public static final int rl_img_1 = 0x7f090dad;
        public static final int rly_content = 0x7f090dae;
        public static final int rly_main = 0x7f090daf;
        public static final int rootIC = 0x7f090db0;
        public static final int root_view = 0x7f090db1;
        public static final int root_view_three = 0x7f090db2;
        public static final int round_image = 0x7f090db3;
        public static final int route_icon = 0x7f090db4;
        public static final int row = 0x7f090db5;
        public static final int rset_riv = 0x7f090db6;
        public static final int rvForDetailMore = 0x7f090db7;
        public static final int rv_detail_list_three = 0x7f090db8;
        public static final int satellite_button = 0x7f090db9;
        public static final int scroll_view = 0x7f090dba;
        public static final int searchIconImage = 0x7f090dbb;
        public static final int search_edit = 0x7f090dbc;
        public static final int search_icon = 0x7f090dbd;
        public static final int search_text = 0x7f090dbe;
        public static final int secondIconImage = 0x7f090dbf;
        public static final int secondImage = 0x7f090dc0;
        public static final int secondLayout = 0x7f090dc1;
        public static final int secondNoPaddingText = 0x7f090dc2;
        public static final int secondRadioButton = 0x7f090dc3;
        public static final int secondShadowLayout = 0x7f090dc4;
        public static final int secondText = 0x7f090dc5;
        public static final int secondTextView = 0x7f090dc6;
        public static final int second_action_text = 0x7f090dc7;
        public static final int second_container = 0x7f090dc8;
        public static final int second_filter_image = 0x7f090dc9;
        public static final int second_icon = 0x7f090dca;
        public static final int second_image = 0x7f090dcb;
        public static final int second_map_text = 0x7f090dcc;
        public static final int second_option_layout = 0x7f090dcd;
        public static final int second_radio_button = 0x7f090dce;
        public static final int second_tab_text = 0x7f090dcf;
        public static final int second_text = 0x7f090dd0;
        public static final int second_wheelview = 0x7f090dd1;
        public static final int secondaryText = 0x7f090dd2;
        public static final int secondary_text = 0x7f090dd3;
        public static final int selectImg = 0x7f090dd4;
        public static final int selectView = 0x7f090dd5;
        public static final int select_cancel_button = 0x7f090dd6;
        public static final int select_recyclerView = 0x7f090dd7;
        public static final int select_state_iv = 0x7f090dd8;
        public static final int selected_tag = 0x7f090dd9;
        public static final int selection_check_view = 0x7f090dda;
        public static final int setting_bill_label_tv = 0x7f090ddb;
        public static final int setting_cancel_button = 0x7f090ddc;
        public static final int setting_layout = 0x7f090ddd;
        public static final int setting_title_text = 0x7f090dde;
        public static final int settingsIcon = 0x7f090ddf;
        public static final int settingsLayout = 0x7f090de0;
        public static final int shadowLayout = 0x7f090de1;
        public static final int shadowLayoutOne = 0x7f090de2;
        public static final int shadowLayoutTwo = 0x7f090de3;
        public static final int shadow_layout = 0x7f090de4;
        public static final int shareCountTxt = 0x7f090de5;
        public static final int shareLayout = 0x7f090de6;
        public static final int shareTextFour = 0x7f090de7;
        public static final int shareTextOne = 0x7f090de8;
        public static final int shareTextThree = 0x7f090de9;
        public static final int shareTextTwo = 0x7f090dea;
        public static final int share_button = 0x7f090deb;
        public static final int share_icon = 0x7f090dec;
        public static final int share_text = 0x7f090ded;
        public static final int sharerTxt = 0x7f090dee;
        public static final int showDate = 0x7f090def;
        public static final int sixthTextView = 0x7f090df0;
        public static final int sizeLayout = 0x7f090df1;
        public static final int sl_0 = 0x7f090df2;
        public static final int sl_1 = 0x7f090df3;
        public static final int sl_2 = 0x7f090df4;
        public static final int sl_3 = 0x7f090df5;
        public static final int sl_4 = 0x7f090df6;
        public static final int sl_5 = 0x7f090df7;
        public static final int sl_day_item = 0x7f090df8;
        public static final int sl_like_poi_container = 0x7f090df9;
        public static final int sl_poi_container = 0x7f090dfa;
        public static final int sl_rating_detail_container = 0x7f090dfb;
        public static final int sl_routes_plan = 0x7f090dfc;
        public static final int sl_trip_item = 0x7f090dfd;
        public static final int slide_bar = 0x7f090dfe;
        public static final int smart_neaten_route_loading = 0x7f090dff;
        public static final int sortOldButton = 0x7f090e00;
        public static final int spaceView = 0x7f090e01;
        public static final int space_bottom = 0x7f090e02;
        public static final int spacer = 0x7f090e03;
        public static final int startText = 0x7f090e05;
        public static final int start_text = 0x7f090e08;
        public static final int statusText = 0x7f090e0b;
        public static final int status_text = 0x7f090e0c;
        public static final int stopover_edit_text = 0x7f090e0d;
        public static final int stopover_recyclerView = 0x7f090e0e;
        public static final int sub_state = 0x7f090e0f;
        public static final int sub_txt = 0x7f090e10;
        public static final int submitText = 0x7f090e11;
        public static final int submit_text = 0x7f090e12;
        public static final int subtitle = 0x7f090e13;
        public static final int subtitleText = 0x7f090e14;
        public static final int subtitle_text = 0x7f090e15;
        public static final int summaryText = 0x7f090e16;
        public static final int sv = 0x7f090e18;
        public static final int switchView = 0x7f090e19;
        public static final int switch_view = 0x7f090e1a;
        public static final int symbolTxt = 0x7f090e1b;
        public static final int tabLayout = 0x7f090e1c;
        public static final int tabName = 0x7f090e1d;
        public static final int tabText = 0x7f090e1e;
        public static final int tab_comment_layout = 0x7f090e1f;
        public static final int tab_divider = 0x7f090e20;
        public static final int tab_footer_layout = 0x7f090e21;
        public static final int tab_menu_layout = 0x7f090e22;
        public static final int tab_name = 0x7f090e23;
        public static final int tab_overview_layout = 0x7f090e24;
        public static final int tab_photo_layout = 0x7f090e25;
        public static final int tab_route_layout = 0x7f090e26;
        public static final int tag_layout = 0x7f090e27;
        public static final int tag_leave_people_label_tv = 0x7f090e28;
        public static final int tag_leave_people_list_tv = 0x7f090e29;
        public static final int tag_leave_people_tv = 0x7f090e2a;
        public static final int tag_leave_people_tv_del = 0x7f090e2b;
        public static final int tag_people_list_tv = 0x7f090e2c;
        public static final int tag_share_member_id = 0x7f090e2d;
        public static final int tag_text = 0x7f090e2e;
        public static final int taxiImage = 0x7f090e2f;
        public static final int temperature_text = 0x7f090e30;
        public static final int text = 0x7f090e31;
        public static final int textEight = 0x7f090e32;
        public static final int textEighth = 0x7f090e33;
        public static final int textFifth = 0x7f090e34;
        public static final int textFirst = 0x7f090e35;
        public static final int textFive = 0x7f090e36;
        public static final int textFour = 0x7f090e37;
        public static final int textFourth = 0x7f090e38;
        public static final int textNine = 0x7f090e39;
        public static final int textNumber = 0x7f090e3a;
        public static final int textOne = 0x7f090e3b;
        public static final int textPaddingFifth = 0x7f090e3c;
        public static final int textPaddingFirst = 0x7f090e3d;
        public static final int textPaddingFourth = 0x7f090e3e;
        public static final int textPaddingSecond = 0x7f090e3f;
        public static final int textPaddingSixth = 0x7f090e40;
        public static final int textPaddingThird = 0x7f090e41;
        public static final int textSecond = 0x7f090e42;
        public static final int textSeven = 0x7f090e43;
        public static final int textSeventh = 0x7f090e44;
        public static final int textSix = 0x7f090e45;
        public static final int textSixth = 0x7f090e46;
        public static final int textTen = 0x7f090e47;
        public static final int textThird = 0x7f090e48;
        public static final int textThree = 0x7f090e49;
        public static final int textTwo = 0x7f090e4a;
        public static final int textView = 0x7f090e4b;
        public static final int textView2 = 0x7f090e4c;
        public static final int textView77 = 0x7f090e4d;
        public static final int textView787 = 0x7f090e4e;
        public static final int textView80 = 0x7f090e4f;
        public static final int textViewFive = 0x7f090e50;
        public static final int textViewFour = 0x7f090e51;
        public static final int textViewOne = 0x7f090e52;
        public static final int textViewSeven = 0x7f090e53;
        public static final int textViewSix = 0x7f090e54;
        public static final int textViewThree = 0x7f090e55;
        public static final int textViewTwo = 0x7f090e56;
        public static final int text_city = 0x7f090e57;
        public static final int text_date = 0x7f090e58;
        public static final int text_des = 0x7f090e59;
        public static final int text_desc = 0x7f090e5a;
        public static final int text_detail_desc = 0x7f090e5b;
        public static final int text_first = 0x7f090e5c;
        public static final int text_fourth = 0x7f090e5d;
        public static final int text_home_title = 0x7f090e5e;
        public static final int text_humidity = 0x7f090e5f;
        public static final int text_link_error = 0x7f090e60;
        public static final int text_message = 0x7f090e61;
        public static final int text_pressure = 0x7f090e62;
        public static final int text_price = 0x7f090e63;
        public static final int text_second = 0x7f090e64;
        public static final int text_subtitle = 0x7f090e65;
        public static final int text_summary = 0x7f090e66;
        public static final int text_temp = 0x7f090e67;
        public static final int text_think_message = 0x7f090e68;
        public static final int text_think_title = 0x7f090e69;
        public static final int text_third = 0x7f090e6a;
        public static final int text_tip = 0x7f090e6b;
        public static final int text_title = 0x7f090e6c;
        public static final int text_tv = 0x7f090e6d;
        public static final int text_update = 0x7f090e6e;
        public static final int text_value1 = 0x7f090e6f;
        public static final int text_value2 = 0x7f090e70;
        public static final int text_value3 = 0x7f090e71;
        public static final int text_value4 = 0x7f090e72;
        public static final int text_value6 = 0x7f090e73;
        public static final int text_view = 0x7f090e74;
        public static final int text_wind = 0x7f090e75;
        public static final int themeList = 0x7f090e76;
        public static final int thinkView = 0x7f090e77;
        public static final int thirdNoPaddingText = 0x7f090e78;
        public static final int thirdRadioButton = 0x7f090e79;
        public static final int thirdShadowLayout = 0x7f090e7a;
        public static final int thirdText = 0x7f090e7b;
        public static final int thirdTextView = 0x7f090e7c;
        public static final int third_action_text = 0x7f090e7d;
        public static final int third_icon = 0x7f090e7e;
        public static final int third_image = 0x7f090e7f;
        public static final int third_option_layout = 0x7f090e80;
        public static final int third_option_text = 0x7f090e81;
        public static final int third_tab_text = 0x7f090e82;
        public static final int third_text = 0x7f090e83;
        public static final int thumbImage = 0x7f090e84;
        public static final int thumbnail = 0x7f090e85;
        public static final int time_layout = 0x7f090e86;
        public static final int time_riv = 0x7f090e87;
        public static final int time_text = 0x7f090e88;
        public static final int time_tv = 0x7f090e89;
        public static final int tipText = 0x7f090e8a;
        public static final int tip_text = 0x7f090e8b;
        public static final int tipsImg = 0x7f090e8c;
        public static final int tipsTxt = 0x7f090e8d;
        public static final int tips_icon_view = 0x7f090e8e;
        public static final int tips_text = 0x7f090e8f;
        public static final int tips_title_text = 0x7f090e90;
        public static final int title2 = 0x7f090e91;
        public static final int titleBar = 0x7f090e92;
        public static final int titleBinding = 0x7f090e93;
        public static final int titleLayout = 0x7f090e94;
        public static final int titleText = 0x7f090e95;
        public static final int titleTxt = 0x7f090e96;
        public static final int title_bar = 0x7f090e97;
        public static final int title_binding = 0x7f090e98;
        public static final int title_layout = 0x7f090e99;
        public static final int title_text = 0x7f090e9a;
        public static final int title_tv = 0x7f090e9b;
        public static final int toStatusTxt = 0x7f090e9c;
        public static final int top_container = 0x7f090e9d;
        public static final int top_divider = 0x7f090e9e;
        public static final int top_layout = 0x7f090e9f;
        public static final int top_line_ll = 0x7f090ea0;
        public static final int top_shadow_layout = 0x7f090ea1;
        public static final int topic_view = 0x7f090ea2;
        public static final int totalText = 0x7f090ea3;
        public static final int total_currency_tv = 0x7f090ea4;
        public static final int total_price_tv = 0x7f090ea5;
        public static final int total_price_tv_hint = 0x7f090ea6;
        public static final int total_text = 0x7f090ea7;
        public static final int traffic = 0x7f090ea8;
        public static final int trafficImage = 0x7f090ea9;
        public static final int traffic_button = 0x7f090eaa;
        public static final int train_container = 0x7f090eab;
        public static final int trajectory_title = 0x7f090eaf;
        public static final int transport_marker = 0x7f090eb2;
        public static final int travel_empty_text = 0x7f090eb3;
        public static final int travel_plan = 0x7f090eb4;
        public static final int tv1 = 0x7f090eb5;
        public static final int tv2 = 0x7f090eb6;
        public static final int tv3 = 0x7f090eb7;
        public static final int tv4 = 0x7f090eb8;
        public static final int tvAddNewMemory = 0x7f090eb9;
        public static final int tvAddNewSchedule = 0x7f090eba;
        public static final int tvAddToHome = 0x7f090ebb;
        public static final int tvAddress = 0x7f090ebc;
        public static final int tvAllMemory = 0x7f090ebd;
        public static final int tvAllOperation = 0x7f090ebe;
        public static final int tvAllShare = 0x7f090ebf;
        public static final int tvAreaTag = 0x7f090ec0;
        public static final int tvBill = 0x7f090ec1;
        public static final int tvComboName = 0x7f090ec2;
        public static final int tvContent = 0x7f090ec3;
        public static final int tvCopyLink = 0x7f090ec4;
        public static final int tvCouponTicket = 0x7f090ec5;
        public static final int tvDate = 0x7f090ec6;
        public static final int tvDay = 0x7f090ec7;
        public static final int tvDayTitle = 0x7f090ec8;
        public static final int tvDelete = 0x7f090ec9;
        public static final int tvDesc = 0x7f090eca;
        public static final int tvEdit = 0x7f090ecb;
        public static final int tvFailReason = 0x7f090ecc;
        public static final int tvFillOneClick = 0x7f090ecd;
        public static final int tvFirst = 0x7f090ece;
        public static final int tvFourth = 0x7f090ecf;
        public static final int tvHidden = 0x7f090ed0;
        public static final int tvHint = 0x7f090ed1;
        public static final int tvLadderPriceText = 0x7f090ed2;
        public static final int tvLiaison = 0x7f090ed3;
        public static final int tvMemberName = 0x7f090ed4;
        public static final int tvMessageContent = 0x7f090ed5;
        public static final int tvMessageName = 0x7f090ed6;
        public static final int tvMineTitle = 0x7f090ed7;
        public static final int tvName = 0x7f090ed8;
        public static final int tvOldPrice = 0x7f090ed9;
        public static final int tvOutline = 0x7f090eda;
        public static final int tvPayNumber = 0x7f090edb;
        public static final int tvPrice = 0x7f090edc;
        public static final int tvQuit = 0x7f090edd;
        public static final int tvRemove = 0x7f090ede;
        public static final int tvScore = 0x7f090edf;
        public static final int tvSecond = 0x7f090ee0;
        public static final int tvShare = 0x7f090ee1;
        public static final int tvText = 0x7f090ee2;
        public static final int tvThird = 0x7f090ee3;
        public static final int tvTime = 0x7f090ee4;
        public static final int tvTip = 0x7f090ee5;
        public static final int tvTitle = 0x7f090ee6;
        public static final int tvTripDay = 0x7f090ee7;
        public static final int tvUpdateContent = 0x7f090ee8;
        public static final int tvView = 0x7f090ee9;
        public static final int tvWayName = 0x7f090eea;
        public static final int tv_add_plan = 0x7f090eeb;
        public static final int tv_add_template_hint = 0x7f090eec;
        public static final int tv_add_template_hint2 = 0x7f090eed;
        public static final int tv_add_template_hint3 = 0x7f090eee;
        public static final int tv_advice = 0x7f090eef;
        public static final int tv_bar = 0x7f090ef0;
        public static final int tv_begin_time = 0x7f090ef1;
        public static final int tv_bus_title = 0x7f090ef2;
        public static final int tv_check_box = 0x7f090ef3;
        public static final int tv_collect = 0x7f090ef4;
        public static final int tv_content_two = 0x7f090ef5;
        public static final int tv_current = 0x7f090ef6;
        public static final int tv_datepicker_day_desc6 = 0x7f090ef7;
        public static final int tv_datepicker_day_desc7 = 0x7f090ef8;
        public static final int tv_datepicker_day_desc8 = 0x7f090ef9;
        public static final int tv_datepicker_end_date = 0x7f090efa;
        public static final int tv_datepicker_end_date2 = 0x7f090efb;
        public static final int tv_datepicker_end_date3 = 0x7f090efc;
        public static final int tv_datepicker_start_date = 0x7f090efd;
        public static final int tv_datepicker_time = 0x7f090efe;
        public static final int tv_days_desc = 0x7f090eff;
        public static final int tv_days_range = 0x7f090f00;
        public static final int tv_done = 0x7f090f01;
        public static final int tv_edit_plan_create = 0x7f090f02;
        public static final int tv_edit_plan_create2 = 0x7f090f03;
        public static final int tv_edit_remind_cancel = 0x7f090f04;
        public static final int tv_edit_remind_end_time = 0x7f090f05;
        public static final int tv_edit_remind_select_date = 0x7f090f06;
        public static final int tv_edit_remind_select_date2 = 0x7f090f07;
        public static final int tv_edit_remind_select_remind_item = 0x7f090f08;
        public static final int tv_endpoint = 0x7f090f09;
        public static final int tv_fill_start_date = 0x7f090f0a;
        public static final int tv_fill_start_date2 = 0x7f090f0b;
        public static final int tv_gangedName = 0x7f090f0c;
        public static final int tv_heading_addr = 0x7f090f0d;
        public static final int tv_heading_like = 0x7f090f0e;
        public static final int tv_heading_phone = 0x7f090f0f;
        public static final int tv_heading_reccomend = 0x7f090f10;
        public static final int tv_history_bar = 0x7f090f11;
        public static final int tv_history_content = 0x7f090f12;
        public static final int tv_hot_content = 0x7f090f13;
        public static final int tv_intro = 0x7f090f14;
        public static final int tv_item_share_one_count = 0x7f090f15;
        public static final int tv_item_share_one_info = 0x7f090f16;
        public static final int tv_item_share_one_name = 0x7f090f17;
        public static final int tv_item_share_one_title = 0x7f090f18;
        public static final int tv_left_name = 0x7f090f19;
        public static final int tv_location_rating = 0x7f090f1a;
        public static final int tv_miles_desc = 0x7f090f1b;
        public static final int tv_number = 0x7f090f1c;
        public static final int tv_outline = 0x7f090f1d;
        public static final int tv_page = 0x7f090f1e;
        public static final int tv_plan = 0x7f090f1f;
        public static final int tv_poi = 0x7f090f20;
        public static final int tv_poi_addr = 0x7f090f21;
        public static final int tv_poi_detail_rating = 0x7f090f22;
        public static final int tv_poi_hour = 0x7f090f23;
        public static final int tv_poi_name = 0x7f090f24;
        public static final int tv_poi_phone = 0x7f090f25;
        public static final int tv_poi_prompt = 0x7f090f26;
        public static final int tv_previous = 0x7f090f27;
        public static final int tv_price = 0x7f090f28;
        public static final int tv_rating = 0x7f090f29;
        public static final int tv_remarks = 0x7f090f2a;
        public static final int tv_remove = 0x7f090f2b;
        public static final int tv_right_name = 0x7f090f2c;
        public static final int tv_save_fill = 0x7f090f2d;
        public static final int tv_save_fill2 = 0x7f090f2e;
        public static final int tv_scenic_spot = 0x7f090f2f;
        public static final int tv_schedule_name = 0x7f090f30;
        public static final int tv_select_all = 0x7f090f31;
        public static final int tv_select_count = 0x7f090f32;
        public static final int tv_select_date2 = 0x7f090f33;
        public static final int tv_select_remind_item = 0x7f090f34;
        public static final int tv_select_remind_item2 = 0x7f090f35;
        public static final int tv_select_template = 0x7f090f36;
        public static final int tv_show_map = 0x7f090f37;
        public static final int tv_skip = 0x7f090f38;
        public static final int tv_smart_sort = 0x7f090f39;
        public static final int tv_sponsor = 0x7f090f3a;
        public static final int tv_tab = 0x7f090f3b;
        public static final int tv_tab_day = 0x7f090f3c;
        public static final int tv_tab_title = 0x7f090f3d;
        public static final int tv_tag = 0x7f090f3e;
        public static final int tv_temp_max = 0x7f090f3f;
        public static final int tv_temp_min = 0x7f090f40;
        public static final int tv_temper = 0x7f090f41;
        public static final int tv_temperature = 0x7f090f42;
        public static final int tv_three_toSort = 0x7f090f43;
        public static final int tv_three_vehicle = 0x7f090f44;
        public static final int tv_three_walk_time = 0x7f090f45;
        public static final int tv_three_walking_distance = 0x7f090f46;
        public static final int tv_title_two = 0x7f090f47;
        public static final int tv_total_consume = 0x7f090f48;
        public static final int tv_trip_name = 0x7f090f49;
        public static final int tv_two_toSort = 0x7f090f4a;
        public static final int tv_update_text = 0x7f090f4b;
        public static final int tv_user_count = 0x7f090f4c;
        public static final int tv_week_day = 0x7f090f4d;
        public static final int txAction = 0x7f090f4e;
        public static final int txAdd = 0x7f090f4f;
        public static final int txBottom = 0x7f090f50;
        public static final int txC = 0x7f090f51;
        public static final int txD = 0x7f090f52;
        public static final int txDName = 0x7f090f53;
        public static final int txDeleteOneDay = 0x7f090f54;
        public static final int txE = 0x7f090f55;
        public static final int txEName = 0x7f090f56;
        public static final int txF = 0x7f090f57;
        public static final int txF1 = 0x7f090f58;
        public static final int txFSub = 0x7f090f59;
        public static final int txFirst = 0x7f090f5a;
        public static final int txH = 0x7f090f5b;
        public static final int txI = 0x7f090f5c;
        public static final int txJ = 0x7f090f5d;
        public static final int txJName = 0x7f090f5e;
        public static final int txK = 0x7f090f5f;
        public static final int txLibrarySecond = 0x7f090f60;
        public static final int txLuggageFirst = 0x7f090f61;
        public static final int txLuggageSecond = 0x7f090f62;
        public static final int txRestar = 0x7f090f63;
        public static final int txSecond = 0x7f090f64;
        public static final int txStay = 0x7f090f65;
        public static final int txSubmit = 0x7f090f66;
        public static final int txThird = 0x7f090f67;
        public static final int txTitle = 0x7f090f68;
        public static final int tx_pre_view = 0x7f090f69;
        public static final int tx_title = 0x7f090f6a;
        public static final int txt_add_route = 0x7f090f6b;
        public static final int txt_add_schedule = 0x7f090f6c;
        public static final int txt_distance = 0x7f090f6d;
        public static final int txt_fees = 0x7f090f6e;
        public static final int txt_route_info = 0x7f090f6f;
        public static final int txt_time = 0x7f090f70;
        public static final int typeButton = 0x7f090f71;
        public static final int type_container = 0x7f090f72;
        public static final int type_rg = 0x7f090f73;
        public static final int ucarImage = 0x7f090f74;
        public static final int underlineText = 0x7f090f75;
        public static final int underlineTextView = 0x7f090f76;
        public static final int underline_text = 0x7f090f77;
        public static final int unit_text = 0x7f090f78;
        public static final int upgradeText = 0x7f090f79;
        public static final int user_mood_marker = 0x7f090f7a;
        public static final int userecode = 0x7f090f7b;
        public static final int v_bg_deco_left = 0x7f090f7c;
        public static final int v_cover_bg = 0x7f090f7d;
        public static final int v_pinned = 0x7f090f7e;
        public static final int v_selected = 0x7f090f7f;
        public static final int v_team_bg = 0x7f090f80;
        public static final int v_unread = 0x7f090f81;
        public static final int value = 0x7f090f82;
        public static final int value4Text = 0x7f090f83;
        public static final int valueText = 0x7f090f84;
        public static final int videoCover = 0x7f090f85;
        public static final int video_rb = 0x7f090f86;
        public static final int view2 = 0x7f090f87;
        public static final int view3 = 0x7f090f88;
        public static final int viewColor = 0x7f090f89;
        public static final int viewDivider = 0x7f090f8a;
        public static final int viewF = 0x7f090f8b;
        public static final int viewIndicator = 0x7f090f8c;
        public static final int viewLine = 0x7f090f8d;
        public static final int viewLock = 0x7f090f8e;
        public static final int viewManage = 0x7f090f8f;
        public static final int viewTripButton = 0x7f090f90;
        public static final int view_count_tv = 0x7f090f91;
        public static final int view_divider = 0x7f090f92;
        public static final int view_first = 0x7f090f93;
        public static final int view_home_divider = 0x7f090f94;
        public static final int view_margin = 0x7f090f95;
        public static final int view_mine_divider = 0x7f090f96;
        public static final int view_second = 0x7f090f97;
        public static final int view_splitter = 0x7f090f98;
        public static final int view_twice = 0x7f090f99;
        public static final int vipLayout = 0x7f090f9a;
        public static final int vp2 = 0x7f090f9b;
        public static final int vp_add_temp_btn_tv = 0x7f090f9c;
        public static final int vp_empty_action_tv = 0x7f090f9d;
        public static final int vp_empty_btn_tv = 0x7f090f9e;
        public static final int vp_empty_context_tv = 0x7f090f9f;
        public static final int vp_empty_img_iv = 0x7f090fa0;
        public static final int vp_empty_message_one_tv = 0x7f090fa1;
        public static final int vp_empty_message_tv = 0x7f090fa2;
        public static final int vp_line = 0x7f090fa3;
        public static final int vp_load_end_view = 0x7f090fa4;
        public static final int vp_load_more_tv = 0x7f090fa5;
        public static final int vp_plan_recommend_btn_tv = 0x7f090fa6;
        public static final int vp_space_temp_clay = 0x7f090fa7;
        public static final int vp_view_temp_btn_tv = 0x7f090fa8;
        public static final int vp_widget_get_btn_iv = 0x7f090fa9;
        public static final int walletEntryLayout = 0x7f090faa;
        public static final int walletLayout = 0x7f090fab;
        public static final int way_image = 0x7f090fac;
        public static final int weatherView = 0x7f090fad;
        public static final int weather_icon = 0x7f090fae;
        public static final int web_view = 0x7f090faf;
        public static final int weekBarView = 0x7f090fb0;
        public static final int wheelView = 0x7f090fb1;
        public static final int wheels_layout = 0x7f090fb2;
        public static final int widgetListView = 0x7f090fb3;
        public static final int year_title_text = 0x7f090fb4;
        public static final int year_wheel = 0x7f090fb5;
        public static final int zone_recyclerView = 0x7f090fb6;
        public static final int zoom_in_button = 0x7f090fb7;
        public static final int zoom_out_button = 0x7f090fb8;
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

        // Names the code uses that the table lacked; res/values/public.xml pins these ids.
        public static final int act_travel_plan_luggage_item_widget = 0x7f0c0311;
        public static final int activity_wx_entry = 0x7f0c0312;
        public static final int ai_report_item = 0x7f0c0313;
        public static final int app_widget_large = 0x7f0c0314;
        public static final int app_widget_middle = 0x7f0c0315;
        public static final int app_widget_small = 0x7f0c0316;
        public static final int customer_tab_item = 0x7f0c0317;
        public static final int item_ai_travel_weather_full = 0x7f0c0318;
        public static final int item_ai_travel_widget_forecast = 0x7f0c0319;
        public static final int item_bill_layout = 0x7f0c031a;
        public static final int item_bill_title_layout = 0x7f0c031b;
        public static final int item_choice_layout = 0x7f0c031c;
        public static final int item_common_luggage = 0x7f0c031d;
        public static final int item_copy_lodging_layout = 0x7f0c031e;
        public static final int item_detail_album = 0x7f0c031f;
        public static final int item_detail_day_layout = 0x7f0c0320;
        public static final int item_detail_list = 0x7f0c0321;
        public static final int item_detail_list_route = 0x7f0c0322;
        public static final int item_detail_list_title = 0x7f0c0323;
        public static final int item_dialog_currency_layout = 0x7f0c0324;
        public static final int item_image_text = 0x7f0c0325;
        public static final int item_list_cate = 0x7f0c0326;
        public static final int item_list_category = 0x7f0c0327;
        public static final int item_list_category_detail = 0x7f0c0328;
        public static final int item_list_choose_route_way = 0x7f0c0329;
        public static final int item_list_timezone = 0x7f0c032a;
        public static final int item_luggage_title_layout = 0x7f0c032b;
        public static final int item_recommend_history = 0x7f0c032c;
        public static final int item_recommend_hot = 0x7f0c032d;
        public static final int item_redbook_recognize = 0x7f0c032e;
        public static final int item_reference_trip = 0x7f0c032f;
        public static final int item_remind_advice = 0x7f0c0330;
        public static final int item_remind_header = 0x7f0c0331;
        public static final int item_remind_notice = 0x7f0c0332;
        public static final int item_remind_plan_list = 0x7f0c0333;
        public static final int item_remind_weather = 0x7f0c0334;
        public static final int item_rlv_luggage_tab = 0x7f0c0335;
        public static final int item_roadbook_scenic_spot_poi = 0x7f0c0336;
        public static final int item_roadbook_scenic_spot_title = 0x7f0c0337;
        public static final int item_route_bus = 0x7f0c0338;
        public static final int item_route_walk = 0x7f0c0339;
        public static final int item_search_selected = 0x7f0c033a;
        public static final int item_select_city_hot = 0x7f0c033b;
        public static final int item_select_city_name = 0x7f0c033c;
        public static final int item_select_city_tag = 0x7f0c033d;
        public static final int item_share_bill_one = 0x7f0c033e;
        public static final int item_share_detail_fold_three = 0x7f0c033f;
        public static final int item_share_detail_fold_two = 0x7f0c0340;
        public static final int item_share_luggage_one = 0x7f0c0341;
        public static final int item_share_one = 0x7f0c0342;
        public static final int item_share_one_route = 0x7f0c0343;
        public static final int item_share_one_title = 0x7f0c0344;
        public static final int item_share_plan = 0x7f0c0345;
        public static final int item_smart_create_days = 0x7f0c0346;
        public static final int item_smart_create_neaten = 0x7f0c0347;
        public static final int item_smart_create_neaten_title = 0x7f0c0348;
        public static final int item_tab = 0x7f0c0349;
        public static final int item_tab_group = 0x7f0c034a;
        public static final int item_travel_plan = 0x7f0c034b;
        public static final int item_travel_plan_content = 0x7f0c034c;
        public static final int item_weather_attire = 0x7f0c034d;
        public static final int item_weather_city = 0x7f0c034e;
        public static final int item_weather_city_pop = 0x7f0c034f;
        public static final int item_weather_day = 0x7f0c0350;
        public static final int item_weather_detail = 0x7f0c0351;
        public static final int layout_custom_tab = 0x7f0c0352;
        public static final int layout_resend_mask = 0x7f0c0353;
        public static final int layout_weather_city = 0x7f0c0354;
        public static final int popup_window_transport_prefrence = 0x7f0c0355;
        public static final int popup_year_choose = 0x7f0c0356;
        public static final int popupwindow_types = 0x7f0c0357;
        public static final int publish_manage_item_tab = 0x7f0c0358;
        public static final int reasonableness_layout = 0x7f0c0359;
        public static final int share_item_bill_create_wind_up_person = 0x7f0c035a;
        public static final int share_item_bill_create_wind_up_person_edit = 0x7f0c035b;
        public static final int share_item_bill_create_wind_up_person_user = 0x7f0c035c;
        public static final int share_item_bill_create_wind_up_person_user_edit = 0x7f0c035d;
        public static final int share_item_bill_keep_accounts_category = 0x7f0c035e;
        public static final int share_item_bill_keep_accounts_category_edit = 0x7f0c035f;
        public static final int share_item_event_two_map = 0x7f0c0360;
        public static final int share_item_event_two_trip = 0x7f0c0361;
        public static final int travel_include_remind_tab_item_layout = 0x7f0c0362;
        public static final int view_find_location_item = 0x7f0c0363;
        public static final int widget_preview_large = 0x7f0c0364;
        public static final int widget_preview_middle = 0x7f0c0365;
        public static final int widget_preview_small = 0x7f0c0366;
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

        // Names the code uses that the table lacked; res/values/public.xml pins these ids.
        public static final int app_ic_launcher = 0x7f0f03f8;
        public static final int app_icon = 0x7f0f03f9;
        public static final int bg_aqua_pink_r20 = 0x7f0f03fa;
        public static final int bg_gray_r20 = 0x7f0f03fb;
        public static final int bg_map_marker_index_selected = 0x7f0f03fc;
        public static final int bg_map_marker_title_selected = 0x7f0f03fd;
        public static final int bt_money_select = 0x7f0f03fe;
        public static final int bus_icon = 0x7f0f03ff;
        public static final int common_icon_search = 0x7f0f0400;
        public static final int cover_my_luggages = 0x7f0f0401;
        public static final int cover_reminders_travel = 0x7f0f0402;
        public static final int cover_today_trip = 0x7f0f0403;
        public static final int cover_travel_expenses = 0x7f0f0404;
        public static final int deco_plan_default = 0x7f0f0405;
        public static final int default_avatar_medium = 0x7f0f0406;
        public static final int default_bg = 0x7f0f0407;
        public static final int dialog_icon_vip = 0x7f0f0408;
        public static final int driving_icon = 0x7f0f0409;
        public static final int flight_icon = 0x7f0f040a;
        public static final int hotel_avatar_bg = 0x7f0f040b;
        public static final int ic_ai_detainment = 0x7f0f040c;
        public static final int ic_ai_trip_itinerary_cost = 0x7f0f040d;
        public static final int ic_ai_trip_itinerary_food = 0x7f0f040e;
        public static final int ic_ai_trip_itinerary_hotel = 0x7f0f040f;
        public static final int ic_ai_trip_itinerary_suggestions = 0x7f0f0410;
        public static final int ic_arrow = 0x7f0f0411;
        public static final int ic_cate_placeholder = 0x7f0f0412;
        public static final int ic_collapse = 0x7f0f0413;
        public static final int ic_config_default = 0x7f0f0414;
        public static final int ic_date_icon = 0x7f0f0415;
        public static final int ic_default_avatar_man = 0x7f0f0416;
        public static final int ic_default_avatar_woman = 0x7f0f0417;
        public static final int ic_default_select_trip = 0x7f0f0418;
        public static final int ic_done = 0x7f0f0419;
        public static final int ic_down = 0x7f0f041a;
        public static final int ic_expand = 0x7f0f041b;
        public static final int ic_find_travel = 0x7f0f041c;
        public static final int ic_group_black_18 = 0x7f0f041d;
        public static final int ic_launcher = 0x7f0f041e;
        public static final int ic_like = 0x7f0f041f;
        public static final int ic_likes = 0x7f0f0420;
        public static final int ic_location = 0x7f0f0421;
        public static final int ic_map_marker_arrow_selected = 0x7f0f0422;
        public static final int ic_map_measure_bus = 0x7f0f0423;
        public static final int ic_map_measure_drive = 0x7f0f0424;
        public static final int ic_map_measure_else = 0x7f0f0425;
        public static final int ic_map_measure_motorbike = 0x7f0f0426;
        public static final int ic_map_measure_plane = 0x7f0f0427;
        public static final int ic_map_measure_ship = 0x7f0f0428;
        public static final int ic_map_measure_takeaway = 0x7f0f0429;
        public static final int ic_map_measure_train = 0x7f0f042a;
        public static final int ic_map_measure_walk = 0x7f0f042b;
        public static final int ic_match = 0x7f0f042c;
        public static final int ic_pause = 0x7f0f042d;
        public static final int ic_payer_selected = 0x7f0f042e;
        public static final int ic_payer_unselected = 0x7f0f042f;
        public static final int ic_placeholder = 0x7f0f0430;
        public static final int ic_placeholder_4x3 = 0x7f0f0431;
        public static final int ic_placeholder_cat = 0x7f0f0432;
        public static final int ic_radio_checked = 0x7f0f0433;
        public static final int ic_radio_unchecked = 0x7f0f0434;
        public static final int ic_radius_edit_help = 0x7f0f0435;
        public static final int ic_radius_edit_top_help = 0x7f0f0436;
        public static final int ic_route_bike = 0x7f0f0437;
        public static final int ic_route_driving = 0x7f0f0438;
        public static final int ic_search_category_hotel_theme = 0x7f0f0439;
        public static final int ic_search_category_restaurant_theme = 0x7f0f043a;
        public static final int ic_search_category_toilet_theme = 0x7f0f043b;
        public static final int ic_select = 0x7f0f043c;
        public static final int ic_send = 0x7f0f043d;
        public static final int ic_tab_homefu = 0x7f0f043e;
        public static final int ic_tour = 0x7f0f043f;
        public static final int ic_travel_operation_copy = 0x7f0f0440;
        public static final int ic_travel_operation_cover = 0x7f0f0441;
        public static final int ic_travel_operation_delete = 0x7f0f0442;
        public static final int ic_up_arrow = 0x7f0f0443;
        public static final int ic_vip = 0x7f0f0444;
        public static final int ic_weather_chevron_up = 0x7f0f0445;
        public static final int ic_weather_cloud = 0x7f0f0446;
        public static final int ic_weather_none = 0x7f0f0447;
        public static final int ic_weather_placeholder = 0x7f0f0448;
        public static final int ic_weather_sun = 0x7f0f0449;
        public static final int icon_avatar = 0x7f0f044a;
        public static final int icon_bike_map = 0x7f0f044b;
        public static final int icon_bus_map = 0x7f0f044c;
        public static final int icon_car_map = 0x7f0f044d;
        public static final int icon_collect = 0x7f0f044e;
        public static final int icon_collect_h = 0x7f0f044f;
        public static final int icon_common_arrow = 0x7f0f0450;
        public static final int icon_common_selected = 0x7f0f0451;
        public static final int icon_common_selected_h = 0x7f0f0452;
        public static final int icon_common_top_arrow = 0x7f0f0453;
        public static final int icon_default_avatar = 0x7f0f0454;
        public static final int icon_default_photo = 0x7f0f0455;
        public static final int icon_empty_publish = 0x7f0f0456;
        public static final int icon_hotel_bg_cyan = 0x7f0f0457;
        public static final int icon_ledger_cat_activity = 0x7f0f0458;
        public static final int icon_ledger_cat_food = 0x7f0f0459;
        public static final int icon_ledger_cat_other = 0x7f0f045a;
        public static final int icon_ledger_cat_scenic = 0x7f0f045b;
        public static final int icon_ledger_cat_shopping = 0x7f0f045c;
        public static final int icon_ledger_cat_stay = 0x7f0f045d;
        public static final int icon_ledger_cat_traffic = 0x7f0f045e;
        public static final int icon_light_background = 0x7f0f045f;
        public static final int icon_picture_gray = 0x7f0f0460;
        public static final int icon_plan_add_date = 0x7f0f0461;
        public static final int icon_plan_chat = 0x7f0f0462;
        public static final int icon_plan_check = 0x7f0f0463;
        public static final int icon_plan_friendly = 0x7f0f0464;
        public static final int icon_plan_uncheck = 0x7f0f0465;
        public static final int icon_poi_sel = 0x7f0f0466;
        public static final int icon_poi_sel_h = 0x7f0f0467;
        public static final int icon_refresh_gray = 0x7f0f0468;
        public static final int icon_share_select_copy_link = 0x7f0f0469;
        public static final int icon_share_select_longimage = 0x7f0f046a;
        public static final int icon_share_select_report = 0x7f0f046b;
        public static final int icon_share_select_roadbook = 0x7f0f046c;
        public static final int icon_share_select_wechat = 0x7f0f046d;
        public static final int icon_share_select_wechat_friend = 0x7f0f046e;
        public static final int icon_showword = 0x7f0f046f;
        public static final int icon_straight_distance_map = 0x7f0f0470;
        public static final int icon_traffic_bg_cyan = 0x7f0f0471;
        public static final int icon_trajectory = 0x7f0f0472;
        public static final int icon_travel_plaza = 0x7f0f0473;
        public static final int icon_walk_map = 0x7f0f0474;
        public static final int icon_xla_tips1 = 0x7f0f0475;
        public static final int img_default = 0x7f0f0476;
        public static final int ioio_logo = 0x7f0f0477;
        public static final int map_icon_location = 0x7f0f0478;
        public static final int map_my_location_select = 0x7f0f0479;
        public static final int membership_forever_vip = 0x7f0f047a;
        public static final int others_image_place_holder = 0x7f0f047b;
        public static final int person_placeholder = 0x7f0f047c;
        public static final int riding_icon = 0x7f0f047d;
        public static final int shape_round_15_solid_f6f7f9_stroke_d8d8d8 = 0x7f0f047e;
        public static final int shape_round_15_solid_white_stroke_ddd = 0x7f0f047f;
        public static final int share_bill_dark_white_bg = 0x7f0f0480;
        public static final int share_bill_dash = 0x7f0f0481;
        public static final int share_bill_top_title = 0x7f0f0482;
        public static final int share_trip_line_bottom = 0x7f0f0483;
        public static final int share_trip_line_top = 0x7f0f0484;
        public static final int share_view_bg = 0x7f0f0485;
        public static final int ship_icon = 0x7f0f0486;
        public static final int spot_avatar_bg = 0x7f0f0487;
        public static final int tool_icon_arrow_right = 0x7f0f0488;
        public static final int traffic_other_icon = 0x7f0f0489;
        public static final int train_icon = 0x7f0f048a;
        public static final int travel_mode_walking = 0x7f0f048b;
        public static final int ydkj_icon_bill_image_off = 0x7f0f048c;
        public static final int ydkj_icon_bill_image_on = 0x7f0f048d;
    }

    public static final class raw {
        /**
         * Only raw entry; same inlining and per-build rules apply.
         */
        public static final int btn_click = 2131820544;

        public static final int motion_tracks = 0x7f110001;

        private raw() {}
    }

    /**
     * Resource ID constants for the app's string table, one per resource name. Each int packs three
     * fields: the top byte is the package (0x7f is the app's own package in Android's scheme), the
     * next byte is the resource type (0x12 for every entry in this class), and the low 16 bits are the
     * entry index. For example, app_name = 0x7f120070 splits into package 0x7f, type 0x12 and entry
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
        public static final int String_can_not_share = 0x7f120000;

        public static final int String_card_expend = 0x7f120001;

        public static final int String_card_remark = 0x7f120002;

        /**
         * This entry is separate from error_String_red_book_recognize (0x7f120105) and from
         * string_red_book_recognize_tip (0x7f12071b). The three names differ only in prefix or case,
         * but each points at its own resource.
         */
        public static final int String_red_book_recognize = 0x7f120003;

        public static final int String_share_bill_item_money = 0x7f120004;

        public static final int String_vip_exp_renew = 0x7f120005;

        /**
         * The entry numbers are not consecutive: a_map is 0x0006 and the next name, about_add_plan, is
         * 0x0022. An ID can therefore never be found by adding an offset to a neighbour.
         */
        public static final int a_map = 0x7f120006;

        public static final int about_add_plan = 0x7f120022;

        public static final int about_us = 0x7f120023;

        public static final int about_us_ai_rule = 0x7f120024;

        public static final int about_us_framer_rule = 0x7f120025;

        public static final int about_us_guide_rule = 0x7f120026;

        public static final int about_us_personal_information = 0x7f120027;

        public static final int about_us_privacy_policy = 0x7f120028;

        public static final int about_us_third_party_information = 0x7f120029;

        public static final int about_us_user_agreement = 0x7f12002a;

        public static final int about_us_version = 0x7f12002b;

        public static final int add_bill = 0x7f12002c;

        /**
         * This name sorts ahead of add_plan_dialog_arrange because 'L' (0x4c) is below 'a' (0x61). The
         * capital letter has to be kept when the constant is referenced.
         */
        public static final int add_plan_dialog_Locations = 0x7f12002d;

        public static final int add_plan_dialog_arrange = 0x7f12002e;

        public static final int add_plan_dialog_citywalk = 0x7f12002f;

        public static final int add_plan_dialog_info = 0x7f120030;

        public static final int add_plan_dialog_place = 0x7f120031;

        public static final int add_plan_dialog_redbook = 0x7f120032;

        public static final int add_plan_dialog_room = 0x7f120033;

        public static final int add_plan_dialog_traffic = 0x7f120034;

        public static final int add_plan_lodging_adr_name = 0x7f120035;

        public static final int add_plan_lodging_arrival_time = 0x7f120036;

        public static final int add_plan_lodging_chick_in_time = 0x7f120037;

        public static final int add_plan_lodging_chick_out_time = 0x7f120038;

        public static final int add_plan_lodging_departure_time = 0x7f120039;

        public static final int add_plan_lodging_name = 0x7f12003a;

        public static final int add_plan_lodging_record_expenses = 0x7f12003b;

        public static final int add_plan_lodging_set_adr = 0x7f12003c;

        public static final int add_plan_traffic_add_adr = 0x7f12003d;

        public static final int add_plan_traffic_airport_hint = 0x7f12003e;

        public static final int add_plan_traffic_arr_terminal = 0x7f12003f;

        public static final int add_plan_traffic_arrival_airport = 0x7f120040;

        public static final int add_plan_traffic_arrival_place = 0x7f120041;

        public static final int add_plan_traffic_arrival_place_hint = 0x7f120042;

        public static final int add_plan_traffic_arrival_station = 0x7f120043;

        public static final int add_plan_traffic_arrive_time = 0x7f120044;

        public static final int add_plan_traffic_bus = 0x7f120045;

        public static final int add_plan_traffic_car = 0x7f120046;

        public static final int add_plan_traffic_dep_terminal = 0x7f120047;

        public static final int add_plan_traffic_departure_airport = 0x7f120048;

        public static final int add_plan_traffic_departure_place = 0x7f120049;

        public static final int add_plan_traffic_departure_place_hint = 0x7f12004a;

        public static final int add_plan_traffic_departure_station = 0x7f12004b;

        public static final int add_plan_traffic_departure_time = 0x7f12004c;

        public static final int add_plan_traffic_driving = 0x7f12004d;

        public static final int add_plan_traffic_flight = 0x7f12004e;

        public static final int add_plan_traffic_flight_hint = 0x7f12004f;

        public static final int add_plan_traffic_flight_info = 0x7f120050;

        public static final int add_plan_traffic_gate = 0x7f120051;

        public static final int add_plan_traffic_others = 0x7f120052;

        public static final int add_plan_traffic_place_edit = 0x7f120053;

        public static final int add_plan_traffic_place_hint = 0x7f120054;

        public static final int add_plan_traffic_railway = 0x7f120055;

        public static final int add_plan_traffic_railway_hint = 0x7f120056;

        public static final int add_plan_traffic_railway_info = 0x7f120057;

        public static final int add_plan_traffic_record_expenses = 0x7f120058;

        public static final int add_plan_traffic_ride = 0x7f120059;

        public static final int add_plan_traffic_search = 0x7f12005a;

        public static final int add_plan_traffic_seat = 0x7f12005b;

        public static final int add_plan_traffic_ship = 0x7f12005c;

        public static final int add_plan_traffic_station_hint = 0x7f12005d;

        public static final int add_plan_traffic_stopover_airport = 0x7f12005e;

        public static final int add_plan_traffic_ticket_check = 0x7f12005f;

        public static final int add_plan_traffic_total_money = 0x7f120060;

        public static final int add_plan_traffic_walk = 0x7f120061;

        public static final int add_text_add_date = 0x7f120062;

        public static final int add_text_add_day = 0x7f120063;

        public static final int add_text_image_confirm_add = 0x7f120064;

        public static final int add_text_image_confirm_edit = 0x7f120065;

        public static final int add_text_image_hint = 0x7f120066;

        public static final int add_text_image_hotel_hint = 0x7f120067;

        public static final int add_text_image_remark = 0x7f120068;

        public static final int amount_must_be_greater_than_hint = 0x7f12006c;

        public static final int analyze_no_red_book_link = 0x7f12006d;

        public static final int analyze_red_book_link_failed = 0x7f12006e;

        /**
         * Printed as a decimal int, 0x7f120070 is 2131886192. That number is what appears if one of
         * these IDs is concatenated into text or logged instead of being resolved. A package byte of
         * 0x7f leaves the sign bit clear, so every value in this class is positive.
         */
        public static final int app_name = 0x7f120070;

        public static final int app_widget = 0x7f120071;

        public static final int app_widget_data_processing_exception = 0x7f120072;

        public static final int app_widget_has_no_data_bound = 0x7f120073;

        public static final int app_widget_large_luggage_list = 0x7f120074;

        public static final int app_widget_large_today_trip = 0x7f120075;

        public static final int app_widget_middle_travel_bill = 0x7f120076;

        public static final int app_widget_small_travel_remind = 0x7f120077;

        public static final int are_you_sure_logout = 0x7f120079;

        /**
         * back (0x7f12007a) and string_back (0x7f12034e) are distinct entries. Using one in place of
         * the other points at a different resource, and the compiler cannot catch it because both are
         * plain ints.
         */
        public static final int back = 0x7f12007a;

        public static final int baidu_map = 0x7f12007b;

        public static final int bill_submission_invalid_amount = 0x7f12007c;

        public static final int camera_permission_denied_book_addition_hint = 0x7f12008a;

        public static final int camera_permission_denied_hint = 0x7f12008b;

        public static final int camera_permission_desc = 0x7f12008c;

        /**
         * cancel, string_share_cancel and string_plan_chat_cancel are three separate entries, so
         * switching between them changes which resource is looked up.
         */
        public static final int cancel = 0x7f12008d;

        public static final int cancel_i_know = 0x7f12008e;

        public static final int cancel_pay_hint = 0x7f12008f;

        public static final int change_bind = 0x7f120090;

        public static final int city_walk_permission_desc = 0x7f120094;

        public static final int click_install = 0x7f120096;

        public static final int click_retry = 0x7f120097;

        public static final int click_to_change_avatar = 0x7f120098;

        public static final int click_to_open = 0x7f120099;

        public static final int collect_add_check_count = 0x7f12009a;

        public static final int collect_add_count = 0x7f12009b;

        /**
         * confirm, ensure and string_affirm are separate entries with unrelated IDs.
         */
        public static final int confirm = 0x7f12009c;

        public static final int create_plan_confirm = 0x7f12009d;

        public static final int create_plan_my_plan = 0x7f12009e;

        public static final int create_travel_plan_delete = 0x7f12009f;

        public static final int create_travel_plan_select_time = 0x7f1200a0;

        public static final int create_travel_plan_successfully = 0x7f1200a1;

        public static final int create_travel_plan_update = 0x7f1200a2;

        public static final int currency_cny_name = 0x7f1200a3;

        public static final int currency_conversion_amount = 0x7f1200a4;

        public static final int currency_conversion_invalid_amount = 0x7f1200a5;

        public static final int currency_conversion_rate = 0x7f1200a6;

        public static final int currency_conversion_rate_empty = 0x7f1200a7;

        public static final int currency_conversion_reset = 0x7f1200a8;

        public static final int currency_conversion_title = 0x7f1200a9;

        public static final int currency_exchange_hint = 0x7f1200aa;

        public static final int currency_exchange_rate_hint = 0x7f1200ab;

        public static final int currency_exchange_rate_unavailable = 0x7f1200ac;

        public static final int currency_search_action = 0x7f1200ad;

        public static final int currency_search_empty = 0x7f1200ae;

        public static final int currency_search_hint = 0x7f1200af;

        public static final int currency_select_title = 0x7f1200b0;

        public static final int data_anomaly_please_try_again_later = 0x7f1200b1;

        public static final int data_error_hint = 0x7f1200b2;

        public static final int data_is_empty_hint = 0x7f1200b3;

        public static final int data_is_error_hint = 0x7f1200b4;

        public static final int date_select_month = 0x7f1200b5;

        public static final int date_select_out_of_range_hint = 0x7f1200b6;

        public static final int date_select_year = 0x7f1200b7;

        public static final int day_number = 0x7f1200b8;

        public static final int del_cfm_cfm_text = 0x7f1200b9;

        public static final int delete_app_widget_fail = 0x7f1200ba;

        public static final int delete_app_widget_success = 0x7f1200bb;

        public static final int delete_bill_hint = 0x7f1200bc;

        public static final int desc_edit_hint = 0x7f1200bd;

        public static final int dialog_add_select_date = 0x7f1200be;

        /**
         * This name and dialog_location_total_money differ only in word order and have adjacent IDs
         * (0x...bf and 0x...c0). Picking the wrong one still compiles.
         */
        public static final int dialog_location_money_total = 0x7f1200bf;

        public static final int dialog_location_total_money = 0x7f1200c0;

        public static final int dialog_redbook_copy = 0x7f1200c1;

        public static final int dialog_redbook_copy_start = 0x7f1200c2;

        public static final int dialog_redbook_pic_recognition = 0x7f1200c3;

        public static final int dialog_redbook_pic_recognition_hint = 0x7f1200c4;

        public static final int dialog_redbook_title = 0x7f1200c5;

        public static final int dialog_search_are_hot = 0x7f1200c6;

        public static final int dialog_search_are_hot_city = 0x7f1200c7;

        public static final int dialog_select_arrive_clean = 0x7f1200c8;

        public static final int dialog_select_arrive_locations = 0x7f1200c9;

        public static final int dialog_select_arrive_time = 0x7f1200ca;

        public static final int dialog_select_departure_date = 0x7f1200cb;

        public static final int dialog_select_departure_locations = 0x7f1200cc;

        public static final int dialog_select_lodging_arr_date = 0x7f1200cd;

        public static final int dialog_select_lodging_dep_date = 0x7f1200ce;

        /**
         * dialog_traffic_money_total and dialog_traffic_total_money follow the same pattern: the same
         * words in a different order, adjacent IDs 0x...cf and 0x...d0, and two different resources.
         */
        public static final int dialog_traffic_money_total = 0x7f1200cf;

        public static final int dialog_traffic_total_money = 0x7f1200d0;

        public static final int distance = 0x7f1200d1;

        public static final int do_not_have_alipay = 0x7f1200d2;

        public static final int do_not_have_wechat = 0x7f1200d3;

        public static final int domestic = 0x7f1200d4;

        public static final int download_message = 0x7f1200d5;

        public static final int download_progress = 0x7f1200d6;

        public static final int downloading = 0x7f1200d7;

        public static final int drop_down_look_hint = 0x7f1200d8;

        public static final int drop_finish_hint = 0x7f1200d9;

        public static final int duration_used = 0x7f1200da;

        public static final int edit_bill = 0x7f1200db;

        public static final int edit_plan_area = 0x7f1200dc;

        public static final int edit_plan_change_date_err = 0x7f1200dd;

        public static final int edit_plan_change_date_time_err = 0x7f1200de;

        public static final int edit_plan_change_day_err = 0x7f1200df;

        public static final int edit_plan_date = 0x7f1200e0;

        public static final int edit_plan_day_bind_phone_tip = 0x7f1200e1;

        public static final int edit_plan_day_permission_tip = 0x7f1200e2;

        public static final int edit_plan_day_tip = 0x7f1200e3;

        public static final int edit_plan_days = 0x7f1200e4;

        /**
         * edit_plan_delect_tip is its own entry and sorts before edit_plan_delete because 'c' is below
         * 't'. The spelling is part of the name and must be used as written.
         */
        public static final int edit_plan_delect_tip = 0x7f1200e5;

        public static final int edit_plan_delete = 0x7f1200e6;

        public static final int edit_plan_delete_has_member = 0x7f1200e7;

        public static final int edit_plan_icon_title = 0x7f1200e8;

        public static final int edit_plan_icon_title_flight = 0x7f1200e9;

        public static final int edit_plan_member = 0x7f1200ea;

        public static final int edit_plan_member_all = 0x7f1200eb;

        public static final int edit_plan_member_count = 0x7f1200ec;

        public static final int edit_plan_member_count_exp = 0x7f1200ed;

        public static final int edit_plan_name = 0x7f1200ee;

        public static final int edit_plan_num_length = 0x7f1200ef;

        public static final int edit_plan_num_length_hint = 0x7f1200f0;

        public static final int edit_plan_permission = 0x7f1200f1;

        public static final int edit_plan_permission_private = 0x7f1200f2;

        public static final int edit_plan_permission_private_trp = 0x7f1200f3;

        public static final int edit_plan_permission_public = 0x7f1200f4;

        public static final int edit_plan_permission_public_trp = 0x7f1200f5;

        public static final int edit_plan_real_date = 0x7f1200f6;

        public static final int edit_plan_save = 0x7f1200f7;

        public static final int edit_plan_set_traffic_preference = 0x7f1200f8;

        public static final int edit_plan_show_date = 0x7f1200f9;

        public static final int edit_plan_title = 0x7f1200fa;

        public static final int edit_remove = 0x7f1200fb;

        public static final int edit_traffic_preference = 0x7f1200fc;

        public static final int email = 0x7f1200fd;

        public static final int ensure = 0x7f1200fe;

        public static final int enter_login_phone_hint = 0x7f1200ff;

        public static final int enter_login_verification_code_hint = 0x7f120100;

        public static final int enter_new_phone_hint = 0x7f120101;

        public static final int enter_old_phone_hint = 0x7f120102;

        public static final int enter_phone_hint = 0x7f120103;

        public static final int enter_verification_code_hint = 0x7f120104;

        public static final int error_String_red_book_recognize = 0x7f120105;

        public static final int error_bill_save_fail = 0x7f120107;

        public static final int error_date_add_error = 0x7f120108;

        public static final int error_image_submit = 0x7f12010a;

        public static final int error_msg_add_text_image = 0x7f12010b;

        public static final int error_msg_flight_code = 0x7f12010c;

        public static final int error_msg_image_text = 0x7f12010d;

        public static final int error_msg_location_time_e = 0x7f12010e;

        public static final int error_msg_map_city_null = 0x7f12010f;

        public static final int error_msg_no_search_info = 0x7f120110;

        public static final int error_msg_traffic_flight_null = 0x7f120111;

        public static final int error_msg_traffic_flight_railway_null = 0x7f120112;

        public static final int error_msg_traffic_flight_railway_number = 0x7f120113;

        public static final int error_msg_traffic_map_address_null = 0x7f120114;

        public static final int error_msg_traffic_map_null = 0x7f120115;

        public static final int error_msg_traffic_railway_null = 0x7f120116;

        public static final int error_msg_traffic_set_no_size = 0x7f120117;

        public static final int error_msg_traffic_time_e = 0x7f120118;

        public static final int error_query_error = 0x7f120119;

        public static final int error_station_dialog_arr = 0x7f12011a;

        public static final int error_station_dialog_dep = 0x7f12011b;

        public static final int error_string_traffic_pic_recognize = 0x7f12011c;

        public static final int error_travel_card_delete = 0x7f12011d;

        public static final int exit_app_hint = 0x7f12011e;

        public static final int fail_to_write_to_file = 0x7f12012b;

        public static final int get_verification_code = 0x7f12012c;

        public static final int go_to_bind = 0x7f12012d;

        public static final int guide_add_plan = 0x7f12012e;

        public static final int has_read_confirm_to_unsubscribe = 0x7f12012f;

        public static final int hour_minute_second_default = 0x7f12014c;

        public static final int image_not_exist = 0x7f120150;

        public static final int image_red_book_text_count = 0x7f120151;

        public static final int image_text_count = 0x7f120152;

        public static final int image_url_get_failed = 0x7f120153;

        public static final int image_writing_failed = 0x7f120154;

        public static final int input_user_name_hint = 0x7f120155;

        public static final int least_arrange_one_itinerary = 0x7f120157;

        public static final int least_choose_one_location = 0x7f120158;

        public static final int limited_time_space = 0x7f120159;

        public static final int location_choose_layout_tips = 0x7f12015a;

        public static final int location_permission_desc = 0x7f12015b;

        public static final int lodging_exp_rule_daily_desc = 0x7f12015c;

        public static final int lodging_exp_rule_daily_number = 0x7f12015d;

        public static final int lodging_exp_rule_daily_title = 0x7f12015e;

        public static final int lodging_exp_rule_first_desc = 0x7f12015f;

        public static final int lodging_exp_rule_first_number = 0x7f120160;

        public static final int lodging_exp_rule_first_title = 0x7f120161;

        public static final int lodging_exp_rule_independent_hint = 0x7f120162;

        public static final int lodging_exp_rule_title = 0x7f120163;

        public static final int lodging_split_invalid = 0x7f120164;

        /**
         * login_and (0x7f120165) and string_login_and (0x7f1204d3) are different entries. The same
         * holds for login_privacy versus string_login_privacy and login_user_agreement versus
         * string_login_user_agreement.
         */
        public static final int login_and = 0x7f120165;

        public static final int login_failed = 0x7f120166;

        public static final int login_give_up = 0x7f120167;

        public static final int login_go_no = 0x7f120168;

        public static final int login_go_on = 0x7f120169;

        public static final int login_go_on_use = 0x7f12016a;

        public static final int login_privacy = 0x7f12016b;

        public static final int login_reminder_content = 0x7f12016c;

        public static final int login_user_agreement = 0x7f12016d;

        public static final int login_user_agreement_and_privacy = 0x7f12016e;

        public static final int login_user_agreement_desc = 0x7f12016f;

        public static final int login_user_agreement_desc_2 = 0x7f120170;

        public static final int logout = 0x7f120171;

        public static final int long_press_end = 0x7f120172;

        public static final int map_selection = 0x7f120183;

        public static final int mark_location = 0x7f120184;

        public static final int member_manage_exit = 0x7f12019b;

        public static final int member_manage_remove = 0x7f12019c;

        public static final int member_manage_remove_cancel = 0x7f12019d;

        public static final int member_manage_remove_confirm = 0x7f12019e;

        public static final int member_manage_remove_exit = 0x7f12019f;

        public static final int money_symbol = 0x7f1201a0;

        public static final int money_zero = 0x7f1201a1;

        public static final int most_you_can_select_count_locations = 0x7f1201a2;

        public static final int nearby_locations = 0x7f1201fb;

        public static final int need_app_permission = 0x7f1201fc;

        public static final int need_file_manage_permission = 0x7f1201fd;

        public static final int need_permission_title = 0x7f1201fe;

        public static final int new_phone_number_format_error = 0x7f1201ff;

        public static final int nickname = 0x7f120200;

        public static final int no_address_information_found = 0x7f120201;

        public static final int no_relevant_data_available = 0x7f120202;

        public static final int no_trajectory_information_obtained = 0x7f120203;

        public static final int not_domestic = 0x7f120204;

        public static final int not_have_satisfactory_address_hint = 0x7f120205;

        public static final int not_have_satisfactory_address_tips = 0x7f120206;

        public static final int not_search_address_hint = 0x7f120207;

        public static final int not_selected_address_hint = 0x7f120208;

        public static final int notification_download_app_complete = 0x7f120209;

        public static final int notification_download_complete_hint = 0x7f12020a;

        public static final int notification_download_fail = 0x7f12020b;

        /**
         * The keypad entries are ordered by name, not by digit. num_keypad_one is 0x7f120215,
         * num_keypad_two is 0x7f12021a and num_keypad_zero is 0x7f12021b, so any mapping from a digit
         * to an ID has to list each constant explicitly.
         */
        public static final int num_keypad_add = 0x7f12020c;

        public static final int num_keypad_again = 0x7f12020d;

        public static final int num_keypad_complete = 0x7f12020e;

        public static final int num_keypad_eight = 0x7f12020f;

        public static final int num_keypad_equals = 0x7f120210;

        public static final int num_keypad_five = 0x7f120211;

        public static final int num_keypad_four = 0x7f120212;

        public static final int num_keypad_minus = 0x7f120213;

        public static final int num_keypad_nine = 0x7f120214;

        public static final int num_keypad_one = 0x7f120215;

        public static final int num_keypad_point = 0x7f120216;

        public static final int num_keypad_seven = 0x7f120217;

        public static final int num_keypad_six = 0x7f120218;

        public static final int num_keypad_three = 0x7f120219;

        public static final int num_keypad_two = 0x7f12021a;

        public static final int num_keypad_zero = 0x7f12021b;

        public static final int number_of_road_books_generated_has_been_exhausted = 0x7f12021c;

        public static final int old_phone_number_format_error = 0x7f12021d;

        public static final int open_browser_failed = 0x7f12021e;

        public static final int open_red_book_failed = 0x7f12021f;

        public static final int order_data_empty = 0x7f120220;

        public static final int order_data_error = 0x7f120221;

        public static final int order_not_exist = 0x7f120222;

        public static final int original_price_format = 0x7f120223;

        public static final int pause = 0x7f120229;

        public static final int pay_failed_hint = 0x7f12022a;

        public static final int pay_success = 0x7f12022b;

        public static final int permission_usage_instructions = 0x7f12022c;

        public static final int phone_hide_symbol = 0x7f12022d;

        public static final int phone_number = 0x7f12022e;

        public static final int phone_number_format_error = 0x7f12022f;

        public static final int photo_videos_permission_desc = 0x7f120230;

        public static final int plan_day_str = 0x7f120231;

        public static final int plan_id_is_empty_hint = 0x7f120232;

        public static final int please_after_check_agree_login = 0x7f120234;

        public static final int please_check_network = 0x7f120235;

        public static final int please_enter_search_address = 0x7f120236;

        public static final int please_read_agree_agreement = 0x7f120237;

        public static final int please_select_map = 0x7f120238;

        public static final int please_select_member_type = 0x7f120239;

        public static final int please_select_pay_way = 0x7f12023a;

        public static final int possible_reason = 0x7f12023b;

        public static final int push_manage = 0x7f12028a;

        public static final int qq_group = 0x7f12028b;

        public static final int qr_code_recognition_failed = 0x7f12028c;

        public static final int recognition_failed = 0x7f12028d;

        public static final int record_footprints = 0x7f12028e;

        public static final int refresh_failed = 0x7f12028f;

        public static final int regenerate = 0x7f120290;

        public static final int release_look_hint = 0x7f120291;

        public static final int resend = 0x7f120292;

        public static final int road_book_failed_reason = 0x7f120293;

        public static final int road_book_failed_subtitle = 0x7f120294;

        public static final int road_book_generated_notice = 0x7f120295;

        public static final int road_book_generating_notice = 0x7f120296;

        /**
         * The five hint entries run consecutively from 0x...297 to 0x...29b only because their names
         * sort next to each other. A name ending in _10 would sort between _1 and _2, so a loop that
         * adds n to the first ID would pick up the wrong entry.
         */
        public static final int road_book_hint_content_1 = 0x7f120297;

        public static final int road_book_hint_content_2 = 0x7f120298;

        public static final int road_book_hint_content_3 = 0x7f120299;

        public static final int road_book_hint_content_4 = 0x7f12029a;

        public static final int road_book_hint_content_5 = 0x7f12029b;

        public static final int road_books_generated_fail_title = 0x7f12029c;

        public static final int road_books_generated_title = 0x7f12029d;

        public static final int road_books_generating_hint = 0x7f12029e;

        public static final int road_books_generating_title = 0x7f12029f;

        public static final int roadbook_loading_failed_please_try_again_later = 0x7f1202a0;

        public static final int save_change = 0x7f1202a1;

        public static final int save_failed = 0x7f1202a2;

        public static final int save_local = 0x7f1202a3;

        public static final int save_picture = 0x7f1202a4;

        public static final int save_success = 0x7f1202a5;

        public static final int search = 0x7f1202a6;

        public static final int search_location = 0x7f1202a7;

        public static final int search_range = 0x7f1202a9;

        public static final int select_classification_fail_hint = 0x7f1202ad;

        public static final int selected_count = 0x7f1202ae;

        public static final int selected_total_count = 0x7f1202af;

        public static final int share_copy_link = 0x7f1202b0;

        public static final int share_description = 0x7f1202b1;

        public static final int share_failed = 0x7f1202b2;

        public static final int share_file = 0x7f1202b3;

        public static final int share_friend = 0x7f1202b4;

        public static final int share_long_image = 0x7f1202b5;

        public static final int share_road_book = 0x7f1202b6;

        public static final int share_success = 0x7f1202b7;

        public static final int split_screen_hint = 0x7f1202ba;

        public static final int start_recording = 0x7f1202bd;

        public static final int storage_permission_denied_download_failed = 0x7f1202bf;

        public static final int storage_permission_denied_hint = 0x7f1202c0;

        public static final int storage_permission_denied_saving_failed = 0x7f1202c1;

        public static final int string_about_us_update = 0x7f1202c2;

        public static final int string_about_us_update_not = 0x7f1202c3;

        public static final int string_about_us_update_null = 0x7f1202c4;

        public static final int string_about_us_update_play = 0x7f1202c5;

        public static final int string_about_us_update_version = 0x7f1202c6;

        public static final int string_accept_scheme = 0x7f1202c7;

        public static final int string_act_member_create = 0x7f1202c8;

        public static final int string_act_member_exit_plan = 0x7f1202c9;

        public static final int string_act_member_invite = 0x7f1202ca;

        public static final int string_act_member_mine = 0x7f1202cb;

        public static final int string_act_member_remove = 0x7f1202cc;

        public static final int string_act_member_title = 0x7f1202cd;

        public static final int string_add = 0x7f1202ce;

        public static final int string_add_batch_location = 0x7f1202cf;

        public static final int string_add_batch_location_num = 0x7f1202d0;

        public static final int string_add_category = 0x7f1202d1;

        public static final int string_add_city_hint = 0x7f1202d2;

        public static final int string_add_date_hint = 0x7f1202d3;

        public static final int string_add_desk_failed = 0x7f1202d4;

        public static final int string_add_desk_success = 0x7f1202d5;

        public static final int string_add_luggage = 0x7f1202d6;

        public static final int string_add_luggage_custom = 0x7f1202d7;

        public static final int string_add_luggage_from_library = 0x7f1202d8;

        public static final int string_add_luggage_hint = 0x7f1202d9;

        public static final int string_add_luggage_library_total_count = 0x7f1202da;

        public static final int string_add_luggage_name = 0x7f1202db;

        public static final int string_add_luggage_template = 0x7f1202dc;

        public static final int string_add_luggage_title = 0x7f1202dd;

        public static final int string_add_mood = 0x7f1202de;

        public static final int string_add_new_chat = 0x7f1202df;

        public static final int string_add_new_luggage = 0x7f1202e0;

        public static final int string_add_notification_trip = 0x7f1202e1;

        public static final int string_add_notification_weather = 0x7f1202e2;

        public static final int string_add_plan_check_date = 0x7f1202e3;

        public static final int string_add_plan_name_hint = 0x7f1202e4;

        public static final int string_add_plan_trip = 0x7f1202e5;

        public static final int string_add_preference_tag = 0x7f1202e6;

        public static final int string_add_stopover_airport = 0x7f1202e7;

        public static final int string_add_to = 0x7f1202e8;

        public static final int string_add_to_day = 0x7f1202e9;

        public static final int string_add_to_plan = 0x7f1202ea;

        public static final int string_add_to_plan_hint = 0x7f1202eb;

        public static final int string_add_travel = 0x7f1202ec;

        public static final int string_affirm = 0x7f1202ed;

        public static final int string_affirm_delete = 0x7f1202ee;

        public static final int string_ai_add_hint = 0x7f1202ef;

        public static final int string_ai_box_hint = 0x7f1202f0;

        public static final int string_ai_chat_count = 0x7f1202f1;

        public static final int string_ai_chat_history_delete_chat = 0x7f1202f2;

        public static final int string_ai_chat_history_modify_title = 0x7f1202f3;

        public static final int string_ai_chat_history_no_more = 0x7f1202f4;

        public static final int string_ai_chat_history_save = 0x7f1202f5;

        public static final int string_ai_chat_history_title_hint = 0x7f1202f6;

        public static final int string_ai_chat_history_today = 0x7f1202f7;

        public static final int string_ai_chat_limit_hint_default = 0x7f1202f8;

        public static final int string_ai_chat_link_error_content = 0x7f1202f9;

        public static final int string_ai_chat_link_error_title = 0x7f1202fa;

        public static final int string_ai_chat_risk_warning_content = 0x7f1202fb;

        public static final int string_ai_chat_risk_warning_highlight = 0x7f1202fc;

        public static final int string_ai_city_recommend_hint = 0x7f1202fd;

        public static final int string_ai_city_recommend_input = 0x7f1202fe;

        public static final int string_ai_clean_dialog = 0x7f1202ff;

        public static final int string_ai_clean_dialog_toast = 0x7f120300;

        public static final int string_ai_cost = 0x7f120301;

        public static final int string_ai_create = 0x7f120302;

        public static final int string_ai_create_plan = 0x7f120303;

        public static final int string_ai_edit_length_offset = 0x7f120304;

        public static final int string_ai_food = 0x7f120305;

        public static final int string_ai_header_hint = 0x7f120306;

        public static final int string_ai_hint = 0x7f120307;

        public static final int string_ai_hotel = 0x7f120308;

        public static final int string_ai_input_illegal = 0x7f120309;

        public static final int string_ai_link = 0x7f12030a;

        public static final int string_ai_link_recognize = 0x7f12030b;

        /**
         * string_ai_loading_1 to _5 are consecutive (0x...30c to 0x...310) for the same reason as the
         * road book hints. Referencing each constant by name stays correct if more entries are added.
         */
        public static final int string_ai_loading_1 = 0x7f12030c;

        public static final int string_ai_loading_2 = 0x7f12030d;

        public static final int string_ai_loading_3 = 0x7f12030e;

        public static final int string_ai_loading_4 = 0x7f12030f;

        public static final int string_ai_loading_5 = 0x7f120310;

        public static final int string_ai_markdown_detail = 0x7f120311;

        public static final int string_ai_more_trip_detail = 0x7f120312;

        public static final int string_ai_note = 0x7f120313;

        public static final int string_ai_original_text = 0x7f120314;

        public static final int string_ai_out_put_illegal = 0x7f120315;

        public static final int string_ai_privacy_hint_content = 0x7f120316;

        public static final int string_ai_privacy_hint_start = 0x7f120317;

        public static final int string_ai_recognize = 0x7f120318;

        public static final int string_ai_recommend_title = 0x7f120319;

        public static final int string_ai_report_dialog_title = 0x7f12031a;

        public static final int string_ai_route = 0x7f12031b;

        public static final int string_ai_route_hi_gooh = 0x7f12031c;

        public static final int string_ai_route_input_hint = 0x7f12031d;

        public static final int string_ai_route_new_desc = 0x7f12031e;

        public static final int string_ai_route_new_instruction = 0x7f12031f;

        public static final int string_ai_route_new_title = 0x7f120320;

        public static final int string_ai_route_preference_button = 0x7f120321;

        public static final int string_ai_route_recommend_city = 0x7f120322;

        public static final int string_ai_route_recommend_food = 0x7f120323;

        public static final int string_ai_route_recommend_trip = 0x7f120324;

        public static final int string_ai_route_recommend_weather = 0x7f120325;

        public static final int string_ai_rule_hint = 0x7f120326;

        public static final int string_ai_rule_hint_new = 0x7f120327;

        public static final int string_ai_send = 0x7f120328;

        public static final int string_ai_stop = 0x7f120329;

        public static final int string_ai_travel = 0x7f12032a;

        public static final int string_ai_travel_city = 0x7f12032b;

        public static final int string_ai_travel_city_message = 0x7f12032c;

        public static final int string_ai_travel_desc_title = 0x7f12032d;

        public static final int string_ai_travel_failed = 0x7f12032e;

        public static final int string_ai_travel_food_title = 0x7f12032f;

        public static final int string_ai_travel_hint_one = 0x7f120330;

        public static final int string_ai_travel_hint_three = 0x7f120331;

        public static final int string_ai_travel_hint_two = 0x7f120332;

        public static final int string_ai_travel_illegal = 0x7f120333;

        public static final int string_ai_travel_input_hint = 0x7f120334;

        public static final int string_ai_travel_loading = 0x7f120335;

        public static final int string_ai_travel_location_count = 0x7f120336;

        public static final int string_ai_travel_preference = 0x7f120337;

        public static final int string_ai_travel_spot_title = 0x7f120338;

        public static final int string_ai_travel_total_money = 0x7f120339;

        public static final int string_ai_trip_input = 0x7f12033a;

        public static final int string_ai_weather_tips = 0x7f12033b;

        public static final int string_album = 0x7f12033c;

        public static final int string_album_download_count = 0x7f12033d;

        public static final int string_album_download_hint = 0x7f12033e;

        public static final int string_all = 0x7f12033f;

        public static final int string_all_cancel = 0x7f120340;

        public static final int string_all_check = 0x7f120341;

        /**
         * string_alreadly_arrive sorts ahead of string_already_add_luggage_toast because 'l' is below
         * 'y' at the first point where the names differ. It is a separate entry from the
         * string_already_* names.
         */
        public static final int string_alreadly_arrive = 0x7f120342;

        public static final int string_already_add_luggage_toast = 0x7f120343;

        public static final int string_already_last = 0x7f120344;

        public static final int string_already_pro = 0x7f120345;

        public static final int string_anew_recommend = 0x7f120346;

        public static final int string_appwidget_num_limit = 0x7f120347;

        public static final int string_area = 0x7f120348;

        public static final int string_area_add_hint = 0x7f120349;

        public static final int string_area_pinyin = 0x7f12034a;

        public static final int string_area_search_empty = 0x7f12034b;

        public static final int string_area_search_hint = 0x7f12034c;

        public static final int string_arrive = 0x7f12034d;

        public static final int string_back = 0x7f12034e;

        public static final int string_back_location_hint = 0x7f12034f;

        public static final int string_back_location_hint_open = 0x7f120350;

        public static final int string_bill = 0x7f120351;

        public static final int string_bill_can_not_set = 0x7f120352;

        public static final int string_bill_chart_accessibility = 0x7f120353;

        public static final int string_bill_chart_money = 0x7f120354;

        public static final int string_bill_chart_other = 0x7f120355;

        public static final int string_bill_chart_percent = 0x7f120356;

        public static final int string_bill_date_today = 0x7f120357;

        public static final int string_bill_deleted_hint = 0x7f120358;

        public static final int string_bill_desc_hint = 0x7f120359;

        public static final int string_bill_detail = 0x7f12035a;

        public static final int string_bill_empty = 0x7f12035b;

        public static final int string_bill_empty_add = 0x7f12035c;

        public static final int string_bill_member = 0x7f12035d;

        public static final int string_bill_member_num = 0x7f12035e;

        public static final int string_bill_select_member = 0x7f12035f;

        public static final int string_bill_select_member_count = 0x7f120360;

        public static final int string_bill_select_member_explain = 0x7f120361;

        public static final int string_bill_select_member_hint = 0x7f120362;

        public static final int string_bill_select_pay = 0x7f120363;

        public static final int string_bill_set_budget = 0x7f120364;

        public static final int string_bill_sharing_amount = 0x7f120365;

        public static final int string_bill_sharing_custom_count = 0x7f120366;

        public static final int string_bill_sharing_difference = 0x7f120367;

        public static final int string_bill_sharing_edit_amount = 0x7f120368;

        public static final int string_bill_sharing_invalid_amount = 0x7f120369;

        public static final int string_bill_sharing_title = 0x7f12036a;

        public static final int string_bill_sharing_total = 0x7f12036b;

        public static final int string_bill_sharing_unbalanced = 0x7f12036c;

        public static final int string_bill_statistics = 0x7f12036d;

        public static final int string_bill_total_money = 0x7f12036e;

        public static final int string_bill_total_real_money = 0x7f12036f;

        public static final int string_bind_success = 0x7f120370;

        public static final int string_bind_wechat_failed = 0x7f120371;

        public static final int string_binding_phone = 0x7f120372;

        public static final int string_box_member = 0x7f120373;

        public static final int string_box_travel_info_budget_hint = 0x7f120374;

        public static final int string_box_travel_info_day_hint = 0x7f120375;

        public static final int string_box_travel_info_member_hint = 0x7f120376;

        public static final int string_box_travel_info_title = 0x7f120377;

        public static final int string_box_trip_budget = 0x7f120378;

        public static final int string_box_trip_day = 0x7f120379;

        public static final int string_box_trip_member = 0x7f12037a;

        public static final int string_calendar_weather = 0x7f12037b;

        public static final int string_cancel_auth = 0x7f12037c;

        public static final int string_cannot_edit = 0x7f12037d;

        public static final int string_card_count = 0x7f12037e;

        public static final int string_card_detail_info = 0x7f12037f;

        public static final int string_card_distance = 0x7f120380;

        public static final int string_card_operation_insert = 0x7f120381;

        public static final int string_card_span_day = 0x7f120382;

        public static final int string_card_traffic_entrance_info = 0x7f120383;

        public static final int string_card_traffic_next_station = 0x7f120384;

        public static final int string_card_traffic_seat_info = 0x7f120385;

        public static final int string_card_traffic_ticket_info = 0x7f120386;

        public static final int string_category = 0x7f120387;

        public static final int string_category_bill_detail = 0x7f120388;

        public static final int string_category_bill_detail_all = 0x7f120389;

        public static final int string_category_bill_detail_bill = 0x7f12038a;

        public static final int string_category_bill_detail_hint = 0x7f12038b;

        public static final int string_category_bill_detail_tip = 0x7f12038c;

        public static final int string_category_list = 0x7f12038d;

        public static final int string_category_manager = 0x7f12038e;

        public static final int string_category_not_repeat = 0x7f12038f;

        public static final int string_change_bind_success = 0x7f120390;

        public static final int string_change_binding_phone = 0x7f120391;

        public static final int string_change_day_copy_plan_hint = 0x7f120392;

        public static final int string_change_day_copy_plan_tip_one = 0x7f120393;

        public static final int string_change_day_copy_plan_tip_two = 0x7f120394;

        public static final int string_change_like_success = 0x7f120395;

        public static final int string_check_airport = 0x7f120396;

        public static final int string_check_hear = 0x7f120397;

        public static final int string_check_scheme = 0x7f120398;

        public static final int string_choose_delete_bill = 0x7f120399;

        public static final int string_choose_delete_mode = 0x7f12039a;

        public static final int string_choose_pic_title = 0x7f12039b;

        public static final int string_choose_plan = 0x7f12039c;

        public static final int string_choose_plan_hint = 0x7f12039d;

        public static final int string_choose_remind_time = 0x7f12039e;

        public static final int string_choose_remind_time_hint = 0x7f12039f;

        public static final int string_choose_route_way = 0x7f1203a0;

        public static final int string_choose_time_zone = 0x7f1203a1;

        public static final int string_choose_trip_day_hint = 0x7f1203a2;

        public static final int string_choose_trip_member_hint = 0x7f1203a3;

        /**
         * This sorts ahead of string_city_walk_card because 'W' (0x57) is below '_' (0x5f).
         * string_cityWalk_short_hint and string_city_walk_card are unrelated entries despite the
         * similar names.
         */
        public static final int string_cityWalk_running_hint = 0x7f1203a4;

        public static final int string_cityWalk_short_hint = 0x7f1203a5;

        public static final int string_city_walk_card = 0x7f1203a6;

        public static final int string_clean_dialog_failed = 0x7f1203a7;

        public static final int string_clear_dialog = 0x7f1203a8;

        public static final int string_close = 0x7f1203a9;

        public static final int string_collect = 0x7f1203aa;

        public static final int string_collect_add_day = 0x7f1203ab;

        public static final int string_collect_add_plan_hint = 0x7f1203ac;

        public static final int string_collect_create_plan = 0x7f1203ad;

        public static final int string_collect_location = 0x7f1203ae;

        public static final int string_collect_success = 0x7f1203af;

        public static final int string_collected = 0x7f1203b0;

        public static final int string_come_in_can_not_join = 0x7f1203b1;

        public static final int string_come_in_joined = 0x7f1203b2;

        public static final int string_common_goods = 0x7f1203b3;

        public static final int string_confirm_bind = 0x7f1203b4;

        public static final int string_confirm_change_bind = 0x7f1203b5;

        public static final int string_consume = 0x7f1203b6;

        public static final int string_content_detail = 0x7f1203b7;

        public static final int string_continue = 0x7f1203b8;

        public static final int string_continue_add = 0x7f1203b9;

        public static final int string_continue_record = 0x7f1203ba;

        public static final int string_copy = 0x7f1203bb;

        public static final int string_copy_date_hint = 0x7f1203bc;

        public static final int string_copy_lodging_hint = 0x7f1203bd;

        public static final int string_copy_my_add = 0x7f1203be;

        public static final int string_copy_plan = 0x7f1203bf;

        public static final int string_copy_plan_hint = 0x7f1203c0;

        public static final int string_copy_plan_success = 0x7f1203c1;

        public static final int string_copy_to = 0x7f1203c2;

        public static final int string_cost = 0x7f1203c3;

        public static final int string_count = 0x7f1203c4;

        public static final int string_coupon_ex = 0x7f1203c5;

        public static final int string_coupon_invalid = 0x7f1203c6;

        public static final int string_coupon_money = 0x7f1203c7;

        public static final int string_create = 0x7f1203c8;

        public static final int string_create_empty_plan = 0x7f1203c9;

        public static final int string_create_now = 0x7f1203ca;

        public static final int string_create_plan = 0x7f1203cb;

        public static final int string_create_plan_ai = 0x7f1203cc;

        public static final int string_create_plan_exp = 0x7f1203cd;

        public static final int string_create_plan_medal = 0x7f1203ce;

        public static final int string_create_plan_name = 0x7f1203cf;

        public static final int string_create_plan_recommend_title = 0x7f1203d0;

        public static final int string_create_plan_tip_back = 0x7f1203d1;

        public static final int string_create_plan_tip_dep = 0x7f1203d2;

        public static final int string_create_plan_tip_one = 0x7f1203d3;

        public static final int string_create_plan_tip_three = 0x7f1203d4;

        public static final int string_create_plan_tip_two = 0x7f1203d5;

        public static final int string_create_remind = 0x7f1203d6;

        public static final int string_create_temp = 0x7f1203d7;

        public static final int string_create_temp_failed = 0x7f1203d8;

        public static final int string_create_temp_success = 0x7f1203d9;

        public static final int string_create_travel = 0x7f1203da;

        public static final int string_current_zone = 0x7f1203db;

        public static final int string_custom = 0x7f1203dc;

        public static final int string_custom_day = 0x7f1203dd;

        public static final int string_custom_template_name = 0x7f1203de;

        public static final int string_custom_template_name_repeat = 0x7f1203df;

        public static final int string_custom_travel = 0x7f1203e0;

        public static final int string_date = 0x7f1203e1;

        public static final int string_day = 0x7f1203e2;

        public static final int string_default_mood_emoji = 0x7f1203e3;

        public static final int string_delete = 0x7f1203e4;

        public static final int string_delete_album_tip = 0x7f1203e5;

        public static final int string_delete_date_all = 0x7f1203e6;

        public static final int string_delete_date_only = 0x7f1203e7;

        public static final int string_delete_days_check_result = 0x7f1203e8;

        public static final int string_delete_days_choose = 0x7f1203e9;

        public static final int string_delete_days_invalid_day = 0x7f1203ea;

        public static final int string_delete_days_invalid_plan = 0x7f1203eb;

        public static final int string_delete_days_refresh_required = 0x7f1203ec;

        public static final int string_delete_days_reselect = 0x7f1203ed;

        public static final int string_delete_days_sync_failed = 0x7f1203ee;

        public static final int string_delete_info = 0x7f1203ef;

        public static final int string_delete_luggage_temp_cate_succeed_hint = 0x7f1203f0;

        public static final int string_delete_luggage_temp_tip = 0x7f1203f1;

        public static final int string_delete_luggage_tip = 0x7f1203f2;

        public static final int string_delete_plan_succeed_toast = 0x7f1203f3;

        public static final int string_delete_remind_hint = 0x7f1203f4;

        public static final int string_delete_remind_weather_hint = 0x7f1203f5;

        public static final int string_delete_success = 0x7f1203f6;

        public static final int string_delete_temp_luggage_cate_tip = 0x7f1203f7;

        public static final int string_delete_temp_luggage_tip = 0x7f1203f8;

        public static final int string_delete_temp_name_failed = 0x7f1203f9;

        public static final int string_delete_travel_plan = 0x7f1203fa;

        public static final int string_delete_travel_plan_hint = 0x7f1203fb;

        public static final int string_delete_trip_tip = 0x7f1203fc;

        public static final int string_depart = 0x7f1203fd;

        public static final int string_detail = 0x7f1203fe;

        public static final int string_detail_album_check_num = 0x7f1203ff;

        public static final int string_detail_album_empty = 0x7f120400;

        public static final int string_detail_exit_team_hint = 0x7f120401;

        public static final int string_detail_join_team_hint = 0x7f120402;

        public static final int string_detail_map_no_location_hint = 0x7f120403;

        public static final int string_detail_remove_team_hint = 0x7f120404;

        public static final int string_detail_travel_album = 0x7f120405;

        public static final int string_detail_trip_album = 0x7f120406;

        public static final int string_detail_update_budget = 0x7f120407;

        public static final int string_detainment_again = 0x7f120408;

        public static final int string_detainment_give_up = 0x7f120409;

        public static final int string_detainment_open = 0x7f12040a;

        public static final int string_dialog_train_station = 0x7f12040b;

        public static final int string_discover_location = 0x7f12040c;

        public static final int string_distance_line = 0x7f12040d;

        public static final int string_do_not_repeat = 0x7f12040e;

        public static final int string_download_again = 0x7f12040f;

        public static final int string_download_all_default_hint = 0x7f120410;

        public static final int string_download_hint = 0x7f120411;

        public static final int string_download_success = 0x7f120412;

        public static final int string_dynamic_trajectory = 0x7f120413;

        public static final int string_dynamic_trajectory_empty = 0x7f120414;

        public static final int string_dynamic_trajectory_entry_action = 0x7f120415;

        public static final int string_dynamic_trajectory_entry_subtitle = 0x7f120416;

        public static final int string_dynamic_trajectory_entry_title = 0x7f120417;

        public static final int string_dynamic_trajectory_hint = 0x7f120418;

        public static final int string_dynamic_trajectory_point = 0x7f120419;

        public static final int string_dynamic_trajectory_point_index = 0x7f12041a;

        public static final int string_dynamic_trajectory_preparing = 0x7f12041b;

        public static final int string_dynamic_trajectory_retry = 0x7f12041c;

        public static final int string_dynamic_trajectory_route_failed = 0x7f12041d;

        public static final int string_dynamic_trajectory_valid_point_less_toast = 0x7f12041e;

        public static final int string_dynamic_trajectory_video_close = 0x7f12041f;

        public static final int string_dynamic_trajectory_video_complete_hint = 0x7f120420;

        public static final int string_dynamic_trajectory_video_failed = 0x7f120421;

        public static final int string_dynamic_trajectory_video_generating = 0x7f120422;

        public static final int string_dynamic_trajectory_video_generating_hint = 0x7f120423;

        public static final int string_dynamic_trajectory_video_hd = 0x7f120424;

        public static final int string_dynamic_trajectory_video_hd_pro = 0x7f120425;

        public static final int string_dynamic_trajectory_video_hd_short = 0x7f120426;

        public static final int string_dynamic_trajectory_video_hd_vip = 0x7f120427;

        public static final int string_dynamic_trajectory_video_normal = 0x7f120428;

        public static final int string_dynamic_trajectory_video_normal_short = 0x7f120429;

        public static final int string_dynamic_trajectory_video_preview = 0x7f12042a;

        public static final int string_dynamic_trajectory_video_preview_short = 0x7f12042b;

        public static final int string_dynamic_trajectory_video_recording_interrupted = 0x7f12042c;

        public static final int string_dynamic_trajectory_video_save = 0x7f12042d;

        public static final int string_dynamic_trajectory_video_save_failed = 0x7f12042e;

        public static final int string_dynamic_trajectory_video_saved = 0x7f12042f;

        public static final int string_dynamic_trajectory_video_saved_hint = 0x7f120430;

        public static final int string_dynamic_trajectory_video_saved_toast = 0x7f120431;

        public static final int string_dynamic_trajectory_video_saving_loading = 0x7f120432;

        public static final int string_dynamic_trajectory_video_saving_subtitle = 0x7f120433;

        public static final int string_dynamic_trajectory_video_saving_title = 0x7f120434;

        public static final int string_dynamic_trajectory_video_share = 0x7f120435;

        public static final int string_dynamic_trajectory_video_share_chooser = 0x7f120436;

        public static final int string_dynamic_trajectory_video_start = 0x7f120437;

        public static final int string_edit = 0x7f120438;

        public static final int string_edit_add = 0x7f120439;

        public static final int string_edit_budget = 0x7f12043a;

        public static final int string_edit_itinerary = 0x7f12043b;

        public static final int string_edit_luggage = 0x7f12043c;

        public static final int string_edit_name = 0x7f12043d;

        public static final int string_edit_plan_cover = 0x7f12043e;

        public static final int string_edit_plan_cover_custom = 0x7f12043f;

        public static final int string_edit_plan_cover_custom_desc = 0x7f120440;

        public static final int string_edit_plan_cover_theme = 0x7f120441;

        public static final int string_edit_plan_cover_theme_desc = 0x7f120442;

        public static final int string_edit_plan_type_error = 0x7f120443;

        public static final int string_edit_remind = 0x7f120444;

        public static final int string_edit_remind_input_count = 0x7f120445;

        public static final int string_enterprise_wechat = 0x7f120446;

        public static final int string_entrance_plane = 0x7f120447;

        public static final int string_entrance_train = 0x7f120448;

        public static final int string_evaluate_suggest = 0x7f120449;

        public static final int string_evaluate_wait = 0x7f12044a;

        public static final int string_examine = 0x7f12044b;

        public static final int string_exit = 0x7f12044c;

        public static final int string_exit_team_hint = 0x7f12044d;

        public static final int string_exp_to_every_day = 0x7f12044e;

        public static final int string_exp_to_first = 0x7f12044f;

        public static final int string_finish_record = 0x7f120450;

        public static final int string_finish_remind_content = 0x7f120451;

        public static final int string_forever_pro_tip = 0x7f120452;

        public static final int string_forever_pro_vip = 0x7f120453;

        public static final int string_forever_vip = 0x7f120454;

        /**
         * The weekday entries follow alphabetical order, not calendar order. fri is 0x...455, mon
         * 0x...570, sat 0x...74a, sun 0x...7bb, thu 0x...7c2, tue 0x...814 and wed 0x...867, and each
         * is followed by its own *_num entry. A day-of-week value therefore needs an explicit table to
         * reach the right constant.
         */
        public static final int string_fri = 0x7f120455;

        public static final int string_fri_num = 0x7f120456;

        public static final int string_from_day = 0x7f120457;

        public static final int string_from_trip = 0x7f120458;

        public static final int string_function_description_bill = 0x7f120459;

        public static final int string_function_description_go_in = 0x7f12045a;

        public static final int string_function_description_invite = 0x7f12045b;

        public static final int string_function_description_invite_title = 0x7f12045c;

        public static final int string_function_description_luggage = 0x7f12045d;

        public static final int string_function_description_map = 0x7f12045e;

        public static final int string_function_description_mine = 0x7f12045f;

        public static final int string_function_description_mine_title = 0x7f120460;

        public static final int string_get_city_list_hint = 0x7f120461;

        public static final int string_get_detail_failed_hint = 0x7f120462;

        public static final int string_get_plan_detail_failed_toast = 0x7f120463;

        public static final int string_get_province_medal = 0x7f120464;

        public static final int string_give_up = 0x7f120465;

        public static final int string_go_and_activate = 0x7f120466;

        public static final int string_go_collect = 0x7f120467;

        public static final int string_go_edit = 0x7f120468;

        public static final int string_go_record = 0x7f120469;

        public static final int string_gooh = 0x7f12046a;

        public static final int string_gooh_recommend = 0x7f12046b;

        public static final int string_guide_add = 0x7f12046c;

        public static final int string_guide_add_bill = 0x7f12046d;

        public static final int string_guide_add_remind = 0x7f12046e;

        public static final int string_guide_add_route = 0x7f12046f;

        public static final int string_guide_copy_plan = 0x7f120470;

        public static final int string_guide_date = 0x7f120471;

        public static final int string_guide_delete = 0x7f120472;

        public static final int string_guide_edit = 0x7f120473;

        public static final int string_guide_hotel_date = 0x7f120474;

        public static final int string_guide_map = 0x7f120475;

        public static final int string_guide_rule = 0x7f120476;

        public static final int string_guide_rule_hint = 0x7f120477;

        public static final int string_guide_smart_create_copy_plan = 0x7f120478;

        public static final int string_has_category = 0x7f120479;

        public static final int string_has_not_collect_location = 0x7f12047a;

        public static final int string_has_not_content = 0x7f12047b;

        public static final int string_has_not_recommend = 0x7f12047c;

        public static final int string_has_not_unlock_region = 0x7f12047d;

        public static final int string_have_got = 0x7f12047e;

        public static final int string_help_create_plan = 0x7f12047f;

        public static final int string_holiday_day = 0x7f120480;

        public static final int string_hot_activity = 0x7f120481;

        public static final int string_hot_location = 0x7f120482;

        public static final int string_hot_location_hint = 0x7f120483;

        public static final int string_hot_strategy = 0x7f120484;

        public static final int string_hot_strategy_hint = 0x7f120485;

        public static final int string_hot_way = 0x7f120486;

        public static final int string_hotel_check_in = 0x7f120487;

        public static final int string_hotel_check_out = 0x7f120488;

        public static final int string_hour = 0x7f120489;

        public static final int string_http_error = 0x7f12048a;

        public static final int string_image_recognition_failed = 0x7f12048b;

        public static final int string_image_remark = 0x7f12048c;

        public static final int string_image_size_exp = 0x7f12048d;

        public static final int string_image_text_info = 0x7f12048e;

        public static final int string_indetermination = 0x7f12048f;

        public static final int string_input_luggage_name_hint = 0x7f120490;

        public static final int string_input_preference_hint = 0x7f120491;

        public static final int string_insert_itinerary = 0x7f120492;

        public static final int string_install_amap_hint = 0x7f120493;

        public static final int string_install_baidu_hint = 0x7f120494;

        public static final int string_internet_content_provider = 0x7f120495;

        public static final int string_invite = 0x7f120496;

        public static final int string_invite_code = 0x7f120497;

        public static final int string_invite_code_hint = 0x7f120498;

        public static final int string_invite_member_qrcode = 0x7f120499;

        public static final int string_invite_member_sub_title = 0x7f12049a;

        public static final int string_invite_member_ten_min = 0x7f12049b;

        public static final int string_invite_member_title = 0x7f12049c;

        public static final int string_invite_travel = 0x7f12049d;

        public static final int string_item_travel_end_hint = 0x7f12049e;

        public static final int string_item_travel_start_hint = 0x7f12049f;

        public static final int string_itinerary_days_confirm = 0x7f1204a0;

        public static final int string_join_plan_succeed = 0x7f1204a1;

        public static final int string_join_team_hint = 0x7f1204a2;

        public static final int string_last_update_detail = 0x7f1204a3;

        public static final int string_light_country_best_event_count = 0x7f1204a4;

        public static final int string_light_country_best_food_count = 0x7f1204a5;

        public static final int string_light_country_best_location_count = 0x7f1204a6;

        public static final int string_light_country_best_shopping_count = 0x7f1204a7;

        public static final int string_light_country_hint = 0x7f1204a8;

        public static final int string_light_country_title_one = 0x7f1204a9;

        public static final int string_light_country_title_two = 0x7f1204aa;

        public static final int string_light_failed_hint = 0x7f1204ab;

        public static final int string_light_province_create = 0x7f1204ac;

        public static final int string_light_province_percent = 0x7f1204ad;

        public static final int string_light_region_sub_hint = 0x7f1204ae;

        public static final int string_light_region_sub_hint_two = 0x7f1204af;

        public static final int string_light_total_mileage = 0x7f1204b0;

        public static final int string_like = 0x7f1204b1;

        public static final int string_link_recognition_failed = 0x7f1204b2;

        public static final int string_link_recognition_failed_hint = 0x7f1204b3;

        public static final int string_load_original = 0x7f1204b4;

        public static final int string_location_detail = 0x7f1204b5;

        public static final int string_location_detail_desc = 0x7f1204b6;

        public static final int string_location_detail_empty = 0x7f1204b7;

        public static final int string_location_detail_loading = 0x7f1204b8;

        public static final int string_location_detail_phone = 0x7f1204b9;

        public static final int string_location_detail_photo_empty = 0x7f1204ba;

        public static final int string_location_detail_weather_temp = 0x7f1204bb;

        public static final int string_location_detail_weather_temp_unit = 0x7f1204bc;

        public static final int string_location_detail_web = 0x7f1204bd;

        public static final int string_location_mood_partner_count = 0x7f1204be;

        public static final int string_location_search_added = 0x7f1204bf;

        public static final int string_location_search_collect = 0x7f1204c0;

        public static final int string_location_search_collect_action = 0x7f1204c1;

        public static final int string_location_search_confirm = 0x7f1204c2;

        public static final int string_location_search_empty = 0x7f1204c3;

        public static final int string_location_search_hint = 0x7f1204c4;

        public static final int string_location_search_no_collect = 0x7f1204c5;

        public static final int string_location_search_no_recommend = 0x7f1204c6;

        public static final int string_location_search_no_score = 0x7f1204c7;

        public static final int string_location_search_prompt = 0x7f1204c8;

        public static final int string_location_search_remove_action = 0x7f1204c9;

        public static final int string_location_search_remove_named = 0x7f1204ca;

        public static final int string_location_search_retry = 0x7f1204cb;

        public static final int string_location_search_score = 0x7f1204cc;

        public static final int string_location_search_select_action = 0x7f1204cd;

        public static final int string_location_search_uncollect = 0x7f1204ce;

        public static final int string_location_time = 0x7f1204cf;

        public static final int string_location_weather = 0x7f1204d0;

        public static final int string_lodging = 0x7f1204d1;

        public static final int string_login = 0x7f1204d2;

        public static final int string_login_and = 0x7f1204d3;

        public static final int string_login_gooh = 0x7f1204d4;

        public static final int string_login_privacy = 0x7f1204d5;

        public static final int string_login_read_head = 0x7f1204d6;

        public static final int string_login_user_agreement = 0x7f1204d7;

        public static final int string_look_detail = 0x7f1204d8;

        public static final int string_look_trip = 0x7f1204d9;

        /**
         * string_luggae_share is a different entry from string_luggage_share (0x7f1204e8). It sorts
         * before string_luggage_add_template because 'e' is below 'g'.
         */
        public static final int string_luggae_share = 0x7f1204da;

        public static final int string_luggage_add_template = 0x7f1204db;

        public static final int string_luggage_already_add = 0x7f1204dc;

        public static final int string_luggage_already_add_new = 0x7f1204dd;

        public static final int string_luggage_category = 0x7f1204de;

        public static final int string_luggage_count_exceed = 0x7f1204df;

        public static final int string_luggage_empty = 0x7f1204e0;

        public static final int string_luggage_empty_add = 0x7f1204e1;

        public static final int string_luggage_name_empty_hint = 0x7f1204e2;

        public static final int string_luggage_other = 0x7f1204e3;

        public static final int string_luggage_save_only_self = 0x7f1204e4;

        public static final int string_luggage_save_only_self_hint = 0x7f1204e5;

        public static final int string_luggage_save_share = 0x7f1204e6;

        public static final int string_luggage_save_share_hint = 0x7f1204e7;

        public static final int string_luggage_share = 0x7f1204e8;

        public static final int string_luggage_temp_empty = 0x7f1204e9;

        public static final int string_luggage_temp_name_empty_hint = 0x7f1204ea;

        public static final int string_luggage_temp_title = 0x7f1204eb;

        public static final int string_luggage_template_manager = 0x7f1204ec;

        public static final int string_luggage_template_title = 0x7f1204ed;

        public static final int string_luggage_tip_desc_ending = 0x7f1204ee;

        public static final int string_luggage_tip_desc_have_not_check = 0x7f1204ef;

        public static final int string_luggage_tip_desc_have_not_uncheck = 0x7f1204f0;

        public static final int string_luggage_tip_desc_having = 0x7f1204f1;

        public static final int string_luggage_tip_title_ending = 0x7f1204f2;

        public static final int string_luggage_tip_title_have_not_check = 0x7f1204f3;

        public static final int string_luggage_tip_title_have_not_uncheck = 0x7f1204f4;

        public static final int string_luggage_tip_title_having = 0x7f1204f5;

        public static final int string_luggage_title = 0x7f1204f6;

        public static final int string_luggage_weather_examine = 0x7f1204f7;

        public static final int string_luggage_weather_hint = 0x7f1204f8;

        public static final int string_main_ai = 0x7f1204f9;

        public static final int string_main_find = 0x7f1204fa;

        public static final int string_main_mine = 0x7f1204fb;

        public static final int string_main_travel = 0x7f1204fc;

        public static final int string_main_travel_empty = 0x7f1204fd;

        public static final int string_main_travel_hot = 0x7f1204fe;

        public static final int string_map = 0x7f1204ff;

        public static final int string_map_detail_line = 0x7f120500;

        public static final int string_map_detail_location = 0x7f120501;

        public static final int string_map_pattern = 0x7f120502;

        public static final int string_map_route_way_bus_min = 0x7f120503;

        public static final int string_map_route_way_bus_money = 0x7f120504;

        public static final int string_map_route_way_bus_time_hour = 0x7f120505;

        public static final int string_map_route_way_bus_time_hour_min = 0x7f120506;

        public static final int string_map_route_way_hint = 0x7f120507;

        public static final int string_map_search_key = 0x7f120508;

        public static final int string_map_setting = 0x7f120509;

        public static final int string_map_setting_location_hint = 0x7f12050a;

        public static final int string_map_setting_location_name = 0x7f12050b;

        public static final int string_map_setting_route_hint = 0x7f12050c;

        public static final int string_map_setting_route_name = 0x7f12050d;

        public static final int string_mark_location_hint = 0x7f12050e;

        public static final int string_match_way = 0x7f12050f;

        public static final int string_medal_map = 0x7f120510;

        public static final int string_medal_share = 0x7f120511;

        public static final int string_member_avatar_count = 0x7f120512;

        public static final int string_member_come = 0x7f120513;

        public static final int string_membership_dialog_ai = 0x7f120514;

        public static final int string_membership_dialog_ai_hint = 0x7f120515;

        public static final int string_membership_dialog_ai_hint_new = 0x7f120516;

        public static final int string_membership_dialog_bill = 0x7f120517;

        public static final int string_membership_dialog_bill_hint = 0x7f120518;

        public static final int string_membership_dialog_bill_hint_dialog = 0x7f120519;

        public static final int string_membership_dialog_bill_img = 0x7f12051a;

        public static final int string_membership_dialog_bill_img_hint = 0x7f12051b;

        public static final int string_membership_dialog_buy = 0x7f12051c;

        public static final int string_membership_dialog_card = 0x7f12051d;

        public static final int string_membership_dialog_card_hint = 0x7f12051e;

        public static final int string_membership_dialog_category = 0x7f12051f;

        public static final int string_membership_dialog_category_hint = 0x7f120520;

        public static final int string_membership_dialog_combo_agreement = 0x7f120521;

        public static final int string_membership_dialog_combo_alipay = 0x7f120522;

        public static final int string_membership_dialog_combo_discount = 0x7f120523;

        public static final int string_membership_dialog_combo_hint = 0x7f120524;

        public static final int string_membership_dialog_combo_pay_hint = 0x7f120525;

        public static final int string_membership_dialog_combo_statement_end = 0x7f120526;

        public static final int string_membership_dialog_combo_statement_start = 0x7f120527;

        public static final int string_membership_dialog_combo_statement_title = 0x7f120528;

        public static final int string_membership_dialog_combo_title = 0x7f120529;

        public static final int string_membership_dialog_combo_use_coupon = 0x7f12052a;

        public static final int string_membership_dialog_combo_wechat_pay = 0x7f12052b;

        public static final int string_membership_dialog_currency = 0x7f12052c;

        public static final int string_membership_dialog_currency_hint = 0x7f12052d;

        public static final int string_membership_dialog_day = 0x7f12052e;

        public static final int string_membership_dialog_day_hint = 0x7f12052f;

        public static final int string_membership_dialog_image = 0x7f120530;

        public static final int string_membership_dialog_image_hint = 0x7f120531;

        public static final int string_membership_dialog_invite = 0x7f120532;

        public static final int string_membership_dialog_invite_hint = 0x7f120533;

        public static final int string_membership_dialog_luggage = 0x7f120534;

        public static final int string_membership_dialog_luggage_hint = 0x7f120535;

        public static final int string_membership_dialog_notification = 0x7f120536;

        public static final int string_membership_dialog_notification_hint = 0x7f120537;

        public static final int string_membership_dialog_path_planning = 0x7f120538;

        public static final int string_membership_dialog_path_planning_hint = 0x7f120539;

        public static final int string_membership_dialog_path_planning_with_transport_hint = 0x7f12053a;

        public static final int string_membership_dialog_plan = 0x7f12053b;

        public static final int string_membership_dialog_plan_hint = 0x7f12053c;

        public static final int string_membership_dialog_quick_plan = 0x7f12053d;

        public static final int string_membership_dialog_quick_plan_hint = 0x7f12053e;

        public static final int string_membership_dialog_share_bill = 0x7f12053f;

        public static final int string_membership_dialog_share_bill_hint = 0x7f120540;

        public static final int string_membership_dialog_title = 0x7f120541;

        public static final int string_membership_dialog_trajectory = 0x7f120542;

        public static final int string_membership_dialog_trajectory_hint = 0x7f120543;

        public static final int string_membership_dialog_travel_album = 0x7f120544;

        public static final int string_membership_dialog_travel_album_hint = 0x7f120545;

        public static final int string_membership_dialog_weather_warning = 0x7f120546;

        public static final int string_membership_dialog_weather_warning_hint = 0x7f120547;

        public static final int string_membership_expired_button = 0x7f120548;

        public static final int string_membership_pro = 0x7f120549;

        public static final int string_membership_pro_hint = 0x7f12054a;

        public static final int string_membership_rights_finish = 0x7f12054b;

        public static final int string_membership_rights_having = 0x7f12054c;

        public static final int string_membership_rights_null = 0x7f12054d;

        public static final int string_membership_subscribe = 0x7f12054e;

        public static final int string_membership_subscribe_finish = 0x7f12054f;

        public static final int string_membership_subscribe_finish_time = 0x7f120550;

        public static final int string_membership_subscribe_manage = 0x7f120551;

        public static final int string_membership_title = 0x7f120552;

        public static final int string_membership_transport_normal = 0x7f120553;

        public static final int string_membership_transport_pro = 0x7f120554;

        public static final int string_membership_transport_vip_toast = 0x7f120555;

        public static final int string_membership_travel_transport = 0x7f120556;

        public static final int string_membership_travel_transport_hint = 0x7f120557;

        public static final int string_message_contact = 0x7f120558;

        public static final int string_message_empty_hint = 0x7f120559;

        public static final int string_message_interaction = 0x7f12055a;

        public static final int string_message_notify = 0x7f12055b;

        public static final int string_message_notify_hint = 0x7f12055c;

        public static final int string_message_notify_open = 0x7f12055d;

        public static final int string_message_read_all = 0x7f12055e;

        public static final int string_message_read_all_toast = 0x7f12055f;

        public static final int string_message_system = 0x7f120560;

        public static final int string_mine_box = 0x7f120561;

        public static final int string_mine_evaluate = 0x7f120562;

        public static final int string_mine_exchange_title = 0x7f120563;

        public static final int string_mine_foot_print = 0x7f120564;

        public static final int string_mine_function_title = 0x7f120565;

        public static final int string_mine_praise = 0x7f120566;

        public static final int string_mine_qrcode_add = 0x7f120567;

        public static final int string_mine_qrcode_hint = 0x7f120568;

        public static final int string_mine_qrcode_off_light = 0x7f120569;

        public static final int string_mine_qrcode_open_album = 0x7f12056a;

        public static final int string_mine_qrcode_open_light = 0x7f12056b;

        public static final int string_mine_wechat_customer = 0x7f12056c;

        public static final int string_minute = 0x7f12056d;

        public static final int string_modify_luggage_status_failed_hint = 0x7f12056e;

        public static final int string_modify_temp_name_failed = 0x7f12056f;

        public static final int string_mon = 0x7f120570;

        public static final int string_mon_num = 0x7f120571;

        public static final int string_month = 0x7f120572;

        public static final int string_more = 0x7f120573;

        public static final int string_move_to_day = 0x7f120574;

        public static final int string_my_preference = 0x7f120575;

        public static final int string_navigation = 0x7f120576;

        public static final int string_nearby_camera = 0x7f120577;

        public static final int string_nearby_cost = 0x7f120578;

        public static final int string_nearby_distance_kilometer = 0x7f120579;

        public static final int string_nearby_distance_meter = 0x7f12057a;

        public static final int string_nearby_empty_camera = 0x7f12057b;

        public static final int string_nearby_empty_food = 0x7f12057c;

        public static final int string_nearby_empty_hotel = 0x7f12057d;

        public static final int string_nearby_food = 0x7f12057e;

        public static final int string_nearby_hotel = 0x7f12057f;

        public static final int string_nearby_navigation = 0x7f120580;

        public static final int string_nearby_recommend = 0x7f120581;

        public static final int string_nearby_score = 0x7f120582;

        public static final int string_need_feedback = 0x7f120583;

        public static final int string_no_data = 0x7f120584;

        public static final int string_no_location_hint = 0x7f120585;

        public static final int string_no_plan = 0x7f120586;

        public static final int string_no_recommend_content = 0x7f120587;

        public static final int string_no_recommend_location = 0x7f120588;

        public static final int string_not_polyline = 0x7f120589;

        public static final int string_not_pro_sub_title = 0x7f12058a;

        public static final int string_not_pro_title = 0x7f12058b;

        public static final int string_notify_hint = 0x7f12058c;

        public static final int string_notify_permission_desc = 0x7f12058d;

        public static final int string_notify_permission_hint = 0x7f12058e;

        public static final int string_notify_title = 0x7f12058f;

        public static final int string_old_phone_error_hint = 0x7f120590;

        public static final int string_open_notify_permission = 0x7f120591;

        public static final int string_open_now = 0x7f120592;

        public static final int string_open_time_collapse = 0x7f120593;

        public static final int string_open_time_expand = 0x7f120594;

        public static final int string_optimize_after = 0x7f120595;

        public static final int string_optimize_before = 0x7f120596;

        public static final int string_optimize_trip_failed = 0x7f120597;

        public static final int string_optimize_trip_loading = 0x7f120598;

        public static final int string_other_login_way = 0x7f120599;

        public static final int string_other_out_ine = 0x7f12059a;

        public static final int string_out_of_use = 0x7f12059b;

        public static final int string_overview = 0x7f12059c;

        public static final int string_overview_no_arrangements = 0x7f12059d;

        public static final int string_pass_and_create = 0x7f12059e;

        public static final int string_pay = 0x7f12059f;

        public static final int string_phone_same_hint = 0x7f1205a0;

        public static final int string_plan_chat_add_places = 0x7f1205a1;

        public static final int string_plan_chat_added = 0x7f1205a2;

        public static final int string_plan_chat_adding_places = 0x7f1205a3;

        public static final int string_plan_chat_adjustment_label = 0x7f1205a4;

        public static final int string_plan_chat_adjustment_message = 0x7f1205a5;

        public static final int string_plan_chat_adjustment_summary = 0x7f1205a6;

        public static final int string_plan_chat_adjustment_view = 0x7f1205a7;

        public static final int string_plan_chat_all = 0x7f1205a8;

        public static final int string_plan_chat_all_mute_disable_confirm = 0x7f1205a9;

        public static final int string_plan_chat_all_mute_disable_message = 0x7f1205aa;

        public static final int string_plan_chat_all_mute_disable_title = 0x7f1205ab;

        public static final int string_plan_chat_all_mute_enable_confirm = 0x7f1205ac;

        public static final int string_plan_chat_all_mute_enable_message = 0x7f1205ad;

        public static final int string_plan_chat_all_mute_enable_title = 0x7f1205ae;

        public static final int string_plan_chat_analysis_empty = 0x7f1205af;

        public static final int string_plan_chat_analysis_failed = 0x7f1205b0;

        public static final int string_plan_chat_analysis_running = 0x7f1205b1;

        public static final int string_plan_chat_analysis_view_places = 0x7f1205b2;

        public static final int string_plan_chat_back = 0x7f1205b3;

        public static final int string_plan_chat_background_crop_title = 0x7f1205b4;

        public static final int string_plan_chat_ban = 0x7f1205b5;

        public static final int string_plan_chat_ban_confirm = 0x7f1205b6;

        /**
         * The ban duration entries sort as day, half_hour, hour, three_days, which is not
         * shortest-to-longest order. Any choice list built from them has to set its order in code.
         */
        public static final int string_plan_chat_ban_countdown_days = 0x7f1205b7;

        public static final int string_plan_chat_ban_day = 0x7f1205b8;

        public static final int string_plan_chat_ban_duration_title = 0x7f1205b9;

        public static final int string_plan_chat_ban_failed = 0x7f1205ba;

        public static final int string_plan_chat_ban_half_hour = 0x7f1205bb;

        public static final int string_plan_chat_ban_hour = 0x7f1205bc;

        public static final int string_plan_chat_ban_message = 0x7f1205bd;

        public static final int string_plan_chat_ban_release = 0x7f1205be;

        public static final int string_plan_chat_ban_release_message = 0x7f1205bf;

        public static final int string_plan_chat_ban_remaining = 0x7f1205c0;

        public static final int string_plan_chat_ban_self_remaining = 0x7f1205c1;

        public static final int string_plan_chat_ban_three_days = 0x7f1205c2;

        public static final int string_plan_chat_bill_edit_save_confirm = 0x7f1205c3;

        public static final int string_plan_chat_bill_edit_share = 0x7f1205c4;

        public static final int string_plan_chat_bills_bill_count = 0x7f1205c5;

        public static final int string_plan_chat_bills_empty = 0x7f1205c6;

        public static final int string_plan_chat_bills_empty_subtitle = 0x7f1205c7;

        public static final int string_plan_chat_bills_empty_title = 0x7f1205c8;

        public static final int string_plan_chat_bills_failed = 0x7f1205c9;

        public static final int string_plan_chat_bills_limit = 0x7f1205ca;

        public static final int string_plan_chat_bills_maximum_hint = 0x7f1205cb;

        public static final int string_plan_chat_bills_pair = 0x7f1205cc;

        public static final int string_plan_chat_bills_pair_hint = 0x7f1205cd;

        public static final int string_plan_chat_bills_retry = 0x7f1205ce;

        public static final int string_plan_chat_bills_selection = 0x7f1205cf;

        public static final int string_plan_chat_bills_send = 0x7f1205d0;

        public static final int string_plan_chat_bills_sending = 0x7f1205d1;

        public static final int string_plan_chat_bills_sent = 0x7f1205d2;

        public static final int string_plan_chat_bills_settlement_empty = 0x7f1205d3;

        public static final int string_plan_chat_bills_settlement_empty_subtitle = 0x7f1205d4;

        public static final int string_plan_chat_bills_settlement_tab = 0x7f1205d5;

        public static final int string_plan_chat_bills_share = 0x7f1205d6;

        public static final int string_plan_chat_bills_summary = 0x7f1205d7;

        public static final int string_plan_chat_bills_summary_hint = 0x7f1205d8;

        public static final int string_plan_chat_bills_tab = 0x7f1205d9;

        public static final int string_plan_chat_bills_unknown_category = 0x7f1205da;

        public static final int string_plan_chat_cancel = 0x7f1205db;

        public static final int string_plan_chat_cannot_send = 0x7f1205dc;

        public static final int string_plan_chat_card_bill_missing = 0x7f1205dd;

        public static final int string_plan_chat_card_bill_participants = 0x7f1205de;

        public static final int string_plan_chat_card_bill_payment = 0x7f1205df;

        public static final int string_plan_chat_card_bill_shared = 0x7f1205e0;

        public static final int string_plan_chat_card_bill_view = 0x7f1205e1;

        public static final int string_plan_chat_card_pair_shared = 0x7f1205e2;

        public static final int string_plan_chat_card_pair_title = 0x7f1205e3;

        public static final int string_plan_chat_card_settlement_bills = 0x7f1205e4;

        public static final int string_plan_chat_card_settlement_check = 0x7f1205e5;

        public static final int string_plan_chat_card_settlement_empty = 0x7f1205e6;

        public static final int string_plan_chat_card_settlement_view = 0x7f1205e7;

        public static final int string_plan_chat_card_summary_shared = 0x7f1205e8;

        public static final int string_plan_chat_card_summary_title = 0x7f1205e9;

        public static final int string_plan_chat_contact_customer = 0x7f1205ea;

        public static final int string_plan_chat_content_too_long = 0x7f1205eb;

        public static final int string_plan_chat_current_muted = 0x7f1205ec;

        public static final int string_plan_chat_delete_rejected = 0x7f1205ed;

        public static final int string_plan_chat_dislike = 0x7f1205ee;

        public static final int string_plan_chat_duration = 0x7f1205ef;

        public static final int string_plan_chat_edit_name_count = 0x7f1205f0;

        public static final int string_plan_chat_edit_name_failed = 0x7f1205f1;

        public static final int string_plan_chat_edit_name_required = 0x7f1205f2;

        public static final int string_plan_chat_edit_name_title = 0x7f1205f3;

        public static final int string_plan_chat_edit_nickname_hint = 0x7f1205f4;

        public static final int string_plan_chat_entry = 0x7f1205f5;

        public static final int string_plan_chat_entry_failed_title = 0x7f1205f6;

        public static final int string_plan_chat_exit_message = 0x7f1205f7;

        public static final int string_plan_chat_failed = 0x7f1205f8;

        public static final int string_plan_chat_feedback_count = 0x7f1205f9;

        public static final int string_plan_chat_feedback_count_empty = 0x7f1205fa;

        public static final int string_plan_chat_feedback_hint = 0x7f1205fb;

        public static final int string_plan_chat_feedback_limit = 0x7f1205fc;

        public static final int string_plan_chat_feedback_prompt = 0x7f1205fd;

        public static final int string_plan_chat_feedback_unavailable = 0x7f1205fe;

        public static final int string_plan_chat_gooh = 0x7f1205ff;

        public static final int string_plan_chat_group_muted = 0x7f120600;

        public static final int string_plan_chat_guide_shared = 0x7f120601;

        public static final int string_plan_chat_hint = 0x7f120602;

        public static final int string_plan_chat_hold = 0x7f120603;

        public static final int string_plan_chat_image_rejected = 0x7f120604;

        public static final int string_plan_chat_invite = 0x7f120605;

        public static final int string_plan_chat_keyboard = 0x7f120606;

        public static final int string_plan_chat_like = 0x7f120607;

        public static final int string_plan_chat_load_error = 0x7f120608;

        public static final int string_plan_chat_loading = 0x7f120609;

        public static final int string_plan_chat_location_distance = 0x7f12060a;

        public static final int string_plan_chat_location_distance_unavailable = 0x7f12060b;

        public static final int string_plan_chat_location_failed = 0x7f12060c;

        public static final int string_plan_chat_location_invalid = 0x7f12060d;

        public static final int string_plan_chat_location_name = 0x7f12060e;

        public static final int string_plan_chat_location_navigate = 0x7f12060f;

        public static final int string_plan_chat_location_permission = 0x7f120610;

        public static final int string_plan_chat_luggage = 0x7f120611;

        public static final int string_plan_chat_luggage_action_failed = 0x7f120612;

        public static final int string_plan_chat_luggage_add = 0x7f120613;

        public static final int string_plan_chat_luggage_all_complete = 0x7f120614;

        public static final int string_plan_chat_luggage_complete = 0x7f120615;

        public static final int string_plan_chat_luggage_empty_hint = 0x7f120616;

        public static final int string_plan_chat_luggage_empty_title = 0x7f120617;

        public static final int string_plan_chat_luggage_incomplete = 0x7f120618;

        public static final int string_plan_chat_luggage_items_empty_title = 0x7f120619;

        public static final int string_plan_chat_luggage_items_tab = 0x7f12061a;

        public static final int string_plan_chat_luggage_like = 0x7f12061b;

        public static final int string_plan_chat_luggage_liked_by = 0x7f12061c;

        public static final int string_plan_chat_luggage_liked_by_few = 0x7f12061d;

        public static final int string_plan_chat_luggage_liked_by_self = 0x7f12061e;

        public static final int string_plan_chat_luggage_liked_by_self_few = 0x7f12061f;

        public static final int string_plan_chat_luggage_load_failed = 0x7f120620;

        public static final int string_plan_chat_luggage_loading = 0x7f120621;

        public static final int string_plan_chat_luggage_members_tab = 0x7f120622;

        public static final int string_plan_chat_luggage_members_title = 0x7f120623;

        public static final int string_plan_chat_luggage_none = 0x7f120624;

        public static final int string_plan_chat_luggage_owner_complete = 0x7f120625;

        public static final int string_plan_chat_luggage_owner_none = 0x7f120626;

        public static final int string_plan_chat_luggage_owner_waiting = 0x7f120627;

        public static final int string_plan_chat_luggage_preparing = 0x7f120628;

        public static final int string_plan_chat_luggage_progress = 0x7f120629;

        public static final int string_plan_chat_luggage_ready_count = 0x7f12062a;

        public static final int string_plan_chat_luggage_remind = 0x7f12062b;

        public static final int string_plan_chat_luggage_remind_success = 0x7f12062c;

        public static final int string_plan_chat_luggage_reminded = 0x7f12062d;

        public static final int string_plan_chat_luggage_self = 0x7f12062e;

        public static final int string_plan_chat_luggage_shared = 0x7f12062f;

        public static final int string_plan_chat_luggage_title = 0x7f120630;

        public static final int string_plan_chat_luggage_unlike = 0x7f120631;

        public static final int string_plan_chat_luggage_waiting = 0x7f120632;

        public static final int string_plan_chat_member_joined = 0x7f120633;

        public static final int string_plan_chat_member_muted_remaining = 0x7f120634;

        public static final int string_plan_chat_member_title = 0x7f120635;

        public static final int string_plan_chat_mentions_limit = 0x7f120636;

        public static final int string_plan_chat_more = 0x7f120637;

        public static final int string_plan_chat_more_bill = 0x7f120638;

        public static final int string_plan_chat_more_image = 0x7f120639;

        public static final int string_plan_chat_more_link = 0x7f12063a;

        public static final int string_plan_chat_more_location = 0x7f12063b;

        public static final int string_plan_chat_more_place = 0x7f12063c;

        public static final int string_plan_chat_nearby_address = 0x7f12063d;

        public static final int string_plan_chat_no_matching_place = 0x7f12063e;

        public static final int string_plan_chat_not_analyzed = 0x7f12063f;

        public static final int string_plan_chat_notice_message = 0x7f120640;

        public static final int string_plan_chat_notify_enable = 0x7f120641;

        public static final int string_plan_chat_notify_later = 0x7f120642;

        public static final int string_plan_chat_notify_message = 0x7f120643;

        public static final int string_plan_chat_notify_title = 0x7f120644;

        public static final int string_plan_chat_place_empty = 0x7f120645;

        public static final int string_plan_chat_places = 0x7f120646;

        public static final int string_plan_chat_places_count = 0x7f120647;

        public static final int string_plan_chat_places_empty_message = 0x7f120648;

        public static final int string_plan_chat_places_empty_title = 0x7f120649;

        public static final int string_plan_chat_places_sync_failed = 0x7f12064a;

        public static final int string_plan_chat_planned_places = 0x7f12064b;

        public static final int string_plan_chat_planned_places_empty = 0x7f12064c;

        public static final int string_plan_chat_position_error = 0x7f12064d;

        public static final int string_plan_chat_position_loading = 0x7f12064e;

        public static final int string_plan_chat_recommended_places = 0x7f12064f;

        public static final int string_plan_chat_record_cancel = 0x7f120650;

        public static final int string_plan_chat_record_send = 0x7f120651;

        public static final int string_plan_chat_recording = 0x7f120652;

        public static final int string_plan_chat_release = 0x7f120653;

        public static final int string_plan_chat_relocate = 0x7f120654;

        public static final int string_plan_chat_rename = 0x7f120655;

        public static final int string_plan_chat_report_acknowledge = 0x7f120656;

        public static final int string_plan_chat_report_description_hint = 0x7f120657;

        public static final int string_plan_chat_report_failed = 0x7f120658;

        public static final int string_plan_chat_report_prompt = 0x7f120659;

        public static final int string_plan_chat_report_reason_abuse = 0x7f12065a;

        public static final int string_plan_chat_report_reason_ads = 0x7f12065b;

        public static final int string_plan_chat_report_reason_danger = 0x7f12065c;

        public static final int string_plan_chat_report_reason_fraud = 0x7f12065d;

        public static final int string_plan_chat_report_reason_other = 0x7f12065e;

        public static final int string_plan_chat_report_reason_privacy = 0x7f12065f;

        public static final int string_plan_chat_report_reason_sexual = 0x7f120660;

        public static final int string_plan_chat_report_submit = 0x7f120661;

        public static final int string_plan_chat_report_submitting = 0x7f120662;

        public static final int string_plan_chat_report_success = 0x7f120663;

        public static final int string_plan_chat_report_success_message = 0x7f120664;

        public static final int string_plan_chat_retry_send = 0x7f120665;

        public static final int string_plan_chat_send = 0x7f120666;

        public static final int string_plan_chat_sending = 0x7f120667;

        public static final int string_plan_chat_settings = 0x7f120668;

        public static final int string_plan_chat_settings_all_muted = 0x7f120669;

        public static final int string_plan_chat_settings_background = 0x7f12066a;

        public static final int string_plan_chat_settings_background_add = 0x7f12066b;

        public static final int string_plan_chat_settings_background_change = 0x7f12066c;

        public static final int string_plan_chat_settings_background_remove = 0x7f12066d;

        public static final int string_plan_chat_settings_copy = 0x7f12066e;

        public static final int string_plan_chat_settings_exit = 0x7f12066f;

        public static final int string_plan_chat_settings_invite = 0x7f120670;

        public static final int string_plan_chat_settings_member_count = 0x7f120671;

        public static final int string_plan_chat_settings_members = 0x7f120672;

        public static final int string_plan_chat_settings_muted = 0x7f120673;

        public static final int string_plan_chat_settings_muted_disabled = 0x7f120674;

        public static final int string_plan_chat_settings_muted_enabled = 0x7f120675;

        public static final int string_plan_chat_settings_name = 0x7f120676;

        public static final int string_plan_chat_settings_nickname = 0x7f120677;

        public static final int string_plan_chat_settings_reminder = 0x7f120678;

        public static final int string_plan_chat_settings_report = 0x7f120679;

        public static final int string_plan_chat_settings_title = 0x7f12067a;

        public static final int string_plan_chat_share_adopted = 0x7f12067b;

        public static final int string_plan_chat_share_adopted_highlight = 0x7f12067c;

        public static final int string_plan_chat_share_date_pending = 0x7f12067d;

        public static final int string_plan_chat_share_dates = 0x7f12067e;

        public static final int string_plan_chat_share_empty = 0x7f12067f;

        public static final int string_plan_chat_share_entry = 0x7f120680;

        public static final int string_plan_chat_share_image = 0x7f120681;

        public static final int string_plan_chat_share_member_count = 0x7f120682;

        public static final int string_plan_chat_share_place = 0x7f120683;

        public static final int string_plan_chat_share_recent = 0x7f120684;

        public static final int string_plan_chat_share_summary = 0x7f120685;

        public static final int string_plan_chat_share_title = 0x7f120686;

        public static final int string_plan_chat_shared_location = 0x7f120687;

        public static final int string_plan_chat_shared_place = 0x7f120688;

        public static final int string_plan_chat_title_member_count = 0x7f120689;

        public static final int string_plan_chat_transcribe = 0x7f12068a;

        public static final int string_plan_chat_transcribing = 0x7f12068b;

        public static final int string_plan_chat_transcription_empty = 0x7f12068c;

        public static final int string_plan_chat_transcription_failed = 0x7f12068d;

        public static final int string_plan_chat_unavailable_message = 0x7f12068e;

        public static final int string_plan_chat_unavailable_title = 0x7f12068f;

        public static final int string_plan_chat_unknown_member = 0x7f120690;

        public static final int string_plan_chat_unplanned = 0x7f120691;

        public static final int string_plan_chat_unread = 0x7f120692;

        public static final int string_plan_chat_view_card = 0x7f120693;

        public static final int string_plan_chat_view_location = 0x7f120694;

        public static final int string_plan_chat_voice = 0x7f120695;

        public static final int string_plan_chat_welcome_member = 0x7f120696;

        public static final int string_plan_chat_welcome_owner = 0x7f120697;

        public static final int string_plan_chat_xhs_analyze = 0x7f120698;

        public static final int string_plan_chat_xhs_send_places = 0x7f120699;

        public static final int string_plan_chat_xhs_source = 0x7f12069a;

        public static final int string_plan_date_most_toast = 0x7f12069b;

        public static final int string_plan_day_title = 0x7f12069c;

        public static final int string_plan_deleted_hint = 0x7f12069d;

        public static final int string_plan_detail_deleted_hint = 0x7f12069e;

        public static final int string_plan_detail_failed = 0x7f12069f;

        public static final int string_plan_detail_refresh = 0x7f1206a0;

        public static final int string_plan_member_edit_nickname = 0x7f1206a1;

        public static final int string_plan_name_empty_hint = 0x7f1206a2;

        public static final int string_plan_removed_content = 0x7f1206a3;

        public static final int string_plan_resize_sync_failed = 0x7f1206a4;

        public static final int string_plan_total_day = 0x7f1206a5;

        public static final int string_plan_total_day_hint = 0x7f1206a6;

        public static final int string_plan_view = 0x7f1206a7;

        public static final int string_please_choose_area = 0x7f1206a8;

        public static final int string_please_install_wx = 0x7f1206a9;

        public static final int string_preference_clear = 0x7f1206aa;

        public static final int string_preference_click_update = 0x7f1206ab;

        public static final int string_preference_distance = 0x7f1206ac;

        public static final int string_preference_driving = 0x7f1206ad;

        public static final int string_preference_empty = 0x7f1206ae;

        public static final int string_preference_explain = 0x7f1206af;

        public static final int string_preference_failed = 0x7f1206b0;

        public static final int string_preference_hint = 0x7f1206b1;

        public static final int string_preference_max_hint = 0x7f1206b2;

        public static final int string_preference_setting = 0x7f1206b3;

        public static final int string_preference_success = 0x7f1206b4;

        public static final int string_preference_tag_choose = 0x7f1206b5;

        public static final int string_preference_tag_long_click_hint = 0x7f1206b6;

        public static final int string_preference_tips = 0x7f1206b7;

        public static final int string_preference_update = 0x7f1206b8;

        public static final int string_pro_expiration_time = 0x7f1206b9;

        public static final int string_province = 0x7f1206ba;

        public static final int string_publish_add_cover = 0x7f1206bb;

        public static final int string_publish_add_cover_sub = 0x7f1206bc;

        public static final int string_publish_appeal = 0x7f1206bd;

        public static final int string_publish_change_cover = 0x7f1206be;

        public static final int string_publish_cover_empty_toast = 0x7f1206bf;

        public static final int string_publish_create_hint = 0x7f1206c0;

        public static final int string_publish_create_location = 0x7f1206c1;

        public static final int string_publish_create_topic = 0x7f1206c2;

        public static final int string_publish_create_upload_cover_failed = 0x7f1206c3;

        public static final int string_publish_delete_hint = 0x7f1206c4;

        public static final int string_publish_disable = 0x7f1206c5;

        public static final int string_publish_disable_hint = 0x7f1206c6;

        public static final int string_publish_edit = 0x7f1206c7;

        public static final int string_publish_edit_guide = 0x7f1206c8;

        public static final int string_publish_empty_btn = 0x7f1206c9;

        public static final int string_publish_empty_content = 0x7f1206ca;

        public static final int string_publish_empty_create = 0x7f1206cb;

        public static final int string_publish_empty_hint = 0x7f1206cc;

        public static final int string_publish_empty_hint_one = 0x7f1206cd;

        public static final int string_publish_empty_tip = 0x7f1206ce;

        public static final int string_publish_enable = 0x7f1206cf;

        public static final int string_publish_enable_hint = 0x7f1206d0;

        public static final int string_publish_explain = 0x7f1206d1;

        public static final int string_publish_guide = 0x7f1206d2;

        public static final int string_publish_manage = 0x7f1206d3;

        public static final int string_publish_now = 0x7f1206d4;

        public static final int string_publish_plan_empty_toast = 0x7f1206d5;

        public static final int string_publish_privacy = 0x7f1206d6;

        public static final int string_publish_privacy_hint = 0x7f1206d7;

        public static final int string_publish_reason = 0x7f1206d8;

        public static final int string_publish_status_disable = 0x7f1206d9;

        public static final int string_publish_status_failed = 0x7f1206da;

        public static final int string_publish_status_finish = 0x7f1206db;

        public static final int string_publish_status_review = 0x7f1206dc;

        public static final int string_publish_time_disable = 0x7f1206dd;

        public static final int string_publish_time_failed = 0x7f1206de;

        public static final int string_publish_time_finish = 0x7f1206df;

        public static final int string_publish_time_review = 0x7f1206e0;

        public static final int string_publish_tips = 0x7f1206e1;

        public static final int string_publish_topic_count_max_toast = 0x7f1206e2;

        public static final int string_publish_travel = 0x7f1206e3;

        public static final int string_publish_travel_title = 0x7f1206e4;

        public static final int string_push_permission_hint = 0x7f1206e5;

        public static final int string_qrcode_scan_subhead = 0x7f1206e6;

        public static final int string_qrcode_scan_title = 0x7f1206e7;

        public static final int string_quick_edit = 0x7f1206e8;

        public static final int string_quick_edit_add_day = 0x7f1206e9;

        public static final int string_quick_edit_add_location = 0x7f1206ea;

        public static final int string_quick_edit_confirm_delete = 0x7f1206eb;

        public static final int string_quick_edit_copy_empty = 0x7f1206ec;

        public static final int string_quick_edit_copy_source_changed = 0x7f1206ed;

        public static final int string_quick_edit_copy_sync_failed = 0x7f1206ee;

        public static final int string_quick_edit_copy_to = 0x7f1206ef;

        public static final int string_quick_edit_delete_cards_hint = 0x7f1206f0;

        public static final int string_quick_edit_delete_days_all = 0x7f1206f1;

        public static final int string_quick_edit_delete_days_hint = 0x7f1206f2;

        public static final int string_quick_edit_delete_days_keep = 0x7f1206f3;

        public static final int string_quick_edit_done = 0x7f1206f4;

        public static final int string_quick_edit_drag = 0x7f1206f5;

        public static final int string_quick_edit_invalid_target_day = 0x7f1206f6;

        public static final int string_quick_edit_keep_one_day = 0x7f1206f7;

        public static final int string_quick_edit_line_distance = 0x7f1206f8;

        public static final int string_quick_edit_mode_bus = 0x7f1206f9;

        public static final int string_quick_edit_mode_drive = 0x7f1206fa;

        public static final int string_quick_edit_mode_line = 0x7f1206fb;

        public static final int string_quick_edit_mode_ride = 0x7f1206fc;

        public static final int string_quick_edit_mode_walk = 0x7f1206fd;

        public static final int string_quick_edit_move = 0x7f1206fe;

        public static final int string_quick_edit_no_recommendations = 0x7f1206ff;

        public static final int string_quick_edit_non_vip_card_limit = 0x7f120700;

        public static final int string_quick_edit_route_failed = 0x7f120701;

        public static final int string_quick_edit_route_loading = 0x7f120702;

        public static final int string_quick_edit_save_failed = 0x7f120703;

        public static final int string_quick_edit_select_card = 0x7f120704;

        public static final int string_quick_edit_select_day = 0x7f120705;

        public static final int string_quick_edit_smart_plan = 0x7f120706;

        public static final int string_quick_edit_undo_failed = 0x7f120707;

        public static final int string_real_time_altitude = 0x7f120708;

        public static final int string_recognition_hint = 0x7f120709;

        public static final int string_recommend_accept_num = 0x7f12070a;

        public static final int string_recommend_add = 0x7f12070b;

        public static final int string_recommend_carry = 0x7f12070c;

        public static final int string_recommend_day_trip = 0x7f12070d;

        public static final int string_recommend_for_you = 0x7f12070e;

        public static final int string_recommend_hot = 0x7f12070f;

        public static final int string_recommend_map = 0x7f120710;

        public static final int string_recommend_search = 0x7f120711;

        public static final int string_recommend_search_clear = 0x7f120712;

        public static final int string_recommend_search_empty = 0x7f120713;

        public static final int string_recommend_search_hint = 0x7f120714;

        public static final int string_recommend_search_history = 0x7f120715;

        public static final int string_recommend_square = 0x7f120716;

        public static final int string_recommend_travel_empty = 0x7f120717;

        public static final int string_recommend_travel_end = 0x7f120718;

        public static final int string_recommend_travel_loading = 0x7f120719;

        public static final int string_red_book_choose_location_hint = 0x7f12071a;

        public static final int string_red_book_recognize_tip = 0x7f12071b;

        public static final int string_refresh = 0x7f12071c;

        public static final int string_related_city = 0x7f12071d;

        public static final int string_related_plan = 0x7f12071e;

        public static final int string_remind_content = 0x7f12071f;

        public static final int string_remind_content_hint = 0x7f120720;

        public static final int string_remind_empty_hint_one = 0x7f120721;

        public static final int string_remind_empty_hint_two = 0x7f120722;

        public static final int string_remind_expire = 0x7f120723;

        public static final int string_remind_not_start = 0x7f120724;

        public static final int string_remind_plan_empty_hint_one = 0x7f120725;

        public static final int string_remind_plan_empty_hint_two = 0x7f120726;

        public static final int string_remind_time = 0x7f120727;

        public static final int string_remind_time_zone = 0x7f120728;

        public static final int string_remind_weather_empty_hint_one = 0x7f120729;

        public static final int string_remind_weather_empty_hint_two = 0x7f12072a;

        public static final int string_remind_weather_hint_one = 0x7f12072b;

        public static final int string_remind_weather_hint_two = 0x7f12072c;

        public static final int string_remove_category = 0x7f12072d;

        public static final int string_remove_team_hint = 0x7f12072e;

        public static final int string_repair_day = 0x7f12072f;

        public static final int string_replace_location = 0x7f120730;

        public static final int string_report = 0x7f120731;

        public static final int string_report_content_null = 0x7f120732;

        public static final int string_report_edit_hint = 0x7f120733;

        public static final int string_report_failed = 0x7f120734;

        public static final int string_report_success = 0x7f120735;

        public static final int string_revocation = 0x7f120736;

        public static final int string_rlv_luggage_title = 0x7f120737;

        public static final int string_route = 0x7f120738;

        public static final int string_route_already_optimal = 0x7f120739;

        public static final int string_route_distinct_endpoints = 0x7f12073a;

        public static final int string_route_end = 0x7f12073b;

        public static final int string_route_end_label = 0x7f12073c;

        public static final int string_route_no_optimization = 0x7f12073d;

        public static final int string_route_optimize_failed = 0x7f12073e;

        public static final int string_route_optimize_hint = 0x7f12073f;

        public static final int string_route_optimize_loading = 0x7f120740;

        public static final int string_route_optimize_title = 0x7f120741;

        public static final int string_route_start = 0x7f120742;

        public static final int string_route_start_label = 0x7f120743;

        public static final int string_route_way_bus = 0x7f120744;

        public static final int string_route_way_check_success = 0x7f120745;

        public static final int string_route_way_drive = 0x7f120746;

        public static final int string_route_way_line = 0x7f120747;

        public static final int string_route_way_ride = 0x7f120748;

        public static final int string_route_way_walk = 0x7f120749;

        public static final int string_sat = 0x7f12074a;

        public static final int string_sat_num = 0x7f12074b;

        public static final int string_save_add = 0x7f12074c;

        public static final int string_save_modify = 0x7f12074d;

        public static final int string_save_template = 0x7f12074e;

        public static final int string_scan_code = 0x7f12074f;

        public static final int string_scenic_recognize = 0x7f120750;

        public static final int string_score = 0x7f120751;

        public static final int string_scroll_more = 0x7f120752;

        public static final int string_search_feedback = 0x7f120753;

        public static final int string_search_name_only = 0x7f120754;

        public static final int string_search_no_zone = 0x7f120755;

        public static final int string_search_recommend_food = 0x7f120756;

        public static final int string_search_recommend_fun = 0x7f120757;

        public static final int string_search_recommend_scenic = 0x7f120758;

        public static final int string_search_recommend_shop = 0x7f120759;

        public static final int string_search_selected = 0x7f12075a;

        public static final int string_search_zone_hint = 0x7f12075b;

        public static final int string_search_zone_other = 0x7f12075c;

        public static final int string_second_retention_again = 0x7f12075d;

        public static final int string_second_retention_come_in = 0x7f12075e;

        public static final int string_second_retention_content = 0x7f12075f;

        public static final int string_second_retention_title = 0x7f120760;

        public static final int string_select_all = 0x7f120761;

        public static final int string_select_cancel_all = 0x7f120762;

        public static final int string_select_category = 0x7f120763;

        public static final int string_select_category_null = 0x7f120764;

        public static final int string_select_copy_type = 0x7f120765;

        public static final int string_select_date_dialog_hint = 0x7f120766;

        public static final int string_select_download_way = 0x7f120767;

        public static final int string_select_download_way_original = 0x7f120768;

        public static final int string_select_download_way_sub_title = 0x7f120769;

        public static final int string_select_download_way_thumb = 0x7f12076a;

        public static final int string_select_pic = 0x7f12076b;

        public static final int string_select_pic_again = 0x7f12076c;

        public static final int string_select_report = 0x7f12076d;

        public static final int string_select_share_temp = 0x7f12076e;

        public static final int string_set_budget = 0x7f12076f;

        public static final int string_set_budget_money = 0x7f120770;

        public static final int string_set_budget_money_cash = 0x7f120771;

        public static final int string_set_budget_money_overspend = 0x7f120772;

        public static final int string_set_budget_money_show = 0x7f120773;

        public static final int string_set_budget_null = 0x7f120774;

        public static final int string_set_budget_title = 0x7f120775;

        public static final int string_set_custom_day = 0x7f120776;

        public static final int string_set_travel_cover = 0x7f120777;

        public static final int string_setting_stopover_hint = 0x7f120778;

        public static final int string_setting_stopover_info = 0x7f120779;

        public static final int string_share = 0x7f12077a;

        public static final int string_share_add_plan = 0x7f12077b;

        public static final int string_share_cancel = 0x7f12077c;

        public static final int string_share_cannot_edit = 0x7f12077d;

        public static final int string_share_come_in_title = 0x7f12077e;

        public static final int string_share_gooh_title = 0x7f12077f;

        public static final int string_share_map_hint = 0x7f120780;

        public static final int string_share_member_come_in_confirm = 0x7f120781;

        public static final int string_share_member_come_in_people = 0x7f120782;

        public static final int string_share_member_come_in_people_space = 0x7f120783;

        public static final int string_share_member_come_in_title = 0x7f120784;

        public static final int string_share_mileage_count = 0x7f120785;

        public static final int string_share_no_time = 0x7f120786;

        public static final int string_share_plan_copyed = 0x7f120787;

        public static final int string_share_plan_day_and_trip = 0x7f120788;

        public static final int string_share_plan_empty = 0x7f120789;

        public static final int string_share_select_title = 0x7f12078a;

        public static final int string_share_trajectory = 0x7f12078b;

        public static final int string_share_travel_best = 0x7f12078c;

        public static final int string_share_travel_record = 0x7f12078d;

        public static final int string_share_travel_times = 0x7f12078e;

        public static final int string_share_trip_location_count = 0x7f12078f;

        public static final int string_share_trip_location_day_count = 0x7f120790;

        public static final int string_share_trip_mileage_count = 0x7f120791;

        public static final int string_share_trip_mileage_day_count = 0x7f120792;

        public static final int string_share_trip_one_footer = 0x7f120793;

        public static final int string_share_trip_one_trip_count = 0x7f120794;

        public static final int string_share_unlock_city = 0x7f120795;

        public static final int string_share_unlock_country = 0x7f120796;

        public static final int string_share_unlock_province = 0x7f120797;

        public static final int string_share_unplanned_location_count = 0x7f120798;

        public static final int string_sharing_bill_count = 0x7f120799;

        public static final int string_sharing_bill_info = 0x7f12079a;

        public static final int string_sharing_bill_pay = 0x7f12079b;

        public static final int string_sharing_bill_person_hint = 0x7f12079c;

        public static final int string_sharing_bill_rule = 0x7f12079d;

        public static final int string_sharing_bill_total_hint = 0x7f12079e;

        public static final int string_sharing_bill_wind_up = 0x7f12079f;

        public static final int string_sharing_money_payment = 0x7f1207a0;

        public static final int string_sharing_money_proceeds = 0x7f1207a1;

        public static final int string_sharing_money_show = 0x7f1207a2;

        public static final int string_sharing_money_zero = 0x7f1207a3;

        public static final int string_shorten_days_all = 0x7f1207a4;

        public static final int string_shorten_days_hint = 0x7f1207a5;

        public static final int string_shorten_days_keep = 0x7f1207a6;

        public static final int string_smart_plan_city_limit = 0x7f1207a7;

        public static final int string_smart_plan_count = 0x7f1207a8;

        public static final int string_smart_plan_save = 0x7f1207a9;

        public static final int string_smart_route_free = 0x7f1207aa;

        public static final int string_smart_route_loading = 0x7f1207ab;

        public static final int string_smart_route_vip = 0x7f1207ac;

        public static final int string_smart_sort = 0x7f1207ad;

        public static final int string_smart_sort_distance = 0x7f1207ae;

        public static final int string_smart_trip_count_limit = 0x7f1207af;

        public static final int string_smart_trip_hint = 0x7f1207b0;

        public static final int string_sort = 0x7f1207b1;

        public static final int string_sort_fail = 0x7f1207b2;

        public static final int string_sort_luggage_first = 0x7f1207b3;

        public static final int string_sort_luggage_second = 0x7f1207b4;

        public static final int string_step_count = 0x7f1207b5;

        public static final int string_stopover = 0x7f1207b6;

        public static final int string_stopover_airport = 0x7f1207b7;

        public static final int string_stopover_airport_set = 0x7f1207b8;

        public static final int string_stopover_time = 0x7f1207b9;

        public static final int string_submit = 0x7f1207ba;

        public static final int string_sun = 0x7f1207bb;

        public static final int string_sun_num = 0x7f1207bc;

        public static final int string_swipe_up_to_view_all = 0x7f1207bd;

        public static final int string_temp_add_luggage = 0x7f1207be;

        public static final int string_temp_luggage_delete_success = 0x7f1207bf;

        public static final int string_temp_luggage_empty = 0x7f1207c0;

        public static final int string_temp_luggage_modify_success = 0x7f1207c1;

        public static final int string_thu = 0x7f1207c2;

        public static final int string_thu_num = 0x7f1207c3;

        public static final int string_time_select_title = 0x7f1207c4;

        public static final int string_time_statement = 0x7f1207c5;

        public static final int string_time_zone_failed = 0x7f1207c6;

        public static final int string_toast_add_mood = 0x7f1207c7;

        public static final int string_toast_change_plan = 0x7f1207c8;

        public static final int string_toast_clear_mood = 0x7f1207c9;

        public static final int string_toast_update_album = 0x7f1207ca;

        public static final int string_toast_update_bill = 0x7f1207cb;

        public static final int string_toast_update_luggage = 0x7f1207cc;

        public static final int string_toast_update_mood = 0x7f1207cd;

        public static final int string_toast_update_trip = 0x7f1207ce;

        public static final int string_today_time = 0x7f1207cf;

        public static final int string_total_expend = 0x7f1207d0;

        public static final int string_traffic_copy_flight = 0x7f1207d1;

        public static final int string_traffic_copy_flight_hint = 0x7f1207d2;

        public static final int string_traffic_copy_flight_pic = 0x7f1207d3;

        public static final int string_traffic_copy_hint = 0x7f1207d4;

        public static final int string_traffic_copy_railway = 0x7f1207d5;

        public static final int string_traffic_copy_railway_hint = 0x7f1207d6;

        public static final int string_traffic_copy_railway_pic = 0x7f1207d7;

        public static final int string_traffic_info = 0x7f1207d8;

        public static final int string_traffic_preference_add = 0x7f1207d9;

        public static final int string_traffic_preference_route = 0x7f1207da;

        public static final int string_traffic_preference_section = 0x7f1207db;

        public static final int string_traffic_preference_setting = 0x7f1207dc;

        public static final int string_traffic_recognize_explain_confirm = 0x7f1207dd;

        public static final int string_traffic_recognize_explain_title = 0x7f1207de;

        public static final int string_traffic_recognize_flight_msg = 0x7f1207df;

        public static final int string_traffic_recognize_flight_title = 0x7f1207e0;

        public static final int string_traffic_recognize_railway_explain_title = 0x7f1207e1;

        public static final int string_traffic_recognize_railway_msg = 0x7f1207e2;

        public static final int string_traffic_recognize_railway_sub_title = 0x7f1207e3;

        public static final int string_traffic_recognize_railway_title = 0x7f1207e4;

        public static final int string_transport_null = 0x7f1207e5;

        public static final int string_travel_box = 0x7f1207e6;

        public static final int string_travel_box_ai = 0x7f1207e7;

        public static final int string_travel_box_custom = 0x7f1207e8;

        public static final int string_travel_box_desc = 0x7f1207e9;

        public static final int string_travel_box_hint = 0x7f1207ea;

        public static final int string_travel_box_start = 0x7f1207eb;

        public static final int string_travel_cover_card_mileage = 0x7f1207ec;

        public static final int string_travel_cover_change = 0x7f1207ed;

        public static final int string_travel_cover_crop_cancel = 0x7f1207ee;

        public static final int string_travel_cover_crop_complete = 0x7f1207ef;

        public static final int string_travel_cover_crop_drag_hint = 0x7f1207f0;

        public static final int string_travel_cover_crop_restore = 0x7f1207f1;

        public static final int string_travel_cover_crop_title = 0x7f1207f2;

        public static final int string_travel_cover_current = 0x7f1207f3;

        public static final int string_travel_cover_preview = 0x7f1207f4;

        public static final int string_travel_cover_preview_detail = 0x7f1207f5;

        public static final int string_travel_cover_save = 0x7f1207f6;

        public static final int string_travel_cover_success = 0x7f1207f7;

        public static final int string_travel_cover_theme = 0x7f1207f8;

        public static final int string_travel_cover_title = 0x7f1207f9;

        public static final int string_travel_cover_upload = 0x7f1207fa;

        public static final int string_travel_cover_upload_area_hint = 0x7f1207fb;

        public static final int string_travel_cover_upload_failed = 0x7f1207fc;

        public static final int string_travel_cover_upload_hint = 0x7f1207fd;

        /**
         * These date states sort as end, underway, wait, which is not their order in time.
         */
        public static final int string_travel_detail_date_end = 0x7f1207fe;

        public static final int string_travel_detail_date_underway = 0x7f1207ff;

        public static final int string_travel_detail_date_wait = 0x7f120800;

        public static final int string_travel_duration = 0x7f120801;

        public static final int string_travel_duration_label = 0x7f120802;

        public static final int string_travel_mileage = 0x7f120803;

        public static final int string_travel_mileage_label = 0x7f120804;

        public static final int string_travel_plan = 0x7f120805;

        public static final int string_travel_plan_end = 0x7f120806;

        public static final int string_travel_plan_end_desc = 0x7f120807;

        /**
         * The _100km variant is a separate entry from string_travel_plan_end_desc. Code has to select
         * one or the other explicitly; neither falls back to the other.
         */
        public static final int string_travel_plan_end_desc_100km = 0x7f120808;

        public static final int string_travel_plan_end_detail = 0x7f120809;

        public static final int string_travel_plan_underway = 0x7f12080a;

        public static final int string_travel_plan_wait = 0x7f12080b;

        public static final int string_travel_start_date = 0x7f12080c;

        public static final int string_trip_album_day = 0x7f12080d;

        public static final int string_trip_count_little = 0x7f12080e;

        public static final int string_trip_day = 0x7f12080f;

        public static final int string_trip_sort = 0x7f120810;

        public static final int string_trip_statement = 0x7f120811;

        public static final int string_trip_time = 0x7f120812;

        public static final int string_try_again = 0x7f120813;

        public static final int string_tue = 0x7f120814;

        public static final int string_tue_num = 0x7f120815;

        public static final int string_turn_page_left = 0x7f120816;

        public static final int string_un_collect_success = 0x7f120817;

        public static final int string_un_plan = 0x7f120818;

        public static final int string_under_lined_address = 0x7f120819;

        public static final int string_undetermined = 0x7f12081a;

        public static final int string_uninstall = 0x7f12081b;

        public static final int string_unlock_condition = 0x7f12081c;

        public static final int string_unlock_date = 0x7f12081d;

        public static final int string_unlock_people = 0x7f12081e;

        public static final int string_unlock_region_count = 0x7f12081f;

        public static final int string_update_category_hint = 0x7f120820;

        public static final int string_update_category_name = 0x7f120821;

        public static final int string_upload = 0x7f120822;

        public static final int string_upload_again = 0x7f120823;

        public static final int string_upload_failed_num = 0x7f120824;

        public static final int string_upload_failed_title = 0x7f120825;

        public static final int string_upload_hint = 0x7f120826;

        public static final int string_upload_num = 0x7f120827;

        public static final int string_upload_vip_limit = 0x7f120828;

        public static final int string_use_temp_hint = 0x7f120829;

        public static final int string_use_temp_success = 0x7f12082a;

        public static final int string_use_template = 0x7f12082b;

        public static final int string_user_mood_description = 0x7f12082c;

        public static final int string_view_now = 0x7f12082d;

        public static final int string_vip_dialog_ai_travel = 0x7f12082e;

        public static final int string_vip_dialog_new_available_rights = 0x7f12082f;

        public static final int string_vip_dialog_new_collapse = 0x7f120830;

        public static final int string_vip_dialog_new_gooh_pro = 0x7f120831;

        public static final int string_vip_dialog_new_member = 0x7f120832;

        public static final int string_vip_dialog_new_more = 0x7f120833;

        public static final int string_vip_dialog_new_more_rights = 0x7f120834;

        public static final int string_vip_dialog_new_normal_user = 0x7f120835;

        public static final int string_vip_dialog_new_pro = 0x7f120836;

        public static final int string_vip_dialog_new_upgrade = 0x7f120837;

        public static final int string_vip_learn_more = 0x7f120838;

        public static final int string_vip_limit_special = 0x7f120839;

        public static final int string_vip_right = 0x7f12083a;

        public static final int string_vip_right_comparison_currency = 0x7f12083b;

        public static final int string_vip_right_comparison_image = 0x7f12083c;

        public static final int string_vip_right_comparison_route = 0x7f12083d;

        public static final int string_vip_right_comparison_share_bill = 0x7f12083e;

        public static final int string_vip_right_comparison_weather = 0x7f12083f;

        public static final int string_vip_right_limit_ai_normal = 0x7f120840;

        public static final int string_vip_right_limit_ai_pro = 0x7f120841;

        public static final int string_vip_right_limit_album_normal = 0x7f120842;

        public static final int string_vip_right_limit_album_pro = 0x7f120843;

        public static final int string_vip_right_limit_available = 0x7f120844;

        public static final int string_vip_right_limit_bill_image_pro = 0x7f120845;

        public static final int string_vip_right_limit_bill_normal = 0x7f120846;

        public static final int string_vip_right_limit_card_normal = 0x7f120847;

        public static final int string_vip_right_limit_card_pro = 0x7f120848;

        public static final int string_vip_right_limit_collaboration_normal = 0x7f120849;

        public static final int string_vip_right_limit_collaboration_pro = 0x7f12084a;

        public static final int string_vip_right_limit_count = 0x7f12084b;

        public static final int string_vip_right_limit_day_normal = 0x7f12084c;

        public static final int string_vip_right_limit_day_pro = 0x7f12084d;

        public static final int string_vip_right_limit_image_normal = 0x7f12084e;

        public static final int string_vip_right_limit_image_pro = 0x7f12084f;

        public static final int string_vip_right_limit_images_per_plan = 0x7f120850;

        public static final int string_vip_right_limit_luggage_normal = 0x7f120851;

        public static final int string_vip_right_limit_once = 0x7f120852;

        public static final int string_vip_right_limit_plan_normal = 0x7f120853;

        public static final int string_vip_right_limit_reminder_normal = 0x7f120854;

        public static final int string_vip_right_limit_times = 0x7f120855;

        public static final int string_vip_right_limit_times_per_day = 0x7f120856;

        public static final int string_vip_right_limit_unavailable = 0x7f120857;

        public static final int string_vip_right_limit_unlimited = 0x7f120858;

        public static final int string_want_go = 0x7f120859;

        public static final int string_want_plan_date = 0x7f12085a;

        public static final int string_want_plan_name = 0x7f12085b;

        public static final int string_weather_fifteen = 0x7f12085c;

        public static final int string_weather_look = 0x7f12085d;

        public static final int string_weather_luggage_hint = 0x7f12085e;

        public static final int string_weather_luggage_hint_two = 0x7f12085f;

        public static final int string_weather_recommend = 0x7f120860;

        public static final int string_weather_source = 0x7f120861;

        public static final int string_weather_temperature = 0x7f120862;

        public static final int string_weather_update_time = 0x7f120863;

        public static final int string_weather_warning = 0x7f120864;

        public static final int string_weather_warning_statement = 0x7f120865;

        public static final int string_wechat_group = 0x7f120866;

        public static final int string_wed = 0x7f120867;

        public static final int string_wed_num = 0x7f120868;

        public static final int string_wind_up_from_person = 0x7f120869;

        public static final int string_wind_up_from_total = 0x7f12086a;

        public static final int string_without_reason = 0x7f12086b;

        public static final int string_without_reason_free_back = 0x7f12086c;

        public static final int string_without_reason_null = 0x7f12086d;

        public static final int string_wx_auth_error = 0x7f12086e;

        public static final int string_wx_userinfo_null_toast = 0x7f12086f;

        public static final int string_year = 0x7f120870;

        public static final int success_image_submit = 0x7f120871;

        public static final int success_travel_card_delete = 0x7f120872;

        public static final int toast_enter_phone_hint = 0x7f120874;

        public static final int today = 0x7f120875;

        public static final int traffic_add_success = 0x7f120876;

        public static final int traffic_bill_failed = 0x7f120877;

        public static final int traffic_submit_error = 0x7f120878;

        public static final int traffic_time_success = 0x7f120879;

        public static final int trajectory_data_get_failed = 0x7f12087a;

        public static final int trajectory_data_parsing_failed = 0x7f12087b;

        public static final int trajectory_data_reading_failed = 0x7f12087c;

        public static final int trajectory_generation_failed = 0x7f12087d;

        public static final int trajectory_information_obtained_filed = 0x7f12087e;

        public static final int trajectory_url_get_failed = 0x7f12087f;

        public static final int trajectory_write_failed = 0x7f120880;

        public static final int travel_day = 0x7f120881;

        public static final int travel_day_str = 0x7f120882;

        public static final int travel_expend_str = 0x7f120883;

        public static final int travel_times = 0x7f120884;

        public static final int travel_times_str = 0x7f120885;

        public static final int travel_total_mileage = 0x7f120886;

        public static final int travel_total_mileage_str = 0x7f120887;

        /**
         * This is a separate entry from travel_total_mileage_str, just as
         * string_travel_plan_end_desc_100km is from string_travel_plan_end_desc.
         */
        public static final int travel_total_mileage_str_100km = 0x7f120888;

        public static final int unsubscribe = 0x7f120893;

        public static final int unsubscribe_hint = 0x7f120894;

        public static final int update_category_input_count = 0x7f120895;

        public static final int update_content_input_count = 0x7f120896;

        public static final int update_now = 0x7f120897;

        public static final int update_success = 0x7f120898;

        public static final int update_user_name = 0x7f120899;

        public static final int update_user_name_input_count = 0x7f12089a;

        public static final int update_user_name_input_hint = 0x7f12089b;

        /**
         * Entry index 0x08b3 is 2227. Entry numbers jump here from 0x089b on the previous line, which
         * is another reason not to derive one ID from another.
         */
        public static final int user_feedback = 0x7f1208b3;

        public static final int user_id = 0x7f1208b4;

        public static final int user_info_copied = 0x7f1208b5;

        public static final int verification_code_sent_successfully = 0x7f1208b6;

        public static final int warm_tips = 0x7f1208b7;

        public static final int wechat = 0x7f1208b8;

        public static final int wechat_friend = 0x7f1208b9;

        public static final int weibo = 0x7f1208ba;

        public static final int widget_add = 0x7f1208bb;

        public static final int widget_add_help = 0x7f1208bc;

        public static final int widget_bill_arrow = 0x7f1208bd;

        public static final int widget_bill_budget_format = 0x7f1208be;

        public static final int widget_bill_budget_label = 0x7f1208bf;

        public static final int widget_bill_budget_unset = 0x7f1208c0;

        public static final int widget_bill_overspent_label = 0x7f1208c1;

        public static final int widget_bill_remaining_label = 0x7f1208c2;

        public static final int widget_bill_total_format = 0x7f1208c3;

        /**
         * The course step entries sort one, three, two by name. The order in which they are shown has
         * to come from code, not from the IDs.
         */
        public static final int widget_course_default_step_one_desc = 0x7f1208c4;

        public static final int widget_course_default_step_one_title = 0x7f1208c5;

        public static final int widget_course_default_step_three_desc = 0x7f1208c6;

        public static final int widget_course_default_step_three_title = 0x7f1208c7;

        public static final int widget_course_default_step_two_desc = 0x7f1208c8;

        public static final int widget_course_default_step_two_title = 0x7f1208c9;

        public static final int widget_course_huawei_method_one_step_one_desc = 0x7f1208ca;

        public static final int widget_course_huawei_method_one_step_one_title = 0x7f1208cb;

        public static final int widget_course_huawei_method_one_step_two_desc = 0x7f1208cc;

        public static final int widget_course_huawei_method_one_step_two_title = 0x7f1208cd;

        public static final int widget_course_huawei_method_two_step_one_desc = 0x7f1208ce;

        public static final int widget_course_huawei_method_two_step_one_title = 0x7f1208cf;

        public static final int widget_course_huawei_method_two_step_three_desc = 0x7f1208d0;

        public static final int widget_course_huawei_method_two_step_three_title = 0x7f1208d1;

        public static final int widget_course_huawei_method_two_step_two_desc = 0x7f1208d2;

        public static final int widget_course_huawei_method_two_step_two_title = 0x7f1208d3;

        public static final int widget_course_oppo_step_one_desc = 0x7f1208d4;

        public static final int widget_course_oppo_step_one_title = 0x7f1208d5;

        public static final int widget_course_oppo_step_three_desc = 0x7f1208d6;

        public static final int widget_course_oppo_step_three_title = 0x7f1208d7;

        public static final int widget_course_oppo_step_two_desc = 0x7f1208d8;

        public static final int widget_course_oppo_step_two_title = 0x7f1208d9;

        public static final int widget_course_vivo_step_one_desc = 0x7f1208da;

        public static final int widget_course_vivo_step_one_title = 0x7f1208db;

        public static final int widget_course_vivo_step_three_desc = 0x7f1208dc;

        public static final int widget_course_vivo_step_three_title = 0x7f1208dd;

        public static final int widget_course_vivo_step_two_desc = 0x7f1208de;

        public static final int widget_course_vivo_step_two_title = 0x7f1208df;

        public static final int widget_course_xiaomi_step_one_desc = 0x7f1208e0;

        public static final int widget_course_xiaomi_step_one_title = 0x7f1208e1;

        public static final int widget_course_xiaomi_step_three_desc = 0x7f1208e2;

        public static final int widget_course_xiaomi_step_three_title = 0x7f1208e3;

        public static final int widget_course_xiaomi_step_two_desc = 0x7f1208e4;

        public static final int widget_course_xiaomi_step_two_title = 0x7f1208e5;

        public static final int widget_default_plan_name = 0x7f1208e6;

        public static final int widget_delete_confirm = 0x7f1208e7;

        public static final int widget_delete_success = 0x7f1208e8;

        public static final int widget_edit_alpha = 0x7f1208e9;

        public static final int widget_edit_alpha_default = 0x7f1208ea;

        public static final int widget_edit_alpha_value = 0x7f1208eb;

        public static final int widget_edit_background_color = 0x7f1208ec;

        public static final int widget_edit_choose_plan_hint = 0x7f1208ed;

        public static final int widget_edit_create_plan = 0x7f1208ee;

        public static final int widget_edit_no_current_plan = 0x7f1208ef;

        public static final int widget_edit_no_plan = 0x7f1208f0;

        public static final int widget_edit_plan_date_missing_hint = 0x7f1208f1;

        public static final int widget_edit_plan_date_missing_remind_hint = 0x7f1208f2;

        public static final int widget_edit_plan_date_pending = 0x7f1208f3;

        public static final int widget_edit_plan_date_range = 0x7f1208f4;

        public static final int widget_edit_plan_departure = 0x7f1208f5;

        public static final int widget_edit_plan_hint = 0x7f1208f6;

        public static final int widget_edit_plan_notice_icon = 0x7f1208f7;

        public static final int widget_edit_plan_setting = 0x7f1208f8;

        public static final int widget_edit_preview = 0x7f1208f9;

        public static final int widget_edit_preview_hint = 0x7f1208fa;

        public static final int widget_edit_save = 0x7f1208fb;

        public static final int widget_how_to_add = 0x7f1208fc;

        public static final int widget_luggage_all_message = 0x7f1208fd;

        public static final int widget_luggage_empty_message = 0x7f1208fe;

        public static final int widget_luggage_empty_status = 0x7f1208ff;

        public static final int widget_luggage_more = 0x7f120900;

        public static final int widget_luggage_progress_format = 0x7f120901;

        public static final int widget_mine_add = 0x7f120902;

        public static final int widget_mine_empty = 0x7f120903;

        public static final int widget_my_widgets = 0x7f120904;

        public static final int widget_no_plan = 0x7f120905;

        public static final int widget_no_plan_hint = 0x7f120906;

        public static final int widget_pin_not_supported = 0x7f120907;

        public static final int widget_preview_bill_middle = 0x7f120908;

        public static final int widget_preview_luggage_large = 0x7f120909;

        public static final int widget_preview_reminder_small = 0x7f12090a;

        public static final int widget_preview_today_large = 0x7f12090b;

        public static final int widget_refresh = 0x7f12090c;

        public static final int widget_size_large = 0x7f12090d;

        public static final int widget_size_middle = 0x7f12090e;

        public static final int widget_size_small = 0x7f12090f;

        /**
         * The widget status entries sort as finished, underway, waiting, which is the reverse of a
         * trip's progress. State-to-text mapping should name each constant rather than rely on their
         * order.
         */
        public static final int widget_status_finished = 0x7f120910;

        public static final int widget_status_underway = 0x7f120911;

        public static final int widget_status_waiting = 0x7f120912;

        public static final int widget_title = 0x7f120913;

        public static final int widget_today_trip_date_missing_message = 0x7f120914;

        public static final int widget_today_trip_date_missing_title = 0x7f120915;

        public static final int widget_today_trip_departing_format = 0x7f120916;

        public static final int widget_today_trip_empty = 0x7f120917;

        public static final int widget_today_trip_finished_message = 0x7f120918;

        public static final int widget_today_trip_finished_title = 0x7f120919;

        public static final int widget_today_trip_in_progress_empty = 0x7f12091a;

        public static final int widget_today_trip_more_format = 0x7f12091b;

        public static final int widget_travel_remind_date_missing = 0x7f12091c;

        public static final int widget_travel_remind_date_pending = 0x7f12091d;

        public static final int widget_travel_remind_day = 0x7f12091e;

        public static final int widget_travel_remind_days_format = 0x7f12091f;

        public static final int widget_travel_remind_departure = 0x7f120920;

        public static final int widget_travel_remind_remaining = 0x7f120921;

        public static final int wo_hint = 0x7f120922;

        public static final int wrong_download_address = 0x7f120923;

        /**
         * This is the highest entry in the class, 0x7f120924, with index 0x0924, which is 2340. That
         * is well under the 16-bit entry limit of 0xffff.
         */
        public static final int xiao_hong_shu = 0x7f120924;

        /**
         * The constructor is private and the class is final, so it is never instantiated or
         * subclassed; it only holds static constants.
         */
        private string() {}

        // Names the code uses that the table lacked; res/values/public.xml pins these ids.
        public static final int AI_detention_description = 0x7f120925;
        public static final int AI_detention_description1 = 0x7f120926;
        public static final int Proposals_Trip_Planning_contain_days = 0x7f120927;
        public static final int QRcode_scan_failure = 0x7f120928;
        public static final int Receipt_bill_receive = 0x7f120929;
        public static final int able_recale_date = 0x7f12092a;
        public static final int account_text_3 = 0x7f12092b;
        public static final int action_finish = 0x7f12092c;
        public static final int activity_location_cost = 0x7f12092d;
        public static final int activity_location_relative_position_Food = 0x7f12092e;
        public static final int activity_location_relative_position_camera = 0x7f12092f;
        public static final int activity_location_relative_position_hotel = 0x7f120930;
        public static final int activity_location_score = 0x7f120931;
        public static final int activity_recommend_search_empty_button = 0x7f120932;
        public static final int activity_recommend_search_empty_title = 0x7f120933;
        public static final int activity_recommend_search_title = 0x7f120934;
        public static final int adapter_hour_pick_up = 0x7f120935;
        public static final int adapter_hour_take_bus = 0x7f120936;
        public static final int add = 0x7f120937;
        public static final int add_category = 0x7f120938;
        public static final int add_cover_edition = 0x7f120939;
        public static final int add_cover_edition_tips = 0x7f12093a;
        public static final int add_detail_plan = 0x7f12093b;
        public static final int add_luggage_temp_fail = 0x7f12093c;
        public static final int add_luggage_temp_name_hint = 0x7f12093d;
        public static final int add_luggage_temp_success = 0x7f12093e;
        public static final int add_new_travel_title = 0x7f12093f;
        public static final int add_place = 0x7f120940;
        public static final int add_success = 0x7f120941;
        public static final int add_title = 0x7f120942;
        public static final int add_to_plan = 0x7f120943;
        public static final int added_medal = 0x7f120944;
        public static final int address_uncollect_success = 0x7f120945;
        public static final int adf_add_to_f = 0x7f120946;
        public static final int adf_add_to_s = 0x7f120947;
        public static final int ads_email = 0x7f120948;
        public static final int ads_kf = 0x7f120949;
        public static final int affectedParticipants = 0x7f12094a;
        public static final int agreement = 0x7f12094b;
        public static final int aiError = 0x7f12094c;
        public static final int aiIntentContent = 0x7f12094d;
        public static final int aiIntentError = 0x7f12094e;
        public static final int aiPlanError = 0x7f12094f;
        public static final int ai_chat_limit_content = 0x7f120950;
        public static final int ai_chat_link_error_action = 0x7f120951;
        public static final int ai_chat_link_error_content = 0x7f120952;
        public static final int ai_chat_stream_risk_content = 0x7f120953;
        public static final int ai_chat_stream_risk_title = 0x7f120954;
        public static final int ai_create_plan_title = 0x7f120955;
        public static final int ai_panorama_roadbook = 0x7f120956;
        public static final int all_cancel = 0x7f120957;
        public static final int all_check = 0x7f120958;
        public static final int all_day_route = 0x7f120959;
        public static final int already_reached_the_upper_limit = 0x7f12095a;
        public static final int amap = 0x7f12095b;
        public static final int app_cancel = 0x7f12095c;
        public static final int app_delete = 0x7f12095d;
        public static final int app_widget_today_trip_traffic_text = 0x7f12095e;
        public static final int article_not_exists = 0x7f12095f;
        public static final int auth_error = 0x7f120960;
        public static final int auth_failure = 0x7f120961;
        public static final int auth_phone_notice = 0x7f120962;
        public static final int auth_shared_notice = 0x7f120963;
        public static final int back_not_tips = 0x7f120964;
        public static final int back_ok_tips = 0x7f120965;
        public static final int back_ok_tips1 = 0x7f120966;
        public static final int back_tips = 0x7f120967;
        public static final int backlog = 0x7f120968;
        public static final int beyond_max_area_count = 0x7f120969;
        public static final int billMessage = 0x7f12096a;
        public static final int bill_consume = 0x7f12096b;
        public static final int bill_limit_warn_format = 0x7f12096c;
        public static final int bill_no_occur_status = 0x7f12096d;
        public static final int bill_pay = 0x7f12096e;
        public static final int bill_person_item_template = 0x7f12096f;
        public static final int bill_person_total_appointed = 0x7f120970;
        public static final int bill_person_total_lacked = 0x7f120971;
        public static final int bill_selected_format = 0x7f120972;
        public static final int bill_send = 0x7f120973;
        public static final int bill_statistics_pie_nav_title = 0x7f120974;
        public static final int bill_statistics_slice_other = 0x7f120975;
        public static final int bill_summary_money = 0x7f120976;
        public static final int bill_summary_percent = 0x7f120977;
        public static final int bill_summary_slice_content_description = 0x7f120978;
        public static final int bind_phone = 0x7f120979;
        public static final int bind_phone_content = 0x7f12097a;
        public static final int bind_phone_title = 0x7f12097b;
        public static final int bitmap_to_file_failed = 0x7f12097c;
        public static final int bottom_menu_remove_watermark = 0x7f12097d;
        public static final int bottom_menu_remove_watermark_desc = 0x7f12097e;
        public static final int box_alert = 0x7f12097f;
        public static final int box_select_day = 0x7f120980;
        public static final int box_select_people = 0x7f120981;
        public static final int box_travel_info = 0x7f120982;
        public static final int btn_add_reminder = 0x7f120983;
        public static final int btn_cancel = 0x7f120984;
        public static final int btn_confirm = 0x7f120985;
        public static final int btn_resend = 0x7f120986;
        public static final int btn_select_all = 0x7f120987;
        public static final int btn_switch = 0x7f120988;
        public static final int btn_unselect_all = 0x7f120989;
        public static final int bus = 0x7f12098a;
        public static final int bus_tile = 0x7f12098b;
        public static final int button_cancel = 0x7f12098c;
        public static final int button_confirm_back = 0x7f12098d;
        public static final int button_delete = 0x7f12098e;
        public static final int button_logout = 0x7f12098f;
        public static final int calendar_selection = 0x7f120990;
        public static final int can_not_load_track = 0x7f120991;
        public static final int cancel_success = 0x7f120992;
        public static final int cancel_text = 0x7f120993;
        public static final int cancel_title = 0x7f120994;
        public static final int cat_manage = 0x7f120995;
        public static final int cate_user_count = 0x7f120996;
        public static final int category_delete_warn = 0x7f120997;
        public static final int category_delete_warn_placeholder = 0x7f120998;
        public static final int category_deleted = 0x7f120999;
        public static final int cha_kan_zhang_dan = 0x7f12099a;
        public static final int change_to_between = 0x7f12099b;
        public static final int chat_input_not_null = 0x7f12099c;
        public static final int check_luggage_list = 0x7f12099d;
        public static final int choice_photo_fail = 0x7f12099e;
        public static final int choose = 0x7f12099f;
        public static final int chose_delete_items = 0x7f1209a0;
        public static final int cityWalk = 0x7f1209a1;
        public static final int city_walk_no_recording_title = 0x7f1209a2;
        public static final int city_walk_record = 0x7f1209a3;
        public static final int close_light = 0x7f1209a4;
        public static final int code_tips = 0x7f1209a5;
        public static final int collect_add_title = 0x7f1209a6;
        public static final int collect_choose_day = 0x7f1209a7;
        public static final int collect_create_daily_plan = 0x7f1209a8;
        public static final int collect_create_smart_plan = 0x7f1209a9;
        public static final int collect_limit_travel = 0x7f1209aa;
        public static final int collect_location_0 = 0x7f1209ab;
        public static final int collect_location_2 = 0x7f1209ac;
        public static final int collect_location_2_a = 0x7f1209ad;
        public static final int collect_plan_hint = 0x7f1209ae;
        public static final int collect_points = 0x7f1209af;
        public static final int collect_success = 0x7f1209b0;
        public static final int collect_successfully = 0x7f1209b1;
        public static final int collect_text_14 = 0x7f1209b2;
        public static final int collect_text_15 = 0x7f1209b3;
        public static final int collect_text_27 = 0x7f1209b4;
        public static final int collect_text_33 = 0x7f1209b5;
        public static final int collect_text_7 = 0x7f1209b6;
        public static final int collected = 0x7f1209b7;
        public static final int combine_num_size_left = 0x7f1209b8;
        public static final int combine_order_will_optimize = 0x7f1209b9;
        public static final int combo_invalid = 0x7f1209ba;
        public static final int combo_play_agreement = 0x7f1209bb;
        public static final int combo_play_service = 0x7f1209bc;
        public static final int combo_play_service_2 = 0x7f1209bd;
        public static final int combo_statement_prefix = 0x7f1209be;
        public static final int common_calculating = 0x7f1209bf;
        public static final int common_cancel = 0x7f1209c0;
        public static final int common_delete = 0x7f1209c1;
        public static final int common_empty_back = 0x7f1209c2;
        public static final int common_empty_desc = 0x7f1209c3;
        public static final int common_get_code = 0x7f1209c4;
        public static final int common_server_error = 0x7f1209c5;
        public static final int common_share = 0x7f1209c6;
        public static final int confirm_bind = 0x7f1209c7;
        public static final int confirm_delete = 0x7f1209c8;
        public static final int confirm_delete_album = 0x7f1209c9;
        public static final int confirm_delete_card = 0x7f1209ca;
        public static final int confirm_down_count_waiting = 0x7f1209cb;
        public static final int confirm_modify = 0x7f1209cc;
        public static final int confirm_order = 0x7f1209cd;
        public static final int confirm_shuffle = 0x7f1209ce;
        public static final int confirm_sort = 0x7f1209cf;
        public static final int contact_us = 0x7f1209d0;
        public static final int contentLimit = 0x7f1209d1;
        public static final int content_empty = 0x7f1209d2;
        public static final int continue_title = 0x7f1209d3;
        public static final int copy = 0x7f1209d4;
        public static final int copy_plan = 0x7f1209d5;
        public static final int copy_simple_plan = 0x7f1209d6;
        public static final int copy_success = 0x7f1209d7;
        public static final int could_not_load_the_track = 0x7f1209d8;
        public static final int count_to50 = 0x7f1209d9;
        public static final int cover_add_tips = 0x7f1209da;
        public static final int cover_change_tips = 0x7f1209db;
        public static final int cover_image = 0x7f1209dc;
        public static final int crash_title = 0x7f1209dd;
        public static final int create = 0x7f1209de;
        public static final int create_plan = 0x7f1209df;
        public static final int create_plan_a14 = 0x7f1209e0;
        public static final int create_plan_a15 = 0x7f1209e1;
        public static final int create_plan_name = 0x7f1209e2;
        public static final int create_success = 0x7f1209e3;
        public static final int create_trip_selected = 0x7f1209e4;
        public static final int data_by = 0x7f1209e5;
        public static final int data_day = 0x7f1209e6;
        public static final int data_error = 0x7f1209e7;
        public static final int date_format_no_time = 0x7f1209e8;
        public static final int date_range_format = 0x7f1209e9;
        public static final int date_select = 0x7f1209ea;
        public static final int date_to_be_determined = 0x7f1209eb;
        public static final int day = 0x7f1209ec;
        public static final int day_format = 0x7f1209ed;
        public static final int day_num = 0x7f1209ee;
        public static final int days = 0x7f1209ef;
        public static final int days_day_number_info = 0x7f1209f0;
        public static final int days_day_number_info_null = 0x7f1209f1;
        public static final int days_number_info = 0x7f1209f2;
        public static final int default_hint = 0x7f1209f3;
        public static final int default_travel_name = 0x7f1209f4;
        public static final int delete = 0x7f1209f5;
        public static final int delete_button = 0x7f1209f6;
        public static final int delete_dialog_content = 0x7f1209f7;
        public static final int delete_dialog_title = 0x7f1209f8;
        public static final int delete_group_remind = 0x7f1209f9;
        public static final int delete_image = 0x7f1209fa;
        public static final int delete_question = 0x7f1209fb;
        public static final int delete_remind = 0x7f1209fc;
        public static final int delete_success = 0x7f1209fd;
        public static final int delete_target_fail = 0x7f1209fe;
        public static final int delete_target_success = 0x7f1209ff;
        public static final int delete_text = 0x7f120a00;
        public static final int delete_travel_remind_event = 0x7f120a01;
        public static final int delete_travel_remind_event_tip = 0x7f120a02;
        public static final int desc_delete = 0x7f120a03;
        public static final int desc_widget_course_oppo_1 = 0x7f120a04;
        public static final int desc_widget_course_oppo_2 = 0x7f120a05;
        public static final int desc_widget_course_oppo_3 = 0x7f120a06;
        public static final int desc_widget_course_step_1 = 0x7f120a07;
        public static final int desc_widget_course_step_2 = 0x7f120a08;
        public static final int desc_widget_course_step_3 = 0x7f120a09;
        public static final int desc_widget_course_step_4 = 0x7f120a0a;
        public static final int desc_widget_course_step_5 = 0x7f120a0b;
        public static final int desc_widget_course_vivo_1 = 0x7f120a0c;
        public static final int desc_widget_course_vivo_2 = 0x7f120a0d;
        public static final int desc_widget_course_vivo_3 = 0x7f120a0e;
        public static final int desc_widget_course_xiaomi_1 = 0x7f120a0f;
        public static final int desc_widget_course_xiaomi_2 = 0x7f120a10;
        public static final int desc_widget_course_xiaomi_3 = 0x7f120a11;
        public static final int detail_day_display_format = 0x7f120a12;
        public static final int detail_image_text = 0x7f120a13;
        public static final int detail_map_city_walk = 0x7f120a14;
        public static final int detail_others = 0x7f120a15;
        public static final int detail_travel_day_sub_title = 0x7f120a16;
        public static final int detainment_tips1 = 0x7f120a17;
        public static final int determine_the_download = 0x7f120a18;
        public static final int dialog_app_mixed_home_disclaimer_fourth = 0x7f120a19;
        public static final int dialog_app_mixed_home_disclaimer_third = 0x7f120a1a;
        public static final int dialog_btn_give_up = 0x7f120a1b;
        public static final int dialog_cancel = 0x7f120a1c;
        public static final int dialog_confirm = 0x7f120a1d;
        public static final int dialog_date_count = 0x7f120a1e;
        public static final int dialog_delete_confirm_text_3 = 0x7f120a1f;
        public static final int dialog_msg_give_up_reimport_from_beginning = 0x7f120a20;
        public static final int dialog_need_data = 0x7f120a21;
        public static final int dialog_username_counter = 0x7f120a22;
        public static final int dialog_wait_to_cancel = 0x7f120a23;
        public static final int diary_map_capture_notification = 0x7f120a24;
        public static final int did_you_know = 0x7f120a25;
        public static final int discard_title = 0x7f120a26;
        public static final int distance_template = 0x7f120a27;
        public static final int do_you_want_to_copy_plan = 0x7f120a28;
        public static final int do_you_want_to_delete_plan = 0x7f120a29;
        public static final int do_you_want_to_delete_this_category = 0x7f120a2a;
        public static final int dollar_sign = 0x7f120a2b;
        public static final int download_default_title = 0x7f120a2c;
        public static final int download_delete_confirm = 0x7f120a2d;
        public static final int download_delete_title = 0x7f120a2e;
        public static final int download_fail = 0x7f120a2f;
        public static final int download_finish_apk_content = 0x7f120a30;
        public static final int download_finish_apk_title = 0x7f120a31;
        public static final int download_finish_content = 0x7f120a32;
        public static final int download_finish_title = 0x7f120a33;
        public static final int download_info = 0x7f120a34;
        public static final int driving = 0x7f120a35;
        public static final int easttrip_delete_remind_content = 0x7f120a36;
        public static final int easttrip_plan_add_success = 0x7f120a37;
        public static final int easttrip_plan_date_range_note = 0x7f120a38;
        public static final int easttrip_plan_date_range_selected = 0x7f120a39;
        public static final int easttrip_plan_remind_add = 0x7f120a3a;
        public static final int easttrip_plan_remind_edit = 0x7f120a3b;
        public static final int easttrip_plan_update_success = 0x7f120a3c;
        public static final int easttrip_remind_content_number = 0x7f120a3d;
        public static final int easttrip_remind_empty = 0x7f120a3e;
        public static final int easttrip_remind_select_plan_first = 0x7f120a3f;
        public static final int edit_count_limit = 0x7f120a40;
        public static final int edit_cover = 0x7f120a41;
        public static final int edit_plan_tips = 0x7f120a42;
        public static final int edit_remark_label_text = 0x7f120a43;
        public static final int edit_title = 0x7f120a44;
        public static final int edit_traffic = 0x7f120a45;
        public static final int effective = 0x7f120a46;
        public static final int emphasize_order_unavailable = 0x7f120a47;
        public static final int empty = 0x7f120a48;
        public static final int empty_content = 0x7f120a49;
        public static final int empty_hint = 0x7f120a4a;
        public static final int empty_location_key = 0x7f120a4b;
        public static final int empty_msg = 0x7f120a4c;
        public static final int empty_weather = 0x7f120a4d;
        public static final int empty_weather_tip = 0x7f120a4e;
        public static final int end_trip = 0x7f120a4f;
        public static final int enter_custom_template_name = 0x7f120a50;
        public static final int err_data_lost = 0x7f120a51;
        public static final int err_null_data = 0x7f120a52;
        public static final int error = 0x7f120a53;
        public static final int error_bill_empty = 0x7f120a54;
        public static final int error_empty_category_name = 0x7f120a55;
        public static final int error_fetch_failed = 0x7f120a56;
        public static final int error_member_empty = 0x7f120a57;
        public static final int error_payment_user_empty = 0x7f120a58;
        public static final int error_plan_not_found = 0x7f120a59;
        public static final int error_point_not_enough = 0x7f120a5a;
        public static final int error_range = 0x7f120a5b;
        public static final int error_unknown = 0x7f120a5c;
        public static final int error_xhs_analysis_failed = 0x7f120a5d;
        public static final int error_xhs_empty_input = 0x7f120a5e;
        public static final int estimate_split = 0x7f120a5f;
        public static final int exit = 0x7f120a60;
        public static final int exit_plan_teaming = 0x7f120a61;
        public static final int expired = 0x7f120a62;
        public static final int f_anchor = 0x7f120a63;
        public static final int failed2 = 0x7f120a64;
        public static final int fake_string = 0x7f120a65;
        public static final int fake_text = 0x7f120a66;
        public static final int feedback_hint = 0x7f120a67;
        public static final int flight = 0x7f120a68;
        public static final int flight_error = 0x7f120a69;
        public static final int flight_no = 0x7f120a6a;
        public static final int flight_pic = 0x7f120a6b;
        public static final int flight_scheduling_invite_msg = 0x7f120a6c;
        public static final int flight_text = 0x7f120a6d;
        public static final int foreverVipDesc = 0x7f120a6e;
        public static final int foreverVipTitle = 0x7f120a6f;
        public static final int format_from_to = 0x7f120a70;
        public static final int format_travel_map_route_distance = 0x7f120a71;
        public static final int format_year_monoth = 0x7f120a72;
        public static final int four_days_trip = 0x7f120a73;
        public static final int generatingRoute = 0x7f120a74;
        public static final int get_format = 0x7f120a75;
        public static final int get_medal_hint = 0x7f120a76;
        public static final int global_exit_tip = 0x7f120a77;
        public static final int go_settings = 0x7f120a78;
        public static final int go_to_bind_phone = 0x7f120a79;
        public static final int go_to_day = 0x7f120a7a;
        public static final int go_to_share = 0x7f120a7b;
        public static final int gooh_vip_coupon_tip_1 = 0x7f120a7c;
        public static final int gooh_vip_create_order_failed = 0x7f120a7d;
        public static final int gooh_vip_price_2 = 0x7f120a7e;
        public static final int got_it = 0x7f120a7f;
        public static final int guide_day_plan_cards = 0x7f120a80;
        public static final int guide_first_tip = 0x7f120a81;
        public static final int has_not_plan_hint = 0x7f120a82;
        public static final int has_not_plan_title = 0x7f120a83;
        public static final int has_same_luggage_name = 0x7f120a84;
        public static final int have_no_right_track_points = 0x7f120a85;
        public static final int header_share_person = 0x7f120a86;
        public static final int header_share_person_count = 0x7f120a87;
        public static final int hint_confirm_logout = 0x7f120a88;
        public static final int hint_date_error = 0x7f120a89;
        public static final int hint_logout = 0x7f120a8a;
        public static final int hint_new_phone = 0x7f120a8b;
        public static final int hint_old_phone = 0x7f120a8c;
        public static final int hint_plan_content_image_empty = 0x7f120a8d;
        public static final int hint_plan_error = 0x7f120a8e;
        public static final int hint_plan_image_convert_failure = 0x7f120a8f;
        public static final int hint_plan_location = 0x7f120a90;
        public static final int hint_road_book_process_error = 0x7f120a91;
        public static final int hint_select_days = 0x7f120a92;
        public static final int hint_select_people = 0x7f120a93;
        public static final int hint_success = 0x7f120a94;
        public static final int hint_tips_eight = 0x7f120a95;
        public static final int hint_tips_five = 0x7f120a96;
        public static final int hint_tips_four = 0x7f120a97;
        public static final int hint_tips_one = 0x7f120a98;
        public static final int hint_tips_seven = 0x7f120a99;
        public static final int hint_tips_six = 0x7f120a9a;
        public static final int hint_tips_three = 0x7f120a9b;
        public static final int hint_unbind = 0x7f120a9c;
        public static final int home_13 = 0x7f120a9d;
        public static final int home_14 = 0x7f120a9e;
        public static final int home_15 = 0x7f120a9f;
        public static final int home_16 = 0x7f120aa0;
        public static final int home_17 = 0x7f120aa1;
        public static final int home_3 = 0x7f120aa2;
        public static final int home_9 = 0x7f120aa3;
        public static final int hot_topic_name = 0x7f120aa4;
        public static final int hotel = 0x7f120aa5;
        public static final int hotspot = 0x7f120aa6;
        public static final int hotspot_guide = 0x7f120aa7;
        public static final int hour_reminder = 0x7f120aa8;
        public static final int how_to_publish = 0x7f120aa9;
        public static final int how_to_recognize = 0x7f120aaa;
        public static final int i_know = 0x7f120aab;
        public static final int image_text = 0x7f120aac;
        public static final int immediate_bind = 0x7f120aad;
        public static final int important_and_undisclosed = 0x7f120aae;
        public static final int input_empty_account = 0x7f120aaf;
        public static final int input_empty_account_tips = 0x7f120ab0;
        public static final int input_flight_no_or_routes = 0x7f120ab1;
        public static final int input_iron_no_or_routes = 0x7f120ab2;
        public static final int input_limit = 0x7f120ab3;
        public static final int input_num_text = 0x7f120ab4;
        public static final int input_remark_may_be_empty = 0x7f120ab5;
        public static final int inquiry_delete_the_original_image_or_not = 0x7f120ab6;
        public static final int insert_the_itinerary_trips = 0x7f120ab7;
        public static final int instant_shortcut_remarks_hint = 0x7f120ab8;
        public static final int into_plan_teaming = 0x7f120ab9;
        public static final int invite_need_bind_phone_message = 0x7f120aba;
        public static final int iron_way = 0x7f120abb;
        public static final int iron_way_pic = 0x7f120abc;
        public static final int iron_way_text = 0x7f120abd;
        public static final int is_delete_current_trip_album = 0x7f120abe;
        public static final int is_delete_trip_album = 0x7f120abf;
        public static final int is_loading_up = 0x7f120ac0;
        public static final int item_bill = 0x7f120ac1;
        public static final int join_case_132 = 0x7f120ac2;
        public static final int join_case_136 = 0x7f120ac3;
        public static final int join_case_139 = 0x7f120ac4;
        public static final int join_case_150 = 0x7f120ac5;
        public static final int journalCreateAiSuccess = 0x7f120ac6;
        public static final int keep_edit = 0x7f120ac7;
        public static final int keep_use = 0x7f120ac8;
        public static final int label_copy_success = 0x7f120ac9;
        public static final int label_default_error_msg = 0x7f120aca;
        public static final int label_location_mood_others = 0x7f120acb;
        public static final int label_plan_member_limit = 0x7f120acc;
        public static final int label_recognize_brand_description = 0x7f120acd;
        public static final int label_unknown_day = 0x7f120ace;
        public static final int light_region_desc_multi = 0x7f120acf;
        public static final int light_region_title = 0x7f120ad0;
        public static final int light_region_title_new = 0x7f120ad1;
        public static final int like_success = 0x7f120ad2;
        public static final int loadCompletedLabel = 0x7f120ad3;
        public static final int loadLabel = 0x7f120ad4;
        public static final int load_track_error = 0x7f120ad5;
        public static final int location_added_repeat = 0x7f120ad6;
        public static final int location_distance_unknown = 0x7f120ad7;
        public static final int location_invalid_open_map = 0x7f120ad8;
        public static final int location_not_found = 0x7f120ad9;
        public static final int location_permission_denied_open_map = 0x7f120ada;
        public static final int location_permission_tip = 0x7f120adb;
        public static final int location_permission_title = 0x7f120adc;
        public static final int location_search_0 = 0x7f120add;
        public static final int location_selected_item = 0x7f120ade;
        public static final int location_unavailable_open_map = 0x7f120adf;
        public static final int location_weather_time = 0x7f120ae0;
        public static final int location_with_multiple_null = 0x7f120ae1;
        public static final int lodging_add_to_date_select_none = 0x7f120ae2;
        public static final int lodging_add_to_date_title = 0x7f120ae3;
        public static final int lodging_to_trip_all_success = 0x7f120ae4;
        public static final int login_password_error = 0x7f120ae5;
        public static final int loyal_member = 0x7f120ae6;
        public static final int luggage_edit_category = 0x7f120ae7;
        public static final int luggage_sort_title = 0x7f120ae8;
        public static final int map_road_not_found = 0x7f120ae9;
        public static final int map_search = 0x7f120aea;
        public static final int map_user_mood_content_description = 0x7f120aeb;
        public static final int market_domestic = 0x7f120aec;
        public static final int market_international = 0x7f120aed;
        public static final int maxValue = 0x7f120aee;
        public static final int max_length_s_with_total = 0x7f120aef;
        public static final int max_vip_image_tips = 0x7f120af0;
        public static final int maximum_input_of_300_words = 0x7f120af1;
        public static final int member_add_bill = 0x7f120af2;
        public static final int message_empty_title = 0x7f120af3;
        public static final int mileage_hint = 0x7f120af4;
        public static final int minValueTip = 0x7f120af5;
        public static final int mine_delete_message = 0x7f120af6;
        public static final int mine_sure_remove = 0x7f120af7;
        public static final int modification_completed = 0x7f120af8;
        public static final int modify_phone = 0x7f120af9;
        public static final int money_char_with_bold = 0x7f120afa;
        public static final int month_format = 0x7f120afb;
        public static final int msg_ai_title_2 = 0x7f120afc;
        public static final int msg_exit_app = 0x7f120afd;
        public static final int msg_get_wx_entity_failed = 0x7f120afe;
        public static final int msg_login_content = 0x7f120aff;
        public static final int msg_phone_already_registered = 0x7f120b00;
        public static final int msg_phone_error = 0x7f120b01;
        public static final int msg_second_sub_content = 0x7f120b02;
        public static final int msg_sp_dialog_title = 0x7f120b03;
        public static final int my_luggages = 0x7f120b04;
        public static final int my_order = 0x7f120b05;
        public static final int na = 0x7f120b06;
        public static final int name_is_already_in_the_luggage_list = 0x7f120b07;
        public static final int name_plan_num = 0x7f120b08;
        public static final int need_install_wechat = 0x7f120b09;
        public static final int network_error = 0x7f120b0a;
        public static final int no = 0x7f120b0b;
        public static final int no_cantent = 0x7f120b0c;
        public static final int no_data = 0x7f120b0d;
        public static final int no_data_here = 0x7f120b0e;
        public static final int no_lodging_content = 0x7f120b0f;
        public static final int no_match_scenic = 0x7f120b10;
        public static final int no_permission = 0x7f120b11;
        public static final int no_plan_time = 0x7f120b12;
        public static final int no_recognize = 0x7f120b13;
        public static final int no_related_plans = 0x7f120b14;
        public static final int no_remark_find = 0x7f120b15;
        public static final int no_select_image = 0x7f120b16;
        public static final int no_storage_permission = 0x7f120b17;
        public static final int no_walk_location_title = 0x7f120b18;
        public static final int not_current_plan_owner = 0x7f120b19;
        public static final int not_empty_title = 0x7f120b1a;
        public static final int not_installed = 0x7f120b1b;
        public static final int not_obtained_picture_path = 0x7f120b1c;
        public static final int not_obtained_track_path = 0x7f120b1d;
        public static final int notification_channel_name = 0x7f120b1e;
        public static final int ok = 0x7f120b1f;
        public static final int only_choose_three_topics = 0x7f120b20;
        public static final int open_light = 0x7f120b21;
        public static final int open_notify = 0x7f120b22;
        public static final int open_remind = 0x7f120b23;
        public static final int operate_fail = 0x7f120b24;
        public static final int operate_failed = 0x7f120b25;
        public static final int optimize_result_fail = 0x7f120b26;
        public static final int optimize_result_label_driver_down = 0x7f120b27;
        public static final int optimize_result_success = 0x7f120b28;
        public static final int optimize_result_success_toast_tip = 0x7f120b29;
        public static final int order_pending = 0x7f120b2a;
        public static final int order_success = 0x7f120b2b;
        public static final int other = 0x7f120b2c;
        public static final int overflow_tips = 0x7f120b2d;
        public static final int password1 = 0x7f120b2e;
        public static final int pause_title = 0x7f120b2f;
        public static final int payBtnPrice = 0x7f120b30;
        public static final int payToast = 0x7f120b31;
        public static final int payToast2 = 0x7f120b32;
        public static final int pay_method_invalid = 0x7f120b33;
        public static final int payment_failed = 0x7f120b34;
        public static final int people = 0x7f120b35;
        public static final int percent = 0x7f120b36;
        public static final int percent_format_city = 0x7f120b37;
        public static final int percent_money = 0x7f120b38;
        public static final int permission_camera_content = 0x7f120b39;
        public static final int permission_camera_denied = 0x7f120b3a;
        public static final int permission_location = 0x7f120b3b;
        public static final int permission_location_request = 0x7f120b3c;
        public static final int permission_read_description = 0x7f120b3d;
        public static final int permission_refused = 0x7f120b3e;
        public static final int permission_request_content = 0x7f120b3f;
        public static final int permission_request_settings_content = 0x7f120b40;
        public static final int permission_request_title = 0x7f120b41;
        public static final int permission_storage_denied = 0x7f120b42;
        public static final int permission_storage_tips = 0x7f120b43;
        public static final int permission_usage = 0x7f120b44;
        public static final int person_item_template = 0x7f120b45;
        public static final int person_wind_up_default_button_title = 0x7f120b46;
        public static final int phone_input_error = 0x7f120b47;
        public static final int phone_number1 = 0x7f120b48;
        public static final int picker_time_zone_empty_desc = 0x7f120b49;
        public static final int picture_quality_hint = 0x7f120b4a;
        public static final int picture_quality_text = 0x7f120b4b;
        public static final int pictures_only_5_can_vip = 0x7f120b4c;
        public static final int place_delete = 0x7f120b4d;
        public static final int plan_add_transport_preference = 0x7f120b4e;
        public static final int plan_annotation = 0x7f120b4f;
        public static final int plan_area = 0x7f120b50;
        public static final int plan_chat_bills_default_name = 0x7f120b51;
        public static final int plan_chat_cancel_select_all = 0x7f120b52;
        public static final int plan_chat_confirm = 0x7f120b53;
        public static final int plan_chat_confirm_count = 0x7f120b54;
        public static final int plan_chat_lottery_countdown_format = 0x7f120b55;
        public static final int plan_chat_member_message_format = 0x7f120b56;
        public static final int plan_chat_plan_chat = 0x7f120b57;
        public static final int plan_chat_position_error = 0x7f120b58;
        public static final int plan_chat_position_loading = 0x7f120b59;
        public static final int plan_chat_position_sending = 0x7f120b5a;
        public static final int plan_chat_position_title = 0x7f120b5b;
        public static final int plan_chat_report_button_done = 0x7f120b5c;
        public static final int plan_chat_report_button_processing = 0x7f120b5d;
        public static final int plan_chat_report_button_submit = 0x7f120b5e;
        public static final int plan_chat_report_dropdown_advertising = 0x7f120b5f;
        public static final int plan_chat_report_dropdown_fraud_fake_complaint = 0x7f120b60;
        public static final int plan_chat_report_dropdown_fraud_impersonation = 0x7f120b61;
        public static final int plan_chat_report_dropdown_fraud_trap = 0x7f120b62;
        public static final int plan_chat_report_dropdown_fraud_unsafe = 0x7f120b63;
        public static final int plan_chat_report_dropdown_inappropriate = 0x7f120b64;
        public static final int plan_chat_report_dropdown_other = 0x7f120b65;
        public static final int plan_chat_select_all = 0x7f120b66;
        public static final int plan_chat_send_failed = 0x7f120b67;
        public static final int plan_chat_title_cash_settlement = 0x7f120b68;
        public static final int plan_chat_title_settlement = 0x7f120b69;
        public static final int plan_chat_you = 0x7f120b6a;
        public static final int plan_cover_set_success = 0x7f120b6b;
        public static final int plan_cover_title = 0x7f120b6c;
        public static final int plan_cover_upload_failed = 0x7f120b6d;
        public static final int plan_create_bill = 0x7f120b6e;
        public static final int plan_created = 0x7f120b6f;
        public static final int plan_date_add_desc = 0x7f120b70;
        public static final int plan_day = 0x7f120b71;
        public static final int plan_day_add_desc = 0x7f120b72;
        public static final int plan_days_format = 0x7f120b73;
        public static final int plan_duration_format = 0x7f120b74;
        public static final int plan_edit_auto_pick_points = 0x7f120b75;
        public static final int plan_edit_end_point = 0x7f120b76;
        public static final int plan_edit_fallback_generated_route = 0x7f120b77;
        public static final int plan_edit_generate_optimized_route = 0x7f120b78;
        public static final int plan_edit_need_two_points = 0x7f120b79;
        public static final int plan_edit_quick_edit_route = 0x7f120b7a;
        public static final int plan_edit_route_unchanged = 0x7f120b7b;
        public static final int plan_edit_select_end_point = 0x7f120b7c;
        public static final int plan_edit_select_start_point = 0x7f120b7d;
        public static final int plan_edit_split_node_warning = 0x7f120b7e;
        public static final int plan_edit_start_point = 0x7f120b7f;
        public static final int plan_edit_try_other_edit_modes = 0x7f120b80;
        public static final int plan_exit_ = 0x7f120b81;
        public static final int plan_feedback_counter = 0x7f120b82;
        public static final int plan_feedback_sent = 0x7f120b83;
        public static final int plan_feedback_too_long = 0x7f120b84;
        public static final int plan_generate_0 = 0x7f120b85;
        public static final int plan_handle_error = 0x7f120b86;
        public static final int plan_item_civic = 0x7f120b87;
        public static final int plan_item_complate = 0x7f120b88;
        public static final int plan_item_no_date = 0x7f120b89;
        public static final int plan_join_exit_confirm_cancel = 0x7f120b8a;
        public static final int plan_join_exit_confirm_ok = 0x7f120b8b;
        public static final int plan_join_exit_confirm_text = 0x7f120b8c;
        public static final int plan_member_invite_confirm_text = 0x7f120b8d;
        public static final int plan_member_remove_confirm_ok = 0x7f120b8e;
        public static final int plan_member_remove_confirm_text = 0x7f120b8f;
        public static final int plan_member_text_invite = 0x7f120b90;
        public static final int plan_miles_format = 0x7f120b91;
        public static final int plan_name_empty_tips = 0x7f120b92;
        public static final int plan_no_bills = 0x7f120b93;
        public static final int plan_offline_too_many_days = 0x7f120b94;
        public static final int plan_send_failed = 0x7f120b95;
        public static final int plan_send_settlement = 0x7f120b96;
        public static final int plan_sending = 0x7f120b97;
        public static final int plan_setting_budget_input_hint = 0x7f120b98;
        public static final int plan_setting_bugdet_content = 0x7f120b99;
        public static final int plan_share = 0x7f120b9a;
        public static final int plan_share_code_come_in = 0x7f120b9b;
        public static final int plan_start_date_hint = 0x7f120b9c;
        public static final int plan_theme_follow_plan = 0x7f120b9d;
        public static final int plan_title = 0x7f120b9e;
        public static final int plan_toast_share_success = 0x7f120b9f;
        public static final int plan_total_budget_format = 0x7f120ba0;
        public static final int please_input = 0x7f120ba1;
        public static final int please_select_a_city_area = 0x7f120ba2;
        public static final int postal_code_error = 0x7f120ba3;
        public static final int preference_tip = 0x7f120ba4;
        public static final int prefix_left = 0x7f120ba5;
        public static final int privacy_agreement_five = 0x7f120ba6;
        public static final int privacy_agreement_four = 0x7f120ba7;
        public static final int privacy_agreement_one = 0x7f120ba8;
        public static final int privacy_agreement_six = 0x7f120ba9;
        public static final int privacy_agreement_three = 0x7f120baa;
        public static final int privacy_agreement_two = 0x7f120bab;
        public static final int privacy_policy = 0x7f120bac;
        public static final int pro_rights_limit_tip = 0x7f120bad;
        public static final int publish_bind_phone_message = 0x7f120bae;
        public static final int publish_create = 0x7f120baf;
        public static final int publish_create_title = 0x7f120bb0;
        public static final int publish_create_tooltip1 = 0x7f120bb1;
        public static final int publish_created = 0x7f120bb2;
        public static final int publish_list = 0x7f120bb3;
        public static final int publish_re_delete_message = 0x7f120bb4;
        public static final int publish_re_release_message = 0x7f120bb5;
        public static final int publish_release_title = 0x7f120bb6;
        public static final int publish_tips = 0x7f120bb7;
        public static final int publish_to_travel_plaza = 0x7f120bb8;
        public static final int publish_un_created = 0x7f120bb9;
        public static final int publish_un_release_message = 0x7f120bba;
        public static final int quick_edit_trip_day_placeholder = 0x7f120bbb;
        public static final int quick_one_key = 0x7f120bbc;
        public static final int quick_sort = 0x7f120bbd;
        public static final int range_tips = 0x7f120bbe;
        public static final int rational_storage = 0x7f120bbf;
        public static final int recognition_failed_tip = 0x7f120bc0;
        public static final int recommend = 0x7f120bc1;
        public static final int recommend_hot_discover = 0x7f120bc2;
        public static final int record_data_can_not_parse_to_json = 0x7f120bc3;
        public static final int record_your_distance = 0x7f120bc4;
        public static final int recording_hint_above = 0x7f120bc5;
        public static final int recording_hint_below = 0x7f120bc6;
        public static final int recording_timer = 0x7f120bc7;
        public static final int remark_access_location = 0x7f120bc8;
        public static final int remember_record_footprint = 0x7f120bc9;
        public static final int remind = 0x7f120bca;
        public static final int remind_no_permission_desc = 0x7f120bcb;
        public static final int remind_no_permission_title = 0x7f120bcc;
        public static final int remote_fail = 0x7f120bcd;
        public static final int remove = 0x7f120bce;
        public static final int removePlanMemberDeleteMsg = 0x7f120bcf;
        public static final int remove_bill_message = 0x7f120bd0;
        public static final int remove_bill_title = 0x7f120bd1;
        public static final int remove_plan_teaming = 0x7f120bd2;
        public static final int removed_from_team = 0x7f120bd3;
        public static final int renew = 0x7f120bd4;
        public static final int renminbi_dollar = 0x7f120bd5;
        public static final int replay_category_empty = 0x7f120bd6;
        public static final int report = 0x7f120bd7;
        public static final int report_content_default_tip = 0x7f120bd8;
        public static final int report_content_tip = 0x7f120bd9;
        public static final int request_failure_retry = 0x7f120bda;
        public static final int request_reponse_error = 0x7f120bdb;
        public static final int retrieving_itinerary_data = 0x7f120bdc;
        public static final int riding = 0x7f120bdd;
        public static final int roadbook_editor_area_no_free = 0x7f120bde;
        public static final int roadbook_empty_detail = 0x7f120bdf;
        public static final int roadbook_entry = 0x7f120be0;
        public static final int route_duration_hours_minutes_value = 0x7f120be1;
        public static final int route_duration_hours_value = 0x7f120be2;
        public static final int route_duration_minutes_value = 0x7f120be3;
        public static final int route_fee_value = 0x7f120be4;
        public static final int s145 = 0x7f120be5;
        public static final int s3029 = 0x7f120be6;
        public static final int s3171 = 0x7f120be7;
        public static final int s3172 = 0x7f120be8;
        public static final int s3173 = 0x7f120be9;
        public static final int s_line_s_s = 0x7f120bea;
        public static final int saveSuccess = 0x7f120beb;
        public static final int save_bitmap_failed = 0x7f120bec;
        public static final int save_bitmap_success = 0x7f120bed;
        public static final int save_fail = 0x7f120bee;
        public static final int save_toast = 0x7f120bef;
        public static final int save_track_file_failed = 0x7f120bf0;
        public static final int scan_cancelled = 0x7f120bf1;
        public static final int scan_close_lamp_str = 0x7f120bf2;
        public static final int scan_desc = 0x7f120bf3;
        public static final int scan_open_lamp_str = 0x7f120bf4;
        public static final int scan_storage_reject = 0x7f120bf5;
        public static final int schedule_today = 0x7f120bf6;
        public static final int search_all = 0x7f120bf7;
        public static final int search_empty_collect_hint = 0x7f120bf8;
        public static final int search_enter_destination_hint = 0x7f120bf9;
        public static final int search_for_location_on_map = 0x7f120bfa;
        public static final int search_no_loaded_ranked_poi = 0x7f120bfb;
        public static final int search_remove_selected = 0x7f120bfc;
        public static final int search_retry_load_failed = 0x7f120bfd;
        public static final int selectPayment = 0x7f120bfe;
        public static final int selectValueCombo = 0x7f120bff;
        public static final int select_area_hint = 0x7f120c00;
        public static final int select_category_edit_empty = 0x7f120c01;
        public static final int select_category_empty = 0x7f120c02;
        public static final int select_category_exists = 0x7f120c03;
        public static final int select_complete = 0x7f120c04;
        public static final int select_future = 0x7f120c05;
        public static final int select_image_failed = 0x7f120c06;
        public static final int select_location_tip = 0x7f120c07;
        public static final int select_no_places_you_want_to_save = 0x7f120c08;
        public static final int select_plan_error = 0x7f120c09;
        public static final int select_some_date = 0x7f120c0a;
        public static final int select_travel_date = 0x7f120c0b;
        public static final int server_error = 0x7f120c0c;
        public static final int set_days_max_application_error = 0x7f120c0d;
        public static final int setting_blurry_desc_text = 0x7f120c0e;
        public static final int setting_blurry_text = 0x7f120c0f;
        public static final int setting_download_complete_tip = 0x7f120c10;
        public static final int setting_download_failure_retry = 0x7f120c11;
        public static final int setting_download_failure_tip = 0x7f120c12;
        public static final int setting_downloading_tip = 0x7f120c13;
        public static final int setting_invalidate_apk_url = 0x7f120c14;
        public static final int setting_text_member_manage = 0x7f120c15;
        public static final int setting_version_dialog_title = 0x7f120c16;
        public static final int share = 0x7f120c17;
        public static final int share_cancel = 0x7f120c18;
        public static final int share_cancelled = 0x7f120c19;
        public static final int share_error = 0x7f120c1a;
        public static final int share_fail = 0x7f120c1b;
        public static final int share_first_time_creator = 0x7f120c1c;
        public static final int share_image_generate_failed = 0x7f120c1d;
        public static final int share_image_web_page_description = 0x7f120c1e;
        public static final int share_local_cancel_tips = 0x7f120c1f;
        public static final int share_local_success = 0x7f120c20;
        public static final int share_permission_error = 0x7f120c21;
        public static final int share_plan_failed_tips = 0x7f120c22;
        public static final int share_tip_fail = 0x7f120c23;
        public static final int share_to = 0x7f120c24;
        public static final int share_transfer = 0x7f120c25;
        public static final int share_wechat = 0x7f120c26;
        public static final int share_wechat_circle = 0x7f120c27;
        public static final int shared_trajectory = 0x7f120c28;
        public static final int ship = 0x7f120c29;
        public static final int show_all = 0x7f120c2a;
        public static final int show_all_pinyin = 0x7f120c2b;
        public static final int show_tree_toll_tip = 0x7f120c2c;
        public static final int shuffle_will_random = 0x7f120c2d;
        public static final int simple_currency = 0x7f120c2e;
        public static final int simple_exchange_rate_invalid = 0x7f120c2f;
        public static final int simple_reverse_exchange_rate = 0x7f120c30;
        public static final int simple_string_format = 0x7f120c31;
        public static final int simple_string_format_1 = 0x7f120c32;
        public static final int single_day_route = 0x7f120c33;
        public static final int skip_and_create = 0x7f120c34;
        public static final int smart_create_add_5_city_tips = 0x7f120c35;
        public static final int something_error = 0x7f120c36;
        public static final int sort = 0x7f120c37;
        public static final int start_trip = 0x7f120c38;
        public static final int still_wait_to_plan = 0x7f120c39;
        public static final int storage_permission_denied = 0x7f120c3a;
        public static final int storage_permission_tips = 0x7f120c3b;
        public static final int str_add_more_luggage = 0x7f120c3c;
        public static final int str_add_plan_success = 0x7f120c3d;
        public static final int str_all_date = 0x7f120c3e;
        public static final int str_bill_category = 0x7f120c3f;
        public static final int str_budget_amount = 0x7f120c40;
        public static final int str_by_project_tip = 0x7f120c41;
        public static final int str_create_success = 0x7f120c42;
        public static final int str_diff_luggage_content = 0x7f120c43;
        public static final int str_failed_retry = 0x7f120c44;
        public static final int str_last_page = 0x7f120c45;
        public static final int str_loading_failed = 0x7f120c46;
        public static final int str_loading_no_data = 0x7f120c47;
        public static final int str_other_name = 0x7f120c48;
        public static final int str_other_trip = 0x7f120c49;
        public static final int str_over_budget = 0x7f120c4a;
        public static final int str_pay_cancel_fail = 0x7f120c4b;
        public static final int str_pay_platform_error = 0x7f120c4c;
        public static final int str_pc_error_cant_recognize = 0x7f120c4d;
        public static final int str_pc_error_not_found = 0x7f120c4e;
        public static final int str_plan_chat_luggage_all_liked = 0x7f120c4f;
        public static final int str_plan_chat_luggage_all_ready = 0x7f120c50;
        public static final int str_plan_chat_luggage_done = 0x7f120c51;
        public static final int str_plan_chat_luggage_liked = 0x7f120c52;
        public static final int str_plan_chat_luggage_liked_others = 0x7f120c53;
        public static final int str_plan_chat_luggage_liked_tip = 0x7f120c54;
        public static final int str_plan_chat_luggage_liked_you = 0x7f120c55;
        public static final int str_plan_chat_luggage_me = 0x7f120c56;
        public static final int str_plan_chat_luggage_nothing = 0x7f120c57;
        public static final int str_plan_chat_luggage_owner_done = 0x7f120c58;
        public static final int str_plan_chat_luggage_owner_pending = 0x7f120c59;
        public static final int str_plan_chat_luggage_praise = 0x7f120c5a;
        public static final int str_plan_chat_luggage_progress_format = 0x7f120c5b;
        public static final int str_plan_chat_luggage_remaining = 0x7f120c5c;
        public static final int str_plan_chat_luggage_remind = 0x7f120c5d;
        public static final int str_plan_chat_luggage_reminded = 0x7f120c5e;
        public static final int str_plan_chat_luggage_split_pending_count = 0x7f120c5f;
        public static final int str_plan_chat_luggage_to_ready = 0x7f120c60;
        public static final int str_plan_chat_luggage_wait = 0x7f120c61;
        public static final int str_product_error = 0x7f120c62;
        public static final int str_product_type_error = 0x7f120c63;
        public static final int str_reload_empty = 0x7f120c64;
        public static final int str_rmb = 0x7f120c65;
        public static final int str_server_error = 0x7f120c66;
        public static final int str_service_agreement = 0x7f120c67;
        public static final int str_share_count = 0x7f120c68;
        public static final int str_tab_day = 0x7f120c69;
        public static final int str_tab_receive = 0x7f120c6a;
        public static final int str_tab_traffic = 0x7f120c6b;
        public static final int str_tab_unplanned = 0x7f120c6c;
        public static final int str_today = 0x7f120c6d;
        public static final int str_travel_day = 0x7f120c6e;
        public static final int str_travel_luggage_tips = 0x7f120c6f;
        public static final int str_trip_pack = 0x7f120c70;
        public static final int str_under_budget = 0x7f120c71;
        public static final int str_uplocad_file_fail = 0x7f120c72;
        public static final int str_vip_collapse = 0x7f120c73;
        public static final int str_vip_expand = 0x7f120c74;
        public static final int str_vip_free_agreement = 0x7f120c75;
        public static final int str_vip_open_renewal = 0x7f120c76;
        public static final int str_vip_order_create_fail = 0x7f120c77;
        public static final int str_vip_order_pay_fail = 0x7f120c78;
        public static final int str_vip_order_pay_success = 0x7f120c79;
        public static final int str_vip_privilege_gift = 0x7f120c7a;
        public static final int str_vip_recurring_amount = 0x7f120c7b;
        public static final int str_vip_renewal_details = 0x7f120c7c;
        public static final int str_vip_service_agreement = 0x7f120c7d;
        public static final int string0346 = 0x7f120c7e;
        public static final int string0500 = 0x7f120c7f;
        public static final int string1008 = 0x7f120c80;
        public static final int string1201 = 0x7f120c81;
        public static final int string1251 = 0x7f120c82;
        public static final int string1270 = 0x7f120c83;
        public static final int string1275 = 0x7f120c84;
        public static final int string1376 = 0x7f120c85;
        public static final int string1542 = 0x7f120c86;
        public static final int string1734 = 0x7f120c87;
        public static final int string_add_success = 0x7f120c88;
        public static final int string_hide_700 = 0x7f120c89;
        public static final int string_member_count = 0x7f120c8a;
        public static final int string_others_date = 0x7f120c8b;
        public static final int string_others_day = 0x7f120c8c;
        public static final int string_set_not_view = 0x7f120c8d;
        public static final int string_str = 0x7f120c8e;
        public static final int subtitle_text = 0x7f120c8f;
        public static final int success = 0x7f120c90;
        public static final int success_avatar_upload = 0x7f120c91;
        public static final int success_delete = 0x7f120c92;
        public static final int success_update = 0x7f120c93;
        public static final int successfully_created_data = 0x7f120c94;
        public static final int successfully_deleted = 0x7f120c95;
        public static final int sure = 0x7f120c96;
        public static final int sure_delete = 0x7f120c97;
        public static final int system_save_error = 0x7f120c98;
        public static final int teammate = 0x7f120c99;
        public static final int template_use_desc = 0x7f120c9a;
        public static final int text_city_walk = 0x7f120c9b;
        public static final int text_day = 0x7f120c9c;
        public static final int text_de_select_all = 0x7f120c9d;
        public static final int text_delete = 0x7f120c9e;
        public static final int text_delete_bill_all_tip = 0x7f120c9f;
        public static final int text_delete_bill_tip = 0x7f120ca0;
        public static final int text_delete_tip = 0x7f120ca1;
        public static final int text_money_unit1 = 0x7f120ca2;
        public static final int text_network_error = 0x7f120ca3;
        public static final int text_permission_storage = 0x7f120ca4;
        public static final int text_personal_profile = 0x7f120ca5;
        public static final int text_rainbow_permanent_delete_fail = 0x7f120ca6;
        public static final int text_rainbow_permanent_delete_success = 0x7f120ca7;
        public static final int text_remark = 0x7f120ca8;
        public static final int text_road_book_error = 0x7f120ca9;
        public static final int text_road_book_title_1 = 0x7f120caa;
        public static final int text_road_book_title_2 = 0x7f120cab;
        public static final int text_road_book_title_3 = 0x7f120cac;
        public static final int text_save_bitmap_failed = 0x7f120cad;
        public static final int text_save_bitmap_success = 0x7f120cae;
        public static final int text_select_all = 0x7f120caf;
        public static final int text_select_cancel = 0x7f120cb0;
        public static final int text_select_spot = 0x7f120cb1;
        public static final int text_share_error = 0x7f120cb2;
        public static final int text_share_success = 0x7f120cb3;
        public static final int text_sharing_rule2 = 0x7f120cb4;
        public static final int text_storage_permission_denied = 0x7f120cb5;
        public static final int the_daily_has_card = 0x7f120cb6;
        public static final int the_number_of_places_to_plan_cannot_exceed_50_please_adjust = 0x7f120cb7;
        public static final int the_place_you_are_looking_for_is_busy = 0x7f120cb8;
        public static final int think_twice = 0x7f120cb9;
        public static final int timeout = 0x7f120cba;
        public static final int times = 0x7f120cbb;
        public static final int tip_network_unconnected = 0x7f120cbc;
        public static final int tip_only_view_plan = 0x7f120cbd;
        public static final int tip_plan_info_empty2 = 0x7f120cbe;
        public static final int tip_plan_required = 0x7f120cbf;
        public static final int tip_select_date = 0x7f120cc0;
        public static final int tip_text = 0x7f120cc1;
        public static final int tips = 0x7f120cc2;
        public static final int tips_error_not_data = 0x7f120cc3;
        public static final int tips_error_not_empty_travel_plan_id = 0x7f120cc4;
        public static final int tips_four = 0x7f120cc5;
        public static final int tips_no_date = 0x7f120cc6;
        public static final int tips_select_location = 0x7f120cc7;
        public static final int tips_three = 0x7f120cc8;
        public static final int title_add_luggage_library = 0x7f120cc9;
        public static final int title_bill_sharing_wind_up_tip = 0x7f120cca;
        public static final int title_bill_sharing_wind_up_tip2 = 0x7f120ccb;
        public static final int title_data_fail = 0x7f120ccc;
        public static final int title_disagree = 0x7f120ccd;
        public static final int title_disagree_seconds = 0x7f120cce;
        public static final int title_flight_no_model = 0x7f120ccf;
        public static final int title_footprint_one = 0x7f120cd0;
        public static final int title_footprint_two = 0x7f120cd1;
        public static final int title_logout_account = 0x7f120cd2;
        public static final int title_tips_warning = 0x7f120cd3;
        public static final int title_widget_course_oppo_1 = 0x7f120cd4;
        public static final int title_widget_course_oppo_2 = 0x7f120cd5;
        public static final int title_widget_course_oppo_3 = 0x7f120cd6;
        public static final int title_widget_course_step_1 = 0x7f120cd7;
        public static final int title_widget_course_step_2 = 0x7f120cd8;
        public static final int title_widget_course_step_3 = 0x7f120cd9;
        public static final int title_widget_course_step_4 = 0x7f120cda;
        public static final int title_widget_course_step_5 = 0x7f120cdb;
        public static final int title_widget_course_vivo_1 = 0x7f120cdc;
        public static final int title_widget_course_vivo_2 = 0x7f120cdd;
        public static final int title_widget_course_vivo_3 = 0x7f120cde;
        public static final int title_widget_course_xiaomi_1 = 0x7f120cdf;
        public static final int title_widget_course_xiaomi_2 = 0x7f120ce0;
        public static final int title_widget_course_xiaomi_3 = 0x7f120ce1;
        public static final int toBuy = 0x7f120ce2;
        public static final int toBuyFill = 0x7f120ce3;
        public static final int toBuySuccessful = 0x7f120ce4;
        public static final int to_be_selected = 0x7f120ce5;
        public static final int toast_amount_too_large = 0x7f120ce6;
        public static final int toast_plan_exit = 0x7f120ce7;
        public static final int toast_plan_join = 0x7f120ce8;
        public static final int toast_plan_remove = 0x7f120ce9;
        public static final int toast_select_location = 0x7f120cea;
        public static final int toast_split_amount_overflow = 0x7f120ceb;
        public static final int toast_system_leak_error = 0x7f120cec;
        public static final int toast_token_expired = 0x7f120ced;
        public static final int toast_travel_note_enter_participant = 0x7f120cee;
        public static final int toast_vip_order = 0x7f120cef;
        public static final int total = 0x7f120cf0;
        public static final int total_amount_of_hotels = 0x7f120cf1;
        public static final int total_amount_of_transportation = 0x7f120cf2;
        public static final int total_bill = 0x7f120cf3;
        public static final int total_n_thumbnails_have_been_downloaded = 0x7f120cf4;
        public static final int total_plan_num = 0x7f120cf5;
        public static final int touring_budget_seven = 0x7f120cf6;
        public static final int track_file_is_empty = 0x7f120cf7;
        public static final int traffic = 0x7f120cf8;
        public static final int traffic_no = 0x7f120cf9;
        public static final int train = 0x7f120cfa;
        public static final int train_title = 0x7f120cfb;
        public static final int trajectory_mood_combination_description = 0x7f120cfc;
        public static final int transport_preference_range_limit = 0x7f120cfd;
        public static final int transport_preference_type_required = 0x7f120cfe;
        public static final int travel_add_desc = 0x7f120cff;
        public static final int travel_add_weather_remind = 0x7f120d00;
        public static final int travel_add_weather_remind_success_tip = 0x7f120d01;
        public static final int travel_album_image_count = 0x7f120d02;
        public static final int travel_are_you_sure_delete_this_plan = 0x7f120d03;
        public static final int travel_budget = 0x7f120d04;
        public static final int travel_confirm_to_exit = 0x7f120d05;
        public static final int travel_copy_plan_tips = 0x7f120d06;
        public static final int travel_delete_content = 0x7f120d07;
        public static final int travel_delete_hint = 0x7f120d08;
        public static final int travel_delete_image_content = 0x7f120d09;
        public static final int travel_delete_image_keep = 0x7f120d0a;
        public static final int travel_delete_plan = 0x7f120d0b;
        public static final int travel_delete_weather_remind_confirm_tip = 0x7f120d0c;
        public static final int travel_detail_city_walk = 0x7f120d0d;
        public static final int travel_detail_desc = 0x7f120d0e;
        public static final int travel_detail_fetch_failed = 0x7f120d0f;
        public static final int travel_detail_no_detail = 0x7f120d10;
        public static final int travel_detail_photo = 0x7f120d11;
        public static final int travel_edit_title = 0x7f120d12;
        public static final int travel_edit_weather_remind = 0x7f120d13;
        public static final int travel_it_must_be_removed_from_all_members_before_it_can_be_withdrawn = 0x7f120d14;
        public static final int travel_no_arrange = 0x7f120d15;
        public static final int travel_no_empty = 0x7f120d16;
        public static final int travel_note_custom_split = 0x7f120d17;
        public static final int travel_note_split_diff = 0x7f120d18;
        public static final int travel_note_split_total = 0x7f120d19;
        public static final int travel_notify_alert_content = 0x7f120d1a;
        public static final int travel_notify_setting_access = 0x7f120d1b;
        public static final int travel_notify_title = 0x7f120d1c;
        public static final int travel_operation_copy = 0x7f120d1d;
        public static final int travel_operation_cover = 0x7f120d1e;
        public static final int travel_operation_delete = 0x7f120d1f;
        public static final int travel_planner_day_trip_count = 0x7f120d20;
        public static final int travel_planner_list_day = 0x7f120d21;
        public static final int travel_please_select_plan_tip = 0x7f120d22;
        public static final int travel_set_desc = 0x7f120d23;
        public static final int travel_sort_back_status = 0x7f120d24;
        public static final int travel_sort_depart_status = 0x7f120d25;
        public static final int travel_sort_title = 0x7f120d26;
        public static final int travel_sort_trip_two = 0x7f120d27;
        public static final int travel_temporarily_not_withdraw = 0x7f120d28;
        public static final int travel_tips = 0x7f120d29;
        public static final int travel_update_weather_remind_success_tip = 0x7f120d2a;
        public static final int travel_uploads_day = 0x7f120d2b;
        public static final int travel_uploads_trip_count = 0x7f120d2c;
        public static final int trip_day_num = 0x7f120d2d;
        public static final int trip_draft_luggage_template_list = 0x7f120d2e;
        public static final int trip_generate_unassigned = 0x7f120d2f;
        public static final int turnkey_4 = 0x7f120d30;
        public static final int two = 0x7f120d31;
        public static final int txt_cancel = 0x7f120d32;
        public static final int txt_confirm = 0x7f120d33;
        public static final int txt_delete_remind = 0x7f120d34;
        public static final int txt_reminder_empty = 0x7f120d35;
        public static final int ui_experience_store_tip1 = 0x7f120d36;
        public static final int un_like_success = 0x7f120d37;
        public static final int uncollected = 0x7f120d38;
        public static final int uncollected_place = 0x7f120d39;
        public static final int unknow_location_tips = 0x7f120d3a;
        public static final int up_password = 0x7f120d3b;
        public static final int update_edit_text_count = 0x7f120d3c;
        public static final int update_plan_notify = 0x7f120d3d;
        public static final int update_remove_failed = 0x7f120d3e;
        public static final int update_remove_success = 0x7f120d3f;
        public static final int update_save_failed = 0x7f120d40;
        public static final int update_save_success = 0x7f120d41;
        public static final int uploaded_photos = 0x7f120d42;
        public static final int use_success = 0x7f120d43;
        public static final int user_agreement = 0x7f120d44;
        public static final int user_message_notity = 0x7f120d45;
        public static final int user_message_system = 0x7f120d46;
        public static final int users_817 = 0x7f120d47;
        public static final int users_918 = 0x7f120d48;
        public static final int users_919 = 0x7f120d49;
        public static final int verify_fail_reason = 0x7f120d4a;
        public static final int via = 0x7f120d4b;
        public static final int videoOrderNoExist = 0x7f120d4c;
        public static final int vipDesc = 0x7f120d4d;
        public static final int vipDesc2 = 0x7f120d4e;
        public static final int vipExpire = 0x7f120d4f;
        public static final int vipExpireDate = 0x7f120d50;
        public static final int vipNotYetOpen = 0x7f120d51;
        public static final int vip_cancel_pay = 0x7f120d52;
        public static final int vip_choice_combo = 0x7f120d53;
        public static final int vip_choice_pat_waty = 0x7f120d54;
        public static final int vip_click_buy = 0x7f120d55;
        public static final int vip_create_order_error = 0x7f120d56;
        public static final int vip_pay_success = 0x7f120d57;
        public static final int vip_purchase_failed = 0x7f120d58;
        public static final int vip_service_terms = 0x7f120d59;
        public static final int vip_show_all_answer = 0x7f120d5a;
        public static final int vip_statement_1 = 0x7f120d5b;
        public static final int vip_statement_2 = 0x7f120d5c;
        public static final int vip_success = 0x7f120d5d;
        public static final int vip_user_expiration_time = 0x7f120d5e;
        public static final int vip_user_expiration_time_1 = 0x7f120d5f;
        public static final int vip_user_unopened = 0x7f120d60;
        public static final int walking = 0x7f120d61;
        public static final int watch_live_desc = 0x7f120d62;
        public static final int watch_live_title = 0x7f120d63;
        public static final int weather_detail_desc_time = 0x7f120d64;
        public static final int weather_detail_humidity_1 = 0x7f120d65;
        public static final int weather_detail_humidity_2 = 0x7f120d66;
        public static final int weather_detail_humidity_airplane = 0x7f120d67;
        public static final int weather_detail_humidity_open = 0x7f120d68;
        public static final int weather_detail_title = 0x7f120d69;
        public static final int weather_detail_wind_1 = 0x7f120d6a;
        public static final int weather_detail_wind_2 = 0x7f120d6b;
        public static final int weather_detail_wind_airplane = 0x7f120d6c;
        public static final int weather_detail_wind_open = 0x7f120d6d;
        public static final int weather_temper_format = 0x7f120d6e;
        public static final int weather_temper_format_int = 0x7f120d6f;
        public static final int wechat_not_installed = 0x7f120d70;
        public static final int widget_add_error_tip = 0x7f120d71;
        public static final int widget_add_success_tip = 0x7f120d72;
        public static final int widget_add_travel = 0x7f120d73;
        public static final int widget_api_error = 0x7f120d74;
        public static final int widget_bind_fail = 0x7f120d75;
        public static final int widget_bind_failed = 0x7f120d76;
        public static final int widget_bind_max_tip = 0x7f120d77;
        public static final int widget_bind_success = 0x7f120d78;
        public static final int widget_create_fail = 0x7f120d79;
        public static final int widget_date_time = 0x7f120d7a;
        public static final int widget_default_title = 0x7f120d7b;
        public static final int widget_luggage_default = 0x7f120d7c;
        public static final int widget_middle_default_title = 0x7f120d7d;
        public static final int widget_not_exist_error = 0x7f120d7e;
        public static final int widget_opacity = 0x7f120d7f;
        public static final int widget_opened = 0x7f120d80;
        public static final int widget_plan_untitled = 0x7f120d81;
        public static final int widget_remind = 0x7f120d82;
        public static final int widget_remind_go_settings = 0x7f120d83;
        public static final int widget_today_trip_default = 0x7f120d84;
        public static final int widget_travel_duration = 0x7f120d85;
        public static final int widget_travel_go = 0x7f120d86;
        public static final int wx_auth_denied = 0x7f120d87;
        public static final int x_16 = 0x7f120d88;
        public static final int xieyi = 0x7f120d89;
        public static final int year_format = 0x7f120d8a;
        public static final int yes = 0x7f120d8b;
        public static final int you_have_invited_ = 0x7f120d8c;
        public static final int ytl = 0x7f120d8d;
        public static final int 住宿事件规则 = 0x7f120d8e;
        public static final int 住宿支出 = 0x7f120d8f;
        public static final int 入住与离开时间 = 0x7f120d90;
        public static final int 入住时间 = 0x7f120d91;
        public static final int 到达时间 = 0x7f120d92;
        public static final int 单时间规则 = 0x7f120d93;
        public static final int 同一时间日期内无法重复添加相同类型 = 0x7f120d94;
        public static final int 地点名称为空 = 0x7f120d95;
        public static final int 数据错误请稍后重试 = 0x7f120d96;
        public static final int 暂无日程信息稍后再试 = 0x7f120d97;
        public static final int 添加住宿 = 0x7f120d98;
        public static final int 添加地点 = 0x7f120d99;
        public static final int 添加失败请稍后重试 = 0x7f120d9a;
        public static final int 添加成功 = 0x7f120d9b;
        public static final int 添加至指定日期 = 0x7f120d9c;
        public static final int 添加至第_天 = 0x7f120d9d;
        public static final int 离店时间 = 0x7f120d9e;
        public static final int 离开时间 = 0x7f120d9f;
        public static final int 离开时间不能早于入住时间 = 0x7f120da0;
        public static final int 约_xx = 0x7f120da1;
        public static final int 编辑 = 0x7f120da2;
        public static final int 请输入地点名称 = 0x7f120da3;
        public static final int 请选择日期 = 0x7f120da4;
        public static final int 随时去玩 = 0x7f120da5;
        public static final int trip_card_mood = 0x7f120f36;
        public static final int trip_day_date = 0x7f120f37;
        public static final int trip_day_fill = 0x7f120f38;
        public static final int trip_day_map = 0x7f120f39;
        public static final int transport_preference_mode = 0x7f120f3a;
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

        // Names the code uses that the table lacked; res/values/public.xml pins these ids.
        public static final int AnimBottom = 0x7f130476;
        public static final int AnimDialog2 = 0x7f130477;
        public static final int AnimScale = 0x7f130478;
        public static final int AnimSlideUp = 0x7f130479;
        public static final int AnimVertical = 0x7f13047a;
        public static final int AnimationBottomDialog = 0x7f13047b;
        public static final int AnimationDialog = 0x7f13047c;
        public static final int Animation_Bottom = 0x7f13047d;
        public static final int Animation_Bottom_Rising = 0x7f13047e;
        public static final int Animation_Dialog_BottomIn = 0x7f13047f;
        public static final int AppStyle_BottomAnimationStyle = 0x7f130480;
        public static final int BaseDialogAnim = 0x7f130481;
        public static final int BottomAnim = 0x7f130482;
        public static final int BottomAnimation = 0x7f130483;
        public static final int BottomDialog = 0x7f130484;
        public static final int BottomDialogAnimation = 0x7f130485;
        public static final int BottomNavigation = 0x7f130486;
        public static final int BottomPopup = 0x7f130487;
        public static final int BottomSheet = 0x7f130488;
        public static final int BottomSheetDialogAnimFade4 = 0x7f130489;
        public static final int BottomSheetDialogAnimation2 = 0x7f13048a;
        public static final int BottomToTopAnim = 0x7f13048b;
        public static final int BottomToTopDialog = 0x7f13048c;
        public static final int CenterScale_Dialog = 0x7f13048d;
        public static final int DialogAnimationBottom = 0x7f13048e;
        public static final int DialogBottom = 0x7f13048f;
        public static final int DialogBottomAnim = 0x7f130490;
        public static final int DialogBottomShowAnimation = 0x7f130491;
        public static final int DialogDownAnimStyle = 0x7f130492;
        public static final int DialogRightTransform = 0x7f130493;
        public static final int DialogSlideAnimFade = 0x7f130494;
        public static final int DialogTransRightToLeft = 0x7f130495;
        public static final int Dialog_Bottom_Anim_Style = 0x7f130496;
        public static final int PopupAnimation = 0x7f130497;
        public static final int PopupAnimationStyle = 0x7f130498;
        public static final int SheetDialog = 0x7f130499;
        public static final int SlideAnimation = 0x7f13049a;
        public static final int SlideDialogAnimation = 0x7f13049b;
        public static final int Theme_BMYS_Slide_Vertical = 0x7f13049c;
        public static final int Theme_Travel_PopupSlideAnimation = 0x7f13049d;
        public static final int TransBottomToTopAnimation = 0x7f13049e;
        public static final int alpha_in_out_animation = 0x7f13049f;
        public static final int animate_dialog = 0x7f1304a0;
        public static final int bottomSheetAnim = 0x7f1304a1;
        public static final int dialogLeftInRightTopOut = 0x7f1304a2;
        public static final int dialog_bottom_anim = 0x7f1304a3;
        public static final int dialog_bottom_animation = 0x7f1304a4;
        public static final int dialog_right_anim = 0x7f1304a5;
        public static final int fab_transition_from_bottom_right = 0x7f1304a6;
    }

    /**
     * Each int[] lists attribute IDs in ascending order, which obtainStyledAttributes expects. Each
     * Name_attr constant is a position in that array, not an attribute ID. Example:
     * RoundImageView_radius is 7, so TypedArray slot 7 holds attribute 2130772971.
     */
    public static final class styleable {
        public static final int[] AdaptiveSizeImageView = {2130772823, 2130772825};
        public static final int AdaptiveSizeImageView_maxImageHeight = 0;
        public static final int AdaptiveSizeImageView_maxImageWidth = 1;
        public static final int[] ImageTextRemarkView = {2130772836};
        public static final int ImageTextRemarkView_minHeight = 0;
        public static final int[] IndicatorView = {2130772263, 2130772279, 2130772379, 2130773005};
        public static final int IndicatorView_colorSelected = 0;
        public static final int IndicatorView_colorUnSelected = 1;
        public static final int IndicatorView_dotSpacing = 2;
        public static final int IndicatorView_selectedShape = 3;
        public static final int[] RoundImageView = {16842996, 16842997, 2130772088, 2130772091, 2130772095, 2130772097,
                2130772659, 2130772971, 2130773310, 2130773311};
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
        public static final int[] TextLineIndicator = {2130772607};
        public static final int TextLineIndicator_indicatorsCount = 0;
        public static final int[] UserPreferenceCardView = {2130772950, 2130772951, 2130772952};
        public static final int UserPreferenceCardView_preferenceCardBg = 0;
        public static final int UserPreferenceCardView_preferenceEmptyIcon = 1;
        public static final int UserPreferenceCardView_preferenceTitle = 2;
        public static final int[] maxHeight_RecyclerView = {2130772822};
        public static final int maxHeight_RecyclerView_maxHeight = 0;

        private styleable() {}

        public static final int[] DropShadowLayout = {0x7f01058b, 0x7f01058c, 0x7f01058d, 0x7f01058e, 0x7f01058f, 0x7f010590, 0x7f010591, 0x7f010592};
        public static final int DropShadowLayout_dl_clip_parent = 0;
        public static final int DropShadowLayout_dl_shadow_blur = 1;
        public static final int DropShadowLayout_dl_shadow_color = 2;
        public static final int DropShadowLayout_dl_shadow_cornerRadius = 3;
        public static final int DropShadowLayout_dl_shadow_enabled = 4;
        public static final int DropShadowLayout_dl_shadow_offsetX = 5;
        public static final int DropShadowLayout_dl_shadow_offsetY = 6;
        public static final int DropShadowLayout_dl_shadow_spread = 7;
        /** Same slot as ImageTextRemarkView_minHeight, under the name ImageTextRemarkView.kt reads. */
        public static final int ImageTextRemarkView_min_height = 0;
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
