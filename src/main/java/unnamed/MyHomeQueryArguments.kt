package unnamed

internal class MyHomeQueryArguments {
    companion object {
        val followedHomeType: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("MyHomeFollowedHome").a()

        /**
         * Both specs carry the name "limit" and are built the same way.
         */
        val limitArgument: ColumnSpec = ColumnSpec.ColumnSpecBuilder(name = "limit").build()

        val limitVariable: ColumnSpec = ColumnSpec.ColumnSpecBuilder(name = "limit").build()
    }
}
