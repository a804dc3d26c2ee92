/*
 * Writes each element of a list, in order, as a GEOMETRYSTRING custom scalar through the given
 * list item writer.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType

internal object GeometryStringListWriter : Function2<List<Any?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty list, while null elements still go to
    // writeCustom.
    if (list != null) for (item in list) {
      listItemWriter.writeCustom(CustomType.GEOMETRYSTRING, item)
    }
  }
}
