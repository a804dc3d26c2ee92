/*
 * Represents the receiving instance of a reflected callable as a KParameter: it sits at index 0,
 * has kind INSTANCE, and has no name, annotations, default value or vararg.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.full.createDefaultType
import kotlin.reflect.jvm.internal.ReflectKCallable
import kotlin.reflect.KClass as ReflectClass

internal class CallableParameter(
    override val callable: ReflectKCallable<*>,
    klass: ReflectClass<*>
) : ParameterImpl() {
    /**
     * The parameter type is the default type created from the given class, with that class's own
     * type parameters as arguments.
     */
    override val type: KType =
        klass.createDefaultType()

    override val kind: KParameter.Kind get() = KParameter.Kind.INSTANCE
    override val index: Int get() = 0
    override val name: String? get() = null
    override val annotations: List<Annotation> get() = emptyList()
    override val declaresDefaultValue: Boolean get() = false
    override val isOptional: Boolean get() = false
    override val isVararg: Boolean get() = false
}
