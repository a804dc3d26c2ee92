/*
 * Serializable singleton whose encoded type name is fixed by `@SerialName`, not its Kotlin
 * package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.notificationinbox.api.NotificationInbox")
data object NotificationInbox
