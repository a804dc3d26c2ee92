package unnamed

/**
 * The variable a compiled argument takes its value from, by name: Apollo's CompiledVariable, which
 * the normalized cache resolves against the operation's variables.
 */
typealias NameHolder = com.apollographql.apollo.api.CompiledVariable
