/*
 * Builds, as Apollo compiled selections, the field tree of a GraphQL query that fetches one broker
 * by the id variable. Only brokerQueryFields is public. It nests brokerFields, which nests
 * profileImageFields and agencyFields, and those in turn nest the entitlements and branding lists.
 * Every object-level list begins with a non-null __typename field. Each private list is declared
 * above the list that references it, because an object's properties initialize top to bottom and
 * an earlier list would read a later one before it is set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledFragment

object BrokerFragments {
  /**
   * The url field gets its format argument as the literal BROKER_PROFILE_LARGE rather than a
   * variable, so every query built from this tree asks for that one size.
   */
  private val profileImageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "url",
            type = LogoUrlTypes.type.notNull()
        )
        .arguments(listOf(
          CompiledArgument.Builder(BrokerProfileImageSelections.formatField).value(
            "BROKER_PROFILE_LARGE").build()))
        .build()
    )

    private val enhancedBrandingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "enhancedBranding",
            type = BooleanTypes.type.notNull()
        )
        .build()
    )

    /**
     * Branding fields come through an inline fragment whose type condition and only possible type
     * are both BrokerAgencyBranding, reusing LogoSelections.selections instead of listing fields
     * here.
     */
    private val brokerAgencyBrandingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder("BrokerAgencyBranding", listOf("BrokerAgencyBranding"))
            .selections(
      		LogoSelections.selections
    )
            .build()
    )

    /**
     * Here id and name are non-null, while websiteUrl, phoneNumber and email use
     * CustomScalars.type without notNull, so the response may hold null for them. The branding
     * field carries a non-inverted condition on the fetchHQBranding variable, so it is requested
     * only when that variable is true.
     */
    private val agencyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "websiteUrl",
            type = CustomScalars.type
        )
        .build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = CustomScalars.type
        )
        .build(),
        CompiledField.Builder(
            name = "email",
            type = CustomScalars.type
        )
        .build(),
        CompiledField.Builder(
            name = "entitlements",
            type = BrokerAgencyEntitlementsType.type.notNull()
        )
        .selections(
      		enhancedBrandingFields
    )
        .build(),
        CompiledField.Builder(
            name = "branding",
            type = BrokerAgencyBrandingType.type.notNull()
        )
        .condition(listOf(
          CompiledCondition("fetchHQBranding", false)
      ))
        .selections(
      		brokerAgencyBrandingFields
    )
        .build()
    )

    /**
     * Unlike the agency's name, the broker's name is nullable. The profileImage field is non-null,
     * but primaryBrokerAgency is nullable, so a broker with no agency yields null there.
     */
    private val brokerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = CustomScalars.type
        )
        .build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = CustomScalars.type
        )
        .build(),
        CompiledField.Builder(
            name = "textMessageNumber",
            type = CustomScalars.type
        )
        .build(),
        CompiledField.Builder(
            name = "email",
            type = CustomScalars.type
        )
        .build(),
        CompiledField.Builder(
            name = "profileImage",
            type = BrokerProfileImageSelections.brokerProfileImageType.notNull()
        )
        .selections(
      		profileImageFields
    )
        .build(),
        CompiledField.Builder(
            name = "primaryBrokerAgency",
            type = BrokerAgencyType.type
        )
        .selections(
      		agencyFields
    )
        .build()
    )

    /**
     * The broker field's id argument is bound to CompiledVariable("id"), so its value comes from
     * the operation's variables at execution time, and the broker itself may be null.
     */
    val brokerQueryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "broker",
            type = BrokerTypes.brokerType
        )
        .arguments(listOf(
          CompiledArgument.Builder(QueryType.brokerIdArgument).value(
            CompiledVariable("id")).build()))
        .selections(
      		brokerFields
    )
        .build()
    )
}
