package unnamed

class BrokerAgencyResultDescriptionType {
    companion object {
        /**
         * Built once with the companion and shared by every caller.
         */
        val descriptionType: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("BrokerAgencyResultDescription")
                .a()
    }
}
