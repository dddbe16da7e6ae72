package com.telvono.travel;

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
public final class R$string {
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
    private R$string() {}
}
