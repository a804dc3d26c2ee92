/*
 * Declares what a callable's value parameter exposes: crossinline and noinline flags, an optional
 * vararg element type and a default-value query. It also narrows the original, owner, copy and
 * overridden descriptors to parameter and callable types.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType as Type2

interface ValueParameterDescriptor : VariableDescriptor, ParameterDescriptor {
    val isCrossinline: Boolean

    val isNoinline: Boolean

    val varargElementType: Type2?

    fun declaresDefaultValue(): Boolean

    override val original: ValueParameterDescriptor

    override val containingDeclaration: CallableDescriptor

    override val index: Int

    override fun copy(newOwner: CallableDescriptor, newName: ClassDeclarationSource, index: Int): ValueParameterDescriptor

    override val overriddenDescriptors: Collection<ValueParameterDescriptor>

    object Defaults {
        @JvmStatic
        fun ValueParameterDescriptor.declaresNoDefaultValue() = false
    }
}
