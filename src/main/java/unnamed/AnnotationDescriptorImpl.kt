/*
 * Describes an annotation by its fully qualified name and argument map, with no source element,
 * and resolves its type from the built-ins only when first read.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.types.KotlinType as Type2
import kotlin.reflect.jvm.internal.impl.types.SimpleType as BuiltInType

class AnnotationDescriptorImpl(
    private val builtIns: KotlinBuiltIns,
    override val fqName: FqName,
    override val allValueArguments: Map<ClassDeclarationSource, ValueHolder7<*>>,
    private val isMarkedNullable: Boolean = false,
) : AnnotationDescriptor {
    override val source: SourceElement get() = SourceElement.NO_SOURCE
    /**
     * Computed once through lazyWithMode by getTypeOf, which looks fqName up among the built-in
     * classes and takes that class's default type.
     */
    override val type: Type2 by lazyWithMode(LazyMode.PUBLICATION) { getTypeOf(this) }

    private companion object {
        private fun getTypeOf(_this: AnnotationDescriptorImpl): BuiltInType {
            return _this.builtIns.getBuiltInClassByFqName(_this.fqName).defaultType
        }
    }
}
