package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

public object ValuationRangeFields {
  /**
   * __typename is always selected; the inline fragment applies only when range is a
   * MyHomeFollowedHomeValuationRange.
   */
  public val fragmentFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type))
    .build(),
      InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationRange",
    listOf("MyHomeFollowedHomeValuationRange")).selections(MyHomeFollowedHomeValuationRangeSelections.selections).build(),
  )

  /**
   * __typename and soldAt are non-null; formattedPriceRange and range may be null.
   */
  public val fields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type))
    .build(),
      CompiledField.Builder("formattedPriceRange", StringType.type)
    .build(),
      CompiledField.Builder("range", ValuationRange2.type)
    .selections(fragmentFields)
    .build(),
      CompiledField.Builder("soldAt", CompiledGraphQL._notNull(DateTimeScalar.type))
    .build(),
  )
}
