/*
 * Holds Apollo definitions built once in the companion: argument definitions named appVersion and
 * osVersion, and the ApplicationSettings object type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AppSettingsKeys {
    companion object {
        val appVersionKey = CompiledArgumentDefinition.Builder("appVersion").build()
        val osVersionKey = CompiledArgumentDefinition.Builder("osVersion").build()
        val applicationSettingsType = ObjectType.Builder("ApplicationSettings").build()
    }
}
