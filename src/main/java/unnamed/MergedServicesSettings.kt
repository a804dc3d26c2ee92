/*
 * Groups three read-only LegacyService lists and one LegacySettings value, and compares, hashes
 * and prints them field by field like a data class, so two instances with equal contents are
 * interchangeable.
 */
package unnamed

public class MergedServicesSettings(public val mergedServices: List<LegacyService>,
        public val mergedSettings: LegacySettings,
        public val updatedEssentialServices: List<LegacyService>,
        public val updatedNonEssentialServices: List<LegacyService>) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MergedServicesSettings) return false
    // List comparison is element-wise and order-sensitive, so the same services in another order
    // make the instances unequal.
    if (this.mergedServices != other.mergedServices) return false
    if (this.mergedSettings != other.mergedSettings) return false
    if (this.updatedEssentialServices != other.updatedEssentialServices) return false
    if (this.updatedNonEssentialServices != other.updatedNonEssentialServices) return false
    return true
  }

  /**
   * Combines the four field hashes in declaration order with multiplier 31: hashes a, b, c, d give
   * 31*(31*(31*a+b)+c)+d, so instances that are equal under equals hash alike.
   */
  public override fun hashCode(): Int {
    var result = this.mergedServices.hashCode()
    result = 31 * result + this.mergedSettings.hashCode()
    result = 31 * result + this.updatedEssentialServices.hashCode()
    result = 31 * result + this.updatedNonEssentialServices.hashCode()
    return result
  }

  public override fun toString(): String =
      "MergedServicesSettings(mergedServices=" + this.mergedServices + ", mergedSettings=" +
      this.mergedSettings + ", updatedEssentialServices=" + this.updatedEssentialServices +
      ", updatedNonEssentialServices=" + this.updatedNonEssentialServices + ")"
}
