package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

/**
 * loginMessage is nullable: a missing key and an explicit null both read as null.
 */
object LoginMessageAdapter : ResponseAdapter2<LoginRequiredOperation.OnAltResultLoginRequired> {
    private val fieldNames = listOf(
        "loginMessage"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.b,
        customScalarAdapters: CustomScalarAdapters
    ): LoginRequiredOperation.OnAltResultLoginRequired {
        var loginMessage: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> loginMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LoginRequiredOperation.OnAltResultLoginRequired(
            loginMessage = loginMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginRequiredOperation.OnAltResultLoginRequired
    ) {
        // The key is always written, so on a round trip a missing key becomes an explicit null.
        writer.name("loginMessage")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginMessage)
    }
}
