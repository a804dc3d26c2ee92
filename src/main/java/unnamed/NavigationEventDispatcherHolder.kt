/*
 * Exposes a dispatcher given at construction through the owner interface, imported here as
 * NavigationDispatcherProvider.
 */
package unnamed

import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner as NavigationDispatcherProvider

/**
 * Provides the given [NavigationEventDispatcher].
 */
class NavigationEventDispatcherHolder(val dispatcher: NavigationEventDispatcher) : NavigationDispatcherProvider {
    override fun getNavigationEventDispatcher(): NavigationEventDispatcher {
        // Every call returns the same instance.
        return dispatcher
    }
}
