/*
 * Decides whether a touched view is a target for a tap or a scroll action. The point must fall
 * inside the view's bounds in window coordinates, and the view must be visible and either
 * clickable or of a scrollable class. A matching view is wrapped in a WeakReference inside
 * TargetInfo; otherwise null is returned. Only the given view itself is tested, and its children
 * are not searched. register and unregister do nothing.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.AbsListView
import android.widget.ScrollView
import com.datadog.android.rum.tracking.ActionTrackingStrategy
import java.lang.ref.WeakReference
import com.amplitude.android.FrustrationInteractionsDetector.TargetInfo

internal class ViewActionTrackingStrategy :
    ActionTrackingStrategy {

    /**
     * One two-element buffer is reused on every check to receive the view's window location.
     */
    val locationBuffer = IntArray(2)
    override fun register(sdkCore: ConsentTrackable, context: Context) = Unit

    override fun unregister(context: Context) = Unit

    override fun findTargetForScroll(view: View, x: Float, y: Float): TargetInfo? {
        return view
            .takeIf { isPointInsideView(it, x, y, locationBuffer) && isScrollTarget(it) }
            ?.let { TargetInfo(WeakReference(it)) }
    }

    override fun findTargetForTap(view: View, x: Float, y: Float): TargetInfo? {
        return view
            .takeIf { isPointInsideView(it, x, y, locationBuffer) && isTapTarget(it) }
            ?.let { TargetInfo(WeakReference(it)) }
    }

    fun isPointInsideView(
        view: View,
        x: Float,
        y: Float,
        locationHolder: IntArray
    ): Boolean {
        view.getLocationInWindow(locationHolder)

        val viewLeft = locationHolder[0]
        val viewTop = locationHolder[1]
        val viewRight = viewLeft + view.width
        val viewBottom = viewTop + view.height

        // Both edges are inclusive: a view at left 100 with width 50 accepts x from 100 to 150.
        return x in viewLeft.toFloat()..viewRight.toFloat() && y in viewTop.toFloat()..viewBottom.toFloat()
    }

    fun isTapTarget(view: View): Boolean = view.isClickable && isVisible(view)
    fun isScrollTarget(view: View): Boolean = isVisible(view) && isScrollable(view)

    /**
     * Subclasses count too, since isAssignableFrom accepts any class deriving from the three
     * listed types.
     */
    fun isScrollable(view: View): Boolean {
        return ScrollableView::class.java.isAssignableFrom(view.javaClass) ||
                AbsListView::class.java.isAssignableFrom(view.javaClass) ||
                ScrollView::class.java.isAssignableFrom(view.javaClass)
    }

    fun isVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }
}
