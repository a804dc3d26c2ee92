package unnamed

import com.apollographql.apollo.api.Error

/**
 * A GraphQL error that stands in a cache record as the value of the field it was reported for.
 */
class GraphQlError(val error: Error)
