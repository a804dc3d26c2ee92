/*
 * Detects spans of a class by finding the next span transition and checking whether it comes
 * before the range end.
 */
package unnamed

import android.text.Spanned

fun Spanned.hasSpan(clazz: Class<*>): Boolean = nextSpanTransition(-1, length, clazz) != length
fun Spanned.hasSpanBetween(clazz: Class<*>, startInclusive: Int, endExclusive: Int): Boolean =
    nextSpanTransition(startInclusive - 1, endExclusive, clazz) != endExclusive
