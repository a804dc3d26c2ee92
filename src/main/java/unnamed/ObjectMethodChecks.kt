/*
 * Recognizes functions whose name and parameters match Object's equals, hashCode or toString.
 * isInterfaceObjectMethod reports such functions only when they are declared inside an interface.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

internal object ObjectMethodChecks {
    /**
     * This is true only when there is exactly one parameter and its type points at the class
     * java.lang.Object. No parameters, more than one, or another kind of classifier gives false.
     */
    fun hasSingleAnyParameter(function: NativeFunctionDescriptor): Boolean =
        function.valueParameters.singleOrNull()?.type?.let { type ->
            type is TypeReference && type.classifier.let { classifier ->
                classifier is ClassModel && classifier.fqName?.asString() == "java.lang.Object"
            }
        } ?: false

    /**
     * For example, equals(Object) and toString() match, but equals(String) and toString(int) do
     * not.
     */
    fun isObjectMethodSignature(function: NativeFunctionDescriptor): Boolean =
        when (function.name.asString()) {
            "equals" -> hasSingleAnyParameter(function)
            "hashCode", "toString" -> function.valueParameters.isEmpty()
            else -> false
        }

    fun isInterfaceObjectMethod(member: ClassMember): Boolean =
        member.containingClass.isInterface &&
            member is NativeFunctionDescriptor &&
            isObjectMethodSignature(member)
}
