/*
 * Keeps the Firebase Performance wrapper in step with consent. Once the singleton is built, it
 * launches a collector on the injected scope that enables the wrapper on Consent.Granted and
 * disables it for any other consent value.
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
class FirebasePerformanceConsentObserver
    @Inject
    constructor(
        consentsRepository: ConsentsRepository,
        coroutineScope: CoroutineScope,
        firebasePerformanceWrapper: Toggleable2,
    ) {
        init {
            // Runs as long as the injected scope does, and this class keeps no handle to the
            // launched job.
            coroutineScope.launch {
                consentsRepository.consentFlowFor(ConsentDependentService.FIREBASE_PERFORMANCE).collect { consent ->
                    firebasePerformanceWrapper.setEnabled(consent is Consent.Granted)
                }
            }
        }
    }
