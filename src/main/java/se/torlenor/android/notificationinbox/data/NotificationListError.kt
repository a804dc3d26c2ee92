/*
 * The single value marks a failure to fetch the notification list.
 */
package se.torlenor.android.notificationinbox.data

enum class NotificationListError {
    FETCH_ERROR,
}
