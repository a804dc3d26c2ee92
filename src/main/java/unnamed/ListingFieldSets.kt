/*
 * Builds compiled GraphQL selection sets nested three levels deep: a floor's entrances list
 * selects apartmentFields, whose apartment field selects offMarketFields, which adds the
 * housing-form fields only when the type is OffMarketApartment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ListingFieldSets {
  /**
   * Declared first because object properties initialize in textual order; apartmentFields reads
   * this list while initializing, so moving it lower would hand that field an uninitialized value.
   */
  val offMarketFields: List<CompiledSelection> = listOf (
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build() ,
    CompiledFragment.Builder(
      typeCondition = "OffMarketApartment",
      possibleTypes = listOf("OffMarketApartment")
    ).selections(
      HousingFormSelections.fields
    ).build()
  )

  val apartmentFields: List<CompiledSelection> = listOf (
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build() ,
    CompiledField.Builder(
      name = "apartment",
      type = ApartmentType.type.notNull()
    ).selections(
      offMarketFields
    ).build() ,
    CompiledField.Builder(
      name = "formattedPlacement",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The entrances field is a non-null list of non-null entries, and each entry is selected with
   * apartmentFields.
   */
  val entranceFields: List<CompiledSelection> = listOf (
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build() ,
    CompiledField.Builder(
      name = "entrances",
      type = OffMarketFloorEntranceType.type.notNull().list().notNull()
    ).selections(
      apartmentFields
    ).build() ,
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
