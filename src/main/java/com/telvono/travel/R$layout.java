package com.telvono.travel;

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
public final class R$layout {

    /**
     * The private constructor stops anyone creating an instance, and the final class cannot be
     * subclassed. Only the static constants are meant to be used.
     */
    private R$layout() {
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
