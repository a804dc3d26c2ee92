/*
 * Holds one shared Apollo ObjectType named BrokerAgencyResultDescription, built once with no
 * further builder settings.
 */
package unnamed

class BrokerAgencyResultDescriptionType {
    companion object {
        val descriptionType: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("BrokerAgencyResultDescription")
                .build()
    }
}
