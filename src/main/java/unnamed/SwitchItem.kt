/*
 * A consent switch entry that holds its starting value, whether it can be toggled, its group and
 * its label.
 */
package unnamed

internal class SwitchItem(
    val initialStatus: Boolean,
    val isEnabled: Boolean,
    val group: MainGroup,
    val label: String
) {
    /**
     * isEnabled is the inverse of the settings' isDisabled flag, so a disabled setting gives a
     * switch that cannot be toggled.
     */
    constructor(switchSettings: ConsentSwitchSettings, group: MainGroup) : this(
        initialStatus = switchSettings.isCurrentValue,
        isEnabled = !switchSettings.isDisabled,
        group = group, label = switchSettings.label
    )
}
