/*
 * Abstract base type that adds no members to Annotated.
 */
package unnamed

abstract class BaseProvider : Annotated
