/*
 * Contract for an event's attribute map, which implementers can also clear.
 */
package unnamed

import io.customer.base.internal.InternalCustomerIOApi

@InternalCustomerIOApi
public interface EventPayload {
    public val attributes: Map<String, Any>

    public fun clear()
}
