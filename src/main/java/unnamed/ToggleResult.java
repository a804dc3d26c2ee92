package unnamed;

public final class ToggleResult {
  // Both shared instances stay null when the flag is set.
  public static ToggleResult DISABLED = BuildFlags.skipStaticInstances ? null : new ToggleResult(false,  null);
  public static ToggleResult ENABLED = BuildFlags.skipStaticInstances ? null : new ToggleResult(true,  null);
  public final boolean enabled;
  public final Throwable error;

  public ToggleResult(boolean enabled, Throwable error) {
    this.enabled = enabled;
    this.error = error;
  }

}
