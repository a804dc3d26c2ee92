/*
 * Describes, as nested Apollo compiled selections, which fields the offMarketMapSearch query
 * requests. The top field takes the input variable as its argument and selects searchResultFields,
 * which selects __typename, the non-null total and the non-null samplePins list, using
 * samplePinFields for each pin. The vals must stay in this order because each one reads those
 * above it while the object initializes, and a later one would still be null at that point.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

internal object OffMarketMapSearchSelections {
  /**
   * Each pin selects __typename plus the GeoTileFields selections through the
   * OffMarketMapSamplePin fragment.
   */
  val samplePinFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledNotNullType(GraphQLString.type))
        .build(),
    CompiledFragment.Builder("OffMarketMapSamplePin",
        listOf("OffMarketMapSamplePin")).selections(GeoTileFields.FIELDS).build()
  )

  val searchResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledNotNullType(GraphQLString.type))
        .build(),
    CompiledField.Builder("total", CompiledNotNullType(GraphQLInt.type))
        .build(),
    CompiledField.Builder("samplePins",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(OffMarketMapSamplePinKeys.samplePinType))))
        .selections(samplePinFields)
        .build()
  )

  val offMarketMapSearchFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("offMarketMapSearch",
        CompiledNotNullType(OffMarketMapSearchQuery.query))
        .arguments(listOf(CompiledArgument.Builder(ObjectTypes.inputArg1).value(CompiledVariable("input")).build()))
        .selections(searchResultFields)
        .build()
  )

}
