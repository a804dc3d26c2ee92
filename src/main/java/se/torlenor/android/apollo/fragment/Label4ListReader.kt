/*
 * Reads one list element as an object by giving Label4Reader.instance to readObject, so each item
 * is built by Label4's invoke; listInstance is the shared reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label4

public class Label4ListReader : Function1<ResponseReader.ListItemReader, Label4> {
  override fun invoke(reader: ResponseReader.ListItemReader): Label4 = reader.readObject(Label4Reader.instance)

  public companion object {
    public val listInstance: Label4ListReader = Label4ListReader()
  }
}
