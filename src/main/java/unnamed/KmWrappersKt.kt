/*
 * Gives each Kotlin metadata node type (class, constructor, function, package, property, type and
 * type parameter) a shortcut. Each shortcut asks ExtensionResolver for the extension registered
 * under a key and casts the result to the wrapper that owns that key.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmClass
import kotlin.reflect.jvm.internal.impl.km.KmConstructor
import kotlin.reflect.jvm.internal.impl.km.KmFunction
import kotlin.reflect.jvm.internal.impl.km.KmPackage
import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.KmType
import kotlin.reflect.jvm.internal.impl.km.KmTypeParameter

/**
 * The key and the cast type must match; the cast throws if the resolver returns an object of
 * another type.
 */
fun KmConstructor.constructorOf(): ConstructorMetadata = ExtensionResolver.getConstructorExtension(this, ConstructorMetadata.TYPE) as ConstructorMetadata
fun KmFunction.functionOf(): ConfigHolderPlugin = ExtensionResolver.getFunctionExtension(this, ConfigHolderPlugin.typeInfo) as ConfigHolderPlugin
fun KmPackage.packageOf(): KotlinPropertyCollector = ExtensionResolver.getPackageExtension(this, KotlinPropertyCollector.type) as KotlinPropertyCollector
fun KmProperty.propertyOf(): KmPropertyWrapper = ExtensionResolver.getPropertyExtension(this, KmPropertyWrapper.Companion.TYPE) as KmPropertyWrapper
fun KmType.typeOf(): MutableBooleanState = ExtensionResolver.getTypeExtension(this, MutableBooleanState.TYPE) as MutableBooleanState
fun KmTypeParameter.typeParameterOf(): KmTypeParameterWrapper = ExtensionResolver.getTypeParameterExtension(this, KmTypeParameterWrapper.TYPE) as KmTypeParameterWrapper
fun KmClass.classOf(): ClassMetadata = ExtensionResolver.getClassExtension(this, ClassMetadata.TYPE) as ClassMetadata
