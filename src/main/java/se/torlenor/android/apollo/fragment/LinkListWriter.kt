/*
 * Writes each link of ReadMore.links as an object using its own marshaller; a null list writes no
 * items and does not throw.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LinkListWriter :
    Function2<List<GraphConsentStep.Link>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GraphConsentStep.Link>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
