/*
 * Defines the GraphQL union for changing followed-home notification settings, with four member
 * types: followed home, not-found error, login required and operation failed.
 */
package unnamed

class MyHomeNotificationSettingsResultType {
    companion object {
        val resultType = com.apollographql.apollo.api.UnionType(
            "MyHomeChangeFollowedHomeNotificationSettingsResult",
            MyHomeQueryArguments.followedHomeType,
            FollowedHomeNotFoundError.followedHomeNotFoundType,
            MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
            ResultFields.OPERATION_FAILED_TYPE
        )
    }
}
