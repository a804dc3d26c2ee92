/*
 * Builds the compiled Apollo selection tree for a broker agency, nesting private sub-selections
 * under the public brokerAgencySelections list. The agency selection spreads the BrokerAgency
 * fragment and reaches entitlements and branding, which each pull in shared fragments and fields
 * from other selection objects. The property order matters: an object initializes its properties
 * top to bottom, so each list must be declared before the list that references it. Otherwise the
 * later list would capture a null reference.
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object BrokerAgencyFields {
  /**
   * Entitlements carry the enhanced-branding fragment. galleryPromotion sits behind a non-inverted
   * condition on the fetchGalleryPromotion variable, so it is selected only when that variable is
   * true.
   */
  private val entitlementsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BrokerAgencyEntitlements", listOf(
      "BrokerAgencyEntitlements"
      )).selections(EnhancedBrandingFields.FIELDS).build(),
      CompiledField.Builder("galleryPromotion", BooleanType.booleanType.notNull()).condition(listOf(
      CompiledCondition("fetchGalleryPromotion", false)
      )).build()
  )

  /**
   * Declared before brandingSelections because that list embeds this one for its
   * uniqueSellingPoints field.
   */
  private val uniqueSellingPointSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("UniqueSellingPoint", listOf("UniqueSellingPoint")).selections(UniqueSellingPointFields.fields).build()
  )

  /**
   * The branding fragment and its logo selections depend on the fetchHQBranding variable.
   * uniqueSellingPoints is a non-null list of non-null items and is always selected.
   */
  private val brandingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BrokerAgencyBranding", listOf("BrokerAgencyBranding")).condition(listOf(
      CompiledCondition("fetchHQBranding", false)
      )).selections(LogoSelections.selections).build(),
      CompiledField.Builder("uniqueSellingPoints", UniqueSellingPointType.type.notNull().list().notNull()).selections(uniqueSellingPointSelections).build()
  )

  /**
   * The only public entry point. Every level starts with __typename so the response can be matched
   * to the fragment types spread inside it.
   */
  val brokerAgencySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(BrokerCompiledFields.brokerFields).build(),
      CompiledField.Builder("entitlements", BrokerAgencyEntitlementsType.type.notNull()).selections(entitlementsSelections).build(),
      CompiledField.Builder("branding", BrokerAgencyBrandingType.type.notNull()).selections(brandingSelections).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )
}
