/*
 * Keeps one stored value per factory: e creates it under a lock on first use and then returns it,
 * while b hands it to a callback and clears it so the next e creates again.
 */
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import org.koin.core.instance.InstanceFactory

/**
 * Factory keeping one shared instance of its definition.
 */
class SingleInstanceFactory2<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {

    private var instance: T? = null

    override fun a(context: hgk): T {
        return if (instance == null) super.a(context) else getInstance()
    }

    override fun d() = b()

    override fun e(context: hgk): T {
        KoinPlatformTools.synchronized(this) {
            // Checked inside the lock, so concurrent first calls create only one value.
            if (!hasInstance(context)) {
                instance = a(context)
            }
        }
        return getInstance()
    }

    fun getInstance(): T = instance ?: error("Single instance created couldn't return value")

    override fun b(scope: Scope?) {
        f().callbacks.a()?.invoke(instance)
        instance = null
    }

    fun hasInstance(context: hgk): Boolean = instance != null
}
