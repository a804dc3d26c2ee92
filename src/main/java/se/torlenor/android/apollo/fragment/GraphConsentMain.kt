/*
 * Reads a GraphQL consent item response into an immutable model and writes the model back out
 * through a writer. The companion invoke reads the top-level fields in the order given by
 * RESPONSE_FIELDS. Each entry of items and the link object is read by its own nested companion,
 * which takes its __typename and then passes the same reader to a Fragments mapper that parses
 * GraphConsentSub or GraphConsentLink. The marshaller methods walk the same tree in the same field
 * order, so reading and then writing keeps the shape.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.ConsentItemIdType

/**
 * GraphQL fragment model of a consent item with its sub items and link.
 */
data class GraphConsentMain(
  val __typename: String = "ConsentItem",
  val id: ConsentItemIdType,
  val title: String,
  val description: String,
  val items: List<Item>?,
  val link: Link?
) : GraphqlFragment {
  /**
   * Writes the fields at the same indexes that invoke reads. The id goes out as its rawValue
   * string, and a null items list or link is handed to the writer as null.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeString(RESPONSE_FIELDS[3], description)
    // For an items list of two entries, the lambda writes two objects. Each goes through
    // Item.marshaller, which emits the item's __typename and then its GraphConsentSub fields.
    writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
      value?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[5], link?.marshaller())
  }

  /**
   * Wraps one entry of items: its own __typename plus the GraphConsentSub data read from that same
   * object.
   */
  data class Item(
    val __typename: String = "ConsentItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields are written into the same writer, so they sit alongside __typename
      // rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphConsentSub: GraphConsentSub
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphConsentSub.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        /**
         * readFragment returns the GraphConsentSub parsed by that type's companion invoke. The !!
         * turns a null result into a NullPointerException instead of building a Fragments with
         * nothing in it.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {

          val field0 = readFragment<GraphConsentSub>(RESPONSE_FIELDS[0]) { reader ->
            with(GraphConsentSub) {
              invoke(reader)
            }
          }!!
          Fragments(field0)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      /**
       * Reads __typename first, then gives the same reader to Fragments.invoke, so both values
       * come from one response object. A missing __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {

        val field0 = readString(RESPONSE_FIELDS[0])!!

        val field1 = Fragments.invoke(this)
        Item(field0, field1)
      }
    }
  }

  /**
   * Follows the same pattern as Item, with GraphConsentLink as the fragment.
   */
  data class Link(
    val __typename: String = "ConsentLink",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphConsentLink: GraphConsentLink
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphConsentLink.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {

          val field0 = readFragment<GraphConsentLink>(RESPONSE_FIELDS[0]) { reader ->
            with(GraphConsentLink) {
              invoke(reader)
            }
          }!!
          Fragments(field0)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Link> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Link = reader.run {

        val field0 = readString(RESPONSE_FIELDS[0])!!

        val field1 = Fragments.invoke(this)
        Link(field0, field1)
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment. The fields it selects are the ones RESPONSE_FIELDS and the
     * Item and Link mappers read, so the two must be changed together.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphConsentMain on ConsentItem {\n  __typename\n  id\n  title\n  description\n  items {\n    __typename\n    ...GraphConsentSub\n  }\n  link {\n    __typename\n    ...GraphConsentLink\n  }\n}"

    /**
     * Invoke and marshaller both use this index order. Items and link are marked optional; the
     * other four fields are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("id", "id", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forList("items", "items", null, true, null),
      ResponseField.forObject("link", "link", null, true, null)
    )

    fun Mapper(): ResponseFieldMapper<GraphConsentMain> =
        ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }

    /**
     * Required fields are unwrapped with !!, so a null __typename, id, title or description raises
     * a NullPointerException rather than producing a partial model.
     */
    operator fun invoke(reader: ResponseReader): GraphConsentMain = reader.run {

      val field0 = readString(RESPONSE_FIELDS[0])!!

      // The id arrives as a string and is turned into ConsentItemIdType through safeValueOf.
      val field1 = ConsentItemIdType.safeValueOf(readString(RESPONSE_FIELDS[1])!!)

      val field2 = readString(RESPONSE_FIELDS[2])!!

      val field3 = readString(RESPONSE_FIELDS[3])!!

      // A null items list stays null, but a null element inside a present list fails at it!!.
      val field4 = readList<Item>(RESPONSE_FIELDS[4]) { reader ->
        reader.readObject<Item> { reader ->
          with(Item) {
            invoke(reader)
          }
        }
      }?.map { it!! }

      // The link is read without !!, so an absent link object simply yields null.
      val field5 = readObject<Link>(RESPONSE_FIELDS[5]) { reader ->
        with(Link) {
          invoke(reader)
        }
      }

      GraphConsentMain(
        __typename = field0,
        id = field1,
        title = field2,
        description = field3,
        items = field4,
        link = field5
    )}
  }
}
