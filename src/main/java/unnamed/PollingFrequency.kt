/*
 * Three polling levels, each with a base step in milliseconds: 500, 2000 and 5000.
 */
package unnamed

public enum class PollingFrequency(
  public val baseStepMs: Long
) {
  FREQUENT(500L),
  AVERAGE(2000L),
  RARE(5000L)
}
