package unnamed

import android.content.Context
import androidx.privacysandbox.ads.adservices.adid.AdIdManagerApi31Ext9Impl
import androidx.privacysandbox.ads.adservices.adid.AdIdManagerApi33Ext4Impl
import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo
import kotlin.jvm.JvmStatic

/**
 * Manager to retrieve Advertising ID.
 */
abstract class AdIdManager internal constructor() {

    /**
     * Retrieves AdId.
     */
    abstract suspend fun getAdId(): AdIdInfo

    companion object {
        /**
         * Factory method for creating appropriate instance of [AdIdManager] based on current
         * version of SdkExtensions.
         *
         * @param context The context used to create the manager.
         * @return an instance of [AdIdManager], or null if no supported version is available
         */
        @JvmStatic
        fun obtain(context: Context): AdIdManager? {
            // The AdServices extension level is checked first, so devices meeting both levels get
            // the Api33 implementation.
            return if (AdServicesInfo.adServicesVersion() >= 4) {
                AdIdManagerApi33Ext4Impl(context)
            } else if (AdServicesInfo.extServicesVersionS() >= 9) {
                // Falls back to the S extension level 9 implementation, built through the create
                // helper with TAG.
                AdIdManagerImpl.create(context, TAG) { AdIdManagerApi31Ext9Impl(context) }
            } else {
                // Neither level is high enough, so callers must handle null.
                null
            }
        }

        private const val TAG = "AdIdManager"
    }
}
