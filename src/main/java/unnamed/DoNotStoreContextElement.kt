package unnamed

import com.apollographql.apollo.api.ExecutionContext

/**
 * Execution context element carrying a boolean [value].
 */
public class DoNotStoreContextElement(public val value: Boolean) : ExecutionContext.Element {
    /**
     * Returns the companion Key, so a lookup by DoNotStoreContextElement.Key finds this element.
     */
    override val key: ExecutionContext.Key<*>
        get() = Key

    public companion object Key : ExecutionContext.Key<DoNotStoreContextElement>
}
