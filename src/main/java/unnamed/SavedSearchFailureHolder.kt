/*
 * Holds the Apollo object type metadata for the SavedSearchFailure type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SavedSearchFailureHolder {
    companion object {
        val savedSearchFailureType: ObjectType = ObjectType.Builder("SavedSearchFailure").build()
    }
}
