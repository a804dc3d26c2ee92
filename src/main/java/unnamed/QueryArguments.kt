package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Several arguments share a name ("id", "after", "limit", "offset"). Each comes from its own
 * build() call.
 */
class QueryArguments {
    companion object {
        val idArg = ColumnSpec.ColumnSpecBuilder("id").build()
        val afterArg = ColumnSpec.ColumnSpecBuilder("after").build()
        val secondIdArg = ColumnSpec.ColumnSpecBuilder("id").build()
        val sortArg = ColumnSpec.ColumnSpecBuilder("sort").build()
        val limitArg = ColumnSpec.ColumnSpecBuilder("limit").build()
        val offsetArg = ColumnSpec.ColumnSpecBuilder("offset").build()
        val secondLimitArg = ColumnSpec.ColumnSpecBuilder("limit").build()
        val secondOffsetArg = ColumnSpec.ColumnSpecBuilder("offset").build()
        val showOnlyArg = ColumnSpec.ColumnSpecBuilder("showOnly").build()
        val sortingArg = ColumnSpec.ColumnSpecBuilder("sorting").build()
        val thirdLimitArg = ColumnSpec.ColumnSpecBuilder("limit").build()
        val thirdOffsetArg = ColumnSpec.ColumnSpecBuilder("offset").build()
        val secondAfterArg = ColumnSpec.ColumnSpecBuilder("after").build()
        val firstArg = ColumnSpec.ColumnSpecBuilder("first").build()
        val fourthLimitArg = ColumnSpec.ColumnSpecBuilder("limit").build()
        val fourthOffsetArg = ColumnSpec.ColumnSpecBuilder("offset").build()
        val fifthLimitArg = ColumnSpec.ColumnSpecBuilder("limit").build()
        val fifthOffsetArg = ColumnSpec.ColumnSpecBuilder("offset").build()
        /**
         * Built once, and currentUserType returns this same instance on every call.
         */
        private val CURRENT_USER_TYPE = ObjectType.Builder("CurrentUser").build()
        val currentUserType: ObjectType
            get() = CURRENT_USER_TYPE
    }
}
