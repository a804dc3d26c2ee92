package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct5

/**
 * Elements here are non-null, unlike the dimension writers, and a null list writes nothing.
 */
internal object ActiveProductListWriter : Function2<List<ActiveProduct5>?, ListItemWriter, Unit> {
  override fun invoke(thisCollection: List<ActiveProduct5>?, listItemWriter: ListItemWriter) {
    thisCollection?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
