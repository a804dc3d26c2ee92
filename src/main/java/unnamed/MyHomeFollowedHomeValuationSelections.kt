package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets for a followed-home valuation. Each nested list starts with a non-null
 * __typename, then an entry for one type name whose fields come from a shared list.
 */
public object MyHomeFollowedHomeValuationSelections {
  private val __confidenceLevel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      StringScalarType.getType().notNull()
    ).build(),
    b24.a(
      "MyHomeFollowedHomeValuationConfidenceLevel",
      listOf(
        "MyHomeFollowedHomeValuationConfidenceLevel"
      )
    ).c(HomeValuationConfidenceFields.fields).a()
  )

  private val __priceChange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      StringScalarType.getType().notNull()
    ).build(),
    b24.a(
      "MyHomeFollowedHomeValuationPriceChange",
      listOf(
        "MyHomeFollowedHomeValuationPriceChange"
      )
    ).c(PriceChangeSelections.changeSelections).a()
  )

  private val __range: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      StringScalarType.getType().notNull()
    ).build(),
    b24.a(
      "MyHomeFollowedHomeValuationRange",
      listOf(
        "MyHomeFollowedHomeValuationRange"
      )
    ).c(MyHomeFollowedHomeValuationRangeSelections.selections).a()
  )

  /**
   * Time-series points reuse the valuation range fields list, not a list of their own.
   */
  private val __timeSeries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      StringScalarType.getType().notNull()
    ).build(),
    b24.a(
      "MyHomeFollowedHomeValuationTimeSeriesPoint",
      listOf(
        "MyHomeFollowedHomeValuationTimeSeriesPoint"
      )
    ).c(ValuationRangeFields.fields).a()
  )

  /**
   * priceChange and timeSeries are declared non-null. timeSeries is a non-null list of non-null
   * points, so a null element fails as much as a null list.
   */
  public val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      StringScalarType.getType().notNull()
    ).build(),
    CompiledField.Builder(
      "confidenceLevel",
      ValuationConfidenceLevelType.getConfidenceLevelType()
    ).selections(__confidenceLevel).build(),
    CompiledField.Builder(
      "feedback",
      MyHomeFollowedHomeValuationFeedbackEnum.getType()
    ).build(),
    CompiledField.Builder(
      "formattedPriceRange",
      StringScalarType.getType()
    ).build(),
    CompiledField.Builder(
      "priceChange",
      HomeValuationSelections.getType().notNull()
    ).selections(__priceChange).build(),
    CompiledField.Builder(
      "range",
      RangeFields.fields
    ).selections(__range).build(),
    CompiledField.Builder(
      "soldAt",
      DateTimeScalar.type
    ).build(),
    CompiledField.Builder(
      "timeSeries",
      TimeSeriesPointTypes.getPointType().notNull().list().notNull()
    ).selections(__timeSeries).build()
  )
}
