package unnamed;

import org.greenrobot.greendao.DaoException;

/**
 * Thrown when a query is used from a thread other than its owner.
 */
public class ThreadAccessException extends DaoException {
    public ThreadAccessException(String message) {
        super(message);
    }
}
