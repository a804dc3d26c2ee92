/*
 * Describes, as Apollo compiled selections, what a createLead mutation asks for. The lists nest:
 * errorFields is the selection of each errors element, resultFields is the selection of
 * createLead, and mutationFields is the top level. Object properties initialise in declaration
 * order, so each list must stay declared before the list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CreateLeadFields {

    // Properties
    val errorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * errors is a non-null list of non-null error objects, each with __typename and message.
     * wasCreated and needsVerification are non-null booleans.
     */
    val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename",
            type = GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder(name = "wasCreated", type = GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder(name = "errors",
            type = LeadCreateErrorTypes.operation.notNull().list().notNull())
            .selections(selections = errorFields)
            .build(),
        CompiledField.Builder(name = "needsVerification", type = GraphQLBoolean.type.notNull())
            .build(),
    )

    /**
     * The argument definitions come from ApiFieldDefinitions, but their values are references to
     * the operation variables captchaToken and leadInput. The actual token and lead are therefore
     * not fixed here and come from whatever variables the operation is run with.
     */
    val mutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createLead",
            type = CreateLeadResultType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ApiFieldDefinitions.captchaToken)
                    .value(CompiledVariable("captchaToken"))
                    .build(),
                CompiledArgument.Builder(ApiFieldDefinitions.lead)
                    .value(CompiledVariable("leadInput"))
                    .build()
            )
        )
        .selections(selections = resultFields)
        .build()
    )
}
