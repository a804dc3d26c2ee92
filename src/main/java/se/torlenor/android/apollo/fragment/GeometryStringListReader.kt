/*
 * Reads one list element as the GEOMETRYSTRING custom scalar and returns the converted value
 * untyped, as Any, for IdListReader-style list parsing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

object GeometryStringListReader : Function1<ResponseReader.ListItemReader, Any> {
  override fun invoke(reader: ResponseReader.ListItemReader): Any = reader.readCustomType<Any>(CustomType.GEOMETRYSTRING)
}
