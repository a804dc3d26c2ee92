/*
 * Holds the value of a class literal, such as a KClass constant, either as a class id plus array
 * depth or, for a class that has no ClassId, as the type itself. Factory.create breaks a type into
 * that form, resolveType rebuilds a type from it against a module, and getType wraps the rebuilt
 * type as KClass<that type>. Resolution happens per call, so the same value can give different
 * types in different modules.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.getClassId
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.typeUtil.replaceArgumentsWithStarProjections
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

/**
 * Implementation of the `KClass` value.
 * If the class literal points to a class without a [ClassId] (a local class), the type itself
 * is stored as a [KClassValue.Value.LocalClass] instance inside.
 */
class KClassValue private constructor(value: Value) : ValueHolder7<KClassValue.Value>(value) {
	/**
	 * Exactly two cases, so the when in resolveType is exhaustive without an else branch.
	 */
	sealed class Value {
		data class NormalClass(val value: ClassLiteralValue) : Value() {
			// the nesting level of arrays in the referenced type
			val arrayNestedness: Int get() = value.arrayNestedness

			// ignoring arrays, this is the class id of the referenced type
			// e.g. kotlin.Array<kotlin.Array<kotlin.String>> -> kotlin.String
			val classId: ClassId get() = value.classId
		}

		/**
		 * Keeps the whole original type, including any array wrappers, so resolveType hands it
		 * back unchanged.
		 */
		data class LocalClass(val type: KotlinTypeRef) : Value()
	}

	constructor(value: ClassLiteralValue) : this(Value.NormalClass(value))
	constructor(classId: ClassId, arrayDimensions: Int) : this(ClassLiteralValue(classId, arrayDimensions))

	/**
	 * For NormalClass, the class is looked up and wrapped back into arrays; for example
	 * kotlin.String with depth 2 yields Array<Array<String>>.
	 */
	fun resolveType(module: ModuleDescriptor): KotlinTypeRef = when (val value = value) {
		is Value.LocalClass -> value.type
		is Value.NormalClass -> {
			val (classId, arrayNestedness) = value.value
			// An unresolvable class gives an error type that records the class id and depth as
			// text instead of throwing.
			val typeSource = module.findClassAcrossModuleDependencies(classId)
				?: return ErrorTypes.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), arrayNestedness.toString())

			// Type arguments become star projections, so a literal for List yields List<*> rather
			// than List<E>.
			var currentType: KotlinTypeRef = typeSource.defaultType.replaceArgumentsWithStarProjections()
			// Each pass wraps the current type in one invariant Array, once per recorded
			// dimension.
			repeat(arrayNestedness) {
				currentType = module.builtIns.getArrayType(TypeVariance.INVARIANT, currentType)
			}

			currentType
		}
	}

	/**
	 * The result is non-null KClass whose single argument is the resolved type, e.g.
	 * KClass<Array<String>>.
	 */
	override fun getType(module: ModuleDescriptor): KotlinTypeRef {
		return KotlinTypeFactory.simpleNotNullType(TypeAttributes.Empty, module.builtIns.kClass, listOf(TypeArgument(resolveType(module))))
	}

	companion object Factory {
		/**
		 * Returns null for definitely-not-null types and for classifiers that are neither classes
		 * nor type parameters.
		 */
		fun create(type: KotlinTypeRef): ValueHolder7<*>? {
			if (type.isDefinitelyNotNull()) return null

			var currentType = type
			var arrayDimensions = 0

			// Peels array layers one at a time; Array<Array<String>> leaves String with
			// arrayDimensions 2.
			while (KotlinBuiltIns.isArray(currentType)) {
				currentType = currentType.arguments.single().type
				arrayDimensions++
			}

			return when (val classifier = currentType.constructor.declarationDescriptor) {
				is BaseMarker2 -> {
					val classId = classifier.getClassId()
					// A class without a ClassId is stored as the original, unstripped type;
					// otherwise only the id and depth are kept, and type parameters map to
					// kotlin.Any with depth 0.
					if (classId == null) KClassValue(Value.LocalClass(type))
					else KClassValue(classId, arrayDimensions)
				}
				is TypeParameterClassifier -> KClassValue(ClassId.topLevel(StandardNames.FqNames.any.toSafe()), 0)
				else -> null
			}
		}
	}
}
