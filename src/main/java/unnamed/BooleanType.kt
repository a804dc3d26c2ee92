/*
 * Declares a GraphQL Boolean scalar mapped to kotlin.Boolean, exposed statically for Java callers.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarType

class BooleanType {
  companion object {
    @JvmStatic
    val booleanType: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
