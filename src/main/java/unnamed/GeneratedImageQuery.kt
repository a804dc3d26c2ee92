package unnamed

class GeneratedImageQuery {
    companion object {
        /**
         * Built once, for the GraphQL type name "GeneratedImage".
         */
        val GENERATED_IMAGE_TYPE:  com.apollographql.apollo.api.n =  com.apollographql.apollo.api.n.a("GeneratedImage").a()
    }
}
