/*
 * Two-way conversion between values of T and text.
 */
package unnamed

import java.io.IOException

interface ValueFormat<T : Any?> {
    @Throws(IOException::class)
    fun format(value: T): String?

    fun parse(value: CharSequence?): T
    fun parseOrNull(value: CharSequence?): T?
}
