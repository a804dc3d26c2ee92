/*
 * Gives a Lambda an arity read from the size of its parameterTypes.
 */
package unnamed
import kotlin.jvm.internal.Lambda

internal object FunctionUtils {
    val Lambda<*>.arity: Int
        get() = this.parameterTypes.size
}
