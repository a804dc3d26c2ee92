/*
 * An Apollo object type descriptor for the GraphQL type ProjectUnitResults, held in a companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ProjectUnitResultsType {
    companion object {
        val projectUnitResultsType: ObjectType = ObjectType.Builder("ProjectUnitResults").build()
    }
}
