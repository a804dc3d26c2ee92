/*
 * Helpers for attaching and listing suppressed exceptions through
 * PlatformThrowables.implementations, and for rendering a stack trace as text.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

public object ThrowableUtils2 {

    @JvmStatic
    fun addSuppressedException(ex: Throwable, suppressed: Throwable): Unit {
        // Self-suppression is skipped by reference identity only, so equal but distinct throwables
        // are still added.
        if (ex !== suppressed) {
            PlatformThrowables.implementations.addSuppressed(ex, suppressed)
        }
    }

    @JvmStatic
    fun getSuppressedExceptions(ex: Throwable): List<Throwable> {
        val result = PlatformThrowables.implementations.getSuppressed(ex)
        return result
    }

    @JvmStatic
    fun stackTraceString(ex: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        ex.printStackTrace(pw)
        // Flushing moves any text buffered in the PrintWriter into the StringWriter before it is
        // read.
        pw.flush()
        return sw.toString()
    }
}
