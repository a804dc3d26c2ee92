// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.datapipelines.config

/** Which features get screen view events: all of them, or in-app messaging only. */
sealed class ScreenView {
    object All : ScreenView()

    object InApp : ScreenView()
}
