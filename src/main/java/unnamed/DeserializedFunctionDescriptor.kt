/*
 * Builds a function descriptor for a class member from a source node and passes its modality,
 * visibility and source to FunctionDescriptorBase, with empty annotations and the DECLARATION
 * kind. The fifth argument is true exactly when a setter node is given.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker.EMPTY
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class DeserializedFunctionDescriptor(
    containingDeclaration: ClassDescriptor,
    val sourceFunction: ClassDescriptorNode,
    val sourceSetter: ClassDescriptorNode?,
    val nameRef: NameRef
) : FunctionDescriptorBase(
    containingDeclaration,
    Annotations.EMPTY,
    sourceFunction.modality,
    sourceFunction.visibility,
    sourceSetter != null,
    nameRef.name,
    sourceFunction.source,
    null,
    CallableMember.Kind.DECLARATION,
    false,
    null
)
