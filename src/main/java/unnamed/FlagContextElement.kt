/*
 * Carries an enabled flag in an Apollo execution context; the companion Key retrieves the flag
 * from that context.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

public class FlagContextElement(public val enabled: Boolean) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*>
        get() = Key

    public companion object Key : ExecutionContext.Key<FlagContextElement>
}
