/*
 * Contract for window layout information: supported postures, the current layout for a context,
 * and change callbacks delivered on a given executor.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executor

internal interface WindowLayoutProvider2 {

    val supportedPostures: List<LayoutMode>

    fun getCurrentWindowLayoutInfo(context: Context): WindowLayoutInfo2

    /**
     * The default reports no listeners unless an implementation overrides it.
     */
    fun hasRegisteredListeners(): Boolean = false

    fun registerLayoutChangeCallback(context: Context, executor: Executor, callback: ValueConsumer<WindowLayoutInfo2>)

    fun unregisterLayoutChangeCallback(callback: ValueConsumer<WindowLayoutInfo2>)
}
