package unnamed

/**
 * An Incomplete that always reports inactive while exposing the wrapped ActiveJob as its list.
 */
class WrappedJob(
    val job: ActiveJob
) : Incomplete {
    override val isActive: Boolean
        get() = false
    override val list: ActiveJob get() = job
    override fun toString(): String = super.toString()
}
