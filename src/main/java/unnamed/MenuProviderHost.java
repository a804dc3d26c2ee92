package unnamed;

/**
 * A host to which {@link MenuProvider}s can be added and from which they can be removed.
 */
public interface MenuProviderHost {
    /**
     * Add the given {@link MenuProvider} to the host.
     *
     * @param provider The {@link MenuProvider} to add
     */
    void addMenuProvider(MenuProvider provider);

    /**
     * Remove the given {@link MenuProvider} from the host.
     *
     * @param provider The {@link MenuProvider} to disassociate from the host
     */
    void removeMenuProvider(MenuProvider provider);
}
