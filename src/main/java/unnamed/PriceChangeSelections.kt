/*
 * Compiled GraphQL selection sets for a price-change result: the change object selects a monthly
 * and a yearly section, and each section selects formatted-text fields when it is a
 * MyHomeFollowedHomeValuationPriceChangeSection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

internal object PriceChangeSelections {
    /**
     * Selects __typename and, only for that section type, the FormattedTextFields fields.
     */
    val sectionSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("MyHomeFollowedHomeValuationPriceChangeSection", listOf(
            "MyHomeFollowedHomeValuationPriceChangeSection",
        )).selections(FormattedTextFields.FIELDS).build()
    )

    val fallbackSectionSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("MyHomeFollowedHomeValuationPriceChangeSection", listOf(
            "MyHomeFollowedHomeValuationPriceChangeSection",
        )).selections(FormattedTextFields.FIELDS).build()
    )

    /**
     * Both section lists must be declared above this one: object properties initialise in order,
     * and a reference to a later property would read null.
     */
    val changeSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("monthlyChange", PriceChangeSectionTypes.type.notNull()).selections(sectionSelections).build(),
        CompiledField.Builder("yearlyChange", PriceChangeSectionTypes.type.notNull()).selections(fallbackSectionSelections).build()
    )
}
