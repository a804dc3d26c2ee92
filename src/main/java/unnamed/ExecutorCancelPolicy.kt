/*
 * Turns on remove-on-cancel for a ScheduledThreadPoolExecutor through a method looked up once by
 * reflection. It returns false when the executor is another type, the method is missing, or the
 * call throws.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

internal object ExecutorCancelPolicy {

    private val setRemoveOnCancelPolicyMethod =
        try {
            ScheduledThreadPoolExecutor::class.java.getMethod(
                "setRemoveOnCancelPolicy",
                Boolean::class.javaPrimitiveType!!,
            )
        } catch (error: Throwable) {
            // A failed lookup leaves null, so each later call returns false without retrying the
            // lookup.
            null
        }

    fun enableRemoveOnCancel(executor: Executor): Boolean {
        return try {
            val scheduledExecutor = executor as? ScheduledThreadPoolExecutor ?: return false
            val method = setRemoveOnCancelPolicyMethod ?: return false
            method.invoke(scheduledExecutor, true)
            true
        } catch (error: Throwable) {
            false
        }
    }
}
