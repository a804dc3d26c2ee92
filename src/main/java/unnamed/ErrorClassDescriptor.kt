/*
 * Describes an error class in Kotlin reflection's descriptor model. The init block builds one
 * error constructor and gives it an error-class return type over an error member scope. It then
 * passes that scope and constructor to initialize; the scope has to exist first because the return
 * type is built from it. Member lookups with type arguments produce a fresh error scope, toString
 * gives only the name, and substitution returns the same instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.DescriptorSubstitutor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker.EMPTY
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

class ErrorClassDescriptor(
    containingDeclaration: ScreenRequest,
) : BaseClassDescriptor(
    storageManager = ErrorTypes.errorModule(),
    containingDeclaration = containingDeclaration,
    modality = Modality.OPEN,
    kind = ClassKind.CLASS,
    supertypes = emptyList<BaseType>(),
    source = SourceElement.NO_SOURCE,
    isCompanion = false,
    visibility = Visibilities2.DEFAULT
) {

    init {
        val constructor = ErrorConstructorDescriptor.create(
            this,
            Annotations.EMPTY,
            true,
            SourceElement.NO_SOURCE
        )
        constructor.initialize(kotlin.collections.emptyList<BaseTypeParameterDescriptor>(), VisibilityValues.DEFAULT)
        val errorScope = ErrorTypes.createErrorScope(
            ErrorScopeKind.SCOPE_FOR_ERROR_CLASS,
            constructor.getName().toString(),
            ""
        )
        constructor.setReturnType(
            ErrorClassType(
                ErrorTypes.errorTypeConstructor(ErrorTypeKind.ERROR_CLASS),
                errorScope,
                ErrorTypeKind.ERROR_CLASS
            )
        )
        initialize(
            errorScope,
            setOf(constructor),
            constructor
        )
    }

    /**
     * The type arguments only enter the new scope's text through toString; no substitution is
     * applied to anything, and each call creates a new scope.
     */
    override fun getMemberScope(
        typeArguments: TypeSubstitution,
        kotlinTypeRefiner: KotlinTypeRefiner
    ): MemberScope {
        return ErrorTypes.createErrorScope(
            ErrorScopeKind.SCOPE_FOR_ERROR_CLASS,
            getName().toString(),
            typeArguments.toString()
        )
    }


    override fun toString(): String {
        var result = getName().asString()
        return result
    }

    /**
     * Returning this means every substitution yields this same descriptor.
     */
    override fun substitute(substitutor: DescriptorSubstitutor): BaseMarker2 {
        return this
    }
}
