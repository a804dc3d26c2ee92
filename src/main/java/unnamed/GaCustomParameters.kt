package unnamed

class GaCustomParameters {
    companion object {
        /**
         * Built once when the companion initializes. All callers share this instance.
         */
        val customParameterType: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("GACustomParameter").a()
    }
}
