package unnamed

import com.apollographql.apollo.api.UnionType

/**
 * The result of me.myHomeFollowedHomes: the homes, login required, or a failed operation.
 */
class FollowedHomesResultType {
  companion object {
    val type: UnionType = UnionType(
      "MyHomeFollowedHomesResult",
      FollowedHomesQuery.operation,
      MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
      ResultFields.OPERATION_FAILED_TYPE
    )
  }
}
