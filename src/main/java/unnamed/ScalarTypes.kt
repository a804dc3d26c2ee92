package unnamed

internal class ScalarTypes {
  companion object {
    @Suppress("PropertyName")
    val floatType: ScalarType = ScalarType("Float", "kotlin.Double")
  }
}
