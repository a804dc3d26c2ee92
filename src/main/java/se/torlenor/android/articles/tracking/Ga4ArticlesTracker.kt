/*
 * Sends article card link clicks to analytics. trackCardLinkClick builds one
 * OutboundLinkClickEvent with the CARD link type and a context taken from ArticlesLinkContext,
 * then passes it to the injected Ga4Tracker in a single send call.
 */
package se.torlenor.android.articles.tracking

import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.type.Ga4MissingValue

class Ga4ArticlesTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker
) {
    /**
     * A null linkName is sent as the Ga4MissingValue.VALUE_IS_NULL value. The index is taken as
     * 0-based, so index 0 is reported as position 1.
     */
    fun trackCardLinkClick(
        linkUrl: String,
        linkName: String?,
        index: Int,
        context: ArticlesLinkContext,
        page: Page
    ) {
        ga4Tracker.send(
            OutboundLinkClickEvent(
                linkUrl,
                OutboundLinkClickEvent.LinkType.CARD,
                OutboundLinkClickEvent.LinkContext.TorlenorLinks(
                    linkName ?: Ga4MissingValue.VALUE_IS_NULL.value,
                    context.value,
                    // Positions are reported 1-based.
                    index.plus(1),
                ),
                page
            )
        )
    }

    /**
     * Each value is the string placed in the event's link context to name the list that held the
     * card.
     */
    enum class ArticlesLinkContext(
        val value: String
    ) {
        LISTING("articles_listing"),
        FOR_SALE_RESULT_LIST("articles_for_sale_list"),
        UPCOMING_RESULT_LIST("articles_upcoming_list")
    }

    companion object
}
