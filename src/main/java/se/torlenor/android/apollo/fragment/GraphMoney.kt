/*
 * Converts a GraphQL Money fragment, an integer amount with its formatted text, to and from a
 * response. invoke and marshaller both address fields by index in RESPONSE_FIELDS, so those
 * positions and the field list in FRAGMENT_DEFINITION must stay in the same order.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

data class GraphMoney(
    val __typename: String = "Money",
    val amount: Int,
    val formatted: String
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // amount uses the Int accessors, so its values are limited to the 32-bit Int range.
        writer.writeInt(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], formatted)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("amount", "amount", null, false, null),
            ResponseField.forString("formatted", "formatted", null, false, null)
        )

        val FRAGMENT_DEFINITION: String = "fragment GraphMoney on Money {\n" +
            "  __typename\n" +
            "  amount\n" +
            "  formatted\n" +
            "}"
        /**
         * If any field is missing, its !! throws a NullPointerException, since every
         * RESPONSE_FIELDS entry passes false as the optional flag.
         */
        operator fun invoke(responseReader: ResponseReader): GraphMoney =
            GraphMoney(
                responseReader.readString(RESPONSE_FIELDS[0])!!,
                responseReader.readInt(RESPONSE_FIELDS[1])!!,
                responseReader.readString(RESPONSE_FIELDS[2])!!
            )

        fun Mapper(): ResponseFieldMapper<GraphMoney> = ResponseFieldMapper { invoke(it) }
    }

  /**
   * This is a function reference to the companion invoke, usable wherever a (ResponseReader) ->
   * GraphMoney is expected. It is a per-instance property, not a companion member.
   */
  internal val SquareMeterPriceMoneyReader: (ResponseReader) -> GraphMoney = GraphMoney.Companion::invoke
}
