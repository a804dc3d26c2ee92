package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmClass
import kotlin.reflect.jvm.internal.impl.km.KmConstructor
import kotlin.reflect.jvm.internal.impl.km.KmFunction
import kotlin.reflect.jvm.internal.impl.km.KmPackage
import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.KmType

/**
 * Returns the type arguments of this [KmType].
 */
fun KmType.typeArguments(): List<KmTypeProjection> =
    typeOf().typeArguments()

/**
 * Retrieves the [PropertySignature] of [getter][KmProperty.getter].
 *
 * @return A [PropertySignature] wrapping [getter][KmProperty.getter].
 */
fun KmProperty.getterSignature(): PropertySignature =
    propertyOf().getter()

/**
 * Retrieves the [PluginConfig] of [setter][KmProperty.setter].
 *
 * @return A [PluginConfig] wrapping [setter][KmProperty.setter].
 */
fun KmProperty.setterSignature(): PluginConfig =
    propertyOf().setter()

/**
 * Retrieves the declared properties of this Kotlin package.
 *
 * @return The properties of this package.
 */
internal fun KmPackage.getPackageProperties() =
    packageOf().properties()

/**
 * Retrieves the declared properties of this Kotlin class.
 *
 * @return The list of properties of this class.
 */
internal fun KmClass.getProperties() =
    classOf().properties()

/**
 * Retrieves the name of this Kotlin class.
 *
 * @return The name of this class.
 */
internal fun KmClass.getClassName() =
    classOf().name()

/**
 * Retrieves the [PluginConfig] of `field`.
 *
 * @return A [PluginConfig] wrapping this `field`, or `null` if this
 * property does not have one.
 */
fun KmProperty.fieldSignature(): PluginConfig? =
    propertyOf().field()

/**
 * Retrieves the [PluginConfig] of this [KmConstructor].
 *
 * @return A [PluginConfig] wrapping this [KmConstructor].
 */
fun KmConstructor.constructorSignature(): PluginConfig =
    constructorOf().signature()

/**
 * Retrieves the [PluginConfig] of this [KmFunction].
 *
 * @return A [PluginConfig] wrapping this [KmFunction].
 */
fun KmFunction.functionSignature(): PluginConfig =
    functionOf().signature()

/**
 * Retrieves the [PluginConfig] of `synthetic_method_for_annotations` of this [KmProperty].
 *
 * @return A [PluginConfig] wrapping `synthetic_method_for_annotations` of this
 * [KmProperty], or `null` if this property does not have one.
 */
internal fun KmProperty.syntheticMethodSignature(): PluginConfig? =
    propertyOf().syntheticMethod()

/**
 * Retrieves the [PluginConfig] of this [KmProperty].
 *
 * @return A [PluginConfig] wrapping this [KmProperty].
 */
fun KmProperty.jvmSignature(): PluginConfig? =
    propertyOf().jvm()

/**
 * Returns true if this [KmType] is nullable.
 */
fun KmType.isNullableType(): Boolean =
    typeOf().isNullable()
