/*
 * A functional interface, so a lambda can record an analytics event for a settings id.
 */
package unnamed

fun interface SettingsEventTracker {
  fun track(eventType: AnalyticsEvent, settingsId: String, abTestingVariant: String)
}
