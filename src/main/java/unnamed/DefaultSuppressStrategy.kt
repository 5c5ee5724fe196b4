package unnamed

/**
 * The strategy [SuppressionSupport] creates when nothing else is set.
 */
open class DefaultSuppressStrategy : SuppressStrategy
