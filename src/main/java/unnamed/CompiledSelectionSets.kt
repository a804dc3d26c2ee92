/*
 * Builds, once when the object initializes, the fixed selection tree an Apollo operation uses to
 * read the offMarketDetails result. rootSelections selects offMarketDetails with its argument
 * bound to the normalizedAddress variable. offMarketDetailsTypeSelections then branches on
 * __typename into inline fragments for apartment, apartment building, house and not-found results,
 * each pointing down to lists for address, housing form, details and, for buildings, floors. Every
 * list refers only to lists declared above it, because the object initializes its properties top
 * to bottom and a reference to a later one would see it unset. The operation must declare both
 * normalizedAddress and streetViewOptions as variables.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object CompiledSelectionSets {
  /**
   * Pairs __typename with an inline fragment whose single type condition is
   * OffMarketDetailsAddress, so the shared addressFields are read only when the returned address
   * reports that concrete type; the apartment branch selects it under address.
   */
  val offMarketAddressFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
    "OffMarketDetailsAddress",
    listOf("OffMarketDetailsAddress")
).selections(GraphOffMarketDetailsAddressSelections.addressFields).build()
  )

  /**
   * Same shape as the address fragment, but conditioned on HousingForm with fields from
   * DirectiveSet.housingFormFragment; the apartment branch selects it under its non-null
   * housingForm field.
   */
  val housingFormFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
    "HousingForm",
    listOf("HousingForm")
).selections(DirectiveSet.housingFormFragment).build()
  )

  /**
   * Only the non-null formatted string is read from the year span, while the span itself is
   * nullable where apartmentDetailsFields selects it, so a missing span yields null rather than a
   * parse failure.
   */
  val apartmentConstructionYearSpanFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  val apartmentLivingAreaFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  /**
   * symbol is typed with TenureEnum rather than a plain string, while name stays a non-null
   * string.
   */
  val apartmentTenureFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("name",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("symbol", TenureEnum.type.notNull()).build())

  /**
   * Apartment details: constructionYearSpan, livingArea and numberOfRooms may be null, while
   * tenure is non-null; numberOfRooms is a float scalar, so it carries no sub-selection, unlike
   * the object-valued fields beside it.
   */
  val apartmentDetailsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("constructionYearSpan",
      OffMarketConstructionYearSpanType.type).selections(apartmentConstructionYearSpanFields).build(),
      CompiledField.Builder("livingArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(apartmentLivingAreaFields).build(),
      CompiledField.Builder("numberOfRooms", ScalarTypes.floatType).build(),
      CompiledField.Builder("tenure", TenureType.tenureType.notNull()).selections(apartmentTenureFields).build())

  /**
   * Has no __typename of its own because offMarketDetailsTypeSelections already selects it above
   * this fragment. streetViewImageUrl takes its argument from the streetViewOptions variable, not
   * a literal, and is the only nullable field here; id, address, housingForm and details are all
   * non-null.
   */
  val apartmentFields: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      GraphQLID.type.notNull()).build(), CompiledField.Builder("address",
      OffMarketDetailsAddressType.type.notNull()).selections(offMarketAddressFragment).build(),
      CompiledField.Builder("housingForm",
      HousingFormType.housingFormType.notNull()).selections(housingFormFragment).build(),
      CompiledField.Builder("streetViewImageUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsApartment.streetViewImageUrlArgument).value(CompiledVariable("streetViewOptions")).build())).build(),
      CompiledField.Builder("details",
      OffMarketDetailsApartmentType.type.notNull()).selections(apartmentDetailsFields).build())

  /**
   * Same selections as offMarketAddressFragment, kept as a separate list for the apartment
   * building branch, so a change to one list does not reach the other.
   */
  val offMarketAddressFragmentAlt: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
    "OffMarketDetailsAddress",
    listOf("OffMarketDetailsAddress")
).selections(GraphOffMarketDetailsAddressSelections.addressFields).build()
  )

  val housingFormFragmentAlt: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
    "HousingForm",
    listOf("HousingForm")
).selections(DirectiveSet.housingFormFragment).build()
  )

  /**
   * Read under houseDetailsFields, which the apartment building branch selects as its details.
   */
  val landConstructionYearSpanFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  val landTenureFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("name",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("symbol", TenureEnum.type.notNull()).build())

  /**
   * Selected as the details of the apartment building branch, not the house branch, which uses
   * houseFields instead. numberOfApartments is non-null and numberOfFloors nullable; both are
   * count scalars without sub-selections.
   */
  val houseDetailsFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("constructionYearSpan",
      OffMarketConstructionYearSpanType.type).selections(landConstructionYearSpanFields).build(),
      CompiledField.Builder("numberOfApartments",
      CountMenticType.type.notNull()).build(), CompiledField.Builder("numberOfFloors",
      CountMenticType.type).build(), CompiledField.Builder("tenure",
      TenureType.tenureType.notNull()).selections(landTenureFields).build())

  val buildingLivingAreaFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  /**
   * Unlike apartment and house details, where numberOfRooms is a float scalar, here it is a
   * nullable measurement object read through its formatted string.
   */
  val buildingNumberOfRoomsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  /**
   * One apartment reached from a building entrance: id, apartmentNumber and normalizedAddress are
   * non-null, while livingArea and numberOfRooms may be null.
   */
  val buildingApartmentFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("id",
      GraphQLID.type.notNull()).build(), CompiledField.Builder("apartmentNumber",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("normalizedAddress",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("livingArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(buildingLivingAreaFields).build(),
      CompiledField.Builder("numberOfRooms", OffMarketMeasurementTypes.offMarketMeasurementType).selections(buildingNumberOfRoomsFields).build())

  /**
   * Each entrance pairs its non-null placement text with exactly one non-null apartment.
   */
  val buildingEntranceFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("formattedPlacement", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("apartment", OffMarketApartmentType.type.notNull()).selections(buildingApartmentFields).build())

  /**
   * entrances uses notNull().list().notNull(), a non-null list of non-null entrances: an empty
   * list parses, but a null list or a null element does not.
   */
  val buildingLevelFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("level",
      CountMenticType.type.notNull()).build(), CompiledField.Builder("entrances",
      OffMarketFloorEntranceType.type.notNull().list().notNull()).selections(buildingEntranceFields).build())

  /**
   * hits has the same non-null list of non-null elements shape, each element read with
   * buildingLevelFields.
   */
  val buildingHitsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("hits",
      OffMarketFloorType.type.notNull().list().notNull()).selections(buildingLevelFields).build())

  /**
   * The path to an individual apartment runs floors, hits, entrances, apartment. floors passes the
   * literal 100 as its argument, fixed in the selection, while streetViewImageUrl still reads the
   * streetViewOptions variable; both argument definitions come from
   * OffMarketDetailsApartmentBuilding.
   */
  val apartmentBuildingFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("address", OffMarketDetailsAddressType.type.notNull()).selections(offMarketAddressFragmentAlt).build(),
          CompiledField.Builder("housingForm",
          HousingFormType.housingFormType.notNull()).selections(housingFormFragmentAlt).build(),
          CompiledField.Builder("streetViewImageUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsApartmentBuilding.streetViewImageUrlArgument).value(CompiledVariable("streetViewOptions")).build())).build(),
          CompiledField.Builder("details",
          ApartmentBuildingDetailsType.type.notNull()).selections(houseDetailsFields).build(),
          CompiledField.Builder("floors",
          OffMarketApartmentBuildingFloorsType.type.notNull()).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsApartmentBuilding.floorsArgument).value(100).build())).selections(buildingHitsFields).build())

  /**
   * A third copy of the address fragment, used only by the house branch.
   */
  val offMarketAddressFragmentHouse: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
    "OffMarketDetailsAddress",
    listOf("OffMarketDetailsAddress")
).selections(GraphOffMarketDetailsAddressSelections.addressFields).build()
  )

  val housingFormFragmentHouse: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
    "HousingForm",
    listOf("HousingForm")
).selections(DirectiveSet.housingFormFragment).build()
  )

  val houseConstructionYearSpanFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  val houseLandAreaFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  val houseLivingAreaFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("formatted",
      GraphQLString.type.notNull()).build())

  val houseTenureFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("name",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("symbol", TenureEnum.type.notNull()).build())

  /**
   * House details add landArea to the fields the apartment branch reads; numberOfRooms is a float
   * here as in apartmentDetailsFields, and only tenure is non-null.
   */
  val houseFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("constructionYearSpan",
      OffMarketConstructionYearSpanType.type).selections(houseConstructionYearSpanFields).build(),
      CompiledField.Builder("landArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(houseLandAreaFields).build(),
      CompiledField.Builder("livingArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(houseLivingAreaFields).build(),
      CompiledField.Builder("numberOfRooms", ScalarTypes.floatType).build(), CompiledField.Builder("tenure",
      TenureType.tenureType.notNull()).selections(houseTenureFields).build())

  /**
   * Same top-level shape as apartmentFields, but the streetViewImageUrl argument definition comes
   * from OffMarketDetailsFields2 and details is typed OffMarketDetailsHouseDetailsType.
   */
  val houseSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("address", OffMarketDetailsAddressType.type.notNull()).selections(offMarketAddressFragmentHouse).build(),
      CompiledField.Builder("housingForm",
      HousingFormType.housingFormType.notNull()).selections(housingFormFragmentHouse).build(),
      CompiledField.Builder("streetViewImageUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsFields2.streetViewImageUrlArgument).value(CompiledVariable("streetViewOptions")).build())).build(),
      CompiledField.Builder("details", OffMarketDetailsHouseDetailsType.type.notNull()).selections(houseFields).build())

  /**
   * The not-found branch selects only a non-null message, with no id, address or details.
   */
  val notFoundMessageFields: List<CompiledSelection> = listOf(CompiledField.Builder("message",
      GraphQLString.type.notNull()).build())

  /**
   * __typename is selected so the concrete result type is known. Each fragment lists one type, so
   * a response matches at most one branch: for example __typename OffMarketDetailsHouse reads
   * houseSelections and skips the other three.
   */
  val offMarketDetailsTypeSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OffMarketDetailsApartment",
      listOf("OffMarketDetailsApartment")).selections(apartmentFields).build(),
      CompiledFragment.Builder("OffMarketDetailsApartmentBuilding",
      listOf("OffMarketDetailsApartmentBuilding")).selections(apartmentBuildingFields).build(),
      CompiledFragment.Builder("OffMarketDetailsHouse", listOf("OffMarketDetailsHouse")).selections(houseSelections).build(),
      CompiledFragment.Builder("OffMarketDetailsNotFound",
      listOf("OffMarketDetailsNotFound")).selections(notFoundMessageFields).build())

  // Root selection: offMarketDetails(normalizedAddress: $normalizedAddress)
  val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("offMarketDetails",
      OffMarketDetailsResultType.offMarketDetailsResultType.notNull()).arguments(listOf(CompiledArgument.Builder(QueryType.offMarketDetailsArgument).value(CompiledVariable(
      "normalizedAddress")).build())).selections(offMarketDetailsTypeSelections).build())
}
