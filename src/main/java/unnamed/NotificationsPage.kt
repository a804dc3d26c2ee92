// Written for the build: what GetNotificationGraphService.getNotificationsPage returns and NotificationRepository's pager
// reads (declared nowhere): the server's total and the size of the page just fetched; the notification list's paging
// source reads the page's items too.
package unnamed

data class NotificationsPage(
    val total: Int,
    val size: Int,
    val notifications: List<Identifiable> = emptyList(),
)
