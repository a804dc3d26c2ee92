/*
 * Declares the AgeRange custom scalar, which Kotlin code sees as kotlin.Any.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class AgeRangeSchema {
  companion object {
    val type: CustomScalarType = CustomScalarType("AgeRange", "kotlin.Any")
  }
}
