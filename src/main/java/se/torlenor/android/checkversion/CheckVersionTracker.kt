/*
 * Reports the outcome of an in-app update to analytics. Both track methods use the same category.
 * Each call builds a fresh event from AnalyticsTracker, sets the category and an outcome action,
 * and sends it straight away.
 */
package se.torlenor.android.checkversion

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class CheckVersionTracker @Inject constructor(
        private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Category and action strings are the labels the events are grouped by in analytics, so
     * renaming them splits the reports.
     */
    object Category {
        const val CHECK_VERSION = "Uppdateringspåminnelse"
    }

    object Action {
        const val IN_APP_UPDATE_SUCCESS = "In-app update success"
        const val IN_APP_UPDATE_FAILURE = "In-app update failure"
    }

    fun trackInAppUpdateSuccess() {
        analyticsTracker.createEventBuilder()
                .category(Category.CHECK_VERSION)
                .action(Action.IN_APP_UPDATE_SUCCESS)
                .send()
    }

    fun trackInAppUpdateFailure() {
        analyticsTracker.createEventBuilder()
                .category(Category.CHECK_VERSION)
                .action(Action.IN_APP_UPDATE_FAILURE)
                .send()
    }

}
