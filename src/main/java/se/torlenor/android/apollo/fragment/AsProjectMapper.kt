/*
 * Lets Apollo's response parser build an AsProject fragment as a ResponseFieldMapper, by passing
 * the reader straight to AsProject.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AsProject> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AsProject {
    return GraphPropertyListingItemLarge.AsProject.invoke(responseReader)
  }
}
