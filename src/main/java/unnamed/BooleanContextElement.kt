/*
 * Carries one Boolean in an Apollo execution context, found through its companion Key.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

internal class BooleanContextElement(val value: Boolean) : ExecutionContext.Element {
    companion object Key : ExecutionContext.Key<BooleanContextElement>

    override val key: ExecutionContext.Key<*>
        get() = Key
}
