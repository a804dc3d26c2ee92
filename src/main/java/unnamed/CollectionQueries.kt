/*
 * Describes the selection set of a broker search query as nested Apollo compiled fields. The root
 * list selects broker using the brokerId variable. That list selects __typename, id, name and a
 * sold-listing field. That field's list in turn selects __typename plus the SoldListingResults
 * fragment. Each list is passed by reference into the selections of the level above, so the three
 * lists form one tree.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

/**
 * Properties initialize top to bottom when the object is first used, so each list is declared
 * after the list it passes to selections. Moving Query_SearchBroker_Broker_Builders above
 * Broker_SoldListings_BrokerTip_Listing_Builders would read that list before it is set. The
 * sellingPrice field carries the alias soldListings, so the response reports it under that key,
 * paged by the limit and offset variables.
 */
object CollectionQueries {

    /**
     * Selections of the sold listings field.
     */
    val Broker_SoldListings_SellingPrice_LocalizedResults_Builders = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            )
                    .build(),
            CompiledFragment.Builder("SoldListingResults", listOf("SoldListingResults"))
                    .typeCondition(SoldListingResultsTypes.type())
                    .build()
    )

    /**
     * Broker fields.
     */
    val Broker_SoldListings_BrokerTip_Listing_Builders = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            )
                    .build(),
            CompiledField.Builder(
                    name = "id",
                    type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "name",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "sellingPrice",
                    type = SoldListingResultsType.type().notNull()
            ).alias("soldListings")
                    .arguments(
                            listOf(
                                    CompiledArgument.Builder(BrokerType.limitArgument())
                                            .value(VariableReference("limit"))
                                            .build(),
                                    CompiledArgument.Builder(BrokerType.offsetArgument())
                                            .value(VariableReference("offset"))
                                            .build(),
                            )
                    )
                    .selections(Broker_SoldListings_SellingPrice_LocalizedResults_Builders)
                    .build()
    )

    /**
     * Root query fields.
     */
    val Query_SearchBroker_Broker_Builders = listOf(
            CompiledField.Builder(
                    name = "broker",
                    type = BrokerType.type()
            )
                    .arguments(
                            listOf(
                                    CompiledArgument.Builder(QueryType.brokerIdArgument())
                                            .value(VariableReference("brokerId"))
                                            .build()
                            )
                    )
                    .selections(Broker_SoldListings_BrokerTip_Listing_Builders)
                    .build()
    )
}
