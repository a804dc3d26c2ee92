/*
 * Bundles the app id, device model, SDK and OS versions, log environment and Android app info into
 * one immutable value.
 */
package unnamed
import com.google.firebase.sessions.LogEnvironment

data class ApplicationInfo2(
        val appId: String,
        val deviceModel: String,
        val sessionSdkVersion: String,
        val osVersion: String,
        val logEnvironment: LogEnvironment,
        val androidAppInfo: AndroidApplicationInfo
) {
    /**
     * Overrides the data-class toString so the output uses the name ApplicationInfo, not
     * ApplicationInfo2, with the fields in declaration order.
     */
    override fun toString(): String =
        "ApplicationInfo(appId=" + appId + ", deviceModel=" + deviceModel + ", sessionSdkVersion=" +
                sessionSdkVersion + ", osVersion=" + osVersion + ", logEnvironment=" + logEnvironment +
                ", androidAppInfo=" + androidAppInfo + ")"
}
