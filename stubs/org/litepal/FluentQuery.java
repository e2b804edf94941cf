// Part of the LitePal stand-in (see LitePal.java): a query built by where(), limited, then run by find().
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String limit;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String table = LitePal.table(modelClass);
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> result = new ArrayList<>();
        // Rows come back sorted by id here, whereas LitePal leaves the order to SQLite unless
        // order() is called.
        try (Cursor cursor = LitePal.database().query(table, null, where, args, null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                result.add(LitePal.read(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
