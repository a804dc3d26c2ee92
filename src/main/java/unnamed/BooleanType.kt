package unnamed
import com.apollographql.apollo.api.ScalarType

/**
 * The name must match the schema's Boolean scalar; JvmStatic gives Java callers a static getter.
 */
class BooleanType {
  companion object {
    @JvmStatic
    val booleanType: ScalarType = ScalarType(
      name = "Boolean",
      kotlinName = "kotlin.Boolean"
    )
  }
}
