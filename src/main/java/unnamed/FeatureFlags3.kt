/*
 * Process-wide mutable Boolean switches in a singleton; crash reporting, performance and strict
 * default to true, the other three to false.
 */
package unnamed

object FeatureFlags3 {

  var debugOverride: Boolean = false
  var verboseOverride: Boolean = false
  var analyticsEnabled: Boolean = false
  var crashReportingEnabled: Boolean = true
  var performanceEnabled: Boolean = true
  var strictOverride: Boolean = true
}
