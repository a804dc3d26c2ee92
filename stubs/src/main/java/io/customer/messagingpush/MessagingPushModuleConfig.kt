// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.messagingpush

/** Settings of the push module. */
class MessagingPushModuleConfig private constructor(val autoTrackPushEvents: Boolean) {

    class Builder {
        private var autoTrackPushEvents = true

        fun setAutoTrackPushEvents(enabled: Boolean): Builder = apply { autoTrackPushEvents = enabled }

        fun build(): MessagingPushModuleConfig = MessagingPushModuleConfig(autoTrackPushEvents)
    }
}
