/*
 * Creates and upgrades the app's local SQLite schema through Android's SQLiteOpenHelper. The three
 * constructors chain down to the helper's own; the shortest defaults the version to VERSION and
 * the cursor factory to null. onCreate runs on a brand-new database and creates the teacher,
 * teacherin, buy, answer and course tables. onUpgrade runs when a higher version is passed; it
 * creates those five tables plus load and then calls onCreate. Every statement uses create if not
 * exists, so repeated runs leave existing tables and their rows untouched.
 */
package com.ralbefen.ui.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLite extends SQLiteOpenHelper {    //实现要继成SQLiteOpenHelper抽象类

    /**
     * Used as the schema version by the two-argument constructor; onUpgrade runs only when a
     * constructor receives a version higher than the one stored in the database file.
     */
    private static final int VERSION = 1;     //创建数据库的版本


    //构造函数
    public SQLite(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {   //构造函数初始化变量及数据库通过这个构造函数
        super(context, name, factory, version);


    }

    public SQLite(Context context, String name, int version) {
        // Passing null selects the default cursor factory.
        this(context, name, null, version);
    }


    public SQLite(Context context, String name) {   //构造函数

        this(context, name, VERSION);



    }


    @Override
    public void onCreate(SQLiteDatabase db) {    //创建表格

        // The autoincrement id is the primary key; SQLite does not enforce varchar lengths, so
        // these sizes do not cap the stored text.
        String createdianzanTable = "create table if not exists teacher(id integer PRIMARY KEY autoincrement, teacherid varchar(50),teachertitle varchar(50), introduction varchar(100), thumburl varchar(100), imageurl varchar(100))";
        db.execSQL(createdianzanTable);

        String createdianzanTables = "create table if not exists teacherin(id integer PRIMARY KEY autoincrement, teacherid varchar(50),teachertitle varchar(50),teacherschool varchar(50), introduction varchar(100), thumburl varchar(100), imageurl varchar(100))";
        db.execSQL(createdianzanTables);


        //购买
        String creatediaobuy = "create table if not exists buy(id integer PRIMARY KEY autoincrement, userid varchar(50),infotitle varchar(50),infopan varchar(50),infoprice varchar(50), infoid integer(100))";

        // In buy, prices and the other details are stored as text, and infoid is the only integer
        // column besides id.
        db.execSQL(creatediaobuy);
        //answer
        String creatediaoanswer = "create table if not exists answer(id integer PRIMARY KEY autoincrement, userid varchar(50),answertitle varchar(50),answerquest varchar(100),answers varchar(100),is_answer varchar(10))";

        db.execSQL(creatediaoanswer);

        //课程
        String creatediaoteacher = "create table if not exists course(id integer PRIMARY KEY autoincrement,courseid varchar(50),coursename varchar(100))";

        db.execSQL(creatediaoteacher);


    }


    //用来升级
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Repeats the onCreate statements so that an upgraded database ends up with the same
        // tables.
        String createdianzanTable = "create table if not exists teacher(id integer PRIMARY KEY autoincrement, teacherid varchar(50),teachertitle varchar(50), introduction varchar(100), thumburl varchar(100), imageurl varchar(100))";
        db.execSQL(createdianzanTable);

        String createdianzanTables = "create table if not exists teacherin(id integer PRIMARY KEY autoincrement, teacherid varchar(50),teachertitle varchar(50),teacherschool varchar(50), introduction varchar(100), thumburl varchar(100), imageurl varchar(100))";
        db.execSQL(createdianzanTables);


        //购买
        String creatediaobuy = "create table if not exists buy(id integer PRIMARY KEY autoincrement, userid varchar(50),infotitle varchar(50),infopan varchar(50),infoprice varchar(50), infoid integer(100))";

        db.execSQL(creatediaobuy);
        //answer
        String creatediaoanswer = "create table if not exists answer(id integer PRIMARY KEY autoincrement, userid varchar(50),answertitle varchar(50),answerquest varchar(100),answers varchar(100),is_answer varchar(10))";

        db.execSQL(creatediaoanswer);
        //课程
        String creatediaoteacher = "create table if not exists course(id integer PRIMARY KEY autoincrement,courseid varchar(50),coursename varchar(100))";

        db.execSQL(creatediaoteacher);
        //load
        String creatediaotime = "create table if not exists load(id integer PRIMARY KEY autoincrement,time varchar(100))";

        // The load table is created only on this path; a database that has only gone through
        // onCreate does not have it.
        db.execSQL(creatediaotime);
        // Runs the onCreate statements again; because each one uses if not exists, this adds
        // nothing the statements above did not already create.
        onCreate(db);  //调用对象创建数据库的oncreate方法
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Only delegates to the helper; nothing extra is set up when the database opens.
        super.onOpen(db);
    }

    //关闭数据库
    @Override
    public synchronized void close() {
        super.close();
    }
}
