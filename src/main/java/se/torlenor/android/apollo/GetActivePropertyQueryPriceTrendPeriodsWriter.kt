package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldWriter

class GetActivePropertyQueryPriceTrendPeriodsWriter(
  private val query: GetActivePropertyQuery
) : (InputFieldWriter.ListItemWriter) -> Unit {
  /**
   * Writes the periods as ints in list order. An empty list writes no items.
   */
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    query.priceTrendPeriods.forEach { it -> listItemWriter.writeInt(it) }}
}
