package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import se.torlenor.android.apollo.type.CustomType

/**
 * Each key must match a variable name of the operation. Values are read from the query when
 * marshal runs, not when this is built.
 */
class GetActivePropertyQueryMarshaller(
  private val query: GetActivePropertyQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomType.ID, query.id)
    writer.writeList("priceTrendPeriods", GetActivePropertyQueryPriceTrendPeriodsWriter(query))
    writer.writeInt("priceTrendMonthCount", query.priceTrendMonthCount)
    // Written as a nested input object through its own marshaller, not as a scalar.
    writer.writeObject("formattingHighlightOptions", query.formattingHighlightOptions.marshaller())
    writer.writeInt("imagesLimit", query.imagesLimit)
    writer.writeInt("imagesOffset", query.imagesOffset)
    writer.writeInt("similarSoldPropertiesLimit", query.similarSoldPropertiesLimit)}
}
