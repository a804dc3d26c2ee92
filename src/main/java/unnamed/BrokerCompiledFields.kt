/*
 * Declares the compiled GraphQL selection set for a broker as a flat list of fields, one of which,
 * brokerCustomization, nests its own selection, customizationFields. The lists only describe which
 * fields, types, aliases and arguments a query selects; they hold no response data. Fields built
 * with notNull must always be present in a response, while the others, such as email, phoneNumber
 * and websiteUrl, may come back null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object BrokerCompiledFields {
  /**
   * logoUrl is selected twice with different format arguments, so each copy needs its own alias,
   * logoCompact and logoLarge, to keep the two results apart in one response object.
   */
  val customizationFields: List<CompiledField> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("logoUrl", GraphQLString.type).alias("logoCompact").arguments(listOf(
        CompiledArgument.Builder(CustomizationConstants.FORMAT_FIELD).value("BROKER_CUSTOMIZATION_COMPACT").build())).build(), CompiledField.Builder("logoUrl", GraphQLString.type).alias("logoLarge").arguments(listOf(
        CompiledArgument.Builder(CustomizationConstants.FORMAT_FIELD).value("BROKER_CUSTOMIZATION_LARGE").build())).build(), CompiledField.Builder("enhancedBrokerAgencyCard", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("enhancedBrokerCard", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * customizationFields must stay declared above this list, because object properties initialize
   * top to bottom and a reference to a later property would read null here.
   */
  val brokerFields: List<CompiledField> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("id", GraphQLID.type.notNull()).build(), CompiledField.Builder("email", GraphQLString.type).build(), CompiledField.Builder("city", GraphQLString.type.notNull()).build(), CompiledField.Builder("name", GraphQLString.type.notNull()).build(), CompiledField.Builder("phoneNumber", GraphQLString.type).build(), CompiledField.Builder("streetAddress", GraphQLString.type.notNull()).build(), CompiledField.Builder("brokerCustomization", CustomizationConstants.BROKER_CUSTOMIZATION_TYPE).selections(
        customizationFields
      ).build(), CompiledField.Builder("offersSellingPrices", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("salesCount", CountMetricType.type.notNull()).build(), CompiledField.Builder("websiteUrl", GraphQLString.type).build(), CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("brokersCount", CountMetricType.type.notNull()).build(), CompiledField.Builder("developer", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("isKronofogden", GraphQLBoolean.type.notNull()).build()
  )
}
