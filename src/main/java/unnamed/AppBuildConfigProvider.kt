package unnamed

import android.os.Build
import javax.inject.Inject
import se.torlenor.android.BuildConfig

/**
 * BuildConfigProvider over the generated BuildConfig and android.os.Build. The build holds no
 * Customer.io or Kantar id, so those are empty.
 */
class AppBuildConfigProvider @Inject constructor() : BuildConfigProvider {
    override val deviceManufacturer: String = Build.MANUFACTURER
    override val deviceModel: String = Build.MODEL
    override val deviceName: String = Build.DEVICE
    override val osVersion: String = Build.VERSION.RELEASE
    override val sdkVersion: Int = Build.VERSION.SDK_INT
    override val accessClientId: String = BuildConfig.TORLENOR_ACCESS_CLIENT_ID
    override val accessClientSecret: String = BuildConfig.TORLENOR_ACCESS_CLIENT_SECRET
    override val baseUrl: String = BuildConfig.BASE_URL_SERVER
    override val graphqlPath: String = BuildConfig.GRAPHQL_PATH
    override val searchLimit: Int = BuildConfig.SEARCH_LIMIT
    override val versionCode: Int = BuildConfig.VERSION_CODE
    override val versionName: String = BuildConfig.VERSION_NAME
    override val isDebug: Boolean = BuildConfig.DEBUG
    override val isDebugBuild: Boolean = BuildConfig.BUILD_TYPE == "debug"
    override val siteId: String = ""
    override val kantarId: String = ""
}
