/*
 * Holds prebuilt GraphQL argument definitions and the CurrentUser object type as shared companion
 * values. The names limit, offset, id and after are each built more than once, as separate
 * instances under different property names.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class QueryArguments {
    companion object {
        /**
         * Each definition is built from its name alone, with nothing else set on the builder.
         */
        val idArg = CompiledArgumentDefinition.Builder("id").build()
        val afterArg = CompiledArgumentDefinition.Builder("after").build()
        val secondIdArg = CompiledArgumentDefinition.Builder("id").build()
        val sortArg = CompiledArgumentDefinition.Builder("sort").build()
        val limitArg = CompiledArgumentDefinition.Builder("limit").build()
        val offsetArg = CompiledArgumentDefinition.Builder("offset").build()
        val secondLimitArg = CompiledArgumentDefinition.Builder("limit").build()
        val secondOffsetArg = CompiledArgumentDefinition.Builder("offset").build()
        val showOnlyArg = CompiledArgumentDefinition.Builder("showOnly").build()
        val sortingArg = CompiledArgumentDefinition.Builder("sorting").build()
        val thirdLimitArg = CompiledArgumentDefinition.Builder("limit").build()
        val thirdOffsetArg = CompiledArgumentDefinition.Builder("offset").build()
        val secondAfterArg = CompiledArgumentDefinition.Builder("after").build()
        val firstArg = CompiledArgumentDefinition.Builder("first").build()
        val fourthLimitArg = CompiledArgumentDefinition.Builder("limit").build()
        val fourthOffsetArg = CompiledArgumentDefinition.Builder("offset").build()
        val fifthLimitArg = CompiledArgumentDefinition.Builder("limit").build()
        val fifthOffsetArg = CompiledArgumentDefinition.Builder("offset").build()
        /**
         * Built once when the companion initializes. The public getter below returns this same
         * instance on every access.
         */
        private val CURRENT_USER_TYPE = ObjectType.Builder("CurrentUser").build()
        val currentUserType: ObjectType
            get() = CURRENT_USER_TYPE
    }
}
