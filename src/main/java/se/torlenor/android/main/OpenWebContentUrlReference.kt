/*
 * Exposes MainActivity.openWebContentUrl as a one-argument function that takes the URL string.
 */
package se.torlenor.android.main

internal class OpenWebContentUrlReference(private val activity: MainActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.openWebContentUrl(p1)
    }
}
