// Written for the build: what GetNotificationGraphService.getNotificationsPage returns and NotificationRepository's pager
// reads (declared nowhere): the server's total and the size of the page just fetched.
package unnamed

data class NotificationsPage(
    val total: Int,
    val size: Int,
)
