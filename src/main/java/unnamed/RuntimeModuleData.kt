/*
 * Builds the reflection runtime's module data for a ClassLoader. createForLoader creates class
 * finders for that loader and for the class loader of Unit. It hands them to
 * DeserializationComponentsForJava.createModuleData. It keeps the resulting components, plus a
 * PackagePartScopeCache tied to the same Kotlin class finder.
 */
package unnamed

import java.util.Objects
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.PackagePartScopeCache
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializationComponentsForJava
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinder
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

public class RuntimeModuleData(
    public val module: DeserializationContext,
    public val packagePartScopeCache: PackagePartScopeCache,
) {
    /**
     * Computed from module by the getter on every access; it is not stored.
     */
    public val builtIns: ModuleDescriptor? get() = module.packageFragmentProvider
    
    public companion object {
        public fun createForLoader(loader: ClassLoader): RuntimeModuleData {
            val finder = ReflectKotlinClassFinder(loader)
            // requireNonNull throws if Unit's class has no class loader, so the built-ins finder
            // never receives null.
            val builtInsLoader = ReflectKotlinClassFinder(Objects.requireNonNull(Unit::class.java.classLoader))
            val notFound = ReflectJavaClassFinder(loader)
            val container = DeserializationComponentsForJava.createModuleData(
                finder, builtInsLoader, notFound,
                "runtime module for $loader",
                RuntimeErrorReporter,
                RuntimeSourceElementFactory
            )
            return RuntimeModuleData(
                container.deserializationComponentsForJava.components,
                PackagePartScopeCache(container.deserializedDescriptorResolver, finder)
            )
        }
    }
}
