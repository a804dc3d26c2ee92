/*
 * Exposes a UserProperties flow as a Boolean flow of whether amplitude consent is no longer
 * Undetermined, by collecting the source through GivenConsentCollector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class GivenConsentFlow(
    private val flow: Flow<UserProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            GivenConsentCollector(
                collector = collector,
            )
        )
    }
}
