/*
 * Holds GraphQL argument definitions and the ActivePropertyListing object type as companion
 * constants, built once when the companion initializes.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingArguments {
    companion object {
        val typeArgument: ArgumentDefinition = ArgumentDefinition.ColumnSpecBuilder("type").build()

        /**
         * Declares the same name as typeArgument through its own builder call; highlightOptionsAlt
         * pairs with highlightOptions the same way.
         */
        val typeArgumentAlt: ArgumentDefinition = ArgumentDefinition.ColumnSpecBuilder("type").build()

        val highlightOptions: ArgumentDefinition =
            ArgumentDefinition.ColumnSpecBuilder("formattingHighlightOptions").build()

        val highlightOptionsAlt: ArgumentDefinition =
            ArgumentDefinition.ColumnSpecBuilder("formattingHighlightOptions").build()

        val formatArgument: ArgumentDefinition = ArgumentDefinition.ColumnSpecBuilder("format").build()

        val limitArgument: ArgumentDefinition = ArgumentDefinition.ColumnSpecBuilder("limit").build()

        val offsetArgument: ArgumentDefinition = ArgumentDefinition.ColumnSpecBuilder("offset").build()

        /**
         * Reads ActivePropertyListingSelections.propertyListingType during this initialization and
         * lists it as an implemented interface.
         */
        val activePropertyListingType: ObjectType = ObjectType.Builder("ActivePropertyListing")
            .interfaces(listOf(ActivePropertyListingSelections.propertyListingType))
            .build()
    }
}
