/*
 * Holds Apollo schema constants for EnhancedBrokerCard: its object type, used as a type condition,
 * and the definition of its format argument.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * A collection of constants for the `EnhancedBrokerCard` type.
 */
internal class EnhancedBrokerCardFields {
    companion object {
        val TYPE_CONDITION: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("EnhancedBrokerCard")
            .build()

        val FORMAT_FIELD: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
    }
}
