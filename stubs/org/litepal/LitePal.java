// Stand-in for LitePal, which no registry serves: a small ORM over android.database.sqlite with the
// members this app calls. Each entity class gets one table, made from its fields; values go in as
// parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context context) {
        if (database != null) {
            database.close();
            database = null;
        }
        LitePal.context = context.getApplicationContext();
    }

    /**
     * The first condition is the WHERE clause, the others are the values of its placeholders.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /**
     * Inserts the model's row, or updates it when id names a row already stored; returns the row id.
     */
    public static long store(LitePalSupport model, long id) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (value instanceof Boolean) value = (Boolean) value ? 1 : 0;
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id > 0 && database().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return id;
        }
        return database().insert(table, null, values);
    }

    static synchronized SQLiteDatabase database() {
        if (database == null) {
            // The file is always litepal.db here, whereas LitePal takes the database name and
            // version from litepal.xml.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /**
     * Makes the class's table when it is missing and returns its name.
     */
    static String table(Class<?> type) {
        String name = type.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            columns.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        // Tables are only created, never altered, so a field added to an entity later finds no
        // column. LitePal instead upgrades the schema when the version in litepal.xml rises.
        database().execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + columns + ")");
        return name;
    }

    static <T> T read(Class<T> type, Cursor cursor) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        for (Constructor<?> candidate : type.getDeclaredConstructors()) {
            if (candidate.getParameterCount() < constructor.getParameterCount()) constructor = candidate;
        }
        Class<?>[] parameters = constructor.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            arguments[i] = parameters[i] == String.class ? "" : defaultValue(parameters[i]);
        }
        constructor.setAccessible(true);
        T model = type.cast(constructor.newInstance(arguments));
        for (Field field : fields(type)) {
            int column = cursor.getColumnIndex(field.getName());
            if (column < 0 || cursor.isNull(column)) continue;
            Class<?> t = field.getType();
            if (t == int.class || t == Integer.class) field.set(model, cursor.getInt(column));
            else if (t == long.class || t == Long.class) field.set(model, cursor.getLong(column));
            else if (t == boolean.class || t == Boolean.class) field.set(model, cursor.getInt(column) != 0);
            else if (t == float.class || t == Float.class) field.set(model, cursor.getFloat(column));
            else if (t == double.class || t == Double.class) field.set(model, cursor.getDouble(column));
            else field.set(model, cursor.getString(column));
        }
        return model;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) return "REAL";
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) return "INTEGER";
        return "TEXT";
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }
}
