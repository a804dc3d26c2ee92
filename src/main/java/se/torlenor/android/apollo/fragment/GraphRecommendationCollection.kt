/*
 * Converts a recommendation-collection GraphQL fragment response into Kotlin objects and back.
 * Reading starts at the companion invoke. It reads __typename and title as strings, then reads the
 * list, where RecommendationListItemReader reads each entry as an object. Each entry becomes a
 * Recommendation made from its own __typename plus a nested GraphRecommendation fragment.
 * Marshalling writes the same fields in the same order by index. Each nested type keeps its own
 * private RESPONSE_FIELDS array.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphRecommendationCollection(
  val __typename: String = "RecommendationCollection",
  val title: String,
  val recommendations: List<Recommendation?>
) : GraphqlFragment {
  /**
   * Indexes 0, 1 and 2 must match the order of the companion's RESPONSE_FIELDS: typename, title,
   * recommendations.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    // A null list writes nothing from this lambda, and a null entry is written as a null object
    // through it?.marshaller().
    writer.writeList(RESPONSE_FIELDS[2], recommendations) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }

  data class Recommendation(
    val __typename: String = "SearchRecommendation",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into this same writer right after __typename, not into a nested
      // object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first and forced with !!, then the same reader is passed to Fragments.
       */
      operator fun invoke(reader: ResponseReader): Recommendation = Recommendation(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Recommendation> = ResponseFieldMapper { Recommendation(it) }
    }

    data class Fragments(
      val graphRecommendation: GraphRecommendation
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphRecommendation.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
             graphRecommendation = reader.readFragment<GraphRecommendation>(RESPONSE_FIELDS[0], GraphRecommendationReader)!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forList("recommendations", "recommendations", null, false, null)
    )

    /**
     * The ...GraphRecommendation spread is the part that Fragments reads into graphRecommendation.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphRecommendationCollection on RecommendationCollection {\n"+
        "  __typename\n" +
        "  title\n" +
        "  recommendations {\n" +
        "    __typename\n" +
        "    ...GraphRecommendation\n" +
        "  }\n" +
        "}"

    /**
     * All three reads are forced with !!, so a missing title or list throws; entries in the list
     * may still be null.
     */
    operator fun invoke(reader: ResponseReader): GraphRecommendationCollection = GraphRecommendationCollection(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readList(RESPONSE_FIELDS[2], RecommendationListItemReader)!!
    )

    fun Mapper(): ResponseFieldMapper<GraphRecommendationCollection> = ResponseFieldMapper { GraphRecommendationCollection(it) }
  }
}
