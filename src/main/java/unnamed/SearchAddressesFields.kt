package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection tree: searchAddresses, then its hits, then each hit's address fields, then the
 * coordinates.
 */
object SearchAddressesFields {
  private val coordinatesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.getType())).build(),
    CompiledField.Builder("lat", CompiledGraphQL._notNull(FloatType.getType())).build(),
    CompiledField.Builder("long", CompiledGraphQL._notNull(FloatType.getType())).build()
  )

  /**
   * Must be declared after coordinatesFields, because object properties initialize top to bottom
   * and an earlier reference would see null. streetNumber is the only nullable field here.
   */
  private val addressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.getType())).build(),
    CompiledField.Builder("coordinates", CompiledGraphQL._notNull(GeometryPointType.getGeometryPointType()))
      .selections(coordinatesFields).build(),
    CompiledField.Builder("normalizedAddress", CompiledGraphQL._notNull(StringType.getType())).build(),
    CompiledField.Builder("streetName", CompiledGraphQL._notNull(StringType.getType())).build(),
    CompiledField.Builder("streetNumber", StringType.getType()).build(),
    CompiledField.Builder("postalArea", CompiledGraphQL._notNull(StringType.getType())).build()
  )

  /**
   * hits is a non-null list whose elements are also non-null.
   */
  private val hitsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.getType())).build(),
    CompiledField.Builder("hits", CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(SearchAddressesHitType.Companion.getSearchAddressesHitType()))))
      .selections(addressFields).build()
  )

  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchAddresses", CompiledGraphQL._notNull(SearchAddresses.getSearchAddressesType()))
      .arguments(listOf(CompiledArgument.Builder(ObjectTypes.Companion.getQueryArg3()).value(NameHolder("query")).build()))
      .selections(hitsFields).build()
  )
}
