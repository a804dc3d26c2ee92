package unnamed

internal class ArgumentConstants {


    companion object {
        /**
         * Several names repeat, such as limit and offset; each declaration still builds its own
         * ColumnSpec instance.
         */
        val aggregatedKey: ColumnSpec = ColumnSpec.Builder("aggregated").build()

        val limitKey: ColumnSpec = ColumnSpec.Builder("limit").build()

        val sortKey: ColumnSpec = ColumnSpec.Builder("sort").build()

        val limitKey2: ColumnSpec = ColumnSpec.Builder("limit").build()

        val offsetKey: ColumnSpec = ColumnSpec.Builder("offset").build()

        val limitKey3: ColumnSpec = ColumnSpec.Builder("limit").build()

        val offsetKey2: ColumnSpec = ColumnSpec.Builder("offset").build()

        val monthsKey: ColumnSpec = ColumnSpec.Builder("months").build()

        val limitKey4: ColumnSpec = ColumnSpec.Builder("limit").build()

        val offsetKey3: ColumnSpec = ColumnSpec.Builder("offset").build()

        /**
         * Built from the name BrokerAgency with a different builder than the ColumnSpec keys
         * above.
         */
        val brokerAgencyType: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("BrokerAgency").build()
    }

}
