package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

class GraphBrokerTipPropertyListing(
  val __typename: String,
  val id: String,
  val area: String?,
  val broker: Broker?,
  val housingForm: HousingForm,
  val municipality: Municipality?,
  val streetAddress: String?,
  val title: String
) : GraphqlFragment {

  interface GraphBrokerTipPropertyListingPropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * This is the money wrapper for a project unit's asking price. Its amounts live in the
   * GraphMoney fragment.
   */
  data class AskingPrice1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer, flat next to __typename, mirroring how invoke
        // reads them.
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphMoney.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a null fragment result throws instead of producing a Fragments without
          // money.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) {
            GraphMoney(it)
          }!!

          return Fragments(graphMoney)
        }
      }
    }

    companion object {
      /**
       * Only the first entry is read in invoke. The money fields come from Fragments' own list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper.invoke { AskingPrice1(it) }

      operator fun invoke(reader: ResponseReader): AskingPrice1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same reader as __typename, so GraphMoney's fields sit
        // beside it rather than under a nested key.
        val fragments = Fragments(reader)

        return AskingPrice1(__typename, fragments)
      }
    }
  }

  data class AsProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val area: String?,
    val broker: Broker2?,
    val housingForm: HousingForm2,
    val municipality: Municipality2?,
    val streetAddress: String?,
    val title: String,
    val askingPrice: AskingPrice1?,
    val livingArea: Double?
  ) : GraphBrokerTipPropertyListingPropertyListing {
    /**
     * Write order follows RESPONSE_FIELDS. Nullable children pass a null marshaller when absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], area)
        writer.writeObject(RESPONSE_FIELDS[3], broker?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], housingForm.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], municipality?.marshaller())
        writer.writeString(RESPONSE_FIELDS[6], streetAddress)
        writer.writeString(RESPONSE_FIELDS[7], title)
        writer.writeObject(RESPONSE_FIELDS[8], askingPrice?.marshaller())
        writer.writeDouble(RESPONSE_FIELDS[9], livingArea)
      }

    companion object {
      /**
       * Each index here must match the position used in marshaller and invoke. Reordering entries
       * without updating both reads or writes the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("area", "area", null, true, null),
        ResponseField.forObject("broker", "broker", null, true, null),
        ResponseField.forObject("housingForm", "housingForm", null, false, null),
        ResponseField.forObject("municipality", "municipality", null, true, null),
        ResponseField.forString("streetAddress", "streetAddress", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
        ResponseField.forDouble("livingArea", "livingArea", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsProjectUnit> = ResponseFieldMapper.invoke { AsProjectUnit(it) }

      operator fun invoke(reader: ResponseReader): AsProjectUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id is declared as a non-optional CustomType.ID, so the result is forced non-null and
        // cast to String. A null or non-string value throws here.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String
        val area = reader.readString(RESPONSE_FIELDS[2])
        val broker = reader.readObject<Broker2>(RESPONSE_FIELDS[3]) { Broker2(it) }
        // housingForm is declared non-optional, so a null object throws here instead of reaching
        // the non-null constructor parameter.
        val housingForm = reader.readObject<HousingForm2>(RESPONSE_FIELDS[4]) {
          HousingForm2(it)
        }!!
        val municipality = reader.readObject<Municipality2>(RESPONSE_FIELDS[5]) {
          Municipality2(it)
        }
        val streetAddress = reader.readString(RESPONSE_FIELDS[6])
        val title = reader.readString(RESPONSE_FIELDS[7])!!
        val askingPrice = reader.readObject<AskingPrice1>(RESPONSE_FIELDS[8]) { AskingPrice1(it) }
        val livingArea = reader.readDouble(RESPONSE_FIELDS[9])

        return AsProjectUnit(__typename, id, area, broker, housingForm, municipality, streetAddress,
            title, askingPrice, livingArea)
      }
    }
  }

  companion object {
    /**
     * These are the fields shared by every listing. askingPrice and livingArea exist only in
     * AsProjectUnit.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()),
      ResponseField.forString("area", "area", null, true, emptyList()),
      ResponseField.forObject("broker", "broker", null, true, emptyList()),
      ResponseField.forObject("housingForm", "housingForm", null, false, emptyList()),
      ResponseField.forObject("municipality", "municipality", null, true, emptyList()),
      ResponseField.forString("streetAddress", "streetAddress", null, true, emptyList()),
      ResponseField.forString("title", "title", null, false, emptyList())
    )
  }
}
