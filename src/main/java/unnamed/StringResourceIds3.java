/*
 * Declares only a flat table of 1561 named int values: every member is a public static int field
 * with a literal initializer, and there are no methods and no logic. Callers read a field by name
 * to get its number; nothing here compares, looks up or changes the values. Values mostly rise one
 * by one in declaration order, but some numbers are skipped and at least one field breaks the
 * rising order. No value can be worked out from a neighbour's, so each must be read from its own
 * field. The fields are not final, so javac does not copy them into callers as compile-time
 * constants, and each read loads the current value at run time.
 */
package unnamed;

/**
 * Declared final with no explicit constructor, so javac supplies a public no-argument one. An
 * instance would hold no data, since every field is static. Fields are reached through the class
 * name, e.g. StringResourceIds3.app_name yields 2131886164. No field is written anywhere in this
 * class after its initializer. Any code that can see a field can still assign it, and from then on
 * every reader sees the new number.
 */
public final class StringResourceIds3 {
  /**
   * The 27 abc_ fields from here through abc_toolbar_collapse_description take every integer from
   * 2131886080 to 2131886106, in declaration order. In this run each value is its predecessor plus
   * one: 2131886106 minus 2131886080 is 26, which gives 27 values for 27 fields. That step of one
   * does not hold across the class.
   */
  public static int abc_action_bar_home_description = 2131886080;

  public static int abc_action_bar_up_description = 2131886081;

  public static int abc_action_menu_overflow_description = 2131886082;

  public static int abc_action_mode_done = 2131886083;

  public static int abc_activity_chooser_view_see_all = 2131886084;

  public static int abc_activitychooserview_choose_application = 2131886085;

  public static int abc_capital_off = 2131886086;

  public static int abc_capital_on = 2131886087;

  public static int abc_menu_alt_shortcut_label = 2131886088;

  public static int abc_menu_ctrl_shortcut_label = 2131886089;

  public static int abc_menu_delete_shortcut_label = 2131886090;

  public static int abc_menu_enter_shortcut_label = 2131886091;

  public static int abc_menu_function_shortcut_label = 2131886092;

  public static int abc_menu_meta_shortcut_label = 2131886093;

  public static int abc_menu_shift_shortcut_label = 2131886094;

  public static int abc_menu_space_shortcut_label = 2131886095;

  public static int abc_menu_sym_shortcut_label = 2131886096;

  public static int abc_prepend_shortcut_label = 2131886097;

  public static int abc_search_hint = 2131886098;

  public static int abc_searchview_description_clear = 2131886099;

  public static int abc_searchview_description_query = 2131886100;

  public static int abc_searchview_description_search = 2131886101;

  public static int abc_searchview_description_submit = 2131886102;

  public static int abc_searchview_description_voice = 2131886103;

  public static int abc_shareactionprovider_share_with = 2131886104;

  public static int abc_shareactionprovider_share_with_application = 2131886105;

  public static int abc_toolbar_collapse_description = 2131886106;

  /**
   * No field takes 2131886107, so this run starts at 2131886108, two above
   * abc_toolbar_collapse_description. Inside the account_ fields, 2131886109, 2131886110,
   * 2131886112 and 2131886122 are also skipped. For example, account_communication_subtitle is
   * 2131886111, three above account_communication, so an offset from a neighbouring field cannot
   * be used to find a value.
   */
  public static int account_communication = 2131886108;

  public static int account_communication_subtitle = 2131886111;

  public static int account_firstname = 2131886113;

  public static int account_invalid_email = 2131886114;

  public static int account_invalid_phone = 2131886115;

  public static int account_lastname = 2131886116;

  public static int account_login = 2131886117;

  public static int account_login_and_security = 2131886118;

  public static int account_login_and_security_subtitle = 2131886119;

  public static int account_login_successful = 2131886120;

  public static int account_logout = 2131886121;

  public static int account_phone = 2131886123;

  public static int account_phone_supporting_text = 2131886124;

  public static int account_save_changes = 2131886125;

  public static int account_save_error = 2131886126;

  /**
   * 2131886127 and 2131886128 belong to no field here, so this value is three above
   * account_save_error's 2131886126. Just below, ad, add and add_to_calendar hold 2131886131,
   * 2131886135 and 2131886140, skipping three values and then four.
   */
  public static int activate_account_alert_body = 2131886129;

  public static int activate_account_alert_title = 2131886130;

  public static int ad = 2131886131;

  public static int add = 2131886135;

  public static int add_to_calendar = 2131886140;

  public static int address_missing = 2131886141;

  /**
   * Resumes stepping by one right after address_missing's 2131886141. amenity_balcony,
   * amenity_patio and amortization_from take 2131886142 to 2131886144, and then 2131886145 is
   * skipped before android_credentials_TYPE_PASSWORD_CREDENTIAL.
   */
  public static int amenity_balcony = 2131886142;

  public static int amenity_patio = 2131886143;

  public static int amortization_from = 2131886144;

  /**
   * Starts a block of six fields covering 2131886146 to 2131886151. The block is not in value
   * order, because androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL is declared after the two
   * androidx_compose_ fields yet holds a smaller number.
   */
  public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131886146;

  public static int android_mail_intent_type = 2131886147;

  public static int androidx_compose_foundation_autofill = 2131886149;

  public static int androidx_compose_ui_autofill = 2131886150;

  /**
   * Holds 2131886148, which is lower than the 2131886150 just above it. It fills the hole between
   * android_mail_intent_type (2131886147) and androidx_compose_foundation_autofill (2131886149).
   * Any code that treats the fields as sorted by value in the order listed, such as a binary
   * search over them, would miss this entry or misplace its neighbours.
   */
  public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131886148;

  public static int androidx_startup = 2131886151;

  /**
   * The twelve apartment_ fields take 2131886152 through 2131886163 with no gap. The
   * apartment_picker_info_ fields numbered 1 to 6 hold 2131886154 plus their number. For example,
   * apartment_picker_info_4 is 2131886154 + 4 = 2131886158.
   */
  public static int apartment_number_format_error = 2131886152;

  public static int apartment_number_min_error = 2131886153;

  public static int apartment_picker_floor_format = 2131886154;

  public static int apartment_picker_info_1 = 2131886155;

  public static int apartment_picker_info_2 = 2131886156;

  public static int apartment_picker_info_3 = 2131886157;

  public static int apartment_picker_info_4 = 2131886158;

  public static int apartment_picker_info_5 = 2131886159;

  public static int apartment_picker_info_6 = 2131886160;

  public static int apartment_picker_info_no_input_button = 2131886161;

  public static int apartment_picker_info_title = 2131886162;

  public static int apartment_picker_title = 2131886163;

  /**
   * app_name is 2131886164 and app_terms_link is 2131886166, so 2131886165 is taken by no field.
   * appbar_scrolling_view_behavior then continues from 2131886167 with a step of one up to
   * asking_price at 2131886171.
   */
  public static int app_name = 2131886164;

  public static int app_terms_link = 2131886166;

  public static int appbar_scrolling_view_behavior = 2131886167;

  public static int arrende_fee = 2131886168;

  public static int articles_label_sponsored = 2131886169;

  public static int articles_title = 2131886170;

  public static int asking_price = 2131886171;

  /**
   * All 67 association fields, from here through association_upgrade_association, take every value
   * from 2131886172 to 2131886238. 2131886238 minus 2131886172 is 66, so there is no gap in the
   * run. Inside this block a field's value is 2131886172 plus its position counted from zero.
   */
  public static int association = 2131886172;

  public static int association_ad_tag = 2131886173;

  public static int association_allabrf_plus = 2131886174;

  public static int association_annual_fee = 2131886175;

  public static int association_annual_report = 2131886176;

  public static int association_annual_report_document = 2131886177;

  public static int association_board_product_body = 2131886178;

  public static int association_board_product_title = 2131886179;

  public static int association_button_buy = 2131886180;

  public static int association_buy_report_body = 2131886181;

  public static int association_buy_report_title = 2131886182;

  public static int association_debt_level = 2131886183;

  public static int association_download_report = 2131886184;

  public static int association_economy_body = 2131886185;

  public static int association_economy_title = 2131886186;

  public static int association_empty_card_body = 2131886187;

  public static int association_empty_card_title = 2131886188;

  public static int association_footer_data_format = 2131886189;

  public static int association_footer_empty = 2131886190;

  public static int association_heading_collaboration_with_allabrf = 2131886191;

  public static int association_heading_title = 2131886192;

  public static int association_more_info_about_allabrf = 2131886193;

  public static int association_not_available_body = 2131886194;

  public static int association_not_available_title = 2131886195;

  public static int association_not_owns_the_land_bottom_sheet_body = 2131886196;

  public static int association_number_of_apartments = 2131886197;

  public static int association_ownership_status_bottom_sheet_title = 2131886198;

  public static int association_ownership_status_description_bottom_sheet_body = 2131886199;

  public static int association_owns_the_land = 2131886200;

  public static int association_owns_the_land_bottom_sheet_body = 2131886201;

  public static int association_plus_description_bottom_sheet_title = 2131886202;

  public static int association_plus_rating_bottom_sheet_title = 2131886203;

  public static int association_plus_rating_description_bottom_sheet_body = 2131886204;

  public static int association_plus_rating_more_info_bottom_sheet = 2131886205;

  public static int association_plus_tag_description_bottom_sheet_body = 2131886206;

  public static int association_rating_and_economy_bottom_sheet_description = 2131886207;

  public static int association_rating_and_economy_bottom_sheet_title = 2131886208;

  public static int association_registration_year = 2131886209;

  public static int association_report_contact_details_body_bottom_sheet = 2131886210;

  public static int association_report_contact_details_title_bottom_sheet = 2131886211;

  public static int association_report_email_message = 2131886212;

  public static int association_report_email_subject = 2131886213;

  public static int association_report_error = 2131886214;

  public static int association_report_error_bottom_sheet_body = 2131886215;

  public static int association_report_error_bottom_sheet_title = 2131886216;

  public static int association_report_error_description_bottom_sheet = 2131886217;

  public static int association_report_error_support_email = 2131886218;

  public static int association_report_explanation_when_available = 2131886219;

  public static int association_report_explanation_when_not_available = 2131886220;

  public static int association_status = 2131886221;

  public static int association_status_info_bottom_sheet_body = 2131886222;

  public static int association_status_info_bottom_sheet_description = 2131886223;

  public static int association_status_info_bottom_sheet_is_not_pure_body = 2131886224;

  public static int association_status_info_bottom_sheet_is_not_pure_title = 2131886225;

  public static int association_status_info_bottom_sheet_is_pure_body = 2131886226;

  public static int association_status_info_bottom_sheet_is_pure_title = 2131886227;

  public static int association_status_info_bottom_sheet_title = 2131886228;

  public static int association_status_pure_false = 2131886229;

  public static int association_status_pure_false_bottom_sheet = 2131886230;

  public static int association_status_pure_false_short = 2131886231;

  public static int association_status_pure_true = 2131886232;

  public static int association_status_pure_true_bottom_sheet = 2131886233;

  public static int association_status_pure_true_short = 2131886234;

  public static int association_status_pure_unknown_short = 2131886235;

  public static int association_subheading_about = 2131886236;

  public static int association_subheading_economy = 2131886237;

  public static int association_upgrade_association = 2131886238;

  /**
   * 2131886239 is skipped just before this field. The next field,
   * bidding_card_body_ongoing_verified_bidding, then jumps to 2131886245, leaving 2131886241 to
   * 2131886244 unused by any field here.
   */
  public static int bank_logo_content_desc = 2131886240;

  /**
   * The nine bidding_ fields take 2131886245 through 2131886253 without a gap. They run from
   * bidding_card_body_ongoing_verified_bidding to bidding_ongoing_read_more.
   */
  public static int bidding_card_body_ongoing_verified_bidding = 2131886245;

  public static int bidding_card_body_verified_bidding_but_not_ongoing_bidding = 2131886246;

  public static int bidding_card_dialog_body_unknown_provider = 2131886247;

  public static int bidding_card_dialog_button_link = 2131886248;

  public static int bidding_card_dialog_button_text = 2131886249;

  public static int bidding_card_dialog_title = 2131886250;

  public static int bidding_card_dialog_tryggabud = 2131886251;

  public static int bidding_card_information_button = 2131886252;

  public static int bidding_ongoing_read_more = 2131886253;

  /**
   * bottom_sheet_behavior (2131886254) comes before the ten bottomsheet_ fields, which take
   * 2131886255 to 2131886264. Declaration order and value order both place the name with an
   * underscore after "bottom" ahead of the one without it.
   */
  public static int bottom_sheet_behavior = 2131886254;

  public static int bottomsheet_action_collapse = 2131886255;

  public static int bottomsheet_action_collapse_description = 2131886256;

  public static int bottomsheet_action_expand = 2131886257;

  public static int bottomsheet_action_expand_description = 2131886258;

  public static int bottomsheet_action_expand_halfway = 2131886259;

  public static int bottomsheet_action_half_expand_description = 2131886260;

  public static int bottomsheet_drag_handle_content_description = 2131886261;

  public static int bottomsheet_state_collapsed = 2131886262;

  public static int bottomsheet_state_expanded = 2131886263;

  public static int bottomsheet_state_half_expanded = 2131886264;

  /**
   * The fourteen brf_ fields take 2131886265 to 2131886278, each one above the last, and they end
   * at brf_section_more_link.
   */
  public static int brf_detail_annual_fee_subtitle = 2131886265;

  public static int brf_detail_debt_subtitle = 2131886266;

  public static int brf_detail_listings_subtitle = 2131886267;

  public static int brf_detail_listings_title = 2131886268;

  public static int brf_detail_sold_title = 2131886269;

  public static int brf_detail_summary_apartments = 2131886270;

  public static int brf_detail_summary_apartments_owns_property = 2131886271;

  public static int brf_detail_summary_apartments_tenure = 2131886272;

  public static int brf_detail_summary_location = 2131886273;

  public static int brf_detail_summary_registration = 2131886274;

  public static int brf_detail_title = 2131886275;

  public static int brf_detail_top_brokers_subtitle = 2131886276;

  public static int brf_detail_top_brokers_title = 2131886277;

  public static int brf_section_more_link = 2131886278;

  /**
   * A run of 59 broker_ fields begins here and takes every value from 2131886279 through
   * broker_contact_form_streetnumber_error at 2131886337.
   */
  public static int broker_about_me = 2131886279;

  public static int broker_agency_broker_list_header = 2131886280;

  public static int broker_agency_brokers_header = 2131886281;

  public static int broker_agency_contact_confirmation_email_suffix = 2131886282;

  public static int broker_agency_contact_sheet_title = 2131886283;

  public static int broker_agency_contact_verify_email_suffix = 2131886284;

  public static int broker_agency_for_sale_section_empty = 2131886285;

  public static int broker_agency_for_sale_section_title = 2131886286;

  public static int broker_agency_link_to_website = 2131886287;

  public static int broker_agency_logo_content_desc = 2131886288;

  public static int broker_agency_show_all_for_sale_title = 2131886289;

  public static int broker_agency_show_all_sold_title = 2131886290;

  public static int broker_agency_show_all_upcoming_title = 2131886291;

  public static int broker_agency_sold_section_empty = 2131886292;

  public static int broker_agency_sold_section_title = 2131886293;

  public static int broker_agency_statistics_header_title = 2131886294;

  public static int broker_agency_upcoming_section_empty = 2131886295;

  public static int broker_agency_upcoming_section_title = 2131886296;

  public static int broker_award = 2131886297;

  public static int broker_contact = 2131886298;

  public static int broker_contact_agency_form_agreement = 2131886299;

  public static int broker_contact_agency_form_sheet_title = 2131886300;

  public static int broker_contact_call = 2131886301;

  public static int broker_contact_confirmation_email_preffix = 2131886302;

  public static int broker_contact_confirmation_email_suffix = 2131886303;

  public static int broker_contact_confirmation_title = 2131886304;

  public static int broker_contact_email = 2131886305;

  public static int broker_contact_form = 2131886306;

  public static int broker_contact_form_adress_error = 2131886307;

  public static int broker_contact_form_agreement = 2131886308;

  public static int broker_contact_form_agreement_confirmation = 2131886309;

  public static int broker_contact_form_agreement_error = 2131886310;

  public static int broker_contact_form_agreement_link_between = 2131886311;

  public static int broker_contact_form_agreement_link_text = 2131886312;

  public static int broker_contact_form_agreement_link_text_2 = 2131886313;

  public static int broker_contact_form_choose_contact = 2131886314;

  public static int broker_contact_form_contact_phone = 2131886315;

  public static int broker_contact_form_email = 2131886316;

  public static int broker_contact_form_error = 2131886317;

  public static int broker_contact_form_firstname = 2131886318;

  public static int broker_contact_form_lastname = 2131886319;

  public static int broker_contact_form_lastname_error = 2131886320;

  public static int broker_contact_form_loan_not_provided = 2131886321;

  public static int broker_contact_form_loan_title = 2131886322;

  public static int broker_contact_form_message = 2131886323;

  public static int broker_contact_form_message_disclaimer = 2131886324;

  public static int broker_contact_form_message_error = 2131886325;

  public static int broker_contact_form_name_error = 2131886326;

  public static int broker_contact_form_phone = 2131886327;

  public static int broker_contact_form_phone_required = 2131886328;

  public static int broker_contact_form_phone_required_error = 2131886329;

  public static int broker_contact_form_preferred_contact_email = 2131886330;

  public static int broker_contact_form_questions_about = 2131886331;

  public static int broker_contact_form_save_phone = 2131886332;

  public static int broker_contact_form_send = 2131886333;

  public static int broker_contact_form_sheet_title = 2131886334;

  public static int broker_contact_form_street_hint = 2131886335;

  public static int broker_contact_form_street_number = 2131886336;

  public static int broker_contact_form_streetnumber_error = 2131886337;

  /**
   * 2131886338 and 2131886339 are used by no field, so this value is 2131886340. From here through
   * broker_upcoming_section_title, 59 fields take every value up to 2131886398.
   */
  public static int broker_contact_sheet_buy_contact = 2131886340;

  public static int broker_contact_sheet_general = 2131886341;

  public static int broker_contact_sheet_sell_contact = 2131886342;

  public static int broker_contact_sheet_title = 2131886343;

  public static int broker_contact_sms = 2131886344;

  public static int broker_contact_user_info = 2131886345;

  public static int broker_contact_user_info_change = 2131886346;

  public static int broker_contact_verify_email_preffix = 2131886347;

  public static int broker_contact_verify_email_suffix = 2131886348;

  public static int broker_contact_verify_title = 2131886349;

  public static int broker_email_subject_format = 2131886350;

  public static int broker_for_sale_section_empty = 2131886351;

  public static int broker_for_sale_section_title = 2131886352;

  public static int broker_heading_listings = 2131886353;

  public static int broker_highlight_subtitle_suffix = 2131886354;

  public static int broker_highlight_title = 2131886355;

  public static int broker_image_content_description = 2131886356;

  public static int broker_presentation_empty = 2131886357;

  public static int broker_read_whole_description = 2131886358;

  public static int broker_search_active_sale_thumbnail = 2131886359;

  public static int broker_search_active_sales = 2131886360;

  public static int broker_search_agency_sold_total = 2131886361;

  public static int broker_search_description_format = 2131886362;

  public static int broker_search_empty_description_prefix = 2131886363;

  public static int broker_search_empty_description_suffix = 2131886364;

  public static int broker_search_entry_subtitle = 2131886365;

  public static int broker_search_entry_title = 2131886366;

  public static int broker_search_info_sheet_body_agency_format = 2131886367;

  public static int broker_search_info_sheet_body_broker_format = 2131886368;

  public static int broker_search_info_sheet_body_highlight_sold_by_agency = 2131886369;

  public static int broker_search_info_sheet_body_highlight_sold_in_area = 2131886370;

  public static int broker_search_info_sheet_body_highlight_sold_total = 2131886371;

  public static int broker_search_info_sheet_title = 2131886372;

  public static int broker_search_number_of_agents = 2131886373;

  public static int broker_search_sold_in_area = 2131886374;

  public static int broker_search_sold_total = 2131886375;

  public static int broker_search_tab_broker_agencies = 2131886376;

  public static int broker_search_tab_brokers = 2131886377;

  public static int broker_show_all_for_sale_title = 2131886378;

  public static int broker_show_all_sold_title = 2131886379;

  public static int broker_show_all_upcoming_title = 2131886380;

  public static int broker_sms_body_format = 2131886381;

  public static int broker_sold_section_disclaimer = 2131886382;

  public static int broker_sold_section_empty = 2131886383;

  public static int broker_sold_section_title = 2131886384;

  public static int broker_statistics_error_message = 2131886385;

  public static int broker_statistics_header_title = 2131886386;

  public static int broker_statistics_info_sheet_agency_body = 2131886387;

  public static int broker_statistics_info_sheet_broker_body = 2131886388;

  public static int broker_statistics_info_sheet_title = 2131886389;

  public static int broker_statistics_median_price_subtitle = 2131886390;

  public static int broker_statistics_median_time_subtitle = 2131886391;

  public static int broker_statistics_no_data = 2131886392;

  public static int broker_statistics_no_sales_message_part1 = 2131886393;

  public static int broker_statistics_no_sales_message_part2 = 2131886394;

  public static int broker_statistics_sales_subtitle = 2131886395;

  public static int broker_tip_text = 2131886396;

  public static int broker_upcoming_section_empty = 2131886397;

  public static int broker_upcoming_section_title = 2131886398;

  /**
   * button_submit (2131886399) through captcha_loading_failed (2131886408) step by one. This
   * includes the seven call_notification_ fields at 2131886401 to 2131886407.
   */
  public static int button_submit = 2131886399;

  public static int calendar_app_not_found = 2131886400;

  public static int call_notification_answer_action = 2131886401;

  public static int call_notification_answer_video_action = 2131886402;

  public static int call_notification_decline_action = 2131886403;

  public static int call_notification_hang_up_action = 2131886404;

  public static int call_notification_incoming_text = 2131886405;

  public static int call_notification_ongoing_text = 2131886406;

  public static int call_notification_screening_text = 2131886407;

  public static int captcha_loading_failed = 2131886408;

  /**
   * The three values 2131886409 to 2131886411 are skipped before the character_counter_ fields.
   * Those fields take 2131886412 to 2131886414, and stepping by one continues through coastline at
   * 2131886419.
   */
  public static int character_counter_content_description = 2131886412;

  public static int character_counter_overflowed_content_description = 2131886413;

  public static int character_counter_pattern = 2131886414;

  public static int city_title = 2131886415;

  public static int clear_text_end_icon_content_description = 2131886416;

  public static int close_drawer = 2131886417;

  public static int close_sheet = 2131886418;

  public static int coastline = 2131886419;

  /**
   * 2131886420 and 2131886421 are taken by no field. The 47 common_ fields then take every value
   * from 2131886422 to common_yes at 2131886468.
   */
  public static int common_cancel = 2131886422;

  public static int common_clear = 2131886423;

  public static int common_close = 2131886424;

  public static int common_confirm = 2131886425;

  public static int common_decline = 2131886426;

  public static int common_delete = 2131886427;

  public static int common_error_title = 2131886428;

  public static int common_go_back = 2131886429;

  public static int common_google_play_services_enable_button = 2131886430;

  public static int common_google_play_services_enable_text = 2131886431;

  public static int common_google_play_services_enable_title = 2131886432;

  public static int common_google_play_services_install_button = 2131886433;

  public static int common_google_play_services_install_text = 2131886434;

  public static int common_google_play_services_install_title = 2131886435;

  public static int common_google_play_services_notification_channel_name = 2131886436;

  public static int common_google_play_services_notification_ticker = 2131886437;

  public static int common_google_play_services_unknown_issue = 2131886438;

  public static int common_google_play_services_unsupported_text = 2131886439;

  public static int common_google_play_services_update_button = 2131886440;

  public static int common_google_play_services_update_text = 2131886441;

  public static int common_google_play_services_update_title = 2131886442;

  public static int common_google_play_services_updating_text = 2131886443;

  public static int common_google_play_services_wear_update_text = 2131886444;

  public static int common_hide = 2131886445;

  public static int common_input_adress = 2131886446;

  public static int common_input_phone = 2131886447;

  public static int common_input_streetnumber = 2131886448;

  public static int common_loading_failed = 2131886449;

  public static int common_missing_data = 2131886450;

  public static int common_missing_price = 2131886451;

  public static int common_network_error = 2131886452;

  public static int common_no = 2131886453;

  public static int common_okey = 2131886454;

  public static int common_open_on_phone = 2131886455;

  public static int common_price_on_request = 2131886456;

  public static int common_removed_before_openhouse = 2131886457;

  public static int common_retry = 2131886458;

  public static int common_save = 2131886459;

  public static int common_search = 2131886460;

  public static int common_share = 2131886461;

  public static int common_show = 2131886462;

  public static int common_show_all = 2131886463;

  public static int common_signin_button_text = 2131886464;

  public static int common_signin_button_text_long = 2131886465;

  public static int common_sort_by = 2131886466;

  public static int common_unknown = 2131886467;

  public static int common_yes = 2131886468;

  /**
   * confirm_device_credential_password and construction_year_value_format take 2131886469 and
   * 2131886470. After them, 2131886471 is skipped before contact_broker at 2131886472.
   */
  public static int confirm_device_credential_password = 2131886469;

  public static int construction_year_value_format = 2131886470;

  public static int contact_broker = 2131886472;

  public static int contact_broker_section_headline = 2131886473;

  public static int contact_form_login_body = 2131886474;

  public static int contact_form_login_cta = 2131886475;

  public static int continue_with_google = 2131886476;

  /**
   * copy_toast_msg is 2131886479, so 2131886477 and 2131886478 belong to no field. The two
   * could_not_open_ fields follow at 2131886480 and 2131886481.
   */
  public static int copy_toast_msg = 2131886479;

  public static int could_not_open_google_maps = 2131886480;

  public static int could_not_open_google_play_app = 2131886481;

  /**
   * country_title is 2131886484, leaving 2131886482 and 2131886483 unused here. Stepping by one
   * resumes through the darkmode_ fields, which end at 2131886490.
   */
  public static int country_title = 2131886484;

  public static int custom_drawn_area_limit = 2131886485;

  public static int customer_service_link = 2131886486;

  public static int daily_summary = 2131886487;

  public static int darkmode_follow_system = 2131886488;

  public static int darkmode_off = 2131886489;

  public static int darkmode_on = 2131886490;

  /**
   * 2131886491 and 2131886492 are skipped, so this field holds 2131886493. debug through
   * default_error_msg then take 2131886494 to 2131886497.
   */
  public static int days_on_torlenor_value_format = 2131886493;

  public static int debug = 2131886494;

  public static int debug_settings = 2131886495;

  /**
   * default_error_message (2131886496) and default_error_msg (2131886497) are separate fields with
   * distinct values, so reading one never gives the other's number.
   */
  public static int default_error_message = 2131886496;

  public static int default_error_msg = 2131886497;

  /**
   * Three values, 2131886498 to 2131886500, are taken by no field before
   * default_popup_window_title. The four delete_account_ fields then follow at 2131886502 to
   * 2131886505.
   */
  public static int default_popup_window_title = 2131886501;

  public static int delete_account_button = 2131886502;

  public static int delete_account_dialog_body_link_text = 2131886503;

  public static int delete_account_dialog_body_prefix = 2131886504;

  public static int delete_account_dialog_title = 2131886505;

  /**
   * The twelve demand_interest_ fields take 2131886506 to 2131886517 without a gap.
   */
  public static int demand_interest_badge_label = 2131886506;

  public static int demand_interest_description = 2131886507;

  public static int demand_interest_detail_broker_prompt = 2131886508;

  public static int demand_interest_detail_buyers_explanation = 2131886509;

  public static int demand_interest_detail_disclaimer = 2131886510;

  public static int demand_interest_detail_methodology_title = 2131886511;

  public static int demand_interest_detail_price_development_explanation = 2131886512;

  public static int demand_interest_detail_selling_time_explanation = 2131886513;

  public static int demand_interest_stat_buyers_subtitle = 2131886514;

  public static int demand_interest_stat_price_development_subtitle = 2131886515;

  public static int demand_interest_stat_selling_time_subtitle = 2131886516;

  public static int demand_interest_title = 2131886517;

  /**
   * display_settings is 2131886522, so four values, 2131886518 to 2131886521, are skipped. The run
   * then steps by one through enable_notifications at 2131886532.
   */
  public static int display_settings = 2131886522;

  public static int district_title = 2131886523;

  public static int draw = 2131886524;

  public static int dropdown_menu = 2131886525;

  public static int edit_search = 2131886526;

  public static int empty_saved_searches = 2131886527;

  public static int empty_saved_searches_empty_hint_body = 2131886528;

  public static int empty_saved_searches_hint_body = 2131886529;

  public static int empty_saved_searches_hint_title = 2131886530;

  public static int enable_notification_desc = 2131886531;

  public static int enable_notifications = 2131886532;

  /**
   * 2131886533 is unused here. The error_ fields from error_a11y_label through
   * error_icon_content_description take 2131886534 to 2131886541.
   */
  public static int error_a11y_label = 2131886534;

  public static int error_common_message = 2131886535;

  public static int error_could_not_share = 2131886536;

  public static int error_could_not_start_call_intent = 2131886537;

  public static int error_could_not_start_email_intent = 2131886538;

  public static int error_could_not_start_sms_intent = 2131886539;

  public static int error_could_not_update_results = 2131886540;

  public static int error_icon_content_description = 2131886541;

  /**
   * Opens the widest gap in the class. error_icon_content_description holds 2131886541 and this
   * field holds 2131886578, so 2131886578 − 2131886541 − 1 = 36 values lie between them with no
   * field. error_paging_message and error_saved_search_title then continue at 2131886579 and
   * 2131886580.
   */
  public static int error_open_link = 2131886578;

  public static int error_paging_message = 2131886579;

  public static int error_saved_search_title = 2131886580;

  /**
   * 2131886581 to 2131886583 are skipped. From this field through feedback_appreciate_message,
   * values again rise by one, from 2131886584 to 2131886597.
   */
  public static int expand_valuation_content_description = 2131886584;

  public static int explore_hub_onboarding_card_body = 2131886585;

  public static int explore_hub_onboarding_card_title = 2131886586;

  public static int exposed_dropdown_menu_content_description = 2131886587;

  public static int fab_transformation_scrim_behavior = 2131886588;

  public static int fab_transformation_sheet_behavior = 2131886589;

  public static int fallback_menu_item_copy_link = 2131886590;

  public static int fallback_menu_item_open_in_browser = 2131886591;

  public static int fallback_menu_item_share_link = 2131886592;

  public static int fcm_fallback_notification_channel_label = 2131886593;

  public static int fee = 2131886594;

  public static int fee_option_format = 2131886595;

  public static int fee_short = 2131886596;

  public static int feedback_appreciate_message = 2131886597;

  /**
   * 2131886598 belongs to no field. The 31 filter_ fields then take every value from 2131886599 to
   * filter_water_distance_label at 2131886629.
   */
  public static int filter_amenities_section_title = 2131886599;

  public static int filter_balcony_show_only_label = 2131886600;

  public static int filter_coastline_distance_only_label = 2131886601;

  public static int filter_construction_year_label = 2131886602;

  public static int filter_days_on_torlenor = 2131886603;

  public static int filter_days_on_torlenor_label = 2131886604;

  public static int filter_elevator_show_only_label = 2131886605;

  /**
   * The nine filter_expand_location_ fields get values in the character order of their suffixes,
   * not by the numbers inside the names. 0km is 2131886606, 100km is 2131886607 and 10km is
   * 2131886608, while 5km ends the group at 2131886614. Code that needs another order must sort by
   * its own key.
   */
  public static int filter_expand_location_0km = 2131886606;

  public static int filter_expand_location_100km = 2131886607;

  public static int filter_expand_location_10km = 2131886608;

  public static int filter_expand_location_15km = 2131886609;

  public static int filter_expand_location_1km = 2131886610;

  public static int filter_expand_location_2km = 2131886611;

  public static int filter_expand_location_30km = 2131886612;

  public static int filter_expand_location_50km = 2131886613;

  public static int filter_expand_location_5km = 2131886614;

  public static int filter_expand_location_title = 2131886615;

  public static int filter_fee_label = 2131886616;

  public static int filter_floor_label = 2131886617;

  public static int filter_forclosure_only_label = 2131886618;

  public static int filter_keywords_label = 2131886619;

  public static int filter_new_construction_label = 2131886620;

  public static int filter_ongoing_bidding_only_label = 2131886621;

  public static int filter_owned_only_label = 2131886622;

  public static int filter_plot_area_label = 2131886623;

  public static int filter_price_label = 2131886624;

  public static int filter_show_only_section_title = 2131886625;

  public static int filter_show_removed_label = 2131886626;

  public static int filter_viewings_label = 2131886627;

  public static int filter_water_distance_all_label = 2131886628;

  public static int filter_water_distance_label = 2131886629;

  /**
   * The seven fingerprint_ fields take 2131886630 to 2131886636. 2131886637 is then skipped before
   * floor at 2131886638.
   */
  public static int fingerprint_dialog_touch_sensor = 2131886630;

  public static int fingerprint_error_hw_not_available = 2131886631;

  public static int fingerprint_error_hw_not_present = 2131886632;

  public static int fingerprint_error_lockout = 2131886633;

  public static int fingerprint_error_no_fingerprints = 2131886634;

  public static int fingerprint_error_user_canceled = 2131886635;

  public static int fingerprint_not_recognized = 2131886636;

  public static int floor = 2131886638;

  /**
   * A run of 32 follow_ fields starts here. It covers every value from 2131886639 to
   * follow_selling_price_phone_label at 2131886670.
   */
  public static int follow_home_apartment = 2131886639;

  public static int follow_home_apartment_number = 2131886640;

  public static int follow_home_empty_body = 2131886641;

  public static int follow_home_empty_title = 2131886642;

  public static int follow_home_house = 2131886643;

  public static int follow_home_intent_curious = 2131886644;

  public static int follow_home_intent_interested_buyer = 2131886645;

  public static int follow_home_intent_my_home = 2131886646;

  public static int follow_home_intent_success_toast = 2131886647;

  public static int follow_home_intent_title = 2131886648;

  public static int follow_home_intent_validation_error = 2131886649;

  public static int follow_home_landing_page_info_body = 2131886650;

  public static int follow_home_landing_page_info_title = 2131886651;

  public static int follow_home_landing_page_sellerspage_info_body = 2131886652;

  public static int follow_home_landing_page_sellerspage_info_title = 2131886653;

  public static int follow_home_login_prompt = 2131886654;

  public static int follow_home_preview_adding_home_error_body = 2131886655;

  public static int follow_home_preview_empty_body = 2131886656;

  public static int follow_home_preview_empty_title = 2131886657;

  public static int follow_home_preview_error_message = 2131886658;

  public static int follow_home_preview_home_already_added_body = 2131886659;

  public static int follow_home_preview_home_already_added_title = 2131886660;

  public static int follow_home_preview_information_body = 2131886661;

  public static int follow_home_preview_information_title = 2131886662;

  public static int follow_home_preview_missing_body = 2131886663;

  public static int follow_home_preview_missing_title = 2131886664;

  public static int follow_home_preview_read_more_policy = 2131886665;

  public static int follow_home_preview_show_valuation = 2131886666;

  public static int follow_home_preview_unsupported_body = 2131886667;

  public static int follow_home_preview_unsupported_title = 2131886668;

  public static int follow_home_row_house = 2131886669;

  public static int follow_selling_price_phone_label = 2131886670;

  /**
   * 2131886671 is taken by no field, so general_integrity_link holds 2131886672. The three
   * generic_error_ fields and go_to_settings follow at 2131886673 to 2131886676.
   */
  public static int general_integrity_link = 2131886672;

  public static int generic_error_no_device_credential = 2131886673;

  public static int generic_error_no_keyguard = 2131886674;

  public static int generic_error_user_canceled = 2131886675;

  public static int go_to_settings = 2131886676;

  /**
   * Five values, 2131886677 to 2131886681, lie between go_to_settings and this field, and no field
   * takes any of them.
   */
  public static int google_login_error = 2131886682;

  /**
   * 2131886683 to 2131886685 are skipped before this field. Stepping by one then continues up to
   * hide_removed_before_showing at 2131886690.
   */
  public static int hemneterror_view_subtitle = 2131886686;

  public static int hemneterror_view_title = 2131886687;

  public static int hide_bottom_view_on_scroll_behavior = 2131886688;

  public static int hide_new_construction = 2131886689;

  public static int hide_removed_before_showing = 2131886690;

  /**
   * house_area holds 2131886693, so 2131886691 and 2131886692 are unused here. The run then
   * continues by one through information_icon_content_description at 2131886701.
   */
  public static int house_area = 2131886693;

  public static int housing_form = 2131886694;

  public static int hyphen = 2131886695;

  public static int icon_content_description = 2131886696;

  public static int image_missing = 2131886697;

  public static int in_progress = 2131886698;

  public static int indeterminate = 2131886699;

  public static int info_i = 2131886700;

  public static int information_icon_content_description = 2131886701;

  /**
   * The 21 intent_explore_ fields take 2131886702 to 2131886722 with no gap, from the
   * recent-searches field through intent_explore_rooms_title.
   */
  public static int intent_explore_area_recent_searches = 2131886702;

  public static int intent_explore_area_search_placeholder = 2131886703;

  public static int intent_explore_area_subtitle = 2131886704;

  public static int intent_explore_area_title = 2131886705;

  public static int intent_explore_budget_maximum_label = 2131886706;

  public static int intent_explore_budget_title = 2131886707;

  public static int intent_explore_housing_type_title = 2131886708;

  public static int intent_explore_living_area_min_label = 2131886709;

  public static int intent_explore_living_area_title = 2131886710;

  public static int intent_explore_living_area_value_format = 2131886711;

  public static int intent_explore_nearby_green_areas = 2131886712;

  public static int intent_explore_nearby_grocery = 2131886713;

  public static int intent_explore_nearby_gym = 2131886714;

  public static int intent_explore_nearby_healthcare = 2131886715;

  public static int intent_explore_nearby_public_transport = 2131886716;

  public static int intent_explore_nearby_restaurants = 2131886717;

  public static int intent_explore_nearby_schools = 2131886718;

  public static int intent_explore_nearby_title = 2131886719;

  public static int intent_explore_property_tags_title = 2131886720;

  public static int intent_explore_rooms_subtitle = 2131886721;

  public static int intent_explore_rooms_title = 2131886722;

  /**
   * Six values, 2131886723 to 2131886728, are skipped before item_view_role_description at
   * 2131886729.
   */
  public static int item_view_role_description = 2131886729;

  /**
   * 2131886730 to 2131886734 belong to no field. keywords_example (2131886735) through
   * land_area_format (2131886744) then step by one.
   */
  public static int keywords_example = 2131886735;

  public static int keywords_hint = 2131886736;

  public static int krona = 2131886737;

  public static int label_area = 2131886738;

  public static int label_hide_text = 2131886739;

  public static int label_price = 2131886740;

  public static int label_rooms = 2131886741;

  public static int label_showing = 2131886742;

  public static int land_area = 2131886743;

  public static int land_area_format = 2131886744;

  /**
   * The twenty land_area_option_ fields take 2131886745 to 2131886764 in the character order of
   * their suffixes. For example, 10ha (2131886746) comes before 1_25k (2131886747) because '0'
   * sorts before '_', and 7_5k ends the group. Value order here says nothing about the sizes named
   * in the suffixes.
   */
  public static int land_area_option_100 = 2131886745;

  public static int land_area_option_10ha = 2131886746;

  public static int land_area_option_1_25k = 2131886747;

  public static int land_area_option_1_5ha = 2131886748;

  public static int land_area_option_1_5k = 2131886749;

  public static int land_area_option_1_75k = 2131886750;

  public static int land_area_option_1ha = 2131886751;

  public static int land_area_option_1k = 2131886752;

  public static int land_area_option_250 = 2131886753;

  public static int land_area_option_2_5k = 2131886754;

  public static int land_area_option_2ha = 2131886755;

  public static int land_area_option_2k = 2131886756;

  public static int land_area_option_3ha = 2131886757;

  public static int land_area_option_3k = 2131886758;

  public static int land_area_option_4k = 2131886759;

  public static int land_area_option_500 = 2131886760;

  public static int land_area_option_5ha = 2131886761;

  public static int land_area_option_5k = 2131886762;

  public static int land_area_option_750 = 2131886763;

  public static int land_area_option_7_5k = 2131886764;

  /**
   * lease_fee is 2131886767, so 2131886765 and 2131886766 are unused here.
   */
  public static int lease_fee = 2131886767;

  /**
   * Five values, 2131886768 to 2131886772, are skipped before the listing_collection_ run. The run
   * has 68 fields spread over the 69 values 2131886773 to 2131886841, because one number,
   * 2131886824, is unused inside it.
   */
  public static int listing_collection_add_empty_state_item_subtitle = 2131886773;

  public static int listing_collection_add_empty_state_item_title = 2131886774;

  public static int listing_collection_add_failed_to_add_to_default_body = 2131886775;

  public static int listing_collection_add_failed_to_add_to_default_title = 2131886776;

  public static int listing_collection_add_failed_to_load_body = 2131886777;

  public static int listing_collection_add_failed_to_load_title = 2131886778;

  public static int listing_collection_add_title = 2131886779;

  public static int listing_collection_add_to_collection = 2131886780;

  public static int listing_collection_change_collection_name = 2131886781;

  public static int listing_collection_change_collection_name_save = 2131886782;

  public static int listing_collection_collaborator_level_editor = 2131886783;

  public static int listing_collection_collaborator_level_owner = 2131886784;

  public static int listing_collection_create_name_error = 2131886785;

  public static int listing_collection_create_name_placeholder = 2131886786;

  public static int listing_collection_create_new_collection_bottom_sheet_create_button = 2131886787;

  public static int listing_collection_create_new_collection_bottom_sheet_title = 2131886788;

  public static int listing_collection_create_new_collection_name_label = 2131886789;

  public static int listing_collection_delete_dialog_body = 2131886790;

  public static int listing_collection_delete_dialog_confirm = 2131886791;

  public static int listing_collection_delete_dialog_dismiss = 2131886792;

  public static int listing_collection_delete_dialog_title = 2131886793;

  public static int listing_collection_delete_listing_dialog_body = 2131886794;

  public static int listing_collection_delete_listing_dialog_confirm = 2131886795;

  public static int listing_collection_delete_listing_dialog_dismiss = 2131886796;

  public static int listing_collection_delete_listing_dialog_title = 2131886797;

  public static int listing_collection_edit_name_menu = 2131886798;

  public static int listing_collection_empty = 2131886799;

  public static int listing_collection_empty_body = 2131886800;

  public static int listing_collection_empty_button = 2131886801;

  public static int listing_collection_empty_title = 2131886802;

  public static int listing_collection_error_toast_collection_removed = 2131886803;

  public static int listing_collection_error_toast_could_not_save = 2131886804;

  public static int listing_collection_error_toast_generic_try_again = 2131886805;

  public static int listing_collection_error_toast_rename_collection_login_required = 2131886806;

  public static int listing_collection_leave_dialog_body = 2131886807;

  public static int listing_collection_leave_dialog_confirm = 2131886808;

  public static int listing_collection_leave_dialog_dismiss = 2131886809;

  public static int listing_collection_leave_dialog_title = 2131886810;

  public static int listing_collection_leave_menu = 2131886811;

  public static int listing_collection_menu = 2131886812;

  public static int listing_collection_new_collection_created_bottom_sheet_title = 2131886813;

  public static int listing_collection_new_collection_created_subtitle = 2131886814;

  public static int listing_collection_new_collection_created_title = 2131886815;

  public static int listing_collection_new_collection_error_generic_body = 2131886816;

  public static int listing_collection_new_collection_error_generic_try_again_body = 2131886817;

  public static int listing_collection_new_collection_error_listing_removed_body = 2131886818;

  public static int listing_collection_new_collection_error_listing_removed_title = 2131886819;

  public static int listing_collection_new_collection_guests_edit_access = 2131886820;

  public static int listing_collection_new_collection_share_collection = 2131886821;

  public static int listing_collection_new_collection_share_collection_with_more = 2131886822;

  public static int listing_collection_owner_naming = 2131886823;

  /**
   * Holds 2131886825, two above listing_collection_owner_naming's 2131886823. This is the one gap
   * inside the listing_collection_ run.
   */
  public static int listing_collection_participants = 2131886825;

  public static int listing_collection_private = 2131886826;

  public static int listing_collection_remove_collaborator_dialog_body = 2131886827;

  public static int listing_collection_remove_collaborator_dialog_confirm = 2131886828;

  public static int listing_collection_remove_collaborator_dialog_dismiss = 2131886829;

  public static int listing_collection_remove_collaborator_dialog_title = 2131886830;

  public static int listing_collection_remove_collection_success = 2131886831;

  public static int listing_collection_remove_menu = 2131886832;

  public static int listing_collection_remove_share_link = 2131886833;

  public static int listing_collection_save = 2131886834;

  public static int listing_collection_save_again = 2131886835;

  public static int listing_collection_saved = 2131886836;

  public static int listing_collection_saved_collections_create_new = 2131886837;

  public static int listing_collection_share_menu = 2131886838;

  public static int listing_collection_share_title = 2131886839;

  public static int listing_collection_shared = 2131886840;

  public static int listing_collection_shared_collection = 2131886841;

  /**
   * The plural listing_collections_ field follows the whole singular run at 2131886842. The
   * underscore after "collection" sorts before 's', and the values keep that order.
   */
  public static int listing_collections_empty_state_title = 2131886842;

  /**
   * 2131886843 to 2131886847 are taken by no field. The twelve listing_detail_ fields then take
   * 2131886848 to 2131886859.
   */
  public static int listing_detail_info_table_action_showMore = 2131886848;

  public static int listing_detail_info_table_sheet_title = 2131886849;

  public static int listing_detail_info_table_title = 2131886850;

  public static int listing_detail_price_on_request_info_action = 2131886851;

  public static int listing_detail_price_on_request_info_body = 2131886852;

  public static int listing_detail_price_on_request_info_title = 2131886853;

  public static int listing_detail_teaser_card_tag = 2131886854;

  public static int listing_detail_teaser_listings_subtitle = 2131886855;

  public static int listing_detail_teaser_listings_title = 2131886856;

  public static int listing_detail_upcoming_summary_sheet_body = 2131886857;

  public static int listing_detail_upcoming_summary_sheet_title = 2131886858;

  public static int listing_detail_upcoming_tag = 2131886859;

  /**
   * listing_teaser_banner_body through location_permission_required step by one, from 2131886860
   * to 2131886873. This covers the four listing_teaser_ and seven live_notifications_ fields.
   */
  public static int listing_teaser_banner_body = 2131886860;

  public static int listing_teaser_banner_body_logged_in = 2131886861;

  public static int listing_teaser_banner_login_button = 2131886862;

  public static int listing_teaser_image_overlay_login_prompt = 2131886863;

  public static int live_notifications = 2131886864;

  public static int live_notifications_subtitle_excessive_search = 2131886865;

  public static int live_notifications_subtitle_filter = 2131886866;

  public static int live_notifications_subtitle_filters = 2131886867;

  public static int live_notifications_subtitle_large_search = 2131886868;

  public static int live_notifications_title_disabled = 2131886869;

  public static int live_notifications_title_large_search = 2131886870;

  public static int load_more_saved_searches = 2131886871;

  public static int locale = 2131886872;

  public static int location_permission_required = 2131886873;

  public static int log_in_again_body = 2131886874;

  public static int log_in_again_title = 2131886875;

  /**
   * After the two log_in_again_ fields at 2131886874 and 2131886875, three values, 2131886876 to
   * 2131886878, are skipped before this one.
   */
  public static int login_creating_user_error = 2131886879;

  public static int login_invalid_credentials = 2131886880;

  public static int login_private_policy = 2131886881;

  public static int login_section_divider = 2131886882;

  public static int logout_error = 2131886883;

  /**
   * The nineteen m3_ fields take 2131886884 through 2131886902 without a gap.
   */
  public static int m3_exceed_max_badge_text_suffix = 2131886884;

  public static int m3_loading_indicator_content_description = 2131886885;

  public static int m3_overflow_linear_layout_button_content_description = 2131886886;

  public static int m3_overflow_linear_layout_button_tooltip_text = 2131886887;

  public static int m3_ref_typeface_brand_medium = 2131886888;

  public static int m3_ref_typeface_brand_regular = 2131886889;

  public static int m3_ref_typeface_plain_medium = 2131886890;

  public static int m3_ref_typeface_plain_regular = 2131886891;

  public static int m3_sys_motion_easing_emphasized = 2131886892;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2131886893;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2131886894;

  public static int m3_sys_motion_easing_emphasized_path_data = 2131886895;

  public static int m3_sys_motion_easing_legacy = 2131886896;

  public static int m3_sys_motion_easing_legacy_accelerate = 2131886897;

  public static int m3_sys_motion_easing_legacy_decelerate = 2131886898;

  public static int m3_sys_motion_easing_linear = 2131886899;

  public static int m3_sys_motion_easing_standard = 2131886900;

  public static int m3_sys_motion_easing_standard_accelerate = 2131886901;

  public static int m3_sys_motion_easing_standard_decelerate = 2131886902;

  /**
   * A run of 71 m3c_ fields starts here. It covers every value from 2131886903 to
   * m3c_wide_navigation_rail_pane_title at 2131886973.
   */
  public static int m3c_bottom_sheet_collapse_description = 2131886903;

  public static int m3c_bottom_sheet_dismiss_description = 2131886904;

  public static int m3c_bottom_sheet_drag_handle_description = 2131886905;

  public static int m3c_bottom_sheet_expand_description = 2131886906;

  public static int m3c_bottom_sheet_pane_title = 2131886907;

  public static int m3c_button_group_more_options = 2131886908;

  public static int m3c_date_input_headline = 2131886909;

  public static int m3c_date_input_headline_description = 2131886910;

  public static int m3c_date_input_invalid_for_pattern = 2131886911;

  public static int m3c_date_input_invalid_not_allowed = 2131886912;

  public static int m3c_date_input_invalid_year_range = 2131886913;

  public static int m3c_date_input_label = 2131886914;

  public static int m3c_date_input_no_input_description = 2131886915;

  public static int m3c_date_input_title = 2131886916;

  public static int m3c_date_picker_headline = 2131886917;

  public static int m3c_date_picker_headline_description = 2131886918;

  public static int m3c_date_picker_navigate_to_year_description = 2131886919;

  public static int m3c_date_picker_no_selection_description = 2131886920;

  public static int m3c_date_picker_scroll_to_earlier_years = 2131886921;

  public static int m3c_date_picker_scroll_to_later_years = 2131886922;

  public static int m3c_date_picker_switch_to_calendar_mode = 2131886923;

  public static int m3c_date_picker_switch_to_day_selection = 2131886924;

  public static int m3c_date_picker_switch_to_input_mode = 2131886925;

  public static int m3c_date_picker_switch_to_next_month = 2131886926;

  public static int m3c_date_picker_switch_to_previous_month = 2131886927;

  public static int m3c_date_picker_switch_to_year_selection = 2131886928;

  public static int m3c_date_picker_title = 2131886929;

  public static int m3c_date_picker_today_description = 2131886930;

  public static int m3c_date_picker_year_picker_pane_title = 2131886931;

  public static int m3c_date_range_input_invalid_range_input = 2131886932;

  public static int m3c_date_range_input_title = 2131886933;

  public static int m3c_date_range_picker_day_in_range = 2131886934;

  /**
   * m3c_date_range_picker_end_headline (2131886935) is declared, and numbered, below
   * m3c_date_range_picker_start_headline (2131886938), because values follow the names' order. A
   * smaller value therefore does not mark the start of a pair.
   */
  public static int m3c_date_range_picker_end_headline = 2131886935;

  public static int m3c_date_range_picker_scroll_to_next_month = 2131886936;

  public static int m3c_date_range_picker_scroll_to_previous_month = 2131886937;

  public static int m3c_date_range_picker_start_headline = 2131886938;

  public static int m3c_date_range_picker_title = 2131886939;

  public static int m3c_dialog = 2131886940;

  public static int m3c_dropdown_menu_collapsed = 2131886941;

  public static int m3c_dropdown_menu_expanded = 2131886942;

  public static int m3c_dropdown_menu_toggle = 2131886943;

  public static int m3c_floating_toolbar_collapse = 2131886944;

  public static int m3c_floating_toolbar_expand = 2131886945;

  public static int m3c_floating_toolbar_more_options = 2131886946;

  public static int m3c_search_bar_search = 2131886947;

  public static int m3c_snackbar_dismiss = 2131886948;

  public static int m3c_snackbar_pane_title = 2131886949;

  public static int m3c_suggestions_available = 2131886950;

  public static int m3c_time_input_dialog_title = 2131886951;

  public static int m3c_time_picker_am = 2131886952;

  public static int m3c_time_picker_dialog_title = 2131886953;

  public static int m3c_time_picker_hour = 2131886954;

  public static int m3c_time_picker_hour_24h_suffix = 2131886955;

  public static int m3c_time_picker_hour_error = 2131886956;

  public static int m3c_time_picker_hour_error_24h = 2131886957;

  public static int m3c_time_picker_hour_selection = 2131886958;

  public static int m3c_time_picker_hour_suffix = 2131886959;

  public static int m3c_time_picker_hour_text_field = 2131886960;

  public static int m3c_time_picker_minute = 2131886961;

  public static int m3c_time_picker_minute_error = 2131886962;

  public static int m3c_time_picker_minute_selection = 2131886963;

  public static int m3c_time_picker_minute_suffix = 2131886964;

  public static int m3c_time_picker_minute_text_field = 2131886965;

  public static int m3c_time_picker_period_toggle_description = 2131886966;

  public static int m3c_time_picker_pm = 2131886967;

  public static int m3c_time_picker_toggle_keyboard = 2131886968;

  public static int m3c_time_picker_toggle_touch = 2131886969;

  public static int m3c_tooltip_long_press_label = 2131886970;

  public static int m3c_tooltip_pane_description = 2131886971;

  public static int m3c_wide_navigation_rail_close_rail = 2131886972;

  public static int m3c_wide_navigation_rail_pane_title = 2131886973;

  /**
   * The two manage_space_ fields, map and the map_ fields step by one from 2131886974 up to
   * map_hybrid at 2131886980.
   */
  public static int manage_space_no_data_toast = 2131886974;

  public static int manage_space_not_supported_toast = 2131886975;

  public static int map = 2131886976;

  public static int map_default_name = 2131886977;

  public static int map_directions = 2131886978;

  public static int map_draw_area_help_text = 2131886979;

  public static int map_hybrid = 2131886980;

  /**
   * map_list holds 2131886982, so 2131886981 belongs to no field. The run then continues by one
   * through the match_tier_ fields, which end at 2131886995.
   */
  public static int map_list = 2131886982;

  public static int map_location = 2131886983;

  public static int map_marker_label_title = 2131886984;

  public static int map_options_title = 2131886985;

  public static int map_satellite = 2131886986;

  public static int map_settings = 2131886987;

  public static int map_settings_off_market_title = 2131886988;

  public static int map_settings_off_market_toggle = 2131886989;

  public static int map_streetview = 2131886990;

  public static int map_type_title = 2131886991;

  public static int match_tier_good = 2131886992;

  public static int match_tier_great = 2131886993;

  public static int match_tier_ok = 2131886994;

  public static int match_tier_perfect = 2131886995;

  /**
   * The 27 material_ fields take every value from 2131886996 to
   * material_timepicker_text_input_mode_tooltip at 2131887022.
   */
  public static int material_clock_display_divider = 2131886996;

  public static int material_clock_toggle_content_description = 2131886997;

  public static int material_hour_24h_suffix = 2131886998;

  public static int material_hour_selection = 2131886999;

  public static int material_hour_suffix = 2131887000;

  public static int material_minute_selection = 2131887001;

  public static int material_minute_suffix = 2131887002;

  public static int material_motion_easing_accelerated = 2131887003;

  public static int material_motion_easing_decelerated = 2131887004;

  public static int material_motion_easing_emphasized = 2131887005;

  public static int material_motion_easing_linear = 2131887006;

  public static int material_motion_easing_standard = 2131887007;

  /**
   * material_slider_range_end is 2131887008, one below material_slider_range_start's 2131887009.
   * This is the same name-driven ordering as the m3c date range fields.
   */
  public static int material_slider_range_end = 2131887008;

  public static int material_slider_range_start = 2131887009;

  public static int material_slider_value = 2131887010;

  public static int material_timepicker_am = 2131887011;

  public static int material_timepicker_clock_mode_description = 2131887012;

  public static int material_timepicker_clock_mode_tooltip = 2131887013;

  public static int material_timepicker_hour = 2131887014;

  public static int material_timepicker_hour_error = 2131887015;

  public static int material_timepicker_hour_error_24h = 2131887016;

  public static int material_timepicker_minute = 2131887017;

  public static int material_timepicker_minute_error = 2131887018;

  public static int material_timepicker_pm = 2131887019;

  public static int material_timepicker_select_time = 2131887020;

  public static int material_timepicker_text_input_mode_description = 2131887021;

  public static int material_timepicker_text_input_mode_tooltip = 2131887022;

  public static int max_value = 2131887023;

  /**
   * 2131887024 is skipped after max_value. The nine menu_navigation_ fields take 2131887025 to
   * 2131887033.
   */
  public static int menu_navigation_explore = 2131887025;

  public static int menu_navigation_my_torlenor = 2131887026;

  public static int menu_navigation_my_torlenor_logged_out = 2131887027;

  public static int menu_navigation_my_home = 2131887028;

  public static int menu_navigation_search_broker = 2131887029;

  public static int menu_navigation_search_results = 2131887030;

  public static int menu_navigation_tab_for_sale = 2131887031;

  public static int menu_navigation_tab_sold_prices = 2131887032;

  public static int menu_navigation_tab_upcoming = 2131887033;

  public static int min_value = 2131887034;

  /**
   * missing_price is 2131887037, so 2131887035 and 2131887036 are unused here. This field is also
   * distinct from common_missing_price at 2131886451.
   */
  public static int missing_price = 2131887037;

  public static int more_types_of_login = 2131887038;

  /**
   * The 72 mtrl_ fields take every value from 2131887039 to mtrl_timepicker_confirm at 2131887110.
   */
  public static int mtrl_badge_numberless_content_description = 2131887039;

  public static int mtrl_button_collapsed_content_description = 2131887040;

  public static int mtrl_button_expanded_content_description = 2131887041;

  public static int mtrl_button_overflow_icon_content_description = 2131887042;

  public static int mtrl_button_snackbar_close_content_description = 2131887043;

  public static int mtrl_checkbox_button_icon_path_checked = 2131887044;

  public static int mtrl_checkbox_button_icon_path_group_name = 2131887045;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 2131887046;

  public static int mtrl_checkbox_button_icon_path_name = 2131887047;

  public static int mtrl_checkbox_button_path_checked = 2131887048;

  public static int mtrl_checkbox_button_path_group_name = 2131887049;

  public static int mtrl_checkbox_button_path_name = 2131887050;

  public static int mtrl_checkbox_button_path_unchecked = 2131887051;

  public static int mtrl_checkbox_state_description_checked = 2131887052;

  public static int mtrl_checkbox_state_description_indeterminate = 2131887053;

  public static int mtrl_checkbox_state_description_unchecked = 2131887054;

  public static int mtrl_chip_close_icon_content_description = 2131887055;

  public static int mtrl_exceed_max_badge_number_content_description = 2131887056;

  public static int mtrl_exceed_max_badge_number_suffix = 2131887057;

  public static int mtrl_picker_a11y_next_month = 2131887058;

  public static int mtrl_picker_a11y_prev_month = 2131887059;

  public static int mtrl_picker_announce_current_range_selection = 2131887060;

  public static int mtrl_picker_announce_current_selection = 2131887061;

  public static int mtrl_picker_announce_current_selection_none = 2131887062;

  public static int mtrl_picker_cancel = 2131887063;

  public static int mtrl_picker_confirm = 2131887064;

  public static int mtrl_picker_date_header_selected = 2131887065;

  public static int mtrl_picker_date_header_title = 2131887066;

  public static int mtrl_picker_date_header_unselected = 2131887067;

  public static int mtrl_picker_day_of_week_column_header = 2131887068;

  public static int mtrl_picker_end_date_description = 2131887069;

  public static int mtrl_picker_invalid_format = 2131887070;

  public static int mtrl_picker_invalid_format_example = 2131887071;

  public static int mtrl_picker_invalid_format_use = 2131887072;

  public static int mtrl_picker_invalid_range = 2131887073;

  public static int mtrl_picker_navigate_to_current_year_description = 2131887074;

  public static int mtrl_picker_navigate_to_year_description = 2131887075;

  public static int mtrl_picker_next_month_tooltip = 2131887076;

  public static int mtrl_picker_out_of_range = 2131887077;

  public static int mtrl_picker_pane_title_calendar_view = 2131887078;

  public static int mtrl_picker_pane_title_year_view = 2131887079;

  public static int mtrl_picker_prev_month_tooltip = 2131887080;

  public static int mtrl_picker_range_header_only_end_selected = 2131887081;

  public static int mtrl_picker_range_header_only_start_selected = 2131887082;

  public static int mtrl_picker_range_header_selected = 2131887083;

  public static int mtrl_picker_range_header_title = 2131887084;

  public static int mtrl_picker_range_header_unselected = 2131887085;

  public static int mtrl_picker_save = 2131887086;

  public static int mtrl_picker_start_date_description = 2131887087;

  public static int mtrl_picker_text_input_date_hint = 2131887088;

  public static int mtrl_picker_text_input_date_range_end_hint = 2131887089;

  public static int mtrl_picker_text_input_date_range_start_hint = 2131887090;

  public static int mtrl_picker_text_input_day_abbr = 2131887091;

  public static int mtrl_picker_text_input_month_abbr = 2131887092;

  public static int mtrl_picker_text_input_year_abbr = 2131887093;

  public static int mtrl_picker_today_description = 2131887094;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 2131887095;

  public static int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 2131887096;

  public static int mtrl_picker_toggle_to_day_selection = 2131887097;

  public static int mtrl_picker_toggle_to_text_input_mode = 2131887098;

  public static int mtrl_picker_toggle_to_text_input_mode_tooltip = 2131887099;

  public static int mtrl_picker_toggle_to_year_selection = 2131887100;

  public static int mtrl_switch_thumb_group_name = 2131887101;

  public static int mtrl_switch_thumb_path_checked = 2131887102;

  public static int mtrl_switch_thumb_path_morphing = 2131887103;

  public static int mtrl_switch_thumb_path_name = 2131887104;

  public static int mtrl_switch_thumb_path_pressed = 2131887105;

  public static int mtrl_switch_thumb_path_unchecked = 2131887106;

  public static int mtrl_switch_track_decoration_path = 2131887107;

  public static int mtrl_switch_track_path = 2131887108;

  public static int mtrl_timepicker_cancel = 2131887109;

  public static int mtrl_timepicker_confirm = 2131887110;

  public static int municipality_title = 2131887111;

  /**
   * The eleven fields from here through the selected-for-you entry take 2131887112 to 2131887122.
   * They come right after municipality_title at 2131887111.
   */
  public static int my_torlenor_empty_local_history = 2131887112;

  public static int my_torlenor_logout_bullet_1 = 2131887113;

  public static int my_torlenor_logout_bullet_2 = 2131887114;

  public static int my_torlenor_logout_bullet_3 = 2131887115;

  public static int my_torlenor_logout_title_v2 = 2131887116;

  public static int my_torlenor_my_account = 2131887117;

  public static int my_torlenor_save_history_subtitle = 2131887118;

  public static int my_torlenor_save_history_title = 2131887119;

  public static int my_torlenor_saved_collections = 2131887120;

  public static int my_torlenor_saved_searches = 2131887121;

  public static int my_torlenor_selected_for_you = 2131887122;

  /**
   * The longest run with no gap starts here. 174 my_home_ fields take every value from 2131887123
   * to my_home_valuation_update_description at 2131887296, since 2131887296 − 2131887123 + 1 =
   * 174. Adding or reordering fields inside it would change no other field's value, because each
   * value is written out literally.
   */
  public static int my_home_activate_notifications_button = 2131887123;

  public static int my_home_activate_notifications_description = 2131887124;

  public static int my_home_activate_notifications_label = 2131887125;

  public static int my_home_add_more_button = 2131887126;

  public static int my_home_add_more_short = 2131887127;

  public static int my_home_address_not_found_error = 2131887128;

  public static int my_home_address_number_format_error = 2131887129;

  public static int my_home_address_required_error = 2131887130;

  public static int my_home_already_followed_subtitle = 2131887131;

  public static int my_home_already_followed_title = 2131887132;

  public static int my_home_apartment = 2131887133;

  public static int my_home_apartment_number = 2131887134;

  public static int my_home_bedroom_condition_title = 2131887135;

  public static int my_home_condition_better_than_normal = 2131887136;

  public static int my_home_condition_dont_know = 2131887137;

  public static int my_home_condition_hint = 2131887138;

  public static int my_home_condition_need_renovation = 2131887139;

  public static int my_home_condition_normal = 2131887140;

  public static int my_home_condition_perfect = 2131887141;

  public static int my_home_condition_very_good = 2131887142;

  public static int my_home_construction_year_format_error = 2131887143;

  public static int my_home_construction_year_hint = 2131887144;

  public static int my_home_construction_year_label = 2131887145;

  public static int my_home_construction_year_max_error = 2131887146;

  public static int my_home_construction_year_min_error = 2131887147;

  public static int my_home_continue = 2131887148;

  public static int my_home_days_to_sale_message = 2131887149;

  public static int my_home_days_to_sale_title = 2131887150;

  public static int my_home_delete_registered_home_dialog_confirm = 2131887151;

  public static int my_home_delete_registered_home_dialog_dismiss = 2131887152;

  public static int my_home_delete_registered_home_dialog_title = 2131887153;

  public static int my_home_edit_button = 2131887154;

  public static int my_home_empty_search_result_message = 2131887155;

  public static int my_home_empty_tenancy_type_error = 2131887156;

  public static int my_home_evaluation_promotion_action_button = 2131887157;

  public static int my_home_evaluation_promotion_body = 2131887158;

  public static int my_home_evaluation_promotion_title = 2131887159;

  public static int my_home_exit_register_home_dialog_body = 2131887160;

  public static int my_home_exit_register_home_dialog_confirm = 2131887161;

  public static int my_home_exit_register_home_dialog_dismiss = 2131887162;

  public static int my_home_exit_register_home_dialog_title = 2131887163;

  public static int my_home_feedback_high = 2131887164;

  public static int my_home_feedback_low = 2131887165;

  public static int my_home_feedback_medium = 2131887166;

  public static int my_home_feedback_more_info = 2131887167;

  public static int my_home_feedback_other = 2131887168;

  public static int my_home_feedback_question = 2131887169;

  public static int my_home_feedback_select_error = 2131887170;

  public static int my_home_high = 2131887171;

  public static int my_home_higher_sell_time = 2131887172;

  public static int my_home_historical_valuation_bottom_sheet_body1 = 2131887173;

  public static int my_home_historical_valuation_bottom_sheet_body2 = 2131887174;

  public static int my_home_historical_valuation_bottom_sheet_title = 2131887175;

  public static int my_home_historical_valuation_legend_info_Span = 2131887176;

  public static int my_home_historical_valuation_legend_info_middle = 2131887177;

  public static int my_home_historical_valuation_marker_high_price = 2131887178;

  public static int my_home_historical_valuation_marker_low_price = 2131887179;

  public static int my_home_historical_valuation_marker_median_price = 2131887180;

  public static int my_home_historical_valuation_monthly_change_price = 2131887181;

  public static int my_home_historical_valuation_title = 2131887182;

  public static int my_home_historical_valuation_yearly_change_price = 2131887183;

  public static int my_home_kitchen_condition_title = 2131887184;

  public static int my_home_land_area_format_error = 2131887185;

  public static int my_home_land_area_hint = 2131887186;

  public static int my_home_land_area_label = 2131887187;

  public static int my_home_land_area_min_error = 2131887188;

  public static int my_home_legal_read_more = 2131887189;

  public static int my_home_legal_text = 2131887190;

  public static int my_home_list_interested_buyer_section = 2131887191;

  public static int my_home_list_title = 2131887192;

  public static int my_home_living_space_rights = 2131887193;

  public static int my_home_low = 2131887194;

  public static int my_home_lower_sell_time = 2131887195;

  public static int my_home_max_limit_subtitle = 2131887196;

  public static int my_home_max_limit_title = 2131887197;

  public static int my_home_median = 2131887198;

  public static int my_home_menu_delete_home = 2131887199;

  public static int my_home_menu_edit_home = 2131887200;

  public static int my_home_middle_sell_time = 2131887201;

  public static int my_home_missing_value = 2131887202;

  public static int my_home_monthly_fee_format_error = 2131887203;

  public static int my_home_monthly_fee_hint = 2131887204;

  public static int my_home_monthly_fee_label = 2131887205;

  public static int my_home_monthly_fee_min_error = 2131887206;

  public static int my_home_more = 2131887207;

  public static int my_home_notifications_bottom_sheet_description = 2131887208;

  public static int my_home_notifications_bottom_sheet_title = 2131887209;

  public static int my_home_ongoing_sale_title = 2131887210;

  public static int my_home_open_sellers_page = 2131887211;

  public static int my_home_optional_fields_compilation_add_tasks = 2131887212;

  public static int my_home_optional_fields_compilation_bathroom_condition_title = 2131887213;

  public static int my_home_optional_fields_compilation_confetti_button = 2131887214;

  public static int my_home_optional_fields_compilation_confetti_title = 2131887215;

  public static int my_home_optional_fields_compilation_dismiss_dialog_confirm = 2131887216;

  public static int my_home_optional_fields_compilation_dismiss_dialog_dismiss = 2131887217;

  public static int my_home_optional_fields_compilation_dismiss_dialog_title = 2131887218;

  public static int my_home_optional_fields_compilation_error_body = 2131887219;

  public static int my_home_optional_fields_compilation_error_title = 2131887220;

  public static int my_home_optional_fields_compilation_kitchen_condition_title = 2131887221;

  public static int my_home_optional_fields_compilation_other_rooms_condition_title = 2131887222;

  public static int my_home_optional_fields_compilation_success_message = 2131887223;

  public static int my_home_optional_fields_compilation_tasks_left = 2131887224;

  public static int my_home_optional_fields_compilation_title = 2131887225;

  public static int my_home_optional_fields_construction_year_body = 2131887226;

  public static int my_home_optional_fields_construction_year_placeholder = 2131887227;

  public static int my_home_optional_fields_info = 2131887228;

  public static int my_home_optional_fields_land_area_body = 2131887229;

  public static int my_home_optional_fields_monthly_fee_body = 2131887230;

  public static int my_home_optional_fields_supplemental_area_min_error = 2131887231;

  public static int my_home_optional_fields_supplemetal_area_body = 2131887232;

  public static int my_home_other_rooms_condition_title = 2131887233;

  public static int my_home_ownership_rights = 2131887234;

  public static int my_home_property_rights = 2131887235;

  public static int my_home_recommended_broker_contact_form_message_format = 2131887236;

  public static int my_home_recommended_broker_sms_body_format = 2131887237;

  public static int my_home_recommended_brokers_description = 2131887238;

  public static int my_home_recommended_brokers_error_body = 2131887239;

  public static int my_home_recommended_brokers_error_title = 2131887240;

  public static int my_home_recommended_brokers_find_more_brokers = 2131887241;

  public static int my_home_required_info_body = 2131887242;

  public static int my_home_required_info_title = 2131887243;

  public static int my_home_sell_time_at_torlenor = 2131887244;

  public static int my_home_sell_time_at_torlenor_message = 2131887245;

  public static int my_home_similar_list_title = 2131887246;

  public static int my_home_sold_list_title = 2131887247;

  public static int my_home_street_hint = 2131887248;

  public static int my_home_street_number_hint = 2131887249;

  public static int my_home_supplemental_area_format_error = 2131887250;

  public static int my_home_supplemental_area_hint = 2131887251;

  public static int my_home_supplemental_area_label = 2131887252;

  public static int my_home_supplemental_area_max_error = 2131887253;

  public static int my_home_supplemental_area_min_error = 2131887254;

  public static int my_home_tenure_condominium = 2131887255;

  public static int my_home_tenure_label = 2131887256;

  public static int my_home_tenure_owned = 2131887257;

  public static int my_home_title = 2131887258;

  public static int my_home_total_area_format_error = 2131887259;

  public static int my_home_total_area_hint = 2131887260;

  public static int my_home_total_area_max_error = 2131887261;

  public static int my_home_total_area_min_error = 2131887262;

  public static int my_home_total_area_required_error = 2131887263;

  public static int my_home_total_room_hint = 2131887264;

  public static int my_home_total_rooms_format_error = 2131887265;

  public static int my_home_total_rooms_max_error = 2131887266;

  public static int my_home_total_rooms_min_error = 2131887267;

  public static int my_home_total_rooms_required_error = 2131887268;

  public static int my_home_update_subtitle = 2131887269;

  public static int my_home_update_title = 2131887270;

  public static int my_home_valuation_calculation_explanation_body = 2131887271;

  public static int my_home_valuation_calculation_explanation_title = 2131887272;

  public static int my_home_valuation_complete_tasks = 2131887273;

  public static int my_home_valuation_confidence_explanation_body = 2131887274;

  public static int my_home_valuation_confidence_explanation_title = 2131887275;

  public static int my_home_valuation_description = 2131887276;

  public static int my_home_valuation_description_with_date = 2131887277;

  public static int my_home_valuation_error_body = 2131887278;

  public static int my_home_valuation_error_title = 2131887279;

  public static int my_home_valuation_feedback_appreciate_message = 2131887280;

  public static int my_home_valuation_feedback_negative = 2131887281;

  public static int my_home_valuation_feedback_positive = 2131887282;

  public static int my_home_valuation_feedback_question = 2131887283;

  public static int my_home_valuation_get_updates = 2131887284;

  public static int my_home_valuation_missing_required_info_body = 2131887285;

  public static int my_home_valuation_missing_required_info_title = 2131887286;

  public static int my_home_valuation_not_available_body = 2131887287;

  public static int my_home_valuation_not_available_title = 2131887288;

  public static int my_home_valuation_notice = 2131887289;

  public static int my_home_valuation_notice_message = 2131887290;

  public static int my_home_valuation_notification_email_option = 2131887291;

  public static int my_home_valuation_notification_push_option = 2131887292;

  public static int my_home_valuation_numbers_explanation_body = 2131887293;

  public static int my_home_valuation_numbers_explanation_title = 2131887294;

  public static int my_home_valuation_title = 2131887295;

  public static int my_home_valuation_update_description = 2131887296;

  /**
   * The eleven myhome_landing_ fields take 2131887297 to 2131887307, directly after the my_home_
   * run. "my_" sorts before "myh", and the values keep that order.
   */
  public static int myhome_landing_chip_buyers = 2131887297;

  public static int myhome_landing_chip_valuation = 2131887298;

  public static int myhome_landing_info_action_description = 2131887299;

  public static int myhome_landing_no_home_banner_body = 2131887300;

  public static int myhome_landing_no_home_banner_title = 2131887301;

  public static int myhome_landing_searchbar_find = 2131887302;

  public static int myhome_landing_searchbar_value_another = 2131887303;

  public static int myhome_landing_subtitle = 2131887304;

  public static int myhome_landing_title = 2131887305;

  public static int myhome_landing_title_highlight = 2131887306;

  public static int myhome_landing_title_with_sellers = 2131887307;

  /**
   * name_saved_search and the three native_ fields take 2131887308 to 2131887311.
   */
  public static int name_saved_search = 2131887308;

  public static int native_body = 2131887309;

  public static int native_headline = 2131887310;

  public static int native_media_view = 2131887311;

  /**
   * 2131887312 and 2131887313 are skipped before the two nav_rail_ fields. Stepping by one then
   * runs through no_images_info_dialog_title at 2131887324.
   */
  public static int nav_rail_collapsed_a11y_label = 2131887314;

  public static int nav_rail_expanded_a11y_label = 2131887315;

  public static int navigation_menu = 2131887316;

  public static int new_card_label = 2131887317;

  public static int new_construction_title = 2131887318;

  public static int new_feature_badge = 2131887319;

  public static int next = 2131887320;

  public static int no_app_open_web_link = 2131887321;

  public static int no_images_because_of_rights = 2131887322;

  public static int no_images_info_dialog_text = 2131887323;

  public static int no_images_info_dialog_title = 2131887324;

  /**
   * no_more_result holds 2131887326, leaving 2131887325 unused here. The run continues by one
   * through not_selected at 2131887329.
   */
  public static int no_more_result = 2131887326;

  public static int no_more_result_desc = 2131887327;

  public static int no_provider_toast = 2131887328;

  public static int not_selected = 2131887329;

  /**
   * Nine values, 2131887330 to 2131887338, belong to no field. So this field is 2131887339, ten
   * above not_selected.
   */
  public static int notification_permission_required = 2131887339;

  public static int notifications = 2131887340;

  public static int notifications_disabled = 2131887341;

  public static int notifications_enabled = 2131887342;

  /**
   * 2131887343 is skipped after notifications_enabled. The three notifications_permission_ fields
   * and number_of_bedrooms_value_format then take 2131887344 to 2131887347.
   */
  public static int notifications_permission_confirm = 2131887344;

  public static int notifications_permission_decline = 2131887345;

  public static int notifications_permission_title = 2131887346;

  public static int number_of_bedrooms_value_format = 2131887347;

  /**
   * The 37 off_market_ fields take every value from 2131887348 to off_market_view_privacy_policy
   * at 2131887384.
   */
  public static int off_market_cannot_follow_more_homes = 2131887348;

  public static int off_market_data_usage_disclaimer = 2131887349;

  public static int off_market_detail_about_apartment_number_bullet_floor = 2131887350;

  public static int off_market_detail_about_apartment_number_bullet_position = 2131887351;

  public static int off_market_detail_about_apartment_number_intro = 2131887352;

  public static int off_market_detail_about_apartment_number_location = 2131887353;

  public static int off_market_detail_about_apartment_number_title = 2131887354;

  public static int off_market_detail_about_section_title = 2131887355;

  public static int off_market_detail_already_following_body = 2131887356;

  public static int off_market_detail_already_following_title = 2131887357;

  public static int off_market_detail_apartment_already_following = 2131887358;

  public static int off_market_detail_apartment_number_label = 2131887359;

  public static int off_market_detail_apartment_subtitle_separator = 2131887360;

  public static int off_market_detail_construction_year_label = 2131887361;

  public static int off_market_detail_floor_label = 2131887362;

  public static int off_market_detail_floor_of_total = 2131887363;

  public static int off_market_detail_floor_row_label = 2131887364;

  public static int off_market_detail_follow_cta = 2131887365;

  public static int off_market_detail_follow_show_cta = 2131887366;

  public static int off_market_detail_info_body = 2131887367;

  public static int off_market_detail_info_title = 2131887368;

  public static int off_market_detail_land_area_label = 2131887369;

  public static int off_market_detail_living_area_label = 2131887370;

  public static int off_market_detail_not_found = 2131887371;

  public static int off_market_detail_property_type_label = 2131887372;

  public static int off_market_detail_rooms_label = 2131887373;

  public static int off_market_detail_tenure_label = 2131887374;

  public static int off_market_follow_apartment_to_see_valuation = 2131887375;

  public static int off_market_follow_error_generic = 2131887376;

  public static int off_market_follow_error_generic_subtitle = 2131887377;

  public static int off_market_follow_to_see_valuation = 2131887378;

  public static int off_market_not_on_market = 2131887379;

  public static int off_market_property_data_by_lantmateriet = 2131887380;

  public static int off_market_remove_home_to_make_room = 2131887381;

  public static int off_market_show_apartments = 2131887382;

  public static int off_market_show_home = 2131887383;

  public static int off_market_view_privacy_policy = 2131887384;

  /**
   * The eight offline_ fields take 2131887385 to 2131887392. ok through open_map then continue by
   * one up to 2131887399.
   */
  public static int offline_dialog_image_description = 2131887385;

  public static int offline_dialog_text = 2131887386;

  public static int offline_notification_title = 2131887387;

  public static int offline_notification_title_with_advertiser = 2131887388;

  public static int offline_opt_in_confirm = 2131887389;

  public static int offline_opt_in_decline = 2131887390;

  public static int offline_opt_in_message = 2131887391;

  public static int offline_opt_in_title = 2131887392;

  public static int ok = 2131887393;

  public static int only_available_for_bostadsratter = 2131887394;

  public static int open_house_within_option_2_weeks = 2131887395;

  public static int open_house_within_option_next_weekend = 2131887396;

  public static int open_house_within_option_today = 2131887397;

  public static int open_house_within_option_tomorrow = 2131887398;

  public static int open_map = 2131887399;

  /**
   * 2131887400 is unused here. The oss_package_, packages_promotion_, page_count_of,
   * password_toggle and path_ fields step by one from 2131887401 through 2131887416.
   */
  public static int oss_package_body = 2131887401;

  public static int oss_package_body_with_max = 2131887402;

  public static int oss_package_heading = 2131887403;

  public static int oss_package_read_more_and_upgrade = 2131887404;

  public static int oss_package_read_more_top_listing = 2131887405;

  public static int packages_promotion_plus = 2131887406;

  public static int packages_promotion_premium = 2131887407;

  public static int packages_promotion_url = 2131887408;

  public static int page_count_of = 2131887409;

  public static int password_toggle_content_description = 2131887410;

  public static int path_password_eye = 2131887411;

  public static int path_password_eye_mask_strike_through = 2131887412;

  public static int path_password_eye_mask_visible = 2131887413;

  public static int path_password_strike_through = 2131887414;

  public static int per_month = 2131887415;

  public static int per_year = 2131887416;

  /**
   * photo_attribution_only_agency is 2131887418, which skips 2131887417 after per_year.
   */
  public static int photo_attribution_only_agency = 2131887418;

  public static int photographer_with_agency = 2131887419;

  public static int play_video = 2131887420;

  public static int postal_city_title = 2131887421;

  /**
   * Six values, 2131887422 to 2131887427, are taken by no field before price_asked at 2131887428.
   */
  public static int price_asked = 2131887428;

  public static int price_change = 2131887429;

  /**
   * The 29 price_option_ fields take 2131887430 to 2131887458 in the character order of their
   * suffixes. So 10m (2131887431) lies below 1_25m (2131887436) and 200k (2131887440), and 9m is
   * the last at 2131887458. A caller that wants any other order has to impose it.
   */
  public static int price_option_100k = 2131887430;

  public static int price_option_10m = 2131887431;

  public static int price_option_11m = 2131887432;

  public static int price_option_12m = 2131887433;

  public static int price_option_13m = 2131887434;

  public static int price_option_15m = 2131887435;

  public static int price_option_1_25m = 2131887436;

  public static int price_option_1_5m = 2131887437;

  public static int price_option_1_75m = 2131887438;

  public static int price_option_1m = 2131887439;

  public static int price_option_200k = 2131887440;

  public static int price_option_20m = 2131887441;

  public static int price_option_2_25m = 2131887442;

  public static int price_option_2_5m = 2131887443;

  public static int price_option_2m = 2131887444;

  public static int price_option_300k = 2131887445;

  public static int price_option_3_5m = 2131887446;

  public static int price_option_3m = 2131887447;

  public static int price_option_400k = 2131887448;

  public static int price_option_4_5m = 2131887449;

  public static int price_option_4m = 2131887450;

  public static int price_option_500k = 2131887451;

  public static int price_option_5_5m = 2131887452;

  public static int price_option_5m = 2131887453;

  public static int price_option_6m = 2131887454;

  public static int price_option_750k = 2131887455;

  public static int price_option_7m = 2131887456;

  public static int price_option_8m = 2131887457;

  public static int price_option_9m = 2131887458;

  /**
   * price_per_m2 through price_value_format, including the price_trend_ fields, take 2131887459 to
   * 2131887472. The first three project_ fields follow up to 2131887474.
   */
  public static int price_per_m2 = 2131887459;

  public static int price_per_m2_label = 2131887460;

  public static int price_trend_area = 2131887461;

  public static int price_trend_area_price_average = 2131887462;

  public static int price_trend_average_price = 2131887463;

  public static int price_trend_compare_subtitle = 2131887464;

  public static int price_trend_compare_title = 2131887465;

  public static int price_trend_data_missing = 2131887466;

  public static int price_trend_no_data = 2131887467;

  public static int price_trend_property_initial_price = 2131887468;

  public static int price_trend_subtitle = 2131887469;

  public static int price_trend_title = 2131887470;

  public static int price_trend_value_label_sqm = 2131887471;

  public static int price_value_format = 2131887472;

  public static int project_description_title = 2131887473;

  public static int project_energy_class = 2131887474;

  /**
   * project_map_button_action is 2131887476, so 2131887475 is skipped.
   */
  public static int project_map_button_action = 2131887476;

  /**
   * Holds 2131887478, leaving 2131887477 unused. project_showings_title through
   * project_units_filter_all then take 2131887479 to 2131887481.
   */
  public static int project_read_more = 2131887478;

  public static int project_showings_title = 2131887479;

  public static int project_unit_floorplan = 2131887480;

  public static int project_units_filter_all = 2131887481;

  /**
   * The thirty property_ fields take every value from 2131887482 to
   * property_type_plural_row_houses at 2131887511.
   */
  public static int property_bank_calculator_button_text = 2131887482;

  public static int property_bank_calculator_title = 2131887483;

  public static int property_days_on_torlenor_today = 2131887484;

  public static int property_days_on_torlenor_yesterday = 2131887485;

  public static int property_details_calendar_description = 2131887486;

  public static int property_details_calendar_title = 2131887487;

  public static int property_details_description_show_original = 2131887488;

  public static int property_details_description_show_translation = 2131887489;

  public static int property_details_energy_class_dialog_body = 2131887490;

  public static int property_details_energy_class_dialog_body_highlight = 2131887491;

  public static int property_details_energy_class_dialog_title = 2131887492;

  public static int property_details_floorplan = 2131887493;

  public static int property_details_foreclosure_info_prefix = 2131887494;

  public static int property_details_foreclosure_info_text = 2131887495;

  public static int property_details_foreclosure_read_more = 2131887496;

  public static int property_details_services_cost_dialog_body = 2131887497;

  public static int property_details_services_cost_dialog_title = 2131887498;

  public static int property_details_share = 2131887499;

  public static int property_details_share_title_format = 2131887500;

  public static int property_details_sold_property_timeline = 2131887501;

  public static int property_details_three_d = 2131887502;

  public static int property_details_video = 2131887503;

  public static int property_developer_logo_content_desc = 2131887504;

  public static int property_type_plural_apartments = 2131887505;

  public static int property_type_plural_farms = 2131887506;

  public static int property_type_plural_holiday_houses = 2131887507;

  public static int property_type_plural_houses = 2131887508;

  public static int property_type_plural_other = 2131887509;

  public static int property_type_plural_plots = 2131887510;

  public static int property_type_plural_row_houses = 2131887511;

  /**
   * The six published_since_option_ fields take 2131887512 to 2131887517 in the character order of
   * their suffixes, 1d, 1m, 1w, 2w, 3d, 3w, so 3d (2131887516) is above 2w.
   */
  public static int published_since_option_1d = 2131887512;

  public static int published_since_option_1m = 2131887513;

  public static int published_since_option_1w = 2131887514;

  public static int published_since_option_2w = 2131887515;

  public static int published_since_option_3d = 2131887516;

  public static int published_since_option_3w = 2131887517;

  /**
   * range_end (2131887518) is declared and numbered one below range_start (2131887519).
   */
  public static int range_end = 2131887518;

  public static int range_start = 2131887519;

  /**
   * read_more is 2131887521, so 2131887520 is unused here.
   */
  public static int read_more = 2131887521;

  public static int read_more_about_agent = 2131887522;

  /**
   * Seven values, 2131887523 to 2131887529, lie between read_more_about_agent and this field.
   * region_title through removed_since then step by one up to 2131887535.
   */
  public static int reconnect = 2131887530;

  public static int region_title = 2131887531;

  public static int remove_polygons = 2131887532;

  public static int remove_saved_search = 2131887533;

  public static int removed_before_showing_description = 2131887534;

  public static int removed_since = 2131887535;

  /**
   * Eighteen values, 2131887536 to 2131887553, are taken by no field, so this value is 2131887554.
   * room_value_format, rooms and rooms_text then run by one.
   */
  public static int room_value_format = 2131887554;

  public static int rooms = 2131887555;

  public static int rooms_text = 2131887556;

  public static int s1 = 2131887557;

  public static int s2 = 2131887558;

  public static int s3 = 2131887559;

  public static int s4 = 2131887560;

  public static int s5 = 2131887561;

  public static int s6 = 2131887562;

  public static int s7 = 2131887563;

  /**
   * save_search is 2131887565. No field takes 2131887564, which lies between this and the value
   * declared just above.
   */
  public static int save_search = 2131887565;

  public static int save_search_error = 2131887566;

  public static int save_search_toolbar = 2131887567;

  /**
   * 2131887568 is skipped after save_search_toolbar. The three saved_properties_filter_ fields
   * take 2131887569 to 2131887571.
   */
  public static int saved_properties_filter_show_all = 2131887569;

  public static int saved_properties_filter_show_deactivated = 2131887570;

  public static int saved_properties_filter_show_for_sale = 2131887571;

  /**
   * The fourteen saved_search and saved_searches fields take 2131887572 to 2131887585, and
   * scroll_to_top follows at 2131887586.
   */
  public static int saved_search = 2131887572;

  public static int saved_search_created = 2131887573;

  public static int saved_search_email = 2131887574;

  public static int saved_search_notifications = 2131887575;

  public static int saved_search_promotions_button = 2131887576;

  public static int saved_search_promotions_desc = 2131887577;

  public static int saved_search_promotions_title = 2131887578;

  public static int saved_search_toolbar = 2131887579;

  public static int saved_search_update_failed = 2131887580;

  public static int saved_search_updated = 2131887581;

  public static int saved_searches = 2131887582;

  public static int saved_searches_new_items = 2131887583;

  public static int saved_searches_remove_item_success = 2131887584;

  public static int saved_searches_warning = 2131887585;

  public static int scroll_to_top = 2131887586;

  /**
   * The 47 fields from search_address to searchview_navigation_content_description take every
   * value from 2131887587 to 2131887633. This includes searchbar_scrolling_view_behavior.
   */
  public static int search_address = 2131887587;

  public static int search_agency_sorting_agencies_alphabet = 2131887588;

  public static int search_agency_sorting_agency_total_sales_in_area = 2131887589;

  public static int search_all_types = 2131887590;

  public static int search_apartments = 2131887591;

  public static int search_broker_sorting_brokers_alphabet = 2131887592;

  public static int search_broker_sorting_latest_sale = 2131887593;

  public static int search_broker_sorting_most_area_sales = 2131887594;

  public static int search_broker_sorting_most_sales = 2131887595;

  public static int search_broker_sorting_options = 2131887596;

  public static int search_clear_history = 2131887597;

  public static int search_farms = 2131887598;

  public static int search_filter = 2131887599;

  public static int search_hint = 2131887600;

  public static int search_history = 2131887601;

  public static int search_history_cleared = 2131887602;

  public static int search_history_listings_title = 2131887603;

  public static int search_holiday_houses = 2131887604;

  public static int search_houses = 2131887605;

  public static int search_location_not_found = 2131887606;

  public static int search_max_value_formatted = 2131887607;

  public static int search_menu_title = 2131887608;

  public static int search_min_value_formatted = 2131887609;

  public static int search_no_filters = 2131887610;

  public static int search_no_result = 2131887611;

  public static int search_no_result_longer = 2131887612;

  public static int search_other = 2131887613;

  public static int search_plots = 2131887614;

  public static int search_reset_search_filter = 2131887615;

  public static int search_result_paid_placement_product_format = 2131887616;

  public static int search_result_paid_position = 2131887617;

  public static int search_result_product_raketen = 2131887618;

  public static int search_result_sorting_explanation = 2131887619;

  public static int search_result_teaser_tag = 2131887620;

  public static int search_result_upcoming_teaser_card_body = 2131887621;

  public static int search_result_upcoming_teaser_card_body_logged_in = 2131887622;

  public static int search_result_upcoming_teaser_card_button = 2131887623;

  public static int search_result_upcoming_teaser_card_title = 2131887624;

  public static int search_result_upcoming_teaser_sheet_body = 2131887625;

  public static int search_result_upcoming_teaser_sheet_later_button = 2131887626;

  public static int search_result_upcoming_teaser_sheet_login_button = 2131887627;

  public static int search_result_upcoming_teaser_sheet_title = 2131887628;

  public static int search_row_houses = 2131887629;

  public static int search_sweden = 2131887630;

  public static int searchbar_scrolling_view_behavior = 2131887631;

  public static int searchview_clear_text_content_description = 2131887632;

  public static int searchview_navigation_content_description = 2131887633;

  /**
   * 2131887634 and 2131887635 are skipped. The see_ fields and the two selected fields then take
   * 2131887636 to 2131887642.
   */
  public static int see_final_price = 2131887636;

  public static int see_final_price_for_property = 2131887637;

  public static int see_other_final_prices_in_area = 2131887638;

  public static int see_profile = 2131887639;

  public static int see_sold_property_in_area = 2131887640;

  public static int selected = 2131887641;

  public static int selected_filter_options = 2131887642;

  /**
   * The eighteen sellers_page_ fields take 2131887643 to 2131887660 without a gap.
   */
  public static int sellers_page_button_label = 2131887643;

  public static int sellers_page_description = 2131887644;

  public static int sellers_page_error_body = 2131887645;

  public static int sellers_page_error_title = 2131887646;

  public static int sellers_page_hint = 2131887647;

  public static int sellers_page_invalid_token_error_body = 2131887648;

  public static int sellers_page_login_button = 2131887649;

  public static int sellers_page_login_button_deactivated = 2131887650;

  public static int sellers_page_login_deactivated = 2131887651;

  public static int sellers_page_login_header = 2131887652;

  public static int sellers_page_login_image_desc = 2131887653;

  public static int sellers_page_login_views = 2131887654;

  public static int sellers_page_request_error = 2131887655;

  public static int sellers_page_support_email = 2131887656;

  public static int sellers_page_title = 2131887657;

  public static int sellers_page_url_format = 2131887658;

  public static int sellers_page_view_unavailable = 2131887659;

  public static int sellers_page_views = 2131887660;

  /**
   * send_notifications_message through snackbar_pane_title step by one, from 2131887661 to
   * 2131887692. This includes the settings_, sfpl_, show_, showing_ and side_sheet_ fields.
   */
  public static int send_notifications_message = 2131887661;

  public static int service_unavailable_prompt_button_text = 2131887662;

  public static int service_unavailable_prompt_message = 2131887663;

  public static int service_unavailable_prompt_title = 2131887664;

  public static int services_cost = 2131887665;

  public static int setting_version = 2131887666;

  public static int settings = 2131887667;

  public static int settings_policy_link = 2131887668;

  public static int sfpl_announcement_cta = 2131887669;

  public static int sfpl_announcement_description = 2131887670;

  public static int sfpl_announcement_tag = 2131887671;

  public static int sfpl_announcement_title = 2131887672;

  public static int show_all_above_ground_floor = 2131887673;

  public static int show_ground_floor_only = 2131887674;

  public static int show_more_project_units = 2131887675;

  public static int show_more_showings = 2131887676;

  public static int show_more_text = 2131887677;

  public static int show_new_construction = 2131887678;

  public static int show_new_construction_only = 2131887679;

  public static int show_only_top_floor = 2131887680;

  public static int showing_add_to_calendar_info = 2131887681;

  public static int showing_item_subtitle = 2131887682;

  public static int showing_more_info = 2131887683;

  public static int showing_time = 2131887684;

  public static int showing_welcome_message = 2131887685;

  public static int showings_value_format = 2131887686;

  public static int side_sheet_accessibility_pane_title = 2131887687;

  public static int side_sheet_behavior = 2131887688;

  public static int similar_properties = 2131887689;

  public static int similar_sold_properties = 2131887690;

  public static int skip = 2131887691;

  public static int snackbar_pane_title = 2131887692;

  /**
   * The 34 sold_ fields take every value from 2131887693 to sold_property_timeline_title at
   * 2131887726.
   */
  public static int sold_at_format = 2131887693;

  public static int sold_by_us_chip = 2131887694;

  public static int sold_by_us_compact_read_more = 2131887695;

  public static int sold_by_us_final_price = 2131887696;

  public static int sold_by_us_paid_placement = 2131887697;

  public static int sold_by_us_read_more = 2131887698;

  public static int sold_by_us_title = 2131887699;

  public static int sold_living_area_supplement_area_value_format = 2131887700;

  public static int sold_price = 2131887701;

  public static int sold_price_overview_average = 2131887702;

  public static int sold_price_overview_empty_result_headline = 2131887703;

  public static int sold_price_overview_empty_result_subtitle = 2131887704;

  public static int sold_price_overview_empty_text = 2131887705;

  public static int sold_price_overview_header = 2131887706;

  public static int sold_price_overview_hide = 2131887707;

  public static int sold_price_overview_marker_count = 2131887708;

  public static int sold_price_overview_median = 2131887709;

  public static int sold_price_overview_range = 2131887710;

  public static int sold_price_overview_show_more = 2131887711;

  public static int sold_price_overview_total_count = 2131887712;

  public static int sold_properties_filter_disclaimer = 2131887713;

  public static int sold_property_search_bottom_info = 2131887714;

  public static int sold_property_timeline_building_history_title = 2131887715;

  public static int sold_property_timeline_disclaimer = 2131887716;

  public static int sold_property_timeline_event_asking_price_label = 2131887717;

  public static int sold_property_timeline_event_construction_year_tag = 2131887718;

  public static int sold_property_timeline_event_empty = 2131887719;

  public static int sold_property_timeline_event_for_sale_tag = 2131887720;

  public static int sold_property_timeline_event_price_missing_label = 2131887721;

  public static int sold_property_timeline_event_sold_tag = 2131887722;

  public static int sold_property_timeline_item_images_available_label = 2131887723;

  public static int sold_property_timeline_item_images_label = 2131887724;

  public static int sold_property_timeline_similar_sold_title = 2131887725;

  public static int sold_property_timeline_title = 2131887726;

  /**
   * Four values, 2131887727 to 2131887730, are skipped. The thirteen sort_by_ fields then take
   * 2131887731 to 2131887743.
   */
  public static int sort_by_first_saved = 2131887731;

  public static int sort_by_highest_next_open_house_short = 2131887732;

  public static int sort_by_highest_price = 2131887733;

  public static int sort_by_highest_square_meter_price = 2131887734;

  public static int sort_by_largest_living_area = 2131887735;

  public static int sort_by_last_saved = 2131887736;

  public static int sort_by_lowest_fee = 2131887737;

  public static int sort_by_lowest_price = 2131887738;

  public static int sort_by_lowest_square_meter_price = 2131887739;

  public static int sort_by_newest = 2131887740;

  public static int sort_by_newest_short = 2131887741;

  public static int sort_by_next_open_house = 2131887742;

  public static int sort_by_oldest = 2131887743;

  /**
   * sort_order_url through string_divider step by one from 2131887744 to 2131887754, and
   * style_json takes 2131887755.
   */
  public static int sort_order_url = 2131887744;

  public static int square_meter_price_value_format = 2131887745;

  public static int square_meter_value_format = 2131887746;

  public static int state_empty = 2131887747;

  public static int state_label_property_ongoing_bidding = 2131887748;

  public static int state_label_property_top_listing = 2131887749;

  public static int state_off = 2131887750;

  public static int state_on = 2131887751;

  public static int status_bar_notification_info_overflow = 2131887752;

  public static int street_title = 2131887753;

  public static int string_divider = 2131887754;

  public static int style_json = 2131887755;

  /**
   * summary_list_info_content_description holds 2131887757, so 2131887756 is unused here.
   */
  public static int summary_list_info_content_description = 2131887757;

  public static int supplement_area = 2131887758;

  public static int survey_submit_answer = 2131887759;

  /**
   * switch_role holds 2131887761, which skips 2131887760. tab through tenure then take 2131887762
   * to 2131887764.
   */
  public static int switch_role = 2131887761;

  public static int tab = 2131887762;

  public static int template_percent = 2131887763;

  public static int tenure = 2131887764;

  /**
   * 2131887765 is skipped. The four time_range_ fields take 2131887766 to 2131887769 in character
   * order: 12m, 24m, 36m, 6m. So 6m holds the highest value of the four.
   */
  public static int time_range_12m = 2131887766;

  public static int time_range_24m = 2131887767;

  public static int time_range_36m = 2131887768;

  public static int time_range_6m = 2131887769;

  /**
   * tooltip_description is 2131887772, leaving 2131887770 and 2131887771 unused. The tooltip_
   * fields and top_listing_page_url_format continue by one to 2131887780.
   */
  public static int tooltip_description = 2131887772;

  public static int tooltip_label = 2131887773;

  public static int tooltip_listing_details_listing_collections_body = 2131887774;

  public static int tooltip_listing_details_listing_collections_title = 2131887775;

  public static int tooltip_myhemnet_listing_collections_body = 2131887776;

  public static int tooltip_myhemnet_listing_collections_title = 2131887777;

  public static int tooltip_save_search_body = 2131887778;

  public static int tooltip_save_search_title = 2131887779;

  public static int top_listing_page_url_format = 2131887780;

  /**
   * 2131887781 and 2131887782 are skipped before total_rooms. total_visit and the four
   * translation_bottom_sheet_ fields follow, ending at 2131887788.
   */
  public static int total_rooms = 2131887783;

  public static int total_visit = 2131887784;

  public static int translation_bottom_sheet_body = 2131887785;

  public static int translation_bottom_sheet_keep_swedish = 2131887786;

  public static int translation_bottom_sheet_switch_to_english = 2131887787;

  public static int translation_bottom_sheet_title = 2131887788;

  /**
   * Seven values, 2131887789 to 2131887795, are taken by no field before unit_square_meter at
   * 2131887796.
   */
  public static int unit_square_meter = 2131887796;

  public static int upcoming_save_tooltip_body = 2131887797;

  public static int upcoming_save_tooltip_title = 2131887798;

  /**
   * upcoming_showings_text is 2131887802, so three values, 2131887799 to 2131887801, are unused
   * after the two upcoming_save_ fields.
   */
  public static int upcoming_showings_text = 2131887802;

  /**
   * 2131887803 is skipped here. The four update_ fields then take 2131887804 to 2131887807.
   */
  public static int update_chrome_toast = 2131887804;

  public static int update_download_ready = 2131887805;

  public static int update_restart = 2131887806;

  public static int update_saved_search_title = 2131887807;

  /**
   * 2131887808 and 2131887809 are unused. The ten verify_account_ fields take 2131887810 to
   * 2131887819, with each _end field one below its _start partner: body_end is 2131887810 and
   * body_start is 2131887811, and send_new_code_end is 2131887817 and send_new_code_start is
   * 2131887818.
   */
  public static int verify_account_body_end = 2131887810;

  public static int verify_account_body_start = 2131887811;

  public static int verify_account_code_resent = 2131887812;

  public static int verify_account_input_label = 2131887813;

  public static int verify_account_input_placeholder = 2131887814;

  public static int verify_account_invalid_code = 2131887815;

  public static int verify_account_login_flow_expired = 2131887816;

  public static int verify_account_send_new_code_end = 2131887817;

  public static int verify_account_send_new_code_start = 2131887818;

  public static int verify_account_title = 2131887819;

  public static int version_name = 2131887820;

  /**
   * version_name is 2131887820, so 2131887821 is skipped before this field. The watch_sold_price_
   * fields and water then step by one to 2131887833.
   */
  public static int want_to_know_more_about_sold_property = 2131887822;

  public static int watch_sold_price = 2131887823;

  public static int watch_sold_price_at = 2131887824;

  public static int watch_sold_price_confirmation_title = 2131887825;

  public static int watch_sold_price_policy = 2131887826;

  public static int watch_sold_price_policy_broker_agreement_ending = 2131887827;

  public static int watch_sold_price_policy_broker_agreement_link_text = 2131887828;

  public static int watch_sold_price_policy_torlenor_agreement_link_text = 2131887829;

  public static int watch_sold_price_policy_text = 2131887830;

  public static int watch_sold_price_submit_text = 2131887831;

  public static int watch_sold_price_subtitle = 2131887832;

  public static int water = 2131887833;

  /**
   * The six water_distance_option_ fields take 2131887834 to 2131887839 in the character order of
   * their suffixes: 100, 10k, 1k, 250, 500, 5k. So 1k (2131887836) lies below 250.
   */
  public static int water_distance_option_100 = 2131887834;

  public static int water_distance_option_10k = 2131887835;

  public static int water_distance_option_1k = 2131887836;

  public static int water_distance_option_250 = 2131887837;

  public static int water_distance_option_500 = 2131887838;

  public static int water_distance_option_5k = 2131887839;

  public static int water_distance_value_format = 2131887840;

  public static int water_information_disclaimer = 2131887841;

  public static int watermark_label_prefix = 2131887842;

  public static int year_construction = 2131887843;

  /**
   * The last field holds 2131887844, which is 1764 above abc_action_bar_home_description's
   * 2131886080. With 1561 fields declared in that span, the skipped values noted above make up the
   * difference. The number is still below Integer.MAX_VALUE (2147483647) by 15595803, so the value
   * fits a positive int.
   */
  public static int you_have_been_logged_out = 2131887844;
}
