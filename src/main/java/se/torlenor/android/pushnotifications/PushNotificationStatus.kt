/*
 * Carries a single flag telling whether push notifications are currently enabled.
 */
package se.torlenor.android.pushnotifications

data class PushNotificationStatus(val isEnabled: Boolean)
