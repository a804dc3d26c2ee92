package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Single-object reader that delegates to Label4.invoke; LabelListReader uses it for each list
 * element.
 */
public object LabelReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Label4> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Label4 =
        GraphPropertyListingItemLarge.Label4.invoke(reader)}
