/*
 * Maps a codepoint index, given the codepoint found there, to another index.
 */
package unnamed

interface CodepointIndexMapper {
    fun mapIndex(codepointIndex: Int, codepoint: Int): Int
}
