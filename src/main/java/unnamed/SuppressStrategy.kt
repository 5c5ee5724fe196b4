package unnamed

/**
 * How one exception is recorded as suppressed by another.
 */
interface SuppressStrategy
