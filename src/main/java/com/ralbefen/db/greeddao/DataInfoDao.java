// Written by hand in the form greenDAO 3.2.2's generator writes (the generator is a Gradle plugin).
package com.ralbefen.db.greeddao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.List;
import com.ralbefen.ui.database.DataInfoTs;
import com.ralbefen.ui.database.DataInfoTs_Converter;

import com.ralbefen.ui.database.DataInfo;

/** 
 * DAO for table "DATA_INFO".
*/
public class DataInfoDao extends AbstractDao<DataInfo, Long> {

    /**
     * The name is also written out literally in the CREATE and DROP statements below, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "DATA_INFO";

    /**
     * Properties of entity DataInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: readEntity reads it at offset plus ordinal, and
         * bindValues binds it at ordinal plus one, because statement parameters count from 1; for
         * example Status has ordinal 10, is bound at 11 and is read at offset + 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Id maps to column _id and is the only property flagged as primary key, by the fourth
         * argument true.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property MoibleUrl = new Property(2, String.class, "moibleUrl", false, "MOIBLE_URL");
        public final static Property FileUrl = new Property(3, String.class, "fileUrl", false, "FILE_URL");
        public final static Property FilePath = new Property(4, String.class, "filePath", false, "FILE_PATH");
        public final static Property CourseKpointId = new Property(5, String.class, "courseKpointId", false, "COURSE_KPOINT_ID");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property ParentTitle = new Property(7, String.class, "parentTitle", false, "PARENT_TITLE");
        public final static Property SujectTitle = new Property(8, String.class, "sujectTitle", false, "SUJECT_TITLE");
        public final static Property SujectTitleImg = new Property(9, String.class, "sujectTitleImg", false, "SUJECT_TITLE_IMG");
        /**
         * The four primitive properties map to NOT NULL columns, because their Java types cannot
         * hold null and they are bound without a check.
         */
        public final static Property Status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property Progress = new Property(11, double.class, "progress", false, "PROGRESS");
        public final static Property SingleProgres = new Property(12, double.class, "singleProgres", false, "SINGLE_PROGRES");
        public final static Property CurrentDownTsPosition = new Property(13, int.class, "currentDownTsPosition", false, "CURRENT_DOWN_TS_POSITION");
        /**
         * The DataInfoTs list is stored as a single TEXT column through DataInfoTs_Converter.
         */
        public final static Property TsUrl = new Property(14, String.class, "tsUrl", false, "TS_URL");
    }

    /**
     * One converter per DAO serves both directions: convertToDatabaseValue when binding and
     * convertToEntityProperty when reading.
     */
    private final DataInfoTs_Converter tsUrlConverter = new DataInfoTs_Converter();

    /**
     * Builds the DAO without a session; DaoSession uses the two-argument constructor so that the
     * DAO is attached to that session.
     */
    public DataInfoDao(DaoConfig config) {
        super(config);
    }
    
    public DataInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an AUTOINCREMENT primary key, so a row inserted without an id gets a new rowid
        // from SQLite that is not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"MOIBLE_URL\" TEXT," + // 2: moibleUrl
                "\"FILE_URL\" TEXT," + // 3: fileUrl
                "\"FILE_PATH\" TEXT," + // 4: filePath
                "\"COURSE_KPOINT_ID\" TEXT," + // 5: courseKpointId
                "\"TITLE\" TEXT," + // 6: title
                "\"PARENT_TITLE\" TEXT," + // 7: parentTitle
                "\"SUJECT_TITLE\" TEXT," + // 8: sujectTitle
                "\"SUJECT_TITLE_IMG\" TEXT," + // 9: sujectTitleImg
                "\"STATUS\" INTEGER NOT NULL ," + // 10: status
                "\"PROGRESS\" REAL NOT NULL ," + // 11: progress
                "\"SINGLE_PROGRES\" REAL NOT NULL ," + // 12: singleProgres
                "\"CURRENT_DOWN_TS_POSITION\" INTEGER NOT NULL ," + // 13: currentDownTsPosition
                "\"TS_URL\" TEXT);"); // 14: tsUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, with parameter n holding the column
     * whose ordinal is n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DataInfo entity) {
        // The statement is reused between entities, so bindings are cleared first; otherwise a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which inserts NULL into _id and lets SQLite choose
        // the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable TEXT field follows this pattern: it is skipped when null, so its column
        // stays NULL.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String moibleUrl = entity.getMoibleUrl();
        if (moibleUrl != null) {
            stmt.bindString(3, moibleUrl);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }
 
        String courseKpointId = entity.getCourseKpointId();
        if (courseKpointId != null) {
            stmt.bindString(6, courseKpointId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String parentTitle = entity.getParentTitle();
        if (parentTitle != null) {
            stmt.bindString(8, parentTitle);
        }
 
        String sujectTitle = entity.getSujectTitle();
        if (sujectTitle != null) {
            stmt.bindString(9, sujectTitle);
        }
 
        String sujectTitleImg = entity.getSujectTitleImg();
        if (sujectTitleImg != null) {
            stmt.bindString(10, sujectTitleImg);
        }
        // Primitive getters are bound without a null check, matching the NOT NULL columns.
        stmt.bindLong(11, entity.getStatus());
        stmt.bindDouble(12, entity.getProgress());
        stmt.bindDouble(13, entity.getSingleProgres());
        stmt.bindLong(14, entity.getCurrentDownTsPosition());
 
        // A null list leaves TS_URL as NULL; a non-null one, even an empty one, goes through the
        // converter.
        List<DataInfoTs> tsUrl = entity.getTsUrl();
        if (tsUrl != null) {
            stmt.bindString(15, tsUrlConverter.convertToDatabaseValue(tsUrl));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataInfo entity) {
        // Same mapping as the DatabaseStatement overload above, for the platform SQLiteStatement;
        // both must be changed together when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String moibleUrl = entity.getMoibleUrl();
        if (moibleUrl != null) {
            stmt.bindString(3, moibleUrl);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(5, filePath);
        }
 
        String courseKpointId = entity.getCourseKpointId();
        if (courseKpointId != null) {
            stmt.bindString(6, courseKpointId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String parentTitle = entity.getParentTitle();
        if (parentTitle != null) {
            stmt.bindString(8, parentTitle);
        }
 
        String sujectTitle = entity.getSujectTitle();
        if (sujectTitle != null) {
            stmt.bindString(9, sujectTitle);
        }
 
        String sujectTitleImg = entity.getSujectTitleImg();
        if (sujectTitleImg != null) {
            stmt.bindString(10, sujectTitleImg);
        }
        stmt.bindLong(11, entity.getStatus());
        stmt.bindDouble(12, entity.getProgress());
        stmt.bindDouble(13, entity.getSingleProgres());
        stmt.bindLong(14, entity.getCurrentDownTsPosition());
 
        List<DataInfoTs> tsUrl = entity.getTsUrl();
        if (tsUrl != null) {
            stmt.bindString(15, tsUrlConverter.convertToDatabaseValue(tsUrl));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the entity's offset; NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's fifteen columns start, so the same code
        // can read them inside a wider result; with offset 3, for example, title comes from column
        // 9. Nullable columns become null, and primitive ones are read directly.
        DataInfo entity = new DataInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // moibleUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filePath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // courseKpointId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // parentTitle
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sujectTitle
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sujectTitleImg
            cursor.getInt(offset + 10), // status
            cursor.getDouble(offset + 11), // progress
            cursor.getDouble(offset + 12), // singleProgres
            cursor.getInt(offset + 13), // currentDownTsPosition
            cursor.isNull(offset + 14) ? null : tsUrlConverter.convertToEntityProperty(cursor.getString(offset + 14)) // tsUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataInfo entity, int offset) {
        // Refreshes an existing object in place, using the same column mapping as the constructor
        // form, so the object's identity is kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMoibleUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCourseKpointId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParentTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSujectTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSujectTitleImg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setProgress(cursor.getDouble(offset + 11));
        entity.setSingleProgres(cursor.getDouble(offset + 12));
        entity.setCurrentDownTsPosition(cursor.getInt(offset + 13));
        // A NULL TS_URL sets the list to null without calling the converter.
        entity.setTsUrl(cursor.isNull(offset + 14) ? null : tsUrlConverter.convertToEntityProperty(cursor.getString(offset + 14)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataInfo entity, long rowId) {
        // Writes the new rowid back so that later updates or deletes of this object address its
        // row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataInfo entity) {
        // Requires a non-null entity; true means the object already carries a database key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls be used on this table.
        return true;
    }
    
}
