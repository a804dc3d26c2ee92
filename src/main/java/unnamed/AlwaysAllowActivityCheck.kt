/*
 * Activity predicate whose matches() accepts every activity without inspecting it.
 */
package unnamed

import android.app.Activity

internal object AlwaysAllowActivityCheck : ActivityPredicate {
    override fun matches(activity: Activity): Boolean {
        return true
    }
}
