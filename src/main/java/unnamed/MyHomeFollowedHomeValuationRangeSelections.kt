/*
 * Describes, as Apollo compiled selections, which fields a GraphQL response supplies for a home
 * valuation range: its __typename, three non-null sections named upper, point and lower, and a
 * non-null float pointPosition. Each section's sub-selection asks for its own __typename and, only
 * when the object is a MyHomeFollowedHomeValuationRangeSection, the fields in
 * PriceFieldsSelections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object MyHomeFollowedHomeValuationRangeSelections {
	/**
	 * The upper, point and lower lists have identical contents; each is passed only to the field
	 * of the same name below, so one section's fields can change by editing just its own list.
	 */
	private val upper: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = GraphQLString.type.notNull()
		)
			.build(),
		CompiledFragment.Builder(
			typeCondition = "MyHomeFollowedHomeValuationRangeSection",
			possibleTypes = listOf("MyHomeFollowedHomeValuationRangeSection")
		)
			.selections(
				selections = PriceFieldsSelections.selections
			)
			.build()
	)

	private val point: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = GraphQLString.type.notNull()
		)
			.build(),
		CompiledFragment.Builder(
			typeCondition = "MyHomeFollowedHomeValuationRangeSection",
			possibleTypes = listOf("MyHomeFollowedHomeValuationRangeSection")
		)
			.selections(
				selections = PriceFieldsSelections.selections
			)
			.build()
	)

	private val lower: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = GraphQLString.type.notNull()
		)
			.build(),
		CompiledFragment.Builder(
			typeCondition = "MyHomeFollowedHomeValuationRangeSection",
			possibleTypes = listOf("MyHomeFollowedHomeValuationRangeSection")
		)
			.selections(
				selections = PriceFieldsSelections.selections
			)
			.build()
	)

	/**
	 * The three section lists are declared above this one because object properties initialize top
	 * to bottom; reading them here before they were set would give null.
	 */
	val selections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = GraphQLString.type.notNull()
		)
			.build(),
		CompiledField.Builder(
			name = "upper",
			type = MyHomeFollowedHomeValuationRangeType.sectionType.notNull()
		)
			.selections(
				selections = upper
			)
			.build(),
		CompiledField.Builder(
			name = "point",
			type = MyHomeFollowedHomeValuationRangeType.sectionType.notNull()
		)
			.selections(
				selections = point
			)
			.build(),
		CompiledField.Builder(
			name = "lower",
			type = MyHomeFollowedHomeValuationRangeType.sectionType.notNull()
		)
			.selections(
				selections = lower
			)
			.build(),
		CompiledField.Builder(
			name = "pointPosition",
			type = ScalarTypes.floatType.notNull()
		)
			.build()
	)
}
