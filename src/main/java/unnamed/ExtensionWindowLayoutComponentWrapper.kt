/*
 * Reports the current window layout by asking the extensions WindowLayoutComponent and converting
 * its answer with ExtensionsWindowLayoutInfoAdapter.translate. The constructor arguments go
 * straight to WindowLayoutComponentBackend.
 */
package unnamed

import android.content.Context
import androidx.window.core.ConsumerAdapter
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.adapter.extensions.ExtensionsWindowLayoutInfoAdapter

open class ExtensionWindowLayoutComponentWrapper(component: WindowLayoutComponent, adapter: ConsumerAdapter) :
    WindowLayoutComponentBackend(component, adapter) {

    override fun getCurrentWindowLayoutInfo(context: Context): WindowLayoutInfo2 {
        // The same context goes to both the query and the translation.
        return ExtensionsWindowLayoutInfoAdapter.translate(context, getComponent().getCurrentWindowLayoutInfo(context))
    }
}
