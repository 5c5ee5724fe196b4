/*
 * A delayed task that runs a Runnable and reports completion to its TaskTracker even when the
 * Runnable throws.
 */
package unnamed

internal class TimedTask(
    val runnable: Runnable,
    time: Long,
    taskContext: TaskTracker
) : DelayedTask(time, taskContext) {
    override fun run() {
        try {
            runnable.run()
        } finally {
            taskContext.onTaskFinished()
        }
    }

    override fun toString(): String =
        "Task[${runnable.classSimpleName}@${runnable.hexAddress}, $time, $taskContext]"
}
