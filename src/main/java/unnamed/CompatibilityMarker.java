/*
 * Marker interface that adds no members to BaseMarker2.
 */
package unnamed;

public interface CompatibilityMarker extends BaseMarker2{
}
