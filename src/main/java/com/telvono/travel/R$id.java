package com.telvono.travel;

/**
 * Table of view ids, one int constant per name. Names are sorted by character code and values rise
 * with them, with gaps in places. So "_tip_one" comes first because '_' sorts before 'a', and
 * "ivSplash" comes before "iv_activity" because 'S' sorts before '_'. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it. Classes that read a changed
 * value must be recompiled, or they keep the old number. Being constants, these ids can also serve
 * as switch case labels.
 */
public final class R$id {
  /**
   * The private constructor and the final class keep this a holder of constants only, with no
   * instances and no subclasses.
   */
  private R$id() {}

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
