/*
 * Maps each user properties value to the logged-in cioId, emitting an empty string when loggedIn
 * is null.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector

import se.torlenor.android.core.models.UserProperties

internal class CioIdCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<UserProperties> {

    override suspend fun emit(value: UserProperties) {
        downstream.emit(value.loggedIn?.cioId.orEmpty())
    }
}
