/*
 * Forwards a device push token, with its context, to the injected CustomerIOManager.
 */
package unnamed

import android.content.Context
import javax.inject.Inject

class PushTokenRegistrar @Inject constructor(
    private val customerIOWrapper: CustomerIOManager
) {

    fun registerPushToken(context: Context, pushToken: String) {
        customerIOWrapper.registerDeviceToken(context, pushToken)
    }
}
