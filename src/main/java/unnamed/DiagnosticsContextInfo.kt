/*
 * Holds device, operating system, platform and optional app version details.
 */
package unnamed

data class DiagnosticsContextInfo(
  val manufacturer: String,
  val model: String,
  val osName: String,
  val osVersion: String,
  val platform: String,
  val appVersion: String?
)
