package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import se.torlenor.android.apollo.type.TenureEnum

/**
 * Selection trees for the offMarketDetails query, built bottom-up. Each val must be declared
 * before any val that uses it, because object properties initialise in order and a forward
 * reference would read null.
 */
object CompiledSelectionSets {
  /**
   * The __typename field is needed so the inline fragment can be matched against its type list.
   * This has the same content as offMarketAddressFragmentAlt and offMarketAddressFragmentHouse,
   * but they are separate lists, so editing one leaves the others unchanged.
   */
  val offMarketAddressFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), InlineFragment.Builder(
    "OffMarketDetailsAddress",
    listOf("OffMarketDetailsAddress")
).selections(AddressSelections2.addressFields).build()
  )

  /**
   * Same content as housingFormFragmentAlt and housingFormFragmentHouse. Each parent branch
   * references its own copy.
   */
  val housingFormFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), InlineFragment.Builder(
    "HousingForm",
    listOf("HousingForm")
).selections(DirectiveSet.housingFormFragment).build()
  )

  val apartmentConstructionYearSpanFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  val apartmentLivingAreaFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  val apartmentTenureFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("name",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("symbol", CompiledGraphQL._notNull(TenureEnum.type)).build())

  /**
   * constructionYearSpan and livingArea are not wrapped in _notNull, so either may come back null.
   * tenure is required.
   */
  val apartmentDetailsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
      CompiledField.Builder("constructionYearSpan",
      OffMarketConstructionYearSpanType.type).selections(apartmentConstructionYearSpanFields).build(),
      CompiledField.Builder("livingArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(apartmentLivingAreaFields).build(),
      CompiledField.Builder("numberOfRooms", ScalarTypes.floatType).build(),
      CompiledField.Builder("tenure", CompiledGraphQL._notNull(TenureType.tenureType)).selections(apartmentTenureFields).build())

  /**
   * Apartment branch. It selects no __typename of its own because the enclosing
   * offMarketDetailsTypeSelections already selects it.
   */
  val apartmentFields: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      CompiledGraphQL._notNull(IdType.type)).build(), CompiledField.Builder("address",
      CompiledGraphQL._notNull(OffMarketDetailsAddressType.type)).selections(offMarketAddressFragment).build(),
      CompiledField.Builder("housingForm",
      CompiledGraphQL._notNull(HousingFormType.housingFormType)).selections(housingFormFragment).build(),
      CompiledField.Builder("streetViewImageUrl", StringType.type).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsApartment.streetViewImageUrlArgument).value(NameHolder("streetViewOptions")).build())).build(),
      CompiledField.Builder("details",
      CompiledGraphQL._notNull(OffMarketDetailsApartmentType.type)).selections(apartmentDetailsFields).build())

  /**
   * Copy used only by apartmentBuildingFields.
   */
  val offMarketAddressFragmentAlt: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), InlineFragment.Builder(
    "OffMarketDetailsAddress",
    listOf("OffMarketDetailsAddress")
).selections(AddressSelections2.addressFields).build()
  )

  /**
   * Copy used only by apartmentBuildingFields.
   */
  val housingFormFragmentAlt: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), InlineFragment.Builder(
    "HousingForm",
    listOf("HousingForm")
).selections(DirectiveSet.housingFormFragment).build()
  )

  /**
   * Read by houseDetailsFields, which serves the apartment-building details, not the house branch.
   */
  val landConstructionYearSpanFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  val landTenureFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("name",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("symbol", CompiledGraphQL._notNull(TenureEnum.type)).build())

  /**
   * Used as the details of ApartmentBuildingDetailsType. numberOfApartments is required, while
   * numberOfFloors may be null.
   */
  val houseDetailsFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("constructionYearSpan",
      OffMarketConstructionYearSpanType.type).selections(landConstructionYearSpanFields).build(),
      CompiledField.Builder("numberOfApartments",
      CompiledGraphQL._notNull(CountMenticType.type)).build(), CompiledField.Builder("numberOfFloors",
      CountMenticType.type).build(), CompiledField.Builder("tenure",
      CompiledGraphQL._notNull(TenureType.tenureType)).selections(landTenureFields).build())

  val buildingLivingAreaFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  val buildingNumberOfRoomsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  /**
   * Here numberOfRooms is a measurement object with formatted text, unlike the plain Float used in
   * the apartment and house details.
   */
  val buildingApartmentFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("id",
      CompiledGraphQL._notNull(IdType.type)).build(), CompiledField.Builder("apartmentNumber",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("normalizedAddress",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("livingArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(buildingLivingAreaFields).build(),
      CompiledField.Builder("numberOfRooms", OffMarketMeasurementTypes.offMarketMeasurementType).selections(buildingNumberOfRoomsFields).build())

  /**
   * Each entrance carries exactly one non-null apartment.
   */
  val buildingEntranceFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formattedPlacement", CompiledGraphQL._notNull(StringType.type)).build(),
      CompiledField.Builder("apartment", CompiledGraphQL._notNull(OffMarketApartmentType.type)).selections(buildingApartmentFields).build())

  /**
   * The list of entrances and every entrance in it are both non-null, so an empty floor arrives as
   * an empty list rather than null.
   */
  val buildingLevelFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("level",
      CompiledGraphQL._notNull(CountMenticType.type)).build(), CompiledField.Builder("entrances",
      CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(OffMarketFloorEntranceType.type)))).selections(buildingEntranceFields).build())

  /**
   * Nesting runs floors → hits (one per floor) → entrances → apartment.
   */
  val buildingHitsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("hits",
      CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(OffMarketFloorType.type)))).selections(buildingLevelFields).build())

  /**
   * streetViewImageUrl takes its value from the streetViewOptions variable, while floors gets the
   * fixed literal 100, which callers cannot change through variables.
   */
  val apartmentBuildingFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", CompiledGraphQL._notNull(IdType.type)).build(),
          CompiledField.Builder("address", CompiledGraphQL._notNull(OffMarketDetailsAddressType.type)).selections(offMarketAddressFragmentAlt).build(),
          CompiledField.Builder("housingForm",
          CompiledGraphQL._notNull(HousingFormType.housingFormType)).selections(housingFormFragmentAlt).build(),
          CompiledField.Builder("streetViewImageUrl", StringType.type).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsApartmentBuilding.streetViewImageUrlArgument).value(NameHolder("streetViewOptions")).build())).build(),
          CompiledField.Builder("details",
          CompiledGraphQL._notNull(ApartmentBuildingDetailsType.type)).selections(houseDetailsFields).build(),
          CompiledField.Builder("floors",
          CompiledGraphQL._notNull(OffMarketApartmentBuildingFloorsType.type)).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsApartmentBuilding.floorsArgument).value(100).build())).selections(buildingHitsFields).build())

  /**
   * Copy used only by houseSelections.
   */
  val offMarketAddressFragmentHouse: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), InlineFragment.Builder(
    "OffMarketDetailsAddress",
    listOf("OffMarketDetailsAddress")
).selections(AddressSelections2.addressFields).build()
  )

  /**
   * Copy used only by houseSelections.
   */
  val housingFormFragmentHouse: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), InlineFragment.Builder(
    "HousingForm",
    listOf("HousingForm")
).selections(DirectiveSet.housingFormFragment).build()
  )

  val houseConstructionYearSpanFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  val houseLandAreaFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  val houseLivingAreaFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("formatted",
      CompiledGraphQL._notNull(StringType.type)).build())

  val houseTenureFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("name",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("symbol", CompiledGraphQL._notNull(TenureEnum.type)).build())

  /**
   * Details for the house branch. Only this branch selects landArea, and only tenure is non-null
   * here.
   */
  val houseFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(), CompiledField.Builder("constructionYearSpan",
      OffMarketConstructionYearSpanType.type).selections(houseConstructionYearSpanFields).build(),
      CompiledField.Builder("landArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(houseLandAreaFields).build(),
      CompiledField.Builder("livingArea",
      OffMarketMeasurementTypes.offMarketMeasurementType).selections(houseLivingAreaFields).build(),
      CompiledField.Builder("numberOfRooms", ScalarTypes.floatType).build(), CompiledField.Builder("tenure",
      CompiledGraphQL._notNull(TenureType.tenureType)).selections(houseTenureFields).build())

  /**
   * House branch. Its shape matches apartmentFields except for the details type and selection.
   */
  val houseSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", CompiledGraphQL._notNull(IdType.type)).build(),
      CompiledField.Builder("address", CompiledGraphQL._notNull(OffMarketDetailsAddressType.type)).selections(offMarketAddressFragmentHouse).build(),
      CompiledField.Builder("housingForm",
      CompiledGraphQL._notNull(HousingFormType.housingFormType)).selections(housingFormFragmentHouse).build(),
      CompiledField.Builder("streetViewImageUrl", StringType.type).arguments(listOf(CompiledArgument.Builder(OffMarketDetailsFields2.streetViewImageUrlArgument).value(NameHolder("streetViewOptions")).build())).build(),
      CompiledField.Builder("details", CompiledGraphQL._notNull(OffMarketDetailsHouseDetailsType.type)).selections(houseFields).build())

  /**
   * The not-found branch carries only a message and has no id or address.
   */
  val notFoundMessageFields: List<CompiledSelection> = listOf(CompiledField.Builder("message",
      CompiledGraphQL._notNull(StringType.type)).build())

  /**
   * A single __typename selects which one of the four inline fragments applies. A result whose
   * type matches none of them yields only __typename.
   */
  val offMarketDetailsTypeSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
      InlineFragment.Builder("OffMarketDetailsApartment",
      listOf("OffMarketDetailsApartment")).selections(apartmentFields).build(),
      InlineFragment.Builder("OffMarketDetailsApartmentBuilding",
      listOf("OffMarketDetailsApartmentBuilding")).selections(apartmentBuildingFields).build(),
      InlineFragment.Builder("OffMarketDetailsHouse", listOf("OffMarketDetailsHouse")).selections(houseSelections).build(),
      InlineFragment.Builder("OffMarketDetailsNotFound",
      listOf("OffMarketDetailsNotFound")).selections(notFoundMessageFields).build())

  // Root selection: offMarketDetails(normalizedAddress: $normalizedAddress)
  val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("offMarketDetails",
      CompiledGraphQL._notNull(OffMarketDetailsResultType.offMarketDetailsResultType)).arguments(listOf(CompiledArgument.Builder(QueryType.offMarketDetailsArgument).value(NameHolder(
      "normalizedAddress")).build())).selections(offMarketDetailsTypeSelections).build())
}
