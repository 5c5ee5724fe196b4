/*
 * Maps ChatHisEntity objects to rows of the CHAT_HIS_ENTITY SQLite table through the hooks that
 * greenDAO's AbstractDao calls. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into statement parameters 1 to 7, and readKey and readEntity
 * read them back from a cursor, starting at a given column offset. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity, and getKey and hasKey expose that id
 * as the Long primary key. Column order in Properties, the CREATE statement, the bind indexes and
 * the cursor offsets must stay aligned.
 */
package com.jalrevio.mastermind.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevio.mastermind.entity.ChatHisEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table {@link com.jalrevio.mastermind.entity.ChatHisEntity}.
 */
public class ChatHisEntityDao extends AbstractDao<ChatHisEntity, Long> {

    /**
     * Same table name as the quoted one used in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "CHAT_HIS_ENTITY";

    /**
     * Properties of entity ChatHisEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is the column ordinal: it is the cursor offset used in
         * readEntity and one less than the bind index used in bindValues. Id is the only one
         * flagged as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property QuestionId = new Property(1, String.class, "questionId", false, "QUESTION_ID");
        public final static Property QuestionType = new Property(2, String.class, "questionType", false, "QUESTION_TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        /**
         * These two booleans are primitive, so their columns are NOT NULL and hold 1 or 0.
         */
        public final static Property IsSucSend = new Property(4, boolean.class, "isSucSend", false, "IS_SUC_SEND");
        public final static Property IsOwner = new Property(5, boolean.class, "isOwner", false, "IS_OWNER");
        public final static Property Time = new Property(6, Long.class, "time", false, "TIME");
    }

    public ChatHisEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_HIS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"QUESTION_ID\" TEXT," + // 1: questionId
                "\"QUESTION_TYPE\" TEXT," + // 2: questionType
                "\"CONTENT\" TEXT," + // 3: content
                "\"IS_SUC_SEND\" INTEGER NOT NULL ," + // 4: isSucSend
                "\"IS_OWNER\" INTEGER NOT NULL ," + // 5: isOwner
                "\"TIME\" INTEGER);"); // 6: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_HIS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatHisEntity entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves them NULL.
        // Without it, a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so column ordinal 0 (id) uses index 1.
            stmt.bindLong(1, id);
        }
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(2, questionId);
        }
 
        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(3, questionType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // true binds 1L and false binds 0L, and readEntity turns any nonzero value back into true.
        stmt.bindLong(5, entity.getIsSucSend() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsOwner() ? 1L: 0L);
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChatHisEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(2, questionId);
        }
 
        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(3, questionType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getIsSucSend() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsOwner() ? 1L: 0L);
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0, and a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatHisEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Nullable columns are checked with isNull first so SQL
        // NULL becomes Java null, while the two boolean columns are read with getShort != 0
        // without a null check, matching their NOT NULL schema.
        ChatHisEntity entity = new ChatHisEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // questionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // questionType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getShort(offset + 4) != 0, // isSucSend
            cursor.getShort(offset + 5) != 0, // isOwner
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatHisEntity entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestionType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSucSend(cursor.getShort(offset + 4) != 0);
        entity.setIsOwner(cursor.getShort(offset + 5) != 0);
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatHisEntity entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; writing it back lets later updates
        // and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatHisEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatHisEntity entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
