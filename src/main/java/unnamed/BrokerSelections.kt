/*
 * Describes, as Apollo compiled selections, which fields a query reads: a root list of four
 * non-null object fields, each narrowed by its own nested list of type-conditioned fragments. The
 * private lists are wired together by __root, and root() hands the finished tree to the Apollo
 * runtime. Every list is built once, when the object is first initialised.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object BrokerSelections {
    /**
     * Each fragment here applies only when the object's concrete type is among its listed possible
     * types, and __typename is selected alongside so the runtime can make that check.
     */
    private val __broker: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Broker", listOf("Broker")).selections(GraphBrokerSelections.root).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    private val __name: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    private val __logo: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Logo", listOf("Logo")).selections(GraphLogoSelections.root).build()
    )

    /**
     * The Logo branch reuses __logo, which nests a further Logo fragment taken from
     * GraphLogoSelections.
     */
    private val __brokerAgencyPresentation: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "BrokerAgencyNamePresentation",
            listOf("BrokerAgencyNamePresentation")
        ).selections(__name).build(),
        CompiledFragment.Builder("Logo", listOf("Logo")).selections(__logo).build()
    )

    /**
     * Same content as __totalNumberOfRecentSales below, since both defer to
     * LabeledIntFragments.root().
     */
    private val __numberOfRecentSalesNearby: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LabeledInt", listOf("LabeledInt")).selections(LabeledIntFragments.root()).build()
    )

    private val __totalNumberOfRecentSales: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LabeledInt", listOf("LabeledInt")).selections(LabeledIntFragments.root()).build()
    )

    /**
     * Must stay declared after the lists it references, because object properties initialise top
     * to bottom and an earlier reference would see null.
     */
    private val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("broker", BrokerType.type.notNull()).selections(__broker).build(),
        CompiledField.Builder(
            "brokerAgencyPresentation",
            BrokerAgencyPresentationType.type.notNull()
        ).selections(__brokerAgencyPresentation).build(),
        CompiledField.Builder(
            "numberOfRecentSalesNearby",
            LabeledIntType.type.notNull()
        ).selections(__numberOfRecentSalesNearby).build(),
        CompiledField.Builder(
            "totalNumberOfRecentSales",
            LabeledIntType.type.notNull()
        ).selections(__totalNumberOfRecentSales).build()
    )

    /**
     * Returns the same shared list on every call.
     */
    public final fun root(): List<CompiledSelection> {
        return __root;
    }
}
