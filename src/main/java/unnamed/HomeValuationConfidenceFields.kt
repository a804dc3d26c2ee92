/*
 * Describes the compiled GraphQL selection for a valuation confidence object: three non-null
 * fields, __typename, formatted and value.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationConfidenceLevelValue

object HomeValuationConfidenceFields {
    private val FIELDS: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", MyHomeFollowedHomeValuationConfidenceLevelValue.type.notNull()).build(),
    )

    /**
     * Every read returns the same list instance, built once when the object initializes.
     */
    val fields get() = FIELDS
}
