/*
 * Read-only holder for one field being resolved, giving its response path and id, the compiled
 * field, scalar adapters, and the parent object's type name and values.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters

class FieldExecutionContext(
    val path: List<Any>,
    val id: String,
    val mergedField: CompiledField,
    val customScalarAdapters: CustomScalarAdapters,
    val parentType: String,
    val parent: Map<String, Any?>,
)
