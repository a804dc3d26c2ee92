/*
 * Declares the GraphQL union SubscriptionPreferencesUpdateResult, with
 * AltResultInvalidArgumentType and SubscriptionPreferencesUpdateOperation as its possible members.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class SubscriptionPreferencesUpdateResult {
    companion object {
        val type: UnionType = UnionType(
            """SubscriptionPreferencesUpdateResult""",
            AltResultInvalidArgumentType.type,
            SubscriptionPreferencesUpdateOperation.operation
        )
    }
}
