/*
 * Component that keeps a root node and six component slots passed to its constructor, each
 * returned by its own getter. getNode returns the root itself, and both factory getters delegate
 * to the root's getFactory, so the root is the only source of the factory. builder() returns a
 * fresh ComponentImplBuilder constructed with null.
 */
package unnamed;

public final class ComponentImpl extends BaseComponent {
    public final RootNode root;
    public final ComponentSlot primary;
    public final ComponentSlot secondary;
    public final ComponentSlot tertiary;
    public final ComponentSlot quaternary;
    public final ComponentSlot quinary;
    public final ComponentSlot senary;

    public ComponentImpl(RootNode root, ComponentSlot primary, ComponentSlot secondary, ComponentSlot tertiary,
                         ComponentSlot quaternary, ComponentSlot quinary, ComponentSlot senary, byte[] marker) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    /**
     * getBaseFactory and getFactory return the same call on root, typed as BaseFactory and
     * NodeFactory. This compiles only because RootNode.getFactory's return type can be assigned to
     * both.
     */
    @Override
    public final BaseFactory getBaseFactory() {
        return this.root.getFactory();
    }

    @Override
    public final ComponentNode getNode() {
        return this.root;
    }

    public final NodeFactory getFactory() {
        return this.root.getFactory();
    }

    public final RootNode getRoot() {
        return this.root;
    }

    public final ComponentSlot getPrimary() {
        return this.primary;
    }

    public final ComponentSlot getSecondary() {
        return this.secondary;
    }

    public final ComponentSlot getTertiary() {
        return this.tertiary;
    }

    public final ComponentSlot getQuaternary() {
        return this.quaternary;
    }

    public final ComponentSlot getQuinary() {
        return this.quinary;
    }

    public final ComponentSlot getSenary() {
        return this.senary;
    }

    public static ComponentImplBuilder builder() {
        return new ComponentImplBuilder(null);
    }
}
