/*
 * Holds the app's single greenDAO session; init opens it and getDaoSession hands it out.
 */
package unnamed;

import android.content.Context;

import com.jalrevio.mastermind.greendao.gen.DaoMaster;
import com.jalrevio.mastermind.greendao.gen.DaoSession;

/** greenDAO over the SQLite database "mastermind.db". */
public final class DbManager {
    private static final DbManager INSTANCE = new DbManager();
    private DaoSession daoSession;

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before getDaoSession, which returns null until then. DevOpenHelper drops and
     * recreates all tables when the schema version rises.
     */
    public void init(Context context) {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, "mastermind.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
