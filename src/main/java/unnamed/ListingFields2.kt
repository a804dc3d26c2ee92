/*
 * Declares Apollo compiled selection trees describing which fields a listing detail query selects.
 * Smaller lists are built first and nested into larger ones through selections(...), ending in
 * listingDetailFields, which getFields returns. Each val refers to earlier ones, so their textual
 * order is also their initialization order. A list referenced before its declaration would still
 * be null while the object initializes.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.ActivePackage
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingFields2 {
  /**
   * url is the only field in this file with an argument. Its value is the literal
   * BROKER_PROFILE_LARGE, keyed by BrokerProfileImageSelections.formatField.
   */
  val brokerProfileImageFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("url", WebUrlScalar.scalarType.notNull()).arguments(
          listOf(CompiledArgument.Builder(BrokerProfileImageSelections.formatField).value("BROKER_PROFILE_LARGE").build())
      ).build()
  )

  /**
   * Used only as the sub-selection of primaryBrokerAgency in brokerDetailFields.
   */
  val brokerFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * name is nullable here, unlike in brokerFields. profileImage is non-null and nests
   * brokerProfileImageFields.
   */
  val brokerDetailFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("profileImage", BrokerProfileImageSelections.getType().notNull()).selections(brokerProfileImageFields).build(),
      CompiledField.Builder("primaryBrokerAgency", ArgumentConstants.getBrokerAgencyType()).selections(brokerFields).build()
  )

  /**
   * The fragment's selections apply only to objects whose type is among its possible types, here
   * just HousingForm. __typename sits outside the fragment, so it is selected for every object.
   */
  val housingFormFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(DirectiveSet.getFields()).build()
  )

  /**
   * Used only by the municipality field in listingDetailFields, and selects just __typename and
   * fullName.
   */
  val brokerAgencyFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("fullName", GraphQLString.type.notNull()).build()
  )

  val labelFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Label", listOf("Label")).selections(LabelFields.getFields()).build()
  )

  val priceFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Money", listOf("Money")).selections(SelectionFields.getFields()).build()
  )

  /**
   * Applied through the ActivePropertyListing fragment, so these three fields are selected only
   * for that type.
   */
  val listingFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("askingPrice", MoneyTypes.getType()).selections(priceFields).build(),
      CompiledField.Builder("livingArea", ScalarTypes.floatType).build(),
      CompiledField.Builder("formattedNumberOfRooms", GraphQLString.type).build()
  )

  /**
   * Has the same selections as priceFields. priceFields feeds listingFields and this list feeds
   * projectUnitFields.
   */
  val moneyFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Money", listOf("Money")).selections(SelectionFields.getFields()).build()
  )

  val projectUnitFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("askingPrice", MoneyTypes.getType()).selections(moneyFields).build(),
      CompiledField.Builder("livingArea", ScalarTypes.floatType).build(),
      CompiledField.Builder("formattedNumberOfRooms", GraphQLString.type).build()
  )

  /**
   * Project objects get preformatted range and lowest-price strings instead of the per-unit
   * askingPrice and livingArea.
   */
  val projectFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("formattedLivingAreaRange", GraphQLString.type).build(),
      CompiledField.Builder("formattedLowestPrice", GraphQLString.type).build(),
      CompiledField.Builder("formattedRoomsRange", GraphQLString.type).build()
  )

  /**
   * labels is a non-null list of non-null labels. The last three entries are fragments that add
   * fields only for ActivePropertyListing, ProjectUnit or Project.
   */
  val listingDetailFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("area", GraphQLString.type).build(),
      CompiledField.Builder("broker", QueryVariables.getBrokerType()).selections(brokerDetailFields).build(),
      CompiledField.Builder("housingForm", HousingFormType.getHousingFormType().notNull()).selections(housingFormFields).build(),
      CompiledField.Builder("municipality", RegionTypes.getType()).selections(brokerAgencyFields).build(),
      CompiledField.Builder("streetAddress", GraphQLString.type).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("activePackage", ActivePackage.type).build(),
      CompiledField.Builder("labels", LabelType.getLabel().notNull().list().notNull()).selections(labelFields).build(),
      CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing")).selections(listingFields).build(),
      CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit")).selections(projectUnitFields).build(),
      CompiledFragment.Builder("Project", listOf("Project")).selections(projectFields).build()
  )

  /**
   * Returns the same list instance on every call, so all callers share it.
   */
  fun getFields(): List<CompiledSelection> {
    return listingDetailFields
  }
}
