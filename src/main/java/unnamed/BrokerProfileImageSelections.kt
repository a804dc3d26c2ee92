/*
 * Holds compiled Apollo schema metadata, built once in the companion: a format argument definition
 * and the BrokerProfileImage object type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

class BrokerProfileImageSelections {
	companion object {
		val format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

		val type: com.apollographql.apollo.api.ObjectType =
			com.apollographql.apollo.api.ObjectType.Builder("BrokerProfileImage").build()
	}
}
