/*
 * Models a property descriptor built from serialized metadata. It keeps the proto message, with
 * its string and type tables and the container source, alongside the base property state. Copies
 * made through createCopy reuse the same proto and tables, so a copy reads its flags from the same
 * metadata as the descriptor it came from.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource as ContainerSource

/**
 * The base always receives SourceElement.NO_SOURCE, and false is passed in the slot between
 * isExpect and isExternal.
 */
class DeserializedPropertyDescriptor(
    containingDeclaration: DeclarationContainer,
    original: OriginalSource?,
    annotations: Annotations,
    name: MemberName,
    filterNode: FilterNode2,
    isVar: Boolean,
    screenRequest: ScreenRequest,
    kind: MemberKind,
    isLateInit: Boolean,
    isConst: Boolean,
    isExternal: Boolean,
    isDelegated: Boolean,
    isExpect: Boolean,
    override val proto: ProtoMessage,
    override val stringTable: StringTable,
    override val typeTable: TypeTable,
    val containerSource: ContainerSource,
    override val sourceElement: SourceElementRef?
) : PropertyDescriptorBase(containingDeclaration, original, annotations, name, filterNode, isVar, screenRequest, kind, SourceElement.NO_SOURCE, isLateInit, isConst, isExpect, false, isExternal, isDelegated), DeserializedPropertyMarker {
    /**
     * This value is read from the proto flags rather than from the constructor argument, so it
     * always follows the metadata.
     */
    override val isExternal: Boolean
        get() = Flags.IS_EXTERNAL_PROPERTY.get(proto.flags)

    override fun createCopy(containingDeclaration: DeclarationContainer, name: MemberName, filterNode: FilterNode2, original: OriginalSource?, kind: MemberKind, screenRequest: ScreenRequest, source: SourceElement): PropertyDescriptorBase {
        // The copy takes this descriptor's sourceElement and containerSource rather than the
        // passed source.
        return DeserializedPropertyDescriptor(containingDeclaration, original, annotations, name, filterNode, isVar, screenRequest, kind, isLateInit, isConst, isExternal, isDelegated, isExpect, proto, stringTable, typeTable, containerSource, sourceElement)
    }
}
