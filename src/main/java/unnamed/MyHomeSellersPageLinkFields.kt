/*
 * Apollo compiled selection tree for the me field, built bottom-up from nested field lists.
 * meFields is the only public entry. Its me selection holds __typename, an optional id and
 * sellersPages. Each sellers page in that list in turn selects __typename and a required
 * verifiedSellerUrl.
 */
package unnamed

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object MyHomeSellersPageLinkFields {
    /**
     * This list is declared first because the object's properties initialise from top to bottom
     * and sellersPagesFields reads it; reordering them would hand that builder null.
     */
    private val verifiedSellerFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                "__typename",
                GraphQLString.type.notNull(),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                "verifiedSellerUrl",
                WebUrlScalar.scalarType.notNull(),
            )
                .build(),
        )

    private val sellersPagesFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                "__typename",
                GraphQLString.type.notNull(),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                "id",
                GraphQLID.type,
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                "sellersPages",
                SellersPageType.type.notNull().list().notNull(),
            )
                .selections(verifiedSellerFields)
                .build(),
        )

    /**
     * The same ordering rule applies here: this list needs sellersPagesFields to be built already.
     */
    val meFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                "me",
                QueryArguments.currentUserType.notNull(),
            )
                .selections(sellersPagesFields)
                .build(),
        )
}
