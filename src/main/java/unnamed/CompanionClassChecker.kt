package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId

// Utility method to check if the class is a builtin companion
fun isBuiltinCompanion(companionObjectMapping: CompanionObjectMapping, baseClassDescriptor: BaseMarker): Boolean {
    // Both checks must hold: a companion object whose outer class id appears among the mapping's
    // class ids.
    return DescriptorChecks.isCompanionObject(baseClassDescriptor) && baseClassDescriptor.classId?.outerClassId in companionObjectMapping.classIds
}
