package unnamed

/**
 * Told when a task of its own has finished running.
 */
interface TaskTracker {
    fun onTaskFinished()
}
