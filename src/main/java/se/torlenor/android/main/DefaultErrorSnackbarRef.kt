/*
 * Wraps a MainViewModel so that invoking this object with no arguments calls its
 * showDefaultErrorSnackbar.
 */
package se.torlenor.android.main

internal class DefaultErrorSnackbarRef(private val receiver: MainViewModel) : () -> Unit {
    fun showDefaultErrorSnackbar2() {
        receiver.showDefaultErrorSnackbar()
    }

    override operator fun invoke() {
        showDefaultErrorSnackbar2()
    }
}
