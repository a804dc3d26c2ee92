/*
 * A collection of MatchGroup that also lets callers read a group by integer index.
 */
package unnamed

interface MatchGroupCollection : Collection<MatchGroup> {
    fun get(index:Int):MatchGroup
}
