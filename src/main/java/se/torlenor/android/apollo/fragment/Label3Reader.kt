/*
 * Builds a Label3 by passing the reader to Label3's invoke; its shared instance is what
 * Label3ListReader hands to readObject.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label3

public class Label3Reader : Function1<ResponseReader, Label3> {
  override fun invoke(reader: ResponseReader): Label3 = Label3.invoke(reader)

  public companion object {
    public val instance: Label3Reader = Label3Reader()
  }
}
