/*
 * Describes the compiled selection set for the home valuation object, used by Apollo to know which
 * fields exist and how they are typed. rootFields lists the top-level fields. Each of four object
 * fields points to a private sub-selection made of __typename plus a fragment whose type condition
 * names one concrete type, with the fragment's fields taken from another selections object. The
 * private lists are declared above rootFields because object properties initialize in declaration
 * order, so rootFields would otherwise read them before they are set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object MyHomeFollowedHomeValuationSelections {
  /**
   * Used by confidenceLevel: the fragment applies only when __typename is
   * MyHomeFollowedHomeValuationConfidenceLevel, and its fields come from
   * HomeValuationConfidenceFields.
   */
  private val __confidenceLevel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      "MyHomeFollowedHomeValuationConfidenceLevel",
      listOf(
        "MyHomeFollowedHomeValuationConfidenceLevel"
      )
    ).selections(HomeValuationConfidenceFields.fields).build()
  )

  private val __priceChange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      "MyHomeFollowedHomeValuationPriceChange",
      listOf(
        "MyHomeFollowedHomeValuationPriceChange"
      )
    ).selections(PriceChangeSelections.changeSelections).build()
  )

  private val __range: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      "MyHomeFollowedHomeValuationRange",
      listOf(
        "MyHomeFollowedHomeValuationRange"
      )
    ).selections(MyHomeFollowedHomeValuationRangeSelections.selections).build()
  )

  /**
   * Used by timeSeries. Each point's fragment takes its fields from ValuationRangeFields, not from
   * a point-specific selections object.
   */
  private val __timeSeries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo.api.CompiledFragment.Builder(
      "MyHomeFollowedHomeValuationTimeSeriesPoint",
      listOf(
        "MyHomeFollowedHomeValuationTimeSeriesPoint"
      )
    ).selections(ValuationRangeFields.fields).build()
  )

  /**
   * Only priceChange and timeSeries are marked notNull; timeSeries is a non-null list of non-null
   * points. confidenceLevel, feedback, formattedPriceRange, range and soldAt may be null.
   */
  public val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "confidenceLevel",
      ValuationConfidenceLevelType.confidenceLevelType
    ).selections(__confidenceLevel).build(),
    CompiledField.Builder(
      "feedback",
      MyHomeFollowedHomeValuationFeedbackEnum.type
    ).build(),
    CompiledField.Builder(
      "formattedPriceRange",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "priceChange",
      HomeValuationSelections.type.notNull()
    ).selections(__priceChange).build(),
    CompiledField.Builder(
      "range",
      MyHomeFollowedHomeValuationRangeType.type
    ).selections(__range).build(),
    CompiledField.Builder(
      "soldAt",
      DateTimeScalar.type
    ).build(),
    CompiledField.Builder(
      "timeSeries",
      TimeSeriesPointTypes.pointType.notNull().list().notNull()
    ).selections(__timeSeries).build()
  )
}
