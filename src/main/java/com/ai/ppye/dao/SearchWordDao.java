/*
 * Maps SearchWord entities to rows of the SEARCH_WORD table for greenDAO. createTable and
 * dropTable manage the table, the bindValues overloads write an entity into a statement, and
 * readKey and readEntity turn cursor columns back into objects. The column order (0 id, 1 hotWord,
 * 2 type) is shared by Properties, the CREATE statement and the cursor offsets, and the 1-based
 * bind indexes use the same order shifted by one. All of these must change together.
 */
package com.ai.ppye.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ai.ppye.dto.SearchWord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * DAO for table "SEARCH_WORD".
 */
public class SearchWordDao extends AbstractDao<SearchWord, Long> {

    public static final String TABLENAME = "SEARCH_WORD";

    /**
     * Properties of entity SearchWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property hotWordProperty = new Property(1, String.class, "hotWord", false, "HOT_WORD");
        public final static Property typeProperty = new Property(2, int.class, "type", false, "TYPE");
    }

    public SearchWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_WORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOT_WORD\" TEXT," + // 1: hotWord
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_WORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchWord entity) {
        // Clearing first keeps a value bound for the previous entity from staying on a reused
        // statement when this entity's id or hotWord is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite's AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String hotWord = entity.getHotWord();
        if (hotWord != null) {
            stmt.bindString(2, hotWord);
        }
        // type is a primitive int and its column is NOT NULL, so it is always bound.
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Does the same binding as the overload above, but for a raw SQLiteStatement; keep the two in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchWord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String hotWord = entity.getHotWord();
        if (hotWord != null) {
            stmt.bindString(2, hotWord);
        }
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts. With offset 3, the key is read
        // from column 3, hotWord from column 4 and type from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchWord readEntity(Cursor cursor, int offset) {
        // Builds a new entity, turning NULL id or hotWord columns into null.
        SearchWord entity = new SearchWord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hotWord
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchWord entity, int offset) {
        // Overwrites every field of an existing entity from the cursor instead of creating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHotWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchWord entity, long rowId) {
        // Copies the row id that SQLite assigned back into the entity, so an entity inserted with
        // no id now has its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchWord entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchWord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
