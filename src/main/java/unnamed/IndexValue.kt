/*
 * Inline wrapper around an Int index, with shared zero and one constants.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
internal value class IndexValue(private val value: Int) {
    companion object {
        val zero = IndexValue(0)
        val one = IndexValue(1)
    }
}
