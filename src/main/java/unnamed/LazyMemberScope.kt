/*
 * Defers building a MemberScope until workerScope is first read, then reuses the result. A scope
 * that is itself an adapter is unwrapped to its actual scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class LazyMemberScope @JvmOverloads constructor(
    lazyValueFactory: LazyValueFactory = LazyValueFactories.DEFAULT,
    getScope: () -> MemberScope,
) : AbstractScopeAdapter() {
    /**
     * getScope runs inside the lazy value, on the first workerScope read rather than at
     * construction.
     */
    private val lazyScope = lazyValueFactory.createLazyValue { resolveActualScope(getScope) }

    override val workerScope: MemberScope
        get() = lazyScope.invoke()

    companion object {
        // Unwraps a nested adapter so the lazy value holds its actual scope
        private fun resolveActualScope(getScope: () -> MemberScope): MemberScope {
            val scope = getScope()
            return when (scope) {
                is AbstractScopeAdapter -> scope.actualScope
                else -> scope
            }
        }
    }
}
