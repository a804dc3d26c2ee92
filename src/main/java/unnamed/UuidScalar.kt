package unnamed

import com.apollographql.apollo.api.CustomScalarType

class UuidScalar {
  companion object {
    /**
     * The GraphQL scalar UUID, held in Kotlin as a plain String.
     */
    val type: CustomScalarType = CustomScalarType("UUID", "kotlin.String")
  }
}
