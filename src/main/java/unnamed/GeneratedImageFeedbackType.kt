package unnamed

class GeneratedImageFeedbackType {
    companion object {
        /**
         * Built once, from the type name "GeneratedImageFeedbackResponse".
         */
        val RESPONSE_TYPE: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("GeneratedImageFeedbackResponse").a()
    }
}
