/*
 * Holds one ThreadMap built from a zero count and two empty arrays.
 */
package unnamed

import androidx.compose.runtime.internal.ThreadMap

object ThreadMapHolder {
    val threadMap: ThreadMap = ThreadMap(0, LongArray(0), arrayOf<Any?>())
}
