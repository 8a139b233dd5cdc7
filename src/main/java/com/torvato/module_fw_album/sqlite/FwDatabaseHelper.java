/*
 * Keeps ThingModel records in a single thing table of an SQLite database file, which
 * SQLiteOpenHelper creates on first open. addOne, delOne and updateOne each open the writable
 * database, perform one change and report the outcome as the string success or fail. Delete and
 * update match rows by the numeric id. findAll reads every row into a new list ordered by id from
 * highest to lowest.
 */
package com.torvato.module_fw_album.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvato.module_fw_album.model.ThingModel;

import java.util.ArrayList;
import java.util.List;

public class FwDatabaseHelper extends SQLiteOpenHelper {

    /**
     * 如果需要增加表 修改此数据表 至少为 1
     **/
    private static final int DATABASE_VERSION = 1;
    /**
     * 数据库名称 可根据需求修改
     **/
    private static final String DATABASE_NAME = "thing.db";

    /**
     * Public so other code can refer to the table by name; TABLE_NAME holds the same value.
     */
    public static final String THING = "thing";
    private static final String TABLE_NAME = THING;
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String IMG = "img";
    private static final String DATE = "date";
    private static final String SITE = "site";
    private static final String CONTENT = "content";
    private static final String IS_SAVE = "isSave";

    public FwDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; onUpgrade does nothing, so raising
        // DATABASE_VERSION alone leaves an existing table unchanged.
        StringBuilder q = new StringBuilder();
        StringBuilder qIndex = new StringBuilder();
        q.append("CREATE TABLE " + TABLE_NAME + " (");
        // An INTEGER PRIMARY KEY column is SQLite's rowid alias, so rows inserted without an id,
        // as addOne does, get one assigned automatically.
        q.append(ID + " INTEGER NOT NULL PRIMARY KEY, ");
        q.append(NAME + " VARCHAR(255) , ");
        q.append(IMG + " VARCHAR(255) , ");
        q.append(DATE + " DATE , ");
        q.append(SITE + " VARCHAR(255) , ");
        q.append(CONTENT + " VARCHAR(255) , ");
        q.append(IS_SAVE + " INTEGER ");
        q.append(");");
        db.execSQL(q.toString());

        // 创建索引
        qIndex.append("CREATE INDEX " + TABLE_NAME + "_model_" + NAME +
                " ON " + TABLE_NAME + " ( " + NAME + " );");
        db.execSQL(qIndex.toString());
    }

    // 数据库需要升级时调用此方法
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 增加一条
     *
     * @param item 对象
     */
    public String addOne(ThingModel item) {

        ContentValues values = new ContentValues();
        values.put(NAME, item.getName());
        values.put(IMG, item.getImg());
        values.put(DATE, item.getDate());
        values.put(SITE, item.getSite());
        values.put(CONTENT, item.getContent());
        // The isSave column is filled from getIsEnd; findAll reads it back as true for any nonzero
        // value.
        values.put(IS_SAVE, item.getIsEnd());

        SQLiteDatabase db = this.getWritableDatabase();
        // insert方法的第二个参数 也是一个值(以NAME) 在values都没有存入的情况下
        if (db.insert(TABLE_NAME, NAME, values) == -1) {
            return "fail";
        }

        db.close();
        return "success";
    }

    /**
     * 删除一条
     *
     * @param item 对象
     */
    public String delOne(ThingModel item) {

        SQLiteDatabase db = this.getWritableDatabase();
        // delete returns the number of rows removed; an id that matches nothing gives 0 and the
        // call reports fail.
        long result = db.delete(TABLE_NAME, ID + "=?", new String[]{Integer.toString(item.getId())});

        if (result == 0) {
            return "fail";
        }

        db.close();
        return "success";
    }

    /**
     * 修改数据
     *
     * @param item 对象
     */
    public String updateOne(ThingModel item) {

        ContentValues values = new ContentValues();
        values.put(NAME, item.getName());
        values.put(IMG, item.getImg());
        values.put(DATE, item.getDate());
        values.put(SITE, item.getSite());
        values.put(CONTENT, item.getContent());
        values.put(IS_SAVE, item.getIsEnd());

        SQLiteDatabase db = this.getWritableDatabase();
        // update returns the affected row count, so an item whose id is not in the table reports
        // fail and nothing is inserted.
        long result = db.update(TABLE_NAME, values, ID + "=?", new String[]{Integer.toString(item.getId())});
        if (result == 0) {
            return "fail";
        }

        db.close();
        return "success";
    }

    /**
     * 查询数据
     *
     * @return 返回对象数组
     */
    public List<ThingModel> findAll() {
        List<ThingModel> result = new ArrayList<ThingModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Highest id first; each column index is looked up once from the cursor before iterating.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER By id DESC", null);
        // 获取下表 等待读取值
        int idIndex = cursor.getColumnIndex(ID);
        int nameIndex = cursor.getColumnIndex(NAME);
        int imgIndex = cursor.getColumnIndex(IMG);
        int dateIndex = cursor.getColumnIndex(DATE);
        int siteIndex = cursor.getColumnIndex(SITE);
        int contentIndex = cursor.getColumnIndex(CONTENT);
        int isSaveIndex = cursor.getColumnIndex(IS_SAVE);

        while (cursor.moveToNext()) {
            // Stored integers become booleans by a nonzero test, e.g. 1 gives true and 0 gives
            // false.
            boolean isSave = cursor.getInt(isSaveIndex) != 0;
            // 封装要查询出来的数据模型
            ThingModel item = new ThingModel(
                    cursor.getInt(idIndex),
                    cursor.getString(nameIndex),
                    cursor.getString(imgIndex),
                    cursor.getString(dateIndex),
                    cursor.getString(siteIndex),
                    cursor.getString(contentIndex),
                    isSave);
            result.add(item);
        }
        cursor.close();

        // An empty table yields an empty list, never null.
        return result;
    }
}
