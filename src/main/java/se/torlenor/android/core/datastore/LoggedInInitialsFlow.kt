/*
 * Maps each UserProperties from the source to initials built from the loggedIn entry's names and
 * email, or to null when loggedIn is null. It emits once per upstream value and collects the
 * source again for each collector.
 */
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

    internal class Collector(
        private val collector: FlowCollector<String?>
    ) : FlowCollector<UserProperties> {
        override suspend fun emit(value: UserProperties) {
            collector.emit(value.loggedIn?.let { loggedIn ->
                initials(loggedIn.firstName, loggedIn.lastName, loggedIn.email)
            })
        }
    }
}

/**
 * The first letters of the first and last name, upper-cased; with neither name, the first letter
 * of the email.
 */
internal fun initials(firstName: String, lastName: String, email: String): String {
    // Each name is trimmed first, so blank or empty names add nothing: first " ann" and last ""
    // give "a", which the next line upper-cases to "A".
    val fromNames = listOf(firstName, lastName).mapNotNull { it.trim().firstOrNull() }.joinToString("")
    // Only when neither name added a letter does the first character of the trimmed email take
    // their place.
    return fromNames.ifEmpty { email.trim().take(1) }.uppercase()
}
