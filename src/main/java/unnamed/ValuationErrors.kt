/*
 * Holds one Apollo ObjectType built from a fixed type name and exposes it through a read-only
 * property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ValuationErrors {
  companion object {
    private val MISSING_FIELDS_ERROR: ObjectType =
      ObjectType.Builder("MyHomeFollowedHomeValuationMissingRequiredFields").build()

    val missingFieldsError get() = MISSING_FIELDS_ERROR
  }
}
