/*
 * Maps a reflected function to a MockK MethodDescription by way of its backing Java method. If no
 * Java method exists, it reports the function through Failures.fail and then returns null.
 */
package unnamed

import io.mockk.MethodDescription
import io.mockk.impl.instantiation.JvmMockFactoryHelper
import kotlin.reflect.jvm.javaMethod

internal object FunctionDescriptionResolver : MethodDescriptionMapper {
    override fun toMethodDescription(function: ReflectedFunction<*>): MethodDescription? =
        with(JvmMockFactoryHelper) {
            // The with block brings JvmMockFactoryHelper's toDescription extension into scope.
            function.javaMethod?.toDescription() ?: run {
                Failures.fail(function, " has no JVM method metadata for top-level/static function confirmation")
                null
            }
        }
}
