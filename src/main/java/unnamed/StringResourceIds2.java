/*
 * Declares one final class whose only members are public static int fields. Each field is set by
 * its initializer to an integer literal between 2131886080 and 2131887844, and the class has no
 * methods, so all behavior lies in what callers do with the numbers. The values rise with
 * declaration order, by one at most steps and by more at others. The only exception is
 * androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL, whose 2131886148 sits below the two fields
 * declared just before it. The fields are not final, so javac does not fold them into callers as
 * constants: each read goes to this class at run time, triggers its initialization on first use,
 * and sees any later reassignment.
 */
package unnamed;

/** @noinspection ALL*/
public final class StringResourceIds2 {
    /**
     * This is the lowest value in the class. It starts a run in which each of the next 26 fields
     * is exactly one above the one before, ending at abc_toolbar_collapse_description with
     * 2131886106. Initializers run in textual order when the class is initialized, and this is the
     * first to run. The field is static but not final, so a caller reads whatever was last
     * assigned. Only constant variables can serve as switch case labels or annotation arguments,
     * so this field cannot be used for either.
     */
    static public int abc_action_bar_home_description = 2131886080;

    /**
     * 2131886081 here minus 2131886080 above gives the step of one that holds for every
     * neighbouring pair down to abc_toolbar_collapse_description. The sum first + k reaches the
     * k-th field of this run only for k from 0 to 26. At k = 27 the sum is 2131886107, which
     * equals no field in the class.
     */
    static public int abc_action_bar_up_description = 2131886081;

    static public int abc_action_menu_overflow_description = 2131886082;

    static public int abc_action_mode_done = 2131886083;

    static public int abc_activity_chooser_view_see_all = 2131886084;

    static public int abc_activitychooserview_choose_application = 2131886085;

    /**
     * abc_capital_off and abc_capital_on, at 2131886086 and 2131886087, differ by exactly one only
     * because they are adjacent in this run. Nothing in the class ties a pair of names to a fixed
     * distance. Code that derives one from the other by adding 1 depends on both literals staying
     * as written.
     */
    static public int abc_capital_off = 2131886086;

    static public int abc_capital_on = 2131886087;

    static public int abc_menu_alt_shortcut_label = 2131886088;

    static public int abc_menu_ctrl_shortcut_label = 2131886089;

    static public int abc_menu_delete_shortcut_label = 2131886090;

    static public int abc_menu_enter_shortcut_label = 2131886091;

    static public int abc_menu_function_shortcut_label = 2131886092;

    static public int abc_menu_meta_shortcut_label = 2131886093;

    static public int abc_menu_shift_shortcut_label = 2131886094;

    static public int abc_menu_space_shortcut_label = 2131886095;

    static public int abc_menu_sym_shortcut_label = 2131886096;

    /**
     * The nine abc_menu_*_shortcut_label fields above take 2131886088 through 2131886096 in order,
     * and this field follows at 2131886097. A range test 2131886088 <= id <= 2131886096 therefore
     * matches exactly those nine among the values declared here.
     */
    static public int abc_prepend_shortcut_label = 2131886097;

    static public int abc_search_hint = 2131886098;

    static public int abc_searchview_description_clear = 2131886099;

    static public int abc_searchview_description_query = 2131886100;

    static public int abc_searchview_description_search = 2131886101;

    static public int abc_searchview_description_submit = 2131886102;

    static public int abc_searchview_description_voice = 2131886103;

    static public int abc_shareactionprovider_share_with = 2131886104;

    static public int abc_shareactionprovider_share_with_application = 2131886105;

    /**
     * This is the last member of the opening run, which holds 27 fields from 2131886080 to
     * 2131886106, since 2131886106 - 2131886080 + 1 = 27. The field after it is two higher, so
     * this is the first place where position in the class and distance in value part ways.
     */
    static public int abc_toolbar_collapse_description = 2131886106;

    /**
     * This field starts a short stretch where steps vary. The value is 2131886108 here, 2131886111
     * next (step 3), and 2131886113 after that (step 2), then single steps from
     * account_invalid_email on. A table that maps these values to array slots by subtracting
     * 2131886080 needs room for the skipped offsets as well, so its size follows the spread of
     * values, not the count of fields.
     */
    static public int account_communication = 2131886108;

    /**
     * Three above account_communication, this is the widest step among the first account_* fields.
     * Its offset from the class's lowest value is 31, yet it is only the 29th field. Offset and
     * field index drift further apart after every step wider than one.
     */
    static public int account_communication_subtitle = 2131886111;

    /**
     * This field opens a run of nine fields and eight single steps, 2131886113 through 2131886121,
     * ending at account_logout. The next value, account_phone, is two above that end.
     */
    static public int account_firstname = 2131886113;

    static public int account_invalid_email = 2131886114;

    static public int account_invalid_phone = 2131886115;

    static public int account_lastname = 2131886116;

    static public int account_login = 2131886117;

    static public int account_login_and_security = 2131886118;

    static public int account_login_and_security_subtitle = 2131886119;

    static public int account_login_successful = 2131886120;

    static public int account_logout = 2131886121;

    /**
     * Two above account_logout. From here the step is one for nine fields, through ad at
     * 2131886131.
     */
    static public int account_phone = 2131886123;

    static public int account_phone_supporting_text = 2131886124;

    static public int account_save_changes = 2131886125;

    static public int account_save_error = 2131886126;

    static public int action_text_create_new_collection = 2131886127;

    static public int action_text_view_collections = 2131886128;

    static public int activate_account_alert_body = 2131886129;

    static public int activate_account_alert_title = 2131886130;

    static public int ad = 2131886131;

    /**
     * Four above ad (2131886135 - 2131886131 = 4), the widest step so far in the class. The run
     * that follows rises by one for ten fields in all, through amortization_from at 2131886144.
     */
    static public int add = 2131886135;

    static public int add_collaborator_name_firstName_label = 2131886136;

    static public int add_collaborator_name_lastName_label = 2131886137;

    static public int add_collaborator_name_subtitle = 2131886138;

    static public int add_collaborator_name_title = 2131886139;

    static public int add_to_calendar = 2131886140;

    static public int address_missing = 2131886141;

    static public int amenity_balcony = 2131886142;

    static public int amenity_patio = 2131886143;

    static public int amortization_from = 2131886144;

    /**
     * Two above amortization_from. The name keeps its mixed case as declared. Java identifiers are
     * case-sensitive, so any lookup of this field by name, for example through reflection, must
     * match TYPE_PASSWORD_CREDENTIAL exactly.
     */
    static public int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131886146;

    static public int android_mail_intent_type = 2131886147;

    /**
     * Two above android_mail_intent_type. The value between them, 2131886148, is held by
     * androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL two fields further down. Among the fields
     * here, the numbers 2131886146 through 2131886151 are all taken, just not in declaration
     * order.
     */
    static public int androidx_compose_foundation_autofill = 2131886149;

    static public int androidx_compose_ui_autofill = 2131886150;

    /**
     * This is the one value in the class lower than the field declared before it: 2131886148
     * follows 2131886150, a step of -2. A binary search over the fields in declaration order, or
     * any code that assumes the values rise with the text, can pass over this entry. Sorting by
     * value first places it between android_mail_intent_type and
     * androidx_compose_foundation_autofill.
     */
    static public int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131886148;

    /**
     * One above androidx_compose_ui_autofill, so ascending order resumes here. From this field to
     * the end of the class, each value is greater than the one declared before it.
     */
    static public int androidx_startup = 2131886151;

    static public int apartment_number_format_error = 2131886152;

    static public int apartment_number_min_error = 2131886153;

    static public int apartment_picker_floor_format = 2131886154;

    static public int apartment_picker_info_1 = 2131886155;

    static public int apartment_picker_info_2 = 2131886156;

    static public int apartment_picker_info_3 = 2131886157;

    static public int apartment_picker_info_4 = 2131886158;

    static public int apartment_picker_info_5 = 2131886159;

    static public int apartment_picker_info_6 = 2131886160;

    static public int apartment_picker_info_no_input_button = 2131886161;

    static public int apartment_picker_info_title = 2131886162;

    static public int apartment_picker_title = 2131886163;

    /**
     * This field ends a run of 14 fields, 2131886151 through 2131886164, that began at
     * androidx_startup. The apartment_picker_* fields inside it hold 2131886154 through 2131886163
     * in declaration order.
     */
    static public int app_name = 2131886164;

    /**
     * Two above app_name. This field opens a single-step run of 73 fields, from 2131886166 to
     * 2131886238, ending at association_upgrade_association.
     */
    static public int app_terms_link = 2131886166;

    static public int appbar_scrolling_view_behavior = 2131886167;

    static public int arrende_fee = 2131886168;

    static public int articles_label_sponsored = 2131886169;

    static public int articles_title = 2131886170;

    static public int asking_price = 2131886171;

    /**
     * The 67 fields from association down to association_upgrade_association hold the unbroken
     * block 2131886172 through 2131886238. A test against those two bounds matches exactly these
     * fields among the values declared here.
     */
    static public int association = 2131886172;

    static public int association_ad_tag = 2131886173;

    static public int association_allabrf_plus = 2131886174;

    static public int association_annual_fee = 2131886175;

    static public int association_annual_report = 2131886176;

    static public int association_annual_report_document = 2131886177;

    static public int association_board_product_body = 2131886178;

    static public int association_board_product_title = 2131886179;

    static public int association_button_buy = 2131886180;

    static public int association_buy_report_body = 2131886181;

    static public int association_buy_report_title = 2131886182;

    static public int association_debt_level = 2131886183;

    static public int association_download_report = 2131886184;

    static public int association_economy_body = 2131886185;

    static public int association_economy_title = 2131886186;

    static public int association_empty_card_body = 2131886187;

    static public int association_empty_card_title = 2131886188;

    static public int association_footer_data_format = 2131886189;

    static public int association_footer_empty = 2131886190;

    static public int association_heading_collaboration_with_allabrf = 2131886191;

    static public int association_heading_title = 2131886192;

    static public int association_more_info_about_allabrf = 2131886193;

    static public int association_not_available_body = 2131886194;

    static public int association_not_available_title = 2131886195;

    static public int association_not_owns_the_land_bottom_sheet_body = 2131886196;

    static public int association_number_of_apartments = 2131886197;

    static public int association_ownership_status_bottom_sheet_title = 2131886198;

    static public int association_ownership_status_description_bottom_sheet_body = 2131886199;

    static public int association_owns_the_land = 2131886200;

    static public int association_owns_the_land_bottom_sheet_body = 2131886201;

    static public int association_plus_description_bottom_sheet_title = 2131886202;

    static public int association_plus_rating_bottom_sheet_title = 2131886203;

    static public int association_plus_rating_description_bottom_sheet_body = 2131886204;

    static public int association_plus_rating_more_info_bottom_sheet = 2131886205;

    static public int association_plus_tag_description_bottom_sheet_body = 2131886206;

    static public int association_rating_and_economy_bottom_sheet_description = 2131886207;

    static public int association_rating_and_economy_bottom_sheet_title = 2131886208;

    static public int association_registration_year = 2131886209;

    static public int association_report_contact_details_body_bottom_sheet = 2131886210;

    static public int association_report_contact_details_title_bottom_sheet = 2131886211;

    static public int association_report_email_message = 2131886212;

    static public int association_report_email_subject = 2131886213;

    static public int association_report_error = 2131886214;

    static public int association_report_error_bottom_sheet_body = 2131886215;

    static public int association_report_error_bottom_sheet_title = 2131886216;

    static public int association_report_error_description_bottom_sheet = 2131886217;

    static public int association_report_error_support_email = 2131886218;

    static public int association_report_explanation_when_available = 2131886219;

    static public int association_report_explanation_when_not_available = 2131886220;

    static public int association_status = 2131886221;

    static public int association_status_info_bottom_sheet_body = 2131886222;

    static public int association_status_info_bottom_sheet_description = 2131886223;

    static public int association_status_info_bottom_sheet_is_not_pure_body = 2131886224;

    static public int association_status_info_bottom_sheet_is_not_pure_title = 2131886225;

    static public int association_status_info_bottom_sheet_is_pure_body = 2131886226;

    static public int association_status_info_bottom_sheet_is_pure_title = 2131886227;

    static public int association_status_info_bottom_sheet_title = 2131886228;

    static public int association_status_pure_false = 2131886229;

    static public int association_status_pure_false_bottom_sheet = 2131886230;

    static public int association_status_pure_false_short = 2131886231;

    static public int association_status_pure_true = 2131886232;

    static public int association_status_pure_true_bottom_sheet = 2131886233;

    static public int association_status_pure_true_short = 2131886234;

    static public int association_status_pure_unknown_short = 2131886235;

    static public int association_subheading_about = 2131886236;

    static public int association_subheading_economy = 2131886237;

    static public int association_upgrade_association = 2131886238;

    /**
     * Two above the end of the association block. The next field is five higher, so this value
     * stands alone between steps of 2 and 5.
     */
    static public int bank_logo_content_desc = 2131886240;

    /**
     * Five above bank_logo_content_desc, since 2131886245 - 2131886240 = 5. From here values rise
     * by one for 37 fields, down to broker_agency_brokers_header at 2131886281.
     */
    static public int bidding_card_body_ongoing_verified_bidding = 2131886245;

    static public int bidding_card_body_verified_bidding_but_not_ongoing_bidding = 2131886246;

    static public int bidding_card_dialog_body_unknown_provider = 2131886247;

    static public int bidding_card_dialog_button_link = 2131886248;

    static public int bidding_card_dialog_button_text = 2131886249;

    static public int bidding_card_dialog_title = 2131886250;

    static public int bidding_card_dialog_tryggabud = 2131886251;

    static public int bidding_card_information_button = 2131886252;

    static public int bidding_ongoing_read_more = 2131886253;

    static public int bottom_sheet_behavior = 2131886254;

    /**
     * bottom_sheet_behavior above and the bottomsheet_* fields from here are distinct identifiers
     * that differ by one underscore. A prefix match on bottomsheet_ finds the ten fields from
     * 2131886255 to 2131886264 but not bottom_sheet_behavior at 2131886254.
     */
    static public int bottomsheet_action_collapse = 2131886255;

    static public int bottomsheet_action_collapse_description = 2131886256;

    static public int bottomsheet_action_expand = 2131886257;

    static public int bottomsheet_action_expand_description = 2131886258;

    static public int bottomsheet_action_expand_halfway = 2131886259;

    static public int bottomsheet_action_half_expand_description = 2131886260;

    static public int bottomsheet_drag_handle_content_description = 2131886261;

    static public int bottomsheet_state_collapsed = 2131886262;

    static public int bottomsheet_state_expanded = 2131886263;

    static public int bottomsheet_state_half_expanded = 2131886264;

    /**
     * The thirteen brf_detail_* fields occupy 2131886265 through 2131886277 with no break.
     * brf_section_more_link continues the count at 2131886278.
     */
    static public int brf_detail_annual_fee_subtitle = 2131886265;

    static public int brf_detail_debt_subtitle = 2131886266;

    static public int brf_detail_listings_subtitle = 2131886267;

    static public int brf_detail_listings_title = 2131886268;

    static public int brf_detail_sold_title = 2131886269;

    static public int brf_detail_summary_apartments = 2131886270;

    static public int brf_detail_summary_apartments_owns_property = 2131886271;

    static public int brf_detail_summary_apartments_tenure = 2131886272;

    static public int brf_detail_summary_location = 2131886273;

    static public int brf_detail_summary_registration = 2131886274;

    static public int brf_detail_title = 2131886275;

    static public int brf_detail_top_brokers_subtitle = 2131886276;

    static public int brf_detail_top_brokers_title = 2131886277;

    static public int brf_section_more_link = 2131886278;

    static public int broker_about_me = 2131886279;

    static public int broker_agency_broker_list_header = 2131886280;

    static public int broker_agency_brokers_header = 2131886281;

    /**
     * Four above broker_agency_brokers_header, so the broker_agency_* fields do not form one
     * numeric block. The first two end at 2131886281, and the rest restart at 2131886285 and run
     * by ones through broker_agency_upcoming_section_title at 2131886296. Single steps continue to
     * broker_contact at 2131886298.
     */
    static public int broker_agency_for_sale_section_empty = 2131886285;

    static public int broker_agency_for_sale_section_title = 2131886286;

    static public int broker_agency_link_to_website = 2131886287;

    static public int broker_agency_logo_content_desc = 2131886288;

    static public int broker_agency_show_all_for_sale_title = 2131886289;

    static public int broker_agency_show_all_sold_title = 2131886290;

    static public int broker_agency_show_all_upcoming_title = 2131886291;

    static public int broker_agency_sold_section_empty = 2131886292;

    static public int broker_agency_sold_section_title = 2131886293;

    static public int broker_agency_statistics_header_title = 2131886294;

    static public int broker_agency_upcoming_section_empty = 2131886295;

    static public int broker_agency_upcoming_section_title = 2131886296;

    static public int broker_award = 2131886297;

    static public int broker_contact = 2131886298;

    /**
     * Three above broker_contact. The broker_contact_* values are unevenly spaced: 2131886298,
     * 2131886301, 2131886305, 2131886306, then 2131886344, which are steps of 3, 4, 1 and 38.
     */
    static public int broker_contact_call = 2131886301;

    /**
     * Like every field here, this one is neither final nor volatile. A value written by one thread
     * is guaranteed visible to another only after some synchronization between them, such as a
     * lock or a volatile write and read. Reading the initial literal needs none, because class
     * initialization completes before any other thread can use the class.
     */
    static public int broker_contact_email = 2131886305;

    static public int broker_contact_form = 2131886306;

    /**
     * At 38 above broker_contact_form, this is the widest step in the class, since 2131886344 -
     * 2131886306 = 38. The next field is six higher again, so this value has no neighbour within
     * five on either side.
     */
    static public int broker_contact_sms = 2131886344;

    /**
     * Six above broker_contact_sms. This field opens a run of 70 fields that rise by one, ending
     * at coastline with 2131886419.
     */
    static public int broker_email_subject_format = 2131886350;

    static public int broker_for_sale_section_empty = 2131886351;

    static public int broker_for_sale_section_title = 2131886352;

    static public int broker_heading_listings = 2131886353;

    static public int broker_highlight_subtitle_suffix = 2131886354;

    static public int broker_highlight_title = 2131886355;

    static public int broker_image_content_description = 2131886356;

    static public int broker_presentation_empty = 2131886357;

    static public int broker_read_whole_description = 2131886358;

    static public int broker_search_active_sale_thumbnail = 2131886359;

    static public int broker_search_active_sales = 2131886360;

    static public int broker_search_agency_sold_total = 2131886361;

    static public int broker_search_description_format = 2131886362;

    static public int broker_search_empty_description_prefix = 2131886363;

    static public int broker_search_empty_description_suffix = 2131886364;

    static public int broker_search_entry_subtitle = 2131886365;

    static public int broker_search_entry_title = 2131886366;

    static public int broker_search_info_sheet_body_agency_format = 2131886367;

    static public int broker_search_info_sheet_body_broker_format = 2131886368;

    static public int broker_search_info_sheet_body_highlight_sold_by_agency = 2131886369;

    static public int broker_search_info_sheet_body_highlight_sold_in_area = 2131886370;

    static public int broker_search_info_sheet_body_highlight_sold_total = 2131886371;

    static public int broker_search_info_sheet_title = 2131886372;

    static public int broker_search_number_of_agents = 2131886373;

    static public int broker_search_sold_in_area = 2131886374;

    static public int broker_search_sold_total = 2131886375;

    static public int broker_search_tab_broker_agencies = 2131886376;

    static public int broker_search_tab_brokers = 2131886377;

    static public int broker_show_all_for_sale_title = 2131886378;

    static public int broker_show_all_sold_title = 2131886379;

    static public int broker_show_all_upcoming_title = 2131886380;

    static public int broker_sms_body_format = 2131886381;

    static public int broker_sold_section_disclaimer = 2131886382;

    static public int broker_sold_section_empty = 2131886383;

    static public int broker_sold_section_title = 2131886384;

    static public int broker_statistics_error_message = 2131886385;

    static public int broker_statistics_header_title = 2131886386;

    static public int broker_statistics_info_sheet_agency_body = 2131886387;

    static public int broker_statistics_info_sheet_broker_body = 2131886388;

    static public int broker_statistics_info_sheet_title = 2131886389;

    static public int broker_statistics_median_price_subtitle = 2131886390;

    static public int broker_statistics_median_time_subtitle = 2131886391;

    static public int broker_statistics_no_data = 2131886392;

    static public int broker_statistics_no_sales_message_part1 = 2131886393;

    static public int broker_statistics_no_sales_message_part2 = 2131886394;

    static public int broker_statistics_sales_subtitle = 2131886395;

    static public int broker_tip_text = 2131886396;

    static public int broker_upcoming_section_empty = 2131886397;

    static public int broker_upcoming_section_title = 2131886398;

    static public int button_submit = 2131886399;

    static public int calendar_app_not_found = 2131886400;

    /**
     * The seven call_notification_* fields hold 2131886401 through 2131886407 consecutively, and
     * captcha_loading_failed takes the next number, 2131886408. A reverse lookup from number to
     * field name stays unambiguous only while no two fields share a value, which holds for the
     * literals as written.
     */
    static public int call_notification_answer_action = 2131886401;

    static public int call_notification_answer_video_action = 2131886402;

    static public int call_notification_decline_action = 2131886403;

    static public int call_notification_hang_up_action = 2131886404;

    static public int call_notification_incoming_text = 2131886405;

    static public int call_notification_ongoing_text = 2131886406;

    static public int call_notification_screening_text = 2131886407;

    static public int captcha_loading_failed = 2131886408;

    static public int card_notifications_action = 2131886409;

    static public int card_notifications_body = 2131886410;

    static public int card_notifications_title = 2131886411;

    static public int character_counter_content_description = 2131886412;

    static public int character_counter_overflowed_content_description = 2131886413;

    static public int character_counter_pattern = 2131886414;

    static public int city_title = 2131886415;

    static public int clear_text_end_icon_content_description = 2131886416;

    static public int close_drawer = 2131886417;

    static public int close_sheet = 2131886418;

    /**
     * This is the last field of the 70-field run. common_cancel below is three higher, at
     * 2131886422.
     */
    static public int coastline = 2131886419;

    /**
     * Three above coastline. Single steps then follow for 49 fields, to
     * construction_year_value_format at 2131886470.
     */
    static public int common_cancel = 2131886422;

    static public int common_clear = 2131886423;

    static public int common_close = 2131886424;

    static public int common_confirm = 2131886425;

    static public int common_decline = 2131886426;

    static public int common_delete = 2131886427;

    static public int common_error_title = 2131886428;

    static public int common_go_back = 2131886429;

    /**
     * The fifteen common_google_play_services_* fields take 2131886430 through 2131886444 without
     * a break, between common_go_back and common_hide.
     */
    static public int common_google_play_services_enable_button = 2131886430;

    static public int common_google_play_services_enable_text = 2131886431;

    static public int common_google_play_services_enable_title = 2131886432;

    static public int common_google_play_services_install_button = 2131886433;

    static public int common_google_play_services_install_text = 2131886434;

    static public int common_google_play_services_install_title = 2131886435;

    static public int common_google_play_services_notification_channel_name = 2131886436;

    static public int common_google_play_services_notification_ticker = 2131886437;

    static public int common_google_play_services_unknown_issue = 2131886438;

    static public int common_google_play_services_unsupported_text = 2131886439;

    static public int common_google_play_services_update_button = 2131886440;

    static public int common_google_play_services_update_text = 2131886441;

    static public int common_google_play_services_update_title = 2131886442;

    static public int common_google_play_services_updating_text = 2131886443;

    static public int common_google_play_services_wear_update_text = 2131886444;

    static public int common_hide = 2131886445;

    static public int common_input_adress = 2131886446;

    static public int common_input_phone = 2131886447;

    static public int common_input_streetnumber = 2131886448;

    static public int common_loading_failed = 2131886449;

    static public int common_missing_data = 2131886450;

    static public int common_missing_price = 2131886451;

    static public int common_network_error = 2131886452;

    static public int common_no = 2131886453;

    static public int common_okey = 2131886454;

    static public int common_open_on_phone = 2131886455;

    static public int common_price_on_request = 2131886456;

    static public int common_removed_before_openhouse = 2131886457;

    static public int common_retry = 2131886458;

    static public int common_save = 2131886459;

    static public int common_search = 2131886460;

    static public int common_share = 2131886461;

    static public int common_show = 2131886462;

    static public int common_show_all = 2131886463;

    static public int common_signin_button_text = 2131886464;

    static public int common_signin_button_text_long = 2131886465;

    static public int common_sort_by = 2131886466;

    static public int common_unknown = 2131886467;

    static public int common_yes = 2131886468;

    static public int confirm_device_credential_password = 2131886469;

    static public int construction_year_value_format = 2131886470;

    /**
     * Two above construction_year_value_format. contact_broker_section_headline is one higher at
     * 2131886473, and the next step after that is three.
     */
    static public int contact_broker = 2131886472;

    static public int contact_broker_section_headline = 2131886473;

    /**
     * Three above contact_broker_section_headline, and copy_toast_msg is three higher again. This
     * value therefore has no field at distance one or two in either direction.
     */
    static public int continue_with_google = 2131886476;

    /**
     * Three above continue_with_google. The two fields after it, at 2131886480 and 2131886481,
     * complete a run of three before another step of three to country_title.
     */
    static public int copy_toast_msg = 2131886479;

    static public int could_not_open_google_maps = 2131886480;

    static public int could_not_open_google_play_app = 2131886481;

    /**
     * This field opens a seven-field run, 2131886484 through 2131886490, ending with darkmode_on.
     */
    static public int country_title = 2131886484;

    static public int custom_drawn_area_limit = 2131886485;

    static public int customer_service_link = 2131886486;

    static public int daily_summary = 2131886487;

    static public int darkmode_follow_system = 2131886488;

    static public int darkmode_off = 2131886489;

    static public int darkmode_on = 2131886490;

    /**
     * Three above darkmode_on. The five fields from here to default_error_msg hold 2131886493
     * through 2131886497.
     */
    static public int days_on_torlenor_value_format = 2131886493;

    static public int debug = 2131886494;

    static public int debug_settings = 2131886495;

    static public int default_error_message = 2131886496;

    static public int default_error_msg = 2131886497;

    /**
     * Four above default_error_msg. From here, 32 fields rise by one, up to enable_notifications
     * at 2131886532.
     */
    static public int default_popup_window_title = 2131886501;

    static public int delete_account_button = 2131886502;

    static public int delete_account_dialog_body_link_text = 2131886503;

    static public int delete_account_dialog_body_prefix = 2131886504;

    static public int delete_account_dialog_title = 2131886505;

    /**
     * The twelve demand_interest_* fields hold 2131886506 through 2131886517 consecutively.
     * demand_interest_title, the last of them, ends at the block's upper bound.
     */
    static public int demand_interest_badge_label = 2131886506;

    static public int demand_interest_description = 2131886507;

    static public int demand_interest_detail_broker_prompt = 2131886508;

    static public int demand_interest_detail_buyers_explanation = 2131886509;

    static public int demand_interest_detail_disclaimer = 2131886510;

    static public int demand_interest_detail_methodology_title = 2131886511;

    static public int demand_interest_detail_price_development_explanation = 2131886512;

    static public int demand_interest_detail_selling_time_explanation = 2131886513;

    static public int demand_interest_stat_buyers_subtitle = 2131886514;

    static public int demand_interest_stat_price_development_subtitle = 2131886515;

    static public int demand_interest_stat_selling_time_subtitle = 2131886516;

    static public int demand_interest_title = 2131886517;

    static public int dest_title = 2131886518;

    static public int dialog_confirm_remove_collaborator_title = 2131886519;

    static public int dialog_confirm_revoking_invitation_body = 2131886520;

    static public int dialog_confirm_revoking_invitation_title = 2131886521;

    static public int display_settings = 2131886522;

    static public int district_title = 2131886523;

    static public int draw = 2131886524;

    static public int dropdown_menu = 2131886525;

    static public int edit_search = 2131886526;

    static public int empty_saved_searches = 2131886527;

    static public int empty_saved_searches_empty_hint_body = 2131886528;

    static public int empty_saved_searches_hint_body = 2131886529;

    static public int empty_saved_searches_hint_title = 2131886530;

    static public int enable_notification_desc = 2131886531;

    static public int enable_notifications = 2131886532;

    /**
     * Two above enable_notifications. This field opens a 49-field run to
     * error_title_invalid_invitation_code at 2131886582.
     */
    static public int error_a11y_label = 2131886534;

    static public int error_common_message = 2131886535;

    static public int error_could_not_share = 2131886536;

    static public int error_could_not_start_call_intent = 2131886537;

    static public int error_could_not_start_email_intent = 2131886538;

    static public int error_could_not_start_sms_intent = 2131886539;

    static public int error_could_not_update_results = 2131886540;

    static public int error_icon_content_description = 2131886541;

    /**
     * The 36 error_message_* fields fill 2131886542 through 2131886577.
     * error_title_collection_limit_reached and error_title_invalid_invitation_code, at 2131886581
     * and 2131886582, share words with two of them but hold different numbers. Code must not treat
     * the two naming patterns as aliases.
     */
    static public int error_message_collection_gone_body = 2131886542;

    static public int error_message_collection_gone_title = 2131886543;

    static public int error_message_collection_limit_reached = 2131886544;

    static public int error_message_collection_loading_failed_title = 2131886545;

    static public int error_message_collection_rename_failed_title = 2131886546;

    static public int error_message_collection_rename_unauthorized_body = 2131886547;

    static public int error_message_collection_rename_unauthorized_title = 2131886548;

    static public int error_message_collection_revoke_invitation_failed_title = 2131886549;

    static public int error_message_collection_revoke_invitation_unauthorized_body = 2131886550;

    static public int error_message_collection_revoke_invitation_unauthorized_title = 2131886551;

    static public int error_message_deleting_collaborator_failed_title = 2131886552;

    static public int error_message_deleting_collaborator_unauthorized_body = 2131886553;

    static public int error_message_deleting_collaborator_unauthorized_title = 2131886554;

    static public int error_message_deleting_collection_failed = 2131886555;

    static public int error_message_deleting_collection_unauthorized = 2131886556;

    static public int error_message_generic_failure_body = 2131886557;

    static public int error_message_invalid_invitation_code = 2131886558;

    static public int error_message_invitation_unknown = 2131886559;

    static public int error_message_invitation_unknown_retry = 2131886560;

    static public int error_message_leave_collection_failed = 2131886561;

    static public int error_message_login_required_to_create_collection = 2131886562;

    static public int error_message_login_required_to_delete_collection = 2131886563;

    static public int error_message_login_required_to_join_collection = 2131886564;

    static public int error_message_login_required_to_leave_collection = 2131886565;

    static public int error_message_login_required_to_remove_collaborator = 2131886566;

    static public int error_message_login_required_to_revoke_invitation_link = 2131886567;

    static public int error_message_login_required_to_save_to_collection = 2131886568;

    static public int error_message_login_required_to_share_collection = 2131886569;

    static public int error_message_login_required_to_view_collection = 2131886570;

    static public int error_message_removing_collaborator_failed_collection_not_found = 2131886571;

    static public int error_message_sharing_failed_collection_not_found = 2131886572;

    static public int error_message_sharing_failed_title = 2131886573;

    static public int error_message_sharing_unauthorized = 2131886574;

    static public int error_message_sharing_unauthorized_banner_body = 2131886575;

    static public int error_message_sharing_unauthorized_banner_title = 2131886576;

    static public int error_message_updating_collection_name_failed = 2131886577;

    static public int error_open_link = 2131886578;

    static public int error_paging_message = 2131886579;

    static public int error_saved_search_title = 2131886580;

    static public int error_title_collection_limit_reached = 2131886581;

    static public int error_title_invalid_invitation_code = 2131886582;

    /**
     * Two above error_title_invalid_invitation_code. This is the first of 14 consecutive values,
     * ending at feedback_appreciate_message with 2131886597.
     */
    static public int expand_valuation_content_description = 2131886584;

    static public int explore_hub_onboarding_card_body = 2131886585;

    static public int explore_hub_onboarding_card_title = 2131886586;

    static public int exposed_dropdown_menu_content_description = 2131886587;

    static public int fab_transformation_scrim_behavior = 2131886588;

    static public int fab_transformation_sheet_behavior = 2131886589;

    static public int fallback_menu_item_copy_link = 2131886590;

    static public int fallback_menu_item_open_in_browser = 2131886591;

    static public int fallback_menu_item_share_link = 2131886592;

    static public int fcm_fallback_notification_channel_label = 2131886593;

    static public int fee = 2131886594;

    static public int fee_option_format = 2131886595;

    static public int fee_short = 2131886596;

    static public int feedback_appreciate_message = 2131886597;

    /**
     * Two above feedback_appreciate_message. A run of 38 fields starts here and ends at
     * fingerprint_not_recognized with 2131886636.
     */
    static public int filter_amenities_section_title = 2131886599;

    static public int filter_balcony_show_only_label = 2131886600;

    static public int filter_coastline_distance_only_label = 2131886601;

    static public int filter_construction_year_label = 2131886602;

    static public int filter_days_on_torlenor = 2131886603;

    static public int filter_days_on_torlenor_label = 2131886604;

    static public int filter_elevator_show_only_label = 2131886605;

    /**
     * The ten filter_expand_location_* values, 2131886606 through 2131886615, rise in the text
     * order of their suffixes: 0km, 100km, 10km, 15km, 1km, 2km, 30km, 50km, 5km, title.
     * filter_expand_location_100km is therefore one below filter_expand_location_10km. Comparing
     * these ids says nothing about the numbers written in the names.
     */
    static public int filter_expand_location_0km = 2131886606;

    static public int filter_expand_location_100km = 2131886607;

    static public int filter_expand_location_10km = 2131886608;

    static public int filter_expand_location_15km = 2131886609;

    static public int filter_expand_location_1km = 2131886610;

    static public int filter_expand_location_2km = 2131886611;

    static public int filter_expand_location_30km = 2131886612;

    static public int filter_expand_location_50km = 2131886613;

    static public int filter_expand_location_5km = 2131886614;

    static public int filter_expand_location_title = 2131886615;

    static public int filter_fee_label = 2131886616;

    static public int filter_floor_label = 2131886617;

    static public int filter_forclosure_only_label = 2131886618;

    static public int filter_keywords_label = 2131886619;

    static public int filter_new_construction_label = 2131886620;

    static public int filter_ongoing_bidding_only_label = 2131886621;

    static public int filter_owned_only_label = 2131886622;

    static public int filter_plot_area_label = 2131886623;

    static public int filter_price_label = 2131886624;

    static public int filter_show_only_section_title = 2131886625;

    static public int filter_show_removed_label = 2131886626;

    static public int filter_viewings_label = 2131886627;

    static public int filter_water_distance_all_label = 2131886628;

    static public int filter_water_distance_label = 2131886629;

    static public int fingerprint_dialog_touch_sensor = 2131886630;

    static public int fingerprint_error_hw_not_available = 2131886631;

    static public int fingerprint_error_hw_not_present = 2131886632;

    static public int fingerprint_error_lockout = 2131886633;

    static public int fingerprint_error_no_fingerprints = 2131886634;

    static public int fingerprint_error_user_canceled = 2131886635;

    static public int fingerprint_not_recognized = 2131886636;

    /**
     * Two above fingerprint_not_recognized. This field opens a 32-field run through
     * follow_home_row_house at 2131886669.
     */
    static public int floor = 2131886638;

    /**
     * The 31 follow_home_* fields, from here through follow_home_row_house, span 2131886639
     * through 2131886669 with no break.
     */
    static public int follow_home_apartment = 2131886639;

    static public int follow_home_apartment_number = 2131886640;

    static public int follow_home_empty_body = 2131886641;

    static public int follow_home_empty_title = 2131886642;

    static public int follow_home_house = 2131886643;

    static public int follow_home_intent_curious = 2131886644;

    static public int follow_home_intent_interested_buyer = 2131886645;

    static public int follow_home_intent_my_home = 2131886646;

    static public int follow_home_intent_success_toast = 2131886647;

    static public int follow_home_intent_title = 2131886648;

    static public int follow_home_intent_validation_error = 2131886649;

    static public int follow_home_landing_page_info_body = 2131886650;

    static public int follow_home_landing_page_info_title = 2131886651;

    static public int follow_home_landing_page_sellerspage_info_body = 2131886652;

    static public int follow_home_landing_page_sellerspage_info_title = 2131886653;

    static public int follow_home_login_prompt = 2131886654;

    static public int follow_home_preview_adding_home_error_body = 2131886655;

    static public int follow_home_preview_empty_body = 2131886656;

    static public int follow_home_preview_empty_title = 2131886657;

    static public int follow_home_preview_error_message = 2131886658;

    static public int follow_home_preview_home_already_added_body = 2131886659;

    /**
     * Class.getDeclaredFields returns fields in no particular order, so reflection cannot be
     * relied on to reproduce the sequence declared here. Code that needs neighbours such as this
     * field at 2131886660 and the one above at 2131886659 should sort by name or by value itself.
     */
    static public int follow_home_preview_home_already_added_title = 2131886660;

    static public int follow_home_preview_information_body = 2131886661;

    static public int follow_home_preview_information_title = 2131886662;

    static public int follow_home_preview_missing_body = 2131886663;

    static public int follow_home_preview_missing_title = 2131886664;

    static public int follow_home_preview_read_more_policy = 2131886665;

    static public int follow_home_preview_show_valuation = 2131886666;

    static public int follow_home_preview_unsupported_body = 2131886667;

    static public int follow_home_preview_unsupported_title = 2131886668;

    static public int follow_home_row_house = 2131886669;

    /**
     * Three above follow_home_row_house. The block that follows is only five fields long, ending
     * at go_to_settings with 2131886676.
     */
    static public int general_integrity_link = 2131886672;

    static public int generic_error_no_device_credential = 2131886673;

    static public int generic_error_no_keyguard = 2131886674;

    static public int generic_error_user_canceled = 2131886675;

    static public int go_to_settings = 2131886676;

    /**
     * Six above go_to_settings, since 2131886682 - 2131886676 = 6. The following field is four
     * higher still, so this value stands alone between two wide steps.
     */
    static public int google_login_error = 2131886682;

    /**
     * Four above google_login_error. This field starts a five-field run ending at
     * hide_removed_before_showing with 2131886690.
     */
    static public int hemneterror_view_subtitle = 2131886686;

    static public int hemneterror_view_title = 2131886687;

    static public int hide_bottom_view_on_scroll_behavior = 2131886688;

    static public int hide_new_construction = 2131886689;

    static public int hide_removed_before_showing = 2131886690;

    /**
     * Three above hide_removed_before_showing. Thirty single steps follow, through
     * intent_explore_rooms_title at 2131886722.
     */
    static public int house_area = 2131886693;

    static public int housing_form = 2131886694;

    static public int hyphen = 2131886695;

    static public int icon_content_description = 2131886696;

    static public int image_missing = 2131886697;

    static public int in_progress = 2131886698;

    static public int indeterminate = 2131886699;

    static public int info_i = 2131886700;

    static public int information_icon_content_description = 2131886701;

    /**
     * The 21 intent_explore_* fields hold 2131886702 through 2131886722, so the upper bound of
     * this block is also the end of the run.
     */
    static public int intent_explore_area_recent_searches = 2131886702;

    static public int intent_explore_area_search_placeholder = 2131886703;

    static public int intent_explore_area_subtitle = 2131886704;

    static public int intent_explore_area_title = 2131886705;

    static public int intent_explore_budget_maximum_label = 2131886706;

    static public int intent_explore_budget_title = 2131886707;

    static public int intent_explore_housing_type_title = 2131886708;

    static public int intent_explore_living_area_min_label = 2131886709;

    static public int intent_explore_living_area_title = 2131886710;

    static public int intent_explore_living_area_value_format = 2131886711;

    static public int intent_explore_nearby_green_areas = 2131886712;

    static public int intent_explore_nearby_grocery = 2131886713;

    static public int intent_explore_nearby_gym = 2131886714;

    static public int intent_explore_nearby_healthcare = 2131886715;

    static public int intent_explore_nearby_public_transport = 2131886716;

    static public int intent_explore_nearby_restaurants = 2131886717;

    static public int intent_explore_nearby_schools = 2131886718;

    static public int intent_explore_nearby_title = 2131886719;

    static public int intent_explore_property_tags_title = 2131886720;

    static public int intent_explore_rooms_subtitle = 2131886721;

    static public int intent_explore_rooms_title = 2131886722;

    /**
     * Seven above intent_explore_rooms_title. This field opens a 36-field run through
     * land_area_option_7_5k at 2131886764.
     */
    static public int item_view_role_description = 2131886729;

    static public int join_collection_action_text = 2131886730;

    static public int join_collection_description = 2131886731;

    static public int join_collection_privacy_disclaimer = 2131886732;

    static public int join_collection_shared_by = 2131886733;

    static public int join_collection_title = 2131886734;

    static public int keywords_example = 2131886735;

    static public int keywords_hint = 2131886736;

    static public int krona = 2131886737;

    static public int label_area = 2131886738;

    static public int label_hide_text = 2131886739;

    static public int label_price = 2131886740;

    static public int label_rooms = 2131886741;

    static public int label_showing = 2131886742;

    static public int land_area = 2131886743;

    static public int land_area_format = 2131886744;

    /**
     * The twenty land_area_option_* values, 2131886745 through 2131886764, follow the text order
     * of their suffixes. land_area_option_100 (2131886745) is below land_area_option_250
     * (2131886753), yet land_area_option_1k (2131886752) and land_area_option_2ha (2131886755) sit
     * on either side of it. The ids do not order the numbers in the suffixes.
     */
    static public int land_area_option_100 = 2131886745;

    static public int land_area_option_10ha = 2131886746;

    static public int land_area_option_1_25k = 2131886747;

    static public int land_area_option_1_5ha = 2131886748;

    static public int land_area_option_1_5k = 2131886749;

    static public int land_area_option_1_75k = 2131886750;

    static public int land_area_option_1ha = 2131886751;

    static public int land_area_option_1k = 2131886752;

    static public int land_area_option_250 = 2131886753;

    static public int land_area_option_2_5k = 2131886754;

    static public int land_area_option_2ha = 2131886755;

    static public int land_area_option_2k = 2131886756;

    static public int land_area_option_3ha = 2131886757;

    static public int land_area_option_3k = 2131886758;

    static public int land_area_option_4k = 2131886759;

    static public int land_area_option_500 = 2131886760;

    static public int land_area_option_5ha = 2131886761;

    static public int land_area_option_5k = 2131886762;

    static public int land_area_option_750 = 2131886763;

    static public int land_area_option_7_5k = 2131886764;

    /**
     * Three above land_area_option_7_5k, with a step of six to the next field. No other value lies
     * within two of this one.
     */
    static public int lease_fee = 2131886767;

    /**
     * Six above lease_fee. This field opens a run of 71 fields rising by one, through
     * listing_collections_title at 2131886843. The 69 listing_collection_* fields in it take
     * 2131886773 through 2131886841.
     */
    static public int listing_collection_add_empty_state_item_subtitle = 2131886773;

    static public int listing_collection_add_empty_state_item_title = 2131886774;

    static public int listing_collection_add_failed_to_add_to_default_body = 2131886775;

    static public int listing_collection_add_failed_to_add_to_default_title = 2131886776;

    static public int listing_collection_add_failed_to_load_body = 2131886777;

    static public int listing_collection_add_failed_to_load_title = 2131886778;

    static public int listing_collection_add_title = 2131886779;

    static public int listing_collection_add_to_collection = 2131886780;

    static public int listing_collection_change_collection_name = 2131886781;

    static public int listing_collection_change_collection_name_save = 2131886782;

    static public int listing_collection_collaborator_level_editor = 2131886783;

    static public int listing_collection_collaborator_level_owner = 2131886784;

    static public int listing_collection_create_name_error = 2131886785;

    static public int listing_collection_create_name_placeholder = 2131886786;

    static public int listing_collection_create_new_collection_bottom_sheet_create_button = 2131886787;

    static public int listing_collection_create_new_collection_bottom_sheet_title = 2131886788;

    static public int listing_collection_create_new_collection_name_label = 2131886789;

    static public int listing_collection_delete_dialog_body = 2131886790;

    static public int listing_collection_delete_dialog_confirm = 2131886791;

    static public int listing_collection_delete_dialog_dismiss = 2131886792;

    static public int listing_collection_delete_dialog_title = 2131886793;

    static public int listing_collection_delete_listing_dialog_body = 2131886794;

    static public int listing_collection_delete_listing_dialog_confirm = 2131886795;

    static public int listing_collection_delete_listing_dialog_dismiss = 2131886796;

    static public int listing_collection_delete_listing_dialog_title = 2131886797;

    static public int listing_collection_edit_name_menu = 2131886798;

    static public int listing_collection_empty = 2131886799;

    static public int listing_collection_empty_body = 2131886800;

    static public int listing_collection_empty_button = 2131886801;

    static public int listing_collection_empty_title = 2131886802;

    static public int listing_collection_error_toast_collection_removed = 2131886803;

    static public int listing_collection_error_toast_could_not_save = 2131886804;

    static public int listing_collection_error_toast_generic_try_again = 2131886805;

    static public int listing_collection_error_toast_rename_collection_login_required = 2131886806;

    static public int listing_collection_leave_dialog_body = 2131886807;

    static public int listing_collection_leave_dialog_confirm = 2131886808;

    static public int listing_collection_leave_dialog_dismiss = 2131886809;

    static public int listing_collection_leave_dialog_title = 2131886810;

    static public int listing_collection_leave_menu = 2131886811;

    static public int listing_collection_menu = 2131886812;

    static public int listing_collection_new_collection_created_bottom_sheet_title = 2131886813;

    static public int listing_collection_new_collection_created_subtitle = 2131886814;

    static public int listing_collection_new_collection_created_title = 2131886815;

    static public int listing_collection_new_collection_error_generic_body = 2131886816;

    static public int listing_collection_new_collection_error_generic_try_again_body = 2131886817;

    static public int listing_collection_new_collection_error_listing_removed_body = 2131886818;

    static public int listing_collection_new_collection_error_listing_removed_title = 2131886819;

    static public int listing_collection_new_collection_guests_edit_access = 2131886820;

    static public int listing_collection_new_collection_share_collection = 2131886821;

    static public int listing_collection_new_collection_share_collection_with_more = 2131886822;

    static public int listing_collection_owner_naming = 2131886823;

    static public int listing_collection_paging_error = 2131886824;

    static public int listing_collection_participants = 2131886825;

    static public int listing_collection_private = 2131886826;

    static public int listing_collection_remove_collaborator_dialog_body = 2131886827;

    static public int listing_collection_remove_collaborator_dialog_confirm = 2131886828;

    static public int listing_collection_remove_collaborator_dialog_dismiss = 2131886829;

    static public int listing_collection_remove_collaborator_dialog_title = 2131886830;

    static public int listing_collection_remove_collection_success = 2131886831;

    static public int listing_collection_remove_menu = 2131886832;

    static public int listing_collection_remove_share_link = 2131886833;

    static public int listing_collection_save = 2131886834;

    static public int listing_collection_save_again = 2131886835;

    static public int listing_collection_saved = 2131886836;

    static public int listing_collection_saved_collections_create_new = 2131886837;

    static public int listing_collection_share_menu = 2131886838;

    static public int listing_collection_share_title = 2131886839;

    static public int listing_collection_shared = 2131886840;

    static public int listing_collection_shared_collection = 2131886841;

    static public int listing_collections_empty_state_title = 2131886842;

    static public int listing_collections_title = 2131886843;

    /**
     * Five above listing_collections_title. The mixed-case showMore is part of the identifier as
     * declared. A 28-field run starts here and ends at log_in_again_title with 2131886875.
     */
    static public int listing_detail_info_table_action_showMore = 2131886848;

    static public int listing_detail_info_table_sheet_title = 2131886849;

    static public int listing_detail_info_table_title = 2131886850;

    static public int listing_detail_price_on_request_info_action = 2131886851;

    static public int listing_detail_price_on_request_info_body = 2131886852;

    static public int listing_detail_price_on_request_info_title = 2131886853;

    static public int listing_detail_teaser_card_tag = 2131886854;

    static public int listing_detail_teaser_listings_subtitle = 2131886855;

    static public int listing_detail_teaser_listings_title = 2131886856;

    static public int listing_detail_upcoming_summary_sheet_body = 2131886857;

    static public int listing_detail_upcoming_summary_sheet_title = 2131886858;

    static public int listing_detail_upcoming_tag = 2131886859;

    static public int listing_teaser_banner_body = 2131886860;

    static public int listing_teaser_banner_body_logged_in = 2131886861;

    static public int listing_teaser_banner_login_button = 2131886862;

    static public int listing_teaser_image_overlay_login_prompt = 2131886863;

    static public int live_notifications = 2131886864;

    static public int live_notifications_subtitle_excessive_search = 2131886865;

    static public int live_notifications_subtitle_filter = 2131886866;

    static public int live_notifications_subtitle_filters = 2131886867;

    static public int live_notifications_subtitle_large_search = 2131886868;

    static public int live_notifications_title_disabled = 2131886869;

    static public int live_notifications_title_large_search = 2131886870;

    static public int load_more_saved_searches = 2131886871;

    static public int locale = 2131886872;

    static public int location_permission_required = 2131886873;

    static public int log_in_again_body = 2131886874;

    static public int log_in_again_title = 2131886875;

    /**
     * Four above log_in_again_title. This field starts a single-step run of 102 fields through
     * map_hybrid at 2131886980.
     */
    static public int login_creating_user_error = 2131886879;

    static public int login_invalid_credentials = 2131886880;

    static public int login_private_policy = 2131886881;

    static public int login_section_divider = 2131886882;

    static public int logout_error = 2131886883;

    static public int m3_exceed_max_badge_text_suffix = 2131886884;

    static public int m3_loading_indicator_content_description = 2131886885;

    static public int m3_overflow_linear_layout_button_content_description = 2131886886;

    static public int m3_overflow_linear_layout_button_tooltip_text = 2131886887;

    static public int m3_ref_typeface_brand_medium = 2131886888;

    static public int m3_ref_typeface_brand_regular = 2131886889;

    static public int m3_ref_typeface_plain_medium = 2131886890;

    static public int m3_ref_typeface_plain_regular = 2131886891;

    static public int m3_sys_motion_easing_emphasized = 2131886892;

    static public int m3_sys_motion_easing_emphasized_accelerate = 2131886893;

    static public int m3_sys_motion_easing_emphasized_decelerate = 2131886894;

    static public int m3_sys_motion_easing_emphasized_path_data = 2131886895;

    static public int m3_sys_motion_easing_legacy = 2131886896;

    static public int m3_sys_motion_easing_legacy_accelerate = 2131886897;

    static public int m3_sys_motion_easing_legacy_decelerate = 2131886898;

    static public int m3_sys_motion_easing_linear = 2131886899;

    static public int m3_sys_motion_easing_standard = 2131886900;

    static public int m3_sys_motion_easing_standard_accelerate = 2131886901;

    static public int m3_sys_motion_easing_standard_decelerate = 2131886902;

    /**
     * The 71 m3c_* fields hold 2131886903 through 2131886973 consecutively, directly after the
     * nineteen m3_* fields at 2131886884 through 2131886902. The two prefixes therefore meet at a
     * single-step boundary, and a range test must use 2131886903 to separate them.
     */
    static public int m3c_bottom_sheet_collapse_description = 2131886903;

    static public int m3c_bottom_sheet_dismiss_description = 2131886904;

    static public int m3c_bottom_sheet_drag_handle_description = 2131886905;

    static public int m3c_bottom_sheet_expand_description = 2131886906;

    static public int m3c_bottom_sheet_pane_title = 2131886907;

    static public int m3c_button_group_more_options = 2131886908;

    static public int m3c_date_input_headline = 2131886909;

    static public int m3c_date_input_headline_description = 2131886910;

    static public int m3c_date_input_invalid_for_pattern = 2131886911;

    static public int m3c_date_input_invalid_not_allowed = 2131886912;

    static public int m3c_date_input_invalid_year_range = 2131886913;

    static public int m3c_date_input_label = 2131886914;

    static public int m3c_date_input_no_input_description = 2131886915;

    static public int m3c_date_input_title = 2131886916;

    static public int m3c_date_picker_headline = 2131886917;

    static public int m3c_date_picker_headline_description = 2131886918;

    static public int m3c_date_picker_navigate_to_year_description = 2131886919;

    static public int m3c_date_picker_no_selection_description = 2131886920;

    static public int m3c_date_picker_scroll_to_earlier_years = 2131886921;

    static public int m3c_date_picker_scroll_to_later_years = 2131886922;

    static public int m3c_date_picker_switch_to_calendar_mode = 2131886923;

    static public int m3c_date_picker_switch_to_day_selection = 2131886924;

    static public int m3c_date_picker_switch_to_input_mode = 2131886925;

    static public int m3c_date_picker_switch_to_next_month = 2131886926;

    static public int m3c_date_picker_switch_to_previous_month = 2131886927;

    static public int m3c_date_picker_switch_to_year_selection = 2131886928;

    static public int m3c_date_picker_title = 2131886929;

    static public int m3c_date_picker_today_description = 2131886930;

    static public int m3c_date_picker_year_picker_pane_title = 2131886931;

    static public int m3c_date_range_input_invalid_range_input = 2131886932;

    static public int m3c_date_range_input_title = 2131886933;

    static public int m3c_date_range_picker_day_in_range = 2131886934;

    static public int m3c_date_range_picker_end_headline = 2131886935;

    static public int m3c_date_range_picker_scroll_to_next_month = 2131886936;

    static public int m3c_date_range_picker_scroll_to_previous_month = 2131886937;

    static public int m3c_date_range_picker_start_headline = 2131886938;

    static public int m3c_date_range_picker_title = 2131886939;

    static public int m3c_dialog = 2131886940;

    static public int m3c_dropdown_menu_collapsed = 2131886941;

    static public int m3c_dropdown_menu_expanded = 2131886942;

    static public int m3c_dropdown_menu_toggle = 2131886943;

    static public int m3c_floating_toolbar_collapse = 2131886944;

    static public int m3c_floating_toolbar_expand = 2131886945;

    static public int m3c_floating_toolbar_more_options = 2131886946;

    static public int m3c_search_bar_search = 2131886947;

    static public int m3c_snackbar_dismiss = 2131886948;

    static public int m3c_snackbar_pane_title = 2131886949;

    static public int m3c_suggestions_available = 2131886950;

    static public int m3c_time_input_dialog_title = 2131886951;

    static public int m3c_time_picker_am = 2131886952;

    static public int m3c_time_picker_dialog_title = 2131886953;

    static public int m3c_time_picker_hour = 2131886954;

    static public int m3c_time_picker_hour_24h_suffix = 2131886955;

    static public int m3c_time_picker_hour_error = 2131886956;

    static public int m3c_time_picker_hour_error_24h = 2131886957;

    static public int m3c_time_picker_hour_selection = 2131886958;

    static public int m3c_time_picker_hour_suffix = 2131886959;

    static public int m3c_time_picker_hour_text_field = 2131886960;

    static public int m3c_time_picker_minute = 2131886961;

    static public int m3c_time_picker_minute_error = 2131886962;

    static public int m3c_time_picker_minute_selection = 2131886963;

    static public int m3c_time_picker_minute_suffix = 2131886964;

    static public int m3c_time_picker_minute_text_field = 2131886965;

    static public int m3c_time_picker_period_toggle_description = 2131886966;

    static public int m3c_time_picker_pm = 2131886967;

    static public int m3c_time_picker_toggle_keyboard = 2131886968;

    static public int m3c_time_picker_toggle_touch = 2131886969;

    static public int m3c_tooltip_long_press_label = 2131886970;

    static public int m3c_tooltip_pane_description = 2131886971;

    static public int m3c_wide_navigation_rail_close_rail = 2131886972;

    static public int m3c_wide_navigation_rail_pane_title = 2131886973;

    static public int manage_space_no_data_toast = 2131886974;

    static public int manage_space_not_supported_toast = 2131886975;

    static public int map = 2131886976;

    static public int map_default_name = 2131886977;

    static public int map_directions = 2131886978;

    static public int map_draw_area_help_text = 2131886979;

    static public int map_hybrid = 2131886980;

    /**
     * Two above map_hybrid. From here, 42 fields rise by one, to max_value at 2131887023.
     */
    static public int map_list = 2131886982;

    static public int map_location = 2131886983;

    static public int map_marker_label_title = 2131886984;

    static public int map_options_title = 2131886985;

    static public int map_satellite = 2131886986;

    static public int map_settings = 2131886987;

    static public int map_settings_off_market_title = 2131886988;

    static public int map_settings_off_market_toggle = 2131886989;

    static public int map_streetview = 2131886990;

    static public int map_type_title = 2131886991;

    static public int match_tier_good = 2131886992;

    static public int match_tier_great = 2131886993;

    static public int match_tier_ok = 2131886994;

    static public int match_tier_perfect = 2131886995;

    /**
     * The 27 material_* fields, from here to material_timepicker_text_input_mode_tooltip, take
     * 2131886996 through 2131887022. max_value follows at 2131887023.
     */
    static public int material_clock_display_divider = 2131886996;

    static public int material_clock_toggle_content_description = 2131886997;

    static public int material_hour_24h_suffix = 2131886998;

    static public int material_hour_selection = 2131886999;

    static public int material_hour_suffix = 2131887000;

    static public int material_minute_selection = 2131887001;

    static public int material_minute_suffix = 2131887002;

    static public int material_motion_easing_accelerated = 2131887003;

    static public int material_motion_easing_decelerated = 2131887004;

    static public int material_motion_easing_emphasized = 2131887005;

    static public int material_motion_easing_linear = 2131887006;

    static public int material_motion_easing_standard = 2131887007;

    static public int material_slider_range_end = 2131887008;

    static public int material_slider_range_start = 2131887009;

    static public int material_slider_value = 2131887010;

    static public int material_timepicker_am = 2131887011;

    static public int material_timepicker_clock_mode_description = 2131887012;

    static public int material_timepicker_clock_mode_tooltip = 2131887013;

    static public int material_timepicker_hour = 2131887014;

    static public int material_timepicker_hour_error = 2131887015;

    static public int material_timepicker_hour_error_24h = 2131887016;

    static public int material_timepicker_minute = 2131887017;

    static public int material_timepicker_minute_error = 2131887018;

    static public int material_timepicker_pm = 2131887019;

    static public int material_timepicker_select_time = 2131887020;

    static public int material_timepicker_text_input_mode_description = 2131887021;

    static public int material_timepicker_text_input_mode_tooltip = 2131887022;

    /**
     * max_value holds 2131887023 and min_value 2131887034, so the field named max has the smaller
     * number. The ids follow the order of the names as written, not the words in them, and
     * comparing the two ids cannot tell which bound is which.
     */
    static public int max_value = 2131887023;

    /**
     * Two above max_value. Ten fields then run by ones, to min_value at 2131887034.
     */
    static public int menu_navigation_explore = 2131887025;

    static public int menu_navigation_my_torlenor = 2131887026;

    static public int menu_navigation_my_torlenor_logged_out = 2131887027;

    static public int menu_navigation_my_home = 2131887028;

    static public int menu_navigation_search_broker = 2131887029;

    static public int menu_navigation_search_results = 2131887030;

    static public int menu_navigation_tab_for_sale = 2131887031;

    static public int menu_navigation_tab_sold_prices = 2131887032;

    static public int menu_navigation_tab_upcoming = 2131887033;

    static public int min_value = 2131887034;

    /**
     * Three above min_value. This field starts the longest single-step run in the class: 288
     * fields from 2131887037 to no_images_info_dialog_title at 2131887324, since 2131887324 -
     * 2131887037 + 1 = 288.
     */
    static public int missing_price = 2131887037;

    static public int more_types_of_login = 2131887038;

    /**
     * The 72 mtrl_* fields hold 2131887039 through 2131887110 without a break. This is one
     * continuous slice of the 288-field run.
     */
    static public int mtrl_badge_numberless_content_description = 2131887039;

    static public int mtrl_button_collapsed_content_description = 2131887040;

    static public int mtrl_button_expanded_content_description = 2131887041;

    static public int mtrl_button_overflow_icon_content_description = 2131887042;

    static public int mtrl_button_snackbar_close_content_description = 2131887043;

    static public int mtrl_checkbox_button_icon_path_checked = 2131887044;

    static public int mtrl_checkbox_button_icon_path_group_name = 2131887045;

    static public int mtrl_checkbox_button_icon_path_indeterminate = 2131887046;

    static public int mtrl_checkbox_button_icon_path_name = 2131887047;

    static public int mtrl_checkbox_button_path_checked = 2131887048;

    static public int mtrl_checkbox_button_path_group_name = 2131887049;

    static public int mtrl_checkbox_button_path_name = 2131887050;

    static public int mtrl_checkbox_button_path_unchecked = 2131887051;

    static public int mtrl_checkbox_state_description_checked = 2131887052;

    static public int mtrl_checkbox_state_description_indeterminate = 2131887053;

    static public int mtrl_checkbox_state_description_unchecked = 2131887054;

    static public int mtrl_chip_close_icon_content_description = 2131887055;

    static public int mtrl_exceed_max_badge_number_content_description = 2131887056;

    static public int mtrl_exceed_max_badge_number_suffix = 2131887057;

    static public int mtrl_picker_a11y_next_month = 2131887058;

    static public int mtrl_picker_a11y_prev_month = 2131887059;

    static public int mtrl_picker_announce_current_range_selection = 2131887060;

    static public int mtrl_picker_announce_current_selection = 2131887061;

    static public int mtrl_picker_announce_current_selection_none = 2131887062;

    static public int mtrl_picker_cancel = 2131887063;

    static public int mtrl_picker_confirm = 2131887064;

    static public int mtrl_picker_date_header_selected = 2131887065;

    static public int mtrl_picker_date_header_title = 2131887066;

    static public int mtrl_picker_date_header_unselected = 2131887067;

    static public int mtrl_picker_day_of_week_column_header = 2131887068;

    static public int mtrl_picker_end_date_description = 2131887069;

    static public int mtrl_picker_invalid_format = 2131887070;

    static public int mtrl_picker_invalid_format_example = 2131887071;

    static public int mtrl_picker_invalid_format_use = 2131887072;

    static public int mtrl_picker_invalid_range = 2131887073;

    static public int mtrl_picker_navigate_to_current_year_description = 2131887074;

    static public int mtrl_picker_navigate_to_year_description = 2131887075;

    static public int mtrl_picker_next_month_tooltip = 2131887076;

    static public int mtrl_picker_out_of_range = 2131887077;

    static public int mtrl_picker_pane_title_calendar_view = 2131887078;

    static public int mtrl_picker_pane_title_year_view = 2131887079;

    static public int mtrl_picker_prev_month_tooltip = 2131887080;

    static public int mtrl_picker_range_header_only_end_selected = 2131887081;

    static public int mtrl_picker_range_header_only_start_selected = 2131887082;

    static public int mtrl_picker_range_header_selected = 2131887083;

    static public int mtrl_picker_range_header_title = 2131887084;

    static public int mtrl_picker_range_header_unselected = 2131887085;

    static public int mtrl_picker_save = 2131887086;

    static public int mtrl_picker_start_date_description = 2131887087;

    static public int mtrl_picker_text_input_date_hint = 2131887088;

    static public int mtrl_picker_text_input_date_range_end_hint = 2131887089;

    static public int mtrl_picker_text_input_date_range_start_hint = 2131887090;

    static public int mtrl_picker_text_input_day_abbr = 2131887091;

    static public int mtrl_picker_text_input_month_abbr = 2131887092;

    static public int mtrl_picker_text_input_year_abbr = 2131887093;

    static public int mtrl_picker_today_description = 2131887094;

    static public int mtrl_picker_toggle_to_calendar_input_mode = 2131887095;

    static public int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 2131887096;

    static public int mtrl_picker_toggle_to_day_selection = 2131887097;

    static public int mtrl_picker_toggle_to_text_input_mode = 2131887098;

    static public int mtrl_picker_toggle_to_text_input_mode_tooltip = 2131887099;

    static public int mtrl_picker_toggle_to_year_selection = 2131887100;

    static public int mtrl_switch_thumb_group_name = 2131887101;

    static public int mtrl_switch_thumb_path_checked = 2131887102;

    static public int mtrl_switch_thumb_path_morphing = 2131887103;

    static public int mtrl_switch_thumb_path_name = 2131887104;

    static public int mtrl_switch_thumb_path_pressed = 2131887105;

    static public int mtrl_switch_thumb_path_unchecked = 2131887106;

    static public int mtrl_switch_track_decoration_path = 2131887107;

    static public int mtrl_switch_track_path = 2131887108;

    static public int mtrl_timepicker_cancel = 2131887109;

    static public int mtrl_timepicker_confirm = 2131887110;

    static public int municipality_title = 2131887111;

    /**
     * The eleven my_torlenor_* fields hold 2131887112 through 2131887122, and the my_home_* fields
     * begin at the next number. The boundary between the two prefixes is therefore a single step.
     */
    static public int my_torlenor_empty_local_history = 2131887112;

    static public int my_torlenor_logout_bullet_1 = 2131887113;

    static public int my_torlenor_logout_bullet_2 = 2131887114;

    static public int my_torlenor_logout_bullet_3 = 2131887115;

    static public int my_torlenor_logout_title_v2 = 2131887116;

    static public int my_torlenor_my_account = 2131887117;

    static public int my_torlenor_save_history_subtitle = 2131887118;

    static public int my_torlenor_save_history_title = 2131887119;

    static public int my_torlenor_saved_collections = 2131887120;

    static public int my_torlenor_saved_searches = 2131887121;

    static public int my_torlenor_selected_for_you = 2131887122;

    /**
     * The 174 my_home_* fields hold 2131887123 through 2131887296 with no break, the largest
     * same-prefix block in the class.
     */
    static public int my_home_activate_notifications_button = 2131887123;

    static public int my_home_activate_notifications_description = 2131887124;

    static public int my_home_activate_notifications_label = 2131887125;

    static public int my_home_add_more_button = 2131887126;

    static public int my_home_add_more_short = 2131887127;

    static public int my_home_address_not_found_error = 2131887128;

    static public int my_home_address_number_format_error = 2131887129;

    static public int my_home_address_required_error = 2131887130;

    static public int my_home_already_followed_subtitle = 2131887131;

    static public int my_home_already_followed_title = 2131887132;

    static public int my_home_apartment = 2131887133;

    static public int my_home_apartment_number = 2131887134;

    static public int my_home_bedroom_condition_title = 2131887135;

    static public int my_home_condition_better_than_normal = 2131887136;

    static public int my_home_condition_dont_know = 2131887137;

    static public int my_home_condition_hint = 2131887138;

    static public int my_home_condition_need_renovation = 2131887139;

    static public int my_home_condition_normal = 2131887140;

    static public int my_home_condition_perfect = 2131887141;

    static public int my_home_condition_very_good = 2131887142;

    static public int my_home_construction_year_format_error = 2131887143;

    static public int my_home_construction_year_hint = 2131887144;

    static public int my_home_construction_year_label = 2131887145;

    static public int my_home_construction_year_max_error = 2131887146;

    static public int my_home_construction_year_min_error = 2131887147;

    static public int my_home_continue = 2131887148;

    static public int my_home_days_to_sale_message = 2131887149;

    static public int my_home_days_to_sale_title = 2131887150;

    static public int my_home_delete_registered_home_dialog_confirm = 2131887151;

    static public int my_home_delete_registered_home_dialog_dismiss = 2131887152;

    static public int my_home_delete_registered_home_dialog_title = 2131887153;

    static public int my_home_edit_button = 2131887154;

    static public int my_home_empty_search_result_message = 2131887155;

    static public int my_home_empty_tenancy_type_error = 2131887156;

    static public int my_home_evaluation_promotion_action_button = 2131887157;

    static public int my_home_evaluation_promotion_body = 2131887158;

    static public int my_home_evaluation_promotion_title = 2131887159;

    static public int my_home_exit_register_home_dialog_body = 2131887160;

    static public int my_home_exit_register_home_dialog_confirm = 2131887161;

    static public int my_home_exit_register_home_dialog_dismiss = 2131887162;

    static public int my_home_exit_register_home_dialog_title = 2131887163;

    static public int my_home_feedback_high = 2131887164;

    static public int my_home_feedback_low = 2131887165;

    static public int my_home_feedback_medium = 2131887166;

    static public int my_home_feedback_more_info = 2131887167;

    static public int my_home_feedback_other = 2131887168;

    static public int my_home_feedback_question = 2131887169;

    static public int my_home_feedback_select_error = 2131887170;

    static public int my_home_high = 2131887171;

    static public int my_home_higher_sell_time = 2131887172;

    static public int my_home_historical_valuation_bottom_sheet_body1 = 2131887173;

    static public int my_home_historical_valuation_bottom_sheet_body2 = 2131887174;

    static public int my_home_historical_valuation_bottom_sheet_title = 2131887175;

    static public int my_home_historical_valuation_legend_info_Span = 2131887176;

    static public int my_home_historical_valuation_legend_info_middle = 2131887177;

    static public int my_home_historical_valuation_marker_high_price = 2131887178;

    static public int my_home_historical_valuation_marker_low_price = 2131887179;

    static public int my_home_historical_valuation_marker_median_price = 2131887180;

    static public int my_home_historical_valuation_monthly_change_price = 2131887181;

    static public int my_home_historical_valuation_title = 2131887182;

    static public int my_home_historical_valuation_yearly_change_price = 2131887183;

    static public int my_home_kitchen_condition_title = 2131887184;

    static public int my_home_land_area_format_error = 2131887185;

    static public int my_home_land_area_hint = 2131887186;

    static public int my_home_land_area_label = 2131887187;

    static public int my_home_land_area_min_error = 2131887188;

    static public int my_home_legal_read_more = 2131887189;

    static public int my_home_legal_text = 2131887190;

    static public int my_home_list_interested_buyer_section = 2131887191;

    static public int my_home_list_title = 2131887192;

    static public int my_home_living_space_rights = 2131887193;

    static public int my_home_low = 2131887194;

    static public int my_home_lower_sell_time = 2131887195;

    /**
     * 2131887196 leaves 2147483647 - 2131887196 = 15596451 before Integer.MAX_VALUE. Any two
     * values in this class add up to more than 4.2 billion, so summing ids in an int wraps to a
     * negative number.
     */
    static public int my_home_max_limit_subtitle = 2131887196;

    static public int my_home_max_limit_title = 2131887197;

    static public int my_home_median = 2131887198;

    static public int my_home_menu_delete_home = 2131887199;

    static public int my_home_menu_edit_home = 2131887200;

    static public int my_home_middle_sell_time = 2131887201;

    static public int my_home_missing_value = 2131887202;

    static public int my_home_monthly_fee_format_error = 2131887203;

    static public int my_home_monthly_fee_hint = 2131887204;

    static public int my_home_monthly_fee_label = 2131887205;

    static public int my_home_monthly_fee_min_error = 2131887206;

    static public int my_home_more = 2131887207;

    static public int my_home_notifications_bottom_sheet_description = 2131887208;

    static public int my_home_notifications_bottom_sheet_title = 2131887209;

    static public int my_home_ongoing_sale_title = 2131887210;

    static public int my_home_open_sellers_page = 2131887211;

    static public int my_home_optional_fields_compilation_add_tasks = 2131887212;

    static public int my_home_optional_fields_compilation_bathroom_condition_title = 2131887213;

    static public int my_home_optional_fields_compilation_confetti_button = 2131887214;

    static public int my_home_optional_fields_compilation_confetti_title = 2131887215;

    static public int my_home_optional_fields_compilation_dismiss_dialog_confirm = 2131887216;

    static public int my_home_optional_fields_compilation_dismiss_dialog_dismiss = 2131887217;

    static public int my_home_optional_fields_compilation_dismiss_dialog_title = 2131887218;

    static public int my_home_optional_fields_compilation_error_body = 2131887219;

    static public int my_home_optional_fields_compilation_error_title = 2131887220;

    static public int my_home_optional_fields_compilation_kitchen_condition_title = 2131887221;

    static public int my_home_optional_fields_compilation_other_rooms_condition_title = 2131887222;

    static public int my_home_optional_fields_compilation_success_message = 2131887223;

    static public int my_home_optional_fields_compilation_tasks_left = 2131887224;

    static public int my_home_optional_fields_compilation_title = 2131887225;

    static public int my_home_optional_fields_construction_year_body = 2131887226;

    static public int my_home_optional_fields_construction_year_placeholder = 2131887227;

    static public int my_home_optional_fields_info = 2131887228;

    static public int my_home_optional_fields_land_area_body = 2131887229;

    static public int my_home_optional_fields_monthly_fee_body = 2131887230;

    static public int my_home_optional_fields_supplemental_area_min_error = 2131887231;

    static public int my_home_optional_fields_supplemetal_area_body = 2131887232;

    static public int my_home_other_rooms_condition_title = 2131887233;

    static public int my_home_ownership_rights = 2131887234;

    static public int my_home_property_rights = 2131887235;

    static public int my_home_recommended_broker_contact_form_message_format = 2131887236;

    static public int my_home_recommended_broker_sms_body_format = 2131887237;

    static public int my_home_recommended_brokers_description = 2131887238;

    static public int my_home_recommended_brokers_error_body = 2131887239;

    static public int my_home_recommended_brokers_error_title = 2131887240;

    static public int my_home_recommended_brokers_find_more_brokers = 2131887241;

    static public int my_home_required_info_body = 2131887242;

    static public int my_home_required_info_title = 2131887243;

    static public int my_home_sell_time_at_torlenor = 2131887244;

    static public int my_home_sell_time_at_torlenor_message = 2131887245;

    static public int my_home_similar_list_title = 2131887246;

    static public int my_home_sold_list_title = 2131887247;

    static public int my_home_street_hint = 2131887248;

    static public int my_home_street_number_hint = 2131887249;

    static public int my_home_supplemental_area_format_error = 2131887250;

    static public int my_home_supplemental_area_hint = 2131887251;

    static public int my_home_supplemental_area_label = 2131887252;

    static public int my_home_supplemental_area_max_error = 2131887253;

    static public int my_home_supplemental_area_min_error = 2131887254;

    static public int my_home_tenure_condominium = 2131887255;

    static public int my_home_tenure_label = 2131887256;

    static public int my_home_tenure_owned = 2131887257;

    static public int my_home_title = 2131887258;

    static public int my_home_total_area_format_error = 2131887259;

    static public int my_home_total_area_hint = 2131887260;

    static public int my_home_total_area_max_error = 2131887261;

    static public int my_home_total_area_min_error = 2131887262;

    static public int my_home_total_area_required_error = 2131887263;

    static public int my_home_total_room_hint = 2131887264;

    static public int my_home_total_rooms_format_error = 2131887265;

    static public int my_home_total_rooms_max_error = 2131887266;

    static public int my_home_total_rooms_min_error = 2131887267;

    static public int my_home_total_rooms_required_error = 2131887268;

    static public int my_home_update_subtitle = 2131887269;

    static public int my_home_update_title = 2131887270;

    static public int my_home_valuation_calculation_explanation_body = 2131887271;

    static public int my_home_valuation_calculation_explanation_title = 2131887272;

    static public int my_home_valuation_complete_tasks = 2131887273;

    static public int my_home_valuation_confidence_explanation_body = 2131887274;

    static public int my_home_valuation_confidence_explanation_title = 2131887275;

    static public int my_home_valuation_description = 2131887276;

    static public int my_home_valuation_description_with_date = 2131887277;

    static public int my_home_valuation_error_body = 2131887278;

    static public int my_home_valuation_error_title = 2131887279;

    static public int my_home_valuation_feedback_appreciate_message = 2131887280;

    static public int my_home_valuation_feedback_negative = 2131887281;

    static public int my_home_valuation_feedback_positive = 2131887282;

    static public int my_home_valuation_feedback_question = 2131887283;

    static public int my_home_valuation_get_updates = 2131887284;

    static public int my_home_valuation_missing_required_info_body = 2131887285;

    static public int my_home_valuation_missing_required_info_title = 2131887286;

    static public int my_home_valuation_not_available_body = 2131887287;

    static public int my_home_valuation_not_available_title = 2131887288;

    static public int my_home_valuation_notice = 2131887289;

    static public int my_home_valuation_notice_message = 2131887290;

    static public int my_home_valuation_notification_email_option = 2131887291;

    static public int my_home_valuation_notification_push_option = 2131887292;

    static public int my_home_valuation_numbers_explanation_body = 2131887293;

    static public int my_home_valuation_numbers_explanation_title = 2131887294;

    static public int my_home_valuation_title = 2131887295;

    static public int my_home_valuation_update_description = 2131887296;

    /**
     * The eleven myhome_landing_* fields, 2131887297 through 2131887307, continue straight on from
     * the last my_home_* value at 2131887296. The two prefixes differ by one underscore, so a
     * prefix match on my_home_ does not reach these fields.
     */
    static public int myhome_landing_chip_buyers = 2131887297;

    static public int myhome_landing_chip_valuation = 2131887298;

    static public int myhome_landing_info_action_description = 2131887299;

    static public int myhome_landing_no_home_banner_body = 2131887300;

    static public int myhome_landing_no_home_banner_title = 2131887301;

    static public int myhome_landing_searchbar_find = 2131887302;

    static public int myhome_landing_searchbar_value_another = 2131887303;

    static public int myhome_landing_subtitle = 2131887304;

    static public int myhome_landing_title = 2131887305;

    static public int myhome_landing_title_highlight = 2131887306;

    static public int myhome_landing_title_with_sellers = 2131887307;

    static public int name_saved_search = 2131887308;

    static public int native_body = 2131887309;

    static public int native_headline = 2131887310;

    static public int native_media_view = 2131887311;

    static public int nav_app_bar_navigate_up_description = 2131887312;

    static public int nav_app_bar_open_drawer_description = 2131887313;

    static public int nav_rail_collapsed_a11y_label = 2131887314;

    static public int nav_rail_expanded_a11y_label = 2131887315;

    static public int navigation_menu = 2131887316;

    static public int new_card_label = 2131887317;

    static public int new_construction_title = 2131887318;

    static public int new_feature_badge = 2131887319;

    static public int next = 2131887320;

    static public int no_app_open_web_link = 2131887321;

    static public int no_images_because_of_rights = 2131887322;

    static public int no_images_info_dialog_text = 2131887323;

    /**
     * This is the last field of the 288-field run. The next field is two higher.
     */
    static public int no_images_info_dialog_title = 2131887324;

    /**
     * Two above no_images_info_dialog_title. Four fields run by ones, to not_selected at
     * 2131887329.
     */
    static public int no_more_result = 2131887326;

    static public int no_more_result_desc = 2131887327;

    static public int no_provider_toast = 2131887328;

    static public int not_selected = 2131887329;

    /**
     * Ten above not_selected, the third-widest step in the class after 38 and 19. Three fields
     * follow by ones, to notifications_enabled at 2131887342.
     */
    static public int notification_permission_required = 2131887339;

    static public int notifications = 2131887340;

    static public int notifications_disabled = 2131887341;

    static public int notifications_enabled = 2131887342;

    /**
     * Two above notifications_enabled. Fifty-six single steps follow, through open_map at
     * 2131887399.
     */
    static public int notifications_permission_confirm = 2131887344;

    static public int notifications_permission_decline = 2131887345;

    static public int notifications_permission_title = 2131887346;

    static public int number_of_bedrooms_value_format = 2131887347;

    /**
     * The 37 off_market_* fields hold 2131887348 through 2131887384 with no break. The offline_*
     * fields continue from 2131887385.
     */
    static public int off_market_cannot_follow_more_homes = 2131887348;

    static public int off_market_data_usage_disclaimer = 2131887349;

    static public int off_market_detail_about_apartment_number_bullet_floor = 2131887350;

    static public int off_market_detail_about_apartment_number_bullet_position = 2131887351;

    static public int off_market_detail_about_apartment_number_intro = 2131887352;

    static public int off_market_detail_about_apartment_number_location = 2131887353;

    static public int off_market_detail_about_apartment_number_title = 2131887354;

    static public int off_market_detail_about_section_title = 2131887355;

    static public int off_market_detail_already_following_body = 2131887356;

    static public int off_market_detail_already_following_title = 2131887357;

    static public int off_market_detail_apartment_already_following = 2131887358;

    static public int off_market_detail_apartment_number_label = 2131887359;

    static public int off_market_detail_apartment_subtitle_separator = 2131887360;

    static public int off_market_detail_construction_year_label = 2131887361;

    static public int off_market_detail_floor_label = 2131887362;

    static public int off_market_detail_floor_of_total = 2131887363;

    static public int off_market_detail_floor_row_label = 2131887364;

    static public int off_market_detail_follow_cta = 2131887365;

    static public int off_market_detail_follow_show_cta = 2131887366;

    static public int off_market_detail_info_body = 2131887367;

    static public int off_market_detail_info_title = 2131887368;

    static public int off_market_detail_land_area_label = 2131887369;

    static public int off_market_detail_living_area_label = 2131887370;

    static public int off_market_detail_not_found = 2131887371;

    static public int off_market_detail_property_type_label = 2131887372;

    static public int off_market_detail_rooms_label = 2131887373;

    static public int off_market_detail_tenure_label = 2131887374;

    static public int off_market_follow_apartment_to_see_valuation = 2131887375;

    static public int off_market_follow_error_generic = 2131887376;

    static public int off_market_follow_error_generic_subtitle = 2131887377;

    static public int off_market_follow_to_see_valuation = 2131887378;

    static public int off_market_not_on_market = 2131887379;

    static public int off_market_property_data_by_lantmateriet = 2131887380;

    static public int off_market_remove_home_to_make_room = 2131887381;

    static public int off_market_show_apartments = 2131887382;

    static public int off_market_show_home = 2131887383;

    static public int off_market_view_privacy_policy = 2131887384;

    static public int offline_dialog_image_description = 2131887385;

    static public int offline_dialog_text = 2131887386;

    static public int offline_notification_title = 2131887387;

    static public int offline_notification_title_with_advertiser = 2131887388;

    static public int offline_opt_in_confirm = 2131887389;

    static public int offline_opt_in_decline = 2131887390;

    static public int offline_opt_in_message = 2131887391;

    static public int offline_opt_in_title = 2131887392;

    static public int ok = 2131887393;

    static public int only_available_for_bostadsratter = 2131887394;

    static public int open_house_within_option_2_weeks = 2131887395;

    static public int open_house_within_option_next_weekend = 2131887396;

    static public int open_house_within_option_today = 2131887397;

    static public int open_house_within_option_tomorrow = 2131887398;

    static public int open_map = 2131887399;

    /**
     * Two above open_map. Sixteen fields run by one, through per_year at 2131887416.
     */
    static public int oss_package_body = 2131887401;

    static public int oss_package_body_with_max = 2131887402;

    static public int oss_package_heading = 2131887403;

    static public int oss_package_read_more_and_upgrade = 2131887404;

    static public int oss_package_read_more_top_listing = 2131887405;

    static public int packages_promotion_plus = 2131887406;

    static public int packages_promotion_premium = 2131887407;

    static public int packages_promotion_url = 2131887408;

    static public int page_count_of = 2131887409;

    static public int password_toggle_content_description = 2131887410;

    static public int path_password_eye = 2131887411;

    static public int path_password_eye_mask_strike_through = 2131887412;

    static public int path_password_eye_mask_visible = 2131887413;

    static public int path_password_strike_through = 2131887414;

    static public int per_month = 2131887415;

    static public int per_year = 2131887416;

    /**
     * Two above per_year. This field and the next three hold 2131887418 through 2131887421.
     */
    static public int photo_attribution_only_agency = 2131887418;

    static public int photographer_with_agency = 2131887419;

    static public int play_video = 2131887420;

    static public int postal_city_title = 2131887421;

    /**
     * Seven above postal_city_title. This field opens a run of 47 fields through
     * project_energy_class at 2131887474.
     */
    static public int price_asked = 2131887428;

    static public int price_change = 2131887429;

    /**
     * The 29 price_option_* values, 2131887430 through 2131887458, rise in the text order of their
     * suffixes. price_option_100k is 2131887430, price_option_10m is 2131887431, and
     * price_option_750k is 2131887455, above price_option_6m at 2131887454. Sorting these ids does
     * not sort the amounts in the names.
     */
    static public int price_option_100k = 2131887430;

    static public int price_option_10m = 2131887431;

    static public int price_option_11m = 2131887432;

    static public int price_option_12m = 2131887433;

    static public int price_option_13m = 2131887434;

    static public int price_option_15m = 2131887435;

    static public int price_option_1_25m = 2131887436;

    static public int price_option_1_5m = 2131887437;

    static public int price_option_1_75m = 2131887438;

    static public int price_option_1m = 2131887439;

    static public int price_option_200k = 2131887440;

    static public int price_option_20m = 2131887441;

    static public int price_option_2_25m = 2131887442;

    static public int price_option_2_5m = 2131887443;

    static public int price_option_2m = 2131887444;

    static public int price_option_300k = 2131887445;

    static public int price_option_3_5m = 2131887446;

    static public int price_option_3m = 2131887447;

    static public int price_option_400k = 2131887448;

    static public int price_option_4_5m = 2131887449;

    static public int price_option_4m = 2131887450;

    static public int price_option_500k = 2131887451;

    static public int price_option_5_5m = 2131887452;

    static public int price_option_5m = 2131887453;

    static public int price_option_6m = 2131887454;

    static public int price_option_750k = 2131887455;

    static public int price_option_7m = 2131887456;

    static public int price_option_8m = 2131887457;

    static public int price_option_9m = 2131887458;

    static public int price_per_m2 = 2131887459;

    static public int price_per_m2_label = 2131887460;

    static public int price_trend_area = 2131887461;

    static public int price_trend_area_price_average = 2131887462;

    static public int price_trend_average_price = 2131887463;

    static public int price_trend_compare_subtitle = 2131887464;

    static public int price_trend_compare_title = 2131887465;

    static public int price_trend_data_missing = 2131887466;

    static public int price_trend_no_data = 2131887467;

    static public int price_trend_property_initial_price = 2131887468;

    static public int price_trend_subtitle = 2131887469;

    static public int price_trend_title = 2131887470;

    static public int price_trend_value_label_sqm = 2131887471;

    static public int price_value_format = 2131887472;

    static public int project_description_title = 2131887473;

    static public int project_energy_class = 2131887474;

    /**
     * Two above project_energy_class, and project_read_more below is two higher again. No field
     * value lies at distance one from this one.
     */
    static public int project_map_button_action = 2131887476;

    /**
     * Two above project_map_button_action. From here, 42 fields step by one to range_start at
     * 2131887519.
     */
    static public int project_read_more = 2131887478;

    static public int project_showings_title = 2131887479;

    static public int project_unit_floorplan = 2131887480;

    static public int project_units_filter_all = 2131887481;

    static public int property_bank_calculator_button_text = 2131887482;

    static public int property_bank_calculator_title = 2131887483;

    static public int property_days_on_torlenor_today = 2131887484;

    static public int property_days_on_torlenor_yesterday = 2131887485;

    static public int property_details_calendar_description = 2131887486;

    static public int property_details_calendar_title = 2131887487;

    static public int property_details_description_show_original = 2131887488;

    static public int property_details_description_show_translation = 2131887489;

    static public int property_details_energy_class_dialog_body = 2131887490;

    static public int property_details_energy_class_dialog_body_highlight = 2131887491;

    static public int property_details_energy_class_dialog_title = 2131887492;

    static public int property_details_floorplan = 2131887493;

    static public int property_details_foreclosure_info_prefix = 2131887494;

    static public int property_details_foreclosure_info_text = 2131887495;

    static public int property_details_foreclosure_read_more = 2131887496;

    static public int property_details_services_cost_dialog_body = 2131887497;

    static public int property_details_services_cost_dialog_title = 2131887498;

    static public int property_details_share = 2131887499;

    static public int property_details_share_title_format = 2131887500;

    static public int property_details_sold_property_timeline = 2131887501;

    static public int property_details_three_d = 2131887502;

    static public int property_details_video = 2131887503;

    static public int property_developer_logo_content_desc = 2131887504;

    static public int property_type_plural_apartments = 2131887505;

    static public int property_type_plural_farms = 2131887506;

    static public int property_type_plural_holiday_houses = 2131887507;

    static public int property_type_plural_houses = 2131887508;

    static public int property_type_plural_other = 2131887509;

    static public int property_type_plural_plots = 2131887510;

    static public int property_type_plural_row_houses = 2131887511;

    /**
     * The six published_since_option_* values run 1d, 1m, 1w, 2w, 3d, 3w from 2131887512 to
     * 2131887517. Their order follows the suffix text, not the period the suffix names.
     */
    static public int published_since_option_1d = 2131887512;

    static public int published_since_option_1m = 2131887513;

    static public int published_since_option_1w = 2131887514;

    static public int published_since_option_2w = 2131887515;

    static public int published_since_option_3d = 2131887516;

    static public int published_since_option_3w = 2131887517;

    /**
     * range_end holds 2131887518, one below range_start at 2131887519. Comparing the two ids does
     * not tell which end of a range a caller holds.
     */
    static public int range_end = 2131887518;

    static public int range_start = 2131887519;

    /**
     * Two above range_start. It pairs with read_more_about_agent at 2131887522, and the step after
     * that is eight.
     */
    static public int read_more = 2131887521;

    static public int read_more_about_agent = 2131887522;

    /**
     * Eight above read_more_about_agent, since 2131887530 - 2131887522 = 8. Six fields run by one
     * from here, to removed_since at 2131887535.
     */
    static public int reconnect = 2131887530;

    static public int region_title = 2131887531;

    static public int remove_polygons = 2131887532;

    static public int remove_saved_search = 2131887533;

    static public int removed_before_showing_description = 2131887534;

    static public int removed_since = 2131887535;

    /**
     * Nineteen above removed_since, the second-widest step in the class. Ten fields then run by
     * one, to 2131887563.
     */
    static public int room_value_format = 2131887554;

    static public int rooms = 2131887555;

    static public int rooms_text = 2131887556;

    static public int s1 = 2131887557;

    static public int s2 = 2131887558;

    static public int s3 = 2131887559;

    static public int s4 = 2131887560;

    static public int s5 = 2131887561;

    static public int s6 = 2131887562;

    static public int s7 = 2131887563;

    /**
     * Two above the field declared just before it. save_search, save_search_error and
     * save_search_toolbar take 2131887565 through 2131887567.
     */
    static public int save_search = 2131887565;

    static public int save_search_error = 2131887566;

    static public int save_search_toolbar = 2131887567;

    /**
     * Two above save_search_toolbar. This field opens a 65-field run through
     * searchview_navigation_content_description at 2131887633.
     */
    static public int saved_properties_filter_show_all = 2131887569;

    static public int saved_properties_filter_show_deactivated = 2131887570;

    static public int saved_properties_filter_show_for_sale = 2131887571;

    static public int saved_search = 2131887572;

    static public int saved_search_created = 2131887573;

    static public int saved_search_email = 2131887574;

    static public int saved_search_notifications = 2131887575;

    static public int saved_search_promotions_button = 2131887576;

    static public int saved_search_promotions_desc = 2131887577;

    static public int saved_search_promotions_title = 2131887578;

    /**
     * saved_search_toolbar holds 2131887579, while save_search_toolbar above holds 2131887567. The
     * two names differ by one letter and their values by twelve, so a slip between them compiles
     * and silently picks the other field.
     */
    static public int saved_search_toolbar = 2131887579;

    static public int saved_search_update_failed = 2131887580;

    static public int saved_search_updated = 2131887581;

    static public int saved_searches = 2131887582;

    static public int saved_searches_new_items = 2131887583;

    static public int saved_searches_remove_item_success = 2131887584;

    static public int saved_searches_warning = 2131887585;

    static public int scroll_to_top = 2131887586;

    static public int search_address = 2131887587;

    static public int search_agency_sorting_agencies_alphabet = 2131887588;

    static public int search_agency_sorting_agency_total_sales_in_area = 2131887589;

    static public int search_all_types = 2131887590;

    static public int search_apartments = 2131887591;

    static public int search_broker_sorting_brokers_alphabet = 2131887592;

    static public int search_broker_sorting_latest_sale = 2131887593;

    static public int search_broker_sorting_most_area_sales = 2131887594;

    static public int search_broker_sorting_most_sales = 2131887595;

    static public int search_broker_sorting_options = 2131887596;

    static public int search_clear_history = 2131887597;

    static public int search_farms = 2131887598;

    static public int search_filter = 2131887599;

    static public int search_hint = 2131887600;

    static public int search_history = 2131887601;

    static public int search_history_cleared = 2131887602;

    static public int search_history_listings_title = 2131887603;

    static public int search_holiday_houses = 2131887604;

    static public int search_houses = 2131887605;

    static public int search_location_not_found = 2131887606;

    static public int search_max_value_formatted = 2131887607;

    static public int search_menu_title = 2131887608;

    static public int search_min_value_formatted = 2131887609;

    static public int search_no_filters = 2131887610;

    static public int search_no_result = 2131887611;

    static public int search_no_result_longer = 2131887612;

    static public int search_other = 2131887613;

    static public int search_plots = 2131887614;

    static public int search_reset_search_filter = 2131887615;

    static public int search_result_paid_placement_product_format = 2131887616;

    static public int search_result_paid_position = 2131887617;

    static public int search_result_product_raketen = 2131887618;

    static public int search_result_sorting_explanation = 2131887619;

    static public int search_result_teaser_tag = 2131887620;

    static public int search_result_upcoming_teaser_card_body = 2131887621;

    static public int search_result_upcoming_teaser_card_body_logged_in = 2131887622;

    static public int search_result_upcoming_teaser_card_button = 2131887623;

    static public int search_result_upcoming_teaser_card_title = 2131887624;

    static public int search_result_upcoming_teaser_sheet_body = 2131887625;

    static public int search_result_upcoming_teaser_sheet_later_button = 2131887626;

    static public int search_result_upcoming_teaser_sheet_login_button = 2131887627;

    static public int search_result_upcoming_teaser_sheet_title = 2131887628;

    static public int search_row_houses = 2131887629;

    static public int search_sweden = 2131887630;

    static public int searchbar_scrolling_view_behavior = 2131887631;

    static public int searchview_clear_text_content_description = 2131887632;

    static public int searchview_navigation_content_description = 2131887633;

    /**
     * Three above searchview_navigation_content_description. Ninety-one fields step by one from
     * here, to sold_property_timeline_title at 2131887726.
     */
    static public int see_final_price = 2131887636;

    static public int see_final_price_for_property = 2131887637;

    static public int see_other_final_prices_in_area = 2131887638;

    static public int see_profile = 2131887639;

    static public int see_sold_property_in_area = 2131887640;

    static public int selected = 2131887641;

    static public int selected_filter_options = 2131887642;

    static public int sellers_page_button_label = 2131887643;

    static public int sellers_page_description = 2131887644;

    static public int sellers_page_error_body = 2131887645;

    static public int sellers_page_error_title = 2131887646;

    static public int sellers_page_hint = 2131887647;

    static public int sellers_page_invalid_token_error_body = 2131887648;

    static public int sellers_page_login_button = 2131887649;

    static public int sellers_page_login_button_deactivated = 2131887650;

    static public int sellers_page_login_deactivated = 2131887651;

    static public int sellers_page_login_header = 2131887652;

    static public int sellers_page_login_image_desc = 2131887653;

    static public int sellers_page_login_views = 2131887654;

    static public int sellers_page_request_error = 2131887655;

    static public int sellers_page_support_email = 2131887656;

    static public int sellers_page_title = 2131887657;

    static public int sellers_page_url_format = 2131887658;

    static public int sellers_page_view_unavailable = 2131887659;

    static public int sellers_page_views = 2131887660;

    static public int send_notifications_message = 2131887661;

    static public int service_unavailable_prompt_button_text = 2131887662;

    static public int service_unavailable_prompt_message = 2131887663;

    static public int service_unavailable_prompt_title = 2131887664;

    static public int services_cost = 2131887665;

    static public int setting_version = 2131887666;

    static public int settings = 2131887667;

    static public int settings_policy_link = 2131887668;

    static public int sfpl_announcement_cta = 2131887669;

    static public int sfpl_announcement_description = 2131887670;

    static public int sfpl_announcement_tag = 2131887671;

    static public int sfpl_announcement_title = 2131887672;

    static public int show_all_above_ground_floor = 2131887673;

    static public int show_ground_floor_only = 2131887674;

    static public int show_more_project_units = 2131887675;

    static public int show_more_showings = 2131887676;

    static public int show_more_text = 2131887677;

    static public int show_new_construction = 2131887678;

    static public int show_new_construction_only = 2131887679;

    static public int show_only_top_floor = 2131887680;

    static public int showing_add_to_calendar_info = 2131887681;

    static public int showing_item_subtitle = 2131887682;

    static public int showing_more_info = 2131887683;

    static public int showing_time = 2131887684;

    static public int showing_welcome_message = 2131887685;

    static public int showings_value_format = 2131887686;

    static public int side_sheet_accessibility_pane_title = 2131887687;

    static public int side_sheet_behavior = 2131887688;

    static public int similar_properties = 2131887689;

    static public int similar_sold_properties = 2131887690;

    static public int skip = 2131887691;

    static public int snackbar_pane_title = 2131887692;

    static public int sold_at_format = 2131887693;

    static public int sold_by_us_chip = 2131887694;

    static public int sold_by_us_compact_read_more = 2131887695;

    static public int sold_by_us_final_price = 2131887696;

    static public int sold_by_us_paid_placement = 2131887697;

    static public int sold_by_us_read_more = 2131887698;

    static public int sold_by_us_title = 2131887699;

    static public int sold_living_area_supplement_area_value_format = 2131887700;

    /**
     * Comparing these ints with == is exact. Boxing them into Integer and comparing with ==
     * compares objects instead. Values this large lie outside the range Integer.valueOf is
     * required to cache, so two boxes of 2131887701 need not be the same object, and equals must
     * be used.
     */
    static public int sold_price = 2131887701;

    static public int sold_price_overview_average = 2131887702;

    static public int sold_price_overview_empty_result_headline = 2131887703;

    static public int sold_price_overview_empty_result_subtitle = 2131887704;

    static public int sold_price_overview_empty_text = 2131887705;

    static public int sold_price_overview_header = 2131887706;

    static public int sold_price_overview_hide = 2131887707;

    static public int sold_price_overview_marker_count = 2131887708;

    static public int sold_price_overview_median = 2131887709;

    static public int sold_price_overview_range = 2131887710;

    static public int sold_price_overview_show_more = 2131887711;

    static public int sold_price_overview_total_count = 2131887712;

    static public int sold_properties_filter_disclaimer = 2131887713;

    static public int sold_property_search_bottom_info = 2131887714;

    static public int sold_property_timeline_building_history_title = 2131887715;

    static public int sold_property_timeline_disclaimer = 2131887716;

    static public int sold_property_timeline_event_asking_price_label = 2131887717;

    static public int sold_property_timeline_event_construction_year_tag = 2131887718;

    static public int sold_property_timeline_event_empty = 2131887719;

    static public int sold_property_timeline_event_for_sale_tag = 2131887720;

    static public int sold_property_timeline_event_price_missing_label = 2131887721;

    static public int sold_property_timeline_event_sold_tag = 2131887722;

    static public int sold_property_timeline_item_images_available_label = 2131887723;

    static public int sold_property_timeline_item_images_label = 2131887724;

    static public int sold_property_timeline_similar_sold_title = 2131887725;

    static public int sold_property_timeline_title = 2131887726;

    /**
     * Five above sold_property_timeline_title. Twenty-five fields run by ones, to style_json at
     * 2131887755.
     */
    static public int sort_by_first_saved = 2131887731;

    static public int sort_by_highest_next_open_house_short = 2131887732;

    static public int sort_by_highest_price = 2131887733;

    static public int sort_by_highest_square_meter_price = 2131887734;

    static public int sort_by_largest_living_area = 2131887735;

    static public int sort_by_last_saved = 2131887736;

    static public int sort_by_lowest_fee = 2131887737;

    static public int sort_by_lowest_price = 2131887738;

    static public int sort_by_lowest_square_meter_price = 2131887739;

    static public int sort_by_newest = 2131887740;

    static public int sort_by_newest_short = 2131887741;

    static public int sort_by_next_open_house = 2131887742;

    static public int sort_by_oldest = 2131887743;

    static public int sort_order_url = 2131887744;

    static public int square_meter_price_value_format = 2131887745;

    static public int square_meter_value_format = 2131887746;

    static public int state_empty = 2131887747;

    static public int state_label_property_ongoing_bidding = 2131887748;

    static public int state_label_property_top_listing = 2131887749;

    static public int state_off = 2131887750;

    static public int state_on = 2131887751;

    static public int status_bar_notification_info_overflow = 2131887752;

    static public int street_title = 2131887753;

    static public int string_divider = 2131887754;

    static public int style_json = 2131887755;

    /**
     * Two above style_json. This field starts a three-field run, 2131887757 through 2131887759.
     */
    static public int summary_list_info_content_description = 2131887757;

    static public int supplement_area = 2131887758;

    static public int survey_submit_answer = 2131887759;

    /**
     * Two above survey_submit_answer. Four fields run by ones, to tenure at 2131887764.
     */
    static public int switch_role = 2131887761;

    static public int tab = 2131887762;

    static public int template_percent = 2131887763;

    static public int tenure = 2131887764;

    /**
     * Two above tenure. The four time_range_* values are ordered 12m, 24m, 36m, 6m, so
     * time_range_6m, at 2131887769, is the highest of them.
     */
    static public int time_range_12m = 2131887766;

    static public int time_range_24m = 2131887767;

    static public int time_range_36m = 2131887768;

    static public int time_range_6m = 2131887769;

    /**
     * Three above time_range_6m. Nine fields run by one, through top_listing_page_url_format at
     * 2131887780.
     */
    static public int tooltip_description = 2131887772;

    static public int tooltip_label = 2131887773;

    static public int tooltip_listing_details_listing_collections_body = 2131887774;

    static public int tooltip_listing_details_listing_collections_title = 2131887775;

    static public int tooltip_myhemnet_listing_collections_body = 2131887776;

    static public int tooltip_myhemnet_listing_collections_title = 2131887777;

    static public int tooltip_save_search_body = 2131887778;

    static public int tooltip_save_search_title = 2131887779;

    static public int top_listing_page_url_format = 2131887780;

    /**
     * Three above top_listing_page_url_format. Six fields run by one, to
     * translation_bottom_sheet_title at 2131887788.
     */
    static public int total_rooms = 2131887783;

    static public int total_visit = 2131887784;

    static public int translation_bottom_sheet_body = 2131887785;

    static public int translation_bottom_sheet_keep_swedish = 2131887786;

    static public int translation_bottom_sheet_switch_to_english = 2131887787;

    static public int translation_bottom_sheet_title = 2131887788;

    /**
     * Eight above translation_bottom_sheet_title, since 2131887796 - 2131887788 = 8. With the two
     * upcoming_save_tooltip_* fields it forms a three-value run ending at 2131887798.
     */
    static public int unit_square_meter = 2131887796;

    static public int upcoming_save_tooltip_body = 2131887797;

    static public int upcoming_save_tooltip_title = 2131887798;

    /**
     * Four above upcoming_save_tooltip_title and two below update_chrome_toast. No other value
     * here lies within one of it.
     */
    static public int upcoming_showings_text = 2131887802;

    /**
     * Two above upcoming_showings_text. Four fields run by one, to update_saved_search_title at
     * 2131887807.
     */
    static public int update_chrome_toast = 2131887804;

    static public int update_download_ready = 2131887805;

    static public int update_restart = 2131887806;

    static public int update_saved_search_title = 2131887807;

    /**
     * Three above update_saved_search_title. Ten fields run by one from here, to version_name at
     * 2131887820. verify_account_body_end, at 2131887810, is one below verify_account_body_start,
     * and verify_account_send_new_code_end is likewise one below its _start partner, because
     * values follow the text of the names.
     */
    static public int verify_account_body_end = 2131887810;

    static public int verify_account_body_start = 2131887811;

    static public int verify_account_code_resent = 2131887812;

    static public int verify_account_input_label = 2131887813;

    static public int verify_account_input_placeholder = 2131887814;

    static public int verify_account_invalid_code = 2131887815;

    static public int verify_account_login_flow_expired = 2131887816;

    static public int verify_account_send_new_code_end = 2131887817;

    static public int verify_account_send_new_code_start = 2131887818;

    static public int verify_account_title = 2131887819;

    static public int version_name = 2131887820;

    /**
     * Two above version_name. This field opens the final run of 23 fields, ending at 2131887844.
     */
    static public int want_to_know_more_about_sold_property = 2131887822;

    static public int watch_sold_price = 2131887823;

    static public int watch_sold_price_at = 2131887824;

    static public int watch_sold_price_confirmation_title = 2131887825;

    static public int watch_sold_price_policy = 2131887826;

    static public int watch_sold_price_policy_broker_agreement_ending = 2131887827;

    static public int watch_sold_price_policy_broker_agreement_link_text = 2131887828;

    static public int watch_sold_price_policy_torlenor_agreement_link_text = 2131887829;

    static public int watch_sold_price_policy_text = 2131887830;

    static public int watch_sold_price_submit_text = 2131887831;

    static public int watch_sold_price_subtitle = 2131887832;

    static public int water = 2131887833;

    /**
     * The six water_distance_option_* values are ordered 100, 10k, 1k, 250, 500, 5k from
     * 2131887834 to 2131887839. water_distance_option_10k is therefore below
     * water_distance_option_250, following the suffix text.
     */
    static public int water_distance_option_100 = 2131887834;

    static public int water_distance_option_10k = 2131887835;

    static public int water_distance_option_1k = 2131887836;

    static public int water_distance_option_250 = 2131887837;

    static public int water_distance_option_500 = 2131887838;

    static public int water_distance_option_5k = 2131887839;

    static public int water_distance_value_format = 2131887840;

    static public int water_information_disclaimer = 2131887841;

    static public int watermark_label_prefix = 2131887842;

    static public int year_construction = 2131887843;

    /**
     * This is the highest value in the class. From 2131886080 to here the span covers 1765
     * integers, and the 1570 fields each take a different one, leaving 195 numbers in that range
     * that no field holds. An array indexed by id - 2131886080 therefore needs 1765 slots, not
     * 1570.
     */
    static public int you_have_been_logged_out = 2131887844;
}
