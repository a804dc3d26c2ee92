package unnamed

import javax.inject.Inject
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.di.TorlenorBuildConfigProviderImpl

/**
 * BuildConfigProvider over the app's TorlenorBuildConfigProviderImpl. A debug build is one whose
 * isDebug is set; the build holds no Customer.io or Kantar id, so those are empty.
 */
class AppBuildConfigProvider private constructor(
    private val buildConfig: TorlenorBuildConfigProvider,
) : BuildConfigProvider, TorlenorBuildConfigProvider by buildConfig {
    @Inject
    constructor() : this(TorlenorBuildConfigProviderImpl())

    override val isDebugBuild: Boolean
        get() = buildConfig.isDebug
    override val siteId: String = ""
    override val kantarId: String = ""

    override fun myTorlenorPageSize(): Int = 15
}
