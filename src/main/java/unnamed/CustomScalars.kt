/*
 * Holds a GraphQL String custom scalar mapped to the Kotlin String class.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarType

class CustomScalars {
  companion object {
    val stringType: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String",
    )
  }
}
