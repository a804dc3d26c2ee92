/*
 * Describes the selection tree of the address search query as compiled fields. The root
 * searchAddresses field takes its query argument from the query variable. It selects a non-null
 * list of non-null hits; each hit selects the address fields, and the coordinates inside each hit
 * select lat and long. Each level refers to the list for the level below it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SearchAddressesFields {
  /**
   * Object properties initialize from top to bottom, so the innermost selections must be declared
   * first; moving rootFields above hitsFields would let it read a list that is not yet set.
   */
  private val coordinatesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lat", ScalarTypes.floatType.notNull()).build(),
    CompiledField.Builder("long", ScalarTypes.floatType.notNull()).build()
  )

  /**
   * streetNumber is the only field here without notNull, so it alone may come back null;
   * coordinates, normalizedAddress, streetName and postalArea are required.
   */
  private val addressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("coordinates", GeometryPointType.geometryPointType.notNull())
      .selections(coordinatesFields).build(),
    CompiledField.Builder("normalizedAddress", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("streetName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("streetNumber", GraphQLString.type).build(),
    CompiledField.Builder("postalArea", GraphQLString.type.notNull()).build()
  )

  private val hitsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("hits", SearchAddressesHitType.type.notNull().list().notNull())
      .selections(addressFields).build()
  )

  /**
   * The argument takes its value from the query variable at request time rather than a fixed
   * value.
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchAddresses", SearchAddressesType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(ObjectTypes.queryArg3).value(CompiledVariable("query")).build()))
      .selections(hitsFields).build()
  )
}
