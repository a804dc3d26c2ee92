// Written for the build: the response adapters of the inline fragments of
// CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation, in Apollo 4 codegen shape;
// SearchResultAdapter reads each variant through them (the flat names it first called stand for adapters of
// other operations).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads the entity-not-found variant of the invitation result. Like the login-required,
 * permissions and operation-failed adapters below, it has one optional message field. A missing
 * field or a JSON null leaves the message null and never throws, unlike the id of the listing
 * collection variant.
 */
object CreateInvitationEntityNotFoundAdapter : Adapter<CreateListingCollectionInvitationMutation.OnAltResultEntityNotFound> {
    private val RESPONSE_NAMES = listOf("notFoundMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateListingCollectionInvitationMutation.OnAltResultEntityNotFound {
        var notFoundMessage: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null as well as a string.
                0 -> notFoundMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Built after the loop ends, so a response without notFoundMessage gives notFoundMessage =
        // null.
        return CreateListingCollectionInvitationMutation.OnAltResultEntityNotFound(notFoundMessage = notFoundMessage)
    }

    /**
     * Always writes the field name, and a null message goes out as JSON null, so a value read from
     * a missing field comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateListingCollectionInvitationMutation.OnAltResultEntityNotFound) {
        writer.name("notFoundMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
    }
}

/**
 * Same shape as the entity-not-found adapter. Only the field name loginRequiredMessage and the
 * built type differ.
 */
object CreateInvitationLoginRequiredAdapter : Adapter<CreateListingCollectionInvitationMutation.OnAltResultLoginRequired> {
    private val RESPONSE_NAMES = listOf("loginRequiredMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateListingCollectionInvitationMutation.OnAltResultLoginRequired {
        var loginRequiredMessage: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateListingCollectionInvitationMutation.OnAltResultLoginRequired(loginRequiredMessage = loginRequiredMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateListingCollectionInvitationMutation.OnAltResultLoginRequired) {
        writer.name("loginRequiredMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
    }
}

/**
 * Same single optional message shape, for the variant where the caller lacks the permissions
 * needed.
 */
object CreateInvitationNotEnoughPermissionsAdapter : Adapter<CreateListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions> {
    private val RESPONSE_NAMES = listOf("notEnoughPermissionsMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions {
        var notEnoughPermissionsMessage: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notEnoughPermissionsMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions(notEnoughPermissionsMessage = notEnoughPermissionsMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions) {
        writer.name("notEnoughPermissionsMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notEnoughPermissionsMessage)
    }
}

/**
 * Same single optional message shape, for the operation-failed variant of the invitation result.
 */
object CreateInvitationOperationFailedAdapter : Adapter<CreateListingCollectionInvitationMutation.OnAltResultOperationFailed> {
    private val RESPONSE_NAMES = listOf("operationFailedMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateListingCollectionInvitationMutation.OnAltResultOperationFailed {
        var operationFailedMessage: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationFailedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateListingCollectionInvitationMutation.OnAltResultOperationFailed(operationFailedMessage = operationFailedMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateListingCollectionInvitationMutation.OnAltResultOperationFailed) {
        writer.name("operationFailedMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}

/**
 * Reads the listing collection variant. Its own __typename and id are required, and the same JSON
 * object also carries the fields of the active invitation fragment.
 */
object CreateInvitationListingCollectionAdapter : Adapter<CreateListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // After the loop has passed every field, rewind moves the reader back to the start of this
        // object so that ActiveInvitationAdapter can read the same fields again. The reader handed
        // in must therefore support rewinding.
        reader.rewind()
        // The fragment adapter picks its own fields from the whole object, so __typename and id
        // are seen by both reads.
        val activeInvitationFragment = ActiveInvitationAdapter.fromJson(reader, customScalarAdapters)
        // The missingField checks run only after the fragment has been read, so a missing
        // __typename or id still throws, but only after that second pass.
        return CreateListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            activeInvitationFragment = activeInvitationFragment,
        )
    }

    /**
     * Writes __typename and id, then lets the fragment adapter write its fields into the same
     * object without braces of its own. Together they form one flat JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        ActiveInvitationAdapter.toJson(writer, customScalarAdapters, value.activeInvitationFragment)
    }
}
