/*
 * Keeps a CollapsingToolbarLayout's title and its Toolbar's navigation icon in step with the
 * current destination. It holds both views only through weak references, so it never keeps them
 * alive. On each change it checks both references and unregisters itself once either view is gone;
 * otherwise the base class works out the title and icon and passes them to setTitle and
 * setNavigationIcon.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AbstractAppBarOnDestinationChangedListener
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.lang.ref.WeakReference

/**
 * Updates a [CollapsingToolbarLayout] and its [Toolbar] when the navigation destination changes.
 */
class CollapsingToolbarNavListener(
    collapsingToolbarLayout: CollapsingToolbarLayout,
    toolbar: Toolbar,
    configuration: AppBarConfiguration
) : AbstractAppBarOnDestinationChangedListener(collapsingToolbarLayout.context, configuration) {
    val collapsingToolbarRef = WeakReference(collapsingToolbarLayout)
    val toolbarRef = WeakReference(toolbar)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val collapsingToolbarLayout = collapsingToolbarRef.get()
        val toolbar = toolbarRef.get()
        // Both views must still exist, and losing either one ends the listener for good, because
        // it removes itself instead of skipping just this change.
        if (collapsingToolbarLayout == null || toolbar == null) {
            // The views have been garbage collected.
            // No point going any further.
            controller.removeOnDestinationChangedListener(this)
            return
        }
        super.onDestinationChanged(controller, destination, arguments)
    }

    override fun setTitle(title: CharSequence?) {
        // The title goes to the collapsing layout rather than the Toolbar; a cleared reference
        // makes this a no-op.
        collapsingToolbarRef.get()?.title = title
    }

    override fun setNavigationIcon(icon: Drawable?, contentDescription: Int) {
        toolbarRef.get()?.let { toolbar ->
            val hasNavIcon = icon == null && toolbar.navigationIcon != null
            with(toolbar) {
                navigationIcon = icon
                setNavigationContentDescription(contentDescription)
            }
            if (hasNavIcon) {
                androidx.transition.TransitionManager.beginDelayedTransition(toolbar)
            }
        }
    }
}
