/*
 * Manages the greenDAO schema at version 2, which holds only the SearchWordDao table: it creates
 * or drops that table, opens the database through helper classes, and hands out DaoSession objects
 * built from the registered DAO configuration. DevOpenHelper handles any upgrade by dropping and
 * recreating the table, so stored rows are lost.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ai.ppye.dao.SearchWordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 2): knows all DAOs. */
public class SearchWordDaoMaster extends AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SearchWordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SearchWordDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // This 2 must match the version given to super in the constructor below; raising it on
            // an existing database triggers onUpgrade.
            super(context, name, factory, 2);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 2");
            // ifNotExists is false because onCreate runs only on a fresh database.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a missing table does not make the drop fail.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public SearchWordDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public SearchWordDaoMaster(Database db) {
        super(db, 2);
        // Registration here is what lets newSession build the SearchWordDao from daoConfigMap.
        registerDaoClass(SearchWordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default sessions use a session-scoped identity cache, so repeated loads of one row
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
