/*
 * Contract for a banner that is shown, transitions with a callback, and exposes its View.
 */
package unnamed

import android.view.View

interface BannerTransition {

    fun show()

    fun transition(callback: () -> Unit)

    fun getView(): View
}
