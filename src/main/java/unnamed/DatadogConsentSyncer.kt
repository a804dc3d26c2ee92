/*
 * Singleton that initializes the listener once when constructed. For as long as the injected scope
 * lives, it forwards each consent update for DATADOG_RUM, passing true when the consent is Granted
 * and false for anything else.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.models.Consent

@Singleton
class DatadogConsentSyncer @Inject constructor(
    val consentsRepository: ConsentsRepository,
    private val coroutineScope: CoroutineScope,
    val datadog: PermissionStateListener
) {
    init {
        // Called synchronously before launch, so initialize has run before collection of the first
        // consent value starts.
        datadog.initialize()

        coroutineScope.launch {
            consentsRepository.consentFlowFor(ConsentDependentService.DATADOG_RUM).collect {
                datadog.onPermissionResult(it is Consent.Granted)
            }
        }
    }
}
