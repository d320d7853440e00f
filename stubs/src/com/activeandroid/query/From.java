// Stand-in for ActiveAndroid's query From (com.activeandroid.query.From): the WHERE clause of a Select,
// and executeSingle(), which answers the first matching row as a model, or null.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

public final class From {
    private final Class<? extends Model> type;
    private String where;
    private Object[] args = new Object[0];

    From(Class<? extends Model> type) {
        this.type = type;
    }

    public From where(String clause, Object... args) {
        this.where = clause;
        this.args = args;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        String sql = "SELECT * FROM " + Cache.tableName(type) + (where != null ? " WHERE " + where : "") + " LIMIT 1";
        Object[] bound = Cache.bindArgs(args);
        String[] text = new String[bound.length];
        for (int i = 0; i < bound.length; i++) {
            text[i] = bound[i] == null ? null : bound[i].toString();
        }
        try (Cursor cursor = Cache.openDatabase(type).rawQuery(sql, text)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Always builds a new instance, unlike ActiveAndroid, which hands back the instance
            // its cache already holds for the same row Id.
            Model model = type.getDeclaredConstructor().newInstance();
            Cache.load(model, cursor);
            return (T) model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
