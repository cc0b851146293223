package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Replaces LitePal's DataSupport (org.litepal.android:core, not served): the base of the stored models.
 * Conditions are a where clause with ? placeholders followed by its values, bound as parameters.
 */
public class DataSupport {

    // id of this object's row; 0 until it is saved or when it was not loaded from a row
    long baseObjId;

    /**
     * Inserts this object, or updates its row when it was saved or loaded before.
     */
    public boolean save() {
        ContentValues values = values(this);
        if (baseObjId > 0) {
            return update(getClass(), values, "id = ?", String.valueOf(baseObjId)) > 0;
        }
        long id = LitePal.getDatabase().insert(getClass().getSimpleName(), null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Saves this object only when no row matches the conditions.
     */
    public boolean saveIfNotExist(String... conditions) {
        return !isExist(getClass(), conditions) && save();
    }

    /**
     * Writes this object's fields into every row that matches the conditions.
     */
    public int updateAll(String... conditions) {
        return updateAll(getClass(), values(this), conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return update(modelClass, values, whereOf(conditions), argsOf(conditions));
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return DatabaseUtils.queryNumEntries(LitePal.getDatabase(), modelClass.getSimpleName(),
                whereOf(conditions), argsOf(conditions)) > 0;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(whereOf(conditions), argsOf(conditions));
    }

    private static int update(Class<?> modelClass, ContentValues values, String where, String... args) {
        return LitePal.getDatabase().update(modelClass.getSimpleName(), values, where, args);
    }

    static String whereOf(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] argsOf(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static ContentValues values(DataSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(model.getClass())) {
                Object v = f.get(model);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Builds a model of the given class from the cursor's current row.
     */
    static <T> T fromRow(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        T model = modelClass.newInstance();
        ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        for (Field f : LitePal.columns(modelClass)) {
            int i = cursor.getColumnIndexOrThrow(f.getName());
            Class<?> t = f.getType();
            if (t == String.class) f.set(model, cursor.getString(i));
            else if (t == boolean.class) f.setBoolean(model, cursor.getInt(i) != 0);
            else if (t == int.class) f.setInt(model, cursor.getInt(i));
            else if (t == long.class) f.setLong(model, cursor.getLong(i));
            else if (t == short.class) f.setShort(model, cursor.getShort(i));
            else if (t == float.class) f.setFloat(model, cursor.getFloat(i));
            else if (t == double.class) f.setDouble(model, cursor.getDouble(i));
        }
        return model;
    }
}
