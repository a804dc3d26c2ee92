/*
 * Keeps the activity's kantarWrapper in step with the KANTAR consent: a Granted consent shows it
 * with the activity and the debug flag, and any other consent value dismisses it.
 */
package se.torlenor.android.main

import kotlinx.coroutines.flow.collectLatest
import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.core.models.Consent

internal class KantarConsentObserver(private val activity: MainActivity) {
    suspend fun observe() {
        // With collectLatest, a newer consent value cancels any unfinished handling of the
        // previous one.
        activity.consentsRepository.consentFlowFor(ConsentDependentService.KANTAR)
            .collectLatest { consent: Consent ->
                when (consent) {
                    is Consent.Granted -> {
                        activity.kantarWrapper.show(
                            activity = activity,
                            isDebug = activity.buildConfigProvider.isDebug
                        )
                    }
                    else -> activity.kantarWrapper.dismiss()
                }
            }
    }
}
