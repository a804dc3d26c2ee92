/*
 * Unchecked exception with a fixed message saying that a request's data is null.
 */
package unnamed

class NullRequestDataException() :
    RuntimeException("The request's data is null.") {

}
