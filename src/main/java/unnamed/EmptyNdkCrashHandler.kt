package unnamed

import com.datadog.android.ndk.internal.NdkCrashHandler
import com.datadog.android.api.SdkCore

/**
 * An ndk crash handler that does nothing.
 */
public class EmptyNdkCrashHandler : NdkCrashHandler {
    /**
     * Both calls return immediately, so no native crash data is read or reported.
     */
    override fun handleNdkCrash(sdkCore: SdkCore) {}
    override fun prepareData() {}
}
