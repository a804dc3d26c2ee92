/*
 * Implements DeviceInfo2 with fixed defaults: strings and the list empty, device type MOBILE,
 * apiLevel 0 and the nullable fields null. The getters return these fields, several under other
 * names. getAppBuild gives sdkName, getCountry and getLocale both give locale, getSupportedAbis
 * gives supportedLanguages, getScreenWidth gives apiLevel and getConnectionType gives deviceType.
 * getScreenDensity, getBatteryLevel and isTablet give buildNumber, maxApiLevel and isEmulator.
 */
package unnamed

class DeviceInfo : DeviceInfo2 {
    @JvmField
    val packageName: String = ""
    @JvmField
    val deviceModel: String = ""
    @JvmField
    val deviceBrand: String = ""
    @JvmField
    val deviceType: DeviceType = DeviceType.MOBILE
    @JvmField
    val sdkName: String = ""
    @JvmField
    val deviceId: String = ""
    @JvmField
    val locale: String = ""
    @JvmField
    val osVersion: String = ""
    /**
     * Only apiLevel and the three nullable fields below are var; every other field keeps its
     * initial value.
     */
    @JvmField
    var apiLevel: Int = 0
    @JvmField
    val timeZone: String = ""
    @JvmField
    val supportedLanguages: List<String> = emptyList()
    @JvmField
    val appVersion: String = ""
    @JvmField
    val appName: String = ""
    @JvmField
    var buildNumber: Int? = null
    @JvmField
    var maxApiLevel: Int? = null
    @JvmField
    var isEmulator: Boolean? = null

    override fun getAppName(): String = appName

    override fun getAppVersion(): String = appVersion

    override fun getAppBuild(): String = sdkName

    override fun getDeviceModel(): String = deviceModel

    override fun getCountry(): String = locale

    override fun getOsVersion(): String = osVersion

    override fun getSupportedAbis(): List<String> = supportedLanguages

    override fun getScreenWidth(): Int = apiLevel

    override fun getTimeZone(): String = timeZone

    override fun getManufacturer(): String = deviceBrand

    override fun getCarrier(): String = ""

    override fun getConnectionType(): DeviceType = deviceType

    override fun getScreenDensity(): Int? = buildNumber

    override fun getBatteryLevel(): Int? = maxApiLevel

    override fun isTablet(): Boolean? = isEmulator

    override fun getLocale(): String = locale
}
