/*
 * Holds shared Apollo argument definitions, each built once from an argument name, plus one object
 * type, as companion constants that other code reads by field name.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

internal class ArgumentConstants {


    companion object {
        /**
         * Each definition is created when the companion is first used, and gets only its argument
         * name with no other builder settings.
         */
        val aggregatedKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("aggregated").build()

        val limitKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()

        /**
         * Built from the same "limit" name as limitKey and limitKey3, just as offsetKey2 and
         * offsetKey3 repeat "offset"; each field is still a separate instance.
         */
        val limitKey2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val offsetKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()

        val limitKey3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val offsetKey2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()

        val monthsKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("months").build()

        val limitKey4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val offsetKey3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()

        /**
         * An object type named BrokerAgency, built with no other settings and kept beside the
         * argument keys.
         */
        val brokerAgencyType: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("BrokerAgency").build()
    }

}
