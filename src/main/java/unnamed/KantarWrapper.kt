package unnamed

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton
import se.kantarsifo.mobileanalytics.framework.TSMobileAnalytics
import se.torlenor.android.core.tracking.sifo.initSifo

/**
 * The Kantar Sifo audience measurement behind EventLogger. MainActivity shows it while KANTAR
 * consent is granted and dismisses it otherwise; screen views are counted only while it is shown.
 */
@Singleton
class KantarWrapper @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider,
) : EventLogger {

    /** Set by show, cleared by hide and dismiss. */
    @Volatile
    private var measuring = false

    /**
     * Debug builds never measure, as with the Sifo screen tags of AnalyticsTracker.
     */
    override fun show(activity: Activity, isDebug: Boolean) {
        measuring = !isDebug
        initSifo(activity, trackingEnabled = measuring)
    }

    override fun hide() {
        measuring = false
    }

    override fun dismiss() {
        measuring = false
    }

    /**
     * Tags the view under the app's Kantar Sifo id; nothing is counted while measurement is off.
     */
    override fun logScreenView() {
        if (measuring) {
            TSMobileAnalytics.getInstance()?.sendTag(buildConfigProvider.kantarId)
        }
    }
}
