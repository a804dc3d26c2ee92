/*
 * Reads and writes a polymorphic followed-homes object. fromJson first scans for __typename. It
 * then tests that type name against each of three possible types, and for each match it rewinds
 * and parses the whole object with that type's adapter. Branches that do not match stay null.
 * toJson writes __typename and then the fields of each non-null branch into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object TypenameResponseAdapter : Adapter<HomeFollowedHomes.FollowedHome> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeFollowedHomes.FollowedHome {
        var __typename: String? = null
        // selectName returns 0 only while the next name is __typename, so the loop stops at the
        // first other field.
        while (reader.selectName(typenameFieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // check throws IllegalStateException when no __typename was read before the other fields.
        check(__typename != null) { "__typename was not found" }

        // evaluate tests the type name against the possible type, and also receives the false
        // variables and deferred fragment ids from customScalarAdapters.
        val followedHome: HomeFollowedHomes.MyHomeFollowedHomes? =
            if (possibleTypes("MyHomeFollowedHomes").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // The reader is rewound because the __typename scan has already consumed part of
                // the object, and the branch adapter must read it from the start.
                reader.rewind()
                FollowedHomesAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // Each branch is tested on its own. For example, the type name MyHomeLoginRequired fills
        // only loginRequired, and the other two fields stay null.
        val loginRequired: HomeFollowedHomes.LoginRequiredData? =
            if (possibleTypes("MyHomeLoginRequired").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // The reader is rewound again because an earlier matching branch may already have
                // read the object.
                reader.rewind()
                LoginRequiredMessageAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val operationFailed: HomeFollowedHomes.OperationFailed? =
            if (possibleTypes("MyHomeOperationFailed").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                OperationErrorAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // When the type name matches none of the three types, all branches are null, but
        // __typename is still kept.
        return HomeFollowedHomes.FollowedHome(
            __typename,
            followedHome,
            loginRequired,
            operationFailed,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFollowedHomes.FollowedHome,
    ) {
        // As in fromJson, no object is opened here, so the caller must open and close the
        // enclosing object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Only non-null branches write fields, so the output holds __typename plus the fields of
        // each matched type.
        if (value.followedHome != null) {
            FollowedHomesAdapter.toJson(writer, customScalarAdapters, value.followedHome)
        }
        if (value.loginRequired != null) {
            LoginRequiredMessageAdapter2.toJson(writer, customScalarAdapters, value.loginRequired)
        }
        if (value.operationFailed != null) {
            OperationErrorAdapter.toJson(writer, customScalarAdapters, value.operationFailed)
        }
    }

    private val typenameFieldNames: List<String> = listOf("__typename")
}
