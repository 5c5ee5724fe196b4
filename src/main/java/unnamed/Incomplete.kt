package unnamed

/**
 * A job state that has not completed yet, with the list that holds the job.
 */
interface Incomplete {
    val isActive: Boolean
    val list: ActiveJob
}
