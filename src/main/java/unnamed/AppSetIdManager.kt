/*
 * Chooses an AppSetIdManager implementation from the device's ad services levels. obtain tests
 * AdServicesInfo.a() first, so when both checks pass, the Api33 implementation wins. The Api31
 * implementation is built through CompatManagerLoader. A null result means neither level is met.
 */
package unnamed

import android.content.Context

import androidx.privacysandbox.ads.adservices.appsetid.AppSetId
import androidx.privacysandbox.ads.adservices.appsetid.AppSetIdManagerApi31Ext9Impl
import androidx.privacysandbox.ads.adservices.appsetid.AppSetIdManagerApi33Ext4Impl
import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo

public abstract class AppSetIdManager internal constructor() {
    public abstract suspend fun getAppSetId(): AppSetId

    public companion object {
        @JvmStatic
        public fun obtain(context: Context): AppSetIdManager? {
            return when {
                AdServicesInfo.a() >= 4 -> AppSetIdManagerApi33Ext4Impl(context)
                AdServicesInfo.b() >= 9 -> {
                    CompatManagerLoader.getManager(context, "AppSetIdManager") {
                        AppSetIdManagerApi31Ext9Impl(context)
                    }
                }
                else -> null
            }
        }
    }
}
