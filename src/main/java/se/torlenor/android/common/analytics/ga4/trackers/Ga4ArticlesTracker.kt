/*
 * Builds an outbound link click event when an article card link is tapped and passes it to the GA4
 * tracker. The caller supplies the URL, the optional link name, the card position, the list and
 * the page. The link type is always card.
 */
package se.torlenor.android.common.analytics.ga4.trackers

import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.type.Ga4MissingValue

class Ga4ArticlesTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
) {

    fun trackArticleLinkClick(
        linkUrl: String,
        linkName: String?,
        index: Int,
        context: ArticlesLinkContext,
        page: Page,
    ) {
        // A null link name becomes the missing-value marker, and the zero-based index is sent
        // one-based, so index 0 is reported as position 1.
        ga4Tracker.send(
            OutboundLinkClickEvent(
                linkUrl,
                OutboundLinkClickEvent.LinkType.CARD,
                OutboundLinkClickEvent.LinkContext.TorlenorLinks(
                    linkName ?: Ga4MissingValue.VALUE_IS_NULL.value,
                    context.value,
                    index.plus(1),
                ),
                page,
            ),
        )
    }

    /**
     * Each value is sent as the list identifier in the link context.
     */
    enum class ArticlesLinkContext(val value: String) {
        LISTING("articles_listing"),
        FOR_SALE_RESULT_LIST("articles_for_sale_list"),
        UPCOMING_RESULT_LIST("articles_upcoming_list"),
    }
}
