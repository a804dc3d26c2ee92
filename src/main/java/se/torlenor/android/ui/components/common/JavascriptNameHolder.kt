/*
 * Holds a name, returned by toString, which page JavaScript can also call.
 */
package se.torlenor.android.ui.components.common

import android.webkit.JavascriptInterface

open class JavascriptNameHolder(
    val name: String,
) {
    @JavascriptInterface
    override fun toString(): String = name
}
