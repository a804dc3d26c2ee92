package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Holds a compiled field together with a Executable.Variables value.
 */
class FieldWithVariables(
    val field: CompiledField,
    val variables: com.apollographql.apollo.api.Executable.Variables,
)
