/*
 * Update function that returns the properties with logoutCause set to null and all other fields
 * copied.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

val CopyUserProperties: suspend (UserProperties) -> UserProperties = { currentSettings ->
    currentSettings.copy(logoutCause = null)
}
