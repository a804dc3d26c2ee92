/*
 * Maps a whole GraphPropertyListingMedium response by handing the ResponseReader to the type's own
 * invoke, fitting Apollo's ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GraphPropertyListingMediumMapper : ResponseFieldMapper<GraphPropertyListingMedium> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium = GraphPropertyListingMedium.invoke(responseReader)
}
