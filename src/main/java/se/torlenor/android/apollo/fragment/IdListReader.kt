/*
 * Reads one list element as the ID custom scalar and returns it as a String, the counterpart of
 * IdListWriter.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

object IdListReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readCustomType<String>(CustomType.ID)
}
