package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object BrokerCompiledFields {
  /**
   * logoUrl is selected twice with different format arguments. GraphQL needs distinct response
   * names for that, so the aliases logoCompact and logoLarge keep both results apart. Five fields
   * in all.
   */
  val customizationFields: List<FieldSelection> = listOf(
    CompiledField.Builder("__typename", StringType.FormattedTextSchemaType.type.notNull()).build(), CompiledField.Builder("logoUrl", StringType.FormattedTextSchemaType.type).alias("logoCompact").arguments(listOf(
        CompiledArgument.Builder(CustomizationConstants.Companion.formatField).value("BROKER_CUSTOMIZATION_COMPACT").build())).build(), CompiledField.Builder("logoUrl", StringType.FormattedTextSchemaType.type).alias("logoLarge").arguments(listOf(
        CompiledArgument.Builder(CustomizationConstants.Companion.formatField).value("BROKER_CUSTOMIZATION_LARGE").build())).build(), CompiledField.Builder("enhancedBrokerAgencyCard", BooleanType.Companion.type.notNull()).build(), CompiledField.Builder("enhancedBrokerCard", BooleanType.Companion.type.notNull()).build()
  )

  /**
   * Nests customizationFields under brokerCustomization. Object properties initialize in
   * declaration order, so customizationFields must stay above this list or it is still null here.
   * Fifteen fields, of which email, phoneNumber, websiteUrl and brokerCustomization are nullable.
   */
  val brokerFields: List<FieldSelection> = listOf(
    CompiledField.Builder("__typename", StringType.FormattedTextSchemaType.type.notNull()).build(), CompiledField.Builder("id", IdType.Companion.type.notNull()).build(), CompiledField.Builder("email", StringType.FormattedTextSchemaType.type).build(), CompiledField.Builder("city", StringType.FormattedTextSchemaType.type.notNull()).build(), CompiledField.Builder("name", StringType.FormattedTextSchemaType.type.notNull()).build(), CompiledField.Builder("phoneNumber", StringType.FormattedTextSchemaType.type).build(), CompiledField.Builder("streetAddress", StringType.FormattedTextSchemaType.type.notNull()).build(), CompiledField.Builder("brokerCustomization", CustomizationConstants.Companion.brokerCustomizationType).selections(
        customizationFields
      ).build(), CompiledField.Builder("offersSellingPrices", BooleanType.Companion.type.notNull()).build(), CompiledField.Builder("salesCount", IntType.CountMetricType.type.notNull()).build(), CompiledField.Builder("websiteUrl", StringType.FormattedTextSchemaType.type).build(), CompiledField.Builder("isActive", BooleanType.Companion.type.notNull()).build(), CompiledField.Builder("brokersCount", IntType.CountMetricType.type.notNull()).build(), CompiledField.Builder("developer", BooleanType.Companion.type.notNull()).build(), CompiledField.Builder("isKronofogden", BooleanType.Companion.type.notNull()).build()
  )
}
