/*
 * Stores nullable mutation data in an Apollo ExecutionContext, where the companion Key is used to
 * look it up.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.Mutation

// Execution context element that carries operation data
internal class WrappedDataElement<D : Mutation.Data>(var value: D? = null) : ExecutionContext.Element {
    companion object Key : ExecutionContext.Key<WrappedDataElement<*>>

    override val key = WrappedDataElement
}
