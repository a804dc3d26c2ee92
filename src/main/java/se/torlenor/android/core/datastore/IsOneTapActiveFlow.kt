/*
 * Boolean flow of the one-tap-active flag. Collecting it subscribes to the source through
 * IsOneTapActiveCollector, so every source value yields one Boolean, repeats included.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class IsOneTapActiveFlow(private val source: Flow<UserProperties>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsOneTapActiveCollector(collector))
    }
}
