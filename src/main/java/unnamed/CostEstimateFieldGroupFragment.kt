/*
 * Holds the GraphQL object type named CostEstimateFieldGroup.
 */
package unnamed

class CostEstimateFieldGroupFragment {

  companion object {
    val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("CostEstimateFieldGroup").build()
  }
}
