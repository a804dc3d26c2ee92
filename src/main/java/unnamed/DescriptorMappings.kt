/*
 * Maps serialized visibility and member-kind values onto the reflection descriptor constants, one
 * case per value, with a fixed fallback for null or unlisted input.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

internal object DescriptorMappings {
    /**
     * A null value, or any value without its own branch, yields Visibilities.PRIVATE.
     */
    fun mapVisibility(
        context: ClassMapping,
        visibility: ProtoVisibility?,
    ): FilterNode2 = when (visibility) {
        ProtoVisibility.INTERNAL -> Visibilities.INTERNAL
        ProtoVisibility.PRIVATE -> Visibilities.PRIVATE
        ProtoVisibility.PRIVATE_TO_THIS -> Visibilities.PRIVATE_TO_THIS
        ProtoVisibility.PROTECTED -> Visibilities.PROTECTED
        ProtoVisibility.PUBLIC -> Visibilities.PUBLIC
        ProtoVisibility.LOCAL -> Visibilities.LOCAL
        else -> Visibilities.PRIVATE
    }

    /**
     * A null value, or anything other than the three listed kinds, yields DECLARATION, so an
     * absent kind is treated as an ordinary declaration.
     */
    fun mapKind(
        context: ClassMapping,
        kind: ProtoMemberKind?,
    ): CallableMember.Kind = when (kind) {
        ProtoMemberKind.FAKE_OVERRIDE -> CallableMember.Kind.FAKE_OVERRIDE
        ProtoMemberKind.DELEGATION -> CallableMember.Kind.DELEGATION
        ProtoMemberKind.SYNTHESIZED -> CallableMember.Kind.SYNTHESIZED
        else -> CallableMember.Kind.DECLARATION
    }
}
