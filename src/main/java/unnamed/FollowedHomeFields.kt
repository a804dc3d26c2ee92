/*
 * Builds, as Apollo compiled selections, the field tree requested for one followed home, with
 * rootFields at the top and one nested list per object-typed field. Each nested list asks for
 * __typename and then applies a fragment whose own fields come from a shared selection set, such
 * as AddressSelections or HomeValuationFields. The object initialises its properties in
 * declaration order, so every list must be declared above any list that refers to it. For that
 * reason rootFields comes last and demandFields follows buyerDemandDaysFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object FollowedHomeFields {
  /**
   * Every list starts with __typename, which Apollo reads to decide whether the fragment's type
   * condition applies.
   */
  val addressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "MyHomeFollowedHomeAddress",
      listOf("MyHomeFollowedHomeAddress")
    ).selections(AddressSelections.addressFields).build()
  )

  /**
   * Applies ListingStatsCompiledFields on the BuyerDemand type; rootFields uses it for the
   * nullable buyerDemand field.
   */
  val buyerDemandFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "BuyerDemand",
      listOf("BuyerDemand")
    ).selections(ListingStatsCompiledFields.fields).build()
  )

  val buyerDemandDaysFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "DemandDaysToSale",
      listOf("DemandDaysToSale")
    ).selections(LocationFieldSet.fields).build()
  )

  /**
   * Unlike the others, this list selects a field, daysToSale, not a fragment, and that field's
   * shape comes from buyerDemandDaysFields declared just above.
   */
  val demandFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "daysToSale",
      type = DemandDaysToSale.type
    ).selections(buyerDemandDaysFields).build()
  )

  val detailsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "MyHomeFollowedHomeDetails",
      listOf("MyHomeFollowedHomeDetails")
    ).selections(MyHomeFields.fields).build()
  )

  val housingFormFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "HousingForm",
      listOf("HousingForm")
    ).selections(DirectiveSet.fields).build()
  )

  val notificationSettingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "MyHomeFollowedHomeNotificationSettings",
      listOf("MyHomeFollowedHomeNotificationSettings")
    ).selections(NotificationSettingsSelections.getFields()).build()
  )

  /**
   * The fragment names five concrete valuation types as its possible types, so its fields are read
   * whichever of these variants the server returns.
   */
  val valuationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "MyHomeFollowedHomeValuation",
      listOf("MyHomeFollowedHomeValuationAvailable",
          "MyHomeFollowedHomeValuationMissingRequiredFields",
          "MyHomeFollowedHomeValuationPending", "MyHomeFollowedHomeValuationServiceError",
          "MyHomeFollowedHomeValuationUnavailable")
    ).selections(HomeValuationFields.fields).build()
  )

  /**
   * Fields built with notNull must be present in the response, while buyerDemand, demand and
   * followIntent may be null. followIntent and followedAt are built without selections, so no
   * sub-fields are requested for them.
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = FollowedHomeAddressType.TYPE.notNull()
    ).selections(addressFields).build(),
    CompiledField.Builder(
      name = "buyerDemand",
      type = BuyerDemandType.buyerDemandType
    ).selections(buyerDemandFields).build(),
    CompiledField.Builder(
      name = "demand",
      type = FollowedHomeDemand.type
    ).selections(demandFields).build(),
    CompiledField.Builder(
      name = "details",
      type = MyHomeFollowedHomeDetails.type.notNull()
    ).selections(detailsFields).build(),
    CompiledField.Builder(
      name = "followIntent",
      type = MyHomeFollowedHomeIntent.type
    ).build(),
    CompiledField.Builder(
      name = "followedAt",
      type = DateTimeScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "housingForm",
      type = HousingFormType.housingFormType.notNull()
    ).selections(housingFormFields).build(),
    CompiledField.Builder(
      name = "notificationSettings",
      type = MyHomeFollowedHomeNotificationSettings.type.notNull()
    ).selections(notificationSettingsFields).build(),
    CompiledField.Builder(
      name = "valuation",
      type = MyHomeFollowedHomeValuation.type.notNull()
    ).selections(valuationFields).build()
  )
}
