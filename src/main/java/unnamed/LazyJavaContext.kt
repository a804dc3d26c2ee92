/*
 * Bundles the resolver components, the type parameter resolver and a lazily loaded module. Only
 * javaTypeResolver is stored; the other properties read through to components or the lazy on each
 * access.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import android.content.pm.ModuleInfo

class LazyJavaContext(
    val components: JavaResolverComponents,
    val typeParameterResolver: LazyJavaTypeParameterResolver,
    val moduleLazy: Lazy<ModuleInfo>
) {

    /**
     * Built once during construction and given this. The constructor parameters it can reach are
     * already set at that point.
     */
    val javaTypeResolver: JavaTypeResolver = JavaTypeResolver(this, typeParameterResolver)

    val languageVersion: LanguageVersion
        get() = components.languageVersion()

    val module: ModuleInfo
        get() = moduleLazy.value

    val typeSystem: NameResolver
        get() = components.nameResolver()
}
