/*
 * Renders a throwable's full printed stack trace into a string through a StringWriter.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

internal fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    return sw.toString()
}
