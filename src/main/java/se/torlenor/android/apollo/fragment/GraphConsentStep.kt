/*
 * Maps a ConsentStep GraphQL fragment between response data and immutable Kotlin values, in both
 * directions. Each nested type pairs a companion invoke with a marshaller. Invoke builds an
 * instance from a ResponseReader, and the marshaller writes the same fields back through a writer.
 * Both index one private RESPONSE_FIELDS array, so its order fixes what each position means.
 * Parsing goes top-down: the step reads its header, the header reads its optional readMore, and
 * readMore reads its links through LinkListItemReader, with each link handing its shared fields to
 * GraphConsentLink.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphConsentStep(
   val __typename: String = "ConsentStep",
   val header: Header?,
   val mainText: String?,
   val finalText: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    // Writes fields in the same index order that invoke reads them, so a new field means changing
    // the array, invoke and this block together.
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // A null header writes a null object, which matches the nullable header entry in
    // RESPONSE_FIELDS.
    it.writeObject(RESPONSE_FIELDS[1], header?.marshaller())
    it.writeString(RESPONSE_FIELDS[2], mainText)
    it.writeString(RESPONSE_FIELDS[3], finalText)
  }

  data class Header(
     val __typename: String = "ConsentStepHeader",
     val text: String?,
     val readMore: ReadMore?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], text)
      it.writeObject(RESPONSE_FIELDS[2], readMore?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forString("text", "text", null, true, null),
         ResponseField.forObject("readMore", "readMore", null, true, null))

      /**
       * The assertion makes a missing __typename throw NullPointerException; text and readMore are
       * optional, so they stay null when the response leaves them out.
       */
      operator fun invoke(reader: ResponseReader): Header = Header(
         reader.readString(RESPONSE_FIELDS[0])!!,
         reader.readString(RESPONSE_FIELDS[1]),
         reader.readObject(RESPONSE_FIELDS[2]) {
          ReadMore(it)
        })

      fun Mapper(): ResponseFieldMapper<Header> = ResponseFieldMapper.invoke { Header(it) }
    }
  }

  data class ReadMore(
     val __typename: String = "ConsentStepReadMore",
     val text: String,
     val links: List<Link>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], text)
      it.writeList(RESPONSE_FIELDS[2], links, LinkListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forString("text", "text", null, false, null),
         ResponseField.forList("links", "links", null, false, null))

      /**
       * Unlike Header, every field here is declared non-null, so a missing text, a null links list
       * or any null list element throws NullPointerException; an empty list gives an empty links.
       */
      operator fun invoke(reader: ResponseReader): ReadMore = ReadMore(
         reader.readString(RESPONSE_FIELDS[0])!!,
         reader.readString(RESPONSE_FIELDS[1])!!,
         reader.readList(RESPONSE_FIELDS[2], LinkListItemReader)!!.map { it!! })

      fun Mapper(): ResponseFieldMapper<ReadMore> = ResponseFieldMapper.invoke { ReadMore(it) }
    }
  }

  data class Link(
     val __typename: String = "ConsentLink",
     val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as __typename, not into a nested object,
      // mirroring how Fragments reads from the link's own reader.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
       val graphConsentLink: GraphConsentLink
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(graphConsentLink.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
           ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads GraphConsentLink out of the current object through the __typename fragment field;
         * a null result fails the assertion.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
           reader.readFragment<GraphConsentLink>(RESPONSE_FIELDS[0], GraphConsentLinkReader)!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Passes the same reader to Fragments, so the link's __typename and its GraphConsentLink
       * fields come from one response object.
       */
      operator fun invoke(reader: ResponseReader): Link = Link(
         reader.readString(RESPONSE_FIELDS[0])!!,
         Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Link> = ResponseFieldMapper.invoke { Link(it) }
    }
  }

  companion object {
    /**
     * Holds the query text for this fragment. Its selections must match the RESPONSE_FIELDS
     * arrays, and the ...GraphConsentLink spread needs that fragment's definition sent alongside
     * it.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphConsentStep on ConsentStep {\n" +
        "  __typename\n" +
        "  header {\n" +
        "    __typename\n" +
        "    text\n" +
        "    readMore {\n" +
        "      __typename\n" +
        "      text\n" +
        "      links {\n" +
        "        __typename\n" +
        "        ...GraphConsentLink\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  mainText\n" +
        "  finalText\n" +
        "}"

    /**
     * Only __typename is declared required; header, mainText and finalText are optional, so invoke
     * leaves them null when absent.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
       ResponseField.forString("__typename", "__typename", null, false, null),
       ResponseField.forObject("header", "header", null, true, null),
       ResponseField.forString("mainText", "mainText", null, true, null),
       ResponseField.forString("finalText", "finalText", null, true, null))

    operator fun invoke(reader: ResponseReader): GraphConsentStep = GraphConsentStep(
       reader.readString(RESPONSE_FIELDS[0])!!,
       reader.readObject(RESPONSE_FIELDS[1]) {
         Header(it)
       },
       reader.readString(RESPONSE_FIELDS[2]),
       reader.readString(RESPONSE_FIELDS[3]))

    fun Mapper(): ResponseFieldMapper<GraphConsentStep> =
        ResponseFieldMapper.invoke { GraphConsentStep(it) }
  }
}
