/*
 * Holds what a query needs to run: its SQL text, the DAO with an internal accessor built from it,
 * the bound parameter strings, and the thread that created it. checkThread throws a DaoException
 * when called from any thread other than that creator, and toStringArray turns raw argument
 * objects into the string form stored in parameters.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.InternalQueryDaoAccess;

public abstract class AbstractQuery<T> {
    public final String sql;
    public final AbstractDao<T, ?> dao;
    public final InternalQueryDaoAccess<T> daoAccess;
    public final String[] parameters;
    /**
     * Captured in the constructor; checkThread compares the calling thread against it by identity,
     * not by name.
     */
    public final Thread ownerThread;

    public AbstractQuery(AbstractDao<T, ?> dao, String sql, String[] initialArguments) {
        this.dao = dao;
        this.daoAccess = new InternalQueryDaoAccess<T>(dao);
        this.sql = sql;
        this.parameters = initialArguments;
        this.ownerThread = Thread.currentThread();
    }

    public void checkThread() {
        if (Thread.currentThread() != this.ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }

    /**
     * Converts each argument to its string form.
     */
    public static String[] toStringArray(Object[] arguments) {
        // A null arguments array throws NullPointerException here; otherwise the result has the
        // same length, e.g. {5, null} becomes {"5", null}.
        int length = arguments.length;
        String[] stringArgs = new String[length];
        for (int i = 0; i < length; i++) {
            Object arg = arguments[i];
            // null values need to be passed into the arguments
            stringArgs[i] = (arg == null ? null : arg.toString());
        }
        return stringArgs;
    }

}
