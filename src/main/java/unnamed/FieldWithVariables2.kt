package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Executable

/**
 * Represents a [CompiledField] and the [Executable.Variables] needed to resolve it.
 */
internal class FieldWithVariables2(val field: CompiledField, val variables: Executable.Variables)
