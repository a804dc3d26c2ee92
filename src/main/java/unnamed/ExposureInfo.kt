/*
 * Describes a read-only string key paired with one Variant.
 */
package unnamed

@Deprecated("Use ExposureTrackingProvider instead")
public interface ExposureInfo {
    public val key: String
    public val variant: Variant
}
