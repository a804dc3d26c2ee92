/*
 * Pairs a navigation action id resource with optional Bundle arguments.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.IdRes

interface NavigationAction {
    @get:IdRes val actionId: Int

    val arguments: Bundle?
}
