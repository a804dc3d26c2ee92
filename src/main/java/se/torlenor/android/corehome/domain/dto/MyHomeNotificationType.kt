/*
 * Pairs each notification channel, push or email, with a fixed string value.
 */
package se.torlenor.android.corehome.domain.dto

enum class MyHomeNotificationType(val value: String) {
    PUSH("push_notifications"),
    EMAIL("email")
}
