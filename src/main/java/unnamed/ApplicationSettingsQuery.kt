/*
 * Describes the compiled selection tree of a settings query: rootFields selects
 * applicationSettings, which selects compatibilityFields, whose compatibility field takes the
 * appVersion and osVersion variables and selects resultFields. Every field in the tree is
 * non-null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.CompatibilityStatus
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object ApplicationSettingsQuery {
    /**
     * Declared first because object properties initialize top to bottom. compatibilityFields reads
     * this list, so declaring it later would hand it null.
     */
    val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = CompatibilityStatus.type.notNull(),
        ).build(),
    )

    /**
     * Each argument binds a key from AppSettingsKeys to a variable by name, so the variables
     * supplied at run time must be named appVersion and osVersion.
     */
    val compatibilityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "compatibility",
            type = CompatibilityHolder.compatibility.notNull(),
        ).arguments(listOf(CompiledArgument.Builder(AppSettingsKeys.appVersionKey).value(value = CompiledVariable(name = "appVersion")).build(), CompiledArgument.Builder(AppSettingsKeys.osVersionKey).value(value = CompiledVariable(name = "osVersion")).build())).selections(selections = resultFields).build(),
    )

    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "applicationSettings",
            type = AppSettingsKeys.applicationSettingsType.notNull(),
        ).selections(selections = compatibilityFields).build(),
    )
}
