/*
 * Reflection wrapper around a Java Class that reports no annotations and maps the class to a
 * primitive kind. It reports false for deprecation in Javadoc.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.e
import kotlinx.serialization.descriptors.PrimitiveKind

class ReflectJavaClass(override val reflectType: Class<*>) : e(), TypedValue {
    private var deprecatedInJavaDoc = false
    override val annotations: Collection<AnnotationTypeInfo>
        get() =
            emptyList()

    /**
     * Void.TYPE yields null; any other class is looked up by its name through
     * JvmTypeKind.fromName.
     */
    override val type: PrimitiveKind?
        get() =
            if (reflectType == Void.TYPE) null else JvmTypeKind.fromName(reflectType.name).primitiveKind()

    override val isDeprecatedInJavaDoc: Boolean
        get() = deprecatedInJavaDoc
}
