package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional

object UserInputWriter {
    fun writeUserInput(
        writer: JsonWriter,
        value: WatchSoldPriceMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The listingId property is written under the name id.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        // Absent omits the key entirely, while Present(null) writes an explicit JSON null. Phone
        // follows the same rule.
        if (value.email is Optional.Present) {
            writer.name("email")
            Adapters._present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, (value.email as Optional.Present<String?>))
        }
        if (value.phone is Optional.Present) {
            writer.name("phone")
            Adapters._present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, (value.phone as Optional.Present<String?>))
        }
        // These fields are always written, so the receiving side sees them on every call.
        writer.name("firstName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("acceptedTerms")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptedTerms)
        writer.name("newsletterSignup")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.newsletterSignup)

    }
}
