/*
 * Holds one shared Apollo custom scalar descriptor that maps the GraphQL Float scalar to
 * kotlin.Double.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarType

internal class ScalarTypes {
  companion object {
    @Suppress("PropertyName")
    val floatType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
