/*
 * Sends an analytics event to the analytics API inside a dispatched block, but only when the
 * loaded settings enable tracking; failures are written to the logger as "Request failed".
 */
package unnamed

import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher

/**
 * [SettingsEventTracker] implementation responsible for tracking the mobile analytics events.
 */
internal class AnalyticsTracker3(
    private val analyticsApi: AnalyticsApi,
    private val settingsService: SettingsProvider,
    private val dispatcher: Dispatcher,
    private val logger: Logger7,
) : SettingsEventTracker {

  override fun track(event: AnalyticsEvent3, name: String, legalBasis: String?) {
    dispatcher.dispatch {
      // The !! throws if no settings are loaded yet, so tracking depends on settings existing
      // first.
      val settings = settingsService.getSettings()!!
      if (!settings.settings.isTrackingEnabled()) return@dispatch
      analyticsApi.track(
          event = event,
          controllerId = name,
          legalBasis = legalBasis,
          timestampInMillis = TimestampProvider.instance.now())
    }.a { error ->
      logger.error("Request failed", error)
    }
  }
}
