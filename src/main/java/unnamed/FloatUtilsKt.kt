/*
 * Rounds a float up, then converts it: 2.1f gives 3 and -2.1f gives -2.
 */
package unnamed

import kotlin.math.ceil

fun Float.ceilToInt(): Int = ceil(this).toInt()
