/*
 * Pairs one consent item with whether it was granted, as a GraphQL input object.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ConsentSelection(
    val granted: Boolean,
    val id: ConsentItemIdType
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeBoolean("granted", granted)
        // The enum is sent as its rawValue string, not as the Kotlin constant name.
        writer.writeString("id", id.rawValue)
    }
}
