/*
 * Declares what a callable descriptor must also supply: a native flag, a nullable return type,
 * proto value parameters, and an annotation parameter default value with a flag saying whether one
 * exists.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

interface NativeFunctionDescriptor : CallableDescriptor, TypeParameterized {

    fun isNative() : Boolean

    val returnType: KotlinType?

    val valueParameters: List<ValueParameter>

    val hasAnnotationParameterDefaultValue: Boolean
    val annotationParameterDefaultValue: HasName
}
