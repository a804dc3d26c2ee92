package unnamed

import com.apollographql.apollo.api.ObjectType

class CommunicationPreferencesTypes {
    companion object {
        /**
         * Both values are built once with the companion and shared by every caller.
         */
        val communicationPreferencesType: ObjectType = ObjectType.Builder("CommunicationPreferences").build()
        val cioIdKey = ColumnSpec.ColumnSpecBuilder("cioId").build()
    }
}
