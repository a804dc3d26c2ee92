/*
 * Reports the service-unavailable modal to analytics through the injected AnalyticsTracker. One
 * method sends a screen view when the modal is shown, and another sends an event when it is
 * dismissed. Both take their labels from the constant holders below.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class ServiceUnavailableTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun displayedServiceUnavailableModal() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SERVICE_UNAVAILABLE_MODAL)
            .send()
    }

    fun promptDismissed() {
        analyticsTracker.createEventBuilder()
            .category(Category.SERVICE_UNAVAILABLE_MODAL)
            .action(Action.DISMISS)
            .send()
    }

    object Screen {
        const val SERVICE_UNAVAILABLE_MODAL = "Maintenance modal"
    }

    /**
     * The category uses the same label as the screen name, so the view and dismiss records share
     * one name.
     */
    object Category {
        const val SERVICE_UNAVAILABLE_MODAL = "Maintenance modal"
    }

    object Action {
        const val DISMISS = "Avfärdade modal"
    }

}
