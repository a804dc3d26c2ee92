// Written for the build: the schema type of the watchSellingPrice result (named WatchSellingPriceResult in the
// Apollo 2 model of the same mutation), which WatchSellingPriceSelections names.
package unnamed

import com.apollographql.apollo.api.ObjectType

object WatchSellingPriceResult {
  val type: ObjectType = ObjectType.Builder("WatchSellingPriceResult").build()
}
