/*
 * Factory that creates a new ProviderImpl on each get, built from the SourceProvider supplied by
 * the injected Provider2 and the shared ConfigProvider configuration. The ContextSource argument
 * is not kept.
 */
package unnamed;

public final class ReportingFactory implements Factory {
  public final Provider2 provider;

  public ReportingFactory(ContextSource contextSource, Provider2 provider) {
    this.provider = provider;
  }

  public static ReportingFactory create(ContextSource contextSource, Provider2 provider) {
    return new ReportingFactory(contextSource, provider);
  }

  @Override
  public final Object get() {
    Provider2 provider = this.provider;
    return new ProviderImpl((SourceProvider) provider.get(), ConfigProvider.SHARED_CONFIG);
  }
}
