package unnamed

import com.apollographql.apollo.api.ObjectType

class AppSettingsKeys {
    companion object {
        /**
         * Built once, when the companion object is first initialized.
         */
        val appVersionKey = ArgumentDefinition.Builder("appVersion").build()
        val osVersionKey = ArgumentDefinition.Builder("osVersion").build()
        val applicationSettingsType = ObjectType.Builder("ApplicationSettings").build()
    }
}
