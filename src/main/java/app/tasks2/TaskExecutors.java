/*
 * Static shared executors: one IoExecutor and one UiExecutor, created at class load.
 */
package app.tasks2;

import app.common.UiExecutor;
import app.concurrent.IoExecutor;

public abstract class TaskExecutors {
    public static final IoExecutor ioExecutor = new IoExecutor(2);
    public static final UiExecutor uiExecutor = new UiExecutor(5);
}
