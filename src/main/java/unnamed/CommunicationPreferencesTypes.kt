/*
 * Holds schema descriptors in the companion, each built once: the CommunicationPreferences object
 * type and a cioId argument definition.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class CommunicationPreferencesTypes {
    companion object {
        val communicationPreferencesType: ObjectType = ObjectType.Builder("CommunicationPreferences").build()
        val cioIdKey = CompiledArgumentDefinition.Builder("cioId").build()
    }
}
