package unnamed

/**
 * A followed home's notification choices: push and e-mail, each on or off.
 */
data class MyHomeNotificationSettings(
    val push: Boolean,
    val email: Boolean,
)
