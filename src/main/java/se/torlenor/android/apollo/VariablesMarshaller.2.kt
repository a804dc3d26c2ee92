package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException
import se.torlenor.android.apollo.type.CustomType

/**
 * Writes the query's variables, reading the query's field values at the moment marshal runs.
 */
class VariablesMarshaller(val query: GetClassicProjectByIdQuery) : InputFieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // Written as the custom ID scalar, so its encoding follows whatever is registered for
        // CustomType.ID.
        writer.writeCustom("propertyId", CustomType.ID, query.propertyId)
        // The nested options object writes its own fields through the marshaller it supplies. An
        // IOException from either write reaches the caller.
        writer.writeObject("formattingHighlightOptions", query.formattingHighlightOptions.marshaller())
    }
}
