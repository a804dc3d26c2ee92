/*
 * Loads annotations and constant values from serialized metadata into descriptors, sending both
 * kinds through one AnnotationDeserializer built from the module and its not-found classes. Field
 * constants are never loaded; property constants are read from the compile-time value extension
 * that the protocol names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractAnnotationLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class DeserializedAnnotationLoader(
    moduleDescriptor: ModuleDescriptor,
    classes: NotFoundClasses,
    protocol: ExtensionProtocol
) : AbstractAnnotationLoader<AnnotationDescriptor>(protocol), MemberAnnotationLoader<AnnotationDescriptor, ValueHolder7<*>> {

    private val annotationDeserializer = AnnotationDeserializer(moduleDescriptor, classes)

    override fun loadAnnotation(proto: ProtoAnnotation, stringTable: StringTable): AnnotationDescriptor =
        annotationDeserializer.deserializeAnnotation(proto, stringTable)

    /**
     * Always returns null, whatever the container, property or type.
     */
    override fun loadFieldConstant(
        container: kotlin.reflect.jvm.internal.impl.serialization.deserialization.b, proto: ProtoProperty, type: Result): ValueHolder7<*>? =
        null

    override fun loadPropertyConstant(
        container: kotlin.reflect.jvm.internal.impl.serialization.deserialization.b, proto: ProtoProperty, type: Result
    ): ValueHolder7<*>? {

        // Null when the property carries no value for the protocol's compileTimeValue extension.
        val value: ProtoAnnotation.Argument.Value? = ProtoFieldKt.getFieldValue(proto, protocol.compileTimeValue)

        // A null value yields no constant; otherwise it is resolved against the expected type,
        // with container.b() passed through.
        return if (value == null) null else annotationDeserializer.resolveValue(type, value, container.b())
    }
}
