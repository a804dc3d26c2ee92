/*
 * Mutable base for notifications: read and seen flags, type, identity, title.
 */
package se.torlenor.android.domain.dtos

abstract class Notification {
    var isRead = false
    var isSeen = false
    var type: NotificationType? = null
    var id = ""
    var title = ""
    var createdAt = ""
}
