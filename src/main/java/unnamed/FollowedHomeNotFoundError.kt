/*
 * Exposes one shared Apollo ObjectType for the MyHomeFollowedHomeNotFound type name through a
 * read-only companion property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class FollowedHomeNotFoundError {
    companion object {
        private val FOLLOWED_HOME_NOT_FOUND =
            ObjectType.Builder("MyHomeFollowedHomeNotFound").build()

        val followedHomeNotFoundType: ObjectType
            get() = FOLLOWED_HOME_NOT_FOUND
    }
}
