/*
 * Activity filter that accepts every activity and gives no description; all instances of the same
 * runtime class compare equal and share one hash code.
 */
package unnamed

import android.app.Activity

public open class AcceptAllActivityFilter : ComponentFilter<Activity> {
  public override fun accept(component: Activity): Boolean = true

  public override fun describe(component: Activity): String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != this.javaClass) return false
    return true
  }

  override fun hashCode(): Int = javaClass.hashCode()
}
