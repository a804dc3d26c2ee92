// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.sdk.core.di

/** Base of the SDK's dependency graphs. */
abstract class DiGraph
