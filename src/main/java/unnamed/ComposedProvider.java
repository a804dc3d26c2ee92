/*
 * Builds a new CachedDescriptor on each get call from the stored provider's result and the
 * GlobalContext2 value.
 */
package unnamed;

public final class ComposedProvider implements Factory {
  public final Provider2 provider;


  public ComposedProvider(Provider2 provider, Provider2 executor) {
    this.provider = provider;
  }



  public static ComposedProvider create(Provider2 provider, Provider2 executor) {
    return new ComposedProvider(provider, executor);
  }


  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // DescriptorSource.
    return new CachedDescriptor((DescriptorSource) provider.get(), GlobalContext2.get());
  }
}
