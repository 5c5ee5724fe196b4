/*
 * An Incomplete job that always reports itself active and returns itself as its list.
 */
package unnamed

public class ActiveJob : JobBase(), Incomplete {
    public override val isActive: Boolean get() = true
    public override val list: ActiveJob get() = this
    public override fun toString(): String = super.toString()
}
