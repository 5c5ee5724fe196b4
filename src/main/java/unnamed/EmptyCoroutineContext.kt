/*
 * A coroutine context with no elements: lookups find nothing, folding yields the start value,
 * adding another context yields that context, and removing a key changes nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import java.io.Serializable

/**
 * Represents a default coroutine context that doesn't carry any [elements][CoroutineContext.Element].
 *
 * [EmptyCoroutineContext] is a singleton object.
 */
public object EmptyCoroutineContext : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0

    /**
     * Deserialization returns the singleton, so a read-back copy is the same object.
     */
    private fun readResolve(): Any = EmptyCoroutineContext

    public override fun <E : Element> get(key: Key<E>): E? = null

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

    public override fun plus(context: CoroutineContext): CoroutineContext = context

    public override fun minusKey(key: Key<*>): CoroutineContext = this

    /**
     * Fixed at 0, since there are no elements to hash.
     */
    public override fun hashCode(): Int = 0

    public override fun toString(): String = "EmptyCoroutineContext"
}
