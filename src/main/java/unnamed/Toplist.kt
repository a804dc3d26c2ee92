// Written for the build: the schema type Toplist, as Apollo's codegen makes it; ToplistFields names it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class Toplist {
    companion object {
        val type: ObjectType = ObjectType.Builder("Toplist").build()
    }
}
