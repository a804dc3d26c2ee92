// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.sdk.data.model

/** The data centre region of the workspace. */
sealed class Region(val code: String) {
    object US : Region("us")

    object EU : Region("eu")
}
