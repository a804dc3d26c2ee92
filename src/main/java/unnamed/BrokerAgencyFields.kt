package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object BrokerAgencyFields {
  /**
   * Every nested selection list starts with a non-null __typename, so the concrete type can be
   * told apart before inline fragments are applied.
   */
  private val entitlementsSelections: List<Selection> = listOf(
      CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
      CompiledFragment.Builder("BrokerAgencyEntitlements", listOf(
      "BrokerAgencyEntitlements"
      )).selections(EnhancedBrandingFields.fields).build(),
      CompiledField.a("galleryPromotion", BooleanType.booleanType.notNull()).d(listOf(
      DirectiveArgument("fetchGalleryPromotion", false)
      )).c()
  )

  private val uniqueSellingPointSelections: List<Selection> = listOf(
      CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
      CompiledFragment.Builder("UniqueSellingPoint", listOf("UniqueSellingPoint")).selections(UniqueSellingPointFields.fields).build()
  )

  private val brandingSelections: List<Selection> = listOf(
      CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
      CompiledFragment.Builder("BrokerAgencyBranding", listOf("BrokerAgencyBranding")).condition(listOf(
      DirectiveArgument("fetchHQBranding", false)
      )).selections(LogoSelections.selections).build(),
      CompiledField.a("uniqueSellingPoints", UniqueSellingPointType.type.notNull().list().notNull()).e(uniqueSellingPointSelections).c()
  )

  /**
   * This is the public entry point, and the private lists nest under entitlements and branding.
   */
  val brokerAgencySelections: List<Selection> = listOf(
      CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
      CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(BrokerCompiledFields.brokerFields).build(),
      CompiledField.a("entitlements", BrokerAgencyEntitlementsType.type.notNull()).e(entitlementsSelections).c(),
      CompiledField.a("branding", BrokerAgencyBrandingType.type.notNull()).e(brandingSelections).c(),
      CompiledField.a("id", GraphQLID.type.notNull()).c()
  )
}
