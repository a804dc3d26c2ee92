/*
 * Builds a Label4 by passing the reader to Label4's invoke; its shared instance is what
 * Label4ListReader hands to readObject.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label4

public class Label4Reader : Function1<ResponseReader, Label4> {
  override fun invoke(reader: ResponseReader): Label4 = Label4.invoke(reader)

  public companion object {
    public val instance: Label4Reader = Label4Reader()
  }
}
