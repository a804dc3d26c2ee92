package unnamed

import se.torlenor.android.core.config.TorlenorBuildConfigProvider

/**
 * The app's build and device values; TorlenorBuildConfigProvider under the name most callers use,
 * with the ids that only these callers read.
 */
interface BuildConfigProvider : TorlenorBuildConfigProvider {
    val isDebugBuild: Boolean

    /** The Customer.io site id. */
    val siteId: String

    /** The Kantar Sifo id. */
    val kantarId: String

    /** How many notifications a page of My Torlenor's notification list holds. */
    fun myTorlenorPageSize(): Int
}
