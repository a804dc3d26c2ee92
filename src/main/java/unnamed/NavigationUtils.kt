/*
 * Resolves a readable class name for navigation destinations and Android component names.
 * getDestinationClassName reads fragment and dialog destinations directly and sends activity
 * destinations through getComponentClassName. Strings are passed through unchanged, and anything
 * else falls back to the object's own class name.
 */
package unnamed

import android.content.ComponentName

import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

object NavigationUtils {
    @JvmStatic
    fun getComponentClassName(componentName: ComponentName): String {
        // Order matters. Example: package "com.a" with class "Main" gives "com.a.Main". A relative
        // ".Main" is prefixed with the package the same way.
        return when {
            // An empty package leaves the class name exactly as given, even a relative one such as
            // ".Main".
            componentName.packageName.isEmpty() -> componentName.className
            componentName.className.startsWith("${componentName.packageName}.") -> componentName.className
            componentName.className.startsWith('.') -> componentName.packageName + componentName.className
            // A dotted name from another package, such as "org.b.Other" under "com.a", is treated
            // as already fully qualified and kept.
            componentName.className.contains('.') -> componentName.className
            else -> componentName.packageName + "." + componentName.className
        }
    }

    @JvmStatic
    fun getDestinationClassName(destination: Any): String {
        return when (destination) {
            is FragmentNavigator.Destination -> destination.className
            is DialogFragmentNavigator.Destination -> destination.className
            is ActivityNavigator.Destination -> destination.component?.let { getComponentClassName(it) } ?: "Unknown"
            is String -> destination
            else -> destination::class.java.canonicalName ?: destination::class.java.simpleName
        }
    }
}
