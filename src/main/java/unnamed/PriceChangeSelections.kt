package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

private object PriceChangeSelections {
    /**
     * The fragment's fields are selected only when __typename is
     * MyHomeFollowedHomeValuationPriceChangeSection; other types yield just __typename.
     */
    val sectionSelections = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.builder.stringType())).c(),
        InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationPriceChangeSection", listOf(
            "MyHomeFollowedHomeValuationPriceChangeSection",
        )).selections(FormattedTextFields.fields).build()
    )

    /**
     * Same fields as sectionSelections; only yearlyChange uses this list.
     */
    val fallbackSectionSelections = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.builder.stringType())).c(),
        InlineFragment.InlineFragmentBuilder("MyHomeFollowedHomeValuationPriceChangeSection", listOf(
            "MyHomeFollowedHomeValuationPriceChangeSection",
        )).selections(FormattedTextFields.fields).build()
    )

    /**
     * Both changes are non-null, so responses lacking either cannot be read.
     */
    val changeSelections = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(CustomScalars.builder.stringType())).c(),
        CompiledField.a("monthlyChange", CompiledGraphQL._notNull(PriceChangeSectionTypes.type)).e(sectionSelections).c(),
        CompiledField.a("yearlyChange", CompiledGraphQL._notNull(PriceChangeSectionTypes.type)).e(fallbackSectionSelections).c()
    )
}
