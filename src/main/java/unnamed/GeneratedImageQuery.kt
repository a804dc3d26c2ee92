/*
 * Holds one shared Apollo ObjectType for the GraphQL type GeneratedImage.
 */
package unnamed

class GeneratedImageQuery {
    companion object {
        val GENERATED_IMAGE_TYPE:  com.apollographql.apollo.api.ObjectType =  com.apollographql.apollo.api.ObjectType.Builder("GeneratedImage").build()
    }
}
