/*
 * Formats any value as the same fixed string, ignoring both the value and the minus flag.
 */
package unnamed

import java.io.IOException

class LiteralFormatter<T>(private val string: String) : ValueFormatter<T> {
    @Throws(IOException::class)
    override fun format(obj: T, builder: Appendable, minusNotRequired: Boolean) {
        builder.append(string)
    }
}
