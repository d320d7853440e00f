// Stand-in for ActiveAndroid's internal Cache (com.activeandroid.Cache): holds the open database for the other
// stand-in classes of the ORM and maps Model classes to tables: a table is created from the @Table/@Column
// annotations the first time its Model class is used.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public final class Cache {
    private static SQLiteOpenHelper helper;
    private static Context appContext;
    private static final Set<Class<?>> created = new HashSet<>();

    private Cache() {
    }

    static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (helper != null && app == appContext) {
            return;
        }
        // a new application (process start) opens its own database
        dispose();
        appContext = app;
        String name = "Application.db";
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("AA_DB_NAME") != null) {
                name = info.metaData.getString("AA_DB_NAME");
            }
        } catch (Exception e) {
            // no meta-data: keep the default name
        }
        helper = new SQLiteOpenHelper(app, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // the database file exists from start-up on, as with ActiveAndroid
        helper.getWritableDatabase();
    }

    /** The application context the database was opened with. */
    public static synchronized Context getContext() {
        return appContext;
    }

    static synchronized void dispose() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        appContext = null;
        created.clear();
    }

    /** The open database with the table of the given model class present. */
    public static synchronized SQLiteDatabase openDatabase(Class<?> type) {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                    .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                sql.append(", ").append(field.getAnnotation(Column.class).name()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    public static java.util.List<Field> columns(Class<?> type) {
        java.util.List<Field> list = new java.util.ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == long.class || t == Long.class || t == int.class || t == Integer.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }

    /** Values as SQLite binds them: numbers and strings as they are, booleans as 0/1, anything else as its text. */
    /** Fills a model from the current row of a cursor over its table. */
    public static void load(Model model, android.database.Cursor cursor) {
        model.load(cursor);
    }

    public static Object[] bindArgs(Object[] args) {
        Object[] out = new Object[args == null ? 0 : args.length];
        for (int i = 0; i < out.length; i++) {
            Object a = args[i];
            if (a instanceof Boolean) {
                out[i] = ((Boolean) a) ? 1L : 0L;
            } else if (a == null || a instanceof Number || a instanceof String || a instanceof byte[]) {
                out[i] = a;
            } else {
                out[i] = a.toString();
            }
        }
        return out;
    }
}
