package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.HousingForm

/**
 * Function form of HousingForm.invoke, passable as a reader callback.
 */
public object HousingFormReader : Function1<ResponseReader, HousingForm> {
  public override fun invoke(reader: ResponseReader): HousingForm = HousingForm.invoke(reader)
}
