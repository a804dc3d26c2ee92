package unnamed

import android.util.Log
import androidx.window.extensions.WindowExtensionsProvider

internal object WindowExtensionsChecker {
    private val TAG = WindowExtensionsChecker::class.simpleName

    /**
     * Returns the version of WindowManager Extensions supported by the current device if
     * the WindowManager Extensions are available. Returns zero otherwise.
     * @return Extensions API level
     */
    val vendorApiLevel: Int
        get() {
            // Any of these three failures is logged only at LOG level and falls through to 0. So a
            // missing class, a stub or a faulty vendor implementation all read as no extensions.
            try {
                return WindowExtensionsProvider.getWindowExtensions().vendorApiLevel
            } catch (e: NoClassDefFoundError) {
                if (ExtensionsDebugConfig.logLevel == ExtensionsLogLevel.LOG) {
                    Log.d(TAG, "Embedding extension version not found")
                }
            } catch (e: UnsupportedOperationException) {
                if (ExtensionsDebugConfig.logLevel == ExtensionsLogLevel.LOG) {
                    Log.d(TAG, "Stub Extension")
                }
            } catch (e: NullPointerException) {
                if (ExtensionsDebugConfig.logLevel == ExtensionsLogLevel.LOG) {
                    Log.d(TAG, "Error with Extension implementation")
                }
            }
            return 0
        }
}
