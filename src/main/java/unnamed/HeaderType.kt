/*
 * An Apollo object type descriptor for the GraphQL type Header, held in a companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class HeaderType {
    companion object {
        val headerType: ObjectType = ObjectType.Builder("Header").build()
    }
}
