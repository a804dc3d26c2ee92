/*
 * Lists the notification channels for a home, each paired with its string value.
 */
package se.torlenor.android.domain.dtos

enum class MyHomeNotificationType(val value: String) {
    PUSH("push_notifications"),
    EMAIL("email")
}
