/*
 * An execution-context element found under its companion Key. It holds one private flag that
 * starts false and can be read only through enabled().
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

internal class FlagContextElement : ExecutionContext.Element {
    private var enabled: Boolean = false

    fun enabled() = enabled

    override val key: ExecutionContext.Key<*>
        get() = Key

    companion object Key : ExecutionContext.Key<FlagContextElement>
}
