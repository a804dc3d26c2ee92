/*
 * Maps a GraphQL bounding box, made of a typename plus a north-east and a south-west corner point,
 * between an Apollo response and immutable Kotlin values. Reading starts in the outer companion's
 * invoke, which reads each corner with readObject. Each corner's invoke reads its own typename,
 * then passes the same reader to its Fragments, which reads the GraphGeometryPoint data. Writing
 * runs the same path in reverse through the marshaller functions. The two corner classes are built
 * the same way and differ only in their place in the outer object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both corners are non-null, so a value can only be built from a response that carried both.
 */
data class GraphBoundingBox(
  val __typename: String = "BoundingBox",
  val northEast: NorthEast,
  val southWest: SouthWest
) : GraphqlFragment {
  /**
   * Writes by the same RESPONSE_FIELDS indices that invoke reads, so any new field must be handled
   * in both places.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], northEast.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], southWest.marshaller())
    }
  }

  data class NorthEast(
    val __typename: String = "GeometryPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into this same writer rather than into a nested object,
        // matching how invoke reads them.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<NorthEast> {
        return ResponseFieldMapper { responseReader ->
          NorthEast(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): NorthEast {
        // The double bang throws a NullPointerException when this corner has no typename in the
        // response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the geometry point's fields come from the
        // corner object itself, not from a child field.
        val fragments = Fragments(reader)
        return NorthEast(
          __typename, fragments)
      }
    }

    data class Fragments(
      val graphGeometryPoint: GraphGeometryPoint
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphGeometryPoint.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Yields the GraphGeometryPoint built by its own invoke; a null result throws at the
          // double bang.
          val graphGeometryPoint = reader.readFragment<GraphGeometryPoint>(RESPONSE_FIELDS[0]) { reader ->
            GraphGeometryPoint(reader)
          }!!
          return Fragments(
            graphGeometryPoint)
        }
      }
    }
  }

  /**
   * Mirrors NorthEast, so each corner has its own mapper and marshaller.
   */
  data class SouthWest(
    val __typename: String = "GeometryPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SouthWest> {
        return ResponseFieldMapper { responseReader ->
          SouthWest(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): SouthWest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SouthWest(
          __typename, fragments)
      }
    }

    data class Fragments(
      val graphGeometryPoint: GraphGeometryPoint
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphGeometryPoint.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphGeometryPoint = reader.readFragment<GraphGeometryPoint>(RESPONSE_FIELDS[0]) { reader ->
            GraphGeometryPoint(reader)
          }!!
          return Fragments(
            graphGeometryPoint)
        }
      }
    }
  }

  companion object {
    /**
     * Index 0 is the typename, 1 the north-east corner and 2 the south-west corner; invoke and
     * marshaller depend on this order.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("northEast", "northEast", null, false, null),
      ResponseField.forObject("southWest", "southWest", null, false, null)
    )

    /**
     * GraphQL text for this fragment; under standard GraphQL, any document that sends it must also
     * define GraphGeometryPoint, which both corners spread.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphBoundingBox on BoundingBox {\n" +
        "  __typename\n" +
        "  northEast {\n" +
        "    __typename\n" +
        "    ...GraphGeometryPoint\n" +
        "  }\n" +
        "  southWest {\n" +
        "    __typename\n" +
        "    ...GraphGeometryPoint\n" +
        "  }\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<GraphBoundingBox> {
      return ResponseFieldMapper { responseReader ->
        GraphBoundingBox(responseReader)
      }
    }

    operator fun invoke(reader: ResponseReader): GraphBoundingBox {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readObject moves into the northEast field and passes the nested reader to NorthEast's
      // invoke; a missing or null corner throws at the double bang.
      val northEast = reader.readObject<NorthEast>(RESPONSE_FIELDS[1]) { reader ->
        NorthEast(reader)
      }!!
      val southWest = reader.readObject<SouthWest>(RESPONSE_FIELDS[2]) { reader ->
        SouthWest(reader)
      }!!
      return GraphBoundingBox(
        __typename, northEast, southWest)
    }
  }
}
