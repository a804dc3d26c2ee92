/*
 * A marker interface that adds no members to TypeParameterSubstitutor.
 */
package unnamed

interface ServiceHandle : TypeParameterSubstitutor
