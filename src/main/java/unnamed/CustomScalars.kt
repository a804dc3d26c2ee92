package unnamed
import com.apollographql.apollo.api.ScalarType

class CustomScalars {
  companion object {
    /**
     * Maps the GraphQL String scalar to kotlin.String.
     */
    val stringType: ScalarType = ScalarType(
      name = "String",
      className = "kotlin.String",
    )
  }
}
