package unnamed

/**
 * A function type with four arguments.
 *
 * @param P1 type of the first argument
 * @param P2 type of the second argument
 * @param P3 type of the third argument
 * @param P4 type of the fourth argument
 * @param R type of the return value
 */
public interface Function4<in P1, in P2, in P3, in P4, out R>
