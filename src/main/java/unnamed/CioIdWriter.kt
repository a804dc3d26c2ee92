/*
 * Writes the cioId variable of SubscriptionPreferencesQuery into an Apollo JSON writer. An absent
 * Optional adds no key at all, while a present one adds the cioId name and then its value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object CioIdWriter {
    fun writeJson(
        writer: JsonWriter,
        value: SubscriptionPreferencesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // cioId is written only when the variable is present
        val inputValue = value.cioId
        if (inputValue is Optional.Present) {
            writer.name("cioId")
            // present() unwraps the Optional, so Present(null) is written as JSON null.
            NullableStringAdapter.present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    inputValue
                )
        }
    }
}
