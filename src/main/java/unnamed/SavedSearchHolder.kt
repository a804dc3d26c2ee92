/*
 * Exposes the Apollo object type named SavedSearch through a companion constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SavedSearchHolder {
    companion object {
        val type = ObjectType.Builder("SavedSearch").build()
    }
}
