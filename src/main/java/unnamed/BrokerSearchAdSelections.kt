/*
 * Builds Apollo compiled selection trees for the broker search ad query: a shared list selecting
 * __typename plus a BrokerSearchAd fragment, reused as the sub-selection of the brokerSearchAdVTwo
 * field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object BrokerSearchAdSelections {
    /**
     * The fragment's selections apply only when the returned object's type is BrokerSearchAd, and
     * __typename is what lets the client tell which type came back.
     */
    val brokerSearchAdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("BrokerSearchAd", listOf("BrokerSearchAd"))
            .selections(BrokerSearchAdFragmentSelections.root).build(),
    )

    /**
     * Its argument value is CompiledVariable("brokerSearchInput"), not a literal.
     */
    val brokerSearchAdVTwoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "brokerSearchAdVTwo", BrokerSearchAdType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(ObjectTypes.searchArg1).value(CompiledVariable("brokerSearchInput")).build()
            )
        ).selections(brokerSearchAdFields).build()
    )
}
