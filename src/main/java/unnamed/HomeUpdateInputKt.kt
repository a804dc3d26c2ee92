package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.CurrencyCode
import se.torlenor.android.apollo.type.TenureEnum

/**
 * The details of an edited followed home as the input of AndroidChangeFollowedHomeDetails. The
 * address fields are not part of the input; an empty field is sent as an explicit null, so it is
 * cleared. The monthly fee is whole kronor.
 */
fun HomeUpdate.toCreateInput(): MyHomeFollowHomeDetailsInput = MyHomeFollowHomeDetailsInput(
  condition = Optional.present(
    MyHomeFollowHomeConditionInput(
      bathroom = Optional.presentIfNotNull(condition.bathroom?.toDouble()),
      kitchen = Optional.presentIfNotNull(condition.kitchen?.toDouble()),
      otherRooms = Optional.presentIfNotNull(condition.otherRooms?.toDouble()),
    ),
  ),
  constructionYear = Optional.present(constructionYear),
  landArea = Optional.present(landArea),
  livingArea = Optional.present(livingArea),
  monthlyFee = Optional.present(monthlyFee?.let { MoneyInput(amount = it, currency = CurrencyCode.SEK) }),
  numberOfRooms = Optional.present(numberOfRooms),
  supplementalArea = Optional.present(supplementalArea),
  tenure = Optional.present(
    when (tenure) {
      ListingOwnershipType.Ownership -> TenureEnum.OWNED
      ListingOwnershipType.TenantOwnership -> TenureEnum.TENANT_OWNERSHIP
      null -> null
    },
  ),
)

/** The TenureEnum scalar as its raw wire string. */
object TenureEnumAdapter : Adapter<TenureEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TenureEnum =
    TenureEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TenureEnum) {
    writer.value(value.rawValue)
  }
}

/** The CurrencyCode enum as its raw wire string. */
object CurrencyAdapter : Adapter<CurrencyCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyCode =
    CurrencyCode.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyCode) {
    writer.value(value.rawValue)
  }
}
