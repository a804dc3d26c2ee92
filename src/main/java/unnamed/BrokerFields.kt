/*
 * Builds, as Apollo compiled selections, the field tree of a broker query. A nullable broker is
 * looked up by the brokerId variable, and it selects its id, its name and its for-sale listings,
 * which are paged by the limit and offset variables. Each list is built from the one declared
 * before it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object BrokerFields {
    /**
     * This must stay declared before brokerDetailFields, because object properties initialize in
     * order and a later declaration would still be null when brokerDetailFields reads it.
     */
    val listingResultsFields = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingResults", listOf("ListingResults")).selections(SearchResultFields.searchFields).build()
    )

    val brokerDetailFields = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("forSaleListings", ForSaleListings.type.notNull())
        .selections(listingResultsFields)
        .arguments(listOf(
          CompiledArgument.Builder(BrokerType.limit).value(CompiledVariable("limit")).build(),
          CompiledArgument.Builder(BrokerType.offset).value(CompiledVariable("offset")).build()
        ))
        .build()
    )

    val brokerQueryFields = listOf(
      CompiledField.Builder("broker", BrokerType.type)
        .selections(brokerDetailFields)
        .arguments(listOf(CompiledArgument.Builder(SearchQueryDefinitions.idArg).value(CompiledVariable("brokerId")).build()))
        .build()
    )

}
