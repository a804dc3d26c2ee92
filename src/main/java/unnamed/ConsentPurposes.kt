/*
 * Holds the fixed order of consent categories and each category's position in that order.
 */
package unnamed

internal class ConsentPurposes {
  companion object {
      private val categoryList = listOf(
          ConsentCategory.CORE,
          ConsentCategory.VENDORS_DISCLOSED,
          ConsentCategory.VENDORS_ALLOWED,
          ConsentCategory.PUBLISHER_TC,
      )

      val categories: List<ConsentCategory>
          get() = categoryList

      /**
       * Maps each category to its list position, for example CORE to 0 and PUBLISHER_TC to 3.
       */
      private val categoryIndices = categoryList.mapIndexed { i, category -> category to i }.toMap()

      val indices: Map<ConsentCategory, Int>
          get() = categoryIndices
  }
}
