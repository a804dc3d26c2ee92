// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.base.internal

/** Marks SDK-internal API. */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.TYPEALIAS,
)
annotation class InternalCustomerIOApi
