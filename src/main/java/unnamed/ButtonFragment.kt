package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphCalculatorGroup fragment (on CalculatorGroup): the featured and other calculators of a
 * bank group and its top calculator.
 */
data class ButtonFragment(
    val __typename: String,
    val description: String?,
    val filteredCalculators: FilteredCalculators?,
    val topCalculator: TopCalculator?,
) : Fragment.Data {
    data class FilteredCalculators(
        val __typename: String,
        val featured: List<Featured>,
        val nonFeatured: List<NonFeatured>,
    )

    /** One featured calculator. */
    data class Featured(
        val __typename: String,
        val calculator: GraphCalculator,
    )

    /** One non-featured calculator. */
    data class NonFeatured(
        val __typename: String,
        val calculator: GraphCalculator,
    )

    /** The top calculator. */
    data class TopCalculator(
        val __typename: String,
        val buttonLabel: String,
        val calculatorUrl: Any,
        val description: String,
        val logoUrl: String,
        val name: String,
        val title: String,
        val hasHqPartnership: Boolean,
    )
}
