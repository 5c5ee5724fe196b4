package unnamed;

/**
 * Run when the user confirms a {@link ConfirmDialog}; the argument is unused (null).
 */
public interface ConfirmListener {
    Object onConfirm(Object o);
}
