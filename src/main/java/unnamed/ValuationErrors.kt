package unnamed

import com.apollographql.apollo.api.n

class ValuationErrors {
  companion object {
    /**
     * Built once, so missingFieldsError returns the same instance on every call.
     */
    private val MISSING_FIELDS_ERROR: n =
      n.a("MyHomeFollowedHomeValuationMissingRequiredFields").a()

    val missingFieldsError get() = MISSING_FIELDS_ERROR
  }
}
