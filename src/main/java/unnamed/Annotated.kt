/*
 * Interface that adds nothing to what HasAnnotations declares.
 */
package unnamed

interface Annotated: HasAnnotations
