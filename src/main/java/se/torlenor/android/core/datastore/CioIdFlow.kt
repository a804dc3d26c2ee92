/*
 * Turns a flow of user properties into a flow of cioId strings by collecting upstream through
 * CioIdCollector, one string per upstream value.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import se.torlenor.android.core.models.UserProperties

class CioIdFlow(
    private val upstream: Flow<UserProperties>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CioIdCollector(collector))
    }
}
