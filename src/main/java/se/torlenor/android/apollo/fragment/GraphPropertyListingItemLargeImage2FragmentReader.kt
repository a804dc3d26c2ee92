/*
 * Exposes GraphImageLarge parsing as a function value that passes each reader straight to
 * GraphImageLarge.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object GraphPropertyListingItemLargeImage2FragmentReader : Function1<ResponseReader,
    GraphImageLarge> {
  override fun invoke(reader: ResponseReader) = GraphImageLarge.invoke(reader)
}
