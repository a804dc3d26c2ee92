/*
 * Maps true to ToggleState.On and false to ToggleState.Off.
 */
package unnamed

internal fun toOnOff(value: Boolean): ToggleState = if (value) ToggleState.On else ToggleState.Off
