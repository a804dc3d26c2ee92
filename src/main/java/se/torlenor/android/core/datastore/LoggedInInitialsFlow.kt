package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

internal class LoggedInInitialsFlow(
    private val source: Flow<UserProperties>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(Collector(collector))
    }

    internal class Collector<T>(
        private val collector: FlowCollector<String?>
    ) : FlowCollector<UserProperties> {
        override suspend fun emit(value: UserProperties) {
            // Emits null when no logged-in record is stored; otherwise initials come from first
            // name, last name and email.
            collector.emit(value.loggedIn?.let { loggedIn ->
                initials(loggedIn.firstName, loggedIn.lastName, loggedIn.email)
            })
        }
    }
}
