package org.litepal.crud;

import android.database.Cursor;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces LitePal's query object (org.litepal.android:core, not served) that DataSupport.where returns:
 * an optional row limit, then find(Class) loads the matching rows in id order.
 */
public class ClusterQuery {

    private final String where;
    private final String[] args;
    private String limit;

    ClusterQuery(String where, String[] args) {
        this.where = where;
        this.args = args;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<T>();
        Cursor cursor = LitePal.getDatabase().query(modelClass.getSimpleName(), null, where, args, null, null, "id", limit);
        try {
            while (cursor.moveToNext()) {
                models.add(DataSupport.fromRow(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return models;
    }
}
