package unnamed

object MeQueryFields {
    /**
     * Innermost selection, applied to each sellers page.
     */
    private val verifiedSellerFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.a(
                "__typename",
                com.apollographql.apollo.api.CompiledGraphQL._notNull(GraphQLString.type),
            )
                .c(),
            com.apollographql.apollo.api.CompiledField.a(
                "verifiedSellerUrl",
                com.apollographql.apollo.api.CompiledGraphQL._notNull(GraphQLUrl.type()),
            )
                .c(),
        )

    /**
     * __typename is required but id may be null. sellersPages is a non-null list of non-null
     * items, each selected with verifiedSellerFields.
     */
    private val sellersPagesFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.a(
                "__typename",
                com.apollographql.apollo.api.CompiledGraphQL._notNull(GraphQLString.type),
            )
                .c(),
            com.apollographql.apollo.api.CompiledField.a(
                "id",
                GraphQLID.type,
            )
                .c(),
            com.apollographql.apollo.api.CompiledField.a(
                "sellersPages",
                com.apollographql.apollo.api.CompiledGraphQL._notNull(
                    com.apollographql.apollo.api.CompiledGraphQL._list_2(
                        com.apollographql.apollo.api.CompiledGraphQL._notNull(
                            SellersPage.type(),
                        ),
                    ),
                ),
            )
                .e(verifiedSellerFields)
                .c(),
        )

    /**
     * Root selection for me. Object properties initialise top to bottom, so the nested lists above
     * must stay declared before this one.
     */
    val meFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.a(
                "me",
                com.apollographql.apollo.api.CompiledGraphQL._notNull(
                    QueryArguments.type(),
                ),
            )
                .e(sellersPagesFields)
                .c(),
        )
}
