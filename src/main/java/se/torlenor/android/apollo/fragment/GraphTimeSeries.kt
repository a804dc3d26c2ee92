/*
 * Maps a GraphQL TimeSeries selection, made of a type name, label, unit and a list of points,
 * between Apollo response readers and writers and Kotlin data classes. Reading starts in the outer
 * companion's invoke, which reads fields by their positions in RESPONSE_FIELDS. Each point is read
 * by Point.invoke, which reads its type name and then hands the same reader to Fragments to build
 * the GraphTimeSeriesPoint fragment. The marshallers mirror this path when writing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GraphTimeSeries(
  val __typename: String = "TimeSeries",
  val label: String,
  val unit: String,
  val points: List<Point>
) : GraphqlFragment {
  /**
   * Writes with the same field descriptors that invoke reads with, so a marshalled object reads
   * back to equal values.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], label)
      writer.writeString(RESPONSE_FIELDS[2], unit)
      // Each point is written as a nested object through its own marshaller, and a null list
      // writes no items.
      writer.writeList(RESPONSE_FIELDS[3], points) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }

  data class Point(
    val __typename: String = "TimeSeriesPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go onto this same writer rather than a nested object, which
        // matches the spread in the query text.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Point {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the fragment's fields come from the point's own
        // object.
        val fragments = Fragments.invoke(reader)
        return Point(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Point> {
        return object : ResponseFieldMapper<Point> {
          override fun map(responseReader: ResponseReader): Point {
            return invoke(responseReader)
          }
        }
      }
    }

    data class Fragments(
      val graphTimeSeriesPoint: GraphTimeSeriesPoint
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(graphTimeSeriesPoint.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The outer !! makes a missing GraphTimeSeriesPoint fragment fail the whole parse
          // instead of yielding a null field.
          return Fragments(reader.readFragment<GraphTimeSeriesPoint>(RESPONSE_FIELDS[0]
          ) { reader -> GraphTimeSeriesPoint.invoke(reader) }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return invoke(responseReader)
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * marshaller and invoke index this array by position, so reordering it breaks both: slot 0 is
     * __typename and slot 3 is points.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("label", "label", null, false, null),
      ResponseField.forString("unit", "unit", null, false, null),
      ResponseField.forList("points", "points", null, false, null)
    )

    /**
     * Query text for this fragment; because it spreads GraphTimeSeriesPoint, any document that
     * uses it must also define that fragment.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphTimeSeries on TimeSeries {\n" +
      "  __typename\n" +
      "  label\n" +
      "  unit\n" +
      "  points {\n" +
      "    __typename\n" +
      "    ...GraphTimeSeriesPoint\n" +
      "  }\n" +
      "}"

    operator fun invoke(reader: ResponseReader): GraphTimeSeries {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val label = reader.readString(RESPONSE_FIELDS[1])!!
      val unit = reader.readString(RESPONSE_FIELDS[2])!!
      // A null list or any null element throws: the first !! rejects a missing list, and map {
      // it!! } turns List<Point?> into List<Point>, so [p1, null] fails.
      val points = reader.readList<Point>(RESPONSE_FIELDS[3]) { reader ->
        reader.readObject<Point> { reader -> Point.invoke(reader) }
      }!!.map { it!! }
      return GraphTimeSeries(
        __typename = __typename,
        label = label,
        unit = unit,
        points = points
      )
    }

    /**
     * Adapts invoke to the ResponseFieldMapper interface, in the same way as the Mapper functions
     * on Point and Fragments.
     */
    fun Mapper(): ResponseFieldMapper<GraphTimeSeries> {
      return object : ResponseFieldMapper<GraphTimeSeries> {
        override fun map(responseReader: ResponseReader): GraphTimeSeries {
          return invoke(responseReader)
        }
      }
    }
  }
}
