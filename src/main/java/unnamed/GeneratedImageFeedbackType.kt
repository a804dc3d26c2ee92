/*
 * Holds one Apollo object type named GeneratedImageFeedbackResponse, built once per class load.
 */
package unnamed

class GeneratedImageFeedbackType {
    companion object {
        val RESPONSE_TYPE: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("GeneratedImageFeedbackResponse").build()
    }
}
