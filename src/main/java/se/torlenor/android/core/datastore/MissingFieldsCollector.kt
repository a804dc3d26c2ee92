/*
 * Emits, for each UserProperties value, whether the missing-fields screen was already shown for
 * the given homeId.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class MissingFieldsCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val homeId: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A logged-out user or a null marker set yields false, because the chain then compares
        // null with true.
        collector.emit(
            (value as UserProperties)
                .loggedIn
                ?.accountUsageMarkers
                ?.homesShownMissingFieldsScreen
                ?.contains(homeId) == true
        )
    }
}
