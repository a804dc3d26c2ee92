/*
 * Turns a tap on a link that leaves the app into a GA4 "outbound_link_click" event carrying the
 * target url, a link type and a LinkContext describing where the link sat. LinkContext is a sealed
 * hierarchy, and the three when blocks in addBundleParameters each cover every subtype, so adding
 * a subtype means adding a branch to each. addBundleParameters flattens the event into a Bundle in
 * a fixed order: url and type first, then a category and an optional context derived from the
 * subtype, then keys specific to that subtype. Strings go through putStringWithGA4Limit, while
 * positions go in with putInt, except the bank position, which is sent as text.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

data class OutboundLinkClickEvent(
    val url: String,
    val linkType: LinkType,
    val linkContext: LinkContext,
    override val page: Page,
) : AnalyticsEvent {
    /**
     * Each constant carries the lowercase value sent as outbound_link_type, and only that value is
     * sent, not the constant's name.
     */
    enum class LinkType(val value: String) {
        BUTTON("button"),
        TEXT("text"),
        CARD("card"),
        TILE("tile"),
        LINK("link"),
        BANNER("banner")
    }

    /**
     * Each subtype decides which category, context and extra keys the bundle gets, so the choice
     * of subtype shapes the whole parameter set.
     */
    sealed class LinkContext {

        data class SellersPageLink(
            val name: Name,
            val context: Context
        ) : LinkContext() {
            enum class Context(val value: String) {
                MY_HOME("my_home"),
                MY_HOME_START("my_home_start"),
                MY_TORLENOR("my_torlenor"),
                MY_TORLENOR_START("my_torlenor_start"),
            }
            /**
             * OPEN_SELLERS_PAGE_WITH_URL and OPEN_SELLERS_PAGE_WITHOUT_URL hold the same value, so
             * the outbound_link_name sent is identical for both.
             */
            enum class Name(val value: String) {
                OPEN_SELLERS_PAGE_WITH_URL("Följ hur det går för din annons"),
                OPEN_SELLERS_PAGE_WITHOUT_URL("Följ hur det går för din annons"),
                SELLERS_PAGE_RETRY("Försök igen"),
                SELLERS_PAGE_CLOSE("Stäng"),
            }
        }

        /**
         * Name and context are free text sent as given, and a null position leaves
         * outbound_link_position out of the bundle.
         */
        data class NewConstruction(
            val name: String,
            val context: String,
            val position: Int?,
        ) : LinkContext()

        data class BrokerAgency(
            val type: Type,
            val name: String,
            val identifier: Identifier,
        ) : LinkContext() {
            enum class Identifier(val value: String) {
                BROKER_AGENCY_WEBSITE_LINK("broker_agency_website_link")
            }

            enum class Type(val value: String) {
                BROKER_AGENCY_PROFILE("broker_agency_profile")
            }
        }

        /**
         * A null brokerAgency is sent as an empty broker_agency string, so that key is present on
         * every Broker event.
         */
        data class Broker(
            val brokerAgency: String?,
            val name: String,
            val type: Type,
        ) : LinkContext() {
            enum class Type(val value: String) {
                SHOW_BIDDING("show_bidding"),
                READ_MORE("read_more_at_broker_site")
            }
        }

        data class PhotoAttribution(
            val name: String,
            val context: String,
        ) : LinkContext()

        data class TorlenorLinks(
            val name: String,
            val context: String,
            val position: Int?,
        ) : LinkContext()

        data class AllaBrf(
            val context: Context,
            val identifier: Identifier,
            val name: String
        ) : LinkContext() {
            enum class Context(val value: String) {
                LISTING_BRF("listing_brf"),
                EXPANDED_BRF_HIGHLIGHT("expanded_brf_highlight"),
                EXPANDED_BRF_RATING("expanded_brf_rating")
            }

            enum class Identifier(val value: String) {
                MORE_INFO("alla_brf_more"),
                MORE_INFO_ALLABRF_PLUS("read_more_alla_brf_plus"),
                BUY_REPORT("alla_brf_buy_report")
            }
        }

        /**
         * Bank sends no outbound_link_context and no outbound_link_name; its name goes out as
         * partner_name among the partner_ keys instead.
         */
        data class Bank(
            val partnerContext: PartnerContext,
            val position: Int,
            val type: Type,
            val name: String
        ) : LinkContext() {
            enum class PartnerContext(val value: String) {
                MORTGAGE("mortgage")
            }

            enum class Type(val value: String) {
                TRADITIONAL("traditional_bank"),
                NICHE("niche_bank"),
                COMPARISON("comparison_bank")
            }
        }
    }

    /**
     * Every instance reports this same event name, whatever its context.
     */
    override val name: String
        get() = "outbound_link_click"

    override fun addBundleParameters() = Bundle().apply {
        // The url passes through removeQueryParameters before it is stored.
        putStringWithGA4Limit("outbound_link_url", url.removeQueryParameters())
        putStringWithGA4Limit("outbound_link_type", linkType.value)

        // Several subtypes share a category: Broker and BrokerAgency both map to "broker", and
        // TorlenorLinks and SellersPageLink share one value. PhotoAttribution sends an empty
        // string rather than leaving the key out.
        val category = when (linkContext) {
            is LinkContext.PhotoAttribution -> ""
            is LinkContext.AllaBrf -> "alla_brf"
            is LinkContext.Bank -> "listing_calculator"
            is LinkContext.Broker, is LinkContext.BrokerAgency -> "broker"
            is LinkContext.TorlenorLinks, is LinkContext.SellersPageLink -> "torlenor.se"
            is LinkContext.NewConstruction -> "new_construction_project"
        }
        putStringWithGA4Limit("outbound_link_category", category)

        // The context is an enum's value, a free-text string or null, and only Bank yields null.
        val context = when (linkContext) {
            is LinkContext.PhotoAttribution -> linkContext.context
            is LinkContext.AllaBrf -> linkContext.context.value
            is LinkContext.Bank -> null
            is LinkContext.BrokerAgency -> linkContext.type.value
            is LinkContext.Broker -> linkContext.type.value
            is LinkContext.TorlenorLinks -> linkContext.context
            is LinkContext.NewConstruction -> linkContext.context
            is LinkContext.SellersPageLink -> linkContext.context.value
        }
        // A null context skips the key entirely, so a Bank event carries no outbound_link_context.
        context?.let {
            putStringWithGA4Limit("outbound_link_context", context)
        }

        when (linkContext) {
            is LinkContext.PhotoAttribution -> putStringWithGA4Limit("outbound_link_name", linkContext.name)
            is LinkContext.AllaBrf -> {
                putStringWithGA4Limit("outbound_link_name", linkContext.name)
                putStringWithGA4Limit("outbound_link_identifier", linkContext.identifier.value)
            }
            is LinkContext.Bank -> {
                putStringWithGA4Limit("partner_context", linkContext.partnerContext.value)
                // The position is stored as text here, so 3 is sent as "3", while TorlenorLinks
                // and NewConstruction store theirs with putInt.
                putStringWithGA4Limit("partner_position", linkContext.position.toString())
                putStringWithGA4Limit("partner_type", linkContext.type.value)
                putStringWithGA4Limit("partner_name", linkContext.name)
            }
            is LinkContext.Broker -> {
                putStringWithGA4Limit("broker_agency", linkContext.brokerAgency ?: "")
                putStringWithGA4Limit("outbound_link_name", linkContext.name)
            }
            is LinkContext.BrokerAgency -> {
                putStringWithGA4Limit("outbound_link_identifier", linkContext.identifier.value)
                putStringWithGA4Limit("outbound_link_name", linkContext.name)
            }
            is LinkContext.TorlenorLinks -> {
                putStringWithGA4Limit("outbound_link_name", linkContext.name)
                // The position is added only when present, so a null position leaves
                // outbound_link_position out.
                linkContext.position?.let { putInt("outbound_link_position", it) }
            }
            is LinkContext.NewConstruction -> {
                putStringWithGA4Limit("outbound_link_name", linkContext.name)
                linkContext.position?.let { putInt("outbound_link_position", it) }
            }
            is LinkContext.SellersPageLink -> {
                // Only the name's value is added here, because the SellersPageLink context was
                // already written with outbound_link_context.
                putStringWithGA4Limit("outbound_link_name", linkContext.name.value)
            }
        }
    }
}
