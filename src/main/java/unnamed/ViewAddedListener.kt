/*
 * Single-method callback that reports a view and whether it was added.
 */
package unnamed

import android.view.View

public fun interface ViewAddedListener {

    public fun onViewAddedChanged(view: View, added: Boolean)
}
