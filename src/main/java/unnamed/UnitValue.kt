package unnamed

/**
 * The type with only one value: the `Unit` object.
 */
public object UnitValue {
    public override fun toString(): String = "kotlin.Unit"
}
