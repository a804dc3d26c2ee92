package unnamed

class AgeRangeSchema {
  companion object {
    /**
     * The descriptor is named "AgeRange" and uses kotlin.Any as its Kotlin type.
     */
    val type: NamedClassDescriptor = NamedClassDescriptor("AgeRange", "kotlin.Any")
  }
}
