/*
 * Wraps a MainActivity so that calling this object with no arguments opens that activity's app
 * settings.
 */
package se.torlenor.android.main

internal class AppSettingsAltRef(private val receiver: MainActivity) : () -> Unit {
    fun openAppSettings3() {
        receiver.openAppSettings()
    }

    override operator fun invoke() {
        openAppSettings3()
    }
}
