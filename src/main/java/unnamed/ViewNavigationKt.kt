/*
 * Stores a navigation event dispatcher owner as a tag on the view under a fixed id; passing null
 * sets that tag to null.
 */
package unnamed

import android.view.View
import androidx.navigationevent.NavigationEventDispatcherOwner as NavigationDispatcherProvider

fun View.setNavigationEventDispatcherOwner(navigationEventDispatcherOwner: NavigationDispatcherProvider?) {
    setTag(R.id.view_tree_navigation_event_dispatcher_owner, navigationEventDispatcherOwner)
}
