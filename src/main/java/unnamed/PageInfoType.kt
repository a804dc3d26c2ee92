/*
 * Holds the Apollo ObjectType built for the GraphQL type PageInfo.
 */
package unnamed

class PageInfo {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("PageInfo").build()
    }
}
