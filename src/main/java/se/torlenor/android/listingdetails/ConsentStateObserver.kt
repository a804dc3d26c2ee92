/*
 * Suspends the caller while it collects the KANTAR consent flow, which is tied to the activity's
 * lifecycle scope, and passes every value to one shared ConsentStateCollector.
 */
package se.torlenor.android.listingdetails

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import se.torlenor.android.common.consent.network.ConsentDependentService

/**
 * Observes the consent state for the KANTAR service and forwards each value.
 */
internal class ConsentStateObserver(
    private val activity: SoldListingActivity
) {
    suspend fun observe() {
        val kantarConsentFlow = activity.consentsRepository.consentStateFlowFor(
            consentService = ConsentDependentService.KANTAR,
            scope = activity.lifecycleScope
        )
        // collectLatest cancels any handling still running for an older value once a newer one
        // arrives.
        kantarConsentFlow.collectLatest(ConsentStateCollector(activity)::emit)
    }
}
