package unnamed

class SubscriptionPreferencesUpdateResult {
    companion object {
        /**
         * A single descriptor shared by all users, created once in the companion object.
         */
        val type: ListingCollectionType = ListingCollectionType(
            """SubscriptionPreferencesUpdateResult""",
            TypeRegistry.type,
            FieldRegistry.operation
        )
    }
}
