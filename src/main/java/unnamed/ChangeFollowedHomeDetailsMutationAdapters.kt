package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/*
 * The adapters of ChangeFollowedHomeDetailsMutation (AndroidChangeFollowedHomeDetails) that its
 * Data and result adapters name but the tree does not hold.
 */

object ChangeFollowedHomeDetailsDataAdapter : Adapter<ChangeFollowedHomeDetailsMutation.Data> {
  private val RESPONSE_NAMES = listOf("myHomeChangeFollowedHomeDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.Data {
    var result: ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      result = MyHomeResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
    }
    return ChangeFollowedHomeDetailsMutation.Data(result ?: missingField(reader, "myHomeChangeFollowedHomeDetails"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeFollowedHomeDetailsMutation.Data) {
    writer.name("myHomeChangeFollowedHomeDetails")
    MyHomeResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.myHomeChangeFollowedHomeDetails)
  }
}

/** `... on MyHomeFollowedHome { __typename id }` */
object OnMyHomeFollowedHomeAdapter : Adapter<ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome> {
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome(
      typename ?: missingField(reader, "__typename"),
      id ?: missingField(reader, "id"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

object ChangeFollowedHomeLoginRequiredAdapter : Adapter<ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired> {
  private val RESPONSE_NAMES = listOf("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired {
    var message: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      message = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired(message ?: missingField(reader, "loginRequiredMessage"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeFollowedHomeDetailsMutation.OnMyHomeLoginRequired) {
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}

object OnMyHomeOperationFailedAdapter : Adapter<ChangeFollowedHomeDetailsMutation.OnMyHomeOperationFailed> {
  private val RESPONSE_NAMES = listOf("operationFailedMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.OnMyHomeOperationFailed {
    var message: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      message = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return ChangeFollowedHomeDetailsMutation.OnMyHomeOperationFailed(message ?: missingField(reader, "operationFailedMessage"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeFollowedHomeDetailsMutation.OnMyHomeOperationFailed) {
    writer.name("operationFailedMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
  }
}
