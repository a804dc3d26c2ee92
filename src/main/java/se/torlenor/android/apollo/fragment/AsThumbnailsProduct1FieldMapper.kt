/*
 * Maps a response reader to an AsThumbnailsProduct1 by calling that type's companion invoke, so it
 * serves wherever a ResponseFieldMapper is required.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AsThumbnailsProduct1FieldMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AsThumbnailsProduct1> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct1
      = GraphPropertyListingItemLarge.AsThumbnailsProduct1.invoke(responseReader)
}
