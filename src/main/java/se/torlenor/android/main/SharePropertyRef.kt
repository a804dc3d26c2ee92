/*
 * Adapts an Activity into a function of two non-null strings, passing both in order to its
 * sharePropertyIntent extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.common.resources.extensions.sharePropertyIntent

internal class SharePropertyRef(private val receiver: Activity) : (String, String) -> Unit {
    fun shareProperty(p1: String, p2: String) {
        receiver.sharePropertyIntent(p1, p2)
    }

    override operator fun invoke(p1: String, p2: String) {
        shareProperty(p1, p2)
    }
}
