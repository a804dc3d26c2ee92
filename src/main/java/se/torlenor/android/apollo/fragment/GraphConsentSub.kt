/*
 * Converts a consent item GraphQL fragment between Apollo response readers and writers and Kotlin
 * data objects. Each companion `invoke` reads fields by index from its `RESPONSE_FIELDS`, and each
 * `marshaller` writes them back at the same indices. An optional `Link` reads its `__typename` and
 * then a nested `GraphConsentLink` fragment from the same reader. The `Mapper` functions wrap
 * `invoke` so Apollo can call it through `ResponseFieldMapper`.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.ConsentItemIdType

data class GraphConsentSub(
  val __typename: String = "ConsentItem",
  val id: ConsentItemIdType,
  val title: String,
  val description: String,
  val link: Link?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum id is written as its `rawValue` string, matching how `invoke` reads it back with
      // `readString`.
      writer.writeString(RESPONSE_FIELDS[1], id.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
      // A null `link` passes a null marshaller, so the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[4], link?.marshaller())
    }
  }

  data class Link(
    val __typename: String = "ConsentLink",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer as `__typename`, so they sit flat in the link
        // object rather than nested under a key.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val graphConsentLink: GraphConsentLink
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphConsentLink.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` two lines down throws if the reader returns no fragment.
          val graphConsentLink = reader.readFragment<GraphConsentLink>(RESPONSE_FIELDS[0]) {
            reader ->
              GraphConsentLink(
                  reader)
          }
          return Fragments(
            graphConsentLink!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            GraphConsentSub.Link.Fragments.invoke(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Link {
        // Throws a NullPointerException if the response has no `__typename` for the link.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the fragment from the same reader, so it sees the link object's own fields.
        val fragments = GraphConsentSub.Link.Fragments.invoke(reader)
        return Link(
          __typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Link> {
        return ResponseFieldMapper { reader ->
          GraphConsentSub.Link.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Indices 0 to 4 are used directly by `marshaller` and `invoke`, so entries must keep this
     * order.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("id", "id", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forObject("link", "link", null, true, null)
    )

    /**
     * The GraphQL fragment definition
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment GraphConsentSub on ConsentItem {
    |  __typename
    |  id
    |  title
    |  description
    |  link {
    |    __typename
    |    ...GraphConsentLink
    |  }
    |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): GraphConsentSub {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The enum field is read as a plain string and turned into `ConsentItemIdType` only when the
      // object is built below.
      val id = reader.readString(RESPONSE_FIELDS[1])!!
      val title = reader.readString(RESPONSE_FIELDS[2])!!
      val description = reader.readString(RESPONSE_FIELDS[3])!!
      // `link` is declared nullable in its `ResponseField`, so it may come back null.
      val link = reader.readObject<Link>(RESPONSE_FIELDS[4]) { reader ->
        GraphConsentSub.Link(
            reader)
      }
      return GraphConsentSub(
        __typename, ConsentItemIdType.safeValueOf(id), title, description, link)
    }

    /**
     * Each call returns a new mapper that reads one `GraphConsentSub` per response object.
     */
    fun Mapper(): ResponseFieldMapper<GraphConsentSub> {
      return ResponseFieldMapper { reader ->
        GraphConsentSub.invoke(reader)
      }
    }
  }
}
