/*
 * Sends an analytics event when an article in the list is tapped. The event carries the section's
 * tracking configs, a fixed action name and the tapped position as its label.
 */
package se.torlenor.android.v2.sections.articles

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class PropertyArticlesTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    object Action {
        const val ARTICLE_ITEM_CLICKED = "Klick på artikel"
    }

    fun trackItemClicked(configs: TrackingConfigs, position: Int) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.ARTICLE_ITEM_CLICKED)
            .label(position.toString())
            .send()
    }
}
