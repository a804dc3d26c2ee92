/*
 * Generates and caches runtime subclasses of a class plus extra interfaces, routing their methods
 * to one Interceptor built from the handlers. The init block creates the interceptor and registers
 * it under its nonce, and createSubclass binds that same nonce to ProxyAdviceId parameters so
 * generated code reaches it. getOrCreateSubclass keys a weak cache by class loader and by class
 * with its interface set, building through createSubclass only when no entry is found.
 */
package unnamed

import io.mockk.proxy.jvm.advice.ProxyAdviceId
import net.bytebuddy.implementation.bind.annotation.TargetMethodAnnotationDrivenBinder
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import io.mockk.proxy.jvm.advice.Interceptor
import androidx.compose.ui.platform.WeakCache

internal class SubclassFactory(
    private val log: SdkLogger,
    private val handlers: InstrumentationAwareMap,
    private val byteBuddy: y63
) {
    companion object {
        /**
         * Shared by every instance, so dump files are numbered 1, 2, 3 across all factories.
         */
        private val dumpCounter = AtomicLong()
    }

    private lateinit var interceptor: Interceptor
    private val nullLoaderKey = Any()

    init {
        class InterceptorSetup {
            fun initialize() {
                interceptor = Interceptor(handlers)
                DispatcherRegistry.register(interceptor.nonce, interceptor)
            }
        }

        InterceptorSetup().initialize()
    }

    private val cache = WeakCache<CacheKey2>(WeakCache.Strength.WEAK)

    fun <T : Any> createSubclass(clazz: Class<T>, interfaces: Array<Class<*>>): Class<out T> {
        // The loader combines the class, its interfaces, the thread's context loader and
        // Interceptor, so the generated type can see all of them.
        val loader = ParentClassLoaders.Builder()
            .append(clazz)
            .append(*interfaces)
            .appendLoader(Thread.currentThread().contextClassLoader)
            .append(Interceptor::class.java)
            .build(Interceptor::class.java.classLoader)

        val delegation = net.bytebuddy.implementation.g.a()
        val interceptor = interceptor
        val implementation = delegation
            .d(TargetMethodAnnotationDrivenBinder.ParameterBinder.b.a.b(ProxyAdviceId::class.java, interceptor.nonce))
            .a(Interceptor::class.java)

        val newClass = byteBuddy
            .g(clazz)
            .m(*interfaces)
            .w(*clazz.annotations)
            .a(net.bytebuddy.matcher.k.b())
            .v(implementation)
            .h(juf.e.INCLUDING_RECEIVER)
            .s()

        try {
            // When the io.mockk.classdump.path property is set, each class is saved as
            // path/subclass/n; any exception is only logged, so dumping never stops creation.
            System.getProperty("io.mockk.classdump.path")?.let {
                val dumpId = dumpCounter.incrementAndGet().toString()
                val classFile = File(File(it, "subclass"), dumpId)
                newClass.Q(classFile)
            }
        } catch (e: Exception) {
            log.warn(e, "Failed to save file to a dump")
        }

        return newClass
            .U0(loader, classLoaderFor(clazz))
            .p0()
    }

    fun <T : Any> getOrCreateSubclass(clazz: Class<T>, interfaces: Array<Class<*>>): Class<T> {
        // Interfaces become a set, so [A, B] and [B, A] share one entry.
        val cacheKey = CacheKey2(clazz, interfaces.toSet())
        val classLoader = clazz.classLoader
        // Classes from the bootstrap loader share one monitor
        @Suppress("UNCHECKED_CAST")
        return cache.findOrInsert(
            classLoader,
            cacheKey,
            { createSubclass(clazz, interfaces) },
            classLoader ?: nullLoaderKey
        ) as Class<T>
    }

    private fun <T : Any> classLoaderFor(clazz: Class<T>): LoadingStrategy<ClassLoader> {
        return LoadingStrategies.forType(clazz)
    }

}
