/*
 * Returns an update function that appends an id to the implicit settings' restyle feedback id
 * list. With 1000 ids stored, adding one drops the oldest. Duplicates are kept.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

fun AddRestyleFeedbackGivenId(restyleFeedbackGivenId: String): (suspend (UserProperties) -> UserProperties) {
    return { settings: UserProperties ->
        // Keep only the most recent 1000 ids
        val newIds = (settings.implicitSettings.restyleFeedbackGivenIds + restyleFeedbackGivenId).takeLast(1000)

        settings.copy(implicitSettings = settings.implicitSettings.copy(restyleFeedbackGivenIds = newIds))
    }
}
