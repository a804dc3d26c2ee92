/*
 * Builds one Amplitude analytics event, Listing Broker Contact Form Opened, as a BaseEvent whose
 * eventType and eventProperties are both filled by the secondary constructor. Callers pass plain
 * values plus constants of the nested enums. Each enum constant carries a lowercase string, and
 * only that string, never the constant's name, is written into the property map. Required
 * properties always appear in the map, the six nullable numbers appear only when non-null, and one
 * property has a fixed value that no caller can set. The class holds no other state and has no
 * methods beyond construction.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The no-argument primary constructor sets neither eventType nor eventProperties, so an instance
 * made with it keeps whatever BaseEvent starts with. The secondary constructor below is the
 * one that fills both fields for this event.
 */
class ListingBrokerContactFormOpened() : BaseEvent() {

    /**
     * Delegates to this() before its body runs, so BaseEvent's own initialisation has finished
     * before the body assigns eventType and eventProperties. All thirty-three non-null parameters
     * are required, and the Kotlin compiler enforces that at every call site. The six trailing
     * Double? parameters default to null, so callers may leave them out or pass them by name.
     * Example: listingPrice = 2500000.0 with listingRooms left out yields a Listing Price entry
     * holding 2500000.0 and no Listing Rooms key at all, rather than a key mapped to null.
     */
    constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerEntity: BrokerEntity,
        brokerId: String,
        contactContext: ContactContext,
        contactType: ContactType,
        contentGroup: ContentGroup,
        formCategory: FormCategory,
        formContext: FormContext,
        formIdentifier: FormIdentifier,
        isNewConstruction: Boolean,
        listing3DStatus: Boolean,
        listingAmenities: Array<String>,
        listingBiddingStarted: Boolean,
        listingCounty: String,
        listingDistricts: Array<String>,
        listingFloorplan: Boolean,
        listingHousingForm: ListingHousingForm,
        listingId: String,
        listingMunicipality: String,
        listingPackageRecommendation: ListingPackageRecommendation,
        listingPackageType: ListingPackageType,
        listingPublicationDate: String,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingStreetAddress: String,
        listingTenure: ListingTenure,
        listingType: ListingType,
        listingUpcomingShowings: Boolean,
        listingVideoStatus: Boolean,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        listingFee: Double? = null,
        listingLandArea: Double? = null,
        listingLivingArea: Double? = null,
        listingOperationCost: Double? = null,
        listingPrice: Double? = null,
        listingRooms: Double? = null
    ) : this() {
        // This string is the name the event is recorded under; changing it, or any map key below,
        // changes what the analytics side receives. Each optional entry is spread from an array
        // holding zero or one Pair. The arrays are typed Pair<String, Any?> so that both branches
        // match the other entries. When all six optional values are null the map holds 34 entries,
        // and when none are null it holds 40. Legal Purpose is a literal, not a parameter.
        // mutableMapOf keeps insertion order, and the two String arrays go in as arrays rather
        // than joined text.
        eventType = "Listing Broker Contact Form Opened"
        // Optional properties are only included when a value is present
        eventProperties = mutableMapOf<String, Any?>(
            "Broker Agency" to brokerAgency,
            "Broker Agency Id" to brokerAgencyId,
            "Broker Entity" to brokerEntity.value,
            "Broker Id" to brokerId,
            "Contact Context" to contactContext.value,
            "Contact Type" to contactType.value,
            "Content Group" to contentGroup.value,
            "Form Category" to formCategory.value,
            "Form Context" to formContext.value,
            "Form Identifier" to formIdentifier.value,
            "Is New Construction" to isNewConstruction,
            "Legal Purpose" to "analytics,marketing",
            "Listing 3D Status" to listing3DStatus,
            "Listing Amenities" to listingAmenities,
            "Listing Bidding Started" to listingBiddingStarted,
            "Listing County" to listingCounty,
            "Listing Districts" to listingDistricts,
            *(if (listingFee != null) arrayOf<Pair<String, Any?>>("Listing Fee" to listingFee) else emptyArray()),
            "Listing Floorplan" to listingFloorplan,
            "Listing Housing Form" to listingHousingForm.value,
            "Listing Id" to listingId,
            *(if (listingLandArea != null) arrayOf<Pair<String, Any?>>("Listing Land Area" to listingLandArea) else emptyArray()),
            *(if (listingLivingArea != null) arrayOf<Pair<String, Any?>>("Listing Living Area" to listingLivingArea) else emptyArray()),
            "Listing Municipality" to listingMunicipality,
            *(if (listingOperationCost != null) arrayOf<Pair<String, Any?>>("Listing Operation Cost" to listingOperationCost) else emptyArray()),
            "Listing Package Recommendation" to listingPackageRecommendation.value,
            "Listing Package Type" to listingPackageType.value,
            *(if (listingPrice != null) arrayOf<Pair<String, Any?>>("Listing Price" to listingPrice) else emptyArray()),
            "Listing Publication Date" to listingPublicationDate,
            *(if (listingRooms != null) arrayOf<Pair<String, Any?>>("Listing Rooms" to listingRooms) else emptyArray()),
            "Listing State" to listingState.value,
            "Listing Status" to listingStatus.value,
            "Listing Street Address" to listingStreetAddress,
            "Listing Tenure" to listingTenure.value,
            "Listing Type" to listingType.value,
            "Listing Upcoming Showings" to listingUpcomingShowings,
            "Listing Video Status" to listingVideoStatus,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value
        )
    }

    /**
     * Each nested enum only limits what a caller can pass. The constructor reads value, so the
     * lowercase string is what gets sent, and this file never uses a constant's name or ordinal.
     * Renaming or reordering constants leaves the sent data unchanged, while editing a string
     * changes it.
     */
    enum class BrokerEntity(val value: String) {
      BROKER("broker"),
      BROKER_AGENCY("broker_agency")
    }
  /**
   * Feeds Contact Context. Several of these strings also appear, spelled the same, in FormContext,
   * but the two are separate types, so a constant of one can't be passed where the other is
   * expected.
   */
  enum class ContactContext(val value: String) {
      STICKY_BROKER_SECTION("sticky_broker_section"),
      BROKER_SECTION("broker_section"),
      BROKER_AGENCY_SECTION("broker_agency_section"),
      WATCH_SELLING_PRICE_SECTION("watch_selling_price_section"),
      PRICE_ON_REQUEST("price_on_request"),
      HQ_PROMO_IN_IMAGE_GALLERY("hq_promo_in_image_gallery"),
      MY_HOME_VALUATION("my_home_valuation")
    }
  /**
   * Feeds Contact Type. The constructor accepts any of the eight constants and does no cross-check
   * between this argument and FormCategory, FormContext or FormIdentifier.
   */
  enum class ContactType(val value: String) {
      SHOW_EMAIL("show_email"),
      SHOW_PHONE_NUMBER("show_phone_number"),
      PHONE("phone"),
      EMAIL("email"),
      SHOW_CONTACT_INFO("show_contact_info"),
      SMS("sms"),
      OPEN_FORM("open_form"),
      SUBMIT_FORM("submit_form")
    }
  /**
   * Feeds Content Group. BROKER and BROKER_AGENCY share their strings with BrokerEntity constants,
   * and MY_TORLENOR shares its string with FormContext and ScreenName constants. Each is still
   * chosen only through its own type, so the shared spelling matters only to whoever reads the
   * sent data.
   */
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
      BRF_DETAILS("brf_details")
    }
  /**
   * Feeds Form Category. The caller picks it independently of FormContext and FormIdentifier; the
   * code ties none of them together.
   */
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
      MY_HOME_ADDITIONAL_INFO_FLOW("my_home_additional_info_flow")
    }
  /**
   * Feeds Form Context. The order of constants has no effect on output, since only value is read.
   */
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
      BROKER_AGENCY_SECTION("broker_agency_section")
    }
  /**
   * Feeds Form Identifier, the largest of the form-related option sets. DEACTIVATED_BEFORE_SHOWING
   * has the same string as the ListingState constant of that name.
   */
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
      /**
       * The string has a leading underscore that the constant name lacks. The same _na string also
       * appears under NA in ListingPackageRecommendation and ScreenName.
       */
      NA("_na"),
      INITIAL_PURCHASE_FLOW("initial_purchase_flow"),
      UPGRADE_FLOW("upgrade_flow"),
      DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
      ADDITIONAL_INFORMATION("additional_information"),
      MY_HOME_VALUATION_BROKER_CONTACT("my_home_valuation_broker_contact"),
      TEST_THE_MARKET_SELLER_FLOW("test_the_market_seller_flow"),
      TEST_THE_MARKET_BUYER_FLOW("test_the_market_buyer_flow")
    }
  /**
   * Feeds Listing Housing Form. VACATION_HOME and VACATION_HOUSE are distinct constants with
   * distinct strings, so they are recorded as two different values.
   */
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
      VACATION_HOUSE("vacation_house")
    }
  /**
   * Feeds Listing Package Recommendation. UNKNOWN, NONE and NA map to three separate strings, so
   * the choice among them changes what is recorded.
   */
  enum class ListingPackageRecommendation(val value: String) {
      PREMIUM("premium"),
      MAX("max"),
      PLUS("plus"),
      UNKNOWN("unknown"),
      NONE("none"),
      NA("_na")
    }
  /**
   * Feeds Listing Package Type. It shares plus, max, premium and unknown with
   * ListingPackageRecommendation, has no none or _na entry, and adds basic and teaser.
   */
  enum class ListingPackageType(val value: String) {
      PLUS("plus"),
      MAX("max"),
      PREMIUM("premium"),
      BASIC("basic"),
      UNKNOWN("unknown"),
      TEASER("teaser")
    }
  /**
   * Feeds Listing State, which is sent as its own property alongside Listing Status; the code
   * never derives one from the other.
   */
  enum class ListingState(val value: String) {
      DEACTIVATED("deactivated"),
      DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
      ACTIVE("active"),
      UNKNOWN("unknown"),
      PENDING("pending")
    }
  /**
   * Feeds Listing Status. TEASER has the same string as ListingPackageType.TEASER, but the two go
   * to different keys.
   */
  enum class ListingStatus(val value: String) {
      FOR_SALE("for_sale"),
      UPCOMING("upcoming"),
      SALE("sale"),
      UNKNOWN("unknown"),
      REMOVED("removed"),
      TEASER("teaser")
    }
  /**
   * Feeds Listing Tenure; each constant's string is the constant name in lower case.
   */
  enum class ListingTenure(val value: String) {
      TENANT_OWNERSHIP("tenant_ownership"),
      OWNED("owned"),
      SHARE_OF_ASSOCIATION("share_of_association"),
      TIME_SHARED("time_shared"),
      SITE_LEASEHOLD("site_leasehold"),
      OTHER("other"),
      UNKNOWN("unknown"),
      RENTAL("rental")
    }
  /**
   * Feeds Listing Type; PROJECT and PROJECT_UNIT send different strings.
   */
  enum class ListingType(val value: String) {
      COMMON_LISTING("common_listing"),
      PROJECT("project"),
      PROJECT_UNIT("project_unit"),
      UNKNOWN("unknown")
    }
  /**
   * Feeds Screen Name, which is sent as its own property next to the free-text Page Path and Page
   * Title strings. Those two strings get no check against the chosen constant.
   */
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
      /**
       * Like the other NA constants, this sends _na with the underscore.
       */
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
      BRF_DETAILS("brf_details")
    }
}
