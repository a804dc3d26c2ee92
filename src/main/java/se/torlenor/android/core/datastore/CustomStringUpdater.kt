/*
 * Replaces sellersPageUrl with the value given at construction, so a null argument clears it.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class CustomStringUpdater(
    private val customString: String?,
) {

    suspend operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(sellersPageUrl = customString)
    }
}
