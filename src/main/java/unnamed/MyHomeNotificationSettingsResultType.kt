package unnamed

class MyHomeNotificationSettingsResultType {
    companion object {
        /**
         * Single shared instance, built once when the companion initializes.
         */
        val resultType = ListingCollectionType(
            "MyHomeChangeFollowedHomeNotificationSettingsResult",
            ChangeFollowedHomeSettingsFields.followedHomeType,
            NotificationFields.followedHomeNotFoundType,
            ErrorFields.myHomeLoginRequiredType,
            ResultFields.operationFailedType
        )
    }
}
