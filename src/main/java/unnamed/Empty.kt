/*
 * A marker interface with a single stateless object implementing it.
 */
package unnamed

interface Empty
{
    object EmptyImpl : Empty
}
