/*
 * Subclasses nkc for a Koin BeanDefinition: e returns a(context), d is empty, and b invokes
 * f().callbacks.a() with null when that is non-null.
 */
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope

class bu9<T>(
    beanDefinition: BeanDefinition<T>
) : nkc<T>(beanDefinition) {

    override fun e(context: hgk): T = a(context)

    override fun d() {
    }

    override fun b(scope: Scope?) {
        f().callbacks.a()?.invoke(null)
    }
}
