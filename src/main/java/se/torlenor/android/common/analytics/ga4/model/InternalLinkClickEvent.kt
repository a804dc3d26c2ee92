package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

/**
 * An event to track when an internal link is clicked
 *
 * @param linkDestination The destination of the link
 * @param linkType The type of link
 * @param linkName The displayed name for the link
 * @param linkIdentifier The unique identifier for an element on the screen. Used if linkName is not unique. E.g "Budgivning pågick"
 * @param linkContext  The view context where this element occurs
 * @param linkPosition The position of the element on the view, if it is important to measure, e.g on main listing screen.
 * @param linkCategory If linkName does not unambiguously define the category of the link, linkCategory provides additional context.
 */
data class InternalLinkClickEvent(
    val linkDestination: LinkDestination,
    val linkType: LinkType,
    val linkName: String,
    val linkContext: LinkContext,
    val linkPosition: Int? = null,
    val linkCategory: LinkCategory? = null,
    val linkIdentifier: String? = null,
    override val page: Page
) : AnalyticsEvent {

    /**
     * Unpacks a LinkName so its display text becomes linkName and its identifier becomes
     * linkIdentifier. The final page argument is passed by position, so page must stay the last
     * parameter of the primary constructor.
     */
    constructor(
        linkDestination: LinkDestination,
        linkType: LinkType,
        linkName: LinkName,
        linkContext: LinkContext,
        linkPosition: Int? = null,
        linkCategory: LinkCategory? = null,
        page: Page
    ) : this(
        linkDestination = linkDestination,
        linkType = linkType,
        linkName = linkName.value,
        linkContext = linkContext,
        linkPosition = linkPosition,
        linkCategory = linkCategory,
        linkIdentifier = linkName.identifier,
        page
    )

    /**
     * Event name reported for every instance. Changing it splits the event's data under a new
     * name.
     */
    override val name: String = "internal_link_click"

    override fun addBundleParameters() = Bundle().apply {
        putStringWithGA4Limit("internal_link_destination", linkDestination.value)
        putStringWithGA4Limit("internal_link_type", linkType.value)
        putStringWithGA4Limit("internal_link_name", linkName)
        putStringWithGA4Limit("internal_link_context", linkContext.value)
        // Optional fields are left out of the bundle when null rather than sent empty.
        if (linkIdentifier != null) {
            putStringWithGA4Limit("internal_link_identifier", linkIdentifier)
        }
        if (linkCategory != null) {
            putStringWithGA4Limit("internal_link_category", linkCategory.value)
        }
        if (linkPosition != null) {
            // The position is sent as an int, so it does not pass through the string limit helper.
            putInt("internal_link_position", linkPosition)
        }
    }

    /**
     * The value strings are what gets reported, not the constant names. SAVED_LISTING_MAP, for
     * example, sends "saved_listings_map".
     */
    enum class LinkDestination(val value: String) {
        BROKER_AGENCY(value = "broker_agency"),
        BROKER_SEARCH(value = "broker_search"),
        SAVED_LISTING_MAP(value = "saved_listings_map"),
        LISTING(value = "listing"),
        MY_HOME_VALUATION(value = "my_home_valuation"),
        LISTING_SEARCH(value = "listing_search"),
        MY_TORLENOR(value = "my_torlenor"),
        MY_TORLENOR_START(value = "my_torlenor_start"),
        MY_HOME(value = "my_home"),
        MY_HOME_START(value = "my_home_start"),
        MY_HOME_REGISTRATION_FLOW(value = "my_home_registration_flow")
    }

    enum class LinkType(val value: String) {
        BUTTON("button"),
        TEXT("text"),
        TILE("tile"),
        BANNER("banner"),
        CARD("card"),
        MENU_ITEM("menu_item")
    }

    /**
     * The identifier tells apart entries whose display text may not be unique. Entries without one
     * give a null linkIdentifier, so no identifier parameter is sent.
     */
    enum class LinkName(val value: String, val identifier: String? = null) {
        NEW_VALUATION("Ny värdering"),
        NEW_LISTING_IN_SAVED_SEARCHES(
            value = "nya bostäder",
            identifier = "new_listings_in_search"
        ),
        BIDDING_STARTED(
            value = "budgivning påbörjad",
            identifier = "bidding_started"
        ),
        EVALUATION_MY_HOME("Värdera min bostad"),
        FIRST_TIME_FOR_SALE(
            value = "bostaden är nu till salu",
            identifier = "listing_from_upcoming_to_for_sale"
        )
    }

    enum class LinkContext(val value: String) {
        BROKER("broker"),
        LISTING("listing"),
        TAB_BAR("tab_bar"),
        MY_TORLENOR("my_torlenor"),
        MY_HOME("my_home"),
        MY_HOME_START("my_home_start"),
        SAVED_LISTINGS(value = "saved_listings"),
        RESULT_LIST("result_list"),
        SOLD_BY_US("sold_by_us_section")
    }

    enum class LinkCategory(val value: String) {
        NOTIFICATION(value = "notification"),
        BROKER_SEARCH(value = "broker_search"),
        SOLD_BY_US(value = "sold_by_us")
    }
}
