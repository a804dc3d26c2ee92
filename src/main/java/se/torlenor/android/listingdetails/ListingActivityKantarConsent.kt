/*
 * Sends each Kantar consent state from the consents repository to Kantar tracking, along with the
 * build's Kantar config, and suspends for as long as collection runs.
 */
package se.torlenor.android.listingdetails

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest

import se.torlenor.android.common.consent.network.ConsentDependentService

suspend fun ListingActivity.collectKantarConsent() {
    consentsRepository.consentStateFlowFor(ConsentDependentService.KANTAR, lifecycleScope)
        .collectLatest { consent ->
            tracking.KantarTracking.onConsentChanged(this, consent, buildConfigProvider.kantarConfig)
        }
}
