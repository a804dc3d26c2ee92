package unnamed

import com.apollographql.apollo.api.ExecutionContext

/**
 * Execution context element carrying a boolean flag.
 */
class BooleanContextElement3(val enabled: Boolean) : ExecutionContext.Element {

    /**
     * Every instance shares this key, so a context holds at most one of these elements.
     */
    companion object Key : ExecutionContext.Key<BooleanContextElement3>

    override val key: ExecutionContext.Key<*>
        get() = Key
}
