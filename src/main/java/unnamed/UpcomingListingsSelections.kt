/*
 * Describes the upcoming-listings query's field tree as compiled selections. The root
 * searchUpcomingListings field takes two variables and selects cardsFields, whose non-null cards
 * list selects listingCardFields. Each val refers to one declared above it, since object
 * properties initialize in order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object UpcomingListingsSelections {
    /**
     * __typename and id are selected beside the ListingCard fragment, whose fields come from
     * ListingCardSelections.
     */
    val listingCardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "ListingCard", listOf(
                "ListingCard"
            )
        ).selections(
            ListingCardSelections.fields
        ).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * notNull().list().notNull() means neither the list nor any card in it may be null.
     */
    val cardsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("cards",
            ListingCardType.type.notNull().list().notNull()
        ).selections(listingCardFields).build()
    )

    /**
     * The limit and upcomingSearchInput variables fill the arguments named by
     * ObjectTypes.limitArg8 and searchArg9.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "searchUpcomingListings",
            ListingSearchResult.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(ObjectTypes.limitArg8)
                        .value(CompiledVariable("limit")).build(),
                    CompiledArgument.Builder(ObjectTypes.searchArg9)
                        .value(CompiledVariable("upcomingSearchInput")).build(),
                )
            )
            .selections(cardsFields).build()
    )
}
