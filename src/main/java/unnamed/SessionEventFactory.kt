/*
 * Builds the Firebase session-start event. createSessionStartEvent copies values from the session
 * details into SessionInfo and turns the performance and crashlytics subscribers into collection
 * states. It then attaches application info that createApplicationInfo reads from the package
 * manager and the Build constants. sessionsConfig is built once, when the object is initialized.
 */
package unnamed

import android.content.pm.PackageInfo
import android.os.Build
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.ProcessDetailsProvider
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionInfo
import com.google.firebase.sessions.LogEnvironment
import com.google.firebase.sessions.EventType

internal object SessionEventFactory {

    /**
     * A subscriber that is absent from the map becomes COLLECTION_SDK_NOT_INSTALLED. The sampling
     * rate comes from sessionsSettings.
     */
    fun createSessionStartEvent(
        firebaseApp: FirebaseApp,
        sessionDetails: com.google.firebase.sessions.m,
        sessionsSettings: SessionSettings,
        subscribers: Map<com.google.firebase.sessions.api.SessionSubscriber.Name, com.google.firebase.sessions.api.SessionSubscriber>,
        firebaseInstallationId: String,
        firebaseAuthenticationToken: String
    ): SessionEvent {
        return SessionEvent(
            EventType.SESSION_START,
            SessionInfo(
                sessionId = sessionDetails.b(),
                firstSessionId = sessionDetails.a(),
                eventTimestampUs = sessionDetails.d(),
                sessionIndex = sessionDetails.c(),
                dataCollectionStatus = DataCollectionStatus(
                    performance = subscribers[com.google.firebase.sessions.api.SessionSubscriber.Name.PERFORMANCE].toCollectionState(),
                    crashlytics = subscribers[com.google.firebase.sessions.api.SessionSubscriber.Name.CRASHLYTICS].toCollectionState(),
                    sessionSamplingRate = sessionsSettings.getSamplingRate(),
                ),
                firebaseInstallationId = firebaseInstallationId,
                firebaseAuthenticationToken = firebaseAuthenticationToken,
            ),
            createApplicationInfo(firebaseApp),
        )
    }

    /**
     * getPackageInfo throws NameNotFoundException if the package lookup fails, and nothing here
     * catches it.
     */
    fun createApplicationInfo(firebaseApp: FirebaseApp): ApplicationInfo2 {
        val context = firebaseApp.k()
        val packageName = context.packageName
        val packageInfo: PackageInfo =
            context.packageManager.getPackageInfo(packageName, 0 /* flags */)
        // API 28 and later expose the full long version code; older versions fall back to the
        // deprecated int versionCode. Either way the number becomes a string, so 42 becomes "42".
        val versionCode =
            if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toString()
            }
        val firebaseInstallationId = firebaseApp.n().c()

        // appId takes the installation id fetched just above, not the parameter of the same name
        // in createSessionStartEvent. A null versionName falls back to the version code string.
        return ApplicationInfo2(
            appId = firebaseInstallationId,
            deviceModel = Build.MODEL,
            sessionSdkVersion = "3.0.6",
            osVersion = Build.VERSION.RELEASE,
            logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD,
            androidAppInfo =
            AndroidApplicationInfo(
                packageName = packageName,
                versionName = packageInfo.versionName ?: versionCode,
                appBuildVersion = versionCode,
                deviceManufacturer = Build.MANUFACTURER,
                currentProcessDetails =
                ProcessDetailsProvider.getMyProcessDetails(firebaseApp.k()),
                appProcessDetails =
                ProcessDetailsProvider.getAppProcessDetails(firebaseApp.k()),
            )
        )
    }

    /**
     * Maps a subscriber to a collection state. Null means the SDK is not installed; otherwise a
     * true result from a() gives enabled and false gives disabled.
     */
    fun com.google.firebase.sessions.api.SessionSubscriber?.toCollectionState(): CollectionState {
        return if (this == null) {
            CollectionState.COLLECTION_SDK_NOT_INSTALLED
        } else if (a()) {
            CollectionState.COLLECTION_ENABLED
        } else {
            CollectionState.COLLECTION_DISABLED
        }
    }

    /**
     * Built once, when the object is first accessed, from SessionsConfigDefaults with
     * withOption(true).
     */
    val sessionsConfig: SessionsConfig =
        SessionsConfigBuilder()
            .configureWith(
                SessionsConfigDefaults
            )
            .withOption(true)
            .build()
}
