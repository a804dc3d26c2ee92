package unnamed

class NotificationType {
    companion object {
        /**
         * One shared Notification type, created on first companion access.
         */
        val NOTIFICATION_TYPE: EntityType =
            EntityType.Builder("Notification").build()
    }
}
