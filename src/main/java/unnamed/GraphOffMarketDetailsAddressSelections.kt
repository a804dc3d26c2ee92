/*
 * Declares, as compiled selections, which fields a query reads from an address and its
 * coordinates. addressFields nests geometryPointFields under coordinates, and geometryPointFields
 * applies a GeometryPoint fragment with LocationFields' selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object GraphOffMarketDetailsAddressSelections {
  /**
   * Must stay declared above addressFields, since object properties initialize in order and
   * addressFields reads this list.
   */
  val geometryPointFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(LocationFields.fields).build()
  )

  /**
   * apartmentNumber is the only field here not wrapped in notNull, so it may come back null.
   */
  val addressFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("streetAddress", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("apartmentNumber", GraphQLString.type).build(),
      CompiledField.Builder("normalizedAddress", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("locationDescription", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("coordinates", GeometryPointType.geometryPointType.notNull()).selections(geometryPointFields).build()
  )
}
