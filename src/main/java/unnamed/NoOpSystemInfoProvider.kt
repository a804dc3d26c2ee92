/*
 * A SystemInfoProvider whose register and unregister do nothing and whose latest info is a default
 * SystemInfo.
 */
package unnamed

import android.content.Context
import com.datadog.android.core.internal.system.SystemInfo
import com.datadog.android.core.internal.system.SystemInfoProvider

@Suppress("EmptyFunctionBlock")
internal class NoOpSystemInfoProvider : SystemInfoProvider {

    override fun register(context: Context) {
        // No Op
    }

    override fun unregister(context: Context) {
        // No Op
    }

    /**
     * A fresh default SystemInfo is built on each call, and nothing is cached.
     */
    override fun getLatestSystemInfo(): SystemInfo = SystemInfo()
}
