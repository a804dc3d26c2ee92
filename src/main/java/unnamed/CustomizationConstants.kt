/*
 * Holds two shared Apollo definitions: a compiled argument named format and the
 * BrokerCustomization object type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class CustomizationConstants {
    companion object {
        val FORMAT_FIELD = CompiledArgumentDefinition.Builder("format").build()
        val BROKER_CUSTOMIZATION_TYPE = ObjectType.Builder("BrokerCustomization").build()
    }
}
