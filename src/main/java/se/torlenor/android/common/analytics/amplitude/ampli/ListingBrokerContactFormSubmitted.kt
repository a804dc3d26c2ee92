package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The unused-warning suppressions cover enum constants that no caller picks. The empty primary
 * constructor sets no event type or properties here; only the full constructor below fills them
 * in.
 */
@Suppress("Unused", "EnumIsNotUsedInspection")
class ListingBrokerContactFormSubmitted() : BaseEvent() {
    /**
     * This event, Listing Broker Contact Form Submitted, is triggered when a user submits a broker contact form on a listing page. It captures a wide range of details about the form context, the broker, the listing, and the page the form was submitted from. This includes the listing's details (like price, address, and type), the broker's information and the form's category and context.
     *
     *   - Triggered when a user clicks a CTA to open a broker contact form on a listing page.
     *   - Triggered when a user submits a broker contact form on a listing page.
     *   - Also tracks open and submit events with context. For example, if form context = 'broker_section' and contact type= 'show contact info', the user has clicked on the show phone number and show mail buttons and the contact form has been shown to ask for more information. If contact type = 'sms', this means the user used the send sms functionality from the broker contact form.
     *
     *
     * @param brokerAgency
     *   Broker Agency
     * @param brokerAgencyId
     *   Broker Agency Id
     * @param brokerEntity
     *   Broker Entity
     * @param brokerId
     *   Broker Id
     * @param contactContext
     *   Contact Context
     * @param contactType
     *   Contact Type
     * @param contentGroup
     *   Content Group
     * @param formCategory
     *   Form Category
     * @param formContext
     *   Form Context
     * @param formIdentifier
     *   Form Identifier
     * @param isNewConstruction
     *   Is New Construction
     * @param listing3DStatus
     *   Listing 3D Status
     * @param listingAmenities
     *   Listing Amenities
     * @param listingBiddingStarted
     *   Listing Bidding Started
     * @param listingCounty
     *   Listing County
     * @param listingDistricts
     *   Listing Districts
     * @param listingFloorplan
     *   Listing Floorplan
     * @param listingHousingForm
     *   Listing Housing Form
     * @param listingId
     *   Listing Id
     * @param listingMunicipality
     *   Listing Municipality
     * @param listingPackageRecommendation
     *   Listing Package Recommendation
     * @param listingPackageType
     *   Listing Package Type
     * @param listingPublicationDate
     *   Listing Publication Date
     * @param listingState
     *   Listing State
     * @param listingStatus
     *   Listing Status
     * @param listingStreetAddress
     *   Listing Street Address
     * @param listingTenure
     *   Listing Tenure
     * @param listingType
     *   Listing Type
     * @param listingUpcomingShowings
     *   Listing Upcoming Showings
     * @param listingVideoStatus
     *   Listing Video Status
     * @param pagePath
     *   Page Path
     * @param pageTitle
     *   Page Title
     * @param screenName
     *   Screen Name
     * @param listingFee
     *   Listing Fee
     * @param listingLandArea
     *   Listing Land Area
     * @param listingLivingArea
     *   Listing Living Area
     * @param listingOperationCost
     *   Listing Operation Cost
     * @param listingPrice
     *   Listing Price
     * @param listingRooms
     *   Listing Rooms
     * @param phoneNumberProvided
     *   Phone Number Provided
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
        listingRooms: Double? = null,
        phoneNumberProvided: Boolean? = null
    ) : this() {
        eventType = "Listing Broker Contact Form Submitted"
        // Optional properties are only added when they have a value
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
            "Legal Purpose" to "analytics,marketing,personalization",
            "Listing 3D Status" to listing3DStatus,
            "Listing Amenities" to listingAmenities,
            "Listing Bidding Started" to listingBiddingStarted,
            "Listing County" to listingCounty,
            "Listing Districts" to listingDistricts,
            *(if (listingFee != null) arrayOf("Listing Fee" to listingFee) else arrayOf()),
            "Listing Floorplan" to listingFloorplan,
            "Listing Housing Form" to listingHousingForm.value,
            "Listing Id" to listingId,
            *(if (listingLandArea != null) arrayOf("Listing Land Area" to listingLandArea) else arrayOf()),
            *(if (listingLivingArea != null) arrayOf("Listing Living Area" to listingLivingArea) else arrayOf()),
            "Listing Municipality" to listingMunicipality,
            *(if (listingOperationCost != null) arrayOf("Listing Operation Cost" to listingOperationCost) else arrayOf()),
            "Listing Package Recommendation" to listingPackageRecommendation.value,
            "Listing Package Type" to listingPackageType.value,
            *(if (listingPrice != null) arrayOf("Listing Price" to listingPrice) else arrayOf()),
            "Listing Publication Date" to listingPublicationDate,
            *(if (listingRooms != null) arrayOf("Listing Rooms" to listingRooms) else arrayOf()),
            "Listing State" to listingState.value,
            "Listing Status" to listingStatus.value,
            "Listing Street Address" to listingStreetAddress,
            "Listing Tenure" to listingTenure.value,
            "Listing Type" to listingType.value,
            "Listing Upcoming Showings" to listingUpcomingShowings,
            "Listing Video Status" to listingVideoStatus,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            *(if (phoneNumberProvided != null) arrayOf("Phone Number Provided" to phoneNumberProvided) else arrayOf()),
            "Screen Name" to screenName.value,
        )
    }

    /**
     * Sent under "Broker Entity" as its value string; the constant's name and declaration order
     * are never sent, so reordering constants changes nothing in the data.
     */
    enum class BrokerEntity(
        val value: String
    ) {
        /** This event tracks when the contact happens towards the broker, instead of the broker agency */
        BROKER("broker"),

        /** This event tracks when the contact happens towards the broker agency, instead of a specific broker */
        BROKER_AGENCY("broker_agency"),
    }

    /**
     * Sent under "Contact Context". BROKER_SECTION and STICKY_BROKER_SECTION carry the same
     * strings as the FormContext constants of those names, but each lands under its own key, so
     * only the key tells them apart.
     */
    enum class ContactContext(
        val value: String
    ) {
        /** This is a new listing page element showing the broker and broker agency info,
         * that opens up contact options on click. */
        STICKY_BROKER_SECTION("sticky_broker_section"),

        /** This is the original broker section shown on the listing page */
        BROKER_SECTION("broker_section"),

        /** This context is currently specifically for Project pages */
        BROKER_AGENCY_SECTION("broker_agency_section"),

        /** This is the card shown on the listing sales page */
        WATCH_SELLING_PRICE_SECTION("watch_selling_price_section"),

        /** This is the button we get when a listing has the option price on request */
        PRICE_ON_REQUEST("price_on_request"),

        /** This is the HQ promotional unit inside the image gallery */
        HQ_PROMO_IN_IMAGE_GALLERY("hq_promo_in_image_gallery"),

        /** This is the HQ promotional unit from MyHomeValuation */
        MY_HOME_VALUATION("my_home_valuation"),
    }

    /**
     * Sent under "Contact Type". Nothing here checks that the type fits the chosen context,
     * category or form; any combination is accepted and sent as is.
     */
    enum class ContactType(
        val value: String
    ) {
        /** This is when a contact has been shown via a button, not confirmed yet. */
        SHOW_EMAIL("show_email"),

        /** This is when a contact has been shown via a button, not confirmed yet. */
        SHOW_PHONE_NUMBER("show_phone_number"),

        /** This is when a phone number has been shown via the Show Contact Info button, not confirmed yet. */
        PHONE("phone"),

        /** This is when an email has been shown via the Show Contact Info button, not confirmed yet */
        EMAIL("email"),

        /** This is when both an email and a phone number has been shown via a button, not confirmed yet */
        SHOW_CONTACT_INFO("show_contact_info"),

        /** This is when a user contacts via sms by confirming on the broker form */
        SMS("sms"),

        /** This is when a user contacts via the confirm button on the Show Contact Details button */
        OPEN_FORM("open_form"),

        /** This is when the user has filled in additional details on the broker form and submitted it. */
        SUBMIT_FORM("submit_form"),
    }

    /**
     * Sent under "Content Group". Every value string in this enum is distinct, so a sent string
     * maps back to exactly one constant.
     */
    enum class ContentGroup(
        val value: String
    ) {
        /** This is the search results screen with map  */
        LISTING_SEARCH("listing_search"),

        MY_TORLENOR("my_torlenor"),

        /** This is the listing screen with all listing details */
        LISTING("listing"),

        /** This is used when we fail to fetch content group in code */
        UNKNOWN("unknown"),

        /** This is the screen for a broker profile */
        BROKER("broker"),

        SALE("sale"),

        /** This is the screen for a project */
        PROJECT("project"),

        /** This is the my home screen holding additional info the user wants to save about their home  */
        MY_HOME("my_home"),

        /** This is the sett page for notifications, privacy etc regarding the user setup */
        USER_SETTINGS("user_settings"),

        /** This is the result list screen of brokers */
        BROKER_SEARCH("broker_search"),

        /** This is the screen that shows user information like email, username as well as options for the user's account */
        USER_ACCOUNT("user_account"),

        /** This is the result list screen of broker agencies */
        BROKER_AGENCY_SEARCH("broker_agency_search"),

        ABROAD("abroad"),

        /** This is the screen that is seen when a user clicks on sell your home in the menu bar */
        SELLERS_GUIDE("sellers_guide"),

        /** This is the group that is used for the payment modals shown when a user wants to purchase VAS e.g. max, premium, toplisting */
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

        START("start"),

        /** This is the screens used to ask a user for help through intercom */
        CUSTOMER_SERVICE("customer_service"),

        /** This the screen that is shown when a user wants to cancel "My home" subscription service */
        CANCEL_SUBSCRIPTION("cancel_subscription"),

        /** This is the screens that are shown when users want to sell their home */
        SELLERS_PAGE("sellers_page"),

        /** This is the screens used to find new construction by new construction brands */
        NEW_CONSTRUCTION("new_construction"),

        /** This is the group for price calculator in land leasehold  */
        PRICE_CALCULATOR("price_calculator"),

        /** This is the screen used for chatting with brokers */
        COMMUNICATION("communication"),

        PREFAB("prefab"),

        ARTICLE("article"),

        /** this is the screen used for starting the verify seller flow */
        VERIFY_SELLER("verify_seller"),

        DISCOVERY("discovery"),

        STATISTICS("statistics"),

        ACHIEVEMENT("achievement"),

        SITEMAP("sitemap"),
        LEADERBOARD("leaderboard"),
        PAGE_NOT_FOUND("page_not_found"),
        BROKER_AGENCY("broker_agency"),

        /** This is when a group cannot be found */
        OTHER("other"),
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),
        LISTING_BRF("listing_brf"),
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        EXPLORE_HUB("explore_hub"),

        /** This is the conversational AI screen for searching with AI**/
        CONVERSATIONAL_SEARCH("conversational_search"),
        OFF_MARKET_MAP("off_market_map"),
        SEARCH_AGENT("search_agent"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        BRF_DETAILS("brf_details"),
    }

    /**
     * Sent under "Form Category". The type also admits categories for payment, search and my-home
     * flows; nothing here restricts the choice to BROKER_CONTACT or BROKER_AGENCY_CONTACT.
     */
    enum class FormCategory(
        val value: String
    ) {
        /** This is when the contact is towards the BrokerAgency */
        BROKER_AGENCY_CONTACT("broker_agency_contact"),

        /** This is when the contact is towards the Broker  */
        BROKER_CONTACT("broker_contact"),

        /** This is the flow where a user registers their home in my home  */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),
        SAVED_SEARCHES("saved_searches"),
        LISTING("listing"),

        /** If what is to come is part of the my home flow  */
        MY_HOME("my_home"),
        SEARCH("search"),

        /** This is for forms in the payment flow  */
        PAYMENT("payment"),
        VAS("vas"),
        OTHER("other"),
        PRICE_CALCULATOR("price_calculator"),
        SELLERS_PAGE("sellers_page"),

        /** Whenever a user is filling in additional information about their home  */
        MY_HOME_ADDITIONAL_INFO_FLOW("my_home_additional_info_flow"),
    }

    /**
     * Sent under "Form Context". OTHER is the fallback when no specific context applies; it is
     * still a required argument, so some constant must always be chosen.
     */
    enum class FormContext(
        val value: String
    ) {
        /** This is the context for when a user tries to contact a broker agency through a broker agency profile */
        BROKER_AGENCY_PROFILE("broker_agency_profile"),

        /** This is the context for when a user tries to contact a broker through a broker profile */
        BROKER_PROFILE("broker_profile"),

        /** This is the context for contact that comes from the my home part */
        MY_HOME("my_home"),

        FOR_SALE_LIST("for_sale_list"),

        FOR_SALE_MAP("for_sale_map"),

        /** This is the context when a form is shown on the MY_TORLENOR screen, but clicking a Create Save Search CTA */
        MY_TORLENOR("my_torlenor"),

        /** This is the context for when the form has been shown because of some error in the search filters
         * required to be filled in now
         */
        SEARCH_FILTER("search_filter"),

        /** This is when the contact has been shown via the broker section of a page.
         * The broker section is the area within the page that shows the users where they can get in contact with a broker or broker agency
         */
        BROKER_SECTION("broker_section"),

        /** This is when the listing is the context */
        LISTING("listing"),

        /** This is when the context is the new sticky broker section.
         * definition of broker section above
         */
        STICKY_BROKER_SECTION("sticky_broker_section"),

        /** This is when the footer of the list is the context.
         * Showing a broker agency form that will do a upcoming_sales search.
         */
        FOR_SALE_LIST_END("for_sale_list_end"),

        /** This context happens before a there is a choice between the three different PDPs**/
        PAYMENT_OPTION("payment_option"),

        /** This context happens when a package has been chosen from either PDP step1 or PDP step2 */
        PACKAGE_SELECTION("package_selection"),

        /** This is the context for the request_receipt button */
        REQUEST_RECEIPT_BUTTON("request_receipt_button"),

        /** This is the context for the add search prompt, ie clicking on Spar sökning */
        SAVE_SEARCH_BUTTON("save_search_button"),

        /** This is the context for the sticky sale button on listing page when having a saved search */
        SAVE_SEARCH_STICKY("save_search_sticky"),

        /** This is the survey context via the app  snackbar **/
        SURVEY("survey"),

        /** This is the context for unsubscribe from emails after my home valuation **/
        UNSUBSCRIBE_VALUATION_EMAIL("unsubscribe_valuation_email"),

        /** This is the context for when we do not have any specific context, in general we should avoid this not to cause poor reports */
        OTHER("other"),

        /**
         * Same value string as ContactContext.BROKER_AGENCY_SECTION; the two are told apart only
         * by the property key they are sent under.
         */
        BROKER_AGENCY_SECTION("broker_agency_section"),
    }

    /**
     * Sent under "Form Identifier". The constructor accepts any identifier here, including payment
     * and my-home ones, with no check against the form category.
     */
    enum class FormIdentifier(
        val value: String
    ) {
        /** This is when the form is the form where a user registers what they want in my home */
        BUYING_INTENTION("buying_intention"),

        /** This form is the same as before but is not associated with either Buying or Selling intention */
        OTHER_INTENTION("other_intention"),

        /** This form is the same as before but associated with Selling intention */
        SELLING_INTENTION("selling_intention"),

        /** When the user registers the edit part about their own home */
        EDIT_HOME("edit_home"),

        /** When the user registers a home */
        NEW_HOME("new_home"),

        /** When the user registers a new home but wish to replace a current one */
        REPLACE_HOME("replace_home"),

        /** When the user registers a new saved search */
        SAVE_SEARCH("save_search"),

        /** When there has been a contact form shown for a for-sale-listing */
        FOR_SALE_LISTING("for_sale_listing"),

        /** When there has been a contact form shown for a listing upcoming for sale  */
        UPCOMING_LISTING("upcoming_listing"),

        /** When there has been a contact form shown for a listing that's sold */
        WATCH_SELLING_PRICE("watch_selling_price"),

        /** When there has been a contact form shown for a feedback on a valuation from my home */
        VALUATION_FEEDBACK("valuation_feedback"),

        /** When there has been a contact form shown for a sale listing */
        SALE_LISTING("sale_listing"),

        /** When the payment method invoice has been chosen */
        PAYMENT_METHOD_INVOICE("payment_method_invoice"),

        /** When the user goes from PRO to upgrade to MAX */
        MAX_UPGRADE_FLOW("max_upgrade_flow"),

        /** When the user goes from BASIC to upgrade to PLUS */
        PLUS_UPGRADE_FLOW("plus_upgrade_flow"),

        /** this happens when the user goes from PRO OR MAX to premium */
        PREMIUM_UPGRADE_FLOW("premium_upgrade_flow"),

        /** when the user is renewing their expired subscription */
        RENEWAL_FLOW("renewal_flow"),

        /** this is the flow when for renewing or activate a toplisting */
        TOPLISTING_FLOW("toplisting_flow"),

        /** When the contact is about receipts, mainly for payment of VAS */
        REQUEST_RECEIPTS("request_receipts"),

        /** this happens when the user has answered yes in the question in the "did you find what you were looking for?" app toast **/
        KPI_SURVEY("kpi_survey"),

        /** This is when the valuation email has received an unsubscribe request from the user **/
        UNSUBSCRIBE_VALUATION_EMAIL("unsubscribe_valuation_email"),

        /** This is the Id for the price calculator form **/
        PRICE_CALCULATOR("price_calculator"),

        /**
         * The sent string is "_na" with a leading underscore, not "na"; anything matching on the
         * string must include the underscore.
         */
        NA("_na"),

        INITIAL_PURCHASE_FLOW("initial_purchase_flow"),

        /** When the user is in upgrade flow aka upgrading to either Premium or Max **/
        UPGRADE_FLOW("upgrade_flow"),
        /**
         * Same string as ListingState.DEACTIVATED_BEFORE_SHOWING, but sent under "Form Identifier"
         * rather than "Listing State", so the two never collide.
         */
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),

        /** This is for the flow where a user is coming from the listing pages
         * when having a brf or taxat with an active listing and wants to contact more information about the brf.
         */
        ADDITIONAL_INFORMATION("additional_information"),

        /** When the user has sent in form through and get prompted with a request for more information **/
        MY_HOME_VALUATION_BROKER_CONTACT("my_home_valuation_broker_contact"),
        TEST_THE_MARKET_SELLER_FLOW("test_the_market_seller_flow"),
        TEST_THE_MARKET_BUYER_FLOW("test_the_market_buyer_flow"),
    }

    /**
     * Sent under "Listing Housing Form". Both OTHER and UNKNOWN exist with different strings, so a
     * fallback must pick one of them deliberately.
     */
    enum class ListingHousingForm(
        val value: String
    ) {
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
        /**
         * A separate value from VACATION_HOME, which sends "vacation_home"; nothing here merges
         * the two.
         */
        VACATION_HOUSE("vacation_house"),
    }

    /**
     * Sent under "Listing Package Recommendation". The parameter is required, so a listing without
     * a recommendation still needs one of NONE, UNKNOWN or NA, and each sends a different string.
     */
    enum class ListingPackageRecommendation(
        val value: String
    ) {
        PREMIUM("premium"),
        MAX("max"),
        PLUS("plus"),
        UNKNOWN("unknown"),
        NONE("none"),
        /**
         * Sent as "_na", underscore included, like the NA constants in FormIdentifier and
         * ScreenName.
         */
        NA("_na"),
    }

    /**
     * Sent under "Listing Package Type". Unlike the recommendation enum it has BASIC and TEASER
     * but no NONE or NA, so UNKNOWN is its only fallback.
     */
    enum class ListingPackageType(
        val value: String
    ) {
        PLUS("plus"),
        MAX("max"),

        /** Premium is also know as Pro to users  */
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),

        /** This is the package type of any listing you can get when having a save search */
        TEASER("teaser"),
    }

    /**
     * Sent under "Listing State", a separate key from "Listing Status"; the two enums are
     * independent and no combination of them is checked here.
     */
    enum class ListingState(
        val value: String
    ) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending"),
    }

    /**
     * Sent under "Listing Status". TEASER here and ListingPackageType.TEASER send the same string
     * under different keys.
     */
    enum class ListingStatus(
        val value: String
    ) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),

        /** This is the listing status of any listing you can get when having a save search */
        TEASER("teaser"),
    }

    /**
     * Sent under "Listing Tenure". OTHER and UNKNOWN send different strings, so choosing between
     * them changes the data.
     */
    enum class ListingTenure(
        val value: String
    ) {
        TENANT_OWNERSHIP("tenant_ownership"),
        OWNED("owned"),
        SHARE_OF_ASSOCIATION("share_of_association"),
        TIME_SHARED("time_shared"),
        SITE_LEASEHOLD("site_leasehold"),
        OTHER("other"),
        UNKNOWN("unknown"),
        RENTAL("rental"),
    }

    /**
     * Sent under "Listing Type"; UNKNOWN is the only fallback constant.
     */
    enum class ListingType(
        val value: String
    ) {
        /** This is the type of a listing that have the detail page aka /listing/id */
        COMMON_LISTING("common_listing"),

        /** When a project is shown on the project pages aka /project/123456 */
        PROJECT("project"),

        /** If a project exists but the active record shown is not the first result, it is a project unit */
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown"),
    }

    /**
     * Sent under "Screen Name". Each value string is its constant name in lower case, except NA,
     * which sends "_na".
     */
    enum class ScreenName(
        val value: String
    ) {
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
         * Sent as "_na" with the underscore, the one value in this enum that does not match its
         * constant name in lower case.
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
        BRF_DETAILS("brf_details"),
    }
}
