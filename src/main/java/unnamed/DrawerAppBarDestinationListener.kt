/*
 * Keeps a support ActionBar in step with navigation destination changes. The base listener, built
 * from the AppBarConfiguration, decides the title and icon. This class writes them to the
 * activity's supportActionBar and its drawer toggle delegate. The themed context handed to the
 * base comes from that delegate, so the delegate must already exist when the listener is
 * constructed. A missing ActionBar or delegate raises IllegalStateException rather than being
 * skipped.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.ActionBar
import androidx.navigation.ui.AbstractAppBarOnDestinationChangedListener
import androidx.navigation.ui.AppBarConfiguration

/**
 * Updates the activity's support ActionBar title and up indicator when the destination changes.
 */
class DrawerAppBarDestinationListener(
    val activity: SupportActionBarActivity,
    configuration: AppBarConfiguration
) : AbstractAppBarOnDestinationChangedListener(activity.contextOf(), configuration) {

    /**
     * Throws instead of dropping the title when no ActionBar has been set.
     */
    override fun setTitle(title: CharSequence?) {
        val actionBar: ActionBar = activity.supportActionBar
            ?: throw IllegalStateException(
                "Activity $activity does not have an ActionBar set via setSupportActionBar()"
            )
        actionBar.title = title
    }

    /**
     * A null icon turns home-as-up display off; the icon and description are then handed to the
     * drawer toggle delegate.
     */
    override fun setNavigationIcon(icon: Drawable?, contentDescription: Int) {
        activity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(icon != null)
            activity.drawerToggleDelegate?.setActionBarUpIndicator(icon, contentDescription)
                ?: throw IllegalStateException(
                    "Activity $activity does not have a DrawerToggleDelegate set"
                )
            // Leaving here means the outer elvis only fires when supportActionBar itself is null.
            return
        } ?: throw IllegalStateException(
            "Activity $activity does not have an ActionBar set via setSupportActionBar()"
        )
    }
}

/**
 * Runs while the constructor's superclass arguments are evaluated, so a null drawerToggleDelegate
 * makes construction itself fail.
 */
private fun SupportActionBarActivity.contextOf(): Context =
    drawerToggleDelegate?.themedContext() ?: throw IllegalStateException(
        "Activity $this does not have a DrawerToggleDelegate set"
    )
