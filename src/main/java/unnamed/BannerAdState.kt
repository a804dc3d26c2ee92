/*
 * Value holder for an app version and a test-ads flag whose equality and hash use both fields, so
 * two instances with the same values are equal and hash alike.
 */
package unnamed

class BannerAdState(val appVersion: String, val isTestAds: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdState) return false

        if (appVersion != other.appVersion) return false
        if (isTestAds != other.isTestAds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appVersion.hashCode()
        result = 31 * result + isTestAds.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerAdState(appVersion=$appVersion, isTestAds=$isTestAds)"
    }
}
