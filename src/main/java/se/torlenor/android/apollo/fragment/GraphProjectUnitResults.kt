/*
 * Models the GraphProjectUnitResults fragment, a total plus a nullable element list, and moves it
 * between Apollo response readers and writers. At each level the companion's RESPONSE_FIELDS
 * indexes are shared by invoke and marshaller, so reads and writes keep one field order. Elements
 * go through ElementListReader and ElementListWriter, and each one wraps its GraphProjectUnit in
 * Fragments, which is read and written on the same reader or writer as the element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphProjectUnitResults(
  val __typename: String = "ProjectUnitResults",
  val total: Int,
  val elements: List<Element?>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GraphProjectUnitResults.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@GraphProjectUnitResults.total)
      writer.writeList(RESPONSE_FIELDS[2], this@GraphProjectUnitResults.elements,
          ElementListWriter)
  }

  data class Element(
    val __typename: String = "ProjectUnit",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Element.__typename)
        // Marshals Fragments onto this same writer, after the typename, rather than as a separate
        // object.
        this@Element.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphProjectUnit: GraphProjectUnit
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.graphProjectUnit.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        operator fun invoke(reader: ResponseReader): Fragments {
            return Fragments(
            graphProjectUnit = reader.readFragment<GraphProjectUnit>(RESPONSE_FIELDS[0]) {
                GraphProjectUnitReader(it) }!!
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader:
          ResponseReader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Element {
          return Element(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
          )
      }

      fun Mapper(): ResponseFieldMapper<Element> = ResponseFieldMapper { reader:
          ResponseReader ->
          invoke(reader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("elements", "elements", null, true, null)
    )

    /**
     * trimMargin strips the leading whitespace and pipe on each line, giving the query text
     * without indentation.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GraphProjectUnitResults on ProjectUnitResults {
        |  __typename
        |  total
        |  elements {
        |    __typename
        |    ... GraphProjectUnit
        |  }
        |}
        """.
        trimMargin()
    operator fun invoke(reader: ResponseReader): GraphProjectUnitResults = GraphProjectUnitResults(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        total = reader.readInt(RESPONSE_FIELDS[1])!!,
        elements = reader.readList(RESPONSE_FIELDS[2], ElementListReader)
    )

    fun Mapper(): ResponseFieldMapper<GraphProjectUnitResults> = ResponseFieldMapper { reader:
      ResponseReader ->
      invoke(reader)
    }
  }
}
