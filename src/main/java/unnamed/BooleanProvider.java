/*
 * Supplies a single boolean value through getValue.
 */
package unnamed;

public interface BooleanProvider {

    boolean getValue();

}
