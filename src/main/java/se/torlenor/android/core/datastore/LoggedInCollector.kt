/*
 * Lets a collector of logged-in state receive whole UserProperties values by forwarding only the
 * loggedIn part of each one.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.models.UserProperties

class LoggedInCollector(
    private val downstream: FlowCollector<LoggedIn?>,
) : FlowCollector<UserProperties> {

    /**
     * A null loggedIn is passed on as null.
     */
    override suspend fun emit(value: UserProperties) {
        downstream.emit(value.loggedIn)
    }
}
