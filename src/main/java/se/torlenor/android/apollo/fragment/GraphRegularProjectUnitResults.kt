/*
 * Holds the parsed result of a GraphQL fragment on ProjectUnitResults: a type name, a total count
 * and an optional list of optional elements, each wrapping a GraphRegularProjectUnit fragment.
 * Reading runs from the companion invoke through Element.invoke into Fragments.invoke, which hands
 * off to GraphRegularProjectUnit.invoke. Writing runs the same chain back through the marshaller
 * methods. Each level has its own RESPONSE_FIELDS array, indexed by position on both paths, so
 * entry order must match.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphRegularProjectUnitResults(
  val __typename: String = "ProjectUnitResults",
  val total: Int,
  val elements: List<Element?>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], total)
        // writeList gets the possibly null list itself, and a null item passes a null marshaller
        // to writeObject rather than being skipped.
        writer.writeList(RESPONSE_FIELDS[2], elements) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
  }

  data class Element(
    val __typename: String = "ProjectUnit",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Only __typename is written here; the nested fragment writes its fields into this same
          // writer, not into a child object.
          fragments.marshaller().marshal(writer)
        }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename",
            "__typename", null, false, null),
        ResponseField.forString("__typename",
            "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Element {
        return Element(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      /**
       * Wraps invoke so the library can supply the reader when it maps a list item.
       */
      fun Mapper(): ResponseFieldMapper<Element> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    data class Fragments(
      val graphRegularProjectUnit: GraphRegularProjectUnit
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeFragment(graphRegularProjectUnit.marshaller())
          }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means an element without a readable GraphRegularProjectUnit fragment throws
          // instead of giving a partial Fragments.
          return Fragments(
            graphRegularProjectUnit = reader.readFragment<GraphRegularProjectUnit>(RESPONSE_FIELDS[0]) { reader ->
              GraphRegularProjectUnit.invoke(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }
      }
    }
  }

  companion object {
    /**
     * This selection set lists the same fields as RESPONSE_FIELDS below, so a change to one must
     * be made in the other.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphRegularProjectUnitResults on ProjectUnitResults {\n" +
        "  __typename\n" +
        "  total\n" +
        "  elements {\n" +
        "    __typename\n" +
        "    ... GraphRegularProjectUnit\n" +
        "  }\n" +
        "}"

    /**
     * Index 0 is __typename, 1 is total and 2 is elements; only elements is marked optional,
     * matching its nullable property.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename",
          "__typename", null, false, null),
      ResponseField.forInt("total",
          "total", null, false, null),
      ResponseField.forList("elements",
          "elements", null, true, null)
      )

    operator fun invoke(reader: ResponseReader): GraphRegularProjectUnitResults {
      // __typename and total are non-null properties, so !! throws if the reader returns null for
      // either.
      return GraphRegularProjectUnitResults(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        total = reader.readInt(RESPONSE_FIELDS[1])!!,
        elements = reader.readList<Element>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Element> { reader ->
            Element.invoke(reader)
          }
        }
      )
    }

    fun Mapper(): ResponseFieldMapper<GraphRegularProjectUnitResults> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
