package unnamed

class CostEstimateFieldGroupFragment {

  companion object {
    /**
     * Built once from the type name CostEstimateFieldGroup and shared by all callers.
     */
    val type: com.apollographql.apollo.api.n =
        com.apollographql.apollo.api.n.a("CostEstimateFieldGroup").a()
  }
}
