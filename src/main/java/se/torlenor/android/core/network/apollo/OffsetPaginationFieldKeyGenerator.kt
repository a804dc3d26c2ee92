/*
 * Builds cache field keys with the pagination arguments removed, letting the field merger combine
 * pages under one record.
 */
package se.torlenor.android.core.network.apollo

import unnamed.FieldWithVariables
import unnamed.FieldKeyComputer

class OffsetPaginationFieldKeyGenerator : FieldKeyComputer {
    override fun getFieldKey(context: FieldWithVariables): String {
        // Pagination arguments are left out so that all pages share one cache key
        val arguments = context.field.arguments.filterNot { argument ->
            argument.definition.name in PAGINATION_ARG_NAMES
        }
        // Rebuilds the field with only the remaining arguments, so offset 0 and offset 20 with
        // equal other arguments give the same key.
        return context.field
            .newBuilder()
            .arguments(arguments)
            .build()
            .nameWithArguments(context.variables)
    }

    private companion object {
        val PAGINATION_ARG_NAMES = setOf("limit", "offset", "articlesOffset")
    }
}
