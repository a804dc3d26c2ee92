/*
 * Declares click-tracking callbacks for SMS, call and contact-form actions, each typed by origin.
 */
package unnamed

import se.torlenor.android.common.analytics.model.BrokerContactOrigin

interface BrokerContactTracker6<T : BrokerContactOrigin> {
    fun trackSmsClick(origin: T)
    fun trackCallClick(origin: T)
    fun trackContactFormClick(origin: T)

}
