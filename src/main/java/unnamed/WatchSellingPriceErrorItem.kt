// Written for the build: the schema type of a watchSellingPrice error (named WatchSellingPriceError in the Apollo 2
// model of the same mutation), which WatchSellingPriceSelections names.
package unnamed

import com.apollographql.apollo.api.ObjectType

object WatchSellingPriceErrorItem {
  val type: ObjectType = ObjectType.Builder("WatchSellingPriceError").build()
}
