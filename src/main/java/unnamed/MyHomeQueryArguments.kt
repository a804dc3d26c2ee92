/*
 * Builds Apollo compiled schema values once in a companion object: an object type named
 * MyHomeFollowedHome and two argument definitions, both named limit.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

internal class MyHomeQueryArguments {
    companion object {
        val followedHomeType: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("MyHomeFollowedHome").build()

        val limitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "limit").build()

        /**
         * Built exactly like limitArgument.
         */
        val limitVariable: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "limit").build()
    }
}
