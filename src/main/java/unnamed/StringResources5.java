/*
 * Gives each name in a long list a fixed int value, so other code can use a readable identifier
 * instead of a bare number. Every member is a public static int field set from a hex literal, and
 * there are no methods, so data only flows outward when a caller reads a field. All values begin
 * with 0x7f12 and differ only in the low bits, from offset 0x0000 to 0x06e4. Values rise in
 * declaration order, with one break among three androidx_ fields. The JVM runs all the
 * initializers when the class is first initialized, which the first read of any field triggers,
 * and no other call order is needed.
 */
package unnamed;

/**
 * The class is final, so no class can extend it. It declares no constructor, so the compiler
 * supplies a public no-argument one; an instance made with it holds nothing, because every field
 * is static. None of the fields is final either, so none is a constant variable in the Java sense.
 * Callers read each value from this class at run time rather than copying it into their own class
 * files. An assignment from any code changes the value that every later reader sees.
 */
public final class StringResources5 {
  /**
   * This is the lowest value in the class, offset zero above the shared 0x7f12 prefix. In decimal
   * it is 2131886080: 0x7f is 127, and 127 × 16,777,216 = 2,130,706,432; 0x12 is 18, and 18 ×
   * 65,536 = 1,179,648; the two add up to 2,131,886,080. Every other field equals this number plus
   * its low 16 bits, so subtracting 0x7f120000 turns any value here into its offset.
   */
  public static int abc_action_bar_home_description = 0x7f120000;

  /**
   * From the first field through abc_toolbar_collapse_description, the values step by exactly one,
   * from 0x00 to 0x1a. That makes the 27 abc_ fields a run with no holes. This one is 0x7f120001,
   * or 2131886081 in decimal. Inside such a run, a field's offset minus the run's first offset
   * gives its position, counted from zero. That arithmetic stops working at the first hole, which
   * comes right after this run.
   */
  public static int abc_action_bar_up_description = 0x7f120001;

  public static int abc_action_menu_overflow_description = 0x7f120002;

  public static int abc_action_mode_done = 0x7f120003;

  public static int abc_activity_chooser_view_see_all = 0x7f120004;

  public static int abc_activitychooserview_choose_application = 0x7f120005;

  public static int abc_capital_off = 0x7f120006;

  public static int abc_capital_on = 0x7f120007;

  public static int abc_menu_alt_shortcut_label = 0x7f120008;

  public static int abc_menu_ctrl_shortcut_label = 0x7f120009;

  public static int abc_menu_delete_shortcut_label = 0x7f12000a;

  public static int abc_menu_enter_shortcut_label = 0x7f12000b;

  public static int abc_menu_function_shortcut_label = 0x7f12000c;

  public static int abc_menu_meta_shortcut_label = 0x7f12000d;

  public static int abc_menu_shift_shortcut_label = 0x7f12000e;

  public static int abc_menu_space_shortcut_label = 0x7f12000f;

  public static int abc_menu_sym_shortcut_label = 0x7f120010;

  public static int abc_prepend_shortcut_label = 0x7f120011;

  public static int abc_search_hint = 0x7f120012;

  public static int abc_searchview_description_clear = 0x7f120013;

  public static int abc_searchview_description_query = 0x7f120014;

  public static int abc_searchview_description_search = 0x7f120015;

  public static int abc_searchview_description_submit = 0x7f120016;

  public static int abc_searchview_description_voice = 0x7f120017;

  public static int abc_shareactionprovider_share_with = 0x7f120018;

  public static int abc_shareactionprovider_share_with_application = 0x7f120019;

  /**
   * This closes the unbroken abc_ run at offset 0x1a (26). The next field jumps to 0x1c, so no
   * field in this class holds 0x7f12001b. Code that walks values by adding one would reach a
   * number that no name maps to.
   */
  public static int abc_toolbar_collapse_description = 0x7f12001a;

  /**
   * This opens the account_ fields at offset 0x1c, and the holes inside the group mean neighbours
   * do not always differ by one. Values 0x1d and 0x1e are skipped before
   * account_communication_subtitle at 0x1f, and 0x20 is skipped before account_firstname at 0x21.
   * So these three fields cover a span of six values.
   */
  public static int account_communication = 0x7f12001c;

  public static int account_communication_subtitle = 0x7f12001f;

  public static int account_firstname = 0x7f120021;

  public static int account_invalid_email = 0x7f120022;

  public static int account_invalid_phone = 0x7f120023;

  public static int account_lastname = 0x7f120024;

  public static int account_login = 0x7f120025;

  public static int account_login_and_security = 0x7f120026;

  public static int account_login_and_security_subtitle = 0x7f120027;

  public static int account_login_successful = 0x7f120028;

  public static int account_logout = 0x7f120029;

  /**
   * This holds 0x2b, while the field before it holds 0x29, so no name here holds 0x2a.
   * account_phone_supporting_text follows at 0x2c, one above this field.
   */
  public static int account_phone = 0x7f12002b;

  public static int account_phone_supporting_text = 0x7f12002c;

  public static int account_save_changes = 0x7f12002d;

  public static int account_save_error = 0x7f12002e;

  public static int action_text_create_new_collection = 0x7f12002f;

  public static int action_text_view_collections = 0x7f120030;

  public static int activate_account_alert_body = 0x7f120031;

  public static int activate_account_alert_title = 0x7f120032;

  public static int ad = 0x7f120033;

  /**
   * This holds 0x37, while the field declared just before it holds 0x33, so no field holds 0x34,
   * 0x35 or 0x36. From here the values climb by one again, up to 0x43 on android_mail_intent_type.
   */
  public static int add = 0x7f120037;

  /**
   * The camel-case part of this name must be matched exactly, because Java identifiers are
   * case-sensitive; add_collaborator_name_firstname would be a different name that is not
   * declared. This field and the next three hold the adjacent values 0x38 to 0x3b.
   */
  public static int add_collaborator_name_firstName_label = 0x7f120038;

  public static int add_collaborator_name_lastName_label = 0x7f120039;

  public static int add_collaborator_name_subtitle = 0x7f12003a;

  public static int add_collaborator_name_title = 0x7f12003b;

  public static int add_to_calendar = 0x7f12003c;

  public static int address_missing = 0x7f12003d;

  public static int amenity_balcony = 0x7f12003e;

  public static int amenity_patio = 0x7f12003f;

  public static int amortization_from = 0x7f120040;

  public static int and = 0x7f120041;

  /**
   * This is offset 0x42, decimal 2131886146. The upper-case segment is simply part of the
   * identifier as declared. It changes nothing about how the value is stored or read: like every
   * field here, it is a plain int.
   */
  public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 0x7f120042;

  public static int android_mail_intent_type = 0x7f120043;

  /**
   * This holds 0x45, although the field declared two lines below holds the smaller 0x44. Here
   * declaration order and numeric order part ways. Sorting these fields by value puts
   * androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL before this one, while sorting by name puts
   * compose before credentials.
   */
  public static int androidx_compose_foundation_autofill = 0x7f120045;

  public static int androidx_compose_ui_autofill = 0x7f120046;

  /**
   * This holds 0x44 (decimal 2131886148). Numerically it sits between android_mail_intent_type at
   * 0x43 and androidx_compose_foundation_autofill at 0x45, yet it is declared after
   * androidx_compose_ui_autofill at 0x46. Everywhere else in the class, each value is larger than
   * the one declared before it. This field is the one place where that does not hold.
   */
  public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 0x7f120044;

  /**
   * This holds 0x47 and restores the ascending order. From here on, each value is above 0x46, the
   * largest of the three androidx_ values above.
   */
  public static int androidx_startup = 0x7f120047;

  public static int apartment_number_format_error = 0x7f120048;

  public static int apartment_number_min_error = 0x7f120049;

  public static int apartment_picker_floor_format = 0x7f12004a;

  /**
   * The six numbered apartment_picker_info_ fields hold consecutive values, so for n from 1 to 6
   * the value is 0x7f12004a plus n. For example, info_1 is 0x4b, info_3 is 0x4d and info_6 is
   * 0x50. No info_0 or info_7 is declared. Applying the same formula to 0 and 7 gives 0x4a and
   * 0x51, which belong to apartment_picker_floor_format and apartment_picker_info_no_input_button.
   */
  public static int apartment_picker_info_1 = 0x7f12004b;

  public static int apartment_picker_info_2 = 0x7f12004c;

  public static int apartment_picker_info_3 = 0x7f12004d;

  public static int apartment_picker_info_4 = 0x7f12004e;

  public static int apartment_picker_info_5 = 0x7f12004f;

  public static int apartment_picker_info_6 = 0x7f120050;

  public static int apartment_picker_info_no_input_button = 0x7f120051;

  public static int apartment_picker_info_title = 0x7f120052;

  public static int apartment_picker_title = 0x7f120053;

  /**
   * This holds 0x54, and app_terms_link below holds 0x56, so 0x55 is skipped. The two are
   * neighbours in the file but not in value.
   */
  public static int app_name = 0x7f120054;

  public static int app_terms_link = 0x7f120056;

  public static int appbar_scrolling_view_behavior = 0x7f120057;

  public static int arrende_fee = 0x7f120058;

  public static int articles_label_sponsored = 0x7f120059;

  public static int articles_title = 0x7f12005a;

  public static int asking_price = 0x7f12005b;

  /**
   * This opens the association run, which climbs one value at a time from 0x5c here to 0x9e on
   * association_upgrade_association, with no holes: 67 fields over 67 values. Within the run,
   * subtracting 0x7f12005c from a value gives its position counted from zero. For example,
   * association_annual_report holds 0x7f120060, which gives position 4.
   */
  public static int association = 0x7f12005c;

  public static int association_ad_tag = 0x7f12005d;

  public static int association_allabrf_plus = 0x7f12005e;

  public static int association_annual_fee = 0x7f12005f;

  public static int association_annual_report = 0x7f120060;

  public static int association_annual_report_document = 0x7f120061;

  public static int association_board_product_body = 0x7f120062;

  public static int association_board_product_title = 0x7f120063;

  public static int association_button_buy = 0x7f120064;

  public static int association_buy_report_body = 0x7f120065;

  public static int association_buy_report_title = 0x7f120066;

  public static int association_debt_level = 0x7f120067;

  public static int association_download_report = 0x7f120068;

  public static int association_economy_body = 0x7f120069;

  public static int association_economy_title = 0x7f12006a;

  public static int association_empty_card_body = 0x7f12006b;

  public static int association_empty_card_title = 0x7f12006c;

  public static int association_footer_data_format = 0x7f12006d;

  public static int association_footer_empty = 0x7f12006e;

  public static int association_heading_collaboration_with_allabrf = 0x7f12006f;

  public static int association_heading_title = 0x7f120070;

  public static int association_more_info_about_allabrf = 0x7f120071;

  public static int association_not_available_body = 0x7f120072;

  public static int association_not_available_title = 0x7f120073;

  public static int association_not_owns_the_land_bottom_sheet_body = 0x7f120074;

  public static int association_number_of_apartments = 0x7f120075;

  public static int association_ownership_status_bottom_sheet_title = 0x7f120076;

  public static int association_ownership_status_description_bottom_sheet_body = 0x7f120077;

  public static int association_owns_the_land = 0x7f120078;

  public static int association_owns_the_land_bottom_sheet_body = 0x7f120079;

  public static int association_plus_description_bottom_sheet_title = 0x7f12007a;

  public static int association_plus_rating_bottom_sheet_title = 0x7f12007b;

  public static int association_plus_rating_description_bottom_sheet_body = 0x7f12007c;

  public static int association_plus_rating_more_info_bottom_sheet = 0x7f12007d;

  public static int association_plus_tag_description_bottom_sheet_body = 0x7f12007e;

  public static int association_rating_and_economy_bottom_sheet_description = 0x7f12007f;

  public static int association_rating_and_economy_bottom_sheet_title = 0x7f120080;

  public static int association_registration_year = 0x7f120081;

  public static int association_report_contact_details_body_bottom_sheet = 0x7f120082;

  public static int association_report_contact_details_title_bottom_sheet = 0x7f120083;

  public static int association_report_email_message = 0x7f120084;

  public static int association_report_email_subject = 0x7f120085;

  public static int association_report_error = 0x7f120086;

  public static int association_report_error_bottom_sheet_body = 0x7f120087;

  public static int association_report_error_bottom_sheet_title = 0x7f120088;

  public static int association_report_error_description_bottom_sheet = 0x7f120089;

  public static int association_report_error_support_email = 0x7f12008a;

  public static int association_report_explanation_when_available = 0x7f12008b;

  public static int association_report_explanation_when_not_available = 0x7f12008c;

  /**
   * The association_status_ fields run from 0x8d here to 0x9b without holes. Among the pure_
   * variants, there are _short forms for true, false and unknown (0x9a, 0x97, 0x9b). There are
   * _bottom_sheet forms only for false and true (0x96, 0x99). So code choosing by those three
   * states finds no bottom-sheet field for unknown.
   */
  public static int association_status = 0x7f12008d;

  public static int association_status_info_bottom_sheet_body = 0x7f12008e;

  public static int association_status_info_bottom_sheet_description = 0x7f12008f;

  public static int association_status_info_bottom_sheet_is_not_pure_body = 0x7f120090;

  public static int association_status_info_bottom_sheet_is_not_pure_title = 0x7f120091;

  public static int association_status_info_bottom_sheet_is_pure_body = 0x7f120092;

  public static int association_status_info_bottom_sheet_is_pure_title = 0x7f120093;

  public static int association_status_info_bottom_sheet_title = 0x7f120094;

  public static int association_status_pure_false = 0x7f120095;

  public static int association_status_pure_false_bottom_sheet = 0x7f120096;

  public static int association_status_pure_false_short = 0x7f120097;

  public static int association_status_pure_true = 0x7f120098;

  public static int association_status_pure_true_bottom_sheet = 0x7f120099;

  public static int association_status_pure_true_short = 0x7f12009a;

  public static int association_status_pure_unknown_short = 0x7f12009b;

  public static int association_subheading_about = 0x7f12009c;

  public static int association_subheading_economy = 0x7f12009d;

  /**
   * This closes the association run at 0x9e. The next field, bank_logo_content_desc, holds 0xa0,
   * so no field in this class holds 0x9f.
   */
  public static int association_upgrade_association = 0x7f12009e;

  public static int bank_logo_content_desc = 0x7f1200a0;

  public static int bank_premium_placement_button_text = 0x7f1200a1;

  public static int bank_premium_placement_description = 0x7f1200a2;

  public static int bank_premium_placement_headline = 0x7f1200a3;

  /**
   * This holds 0xa5. The bank_ fields above end at 0xa3, so 0xa4 is skipped. The nine bidding_
   * fields then take 0xa5 to 0xad in order, with no holes.
   */
  public static int bidding_card_body_ongoing_verified_bidding = 0x7f1200a5;

  public static int bidding_card_body_verified_bidding_but_not_ongoing_bidding = 0x7f1200a6;

  public static int bidding_card_dialog_body_unknown_provider = 0x7f1200a7;

  public static int bidding_card_dialog_button_link = 0x7f1200a8;

  public static int bidding_card_dialog_button_text = 0x7f1200a9;

  public static int bidding_card_dialog_title = 0x7f1200aa;

  public static int bidding_card_dialog_tryggabud = 0x7f1200ab;

  public static int bidding_card_information_button = 0x7f1200ac;

  public static int bidding_ongoing_read_more = 0x7f1200ad;

  /**
   * bottom_sheet_behavior and the bottomsheet_ fields below are separate names with separate
   * values. The underscore form comes first, at 0xae, because '_' is 0x5f in ASCII and sorts
   * before 's' at 0x73. Here that matches both the declaration order and the numeric order.
   */
  public static int bottom_sheet_behavior = 0x7f1200ae;

  public static int bottomsheet_action_collapse = 0x7f1200af;

  public static int bottomsheet_action_collapse_description = 0x7f1200b0;

  public static int bottomsheet_action_expand = 0x7f1200b1;

  public static int bottomsheet_action_expand_description = 0x7f1200b2;

  public static int bottomsheet_action_expand_halfway = 0x7f1200b3;

  public static int bottomsheet_action_half_expand_description = 0x7f1200b4;

  public static int bottomsheet_drag_handle_content_description = 0x7f1200b5;

  /**
   * The three bottomsheet_state_ fields hold 0xb6, 0xb7 and 0xb8, in the order collapsed,
   * expanded, half_expanded. That is the spelling order of the suffixes: 'c' before 'e' before
   * 'h'. Any other ordering of these states would have to be defined outside these numbers.
   */
  public static int bottomsheet_state_collapsed = 0x7f1200b6;

  public static int bottomsheet_state_expanded = 0x7f1200b7;

  public static int bottomsheet_state_half_expanded = 0x7f1200b8;

  public static int brf_detail_annual_fee_subtitle = 0x7f1200b9;

  public static int brf_detail_debt_subtitle = 0x7f1200ba;

  public static int brf_detail_listings_subtitle = 0x7f1200bb;

  public static int brf_detail_listings_title = 0x7f1200bc;

  public static int brf_detail_sold_title = 0x7f1200bd;

  public static int brf_detail_summary_apartments = 0x7f1200be;

  public static int brf_detail_summary_apartments_owns_property = 0x7f1200bf;

  public static int brf_detail_summary_apartments_tenure = 0x7f1200c0;

  public static int brf_detail_summary_location = 0x7f1200c1;

  public static int brf_detail_summary_registration = 0x7f1200c2;

  public static int brf_detail_title = 0x7f1200c3;

  public static int brf_detail_top_brokers_subtitle = 0x7f1200c4;

  public static int brf_detail_top_brokers_title = 0x7f1200c5;

  public static int brf_section_more_link = 0x7f1200c6;

  /**
   * This opens the broker_ run, which is unbroken from 0xc7 here to 0x13e on
   * broker_upcoming_section_title: 120 fields over 120 values. Partway through it crosses 0x100,
   * so offsets no longer fit in one hex byte. The arithmetic does not change, because the low 16
   * bits simply carry from 0xff to 0x100.
   */
  public static int broker_about_me = 0x7f1200c7;

  public static int broker_agency_broker_list_header = 0x7f1200c8;

  public static int broker_agency_brokers_header = 0x7f1200c9;

  public static int broker_agency_contact_confirmation_email_suffix = 0x7f1200ca;

  public static int broker_agency_contact_sheet_title = 0x7f1200cb;

  public static int broker_agency_contact_verify_email_suffix = 0x7f1200cc;

  public static int broker_agency_for_sale_section_empty = 0x7f1200cd;

  public static int broker_agency_for_sale_section_title = 0x7f1200ce;

  public static int broker_agency_link_to_website = 0x7f1200cf;

  public static int broker_agency_logo_content_desc = 0x7f1200d0;

  public static int broker_agency_show_all_for_sale_title = 0x7f1200d1;

  public static int broker_agency_show_all_sold_title = 0x7f1200d2;

  public static int broker_agency_show_all_upcoming_title = 0x7f1200d3;

  public static int broker_agency_sold_section_empty = 0x7f1200d4;

  public static int broker_agency_sold_section_title = 0x7f1200d5;

  public static int broker_agency_statistics_header_title = 0x7f1200d6;

  public static int broker_agency_upcoming_section_empty = 0x7f1200d7;

  public static int broker_agency_upcoming_section_title = 0x7f1200d8;

  public static int broker_award = 0x7f1200d9;

  public static int broker_contact = 0x7f1200da;

  public static int broker_contact_agency_form_agreement = 0x7f1200db;

  public static int broker_contact_agency_form_sheet_title = 0x7f1200dc;

  public static int broker_contact_call = 0x7f1200dd;

  public static int broker_contact_confirmation_email_preffix = 0x7f1200de;

  public static int broker_contact_confirmation_email_suffix = 0x7f1200df;

  public static int broker_contact_confirmation_title = 0x7f1200e0;

  public static int broker_contact_email = 0x7f1200e1;

  public static int broker_contact_form = 0x7f1200e2;

  public static int broker_contact_form_adress_error = 0x7f1200e3;

  public static int broker_contact_form_agreement = 0x7f1200e4;

  public static int broker_contact_form_agreement_confirmation = 0x7f1200e5;

  public static int broker_contact_form_agreement_error = 0x7f1200e6;

  public static int broker_contact_form_agreement_link_between = 0x7f1200e7;

  public static int broker_contact_form_agreement_link_text = 0x7f1200e8;

  public static int broker_contact_form_agreement_link_text_2 = 0x7f1200e9;

  public static int broker_contact_form_choose_contact = 0x7f1200ea;

  public static int broker_contact_form_contact_phone = 0x7f1200eb;

  public static int broker_contact_form_email = 0x7f1200ec;

  public static int broker_contact_form_error = 0x7f1200ed;

  public static int broker_contact_form_firstname = 0x7f1200ee;

  public static int broker_contact_form_lastname = 0x7f1200ef;

  public static int broker_contact_form_lastname_error = 0x7f1200f0;

  public static int broker_contact_form_loan_not_provided = 0x7f1200f1;

  public static int broker_contact_form_loan_title = 0x7f1200f2;

  public static int broker_contact_form_message = 0x7f1200f3;

  public static int broker_contact_form_message_disclaimer = 0x7f1200f4;

  public static int broker_contact_form_message_error = 0x7f1200f5;

  public static int broker_contact_form_name_error = 0x7f1200f6;

  public static int broker_contact_form_phone = 0x7f1200f7;

  public static int broker_contact_form_phone_required = 0x7f1200f8;

  public static int broker_contact_form_phone_required_error = 0x7f1200f9;

  public static int broker_contact_form_preferred_contact_email = 0x7f1200fa;

  public static int broker_contact_form_questions_about = 0x7f1200fb;

  public static int broker_contact_form_save_phone = 0x7f1200fc;

  public static int broker_contact_form_send = 0x7f1200fd;

  public static int broker_contact_form_sheet_title = 0x7f1200fe;

  public static int broker_contact_form_street_hint = 0x7f1200ff;

  /**
   * This is 0x7f120100, offset 256 and decimal 2131886336, directly after
   * broker_contact_form_street_hint at 0x7f1200ff. The carry changes only the low 16 bits. The
   * leading 0x7f12 stays the same across the whole class.
   */
  public static int broker_contact_form_street_number = 0x7f120100;

  public static int broker_contact_form_streetnumber_error = 0x7f120101;

  public static int broker_contact_image_gallery_promotion_call_to_action = 0x7f120102;

  public static int broker_contact_image_gallery_promotion_title = 0x7f120103;

  public static int broker_contact_sheet_buy_contact = 0x7f120104;

  public static int broker_contact_sheet_general = 0x7f120105;

  public static int broker_contact_sheet_sell_contact = 0x7f120106;

  public static int broker_contact_sheet_title = 0x7f120107;

  public static int broker_contact_sms = 0x7f120108;

  public static int broker_contact_user_info = 0x7f120109;

  public static int broker_contact_user_info_change = 0x7f12010a;

  public static int broker_contact_verify_email_preffix = 0x7f12010b;

  public static int broker_contact_verify_email_suffix = 0x7f12010c;

  public static int broker_contact_verify_title = 0x7f12010d;

  public static int broker_email_subject_format = 0x7f12010e;

  public static int broker_for_sale_section_empty = 0x7f12010f;

  public static int broker_for_sale_section_title = 0x7f120110;

  public static int broker_heading_listings = 0x7f120111;

  public static int broker_highlight_subtitle_suffix = 0x7f120112;

  public static int broker_highlight_title = 0x7f120113;

  public static int broker_image_content_description = 0x7f120114;

  public static int broker_presentation_empty = 0x7f120115;

  public static int broker_read_whole_description = 0x7f120116;

  public static int broker_search_active_sale_thumbnail = 0x7f120117;

  public static int broker_search_active_sales = 0x7f120118;

  public static int broker_search_agency_sold_total = 0x7f120119;

  public static int broker_search_description_format = 0x7f12011a;

  public static int broker_search_empty_description_prefix = 0x7f12011b;

  public static int broker_search_empty_description_suffix = 0x7f12011c;

  public static int broker_search_entry_subtitle = 0x7f12011d;

  public static int broker_search_entry_title = 0x7f12011e;

  public static int broker_search_info_sheet_body_agency_format = 0x7f12011f;

  public static int broker_search_info_sheet_body_broker_format = 0x7f120120;

  public static int broker_search_info_sheet_body_highlight_sold_by_agency = 0x7f120121;

  public static int broker_search_info_sheet_body_highlight_sold_in_area = 0x7f120122;

  public static int broker_search_info_sheet_body_highlight_sold_total = 0x7f120123;

  public static int broker_search_info_sheet_title = 0x7f120124;

  public static int broker_search_number_of_agents = 0x7f120125;

  public static int broker_search_sold_in_area = 0x7f120126;

  public static int broker_search_sold_total = 0x7f120127;

  public static int broker_search_tab_broker_agencies = 0x7f120128;

  public static int broker_search_tab_brokers = 0x7f120129;

  public static int broker_show_all_for_sale_title = 0x7f12012a;

  public static int broker_show_all_sold_title = 0x7f12012b;

  public static int broker_show_all_upcoming_title = 0x7f12012c;

  public static int broker_sms_body_format = 0x7f12012d;

  public static int broker_sold_section_disclaimer = 0x7f12012e;

  public static int broker_sold_section_empty = 0x7f12012f;

  public static int broker_sold_section_title = 0x7f120130;

  public static int broker_statistics_error_message = 0x7f120131;

  public static int broker_statistics_header_title = 0x7f120132;

  public static int broker_statistics_info_sheet_agency_body = 0x7f120133;

  public static int broker_statistics_info_sheet_broker_body = 0x7f120134;

  public static int broker_statistics_info_sheet_title = 0x7f120135;

  public static int broker_statistics_median_price_subtitle = 0x7f120136;

  public static int broker_statistics_median_time_subtitle = 0x7f120137;

  public static int broker_statistics_no_data = 0x7f120138;

  /**
   * The part1 and part2 fields hold the adjacent values 0x139 and 0x13a. They are two independent
   * ints, and nothing in this class joins them, so each must be read by its own name.
   */
  public static int broker_statistics_no_sales_message_part1 = 0x7f120139;

  public static int broker_statistics_no_sales_message_part2 = 0x7f12013a;

  public static int broker_statistics_sales_subtitle = 0x7f12013b;

  public static int broker_tip_text = 0x7f12013c;

  public static int broker_upcoming_section_empty = 0x7f12013d;

  /**
   * This closes the broker_ run at 0x13e. button_submit follows at 0x13f and
   * calendar_app_not_found at 0x140, so the one-step climb continues past the end of the prefix
   * group.
   */
  public static int broker_upcoming_section_title = 0x7f12013e;

  public static int button_submit = 0x7f12013f;

  public static int calendar_app_not_found = 0x7f120140;

  /**
   * The seven call_notification_ fields occupy 0x141 to 0x147 with no holes, in the spelling order
   * of their suffixes. For example, answer_action comes before answer_video_action because, after
   * the shared 'answer_', 'a' sorts before 'v'.
   */
  public static int call_notification_answer_action = 0x7f120141;

  public static int call_notification_answer_video_action = 0x7f120142;

  public static int call_notification_decline_action = 0x7f120143;

  public static int call_notification_hang_up_action = 0x7f120144;

  public static int call_notification_incoming_text = 0x7f120145;

  public static int call_notification_ongoing_text = 0x7f120146;

  public static int call_notification_screening_text = 0x7f120147;

  public static int captcha_loading_failed = 0x7f120148;

  public static int card_notifications_action = 0x7f120149;

  public static int card_notifications_body = 0x7f12014a;

  public static int card_notifications_title = 0x7f12014b;

  /**
   * character_counter_content_description at 0x14c, the overflowed variant at 0x14d and the
   * pattern at 0x14e are three independent values. Code that needs the overflowed variant should
   * read that field by name. Adding one to this value only happens to reach it, because the
   * neighbouring names sort that way.
   */
  public static int character_counter_content_description = 0x7f12014c;

  public static int character_counter_overflowed_content_description = 0x7f12014d;

  public static int character_counter_pattern = 0x7f12014e;

  public static int city_title = 0x7f12014f;

  public static int clear_text_end_icon_content_description = 0x7f120150;

  public static int close_drawer = 0x7f120151;

  public static int close_sheet = 0x7f120152;

  /**
   * This holds 0x153. The common_ group below starts at 0x156, so 0x154 and 0x155 are skipped
   * between this field and common_cancel.
   */
  public static int coastline = 0x7f120153;

  /**
   * This opens the common_ run, which is unbroken from 0x156 to 0x184 on common_yes: 47 fields
   * over 47 values. As an example of position arithmetic, common_retry at 0x17a is 0x17a − 0x156 =
   * 36 places after this field.
   */
  public static int common_cancel = 0x7f120156;

  public static int common_clear = 0x7f120157;

  public static int common_close = 0x7f120158;

  public static int common_confirm = 0x7f120159;

  public static int common_decline = 0x7f12015a;

  public static int common_delete = 0x7f12015b;

  public static int common_error_title = 0x7f12015c;

  public static int common_go_back = 0x7f12015d;

  public static int common_google_play_services_enable_button = 0x7f12015e;

  public static int common_google_play_services_enable_text = 0x7f12015f;

  public static int common_google_play_services_enable_title = 0x7f120160;

  public static int common_google_play_services_install_button = 0x7f120161;

  public static int common_google_play_services_install_text = 0x7f120162;

  public static int common_google_play_services_install_title = 0x7f120163;

  public static int common_google_play_services_notification_channel_name = 0x7f120164;

  public static int common_google_play_services_notification_ticker = 0x7f120165;

  public static int common_google_play_services_unknown_issue = 0x7f120166;

  public static int common_google_play_services_unsupported_text = 0x7f120167;

  public static int common_google_play_services_update_button = 0x7f120168;

  public static int common_google_play_services_update_text = 0x7f120169;

  public static int common_google_play_services_update_title = 0x7f12016a;

  public static int common_google_play_services_updating_text = 0x7f12016b;

  public static int common_google_play_services_wear_update_text = 0x7f12016c;

  public static int common_hide = 0x7f12016d;

  public static int common_input_adress = 0x7f12016e;

  public static int common_input_phone = 0x7f12016f;

  public static int common_input_streetnumber = 0x7f120170;

  public static int common_loading_failed = 0x7f120171;

  public static int common_missing_data = 0x7f120172;

  public static int common_missing_price = 0x7f120173;

  public static int common_network_error = 0x7f120174;

  public static int common_no = 0x7f120175;

  /**
   * This holds 0x176, while the field named ok further down holds 0x521. They are different ints,
   * so comparing a stored value against one of them never matches the other.
   */
  public static int common_okey = 0x7f120176;

  public static int common_open_on_phone = 0x7f120177;

  public static int common_price_on_request = 0x7f120178;

  public static int common_removed_before_openhouse = 0x7f120179;

  public static int common_retry = 0x7f12017a;

  public static int common_save = 0x7f12017b;

  public static int common_search = 0x7f12017c;

  public static int common_share = 0x7f12017d;

  public static int common_show = 0x7f12017e;

  public static int common_show_all = 0x7f12017f;

  public static int common_signin_button_text = 0x7f120180;

  public static int common_signin_button_text_long = 0x7f120181;

  public static int common_sort_by = 0x7f120182;

  public static int common_unknown = 0x7f120183;

  public static int common_yes = 0x7f120184;

  public static int confirm_device_credential_password = 0x7f120185;

  /**
   * This holds 0x186, and contact_broker below holds 0x188, so no field holds 0x187.
   */
  public static int construction_year_value_format = 0x7f120186;

  public static int contact_broker = 0x7f120188;

  public static int contact_broker_section_headline = 0x7f120189;

  public static int contact_form_login_body = 0x7f12018a;

  public static int contact_form_login_cta = 0x7f12018b;

  public static int continue_with_google = 0x7f12018c;

  /**
   * This holds 0x18f, after the field declared just above at 0x18c, so 0x18d and 0x18e are
   * skipped.
   */
  public static int copy_toast_msg = 0x7f12018f;

  public static int could_not_open_google_maps = 0x7f120190;

  public static int could_not_open_google_play_app = 0x7f120191;

  public static int countdown_sale_started_content_description = 0x7f120192;

  public static int countdown_time_remaining_content_description = 0x7f120193;

  public static int country_title = 0x7f120194;

  public static int custom_drawn_area_limit = 0x7f120195;

  public static int customer_service_link = 0x7f120196;

  public static int daily_summary = 0x7f120197;

  public static int darkmode_follow_system = 0x7f120198;

  public static int darkmode_off = 0x7f120199;

  public static int darkmode_on = 0x7f12019a;

  /**
   * days_abbreviation and days_minimal_abbreviation hold 0x19b and 0x19c. The same pairing recurs
   * for hours (0x263, 0x264), minutes (0x3bb, 0x3bc) and seconds (0x612, 0x613). In each of the
   * four pairs, the minimal form is exactly one above the plain form, because 'abbreviation' sorts
   * before 'minimal_abbreviation' ('a' before 'm').
   */
  public static int days_abbreviation = 0x7f12019b;

  public static int days_minimal_abbreviation = 0x7f12019c;

  public static int days_on_torlenor_value_format = 0x7f12019d;

  public static int debug = 0x7f12019e;

  public static int debug_settings = 0x7f12019f;

  /**
   * default_error_message at 0x1a0 and default_error_msg at 0x1a1 are two separate fields.
   * Assigning to one leaves the other untouched. Code that compares a stored value must test each
   * one on its own.
   */
  public static int default_error_message = 0x7f1201a0;

  public static int default_error_msg = 0x7f1201a1;

  /**
   * This holds 0x1a5, while the field before it holds 0x1a1, so no field holds 0x1a2, 0x1a3 or
   * 0x1a4.
   */
  public static int default_popup_window_title = 0x7f1201a5;

  public static int delete_account_button = 0x7f1201a6;

  public static int delete_account_dialog_body_link_text = 0x7f1201a7;

  public static int delete_account_dialog_body_prefix = 0x7f1201a8;

  public static int delete_account_dialog_title = 0x7f1201a9;

  public static int demand_interest_badge_label = 0x7f1201aa;

  public static int demand_interest_description = 0x7f1201ab;

  public static int demand_interest_detail_broker_prompt = 0x7f1201ac;

  public static int demand_interest_detail_buyers_explanation = 0x7f1201ad;

  public static int demand_interest_detail_disclaimer = 0x7f1201ae;

  public static int demand_interest_detail_methodology_title = 0x7f1201af;

  public static int demand_interest_detail_price_development_explanation = 0x7f1201b0;

  public static int demand_interest_detail_selling_time_explanation = 0x7f1201b1;

  public static int demand_interest_stat_buyers_subtitle = 0x7f1201b2;

  public static int demand_interest_stat_price_development_subtitle = 0x7f1201b3;

  public static int demand_interest_stat_selling_time_subtitle = 0x7f1201b4;

  public static int demand_interest_title = 0x7f1201b5;

  public static int dest_title = 0x7f1201b6;

  public static int dialog_confirm_remove_collaborator_title = 0x7f1201b7;

  public static int dialog_confirm_revoking_invitation_body = 0x7f1201b8;

  public static int dialog_confirm_revoking_invitation_title = 0x7f1201b9;

  public static int display_settings = 0x7f1201ba;

  public static int district_title = 0x7f1201bb;

  public static int draw = 0x7f1201bc;

  public static int dropdown_menu = 0x7f1201bd;

  public static int edit_search = 0x7f1201be;

  public static int empty_saved_searches = 0x7f1201bf;

  public static int empty_saved_searches_empty_hint_body = 0x7f1201c0;

  public static int empty_saved_searches_hint_body = 0x7f1201c1;

  public static int empty_saved_searches_hint_title = 0x7f1201c2;

  public static int enable_notification_desc = 0x7f1201c3;

  public static int enable_notifications = 0x7f1201c4;

  /**
   * This holds 0x1c6, after enable_notifications at 0x1c4, so 0x1c5 is skipped. The error_ fields
   * that follow run without further holes up to error_title_invalid_invitation_code at 0x1f6: 49
   * fields over 49 values.
   */
  public static int error_a11y_label = 0x7f1201c6;

  public static int error_common_message = 0x7f1201c7;

  public static int error_could_not_share = 0x7f1201c8;

  public static int error_could_not_start_call_intent = 0x7f1201c9;

  public static int error_could_not_start_email_intent = 0x7f1201ca;

  public static int error_could_not_start_sms_intent = 0x7f1201cb;

  public static int error_could_not_update_results = 0x7f1201cc;

  public static int error_icon_content_description = 0x7f1201cd;

  /**
   * The error_message_ fields run from 0x1ce here to 0x1f1. Their names group many cases under one
   * prefix, but the values carry no grouping of their own. Nothing in the number tells a
   * login_required_ entry apart from a sharing_ entry; only the name does.
   */
  public static int error_message_collection_gone_body = 0x7f1201ce;

  public static int error_message_collection_gone_title = 0x7f1201cf;

  public static int error_message_collection_limit_reached = 0x7f1201d0;

  public static int error_message_collection_loading_failed_title = 0x7f1201d1;

  public static int error_message_collection_rename_failed_title = 0x7f1201d2;

  public static int error_message_collection_rename_unauthorized_body = 0x7f1201d3;

  public static int error_message_collection_rename_unauthorized_title = 0x7f1201d4;

  public static int error_message_collection_revoke_invitation_failed_title = 0x7f1201d5;

  public static int error_message_collection_revoke_invitation_unauthorized_body = 0x7f1201d6;

  public static int error_message_collection_revoke_invitation_unauthorized_title = 0x7f1201d7;

  public static int error_message_deleting_collaborator_failed_title = 0x7f1201d8;

  public static int error_message_deleting_collaborator_unauthorized_body = 0x7f1201d9;

  public static int error_message_deleting_collaborator_unauthorized_title = 0x7f1201da;

  public static int error_message_deleting_collection_failed = 0x7f1201db;

  public static int error_message_deleting_collection_unauthorized = 0x7f1201dc;

  public static int error_message_generic_failure_body = 0x7f1201dd;

  public static int error_message_invalid_invitation_code = 0x7f1201de;

  public static int error_message_invitation_unknown = 0x7f1201df;

  public static int error_message_invitation_unknown_retry = 0x7f1201e0;

  public static int error_message_leave_collection_failed = 0x7f1201e1;

  public static int error_message_login_required_to_create_collection = 0x7f1201e2;

  public static int error_message_login_required_to_delete_collection = 0x7f1201e3;

  public static int error_message_login_required_to_join_collection = 0x7f1201e4;

  public static int error_message_login_required_to_leave_collection = 0x7f1201e5;

  public static int error_message_login_required_to_remove_collaborator = 0x7f1201e6;

  public static int error_message_login_required_to_revoke_invitation_link = 0x7f1201e7;

  public static int error_message_login_required_to_save_to_collection = 0x7f1201e8;

  public static int error_message_login_required_to_share_collection = 0x7f1201e9;

  public static int error_message_login_required_to_view_collection = 0x7f1201ea;

  public static int error_message_removing_collaborator_failed_collection_not_found = 0x7f1201eb;

  public static int error_message_sharing_failed_collection_not_found = 0x7f1201ec;

  public static int error_message_sharing_failed_title = 0x7f1201ed;

  public static int error_message_sharing_unauthorized = 0x7f1201ee;

  public static int error_message_sharing_unauthorized_banner_body = 0x7f1201ef;

  public static int error_message_sharing_unauthorized_banner_title = 0x7f1201f0;

  public static int error_message_updating_collection_name_failed = 0x7f1201f1;

  public static int error_open_link = 0x7f1201f2;

  public static int error_paging_message = 0x7f1201f3;

  public static int error_saved_search_title = 0x7f1201f4;

  public static int error_title_collection_limit_reached = 0x7f1201f5;

  public static int error_title_invalid_invitation_code = 0x7f1201f6;

  /**
   * This holds 0x1f8, so 0x1f7 is skipped right after the error_ run.
   */
  public static int expand_valuation_content_description = 0x7f1201f8;

  public static int explore_hub_onboarding_card_body = 0x7f1201f9;

  public static int explore_hub_onboarding_card_title = 0x7f1201fa;

  public static int exposed_dropdown_menu_content_description = 0x7f1201fb;

  public static int fab_transformation_scrim_behavior = 0x7f1201fc;

  public static int fab_transformation_sheet_behavior = 0x7f1201fd;

  public static int fallback_menu_item_copy_link = 0x7f1201fe;

  public static int fallback_menu_item_open_in_browser = 0x7f1201ff;

  /**
   * This falls on 0x7f120200, offset 512 and decimal 2131886592. It is the second time the low
   * bits reach a multiple of 256.
   */
  public static int fallback_menu_item_share_link = 0x7f120200;

  public static int fcm_fallback_notification_channel_label = 0x7f120201;

  public static int fee = 0x7f120202;

  public static int fee_option_format = 0x7f120203;

  public static int fee_short = 0x7f120204;

  public static int feedback_appreciate_message = 0x7f120205;

  /**
   * This holds 0x207, after feedback_appreciate_message at 0x205, so 0x206 is skipped. The filter_
   * fields then run from here to 0x225 with no further holes: 31 fields over 31 values.
   */
  public static int filter_amenities_section_title = 0x7f120207;

  public static int filter_balcony_show_only_label = 0x7f120208;

  public static int filter_coastline_distance_only_label = 0x7f120209;

  public static int filter_construction_year_label = 0x7f12020a;

  public static int filter_days_on_torlenor = 0x7f12020b;

  public static int filter_days_on_torlenor_label = 0x7f12020c;

  public static int filter_elevator_show_only_label = 0x7f12020d;

  /**
   * The nine filter_expand_location_ fields get their values in the spelling order of their
   * suffixes, not in numeric order of the distance in the name. The values are: 0km 0x20e, 100km
   * 0x20f, 10km 0x210, 15km 0x211, 1km 0x212, 2km 0x213, 30km 0x214, 50km 0x215 and 5km 0x216. So
   * 100km has a lower value than 10km, because '0' (0x30) sorts before 'k' (0x6b) at the third
   * character. Sorting these fields by value does not give ascending distances.
   */
  public static int filter_expand_location_0km = 0x7f12020e;

  public static int filter_expand_location_100km = 0x7f12020f;

  public static int filter_expand_location_10km = 0x7f120210;

  public static int filter_expand_location_15km = 0x7f120211;

  public static int filter_expand_location_1km = 0x7f120212;

  public static int filter_expand_location_2km = 0x7f120213;

  public static int filter_expand_location_30km = 0x7f120214;

  public static int filter_expand_location_50km = 0x7f120215;

  public static int filter_expand_location_5km = 0x7f120216;

  public static int filter_expand_location_title = 0x7f120217;

  public static int filter_fee_label = 0x7f120218;

  public static int filter_floor_label = 0x7f120219;

  public static int filter_forclosure_only_label = 0x7f12021a;

  public static int filter_keywords_label = 0x7f12021b;

  public static int filter_new_construction_label = 0x7f12021c;

  public static int filter_ongoing_bidding_only_label = 0x7f12021d;

  public static int filter_owned_only_label = 0x7f12021e;

  public static int filter_plot_area_label = 0x7f12021f;

  public static int filter_price_label = 0x7f120220;

  public static int filter_show_only_section_title = 0x7f120221;

  public static int filter_show_removed_label = 0x7f120222;

  public static int filter_viewings_label = 0x7f120223;

  public static int filter_water_distance_all_label = 0x7f120224;

  public static int filter_water_distance_label = 0x7f120225;

  /**
   * The seven fingerprint_ fields fill 0x226 to 0x22c. floor, below, jumps to 0x22e, so no field
   * holds 0x22d.
   */
  public static int fingerprint_dialog_touch_sensor = 0x7f120226;

  public static int fingerprint_error_hw_not_available = 0x7f120227;

  public static int fingerprint_error_hw_not_present = 0x7f120228;

  public static int fingerprint_error_lockout = 0x7f120229;

  public static int fingerprint_error_no_fingerprints = 0x7f12022a;

  public static int fingerprint_error_user_canceled = 0x7f12022b;

  public static int fingerprint_not_recognized = 0x7f12022c;

  public static int floor = 0x7f12022e;

  /**
   * This opens the follow_home_ run, which is unbroken from 0x22f to 0x24d on
   * follow_home_row_house: 31 fields over 31 values.
   */
  public static int follow_home_apartment = 0x7f12022f;

  public static int follow_home_apartment_number = 0x7f120230;

  public static int follow_home_empty_body = 0x7f120231;

  public static int follow_home_empty_title = 0x7f120232;

  public static int follow_home_house = 0x7f120233;

  public static int follow_home_intent_curious = 0x7f120234;

  public static int follow_home_intent_interested_buyer = 0x7f120235;

  public static int follow_home_intent_my_home = 0x7f120236;

  public static int follow_home_intent_success_toast = 0x7f120237;

  public static int follow_home_intent_title = 0x7f120238;

  public static int follow_home_intent_validation_error = 0x7f120239;

  public static int follow_home_landing_page_info_body = 0x7f12023a;

  public static int follow_home_landing_page_info_title = 0x7f12023b;

  public static int follow_home_landing_page_sellerspage_info_body = 0x7f12023c;

  public static int follow_home_landing_page_sellerspage_info_title = 0x7f12023d;

  public static int follow_home_login_prompt = 0x7f12023e;

  public static int follow_home_preview_adding_home_error_body = 0x7f12023f;

  public static int follow_home_preview_empty_body = 0x7f120240;

  public static int follow_home_preview_empty_title = 0x7f120241;

  public static int follow_home_preview_error_message = 0x7f120242;

  public static int follow_home_preview_home_already_added_body = 0x7f120243;

  public static int follow_home_preview_home_already_added_title = 0x7f120244;

  public static int follow_home_preview_information_body = 0x7f120245;

  public static int follow_home_preview_information_title = 0x7f120246;

  public static int follow_home_preview_missing_body = 0x7f120247;

  public static int follow_home_preview_missing_title = 0x7f120248;

  public static int follow_home_preview_read_more_policy = 0x7f120249;

  public static int follow_home_preview_show_valuation = 0x7f12024a;

  public static int follow_home_preview_unsupported_body = 0x7f12024b;

  public static int follow_home_preview_unsupported_title = 0x7f12024c;

  public static int follow_home_row_house = 0x7f12024d;

  public static int follow_selling_price_phone_label = 0x7f12024e;

  /**
   * This holds 0x250, just past a skipped 0x24f. Two more holes follow in this stretch: 0x257 to
   * 0x259 before the field at 0x25a, then 0x25b and 0x25d on either side of hello at 0x25c.
   */
  public static int general_integrity_link = 0x7f120250;

  public static int generic_error_no_device_credential = 0x7f120251;

  public static int generic_error_no_keyguard = 0x7f120252;

  public static int generic_error_user_canceled = 0x7f120253;

  public static int go_to_settings = 0x7f120254;

  public static int good_evening = 0x7f120255;

  public static int good_morning = 0x7f120256;

  public static int google_login_error = 0x7f12025a;

  public static int hello = 0x7f12025c;

  public static int hemneterror_view_subtitle = 0x7f12025e;

  public static int hemneterror_view_title = 0x7f12025f;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f120260;

  public static int hide_new_construction = 0x7f120261;

  public static int hide_removed_before_showing = 0x7f120262;

  /**
   * hours_abbreviation and its minimal form hold 0x263 and 0x264, one apart. This is the same
   * pattern as the days_, minutes_ and seconds_ pairs.
   */
  public static int hours_abbreviation = 0x7f120263;

  public static int hours_minimal_abbreviation = 0x7f120264;

  public static int house_area = 0x7f120265;

  public static int housing_form = 0x7f120266;

  public static int hyphen = 0x7f120267;

  public static int icon_content_description = 0x7f120268;

  public static int image_missing = 0x7f120269;

  public static int in_progress = 0x7f12026a;

  public static int indeterminate = 0x7f12026b;

  public static int info_i = 0x7f12026c;

  public static int information_icon_content_description = 0x7f12026d;

  /**
   * The intent_explore_ fields run without holes from 0x26e to 0x282. After the last of them the
   * numbering jumps: item_view_role_description holds 0x289, so no field here holds any of the six
   * values 0x283 through 0x288.
   */
  public static int intent_explore_area_recent_searches = 0x7f12026e;

  public static int intent_explore_area_search_placeholder = 0x7f12026f;

  public static int intent_explore_area_subtitle = 0x7f120270;

  public static int intent_explore_area_title = 0x7f120271;

  public static int intent_explore_budget_maximum_label = 0x7f120272;

  public static int intent_explore_budget_title = 0x7f120273;

  public static int intent_explore_housing_type_title = 0x7f120274;

  public static int intent_explore_living_area_min_label = 0x7f120275;

  public static int intent_explore_living_area_title = 0x7f120276;

  public static int intent_explore_living_area_value_format = 0x7f120277;

  public static int intent_explore_nearby_green_areas = 0x7f120278;

  public static int intent_explore_nearby_grocery = 0x7f120279;

  public static int intent_explore_nearby_gym = 0x7f12027a;

  public static int intent_explore_nearby_healthcare = 0x7f12027b;

  public static int intent_explore_nearby_public_transport = 0x7f12027c;

  public static int intent_explore_nearby_restaurants = 0x7f12027d;

  public static int intent_explore_nearby_schools = 0x7f12027e;

  public static int intent_explore_nearby_title = 0x7f12027f;

  public static int intent_explore_property_tags_title = 0x7f120280;

  public static int intent_explore_rooms_subtitle = 0x7f120281;

  public static int intent_explore_rooms_title = 0x7f120282;

  public static int item_view_role_description = 0x7f120289;

  public static int join_collection_action_text = 0x7f12028a;

  public static int join_collection_description = 0x7f12028b;

  public static int join_collection_privacy_disclaimer = 0x7f12028c;

  public static int join_collection_shared_by = 0x7f12028d;

  public static int join_collection_title = 0x7f12028e;

  public static int keywords_example = 0x7f12028f;

  public static int keywords_hint = 0x7f120290;

  public static int krona = 0x7f120291;

  public static int label_area = 0x7f120292;

  public static int label_hide_text = 0x7f120293;

  public static int label_price = 0x7f120294;

  public static int label_rooms = 0x7f120295;

  public static int label_showing = 0x7f120296;

  public static int land_area = 0x7f120297;

  /**
   * land_area_format at 0x298 sits just before the land_area_option_ fields. Those hold 0x299 to
   * 0x2ac without holes, in the spelling order of their suffixes.
   */
  public static int land_area_format = 0x7f120298;

  /**
   * Value order here follows characters, not the sizes the suffixes spell out. 100 (0x299) comes
   * before 10ha (0x29a) because '0' sorts before 'h'. 10ha comes before 1_25k (0x29b) because '0'
   * (0x30) sorts before '_' (0x5f). 1_75k (0x29e) comes before 1ha (0x29f) and 1k (0x2a0) because
   * '_' sorts before 'h' and 'k'. Code that needs the options in size order must define that order
   * itself.
   */
  public static int land_area_option_100 = 0x7f120299;

  public static int land_area_option_10ha = 0x7f12029a;

  public static int land_area_option_1_25k = 0x7f12029b;

  public static int land_area_option_1_5ha = 0x7f12029c;

  public static int land_area_option_1_5k = 0x7f12029d;

  public static int land_area_option_1_75k = 0x7f12029e;

  public static int land_area_option_1ha = 0x7f12029f;

  public static int land_area_option_1k = 0x7f1202a0;

  public static int land_area_option_250 = 0x7f1202a1;

  public static int land_area_option_2_5k = 0x7f1202a2;

  public static int land_area_option_2ha = 0x7f1202a3;

  public static int land_area_option_2k = 0x7f1202a4;

  public static int land_area_option_3ha = 0x7f1202a5;

  public static int land_area_option_3k = 0x7f1202a6;

  public static int land_area_option_4k = 0x7f1202a7;

  public static int land_area_option_500 = 0x7f1202a8;

  public static int land_area_option_5ha = 0x7f1202a9;

  public static int land_area_option_5k = 0x7f1202aa;

  public static int land_area_option_750 = 0x7f1202ab;

  public static int land_area_option_7_5k = 0x7f1202ac;

  /**
   * This holds 0x2af, after land_area_option_7_5k at 0x2ac, so 0x2ad and 0x2ae are unused. Two
   * more short holes follow: 0x2b0 before less_than_one_minute at 0x2b1, and 0x2b2 to 0x2b4 before
   * the listing_collection_ run.
   */
  public static int lease_fee = 0x7f1202af;

  public static int less_than_one_minute = 0x7f1202b1;

  /**
   * This opens the listing_collection run at 0x2b5. It climbs without holes to
   * listing_collections_title at 0x2fb: 71 fields over 71 values. All names starting
   * listing_collection_ come before listing_collections_. After the shared letters, '_' (0x5f)
   * sorts before 's' (0x73).
   */
  public static int listing_collection_add_empty_state_item_subtitle = 0x7f1202b5;

  public static int listing_collection_add_empty_state_item_title = 0x7f1202b6;

  public static int listing_collection_add_failed_to_add_to_default_body = 0x7f1202b7;

  public static int listing_collection_add_failed_to_add_to_default_title = 0x7f1202b8;

  public static int listing_collection_add_failed_to_load_body = 0x7f1202b9;

  public static int listing_collection_add_failed_to_load_title = 0x7f1202ba;

  public static int listing_collection_add_title = 0x7f1202bb;

  public static int listing_collection_add_to_collection = 0x7f1202bc;

  public static int listing_collection_change_collection_name = 0x7f1202bd;

  public static int listing_collection_change_collection_name_save = 0x7f1202be;

  public static int listing_collection_collaborator_level_editor = 0x7f1202bf;

  public static int listing_collection_collaborator_level_owner = 0x7f1202c0;

  public static int listing_collection_create_name_error = 0x7f1202c1;

  public static int listing_collection_create_name_placeholder = 0x7f1202c2;

  public static int listing_collection_create_new_collection_bottom_sheet_create_button = 0x7f1202c3;

  public static int listing_collection_create_new_collection_bottom_sheet_title = 0x7f1202c4;

  public static int listing_collection_create_new_collection_name_label = 0x7f1202c5;

  /**
   * Two families of four fields share one suffix pattern. listing_collection_delete_dialog_ takes
   * 0x2c6 to 0x2c9, and listing_collection_delete_listing_dialog_ takes 0x2ca to 0x2cd. Each keeps
   * body, confirm, dismiss, title in that spelling order, so in both families a field's position
   * tells which suffix it has.
   */
  public static int listing_collection_delete_dialog_body = 0x7f1202c6;

  public static int listing_collection_delete_dialog_confirm = 0x7f1202c7;

  public static int listing_collection_delete_dialog_dismiss = 0x7f1202c8;

  public static int listing_collection_delete_dialog_title = 0x7f1202c9;

  public static int listing_collection_delete_listing_dialog_body = 0x7f1202ca;

  public static int listing_collection_delete_listing_dialog_confirm = 0x7f1202cb;

  public static int listing_collection_delete_listing_dialog_dismiss = 0x7f1202cc;

  public static int listing_collection_delete_listing_dialog_title = 0x7f1202cd;

  public static int listing_collection_edit_name_menu = 0x7f1202ce;

  public static int listing_collection_empty = 0x7f1202cf;

  public static int listing_collection_empty_body = 0x7f1202d0;

  public static int listing_collection_empty_button = 0x7f1202d1;

  public static int listing_collection_empty_title = 0x7f1202d2;

  public static int listing_collection_error_toast_collection_removed = 0x7f1202d3;

  public static int listing_collection_error_toast_could_not_save = 0x7f1202d4;

  public static int listing_collection_error_toast_generic_try_again = 0x7f1202d5;

  public static int listing_collection_error_toast_rename_collection_login_required = 0x7f1202d6;

  public static int listing_collection_leave_dialog_body = 0x7f1202d7;

  public static int listing_collection_leave_dialog_confirm = 0x7f1202d8;

  public static int listing_collection_leave_dialog_dismiss = 0x7f1202d9;

  public static int listing_collection_leave_dialog_title = 0x7f1202da;

  public static int listing_collection_leave_menu = 0x7f1202db;

  public static int listing_collection_menu = 0x7f1202dc;

  public static int listing_collection_new_collection_created_bottom_sheet_title = 0x7f1202dd;

  public static int listing_collection_new_collection_created_subtitle = 0x7f1202de;

  public static int listing_collection_new_collection_created_title = 0x7f1202df;

  public static int listing_collection_new_collection_error_generic_body = 0x7f1202e0;

  public static int listing_collection_new_collection_error_generic_try_again_body = 0x7f1202e1;

  public static int listing_collection_new_collection_error_listing_removed_body = 0x7f1202e2;

  public static int listing_collection_new_collection_error_listing_removed_title = 0x7f1202e3;

  public static int listing_collection_new_collection_guests_edit_access = 0x7f1202e4;

  public static int listing_collection_new_collection_share_collection = 0x7f1202e5;

  public static int listing_collection_new_collection_share_collection_with_more = 0x7f1202e6;

  public static int listing_collection_owner_naming = 0x7f1202e7;

  public static int listing_collection_paging_error = 0x7f1202e8;

  public static int listing_collection_participants = 0x7f1202e9;

  public static int listing_collection_private = 0x7f1202ea;

  public static int listing_collection_remove_collaborator_dialog_body = 0x7f1202eb;

  public static int listing_collection_remove_collaborator_dialog_confirm = 0x7f1202ec;

  public static int listing_collection_remove_collaborator_dialog_dismiss = 0x7f1202ed;

  public static int listing_collection_remove_collaborator_dialog_title = 0x7f1202ee;

  public static int listing_collection_remove_collection_success = 0x7f1202ef;

  public static int listing_collection_remove_menu = 0x7f1202f0;

  public static int listing_collection_remove_share_link = 0x7f1202f1;

  public static int listing_collection_save = 0x7f1202f2;

  public static int listing_collection_save_again = 0x7f1202f3;

  public static int listing_collection_saved = 0x7f1202f4;

  public static int listing_collection_saved_collections_create_new = 0x7f1202f5;

  public static int listing_collection_share_menu = 0x7f1202f6;

  public static int listing_collection_share_title = 0x7f1202f7;

  public static int listing_collection_shared = 0x7f1202f8;

  public static int listing_collection_shared_collection = 0x7f1202f9;

  public static int listing_collections_empty_state_title = 0x7f1202fa;

  public static int listing_collections_title = 0x7f1202fb;

  public static int listing_detail_contact_broker = 0x7f1202fc;

  public static int listing_detail_contact_broker_agency = 0x7f1202fd;

  public static int listing_detail_contact_developer = 0x7f1202fe;

  public static int listing_detail_contact_no_agency = 0x7f1202ff;

  /**
   * This is 0x7f120300, offset 768 and decimal 2131886848. The name mixes snake case with the
   * camel-case showMore, and only that exact spelling refers to this field.
   */
  public static int listing_detail_info_table_action_showMore = 0x7f120300;

  public static int listing_detail_info_table_sheet_title = 0x7f120301;

  public static int listing_detail_info_table_title = 0x7f120302;

  public static int listing_detail_price_on_request_info_action = 0x7f120303;

  public static int listing_detail_price_on_request_info_body = 0x7f120304;

  public static int listing_detail_price_on_request_info_title = 0x7f120305;

  public static int listing_detail_teaser_card_tag = 0x7f120306;

  public static int listing_detail_teaser_listings_subtitle = 0x7f120307;

  public static int listing_detail_teaser_listings_title = 0x7f120308;

  public static int listing_detail_upcoming_summary_sheet_body = 0x7f120309;

  public static int listing_detail_upcoming_summary_sheet_title = 0x7f12030a;

  public static int listing_detail_upcoming_tag = 0x7f12030b;

  /**
   * listing_teaser_banner_body at 0x30c and its _logged_in variant at 0x30d are neighbours,
   * because one name extends the other and a prefix sorts before any longer name built on it.
   * search_result_upcoming_teaser_card_body and its _logged_in form, at 0x605 and 0x606, follow
   * the same rule.
   */
  public static int listing_teaser_banner_body = 0x7f12030c;

  public static int listing_teaser_banner_body_logged_in = 0x7f12030d;

  public static int listing_teaser_banner_login_button = 0x7f12030e;

  public static int listing_teaser_image_overlay_login_prompt = 0x7f12030f;

  public static int live_notifications = 0x7f120310;

  public static int live_notifications_subtitle_excessive_search = 0x7f120311;

  /**
   * live_notifications_subtitle_filter at 0x312 and live_notifications_subtitle_filters at 0x313
   * differ only by a final s. They are still two independent fields, and the shorter name comes
   * first because it is a prefix of the longer one.
   */
  public static int live_notifications_subtitle_filter = 0x7f120312;

  public static int live_notifications_subtitle_filters = 0x7f120313;

  public static int live_notifications_subtitle_large_search = 0x7f120314;

  public static int live_notifications_title_disabled = 0x7f120315;

  public static int live_notifications_title_large_search = 0x7f120316;

  public static int load_more_saved_searches = 0x7f120317;

  public static int locale = 0x7f120318;

  public static int location_permission_required = 0x7f120319;

  public static int log_in_again_body = 0x7f12031a;

  public static int log_in_again_title = 0x7f12031b;

  public static int logged_out_nudge_body = 0x7f12031c;

  public static int logged_out_nudge_cta = 0x7f12031d;

  public static int logged_out_nudge_title = 0x7f12031e;

  public static int login_creating_user_error = 0x7f12031f;

  public static int login_invalid_credentials = 0x7f120320;

  public static int login_private_policy = 0x7f120321;

  public static int login_section_divider = 0x7f120322;

  public static int logout_error = 0x7f120323;

  /**
   * The m3_ fields take 0x324 to 0x336, and the m3c_ fields continue at 0x337 to 0x37d in one
   * unbroken climb. m3_ comes first because '_' (0x5f) sorts before 'c' (0x63) at the third
   * character.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f120324;

  public static int m3_loading_indicator_content_description = 0x7f120325;

  public static int m3_overflow_linear_layout_button_content_description = 0x7f120326;

  public static int m3_overflow_linear_layout_button_tooltip_text = 0x7f120327;

  public static int m3_ref_typeface_brand_medium = 0x7f120328;

  public static int m3_ref_typeface_brand_regular = 0x7f120329;

  public static int m3_ref_typeface_plain_medium = 0x7f12032a;

  public static int m3_ref_typeface_plain_regular = 0x7f12032b;

  public static int m3_sys_motion_easing_emphasized = 0x7f12032c;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f12032d;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f12032e;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f12032f;

  public static int m3_sys_motion_easing_legacy = 0x7f120330;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f120331;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f120332;

  public static int m3_sys_motion_easing_linear = 0x7f120333;

  public static int m3_sys_motion_easing_standard = 0x7f120334;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f120335;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f120336;

  public static int m3c_bottom_sheet_collapse_description = 0x7f120337;

  public static int m3c_bottom_sheet_dismiss_description = 0x7f120338;

  public static int m3c_bottom_sheet_drag_handle_description = 0x7f120339;

  public static int m3c_bottom_sheet_expand_description = 0x7f12033a;

  public static int m3c_bottom_sheet_pane_title = 0x7f12033b;

  public static int m3c_button_group_more_options = 0x7f12033c;

  public static int m3c_date_input_headline = 0x7f12033d;

  public static int m3c_date_input_headline_description = 0x7f12033e;

  public static int m3c_date_input_invalid_for_pattern = 0x7f12033f;

  public static int m3c_date_input_invalid_not_allowed = 0x7f120340;

  public static int m3c_date_input_invalid_year_range = 0x7f120341;

  public static int m3c_date_input_label = 0x7f120342;

  public static int m3c_date_input_no_input_description = 0x7f120343;

  public static int m3c_date_input_title = 0x7f120344;

  public static int m3c_date_picker_headline = 0x7f120345;

  public static int m3c_date_picker_headline_description = 0x7f120346;

  public static int m3c_date_picker_navigate_to_year_description = 0x7f120347;

  public static int m3c_date_picker_no_selection_description = 0x7f120348;

  public static int m3c_date_picker_scroll_to_earlier_years = 0x7f120349;

  public static int m3c_date_picker_scroll_to_later_years = 0x7f12034a;

  public static int m3c_date_picker_switch_to_calendar_mode = 0x7f12034b;

  public static int m3c_date_picker_switch_to_day_selection = 0x7f12034c;

  public static int m3c_date_picker_switch_to_input_mode = 0x7f12034d;

  public static int m3c_date_picker_switch_to_next_month = 0x7f12034e;

  public static int m3c_date_picker_switch_to_previous_month = 0x7f12034f;

  public static int m3c_date_picker_switch_to_year_selection = 0x7f120350;

  public static int m3c_date_picker_title = 0x7f120351;

  public static int m3c_date_picker_today_description = 0x7f120352;

  public static int m3c_date_picker_year_picker_pane_title = 0x7f120353;

  public static int m3c_date_range_input_invalid_range_input = 0x7f120354;

  public static int m3c_date_range_input_title = 0x7f120355;

  public static int m3c_date_range_picker_day_in_range = 0x7f120356;

  public static int m3c_date_range_picker_end_headline = 0x7f120357;

  public static int m3c_date_range_picker_scroll_to_next_month = 0x7f120358;

  public static int m3c_date_range_picker_scroll_to_previous_month = 0x7f120359;

  public static int m3c_date_range_picker_start_headline = 0x7f12035a;

  public static int m3c_date_range_picker_title = 0x7f12035b;

  public static int m3c_dialog = 0x7f12035c;

  public static int m3c_dropdown_menu_collapsed = 0x7f12035d;

  public static int m3c_dropdown_menu_expanded = 0x7f12035e;

  public static int m3c_dropdown_menu_toggle = 0x7f12035f;

  public static int m3c_floating_toolbar_collapse = 0x7f120360;

  public static int m3c_floating_toolbar_expand = 0x7f120361;

  public static int m3c_floating_toolbar_more_options = 0x7f120362;

  public static int m3c_search_bar_search = 0x7f120363;

  public static int m3c_snackbar_dismiss = 0x7f120364;

  public static int m3c_snackbar_pane_title = 0x7f120365;

  public static int m3c_suggestions_available = 0x7f120366;

  public static int m3c_time_input_dialog_title = 0x7f120367;

  public static int m3c_time_picker_am = 0x7f120368;

  public static int m3c_time_picker_dialog_title = 0x7f120369;

  public static int m3c_time_picker_hour = 0x7f12036a;

  public static int m3c_time_picker_hour_24h_suffix = 0x7f12036b;

  public static int m3c_time_picker_hour_error = 0x7f12036c;

  public static int m3c_time_picker_hour_error_24h = 0x7f12036d;

  public static int m3c_time_picker_hour_selection = 0x7f12036e;

  public static int m3c_time_picker_hour_suffix = 0x7f12036f;

  public static int m3c_time_picker_hour_text_field = 0x7f120370;

  public static int m3c_time_picker_minute = 0x7f120371;

  public static int m3c_time_picker_minute_error = 0x7f120372;

  public static int m3c_time_picker_minute_selection = 0x7f120373;

  public static int m3c_time_picker_minute_suffix = 0x7f120374;

  public static int m3c_time_picker_minute_text_field = 0x7f120375;

  public static int m3c_time_picker_period_toggle_description = 0x7f120376;

  public static int m3c_time_picker_pm = 0x7f120377;

  public static int m3c_time_picker_toggle_keyboard = 0x7f120378;

  public static int m3c_time_picker_toggle_touch = 0x7f120379;

  public static int m3c_tooltip_long_press_label = 0x7f12037a;

  public static int m3c_tooltip_pane_description = 0x7f12037b;

  public static int m3c_wide_navigation_rail_close_rail = 0x7f12037c;

  public static int m3c_wide_navigation_rail_pane_title = 0x7f12037d;

  public static int manage_space_no_data_toast = 0x7f12037e;

  public static int manage_space_not_supported_toast = 0x7f12037f;

  /**
   * This holds 0x380. The map_ fields that follow skip one value: map_hybrid is 0x384 and map_list
   * is 0x386, so no field holds 0x385.
   */
  public static int map = 0x7f120380;

  public static int map_default_name = 0x7f120381;

  public static int map_directions = 0x7f120382;

  public static int map_draw_area_help_text = 0x7f120383;

  public static int map_hybrid = 0x7f120384;

  public static int map_list = 0x7f120386;

  public static int map_location = 0x7f120387;

  public static int map_marker_label_title = 0x7f120388;

  public static int map_options_title = 0x7f120389;

  public static int map_satellite = 0x7f12038a;

  public static int map_settings = 0x7f12038b;

  public static int map_settings_off_market_title = 0x7f12038c;

  public static int map_settings_off_market_toggle = 0x7f12038d;

  public static int map_streetview = 0x7f12038e;

  public static int map_type_title = 0x7f12038f;

  /**
   * The four match_tier_ fields hold 0x390 to 0x393 in the order good, great, ok, perfect. That is
   * their spelling order: 'goo' before 'gre', since 'o' sorts before 'r'. Comparing two of these
   * values therefore only compares how the suffixes are spelled.
   */
  public static int match_tier_good = 0x7f120390;

  public static int match_tier_great = 0x7f120391;

  public static int match_tier_ok = 0x7f120392;

  public static int match_tier_perfect = 0x7f120393;

  public static int material_clock_display_divider = 0x7f120394;

  public static int material_clock_toggle_content_description = 0x7f120395;

  public static int material_hour_24h_suffix = 0x7f120396;

  public static int material_hour_selection = 0x7f120397;

  public static int material_hour_suffix = 0x7f120398;

  public static int material_minute_selection = 0x7f120399;

  public static int material_minute_suffix = 0x7f12039a;

  public static int material_motion_easing_accelerated = 0x7f12039b;

  public static int material_motion_easing_decelerated = 0x7f12039c;

  public static int material_motion_easing_emphasized = 0x7f12039d;

  public static int material_motion_easing_linear = 0x7f12039e;

  public static int material_motion_easing_standard = 0x7f12039f;

  /**
   * material_slider_range_end at 0x3a0 comes before material_slider_range_start at 0x3a1, because
   * 'e' sorts before 's'. The same holds for range_end (0x59e) and range_start (0x59f) further
   * down. In both pairs the end field has the lower value.
   */
  public static int material_slider_range_end = 0x7f1203a0;

  public static int material_slider_range_start = 0x7f1203a1;

  public static int material_slider_value = 0x7f1203a2;

  public static int material_timepicker_am = 0x7f1203a3;

  public static int material_timepicker_clock_mode_description = 0x7f1203a4;

  public static int material_timepicker_clock_mode_tooltip = 0x7f1203a5;

  public static int material_timepicker_hour = 0x7f1203a6;

  public static int material_timepicker_hour_error = 0x7f1203a7;

  public static int material_timepicker_hour_error_24h = 0x7f1203a8;

  public static int material_timepicker_minute = 0x7f1203a9;

  public static int material_timepicker_minute_error = 0x7f1203aa;

  public static int material_timepicker_pm = 0x7f1203ab;

  public static int material_timepicker_select_time = 0x7f1203ac;

  public static int material_timepicker_text_input_mode_description = 0x7f1203ad;

  public static int material_timepicker_text_input_mode_tooltip = 0x7f1203ae;

  /**
   * This holds 0x3af, and the next field starts at 0x3b1, so no field holds 0x3b0. min_value, at
   * 0x3ba, is placed after the menu_navigation_ fields rather than next to this one.
   */
  public static int max_value = 0x7f1203af;

  public static int menu_navigation_explore = 0x7f1203b1;

  /**
   * This holds 0x3b2, and the next two fields hold 0x3b3 and 0x3b4. The values keep rising in
   * declaration order, but the names are not in spelling order here. menu_navigation_my_home, at
   * 0x3b4, would sort before this name, since 'h' comes before 't'. In this stretch, sorting the
   * names does not reproduce the value order.
   */
  public static int menu_navigation_my_torlenor = 0x7f1203b2;

  public static int menu_navigation_my_torlenor_logged_out = 0x7f1203b3;

  public static int menu_navigation_my_home = 0x7f1203b4;

  public static int menu_navigation_search_broker = 0x7f1203b5;

  public static int menu_navigation_search_results = 0x7f1203b6;

  public static int menu_navigation_tab_for_sale = 0x7f1203b7;

  public static int menu_navigation_tab_sold_prices = 0x7f1203b8;

  public static int menu_navigation_tab_upcoming = 0x7f1203b9;

  public static int min_value = 0x7f1203ba;

  /**
   * minutes_abbreviation and minutes_minimal_abbreviation hold 0x3bb and 0x3bc, one apart, like
   * the days_, hours_ and seconds_ pairs.
   */
  public static int minutes_abbreviation = 0x7f1203bb;

  public static int minutes_minimal_abbreviation = 0x7f1203bc;

  public static int missing_price = 0x7f1203bd;

  public static int more_types_of_login = 0x7f1203be;

  /**
   * This opens the mtrl_ run, which is unbroken from 0x3bf to mtrl_timepicker_confirm at 0x406: 72
   * fields over 72 values.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f1203bf;

  public static int mtrl_button_collapsed_content_description = 0x7f1203c0;

  public static int mtrl_button_expanded_content_description = 0x7f1203c1;

  public static int mtrl_button_overflow_icon_content_description = 0x7f1203c2;

  public static int mtrl_button_snackbar_close_content_description = 0x7f1203c3;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f1203c4;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f1203c5;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1203c6;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f1203c7;

  public static int mtrl_checkbox_button_path_checked = 0x7f1203c8;

  public static int mtrl_checkbox_button_path_group_name = 0x7f1203c9;

  public static int mtrl_checkbox_button_path_name = 0x7f1203ca;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f1203cb;

  public static int mtrl_checkbox_state_description_checked = 0x7f1203cc;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f1203cd;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f1203ce;

  public static int mtrl_chip_close_icon_content_description = 0x7f1203cf;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f1203d0;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1203d1;

  public static int mtrl_picker_a11y_next_month = 0x7f1203d2;

  public static int mtrl_picker_a11y_prev_month = 0x7f1203d3;

  public static int mtrl_picker_announce_current_range_selection = 0x7f1203d4;

  public static int mtrl_picker_announce_current_selection = 0x7f1203d5;

  public static int mtrl_picker_announce_current_selection_none = 0x7f1203d6;

  public static int mtrl_picker_cancel = 0x7f1203d7;

  public static int mtrl_picker_confirm = 0x7f1203d8;

  public static int mtrl_picker_date_header_selected = 0x7f1203d9;

  public static int mtrl_picker_date_header_title = 0x7f1203da;

  public static int mtrl_picker_date_header_unselected = 0x7f1203db;

  public static int mtrl_picker_day_of_week_column_header = 0x7f1203dc;

  public static int mtrl_picker_end_date_description = 0x7f1203dd;

  public static int mtrl_picker_invalid_format = 0x7f1203de;

  public static int mtrl_picker_invalid_format_example = 0x7f1203df;

  public static int mtrl_picker_invalid_format_use = 0x7f1203e0;

  public static int mtrl_picker_invalid_range = 0x7f1203e1;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f1203e2;

  public static int mtrl_picker_navigate_to_year_description = 0x7f1203e3;

  public static int mtrl_picker_next_month_tooltip = 0x7f1203e4;

  public static int mtrl_picker_out_of_range = 0x7f1203e5;

  public static int mtrl_picker_pane_title_calendar_view = 0x7f1203e6;

  public static int mtrl_picker_pane_title_year_view = 0x7f1203e7;

  public static int mtrl_picker_prev_month_tooltip = 0x7f1203e8;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f1203e9;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f1203ea;

  public static int mtrl_picker_range_header_selected = 0x7f1203eb;

  public static int mtrl_picker_range_header_title = 0x7f1203ec;

  public static int mtrl_picker_range_header_unselected = 0x7f1203ed;

  public static int mtrl_picker_save = 0x7f1203ee;

  public static int mtrl_picker_start_date_description = 0x7f1203ef;

  public static int mtrl_picker_text_input_date_hint = 0x7f1203f0;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1203f1;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1203f2;

  public static int mtrl_picker_text_input_day_abbr = 0x7f1203f3;

  public static int mtrl_picker_text_input_month_abbr = 0x7f1203f4;

  public static int mtrl_picker_text_input_year_abbr = 0x7f1203f5;

  public static int mtrl_picker_today_description = 0x7f1203f6;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1203f7;

  public static int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 0x7f1203f8;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f1203f9;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1203fa;

  public static int mtrl_picker_toggle_to_text_input_mode_tooltip = 0x7f1203fb;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f1203fc;

  public static int mtrl_switch_thumb_group_name = 0x7f1203fd;

  public static int mtrl_switch_thumb_path_checked = 0x7f1203fe;

  public static int mtrl_switch_thumb_path_morphing = 0x7f1203ff;

  /**
   * This is 0x7f120400, offset 1024 and decimal 2131887104. It is the fourth multiple of 256
   * reached by the low bits.
   */
  public static int mtrl_switch_thumb_path_name = 0x7f120400;

  public static int mtrl_switch_thumb_path_pressed = 0x7f120401;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f120402;

  public static int mtrl_switch_track_decoration_path = 0x7f120403;

  public static int mtrl_switch_track_path = 0x7f120404;

  public static int mtrl_timepicker_cancel = 0x7f120405;

  public static int mtrl_timepicker_confirm = 0x7f120406;

  public static int municipality_title = 0x7f120407;

  /**
   * The my_torlenor_ fields hold 0x408 to 0x412, and the my_home_ fields below start at 0x413. As
   * with the menu_navigation_ fields, these come before my_home_ even though 'h' sorts before 't'.
   * Here the values follow declaration order, not spelling.
   */
  public static int my_torlenor_empty_local_history = 0x7f120408;

  public static int my_torlenor_logout_bullet_1 = 0x7f120409;

  public static int my_torlenor_logout_bullet_2 = 0x7f12040a;

  public static int my_torlenor_logout_bullet_3 = 0x7f12040b;

  public static int my_torlenor_logout_title_v2 = 0x7f12040c;

  public static int my_torlenor_my_account = 0x7f12040d;

  public static int my_torlenor_save_history_subtitle = 0x7f12040e;

  public static int my_torlenor_save_history_title = 0x7f12040f;

  public static int my_torlenor_saved_collections = 0x7f120410;

  public static int my_torlenor_saved_searches = 0x7f120411;

  public static int my_torlenor_selected_for_you = 0x7f120412;

  /**
   * This opens the my_home_ run, which is unbroken from 0x413 to 0x4c0 on
   * my_home_valuation_update_description: 174 fields over 174 values. Within it, subtracting
   * 0x7f120413 from a value gives its position counted from zero.
   */
  public static int my_home_activate_notifications_button = 0x7f120413;

  public static int my_home_activate_notifications_description = 0x7f120414;

  public static int my_home_activate_notifications_label = 0x7f120415;

  public static int my_home_add_more_button = 0x7f120416;

  public static int my_home_add_more_short = 0x7f120417;

  public static int my_home_address_not_found_error = 0x7f120418;

  public static int my_home_address_number_format_error = 0x7f120419;

  public static int my_home_address_required_error = 0x7f12041a;

  public static int my_home_already_followed_subtitle = 0x7f12041b;

  public static int my_home_already_followed_title = 0x7f12041c;

  public static int my_home_apartment = 0x7f12041d;

  public static int my_home_apartment_number = 0x7f12041e;

  public static int my_home_bedroom_condition_title = 0x7f12041f;

  /**
   * The seven my_home_condition_ fields hold 0x420 to 0x426 in the spelling order of their
   * suffixes: better_than_normal, dont_know, hint, need_renovation, normal, perfect, very_good.
   * Any ranking among these conditions has to be defined outside these numbers.
   */
  public static int my_home_condition_better_than_normal = 0x7f120420;

  public static int my_home_condition_dont_know = 0x7f120421;

  public static int my_home_condition_hint = 0x7f120422;

  public static int my_home_condition_need_renovation = 0x7f120423;

  public static int my_home_condition_normal = 0x7f120424;

  public static int my_home_condition_perfect = 0x7f120425;

  public static int my_home_condition_very_good = 0x7f120426;

  public static int my_home_construction_year_format_error = 0x7f120427;

  public static int my_home_construction_year_hint = 0x7f120428;

  public static int my_home_construction_year_label = 0x7f120429;

  public static int my_home_construction_year_max_error = 0x7f12042a;

  public static int my_home_construction_year_min_error = 0x7f12042b;

  public static int my_home_continue = 0x7f12042c;

  public static int my_home_days_to_sale_message = 0x7f12042d;

  public static int my_home_days_to_sale_title = 0x7f12042e;

  /**
   * Two dialog families share a suffix pattern. my_home_delete_registered_home_dialog_ has
   * confirm, dismiss and title at 0x42f to 0x431. my_home_exit_register_home_dialog_ adds body
   * before those three, at 0x438 to 0x43b. In both families, body sorts before confirm, dismiss
   * and title by its first letter.
   */
  public static int my_home_delete_registered_home_dialog_confirm = 0x7f12042f;

  public static int my_home_delete_registered_home_dialog_dismiss = 0x7f120430;

  public static int my_home_delete_registered_home_dialog_title = 0x7f120431;

  public static int my_home_edit_button = 0x7f120432;

  public static int my_home_empty_search_result_message = 0x7f120433;

  public static int my_home_empty_tenancy_type_error = 0x7f120434;

  public static int my_home_evaluation_promotion_action_button = 0x7f120435;

  public static int my_home_evaluation_promotion_body = 0x7f120436;

  public static int my_home_evaluation_promotion_title = 0x7f120437;

  public static int my_home_exit_register_home_dialog_body = 0x7f120438;

  public static int my_home_exit_register_home_dialog_confirm = 0x7f120439;

  public static int my_home_exit_register_home_dialog_dismiss = 0x7f12043a;

  public static int my_home_exit_register_home_dialog_title = 0x7f12043b;

  /**
   * my_home_feedback_high at 0x43c, low at 0x43d and medium at 0x43e follow the spelling of the
   * suffixes, not the magnitude the words name. Ordering these values by number puts high first
   * and medium last.
   */
  public static int my_home_feedback_high = 0x7f12043c;

  public static int my_home_feedback_low = 0x7f12043d;

  public static int my_home_feedback_medium = 0x7f12043e;

  public static int my_home_feedback_more_info = 0x7f12043f;

  public static int my_home_feedback_other = 0x7f120440;

  public static int my_home_feedback_question = 0x7f120441;

  public static int my_home_feedback_select_error = 0x7f120442;

  public static int my_home_high = 0x7f120443;

  public static int my_home_higher_sell_time = 0x7f120444;

  /**
   * body1 at 0x445 and body2 at 0x446 are adjacent. The bottom-sheet title, whose suffix has a t
   * where the other two have b, follows at 0x447.
   */
  public static int my_home_historical_valuation_bottom_sheet_body1 = 0x7f120445;

  public static int my_home_historical_valuation_bottom_sheet_body2 = 0x7f120446;

  public static int my_home_historical_valuation_bottom_sheet_title = 0x7f120447;

  /**
   * The capital S is part of this identifier, so the lower-case name
   * my_home_historical_valuation_legend_info_span would not refer to this field. It holds 0x448,
   * before legend_info_middle at 0x449: in ASCII 'S' (0x53) sorts before 'm' (0x6d), so it comes
   * first of the two.
   */
  public static int my_home_historical_valuation_legend_info_Span = 0x7f120448;

  public static int my_home_historical_valuation_legend_info_middle = 0x7f120449;

  public static int my_home_historical_valuation_marker_high_price = 0x7f12044a;

  public static int my_home_historical_valuation_marker_low_price = 0x7f12044b;

  public static int my_home_historical_valuation_marker_median_price = 0x7f12044c;

  public static int my_home_historical_valuation_monthly_change_price = 0x7f12044d;

  public static int my_home_historical_valuation_title = 0x7f12044e;

  public static int my_home_historical_valuation_yearly_change_price = 0x7f12044f;

  public static int my_home_kitchen_condition_title = 0x7f120450;

  public static int my_home_land_area_format_error = 0x7f120451;

  public static int my_home_land_area_hint = 0x7f120452;

  public static int my_home_land_area_label = 0x7f120453;

  public static int my_home_land_area_min_error = 0x7f120454;

  public static int my_home_legal_read_more = 0x7f120455;

  public static int my_home_legal_text = 0x7f120456;

  public static int my_home_list_interested_buyer_section = 0x7f120457;

  public static int my_home_list_title = 0x7f120458;

  public static int my_home_living_space_rights = 0x7f120459;

  public static int my_home_low = 0x7f12045a;

  public static int my_home_lower_sell_time = 0x7f12045b;

  public static int my_home_max_limit_subtitle = 0x7f12045c;

  public static int my_home_max_limit_title = 0x7f12045d;

  public static int my_home_median = 0x7f12045e;

  public static int my_home_menu_delete_home = 0x7f12045f;

  public static int my_home_menu_edit_home = 0x7f120460;

  public static int my_home_middle_sell_time = 0x7f120461;

  public static int my_home_missing_value = 0x7f120462;

  public static int my_home_monthly_fee_format_error = 0x7f120463;

  public static int my_home_monthly_fee_hint = 0x7f120464;

  public static int my_home_monthly_fee_label = 0x7f120465;

  public static int my_home_monthly_fee_min_error = 0x7f120466;

  public static int my_home_more = 0x7f120467;

  public static int my_home_notifications_bottom_sheet_description = 0x7f120468;

  public static int my_home_notifications_bottom_sheet_title = 0x7f120469;

  public static int my_home_ongoing_sale_title = 0x7f12046a;

  public static int my_home_open_sellers_page = 0x7f12046b;

  public static int my_home_optional_fields_compilation_add_tasks = 0x7f12046c;

  public static int my_home_optional_fields_compilation_bathroom_condition_title = 0x7f12046d;

  public static int my_home_optional_fields_compilation_confetti_button = 0x7f12046e;

  public static int my_home_optional_fields_compilation_confetti_title = 0x7f12046f;

  public static int my_home_optional_fields_compilation_dismiss_dialog_confirm = 0x7f120470;

  public static int my_home_optional_fields_compilation_dismiss_dialog_dismiss = 0x7f120471;

  public static int my_home_optional_fields_compilation_dismiss_dialog_title = 0x7f120472;

  public static int my_home_optional_fields_compilation_error_body = 0x7f120473;

  public static int my_home_optional_fields_compilation_error_title = 0x7f120474;

  public static int my_home_optional_fields_compilation_kitchen_condition_title = 0x7f120475;

  public static int my_home_optional_fields_compilation_other_rooms_condition_title = 0x7f120476;

  public static int my_home_optional_fields_compilation_success_message = 0x7f120477;

  public static int my_home_optional_fields_compilation_tasks_left = 0x7f120478;

  public static int my_home_optional_fields_compilation_title = 0x7f120479;

  public static int my_home_optional_fields_construction_year_body = 0x7f12047a;

  public static int my_home_optional_fields_construction_year_placeholder = 0x7f12047b;

  public static int my_home_optional_fields_info = 0x7f12047c;

  public static int my_home_optional_fields_land_area_body = 0x7f12047d;

  public static int my_home_optional_fields_monthly_fee_body = 0x7f12047e;

  public static int my_home_optional_fields_supplemental_area_min_error = 0x7f12047f;

  public static int my_home_optional_fields_supplemetal_area_body = 0x7f120480;

  public static int my_home_other_rooms_condition_title = 0x7f120481;

  public static int my_home_ownership_rights = 0x7f120482;

  public static int my_home_property_rights = 0x7f120483;

  public static int my_home_recommended_broker_contact_form_message_format = 0x7f120484;

  public static int my_home_recommended_broker_sms_body_format = 0x7f120485;

  public static int my_home_recommended_brokers_description = 0x7f120486;

  public static int my_home_recommended_brokers_error_body = 0x7f120487;

  public static int my_home_recommended_brokers_error_title = 0x7f120488;

  public static int my_home_recommended_brokers_find_more_brokers = 0x7f120489;

  public static int my_home_required_info_body = 0x7f12048a;

  public static int my_home_required_info_title = 0x7f12048b;

  public static int my_home_sell_time_at_torlenor = 0x7f12048c;

  public static int my_home_sell_time_at_torlenor_message = 0x7f12048d;

  public static int my_home_similar_list_title = 0x7f12048e;

  public static int my_home_sold_list_title = 0x7f12048f;

  public static int my_home_street_hint = 0x7f120490;

  public static int my_home_street_number_hint = 0x7f120491;

  public static int my_home_supplemental_area_format_error = 0x7f120492;

  public static int my_home_supplemental_area_hint = 0x7f120493;

  public static int my_home_supplemental_area_label = 0x7f120494;

  public static int my_home_supplemental_area_max_error = 0x7f120495;

  public static int my_home_supplemental_area_min_error = 0x7f120496;

  public static int my_home_tenure_condominium = 0x7f120497;

  public static int my_home_tenure_label = 0x7f120498;

  public static int my_home_tenure_owned = 0x7f120499;

  public static int my_home_title = 0x7f12049a;

  /**
   * The total_area_ and total_rooms_ groups both have format, max, min and required error fields,
   * in that spelling order. total_area_ takes 0x49b to 0x49f, with its hint at 0x49c between
   * format and max. total_rooms_ takes 0x4a1 to 0x4a4, with the singular total_room_hint at 0x4a0
   * just before it, because '_' sorts before 's'.
   */
  public static int my_home_total_area_format_error = 0x7f12049b;

  public static int my_home_total_area_hint = 0x7f12049c;

  public static int my_home_total_area_max_error = 0x7f12049d;

  public static int my_home_total_area_min_error = 0x7f12049e;

  public static int my_home_total_area_required_error = 0x7f12049f;

  public static int my_home_total_room_hint = 0x7f1204a0;

  public static int my_home_total_rooms_format_error = 0x7f1204a1;

  public static int my_home_total_rooms_max_error = 0x7f1204a2;

  public static int my_home_total_rooms_min_error = 0x7f1204a3;

  public static int my_home_total_rooms_required_error = 0x7f1204a4;

  public static int my_home_update_subtitle = 0x7f1204a5;

  public static int my_home_update_title = 0x7f1204a6;

  public static int my_home_valuation_calculation_explanation_body = 0x7f1204a7;

  public static int my_home_valuation_calculation_explanation_title = 0x7f1204a8;

  public static int my_home_valuation_complete_tasks = 0x7f1204a9;

  public static int my_home_valuation_confidence_explanation_body = 0x7f1204aa;

  public static int my_home_valuation_confidence_explanation_title = 0x7f1204ab;

  public static int my_home_valuation_description = 0x7f1204ac;

  public static int my_home_valuation_description_with_date = 0x7f1204ad;

  public static int my_home_valuation_error_body = 0x7f1204ae;

  public static int my_home_valuation_error_title = 0x7f1204af;

  public static int my_home_valuation_feedback_appreciate_message = 0x7f1204b0;

  public static int my_home_valuation_feedback_negative = 0x7f1204b1;

  public static int my_home_valuation_feedback_positive = 0x7f1204b2;

  public static int my_home_valuation_feedback_question = 0x7f1204b3;

  public static int my_home_valuation_get_updates = 0x7f1204b4;

  public static int my_home_valuation_missing_required_info_body = 0x7f1204b5;

  public static int my_home_valuation_missing_required_info_title = 0x7f1204b6;

  public static int my_home_valuation_not_available_body = 0x7f1204b7;

  public static int my_home_valuation_not_available_title = 0x7f1204b8;

  public static int my_home_valuation_notice = 0x7f1204b9;

  public static int my_home_valuation_notice_message = 0x7f1204ba;

  public static int my_home_valuation_notification_email_option = 0x7f1204bb;

  public static int my_home_valuation_notification_push_option = 0x7f1204bc;

  public static int my_home_valuation_numbers_explanation_body = 0x7f1204bd;

  public static int my_home_valuation_numbers_explanation_title = 0x7f1204be;

  public static int my_home_valuation_title = 0x7f1204bf;

  public static int my_home_valuation_update_description = 0x7f1204c0;

  /**
   * The myhome_landing_ fields, 0x4c1 to 0x4ca, use a prefix with no underscore after my. A search
   * for names starting with my_home_ does not find them. They follow straight after the last
   * my_home_ value, 0x4c0.
   */
  public static int myhome_landing_chip_buyers = 0x7f1204c1;

  public static int myhome_landing_chip_valuation = 0x7f1204c2;

  public static int myhome_landing_info_action_description = 0x7f1204c3;

  public static int myhome_landing_no_home_banner_body = 0x7f1204c4;

  public static int myhome_landing_no_home_banner_title = 0x7f1204c5;

  public static int myhome_landing_searchbar_find = 0x7f1204c6;

  public static int myhome_landing_searchbar_value_another = 0x7f1204c7;

  public static int myhome_landing_subtitle = 0x7f1204c8;

  public static int myhome_landing_title = 0x7f1204c9;

  public static int myhome_landing_title_highlight = 0x7f1204ca;

  public static int myhome_landing_title_with_sellers = 0x7f1204cb;

  public static int name_saved_search = 0x7f1204cc;

  public static int native_body = 0x7f1204cd;

  public static int native_headline = 0x7f1204ce;

  public static int native_media_view = 0x7f1204cf;

  public static int nav_app_bar_navigate_up_description = 0x7f1204d0;

  public static int nav_app_bar_open_drawer_description = 0x7f1204d1;

  public static int nav_rail_collapsed_a11y_label = 0x7f1204d2;

  public static int nav_rail_expanded_a11y_label = 0x7f1204d3;

  public static int navigation_menu = 0x7f1204d4;

  public static int new_card_label = 0x7f1204d5;

  public static int new_construction_title = 0x7f1204d6;

  public static int new_feature_badge = 0x7f1204d7;

  public static int next = 0x7f1204d8;

  public static int no_app_open_web_link = 0x7f1204d9;

  public static int no_images_because_of_rights = 0x7f1204da;

  public static int no_images_info_dialog_text = 0x7f1204db;

  public static int no_images_info_dialog_title = 0x7f1204dc;

  /**
   * This holds 0x4de; 0x4dd, just before it, is skipped.
   */
  public static int no_more_result = 0x7f1204de;

  public static int no_more_result_desc = 0x7f1204df;

  public static int no_provider_toast = 0x7f1204e0;

  public static int not_selected = 0x7f1204e1;

  /**
   * This holds 0x4eb, while not_selected just above holds 0x4e1, so no field holds any of the nine
   * values 0x4e2 through 0x4ea. Because holes like this occur throughout, mapping a number back to
   * a name means looking through the declared fields; indexing by offset does not work.
   */
  public static int notification_permission_required = 0x7f1204eb;

  public static int notifications = 0x7f1204ec;

  public static int notifications_disabled = 0x7f1204ed;

  public static int notifications_enabled = 0x7f1204ee;

  /**
   * This holds 0x4f0, after notifications_enabled at 0x4ee, so 0x4ef is skipped.
   */
  public static int notifications_permission_confirm = 0x7f1204f0;

  public static int notifications_permission_decline = 0x7f1204f1;

  public static int notifications_permission_title = 0x7f1204f2;

  public static int number_of_bedrooms_value_format = 0x7f1204f3;

  /**
   * This opens the off_market_ run at 0x4f4, which climbs without holes to
   * off_market_view_privacy_policy at 0x518: 37 fields over 37 values.
   */
  public static int off_market_cannot_follow_more_homes = 0x7f1204f4;

  public static int off_market_data_usage_disclaimer = 0x7f1204f5;

  public static int off_market_detail_about_apartment_number_bullet_floor = 0x7f1204f6;

  public static int off_market_detail_about_apartment_number_bullet_position = 0x7f1204f7;

  public static int off_market_detail_about_apartment_number_intro = 0x7f1204f8;

  public static int off_market_detail_about_apartment_number_location = 0x7f1204f9;

  public static int off_market_detail_about_apartment_number_title = 0x7f1204fa;

  public static int off_market_detail_about_section_title = 0x7f1204fb;

  public static int off_market_detail_already_following_body = 0x7f1204fc;

  public static int off_market_detail_already_following_title = 0x7f1204fd;

  public static int off_market_detail_apartment_already_following = 0x7f1204fe;

  public static int off_market_detail_apartment_number_label = 0x7f1204ff;

  /**
   * This is 0x7f120500, offset 1280 and decimal 2131887360.
   */
  public static int off_market_detail_apartment_subtitle_separator = 0x7f120500;

  public static int off_market_detail_construction_year_label = 0x7f120501;

  public static int off_market_detail_floor_label = 0x7f120502;

  public static int off_market_detail_floor_of_total = 0x7f120503;

  public static int off_market_detail_floor_row_label = 0x7f120504;

  public static int off_market_detail_follow_cta = 0x7f120505;

  public static int off_market_detail_follow_show_cta = 0x7f120506;

  public static int off_market_detail_info_body = 0x7f120507;

  public static int off_market_detail_info_title = 0x7f120508;

  public static int off_market_detail_land_area_label = 0x7f120509;

  public static int off_market_detail_living_area_label = 0x7f12050a;

  public static int off_market_detail_not_found = 0x7f12050b;

  public static int off_market_detail_property_type_label = 0x7f12050c;

  public static int off_market_detail_rooms_label = 0x7f12050d;

  public static int off_market_detail_tenure_label = 0x7f12050e;

  public static int off_market_follow_apartment_to_see_valuation = 0x7f12050f;

  public static int off_market_follow_error_generic = 0x7f120510;

  public static int off_market_follow_error_generic_subtitle = 0x7f120511;

  public static int off_market_follow_to_see_valuation = 0x7f120512;

  public static int off_market_not_on_market = 0x7f120513;

  public static int off_market_property_data_by_lantmateriet = 0x7f120514;

  public static int off_market_remove_home_to_make_room = 0x7f120515;

  public static int off_market_show_apartments = 0x7f120516;

  public static int off_market_show_home = 0x7f120517;

  public static int off_market_view_privacy_policy = 0x7f120518;

  public static int offline_dialog_image_description = 0x7f120519;

  public static int offline_dialog_text = 0x7f12051a;

  public static int offline_notification_title = 0x7f12051b;

  public static int offline_notification_title_with_advertiser = 0x7f12051c;

  public static int offline_opt_in_confirm = 0x7f12051d;

  public static int offline_opt_in_decline = 0x7f12051e;

  public static int offline_opt_in_message = 0x7f12051f;

  public static int offline_opt_in_title = 0x7f120520;

  public static int ok = 0x7f120521;

  public static int only_available_for_bostadsratter = 0x7f120522;

  /**
   * The four open_house_within_option_ fields hold 0x523 to 0x526 in the order 2_weeks,
   * next_weekend, today, tomorrow. Digits sort before letters, and today comes before tomorrow
   * because 'd' sorts before 'm'.
   */
  public static int open_house_within_option_2_weeks = 0x7f120523;

  public static int open_house_within_option_next_weekend = 0x7f120524;

  public static int open_house_within_option_today = 0x7f120525;

  public static int open_house_within_option_tomorrow = 0x7f120526;

  public static int open_map = 0x7f120527;

  /**
   * This holds 0x529, after open_map at 0x527, so 0x528 is unused.
   */
  public static int oss_package_body = 0x7f120529;

  public static int oss_package_body_with_max = 0x7f12052a;

  public static int oss_package_heading = 0x7f12052b;

  public static int oss_package_read_more_and_upgrade = 0x7f12052c;

  public static int oss_package_read_more_top_listing = 0x7f12052d;

  public static int packages_promotion_plus = 0x7f12052e;

  public static int packages_promotion_premium = 0x7f12052f;

  public static int packages_promotion_url = 0x7f120530;

  public static int page_count_of = 0x7f120531;

  public static int password_toggle_content_description = 0x7f120532;

  public static int path_password_eye = 0x7f120533;

  public static int path_password_eye_mask_strike_through = 0x7f120534;

  public static int path_password_eye_mask_visible = 0x7f120535;

  public static int path_password_strike_through = 0x7f120536;

  public static int per_month = 0x7f120537;

  public static int per_year = 0x7f120538;

  /**
   * This holds 0x53a, while per_year above holds 0x538, so 0x539 is skipped. A longer hole
   * follows: postal_city_title holds 0x53d and the next field holds 0x541, leaving 0x53e to 0x540
   * unused.
   */
  public static int photo_attribution_only_agency = 0x7f12053a;

  public static int photographer_with_agency = 0x7f12053b;

  public static int play_video = 0x7f12053c;

  public static int postal_city_title = 0x7f12053d;

  public static int premium_project_register_interest_button_text = 0x7f120541;

  public static int premium_project_register_interest_promo_description = 0x7f120542;

  public static int premium_project_register_interest_promo_title = 0x7f120543;

  public static int price_asked = 0x7f120544;

  public static int price_change = 0x7f120545;

  /**
   * The price_option_ fields hold 0x546 to 0x562 in spelling order, so the numeric order of the
   * values says nothing about the amounts in the names. For example, 15m (0x54b) comes before
   * 1_25m (0x54c) because '5' (0x35) sorts before '_' (0x5f). Likewise 1_75m (0x54e) comes before
   * 1m (0x54f) because '_' sorts before 'm'. 100k, at 0x546, has the lowest value of the group,
   * and 9m, at 0x562, the highest.
   */
  public static int price_option_100k = 0x7f120546;

  public static int price_option_10m = 0x7f120547;

  public static int price_option_11m = 0x7f120548;

  public static int price_option_12m = 0x7f120549;

  public static int price_option_13m = 0x7f12054a;

  public static int price_option_15m = 0x7f12054b;

  public static int price_option_1_25m = 0x7f12054c;

  public static int price_option_1_5m = 0x7f12054d;

  public static int price_option_1_75m = 0x7f12054e;

  public static int price_option_1m = 0x7f12054f;

  public static int price_option_200k = 0x7f120550;

  public static int price_option_20m = 0x7f120551;

  public static int price_option_2_25m = 0x7f120552;

  public static int price_option_2_5m = 0x7f120553;

  public static int price_option_2m = 0x7f120554;

  public static int price_option_300k = 0x7f120555;

  public static int price_option_3_5m = 0x7f120556;

  public static int price_option_3m = 0x7f120557;

  public static int price_option_400k = 0x7f120558;

  public static int price_option_4_5m = 0x7f120559;

  public static int price_option_4m = 0x7f12055a;

  public static int price_option_500k = 0x7f12055b;

  public static int price_option_5_5m = 0x7f12055c;

  public static int price_option_5m = 0x7f12055d;

  public static int price_option_6m = 0x7f12055e;

  public static int price_option_750k = 0x7f12055f;

  public static int price_option_7m = 0x7f120560;

  public static int price_option_8m = 0x7f120561;

  public static int price_option_9m = 0x7f120562;

  public static int price_per_m2 = 0x7f120563;

  public static int price_per_m2_label = 0x7f120564;

  public static int price_trend_area = 0x7f120565;

  public static int price_trend_area_price_average = 0x7f120566;

  public static int price_trend_average_price = 0x7f120567;

  public static int price_trend_compare_subtitle = 0x7f120568;

  public static int price_trend_compare_title = 0x7f120569;

  public static int price_trend_data_missing = 0x7f12056a;

  public static int price_trend_no_data = 0x7f12056b;

  public static int price_trend_property_initial_price = 0x7f12056c;

  public static int price_trend_subtitle = 0x7f12056d;

  public static int price_trend_title = 0x7f12056e;

  public static int price_trend_value_label_sqm = 0x7f12056f;

  public static int price_value_format = 0x7f120570;

  public static int project_description_title = 0x7f120571;

  public static int project_energy_class = 0x7f120572;

  /**
   * This holds 0x574, after project_energy_class at 0x572, so 0x573 is unused.
   */
  public static int project_map_button_action = 0x7f120574;

  public static int project_overview_section_title = 0x7f120575;

  public static int project_read_more = 0x7f120576;

  public static int project_showings_title = 0x7f120577;

  public static int project_unit_floorplan = 0x7f120578;

  public static int project_units_filter_all = 0x7f120579;

  public static int property_bank_calculator_button_text = 0x7f12057a;

  public static int property_bank_calculator_title = 0x7f12057b;

  public static int property_days_on_torlenor_today = 0x7f12057c;

  public static int property_days_on_torlenor_yesterday = 0x7f12057d;

  public static int property_details_calendar_description = 0x7f12057e;

  public static int property_details_calendar_title = 0x7f12057f;

  public static int property_details_description_show_original = 0x7f120580;

  public static int property_details_description_show_translation = 0x7f120581;

  public static int property_details_energy_class_dialog_body = 0x7f120582;

  public static int property_details_energy_class_dialog_body_highlight = 0x7f120583;

  public static int property_details_energy_class_dialog_title = 0x7f120584;

  public static int property_details_floorplan = 0x7f120585;

  public static int property_details_foreclosure_info_prefix = 0x7f120586;

  public static int property_details_foreclosure_info_text = 0x7f120587;

  public static int property_details_foreclosure_read_more = 0x7f120588;

  public static int property_details_services_cost_dialog_body = 0x7f120589;

  public static int property_details_services_cost_dialog_title = 0x7f12058a;

  public static int property_details_share = 0x7f12058b;

  public static int property_details_share_title_format = 0x7f12058c;

  public static int property_details_sold_property_timeline = 0x7f12058d;

  public static int property_details_three_d = 0x7f12058e;

  public static int property_details_video = 0x7f12058f;

  public static int property_developer_logo_content_desc = 0x7f120590;

  /**
   * The seven property_type_plural_ fields take 0x591 to 0x597 without holes, in spelling order
   * from apartments to row_houses.
   */
  public static int property_type_plural_apartments = 0x7f120591;

  public static int property_type_plural_farms = 0x7f120592;

  public static int property_type_plural_holiday_houses = 0x7f120593;

  public static int property_type_plural_houses = 0x7f120594;

  public static int property_type_plural_other = 0x7f120595;

  public static int property_type_plural_plots = 0x7f120596;

  public static int property_type_plural_row_houses = 0x7f120597;

  /**
   * The six published_since_option_ fields hold 0x598 to 0x59d in the order 1d, 1m, 1w, 2w, 3d,
   * 3w. They sort first by digit, then by letter. 1m comes before 1w and 3d before 3w, so the
   * values do not put the spans in order of length.
   */
  public static int published_since_option_1d = 0x7f120598;

  public static int published_since_option_1m = 0x7f120599;

  public static int published_since_option_1w = 0x7f12059a;

  public static int published_since_option_2w = 0x7f12059b;

  public static int published_since_option_3d = 0x7f12059c;

  public static int published_since_option_3w = 0x7f12059d;

  public static int range_end = 0x7f12059e;

  public static int range_start = 0x7f12059f;

  /**
   * This holds 0x5a1, after range_start at 0x59f, so 0x5a0 is unused.
   */
  public static int read_more = 0x7f1205a1;

  public static int read_more_about_agent = 0x7f1205a2;

  public static int recent_searches_title = 0x7f1205a3;

  public static int recommendations_nudge_cta = 0x7f1205a4;

  public static int recommendations_nudge_dismiss = 0x7f1205a5;

  public static int recommendations_nudge_subtitle = 0x7f1205a6;

  public static int recommendations_nudge_title = 0x7f1205a7;

  public static int recommendations_subtitle = 0x7f1205a8;

  public static int recommendations_title = 0x7f1205a9;

  public static int reconnect = 0x7f1205aa;

  public static int region_title = 0x7f1205ab;

  public static int remove_polygons = 0x7f1205ac;

  public static int remove_saved_search = 0x7f1205ad;

  public static int removed_before_showing_description = 0x7f1205ae;

  public static int removed_since = 0x7f1205af;

  public static int restyle = 0x7f1205b0;

  public static int restyle_ai_disclaimer = 0x7f1205b1;

  public static int restyle_ai_disclaimer_sheet_body = 0x7f1205b2;

  public static int restyle_ai_disclaimer_sheet_feedback_no = 0x7f1205b3;

  public static int restyle_ai_disclaimer_sheet_feedback_question = 0x7f1205b4;

  public static int restyle_ai_disclaimer_sheet_feedback_yes = 0x7f1205b5;

  public static int restyle_ai_disclaimer_sheet_title = 0x7f1205b6;

  public static int restyle_bottom_sheet_subtitle = 0x7f1205b7;

  public static int restyle_bottom_sheet_tag = 0x7f1205b8;

  public static int restyle_bottom_sheet_title = 0x7f1205b9;

  public static int restyle_detail_title = 0x7f1205ba;

  public static int restyle_empty_room_label = 0x7f1205bb;

  public static int restyle_original_label = 0x7f1205bc;

  public static int restyle_preview_image_content_description = 0x7f1205bd;

  public static int restyle_room_thumbnail_content_description = 0x7f1205be;

  public static int restyle_scandinavian_label = 0x7f1205bf;

  public static int restyle_variant_fullscreen_content_description = 0x7f1205c0;

  public static int restyle_variant_open_fullscreen_click_label = 0x7f1205c1;

  public static int room_value_format = 0x7f1205c2;

  public static int rooms = 0x7f1205c3;

  public static int rooms_text = 0x7f1205c4;

  public static int s1 = 0x7f1205c5;

  public static int s2 = 0x7f1205c6;

  public static int s3 = 0x7f1205c7;

  public static int s4 = 0x7f1205c8;

  public static int s5 = 0x7f1205c9;

  public static int s6 = 0x7f1205ca;

  public static int s7 = 0x7f1205cb;

  public static int sales_start_label_text = 0x7f1205cc;

  /**
   * save_search at 0x5cd and save_search_toolbar at 0x5cf are separate from saved_search at 0x5d4
   * and saved_search_toolbar at 0x5db. Every save_ name comes before every saved_ name, because at
   * the fifth character '_' (0x5f) sorts before 'd' (0x64).
   */
  public static int save_search = 0x7f1205cd;

  public static int save_search_error = 0x7f1205ce;

  public static int save_search_toolbar = 0x7f1205cf;

  public static int saved_collections = 0x7f1205d0;

  public static int saved_properties_filter_show_all = 0x7f1205d1;

  public static int saved_properties_filter_show_deactivated = 0x7f1205d2;

  public static int saved_properties_filter_show_for_sale = 0x7f1205d3;

  public static int saved_search = 0x7f1205d4;

  public static int saved_search_created = 0x7f1205d5;

  public static int saved_search_email = 0x7f1205d6;

  public static int saved_search_notifications = 0x7f1205d7;

  public static int saved_search_promotions_button = 0x7f1205d8;

  public static int saved_search_promotions_desc = 0x7f1205d9;

  public static int saved_search_promotions_title = 0x7f1205da;

  public static int saved_search_toolbar = 0x7f1205db;

  public static int saved_search_update_failed = 0x7f1205dc;

  public static int saved_search_updated = 0x7f1205dd;

  /**
   * saved_searches, at 0x5de, follows all the saved_search_ fields (0x5d5 to 0x5dd), because '_'
   * (0x5f) sorts before 'e' (0x65). saved_search itself is a prefix of both and comes first, at
   * 0x5d4.
   */
  public static int saved_searches = 0x7f1205de;

  public static int saved_searches_new_items = 0x7f1205df;

  public static int saved_searches_remove_item_success = 0x7f1205e0;

  public static int saved_searches_warning = 0x7f1205e1;

  public static int scroll_to_top = 0x7f1205e2;

  public static int search_address = 0x7f1205e3;

  public static int search_agency_sorting_agencies_alphabet = 0x7f1205e4;

  public static int search_agency_sorting_agency_total_sales_in_area = 0x7f1205e5;

  public static int search_all_types = 0x7f1205e6;

  public static int search_apartments = 0x7f1205e7;

  public static int search_broker_sorting_brokers_alphabet = 0x7f1205e8;

  public static int search_broker_sorting_latest_sale = 0x7f1205e9;

  public static int search_broker_sorting_most_area_sales = 0x7f1205ea;

  public static int search_broker_sorting_most_sales = 0x7f1205eb;

  public static int search_broker_sorting_options = 0x7f1205ec;

  public static int search_clear_history = 0x7f1205ed;

  public static int search_farms = 0x7f1205ee;

  public static int search_filter = 0x7f1205ef;

  public static int search_hint = 0x7f1205f0;

  public static int search_history = 0x7f1205f1;

  public static int search_history_cleared = 0x7f1205f2;

  public static int search_history_listings_title = 0x7f1205f3;

  public static int search_holiday_houses = 0x7f1205f4;

  public static int search_houses = 0x7f1205f5;

  public static int search_location_not_found = 0x7f1205f6;

  public static int search_max_value_formatted = 0x7f1205f7;

  public static int search_menu_title = 0x7f1205f8;

  public static int search_min_value_formatted = 0x7f1205f9;

  public static int search_no_filters = 0x7f1205fa;

  public static int search_no_result = 0x7f1205fb;

  public static int search_no_result_longer = 0x7f1205fc;

  public static int search_other = 0x7f1205fd;

  public static int search_plots = 0x7f1205fe;

  public static int search_reset_search_filter = 0x7f1205ff;

  /**
   * This is 0x7f120600, offset 1536 and decimal 2131887616.
   */
  public static int search_result_paid_placement_product_format = 0x7f120600;

  public static int search_result_paid_position = 0x7f120601;

  public static int search_result_product_raketen = 0x7f120602;

  public static int search_result_sorting_explanation = 0x7f120603;

  public static int search_result_teaser_tag = 0x7f120604;

  public static int search_result_upcoming_teaser_card_body = 0x7f120605;

  public static int search_result_upcoming_teaser_card_body_logged_in = 0x7f120606;

  public static int search_result_upcoming_teaser_card_button = 0x7f120607;

  public static int search_result_upcoming_teaser_card_title = 0x7f120608;

  public static int search_result_upcoming_teaser_sheet_body = 0x7f120609;

  public static int search_result_upcoming_teaser_sheet_later_button = 0x7f12060a;

  public static int search_result_upcoming_teaser_sheet_login_button = 0x7f12060b;

  public static int search_result_upcoming_teaser_sheet_title = 0x7f12060c;

  public static int search_row_houses = 0x7f12060d;

  public static int search_sweden = 0x7f12060e;

  public static int searchbar_scrolling_view_behavior = 0x7f12060f;

  public static int searchview_clear_text_content_description = 0x7f120610;

  public static int searchview_navigation_content_description = 0x7f120611;

  /**
   * seconds_abbreviation at 0x612 and its minimal form at 0x613 complete the four pairs of this
   * kind. In every one, the minimal form is one above the plain form.
   */
  public static int seconds_abbreviation = 0x7f120612;

  public static int seconds_minimal_abbreviation = 0x7f120613;

  public static int see_final_price = 0x7f120614;

  public static int see_final_price_for_property = 0x7f120615;

  public static int see_other_final_prices_in_area = 0x7f120616;

  public static int see_profile = 0x7f120617;

  public static int see_sold_property_in_area = 0x7f120618;

  public static int selected = 0x7f120619;

  public static int selected_filter_options = 0x7f12061a;

  public static int sellers_page_button_label = 0x7f12061b;

  public static int sellers_page_description = 0x7f12061c;

  public static int sellers_page_error_body = 0x7f12061d;

  public static int sellers_page_error_title = 0x7f12061e;

  public static int sellers_page_hint = 0x7f12061f;

  public static int sellers_page_invalid_token_error_body = 0x7f120620;

  public static int sellers_page_login_button = 0x7f120621;

  public static int sellers_page_login_button_deactivated = 0x7f120622;

  public static int sellers_page_login_deactivated = 0x7f120623;

  public static int sellers_page_login_header = 0x7f120624;

  public static int sellers_page_login_image_desc = 0x7f120625;

  public static int sellers_page_login_views = 0x7f120626;

  public static int sellers_page_request_error = 0x7f120627;

  public static int sellers_page_support_email = 0x7f120628;

  public static int sellers_page_title = 0x7f120629;

  public static int sellers_page_url_format = 0x7f12062a;

  public static int sellers_page_view_unavailable = 0x7f12062b;

  public static int sellers_page_views = 0x7f12062c;

  public static int send_notifications_message = 0x7f12062d;

  public static int service_unavailable_prompt_button_text = 0x7f12062e;

  public static int service_unavailable_prompt_message = 0x7f12062f;

  public static int service_unavailable_prompt_title = 0x7f120630;

  public static int services_cost = 0x7f120631;

  public static int setting_version = 0x7f120632;

  public static int settings = 0x7f120633;

  public static int settings_policy_link = 0x7f120634;

  public static int sfpl_announcement_cta = 0x7f120635;

  public static int sfpl_announcement_description = 0x7f120636;

  public static int sfpl_announcement_tag = 0x7f120637;

  public static int sfpl_announcement_title = 0x7f120638;

  public static int show_all_above_ground_floor = 0x7f120639;

  public static int show_ground_floor_only = 0x7f12063a;

  public static int show_more_project_units = 0x7f12063b;

  public static int show_more_showings = 0x7f12063c;

  public static int show_more_text = 0x7f12063d;

  public static int show_new_construction = 0x7f12063e;

  public static int show_new_construction_only = 0x7f12063f;

  public static int show_only_top_floor = 0x7f120640;

  public static int showing_add_to_calendar_info = 0x7f120641;

  public static int showing_item_subtitle = 0x7f120642;

  public static int showing_more_info = 0x7f120643;

  public static int showing_time = 0x7f120644;

  public static int showing_welcome_message = 0x7f120645;

  public static int showings_value_format = 0x7f120646;

  public static int side_sheet_accessibility_pane_title = 0x7f120647;

  public static int side_sheet_behavior = 0x7f120648;

  public static int similar_properties = 0x7f120649;

  public static int similar_sold_properties = 0x7f12064a;

  public static int skip = 0x7f12064b;

  public static int snackbar_pane_title = 0x7f12064c;

  public static int sold_at_format = 0x7f12064d;

  public static int sold_by_us_chip = 0x7f12064e;

  public static int sold_by_us_compact_read_more = 0x7f12064f;

  public static int sold_by_us_final_price = 0x7f120650;

  public static int sold_by_us_paid_placement = 0x7f120651;

  public static int sold_by_us_read_more = 0x7f120652;

  public static int sold_by_us_title = 0x7f120653;

  public static int sold_living_area_supplement_area_value_format = 0x7f120654;

  public static int sold_price = 0x7f120655;

  public static int sold_price_overview_average = 0x7f120656;

  public static int sold_price_overview_empty_result_headline = 0x7f120657;

  public static int sold_price_overview_empty_result_subtitle = 0x7f120658;

  public static int sold_price_overview_empty_text = 0x7f120659;

  public static int sold_price_overview_header = 0x7f12065a;

  public static int sold_price_overview_hide = 0x7f12065b;

  public static int sold_price_overview_marker_count = 0x7f12065c;

  public static int sold_price_overview_median = 0x7f12065d;

  public static int sold_price_overview_range = 0x7f12065e;

  public static int sold_price_overview_show_more = 0x7f12065f;

  public static int sold_price_overview_total_count = 0x7f120660;

  public static int sold_properties_filter_disclaimer = 0x7f120661;

  public static int sold_property_search_bottom_info = 0x7f120662;

  public static int sold_property_timeline_building_history_title = 0x7f120663;

  public static int sold_property_timeline_disclaimer = 0x7f120664;

  public static int sold_property_timeline_event_asking_price_label = 0x7f120665;

  public static int sold_property_timeline_event_construction_year_tag = 0x7f120666;

  public static int sold_property_timeline_event_empty = 0x7f120667;

  public static int sold_property_timeline_event_for_sale_tag = 0x7f120668;

  public static int sold_property_timeline_event_price_missing_label = 0x7f120669;

  public static int sold_property_timeline_event_sold_tag = 0x7f12066a;

  public static int sold_property_timeline_item_images_available_label = 0x7f12066b;

  public static int sold_property_timeline_item_images_label = 0x7f12066c;

  public static int sold_property_timeline_similar_sold_title = 0x7f12066d;

  public static int sold_property_timeline_title = 0x7f12066e;

  public static int sold_timeline_announcement_action = 0x7f12066f;

  public static int sold_timeline_announcement_body = 0x7f120670;

  public static int sold_timeline_announcement_tag = 0x7f120671;

  public static int sold_timeline_announcement_title = 0x7f120672;

  /**
   * The thirteen sort_by_ fields fill 0x673 to 0x67f without holes. Because the order is that of
   * the spellings, related pairs end up apart: sort_by_highest_price at 0x675 and
   * sort_by_lowest_price at 0x67a are five values apart.
   */
  public static int sort_by_first_saved = 0x7f120673;

  public static int sort_by_highest_next_open_house_short = 0x7f120674;

  public static int sort_by_highest_price = 0x7f120675;

  public static int sort_by_highest_square_meter_price = 0x7f120676;

  public static int sort_by_largest_living_area = 0x7f120677;

  public static int sort_by_last_saved = 0x7f120678;

  public static int sort_by_lowest_fee = 0x7f120679;

  public static int sort_by_lowest_price = 0x7f12067a;

  public static int sort_by_lowest_square_meter_price = 0x7f12067b;

  public static int sort_by_newest = 0x7f12067c;

  public static int sort_by_newest_short = 0x7f12067d;

  public static int sort_by_next_open_house = 0x7f12067e;

  public static int sort_by_oldest = 0x7f12067f;

  public static int sort_order_url = 0x7f120680;

  public static int square_meter_price_value_format = 0x7f120681;

  public static int square_meter_value_format = 0x7f120682;

  /**
   * state_off at 0x686 comes before state_on at 0x687, because at the eighth character 'f' sorts
   * before 'n'.
   */
  public static int state_empty = 0x7f120683;

  public static int state_label_property_ongoing_bidding = 0x7f120684;

  public static int state_label_property_top_listing = 0x7f120685;

  public static int state_off = 0x7f120686;

  public static int state_on = 0x7f120687;

  public static int status_bar_notification_info_overflow = 0x7f120688;

  public static int street_title = 0x7f120689;

  public static int string_divider = 0x7f12068a;

  public static int style_json = 0x7f12068b;

  /**
   * This holds 0x68d, after style_json at 0x68b, so 0x68c is unused. switch_role, below, likewise
   * skips 0x690, and time_range_12m skips 0x695.
   */
  public static int summary_list_info_content_description = 0x7f12068d;

  public static int supplement_area = 0x7f12068e;

  public static int survey_submit_answer = 0x7f12068f;

  public static int switch_role = 0x7f120691;

  public static int tab = 0x7f120692;

  public static int template_percent = 0x7f120693;

  public static int tenure = 0x7f120694;

  /**
   * The time_range_ fields hold 12m at 0x696, 24m at 0x697, 36m at 0x698 and 6m at 0x699. '1', '2'
   * and '3' all sort before '6', so the shortest span named gets the highest value.
   */
  public static int time_range_12m = 0x7f120696;

  public static int time_range_24m = 0x7f120697;

  public static int time_range_36m = 0x7f120698;

  public static int time_range_6m = 0x7f120699;

  public static int times_viewed_dialog_body = 0x7f12069a;

  public static int times_viewed_dialog_title = 0x7f12069b;

  public static int tooltip_description = 0x7f12069c;

  public static int tooltip_label = 0x7f12069d;

  public static int tooltip_listing_details_listing_collections_body = 0x7f12069e;

  public static int tooltip_listing_details_listing_collections_title = 0x7f12069f;

  public static int tooltip_myhemnet_listing_collections_body = 0x7f1206a0;

  public static int tooltip_myhemnet_listing_collections_title = 0x7f1206a1;

  public static int tooltip_save_search_body = 0x7f1206a2;

  public static int tooltip_save_search_title = 0x7f1206a3;

  public static int top_listing_page_url_format = 0x7f1206a4;

  public static int toplist_prefix = 0x7f1206a5;

  public static int toplist_title = 0x7f1206a6;

  public static int total_rooms = 0x7f1206a7;

  public static int total_visit = 0x7f1206a8;

  /**
   * The four translation_bottom_sheet_ fields take 0x6a9 to 0x6ac without holes. They end the last
   * run before a hole of seven values.
   */
  public static int translation_bottom_sheet_body = 0x7f1206a9;

  public static int translation_bottom_sheet_keep_swedish = 0x7f1206aa;

  public static int translation_bottom_sheet_switch_to_english = 0x7f1206ab;

  public static int translation_bottom_sheet_title = 0x7f1206ac;

  /**
   * This holds 0x6b4, after translation_bottom_sheet_title at 0x6ac, so no field holds any of the
   * seven values 0x6ad through 0x6b3.
   */
  public static int unit_square_meter = 0x7f1206b4;

  public static int upcoming_save_tooltip_body = 0x7f1206b5;

  public static int upcoming_save_tooltip_title = 0x7f1206b6;

  public static int upcoming_showing_read_more = 0x7f1206b7;

  public static int upcoming_showing_start_time = 0x7f1206b8;

  public static int upcoming_showing_time_range = 0x7f1206b9;

  public static int upcoming_showings_text = 0x7f1206ba;

  public static int upcoming_showings_title = 0x7f1206bb;

  public static int update_chrome_toast = 0x7f1206bc;

  public static int update_download_ready = 0x7f1206bd;

  public static int update_restart = 0x7f1206be;

  public static int update_saved_search_title = 0x7f1206bf;

  /**
   * This holds 0x6c2, after update_saved_search_title at 0x6bf, so 0x6c0 and 0x6c1 are skipped.
   * Within the verify_account_ fields, each _end variant comes before its _start variant: body_end
   * at 0x6c2 before body_start at 0x6c3, and send_new_code_end at 0x6c9 before send_new_code_start
   * at 0x6ca.
   */
  public static int verify_account_body_end = 0x7f1206c2;

  public static int verify_account_body_start = 0x7f1206c3;

  public static int verify_account_code_resent = 0x7f1206c4;

  public static int verify_account_input_label = 0x7f1206c5;

  public static int verify_account_input_placeholder = 0x7f1206c6;

  public static int verify_account_invalid_code = 0x7f1206c7;

  public static int verify_account_login_flow_expired = 0x7f1206c8;

  public static int verify_account_send_new_code_end = 0x7f1206c9;

  public static int verify_account_send_new_code_start = 0x7f1206ca;

  public static int verify_account_title = 0x7f1206cb;

  public static int version_name = 0x7f1206cc;

  public static int visited_listings_title = 0x7f1206cd;

  public static int want_to_know_more_about_sold_property = 0x7f1206ce;

  public static int watch_sold_price = 0x7f1206cf;

  public static int watch_sold_price_at = 0x7f1206d0;

  public static int watch_sold_price_confirmation_title = 0x7f1206d1;

  public static int watch_sold_price_policy = 0x7f1206d2;

  public static int watch_sold_price_policy_broker_agreement_ending = 0x7f1206d3;

  public static int watch_sold_price_policy_broker_agreement_link_text = 0x7f1206d4;

  public static int watch_sold_price_policy_torlenor_agreement_link_text = 0x7f1206d5;

  public static int watch_sold_price_policy_text = 0x7f1206d6;

  public static int watch_sold_price_submit_text = 0x7f1206d7;

  public static int watch_sold_price_subtitle = 0x7f1206d8;

  public static int water = 0x7f1206d9;

  /**
   * The six water_distance_option_ fields hold 0x6da to 0x6df in the order 100, 10k, 1k, 250, 500,
   * 5k, again spelling order. 10k comes before 1k because '0' sorts before 'k'.
   */
  public static int water_distance_option_100 = 0x7f1206da;

  public static int water_distance_option_10k = 0x7f1206db;

  public static int water_distance_option_1k = 0x7f1206dc;

  public static int water_distance_option_250 = 0x7f1206dd;

  public static int water_distance_option_500 = 0x7f1206de;

  public static int water_distance_option_5k = 0x7f1206df;

  public static int water_distance_value_format = 0x7f1206e0;

  public static int water_information_disclaimer = 0x7f1206e1;

  public static int watermark_label_prefix = 0x7f1206e2;

  public static int year_construction = 0x7f1206e3;

  /**
   * This is the highest value in the class: 0x7f1206e4, offset 1764, decimal 2131887844. Offsets
   * therefore range from 0 to 1764, 1765 possible values, several of which no field holds. The
   * value is 15,595,803 below Integer.MAX_VALUE (2,147,483,647), so it is positive and fits in an
   * int with room to spare.
   */
  public static int you_have_been_logged_out = 0x7f1206e4;
}
