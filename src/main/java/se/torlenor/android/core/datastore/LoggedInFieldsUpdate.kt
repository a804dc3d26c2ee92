package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

/**
 * Replaces these six loggedIn fields together; field4 and every non-loggedIn property keep their
 * values.
 */
class LoggedInFieldsUpdate(
    private val field3: String,
    private val field5: String,
    private val field6: String,
    private val field7: String,
    private val field8: String,
    private val field9: Boolean,
) {

    /**
     * When loggedIn is null, returns the input as is; nothing is created.
     */
    operator fun invoke(properties: UserProperties): UserProperties {
        return properties.loggedIn?.let {
            properties.copy(
                loggedIn = it.copy(
                    field3 = field3,
                    field5 = field5,
                    field6 = field6,
                    field7 = field7,
                    field8 = field8,
                    field9 = field9,
                ),
            )
        } ?: properties
    }
}
