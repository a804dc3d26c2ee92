/*
 * Schema union type for SubscriptionPreferencesResult over three member types, built once and
 * exposed through a getter.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

/**
 * Schema type for SubscriptionPreferencesResult
 */
public class SubscriptionPreferencesResultType {
  public companion object {
    private val TYPE: UnionType = UnionType("SubscriptionPreferencesResult",
            SearchSortOrder.type, AltResultOperationFailed.type, SubscriptionPreferencesSchema.type)

    public val type: UnionType get() = TYPE
  }
}
