/*
 * A singleton function object that reads a Thumbnail3 by handing the Apollo response reader to
 * that type's companion invoke operator.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object ThumbnailReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Thumbnail3> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Thumbnail3 =
        GraphPropertyListingItemLarge.Thumbnail3.invoke(reader)}
