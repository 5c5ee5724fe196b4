package unnamed;

import org.greenrobot.greendao.AbstractDao;

/**
 * The dao a query runs against.
 */
public final class QueryDaoAccess<T> {
    public final AbstractDao<T, ?> dao;

    public QueryDaoAccess(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }
}
