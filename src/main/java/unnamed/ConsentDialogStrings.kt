/*
 * Holds the fixed text labels a consent dialog shows, as read-only values.
 */
package unnamed

class ConsentDialogStrings(
    val controllerId: String,
    val date: String,
    val decision: String,
    val readMore: String,
    val more: String,
    val acceptAll: String,
    val denyAll: String,
    val continueWithoutAccepting: String,
)
