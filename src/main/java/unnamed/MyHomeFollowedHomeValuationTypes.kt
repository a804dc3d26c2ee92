/*
 * Declares the GraphQL union type MyHomeFollowedHomeValuation, whose five member types are read
 * from other declarations' type fields.
 */
package unnamed

public class MyHomeFollowedHomeValuation {
  public companion object {
    public val type: com.apollographql.apollo.api.UnionType = com.apollographql.apollo.api.UnionType(
      "MyHomeFollowedHomeValuation",
      HomeValuationAvailableOperation.type,
      ValuationErrors.missingFieldsError,
      MyHomeFollowedHomeValuationPendingType.getType(),
      FollowedHomeValuationErrors.serviceErrorType,
      FollowedHomeValuationUnavailableType.unavailableType
    )
  }
}
