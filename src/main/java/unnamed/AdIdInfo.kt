/*
 * Pairs an ad id string with a limit-tracking flag and prints both.
 */
package unnamed

public data class AdIdInfo(
  public val adId: String,
  public val isLimitAdTrackingEnabled: Boolean
) {
  public override fun toString(): String = "AdId: adId=${adId}, isLimitAdTrackingEnabled=${isLimitAdTrackingEnabled}"
}
