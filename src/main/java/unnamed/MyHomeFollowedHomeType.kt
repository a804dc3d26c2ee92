package unnamed

class MyHomeFollowedHomeType {

    companion object {
        val resultType: ListingCollectionType = ListingCollectionType(
            "MyHomeFollowedHomeResult",
            ChangeFollowedHomeSettingsFields.followedHomeType,
            NotificationFields.followedHomeNotFoundType,
            ErrorFields.myHomeLoginRequiredType,
            ResultFields.operationFailedType
        )
    }
}
