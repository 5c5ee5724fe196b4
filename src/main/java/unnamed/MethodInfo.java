package unnamed;

/**
 * Describes one method; ListIteratorVisitor walks a list of them.
 */
public class MethodInfo {
}
