/*
 * Declares read-only device, app build, locale and network properties for implementers to supply;
 * tablet flag, screen density and battery level are nullable, and the rest are non-null.
 */
package unnamed

public interface DeviceInfo2 {
    public val deviceModel: String
    public val manufacturer: String
    public val appVersion: String
    public val appBuild: String
    public val isTablet: Boolean?
    public val connectionType: DeviceType
    public val screenDensity: Int?
    public val osVersion: String
    public val screenWidth: Int
    public val locale: String
    public val supportedAbis: List<String>
    public val country: String
    public val language: String
    public val timeZone: String
    public val carrier: String
    public val batteryLevel: Int?
}
