/*
 * Models one analytics event, recorded when a user clicks contact information for a broker or
 * broker agency in the My Home area, as an Amplitude BaseEvent. The nested enums limit each
 * categorical property to a fixed set of choices. The full constructor turns each enum into its
 * lowercase wire string and puts every argument into a property map under a readable key. The full
 * constructor must first delegate to the no-argument one and only then assign eventType and
 * eventProperties. No state is shared with other classes, and each instance owns its own property
 * map.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The class adds only constructors and nested enums; all of its data lives in the inherited
 * eventType and eventProperties.
 */
public class MyHomeBrokerContactInfoClicked : BaseEvent {

    /**
     * The constructor stores value, never the constant's name, so BROKER_AGENCY goes into the map
     * as "broker_agency" under the "Broker Entity" key.
     */
    enum class BrokerEntity(val value: String) {
        BROKER("broker"),
        BROKER_AGENCY("broker_agency")
    }

    /**
     * Records which screen section the contact started from; for example, STICKY_BROKER_SECTION is
     * stored as "sticky_broker_section" under "Contact Context".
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
     * Reveal actions and direct actions are separate values; for example, SHOW_PHONE_NUMBER is
     * stored as "show_phone_number" while PHONE is stored as "phone", both under "Contact Type".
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
     * This enum is nested in this class, so it is a different type from same-named enums in other
     * event classes. A caller must pass this class's constant even where the strings are
     * identical.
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
     * Each constant maps to one lowercase string stored under "Screen Name"; most strings match
     * the constant name lowercased, and NA is the exception.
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
         * The wire string has a leading underscore, "_na", so a stored value will not equal a
         * plain "na".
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

    /**
     * There are four accuracy levels, and NA uses the same "_na" string as ScreenName.NA.
     */
    enum class ValuationAccuracy(val value: String) {
        LOW("low"),
        MEDIUM("medium"),
        HIGH("high"),
        NA("_na")
    }

    /**
     * Builds an event with only the defaults BaseEvent provides, leaving out this class's event
     * name and properties. The full constructor runs this one before filling them in.
     */
    public constructor() : super()

    /**
     * Every parameter except brokerId is non-nullable, so Kotlin rejects a null argument at
     * compile time, and brokerId is the only optional property. The Int counts, the card position
     * and the Double valuation are stored unchanged, with no range check or rounding.
     */
    public constructor(
        brokerAgency: String,
        brokerAgencyId: String,
        brokerCardPosition: Int,
        brokerCount: Int,
        brokerEntity: BrokerEntity,
        contactContext: ContactContext,
        contactType: ContactType,
        contentGroup: ContentGroup,
        hqPartner: Boolean,
        hqPartnerBrokersCount: Int,
        listingHousingForm: ListingHousingForm,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        valuation: Double,
        valuationAccuracy: ValuationAccuracy,
        brokerId: String?,
    ) : this() {
        // The event name is a fixed literal, identical for every instance built with this
        // constructor.
        this.eventType = "My Home Broker Contact Info Clicked"
        // mutableMapOf keeps insertion order, and all keys are distinct, so no entry overwrites
        // another. The spread operator expands the conditional array in place. With a null
        // brokerId it adds zero pairs, leaving 17 entries. With brokerId "b1" it adds one pair,
        // giving 18 entries, and "Broker Id" sits between "Broker Entity" and "Contact Context".
        // "Legal Purpose" is a constant comma-separated string, not a parameter.
        this.eventProperties = mutableMapOf<String, Any?>(
            Pair("Broker Agency", brokerAgency),
            Pair("Broker Agency Id", brokerAgencyId),
            Pair("Broker Card Position", brokerCardPosition),
            Pair("Broker Count", brokerCount),
            Pair("Broker Entity", brokerEntity.value),
            // Broker Id is only sent when present
            *(if (brokerId != null) arrayOf<Pair<String, Any?>>(Pair("Broker Id", brokerId)) else emptyArray()),
            Pair("Contact Context", contactContext.value),
            Pair("Contact Type", contactType.value),
            Pair("Content Group", contentGroup.value),
            Pair("HQ Partner", hqPartner),
            Pair("HQ Partner Brokers Count", hqPartnerBrokersCount),
            Pair("Legal Purpose", "analytics,marketing,reporting,personalization"),
            Pair("Listing Housing Form", listingHousingForm.value),
            Pair("Page Path", pagePath),
            Pair("Page Title", pageTitle),
            Pair("Screen Name", screenName.value),
            Pair("Valuation", valuation),
            Pair("Valuation Accuracy", valuationAccuracy.value),
        )
    }
}
