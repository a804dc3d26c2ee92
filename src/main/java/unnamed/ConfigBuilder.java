/*
 * Abstract fluent builder whose setters each return a builder so calls can chain, ending in
 * build().
 */
package unnamed;

public abstract class ConfigBuilder {

  public abstract ConfigBuilder setPriority(int priority);

  public abstract ConfigBuilder setTag(String tag);

  public abstract ConfigBuilder setLimit(int limit);

  public abstract ConfigBuilder setEnabled( Boolean enabled);

  public abstract BuiltConfig build();
}
