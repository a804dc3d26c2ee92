/*
 * Pairs a JavaScript interface object with two sets of allowed host names.
 */
package unnamed

import se.torlenor.android.ui.components.common.JavascriptNameHolder

data class SafeJavascriptInterface(
    val interfaceObject: JavascriptNameHolder,
    val trustedHosts: Set<String>,
    val trustedDestinationHosts: Set<String>
)
