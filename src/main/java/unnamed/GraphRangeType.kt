/*
 * Shared Apollo ObjectType descriptor for the GraphQL type named GraphRange.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class GraphRangeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("GraphRange").build()
  }
}
