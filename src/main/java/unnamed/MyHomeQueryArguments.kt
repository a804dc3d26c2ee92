package unnamed

internal class MyHomeQueryArguments {
    companion object {
        val followedHomeType: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("MyHomeFollowedHome").build()

        /**
         * Both specs carry the name "limit" and are built the same way.
         */
        val limitArgument: ColumnSpec = ColumnSpec.ColumnSpecBuilder(name = "limit").build()

        val limitVariable: ColumnSpec = ColumnSpec.ColumnSpecBuilder(name = "limit").build()
    }
}
