/*
 * Turns a string into a double-quoted literal, escaping carriage return, backspace, tab, newline,
 * backslash and double quote with a backslash. Every other character is copied unchanged. For
 * example, a, a quote, then b becomes six characters: quote, a, backslash, quote, b, quote.
 */
package unnamed

fun quote(value: String): String {
    return value.escapeLiteral()
}

internal fun String.escapeLiteral(): String {
    val result: StringBuilder = StringBuilder(Character.valueOf('\"').toString())
    val length: Int = this.length
    var i: Int = 0
    while (i < length) {
        val c: Char = this.get(i)
        when (c) {
            '\r' -> {
                result.append("\\r")
            }
            '\b' -> {
                result.append("\\b")
            }
            '\t' -> {
                result.append("\\t")
            }
            '\n' -> {
                result.append("\\n")
            }
            '\\' -> {
                result.append("\\\\")
            }
            '\"' -> {
                result.append("\\\"")
            }
            else -> {
                result.append(c)
            }
        }
        i++
    }
    result.append(Character.valueOf('\"').toString())
    return result.toString()
}
