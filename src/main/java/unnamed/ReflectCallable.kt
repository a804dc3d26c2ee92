/*
 * Contract for a reflective callable: invoke it positionally or through a map keyed by
 * CallableParameter, and read its name, parameters, KotlinType return type, type parameters,
 * nullable visibility and modifier flags.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ReflectCallable<out R> : ReflectAnnotatedElement {
    fun call(vararg args: Any?): R
    fun callBy(args: Map<CallableParameter, Any?>): R

    val name: String
    val parameters: List<CallableParameter>
    val returnType: KotlinType
    val typeParameters: List<TypeParameter>
    val visibility: CallableVisibility?
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
}
