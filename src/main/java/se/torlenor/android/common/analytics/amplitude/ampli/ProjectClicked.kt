package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * This event is sent when a project is clicked. It shares key names and enum names with
 * ProjectBrokerContactInfoClicked, but its enums are nested here. A
 * ProjectBrokerContactInfoClicked.ScreenName therefore cannot be passed in and must be converted
 * by its string. It carries only the agency name as "Broker Agency", with no broker id or agency
 * id.
 */
class ProjectClicked : BaseEvent {
	/**
	 * Sent when a project is clicked
	 */
	constructor(
	    brokerAgency: String,
	    contentGroup: ContentGroup,
	    listingState: ListingState,
	    listingType: ListingType,
	    pagePath: String,
	    pageTitle: String,
	    projectId: String,
	    projectName: String,
	    propertyDeveloper: String,
	    screenName: ScreenName
	) : this() {
		// The event type and every key are plain strings. A change in spelling, spacing or case
		// produces a different event type or property.
		eventType = "Project Clicked"
		// Legal Purpose is fixed and all ten parameters are non-null, so all eleven keys are
		// always present and none is optional. Legal Purpose here is "analytics,marketing" without
		// "reporting", unlike the broker contact event. It is one comma-separated string, not a
		// list. Enum arguments are stored as their value strings, and the keys keep their
		// alphabetical order because mutableMapOf preserves insertion order.
		eventProperties = mutableMapOf(
			"Broker Agency" to brokerAgency,
			"Content Group" to contentGroup.value,
			"Legal Purpose" to "analytics,marketing",
			"Listing State" to listingState.value,
			"Listing Type" to listingType.value,
			"Page Path" to pagePath,
			"Page Title" to pageTitle,
			"Project Id" to projectId,
			"Project Name" to projectName,
			"Property Developer" to propertyDeveloper,
			"Screen Name" to screenName.value,
		)
	}

	/**
	 * Creates the event without type or properties.
	 */
	constructor()

	/**
	 * Available values 'listing_search', 'my_torlenor', 'listing', 'unknown', 'broker', 'sale', 'project', 'my_home', 'user_settings', 'broker_search', 'user_account', 'broker_agency_search', 'abroad', 'sellers_guide', 'sellers_payment_flow', 'start', 'customer_service', 'cancel_subscription', 'sellers_page', 'new_construction', 'price_calculator', 'communication', 'prefab', 'article', 'verify_seller', 'discovery', 'statistics', 'achievement', 'sitemap', 'leaderboard', 'page_not_found', 'broker_agency', 'other', 'expired_session_relogin', 'listing_brf', 'listing_collection_custom', 'listing_collection_default', 'explore_hub', 'conversational_search', 'off_market_map', 'search_agent', 'listing_sale_history', 'brf_details'.
	 *
	 *  Designated product group for an analytics event
	 */
	enum class ContentGroup(val value: String) {
		// These values match ContentGroup in ProjectBrokerContactInfoClicked string for string,
		// but this is a separate type. A value added to one list is not added to the other.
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

	/**
	 * Available values 'deactivated', 'deactivated_before_showing', 'active', 'unknown', 'pending'.
	 *
	 *  Listing state of the listing the event is for
	 */
	enum class ListingState(val value: String) {
		/**
		 * This is a separate type from ListingState in ProjectBrokerContactInfoClicked even though
		 * the five strings are the same.
		 */
		DEACTIVATED("deactivated"),
		DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
		ACTIVE("active"),
		UNKNOWN("unknown"),
		PENDING("pending"),
	}

	/**
	 * Available values 'common_listing', 'project', 'project_unit', 'unknown'.
	 *
	 *  Express what type of listing the event is for
	 */
	enum class ListingType(val value: String) {
		/**
		 * PROJECT and PROJECT_UNIT send different strings, "project" and "project_unit", under the
		 * same "Listing Type" key.
		 */
		COMMON_LISTING("common_listing"),
		PROJECT("project"),
		PROJECT_UNIT("project_unit"),
		UNKNOWN("unknown"),
	}

	/**
	 * Available values 'listing', 'for_sale_result_list', 'for_sale_result_map', 'upcoming_result_list', 'upcoming_result_map', 'sale_result_list', 'sale_result_map', 'saved_listings', 'listing_map', 'sale_listing', 'project', 'my_home_start', 'my_home_valuation', 'my_home_registration_flow', 'broker_agency_upcoming_list', 'save_search_edit', 'my_home_valuation_registration', 'broker_search_filter', 'broker_agency_sales_list', 'my_torlenor', 'saved_searches', 'listing_image_gallery', 'broker_search_result_list', 'listing_floorplan', 'account_settings', 'reset_password', 'save_search_form', 'broker_profile_for_sale_list', 'create_account', 'sale_subscription_form', 'saved_listings_map', 'consent_dialogue', 'consent_my_choices', 'broker_profile_sales_list', 'my_torlenor_start', 'broker_profile', 'my_torlenor_notifications', 'broker_agency', 'search_history', 'broker_profile_upcoming_list', 'live_stream', 'broker_agency_search_result_list', 'search_filter_form', 'broker_agency_for_sale_list', 'broker_agency_brokers_list', '_na', 'licenses', 'sale_listing_map', 'delete_account', 'join_listing_collection', 'my_home_registration_address', 'my_home_registration_apartment', 'my_home_registration_preview', 'my_home_registration_no_valuation', 'my_home_registration_no_building', 'my_home_registration_info', 'my_home_add_rooms', 'my_home_add_plot_area', 'my_home_add_supplemental_area', 'my_home_add_bathroom_condition', 'my_home_add_kitchen_condition', 'my_home_add_other_rooms_condition', 'my_home_list', 'my_home_add_construction_year', 'my_home_add_monthly_fee', 'my_home_add_submitted', 'listing_collection_custom', 'listing_collection_default', 'explore_hub', 'push_notification_activation', 'listing_sale_history', 'my_home_registration_follow_intent', 'off_market_details', 'brf_details'.
	 */
	enum class ScreenName(val value: String) {
		/**
		 * This list matches ScreenName in ProjectBrokerContactInfoClicked string for string, but
		 * it is a separate type. A change to one does not reach the other.
		 */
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
		 * NA is sent as "_na", with a leading underscore, so the constant name and the sent value
		 * differ.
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
