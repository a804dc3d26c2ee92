/*
 * Builds Apollo compiled selections for a deleteListingCollection mutation that takes one id
 * variable. The result selects __typename plus one fragment per result type. Each fragment reads
 * the same message field under its own alias, so every type's message arrives under a distinct
 * response key. Object properties initialize in declaration order, so the per-type lists must stay
 * above resultFields, and resultFields must stay above rootFields, which reference them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object DeleteListingCollectionFields {

    /**
     * Is a getter, so every use reads GraphQLString.type again; the message fields use it as
     * nullable, while __typename wraps it in notNull.
     */
    private val type
        get() = GraphQLString.type

    val deletedMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", type).alias("deletedMessage").build(),
    )

    val notFoundMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", type).alias("notFoundMessage").build(),
    )

    val loginRequiredMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", type).alias("loginRequiredMessage").build(),
    )

    val notEnoughPermissionsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", type).alias("notEnoughPermissionsMessage").build(),
    )

    val operationFailedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", type).alias("operationFailedMessage").build(),
    )

    /**
     * __typename is required because it selects which fragment applies. Each fragment's
     * possible-types list names only its own type, so at most one message alias is filled.
     */
    val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", type.notNull()).build(),
        CompiledFragment.Builder("AltResultEntityDeleted", listOf("AltResultEntityDeleted")).selections(deletedMessageFields).build(),
        CompiledFragment.Builder("AltResultEntityNotFound", listOf("AltResultEntityNotFound")).selections(notFoundMessageFields).build(),
        CompiledFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired")).selections(loginRequiredMessageFields).build(),
        CompiledFragment.Builder("AltResultNotEnoughPermissions", listOf("AltResultNotEnoughPermissions")).selections(notEnoughPermissionsFields).build(),
        CompiledFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed")).selections(operationFailedFields).build(),
    )

    /**
     * The argument name comes from ApiFieldDefinitions.idOne, and its value is the operation
     * variable "id" rather than a literal.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("deleteListingCollection", DeleteListingCollectionResult.type.notNull()).arguments(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(ApiFieldDefinitions.idOne).value(CompiledVariable("id")).build())).selections(resultFields).build(),
    )
}
