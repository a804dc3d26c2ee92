/*
 * Contract for a message that is shown and dismissed on demand, carrying a title, text and display
 * duration.
 */
package unnamed

interface Notification {
  fun show()

  fun dismiss()

  val title: String
  val message: String
  val duration: Duration
}
