/*
 * Reads a cost-estimate GraphQL fragment response into nested immutable data classes and writes it
 * back out. The top-level invoke reads __typename and the groups list through GroupListReader,
 * which hands each item to GroupReader and then Group.invoke. Group.invoke reads its fields list
 * the same way through FieldListReader, FieldReader and Field.invoke. Field.invoke then reads the
 * GraphCostEstimateField fragment from that same reader. The marshallers write in the same
 * nesting, and each RESPONSE_FIELDS array is indexed by position, so every read and write must use
 * the matching index.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GraphCostEstimate(
  val __typename: String = "CostEstimate",
  val groups: List<Group>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Each group becomes one list item when its own marshaller is handed to the item writer, so
    // nesting on write mirrors nesting on read.
    writer.writeList(RESPONSE_FIELDS[1], groups) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
  }

  data class Group(
    val __typename: String = "CostEstimateFieldGroup",
    val fields: List<Field>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], fields) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("fields", "fields", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Group = reader.run {
        Group(
          readString(RESPONSE_FIELDS[0])!!,
          readList(RESPONSE_FIELDS[1], FieldListReader)!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Group> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Field(
    val __typename: String = "CostEstimateField",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this Field's writer, so its values sit beside __typename in the
      // same object instead of in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphCostEstimateField: GraphCostEstimateField
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphCostEstimateField.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            readFragment<GraphCostEstimateField>(RESPONSE_FIELDS[0], CostEstimateFieldReader)!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Field = reader.run {
        Field(
          readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Field> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * This query text spreads GraphCostEstimateField inside each field, and Field.Fragments reads
     * that spread back.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphCostEstimate on CostEstimate {\n" +
        "  __typename\n" +
        "  groups {\n" +
        "    __typename\n" +
        "    fields {\n" +
        "      __typename\n" +
        "      ... GraphCostEstimateField\n" +
        "    }\n" +
        "  }\n" +
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("groups", "groups", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): GraphCostEstimate = reader.run {
      GraphCostEstimate(
        readString(RESPONSE_FIELDS[0])!!,
        readList(RESPONSE_FIELDS[1], GroupListReader)!!.map { it!! }
      )
    }

    fun Mapper(): ResponseFieldMapper<GraphCostEstimate> = ResponseFieldMapper { invoke(it) }
  }
}
