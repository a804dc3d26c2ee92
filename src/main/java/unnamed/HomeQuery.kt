/*
 * Exposes one shared Apollo ObjectType named "Home" through the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class HomeQuery {

    companion object {

        val OPERATION_NAME: ObjectType = ObjectType.Builder("Home").build()
    }
}
