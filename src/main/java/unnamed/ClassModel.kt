/*
 * Describes a class for inspection: what kind of class it is, its name and nesting, its supertypes
 * and its members, with modifiers and type parameters coming from the interfaces it extends.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import com.google.testing.junit.testparameterinjector.RecordReflection.RecordComponent
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

interface ClassModel : CombinedInterface2, ModifierListOwner, TypeParameterized {
    val isInterface: Boolean

    val isRecord: Boolean

    val isAnnotationType: Boolean

    val isEnum: Boolean

    val isSealed: Boolean

    fun hasDefaultConstructor(): Boolean

    val fqName: FqName

    val outerClass: ClassModel?

    val supertypes: Collection<TypeReference2>

    val fields: Collection<TypedItem>

    val methods: Collection<NativeFunctionDescriptor>

    val lightClassOriginKind: LightClassOriginKind?

    val constructors: Collection<CallableWithParameters>

    /**
     * Inner classes are given by name only, unlike outerClass, which yields a full ClassModel.
     */
    val innerClassNames: Collection<ScreenRequest>

    val recordComponents: Collection<RecordComponent>
}
