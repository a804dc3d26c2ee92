/*
 * Apollo execution context element carrying an enabled flag, off by default, whose companion
 * serves as its lookup key.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

/**
 * [ExecutionContext] element holding an enabled flag.
 */
class FlagContextElement2 : ExecutionContext.Element {
    var enabled: Boolean = false
        private set

    override val key: ExecutionContext.Key<*>
        get() = FlagContextElement2

    companion object Key : ExecutionContext.Key<FlagContextElement2>
}
