/*
 * Reads a HousingForm4 by passing the ResponseReader to HousingForm4's invoke; the companion holds
 * one shared instance, so callers need not create readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.HousingForm4

public class HousingForm4Reader : Function1<ResponseReader, HousingForm4> {
  override fun invoke(reader: ResponseReader): HousingForm4 = HousingForm4.invoke(reader)

  public companion object {
    public val instance: HousingForm4Reader = HousingForm4Reader()
  }
}
