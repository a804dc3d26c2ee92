// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.messagingpush

import io.customer.sdk.CustomerIOModule

/** The push (FCM) module. */
class ModuleMessagingPushFCM(val moduleConfig: MessagingPushModuleConfig = MessagingPushModuleConfig.Builder().build()) :
    CustomerIOModule {
    override val moduleName: String = "MessagingPushFCM"
}
