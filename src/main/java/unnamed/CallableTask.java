/*
 * Wraps a TaskRunner2 call as a Callable so it can be submitted to an executor; call runs the
 * target with the stored argument and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
  public final TaskRunner2 target;
  public final TaskArgument argument;

  public CallableTask(TaskRunner2 target, TaskArgument argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object call() {
    this.target.run(this.argument);
    return null;
  }
}
