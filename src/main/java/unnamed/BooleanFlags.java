/*
 * Two boolean queries, isEnabled and isAvailable, for implementers to answer.
 */
package unnamed;

public interface BooleanFlags {

    boolean isEnabled();

    boolean isAvailable();

}
