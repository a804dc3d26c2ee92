package unnamed

/**
 * A result type that is one of several object types, as the compiled selections name it: Apollo's
 * UnionType (its name, then its member object types).
 */
typealias CompiledObjectType = com.apollographql.apollo.api.UnionType

typealias ListingCollectionType = com.apollographql.apollo.api.UnionType
