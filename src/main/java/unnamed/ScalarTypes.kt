package unnamed
import com.apollographql.apollo.api.ScalarType

internal class ScalarTypes {
  companion object {
    @Suppress("PropertyName")
    val floatType: ScalarType = ScalarType("Float", "kotlin.Double")
  }
}
