/*
 * Helpers for detecting a canceled-process throwable and rethrowing any throwable.
 */
package unnamed

internal object ThrowableUtils {
    fun isProcessCanceled(ex: Throwable): Boolean {
        // The walk compares canonical names up the superclass chain, so subclasses also match and
        // no reference to that class is needed.
        var clazz: Class<*>? = ex.javaClass
        while (clazz != null) {
            if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
            clazz = clazz.superclass
        }
        return false
    }

    /** Rethrows [ex] unchanged. */
    fun rethrow(ex: Throwable): RuntimeException {
        throw ex
    }
}
