/*
 * Wraps a reflective method call as a Callable. When call runs, it invokes the method on the
 * target with the stored arguments, and a failure to make the method accessible is ignored.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Callable

class ReflectiveInvocation(val target: Any, val method: Method, val args: Array<Any?>) : Callable<Any?> {
    override fun call(): Any? {
        try {
            this.method.isAccessible = true
        } catch (_: Exception) {
        }

        return this.method.invoke(this.target, *this.args)
    }
}
