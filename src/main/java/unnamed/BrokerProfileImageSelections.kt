package unnamed

/**
 * The format column spec is built once, at companion initialisation.
 */
class BrokerProfileImageSelections {
	companion object {
		val format: ColumnSpec = ColumnSpec.ColumnSpecBuilder("format").build()

		val type: com.apollographql.apollo.api.ObjectType =
			com.apollographql.apollo.api.ObjectType.Builder("BrokerProfileImage").build()
	}
}
