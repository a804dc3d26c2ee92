/*
 * Formats whole kronor with the Swedish locale's digit grouping and a " kr" suffix.
 */
package se.torlenor.android.common.kotlin.extensions

import java.util.Locale

fun Int.toBankDisplayString(): String {
    return String.format(Locale("sv", "SE"), "%,d", this) + " kr"
}
