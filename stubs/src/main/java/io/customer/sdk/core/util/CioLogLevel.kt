// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.sdk.core.util

/** How much the SDK logs. */
enum class CioLogLevel {
    NONE,
    ERROR,
    INFO,
    DEBUG,
}
