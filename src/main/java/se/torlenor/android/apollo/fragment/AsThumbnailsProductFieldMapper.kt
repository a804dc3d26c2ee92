/*
 * Maps a response reader to an AsThumbnailsProduct by calling that type's companion invoke, so it
 * serves wherever a ResponseFieldMapper is required.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AsThumbnailsProductFieldMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AsThumbnailsProduct>
    {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AsThumbnailsProduct =
      GraphPropertyListingItemLarge.AsThumbnailsProduct.invoke(responseReader)
}
