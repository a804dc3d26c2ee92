/*
 * Forwards the boolean callback unchanged to MainActivity's onEnableNotifications.
 */
package se.torlenor.android.main

internal fun MainActivity.enableNotifications(onEnable: (Boolean) -> Unit) {
    onEnableNotifications(onEnable)
}
