// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.sdk

/** The SDK: it keeps who is identified and sends nothing. */
class CustomerIO private constructor(val config: CustomerIOConfig) {

    @Volatile
    var identifiedProfileId: String? = null
        private set

    @Volatile
    var profileAttributes: Map<String, Any?> = emptyMap()
        private set

    fun identify(userId: String, traits: Map<String, Any?> = emptyMap()) {
        identifiedProfileId = userId
        profileAttributes = traits.toMap()
    }

    fun clearIdentify() {
        identifiedProfileId = null
        profileAttributes = emptyMap()
    }

    /** No device token is registered, so there is none to delete. */
    fun deleteDeviceToken() {
    }

    companion object {
        @Volatile
        private var instance: CustomerIO? = null

        @JvmStatic
        fun initialize(config: CustomerIOConfig): CustomerIO = CustomerIO(config).also { instance = it }

        /** The initialized SDK; throws when initialize has not run. */
        @JvmStatic
        fun instance(): CustomerIO = checkNotNull(instance) { "CustomerIO is not initialized" }
    }
}
