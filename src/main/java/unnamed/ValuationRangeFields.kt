/*
 * Declares Apollo's compiled selection tree for a valuation. It holds the top-level fields, of
 * which only __typename and soldAt are non-null, and the range field, whose sub-selection is
 * fragmentFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

public object ValuationRangeFields {
  public val fragmentFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
      CompiledFragment.Builder("MyHomeFollowedHomeValuationRange",
    listOf("MyHomeFollowedHomeValuationRange")).selections(MyHomeFollowedHomeValuationRangeSelections.selections).build(),
  )

  public val fields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
      CompiledField.Builder("formattedPriceRange", GraphQLString.type)
    .build(),
      CompiledField.Builder("range", MyHomeFollowedHomeValuationRangeType.type)
    .selections(fragmentFields)
    .build(),
      CompiledField.Builder("soldAt", DateTimeScalar.type.notNull())
    .build(),
  )
}
