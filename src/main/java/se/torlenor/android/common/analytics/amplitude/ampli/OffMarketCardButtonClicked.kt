/*
 * Builds one analytics event for the Amplitude Android SDK that records a click on a button of an
 * off-market card, as a subclass of its BaseEvent. Three nested enums map fixed choices to the
 * lowercase strings that are sent. The secondary constructor combines them with a page path and a
 * page title into the event type name and a property map of six entries. The enum-typed arguments
 * limit content group, link identifier and screen name to listed values, and one constant property
 * records the data's legal purpose.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory

/**
 * The no-argument primary constructor sets nothing itself. Only the secondary constructor assigns
 * eventType and eventProperties, so an instance built through the primary one alone gets no name
 * or properties from this class.
 */
class OffMarketCardButtonClicked() : BaseEvent() {
	/**
	 * Holds the same constants and strings as the ContentGroup in MyHomeValuationViewed, yet it is
	 * a separate nested type. A value from one class cannot be passed to the other; converting
	 * needs a lookup by value or by name. Adding a constant here does not add it there, so the two
	 * lists must be edited separately to stay alike.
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
		BRF_DETAILS("brf_details");
	}

	/**
	 * Identifies which link or button was pressed, sent as value under "Link Identifier". The
	 * constructor accepts any constant, and nothing in this class ties the choice to a particular
	 * card button. Strings are sent exactly as written; for example, SHOW_INTEREST sends
	 * "show_interest".
	 */
	enum class LinkIdentifier(val value: String) {
		BROKER_AGENCY_WEBSITE_LINK("broker_agency_website_link"),
		READ_MORE_ALLA_BRF_PLUS("read_more_alla_brf_plus"),
		ALLA_BRF_MORE("alla_brf_more"),
		ALLA_BRF_BUY_REPORT("alla_brf_buy_report"),
		READ_MORE_AT_BROKER_SITE("read_more_at_broker_site"),
		/**
		 * NA sends "_na", the same string the NA constants of the other enums use.
		 */
		NA("_na"),
		SHOW_BIDDING("show_bidding"),
		INSURANCE_OUTBOUND_LINK("insurance_outbound_link"),
		OTHER_LOAN_OUTBOUND_LINK("other_loan_outbound_link"),
		ENERGY_OUTBOUND_LINK("energy_outbound_link"),
		BROADBAND_OUTBOUND_LINK("broadband_outbound_link"),
		SELLERS_PAGE("sellers_page"),
		TOPLISTING("toplisting"),
		UPGRADE_OPTIONS("upgrade_options"),
		CLIENT_SERVICE("client_service"),
		INTEGRITY("integrity"),
		LEGAL_TERMS("legal_terms"),
		PROJECT_OUTBOUND_LINK("project_outbound_link"),
		PRICE_CALCULATOR("price_calculator"),
		PACKAGE_SELECTION("package_selection"),
		INITIAL_PURCHASE_FLOW("initial_purchase_flow"),
		PLUS_UPGRADE_FLOW("plus_upgrade_flow"),
		PREMIUM_UPGRADE_FLOW("premium_upgrade_flow"),
		MAX_UPGRADE_FLOW("max_upgrade_flow"),
		RENEWAL_FLOW("renewal_flow"),
		TOPLISTING_FLOW("toplisting_flow"),
		SELLERS_GUIDE_PLAN_YOUR_SALE("sellers_guide_plan_your_sale"),
		SELLERS_GUIDE_FIND_RIGHT_AGENT("sellers_guide_find_right_agent"),
		SELLERS_GUIDE_SYLE_FOR_PHOTOGRAPHY("sellers_guide_syle_for_photography"),
		SELLERS_GUIDE_LIST_HOME_ON_TORLENOR("sellers_guide_list_home_on_torlenor"),
		SELLERS_GUIDE_FOLLOW_BIDDING("sellers_guide_follow_bidding"),
		SELLERS_GUIDE_SIGN_CONTRACT("sellers_guide_sign_contract"),
		SELLERS_GUIDE_HAND_OVER_YOUR_HOME("sellers_guide_hand_over_your_home"),
		SELLERS_GUIDE_MOVING_OUT("sellers_guide_moving_out"),
		SELLERS_GUIDE_FOLLOW_LISTING_PERFORMANCE_WITH_SALJKOLLEN("sellers_guide_follow_listing_performance_with_saljkollen"),
		SELLERS_GUIDE_HOUSE_VIEWINGS("sellers_guide_house_viewings"),
		SELLERS_PAGE_PARTNER_OFFER("sellers_page_partner_offer"),
		PROJECT_AD_OUTBOUND_LINK("project_ad_outbound_link"),
		MORTGAGE_OUTBOUND_LINK("mortgage_outbound_link"),
		HQ_USP_OUTBOUND_LINK("hq_usp_outbound_link"),
		ARTICLE_INTERNAL_LINK("article_internal_link"),
		ARTICLE_OUTBOUND_LINK("article_outbound_link"),
		LISTING_SHOWING_SIGN_UP("listing_showing_sign_up"),
		FOLLOW_HOME("follow_home"),
		SHOW_HOME("show_home"),
		SHOW_FOLLOWED_CARD("show_followed_card"),
		SHOW_NON_FOLLOWED_CARD("show_non_followed_card"),
		EXPLORE_HUB_LOGIN("explore_hub_login"),
		EXPLORE_HUB_START_SEARCH("explore_hub_start_search"),
		EXPLORE_HUB_FEEDBACK("explore_hub_feedback"),
		EXPLORE_HUB_SAVED_SEARCHES("explore_hub_saved_searches"),
		EXPLORE_HUB_LISTING_COLLECTIONS("explore_hub_listing_collections"),
		EXPLORE_HUB_SEARCH_HISTORY("explore_hub_search_history"),
		SHOW_INTEREST("show_interest"),
		EXPLORE_HUB_UPCOMING_SHOWINGS("explore_hub_upcoming_showings");
	}

	/**
	 * Has the same entries as MyHomeValuationViewed.ScreenName but is a separate nested type; for
	 * example, OFF_MARKET_DETAILS sends "off_market_details".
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
		BRF_DETAILS("brf_details");
	}

	

	/**
	 * All five arguments are non-nullable, so every property is always set. Page path and page
	 * title are passed as given, with no trimming or check for empty text, so an empty string is
	 * sent as an empty value.
	 */
	constructor(contentGroup: ContentGroup, linkIdentifier: LinkIdentifier, pagePath: String, pageTitle: String, screenName: ScreenName) : this() {
		// This string is the event's name in the analytics data, so any change to it, including
		// case or spacing, reports the clicks under a different name.
		this.eventType = "Off Market Card Button Clicked"
		// Builds six entries with distinct keys, so none overwrites another. "Legal Purpose"
		// always holds "analytics" whatever the arguments are. Keys such as "Screen Name",
		// "Content Group", "Page Path" and "Page Title" are spelled the same as in
		// MyHomeValuationViewed, so these values line up across both events, and renaming a key
		// here breaks that match. The map is mutable and can be changed after construction.
		this.eventProperties = mutableMapOf(
			PairFactory.pair("Content Group", contentGroup.value),
			PairFactory.pair("Legal Purpose", "analytics"),
			PairFactory.pair("Link Identifier", linkIdentifier.value),
			PairFactory.pair("Page Path", pagePath),
			PairFactory.pair("Page Title", pageTitle),
			PairFactory.pair("Screen Name", screenName.value),
		)
	}

	
}
