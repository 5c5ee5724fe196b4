/*
 * Attaches suppressed exceptions through a Throwable.addSuppressed looked up by reflection, and
 * does nothing when that method is missing. It also supplies a default suppression strategy. Both
 * members are open, so subclasses can replace them.
 */
package unnamed

import java.lang.reflect.Method

internal open class SuppressionSupport constructor() {
    // Throwable methods looked up reflectively; null when the runtime lacks them
    private object ReflectionCache {
        @JvmField
        val addSuppressed: Method?
        @JvmField
        val getSuppressed: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Matches only the overload that takes a single Throwable.
            addSuppressed = throwableMethods.find {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressed = throwableMethods.find { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) { ReflectionCache.addSuppressed?.invoke(cause, exception) }
    open fun createStrategy(): SuppressStrategy { return DefaultSuppressStrategy() }
}
