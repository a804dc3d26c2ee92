package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Groups an object's [data] with its [parentType] and one of its fields, [field].
 */
class ResponseFieldContext(
    val data: Map<String, Any?>,
    val parentType: ListingState2,
    val field: CompiledField
)
