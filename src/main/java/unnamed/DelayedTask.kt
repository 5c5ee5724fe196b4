package unnamed

/**
 * A task for [time], reporting to [taskContext] once it has run.
 */
abstract class DelayedTask(
    @JvmField var time: Long,
    @JvmField var taskContext: TaskTracker
) : Runnable
