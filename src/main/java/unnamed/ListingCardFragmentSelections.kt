/*
 * Describes, as compiled GraphQL selections, the fields of a listing-card section: typename,
 * title, tracking name and cards. Each card selects __typename, the ListingCard fragment's fields
 * when the type condition matches, and id. The cards field uses the private __root list as its
 * sub-selection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingCardFragmentSelections {
    /**
     * Must stay declared above __cards, because object properties initialise in order and __cards
     * reads this list.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CustomScalars.String2.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingCard",
            possibleTypes = listOf("ListingCard")
        ).selections(
            ListingCardSelections.__root
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IDType.type.notNull()
        ).build()
    )

    /**
     * The cards type is a non-null list of non-null elements, so neither the list nor any card may
     * be null.
     */
    val __cards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CustomScalars.String2.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = CustomScalars.String2.notNull()
        ).build(),
        CompiledField.Builder(
            name = "trackingName",
            type = CustomScalars.String2.notNull()
        ).build(),
        CompiledField.Builder(
            name = "cards",
            type = ListingCard2Type.type.notNull().list().notNull()
        ).selections(__root).build()
    )
}
