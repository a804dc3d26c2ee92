package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Tracks when user skips this step of the My Home additional info flow
 */
class MyHomeAdditionalInfoStepSkipped() : BaseEvent() {

  constructor(
    contentGroup: ContentGroup,
    formCategory: FormCategory,
    formContext: FormContext,
    formCurrentStep: Double,
    formIdentifier: FormIdentifier,
    formStepIdentifier: FormStepIdentifier,
    formTotalSteps: Double,
    listingHousingForm: ListingHousingForm,
    pagePath: String,
    pageTitle: String,
    screenName: ScreenName,
  ) : this() {
    eventType = "My Home Additional Info Step Skipped"
    eventProperties = mutableMapOf<String, Any?>(
      "Content Group" to contentGroup.value,
      "Form Category" to formCategory.value,
      "Form Context" to formContext.value,
      "Form Current Step" to formCurrentStep,
      "Form Identifier" to formIdentifier.value,
      "Form Step Identifier" to formStepIdentifier.value,
      "Form Total Steps" to formTotalSteps,
      "Legal Purpose" to "analytics",
      "Listing Housing Form" to listingHousingForm.value,
      "Page Path" to pagePath,
      "Page Title" to pageTitle,
      "Screen Name" to screenName.value,
    )
  }

  enum class ContentGroup(val value: String) {
    LISTING_SEARCH("listing_search"),

    MY_TORLENOR("my_torlenor"),

    LISTING("listing"),

    UNKNOWN("unknown"),

    BROKER("broker"),

    SALE("sale"),

    PROJECT("project"),

    MY_HOME("my_home"),

    USER_SETTINGS("user_settings"),

    BROKER_SEARCH("broker_search"),

    USER_ACCOUNT("user_account"),

    BROKER_AGENCY_SEARCH("broker_agency_search"),

    ABROAD("abroad"),

    SELLERS_GUIDE("sellers_guide"),

    SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

    START("start"),

    CUSTOMER_SERVICE("customer_service"),

    CANCEL_SUBSCRIPTION("cancel_subscription"),

    SELLERS_PAGE("sellers_page"),

    NEW_CONSTRUCTION("new_construction"),

    PRICE_CALCULATOR("price_calculator"),

    COMMUNICATION("communication"),

    PREFAB("prefab"),

    ARTICLE("article"),

    VERIFY_SELLER("verify_seller"),

    DISCOVERY("discovery"),

    STATISTICS("statistics"),

    ACHIEVEMENT("achievement"),

    SITEMAP("sitemap"),

    LEADERBOARD("leaderboard"),

    PAGE_NOT_FOUND("page_not_found"),

    BROKER_AGENCY("broker_agency"),

    OTHER("other"),

    EXPIRED_SESSION_RELOGIN("expired_session_relogin"),

    LISTING_BRF("listing_brf"),

    LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

    LISTING_COLLECTION_DEFAULT("listing_collection_default"),

    EXPLORE_HUB("explore_hub"),

    CONVERSATIONAL_SEARCH("conversational_search"),

    OFF_MARKET_MAP("off_market_map"),

    SEARCH_AGENT("search_agent"),

    LISTING_SALE_HISTORY("listing_sale_history"),

    BRF_DETAILS("brf_details"),
  }

  enum class FormCategory(val value: String) {
    BROKER_AGENCY_CONTACT("broker_agency_contact"),

    BROKER_CONTACT("broker_contact"),

    MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

    SAVED_SEARCHES("saved_searches"),

    LISTING("listing"),

    MY_HOME("my_home"),

    SEARCH("search"),

    PAYMENT("payment"),

    VAS("vas"),

    OTHER("other"),

    PRICE_CALCULATOR("price_calculator"),

    SELLERS_PAGE("sellers_page"),

    MY_HOME_ADDITIONAL_INFO_FLOW("my_home_additional_info_flow"),
  }

  enum class FormContext(val value: String) {
    BROKER_AGENCY_PROFILE("broker_agency_profile"),

    BROKER_PROFILE("broker_profile"),

    MY_HOME("my_home"),

    FOR_SALE_LIST("for_sale_list"),

    FOR_SALE_MAP("for_sale_map"),

    MY_TORLENOR("my_torlenor"),

    SEARCH_FILTER("search_filter"),

    BROKER_SECTION("broker_section"),

    LISTING("listing"),

    STICKY_BROKER_SECTION("sticky_broker_section"),

    FOR_SALE_LIST_END("for_sale_list_end"),

    PAYMENT_OPTION("payment_option"),

    PACKAGE_SELECTION("package_selection"),

    REQUEST_RECEIPT_BUTTON("request_receipt_button"),

    SAVE_SEARCH_BUTTON("save_search_button"),

    SAVE_SEARCH_STICKY("save_search_sticky"),

    SURVEY("survey"),

    UNSUBSCRIBE_VALUATION_EMAIL("unsubscribe_valuation_email"),

    OTHER("other"),

    BROKER_AGENCY_SECTION("broker_agency_section"),
  }

  enum class FormIdentifier(val value: String) {
    BUYING_INTENTION("buying_intention"),

    OTHER_INTENTION("other_intention"),

    SELLING_INTENTION("selling_intention"),

    EDIT_HOME("edit_home"),

    NEW_HOME("new_home"),

    REPLACE_HOME("replace_home"),

    SAVE_SEARCH("save_search"),

    FOR_SALE_LISTING("for_sale_listing"),

    UPCOMING_LISTING("upcoming_listing"),

    WATCH_SELLING_PRICE("watch_selling_price"),

    VALUATION_FEEDBACK("valuation_feedback"),

    SALE_LISTING("sale_listing"),

    PAYMENT_METHOD_INVOICE("payment_method_invoice"),

    MAX_UPGRADE_FLOW("max_upgrade_flow"),

    PLUS_UPGRADE_FLOW("plus_upgrade_flow"),

    PREMIUM_UPGRADE_FLOW("premium_upgrade_flow"),

    RENEWAL_FLOW("renewal_flow"),

    TOPLISTING_FLOW("toplisting_flow"),

    REQUEST_RECEIPTS("request_receipts"),

    KPI_SURVEY("kpi_survey"),

    UNSUBSCRIBE_VALUATION_EMAIL("unsubscribe_valuation_email"),

    PRICE_CALCULATOR("price_calculator"),

    NA("_na"),

    INITIAL_PURCHASE_FLOW("initial_purchase_flow"),

    UPGRADE_FLOW("upgrade_flow"),

    DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),

    ADDITIONAL_INFORMATION("additional_information"),

    MY_HOME_VALUATION_BROKER_CONTACT("my_home_valuation_broker_contact"),

    TEST_THE_MARKET_SELLER_FLOW("test_the_market_seller_flow"),

    TEST_THE_MARKET_BUYER_FLOW("test_the_market_buyer_flow"),
  }

  enum class FormStepIdentifier(val value: String) {
    HOME_REGISTRATION_ADDITIONAL_INFORMATION("home_registration_additional_information"),

    HOME_REGISTRATION_ADDRESS("home_registration_address"),

    HOME_REGISTRATION_PROPERTY_TYPE("home_registration_property_type"),

    INITIAL_PURCHASE_INTRO("initial_purchase_intro"),

    UPGRADE_PURCHASE_INTRO("upgrade_purchase_intro"),

    ADDRESS("address"),

    APARTMENT_PICKER("apartment_picker"),

    PREVIEW("preview"),

    SUPPLEMENTAL_AREA("supplemental_area"),

    BATHROOM_CONDITION("bathroom_condition"),

    KITCHEN_CONDITION("kitchen_condition"),

    OTHER_ROOMS_CONDITION("other_rooms_condition"),

    ROOMS("rooms"),

    CONSTRUCTION_YEAR("construction_year"),

    MONTHLY_FEE("monthly_fee"),

    LAND_AREA("land_area"),
  }

  enum class ListingHousingForm(val value: String) {
    APARTMENT("apartment"),

    HOUSE("house"),

    ROW_HOUSE("row_house"),

    PLOT("plot"),

    TWIN_HOUSE("twin_house"),

    HOMESTEAD("homestead"),

    ESTATE_WITHOUT_CULTIVATION("estate_without_cultivation"),

    FORESTING_ESTATE("foresting_estate"),

    LINKED_HOUSE("linked_house"),

    TERRACED_HOUSE("terraced_house"),

    VACATION_HOME("vacation_home"),

    WINTERIZED_VACATION_HOME("winterized_vacation_home"),

    AGRICULTURAL_ESTATE("agricultural_estate"),

    OTHER("other"),

    UNKNOWN("unknown"),

    VACATION_HOUSE("vacation_house"),
  }

  enum class ScreenName(val value: String) {
    LISTING("listing"),

    FOR_SALE_RESULT_LIST("for_sale_result_list"),

    FOR_SALE_RESULT_MAP("for_sale_result_map"),

    UPCOMING_RESULT_LIST("upcoming_result_list"),

    UPCOMING_RESULT_MAP("upcoming_result_map"),

    SALE_RESULT_LIST("sale_result_list"),

    SALE_RESULT_MAP("sale_result_map"),

    SAVED_LISTINGS("saved_listings"),

    LISTING_MAP("listing_map"),

    SALE_LISTING("sale_listing"),

    PROJECT("project"),

    MY_HOME_START("my_home_start"),

    MY_HOME_VALUATION("my_home_valuation"),

    MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

    BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),

    SAVE_SEARCH_EDIT("save_search_edit"),

    MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),

    BROKER_SEARCH_FILTER("broker_search_filter"),

    BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),

    MY_TORLENOR("my_torlenor"),

    SAVED_SEARCHES("saved_searches"),

    LISTING_IMAGE_GALLERY("listing_image_gallery"),

    BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),

    LISTING_FLOORPLAN("listing_floorplan"),

    ACCOUNT_SETTINGS("account_settings"),

    RESET_PASSWORD("reset_password"),

    SAVE_SEARCH_FORM("save_search_form"),

    BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),

    CREATE_ACCOUNT("create_account"),

    SALE_SUBSCRIPTION_FORM("sale_subscription_form"),

    SAVED_LISTINGS_MAP("saved_listings_map"),

    CONSENT_DIALOGUE("consent_dialogue"),

    CONSENT_MY_CHOICES("consent_my_choices"),

    BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),

    MY_TORLENOR_START("my_torlenor_start"),

    BROKER_PROFILE("broker_profile"),

    MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),

    BROKER_AGENCY("broker_agency"),

    SEARCH_HISTORY("search_history"),

    BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),

    LIVE_STREAM("live_stream"),

    BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),

    SEARCH_FILTER_FORM("search_filter_form"),

    BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),

    BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),

    NA("_na"),

    LICENSES("licenses"),

    SALE_LISTING_MAP("sale_listing_map"),

    DELETE_ACCOUNT("delete_account"),

    JOIN_LISTING_COLLECTION("join_listing_collection"),

    MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),

    MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),

    MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),

    MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),

    MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),

    MY_HOME_REGISTRATION_INFO("my_home_registration_info"),

    MY_HOME_ADD_ROOMS("my_home_add_rooms"),

    MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),

    MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),

    MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),

    MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),

    MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),

    MY_HOME_LIST("my_home_list"),

    MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),

    MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),

    MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),

    LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

    LISTING_COLLECTION_DEFAULT("listing_collection_default"),

    EXPLORE_HUB("explore_hub"),

    PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),

    LISTING_SALE_HISTORY("listing_sale_history"),

    MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),

    OFF_MARKET_DETAILS("off_market_details"),

    BRF_DETAILS("brf_details"),
  }
}
