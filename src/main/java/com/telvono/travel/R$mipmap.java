package com.telvono.travel;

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
public final class R$mipmap {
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
  private R$mipmap() {}
}
