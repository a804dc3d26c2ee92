/*
 * View state with optional battery level and low-power flag, both null by default.
 */
package unnamed

data class BatteryInfo(
    val batteryLevel: Float? = null,
    val lowPowerMode: Boolean? = null
) : ViewState
