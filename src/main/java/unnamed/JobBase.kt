package unnamed

/**
 * Common base of the job states, such as [ActiveJob].
 */
open class JobBase
