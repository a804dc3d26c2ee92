// Written for the build: writes the variables of ListingCollectionInvitationData ($code: String!), in
// Apollo 4 codegen shape; ListingCollectionInvitationData names it.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ListingCollectionInvitationVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: ListingCollectionInvitationData, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
