// Stand-in for ActiveAndroid's Model (com.activeandroid.Model): a row of the table named by the subclass's @Table;
// save() inserts it (or updates the row it was loaded from) with the values of its @Column fields.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {
    private Long id;

    public final Long save() {
        SQLiteDatabase db = Cache.openDatabase(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : Cache.columns(getClass())) {
                String column = field.getAnnotation(Column.class).name();
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(column, value instanceof Double || value instanceof Float
                            ? ((Number) value).doubleValue() : ((Number) value).longValue());
                } else {
                    // Any other value, a related Model or a Date included, is stored as its
                    // toString() text, unlike ActiveAndroid, which stores a related model's Id and
                    // turns a Date into a number through its type serializers.
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = Cache.tableName(getClass());
        if (id == null) {
            id = db.insert(table, null, values);
        } else {
            db.update(table, values, "Id=?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    /** Fills this model from the current row of a cursor over its table. */
    final void load(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndex("Id"));
        try {
            for (Field field : Cache.columns(getClass())) {
                int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> t = field.getType();
                if (t == long.class || t == Long.class) {
                    field.set(this, cursor.getLong(index));
                } else if (t == int.class || t == Integer.class) {
                    field.set(this, cursor.getInt(index));
                } else if (t == short.class || t == Short.class) {
                    field.set(this, cursor.getShort(index));
                } else if (t == double.class || t == Double.class) {
                    field.set(this, cursor.getDouble(index));
                } else if (t == float.class || t == Float.class) {
                    field.set(this, cursor.getFloat(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(this, cursor.getLong(index) != 0);
                } else {
                    // Any other field type is given the column's text, unlike ActiveAndroid, which
                    // rebuilds a related Model from its stored Id.
                    field.set(this, cursor.getString(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return Cache.tableName(getClass()) + "@" + id;
    }
}
