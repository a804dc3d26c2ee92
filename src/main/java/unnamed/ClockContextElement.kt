/*
 * An execution context element that carries an optional time source, and Key lets the context find
 * it.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

internal class ClockContextElement : ExecutionContext.Element {

    var timeMillis: (() -> Long)? = null

    companion object Key : ExecutionContext.Key<ClockContextElement>
    override val key: ExecutionContext.Key<*>
        get() = Key
}
