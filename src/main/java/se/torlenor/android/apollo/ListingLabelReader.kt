package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Label1

/**
 * Passes the whole reader to the Label1 constructor. ListingLabelListReader also uses it.
 */
object ListingLabelReader : Function1<ResponseReader, Label1> {
  override operator fun invoke(reader: ResponseReader): Label1 = Label1(reader)
}
