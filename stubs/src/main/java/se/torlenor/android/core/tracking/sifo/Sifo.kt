// Stand-in: the Sifo audience-measurement SDK that this call sets up is not served here, so
// initSifo only records whether measurement is allowed; nothing is measured or sent.
package se.torlenor.android.core.tracking.sifo

import android.app.Activity

/** Whether the last initSifo call allowed measurement (consent given). */
@Volatile
var isSifoTrackingEnabled: Boolean = false
    private set

fun initSifo(activity: Activity, trackingEnabled: Boolean) {
    isSifoTrackingEnabled = trackingEnabled
}
