/*
 * Supplies fixed build and device values for BuildConfigProvider. The model and OS release are
 * read from android.os.Build when an instance is created. Every other value is a constant written
 * into the class, so nothing here is read from configuration at run time.
 */
package unnamed

import android.os.Build

class AppInfoProvider : BuildConfigProvider {
    override val model: String = Build.MODEL
    override val buildNumber: Int = 970
    override val versionName: String = "10.5.0"
    override val appKey: String = "<APP_KEY>"
    override val deviceToken: String = ""
    override val publisherId: String = "<PUBLISHER_ID>"
    override val installId: String = "<INSTALL_ID>"
    override val baseUrl: String = "https://www.listings.test"
    override val osVersion: String = "${Build.VERSION.RELEASE}"
    override val referrer: String = ""
    override val campaign: String = ""
    override val isDebug: Boolean = false
    override val buildType = "release"
    override val flavor = ""
}
