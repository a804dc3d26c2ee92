/*
 * Defines the Apollo UnionType MyHomeSendFollowedHomeValuationFeedbackResult with its four member
 * types, held once in TYPE. The type getter returns that same instance.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class FeedbackResultType {
    companion object {
        val TYPE: UnionType = UnionType(
            "MyHomeSendFollowedHomeValuationFeedbackResult",
            MyHomeQueryArguments.followedHomeType,
            FollowedHomeNotFoundError.followedHomeNotFoundType,
            MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
            ResultFields.OPERATION_FAILED_TYPE
        )

        val type: UnionType
            get() = TYPE
    }
}
