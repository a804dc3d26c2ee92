/*
 * Runs submitted tasks one at a time, in submission order, on a backing executor. Each task is
 * wrapped in a SerialTask and queued, and that wrapper schedules the next queued task when it
 * finishes, even if the task threw.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements PendingTaskExecutor {
    public final ArrayDeque<SerialTask> tasks;
    public final Executor executor;
    public Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public boolean hasPendingTasks() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }

    /**
     * Callers must hold lock. active becomes null when the queue is empty, which lets the next
     * execute start the chain again.
     */
    public void scheduleNext() {
        SerialTask runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public void execute(final Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable));
            // Starts work only when nothing is running; otherwise the running task's finally block
            // picks this one up.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    public static class SerialTask implements Runnable {
        public final SerialExecutor owner;
        public final Runnable runnable;

        public SerialTask(SerialExecutor executor, Runnable runnable) {
            this.owner = executor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } finally {
                synchronized (owner.lock) {
                    owner.scheduleNext();
                }
            }
        }
    }

}
