/*
 * Lookup contract: supports tests a class, and resolveAdapter returns its ClassAdapter.
 */
package unnamed;

public interface TypeAdapterLookup {
    boolean supports(Class type);

    ClassAdapter resolveAdapter(Class type);
}
