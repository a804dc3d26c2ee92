/*
 * Lets a MainActivity's openAppSettings be passed around as a no-argument function, with each
 * invocation forwarding to it.
 */
package se.torlenor.android.main

internal class AppSettingsRef(private val receiver: MainActivity) : () -> Unit {
    fun openAppSettings2() {
        receiver.openAppSettings()
    }

    override operator fun invoke() {
        openAppSettings2()
    }
}
