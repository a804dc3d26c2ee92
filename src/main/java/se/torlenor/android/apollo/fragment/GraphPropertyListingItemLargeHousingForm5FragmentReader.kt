/*
 * Exposes GraphHousingForm parsing as a function value that passes each reader straight to
 * GraphHousingForm.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object GraphPropertyListingItemLargeHousingForm5FragmentReader : Function1<ResponseReader,
    GraphHousingForm> {
  override fun invoke(reader: ResponseReader) = GraphHousingForm.invoke(reader)
}
