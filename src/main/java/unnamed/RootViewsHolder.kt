/*
 * Exposes root views and listener lists from one spy, built lazily without locking; each read
 * queries the spy afresh.
 */
package unnamed

import android.view.View
import curtains.internal.RootViewsSpy

internal object RootViewsHolder {

    val rootViewsSpy by lazy(LazyThreadSafetyMode.NONE) { RootViewsSpy.c.a() }

    @JvmStatic
    val windowRootInfos: List<ViewAddedListener> get() = rootViewsSpy.c()

    @JvmStatic
    val rootViews: List<View> get() = rootViewsSpy.b()
}
