package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import se.torlenor.android.apollo.type.CustomType

class VariablesMarshaller(val query: GetPropertyForImageGalleryQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Keys must equal the query's declared variable names; id goes through the CustomType.ID
        // adapter.
        writer.writeCustom("id", CustomType.ID, query.id)
        writer.writeInt("imagesLimit", query.imagesLimit)
        writer.writeInt("imagesOffset", query.imagesOffset)
    }
}
