package unnamed

import java.io.Serializable

/**
 * Base class for lambdas with a given [arity].
 */
public abstract class Lambda<out R>(val arity: Int) : Function<R>, Serializable {
    override fun toString() = Reflection.renderLambdaToString(this)
}
