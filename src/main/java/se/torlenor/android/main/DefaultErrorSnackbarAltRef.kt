/*
 * Lets a MainViewModel's showDefaultErrorSnackbar be passed as a no-argument function that
 * forwards every call to it.
 */
package se.torlenor.android.main

internal class DefaultErrorSnackbarAltRef(private val receiver: MainViewModel) : () -> Unit {
    fun showDefaultErrorSnackbar3() {
        receiver.showDefaultErrorSnackbar()
    }

    override operator fun invoke() {
        showDefaultErrorSnackbar3()
    }
}
