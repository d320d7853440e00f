// Stand-in for ActiveAndroid's query Set (com.activeandroid.query.Set): the SET and WHERE clauses of an UPDATE,
// run by execute() with the values bound as parameters.
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Set {
    private final Class<? extends Model> type;
    private final String set;
    private final Object[] setArgs;
    private String where;
    private Object[] whereArgs = new Object[0];

    Set(Class<? extends Model> type, String set, Object[] setArgs) {
        this.type = type;
        this.set = set;
        this.setArgs = setArgs;
    }

    public Set where(String where, Object... args) {
        this.where = where;
        this.whereArgs = args;
        return this;
    }

    public void execute() {
        List<Object> all = new ArrayList<>(Arrays.asList(setArgs));
        all.addAll(Arrays.asList(whereArgs));
        String sql = "UPDATE " + Cache.tableName(type) + " SET " + set + (where != null ? " WHERE " + where : "");
        Cache.openDatabase(type).execSQL(sql, Cache.bindArgs(all.toArray()));
    }
}
