/*
 * Carries an error text as an EmptyMarker3 implementation.
 */
package unnamed

class ErrorMessage(val errorMessage: String) : EmptyMarker3
