// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.sdk

/** A module added to the SDK, such as push messaging. */
interface CustomerIOModule {
    val moduleName: String
}
