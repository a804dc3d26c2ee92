package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Municipality

/**
 * Function form of Municipality.invoke, passable as a reader callback.
 */
public object MunicipalityReader : Function1<ResponseReader, Municipality> {
  public override fun invoke(reader: ResponseReader): Municipality = Municipality.invoke(reader)
}
