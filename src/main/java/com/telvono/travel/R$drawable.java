package com.telvono.travel;

/**
 * Table of drawable resource names and the int IDs passed to Resources and view setters. Each
 * field is a static final int compile-time constant, so javac copies the value into every caller.
 * Code compiled against one build keeps the old number if this file changes and the callers are
 * not recompiled.
 */
public final class R$drawable {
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
    private R$drawable() {}
}
