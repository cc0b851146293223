package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces LitePal's entry point (org.litepal.android:core, not served): reads assets/litepal.xml (dbname,
 * version, the mapped model classes) and keeps the SQLite database in which each model class has a table
 * named after the class, with an id column and one column per declared non-static field.
 */
public class LitePal {

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            final List<String> classes = new ArrayList<String>();
            String name = "litepal";
            int version = 1;
            try {
                InputStream in = sContext.getAssets().open("litepal.xml");
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(in, "UTF-8");
                    for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                        if (e != XmlPullParser.START_TAG) continue;
                        if ("dbname".equals(parser.getName())) name = parser.getAttributeValue(null, "value");
                        if ("version".equals(parser.getName())) version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                        if ("mapping".equals(parser.getName())) classes.add(parser.getAttributeValue(null, "class"));
                    }
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                throw new IllegalStateException("litepal.xml", e);
            }
            sHelper = new SQLiteOpenHelper(sContext, name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (String cls : classes) {
                        try {
                            db.execSQL(createTable(Class.forName(cls)));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(cls, e);
                        }
                    }
                }

                // Existing tables are never altered, so a field added to a model gets no column.
                // LitePal itself adds and drops columns when the version in litepal.xml goes up.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // tables of newly listed classes are added; existing ones keep their rows
                    onCreate(db);
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * The fields stored as columns: declared non-static fields of the model and its superclasses
     * below DataSupport.
     */
    public static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = cls; c != null && !c.getName().startsWith("org.litepal."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static String createTable(Class<?> cls) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(cls)) {
            Class<?> t = f.getType();
            String type = t == String.class ? "TEXT" : t == float.class || t == double.class ? "REAL" : "INTEGER";
            sql.append(", ").append(f.getName()).append(' ').append(type);
        }
        return sql.append(')').toString();
    }
}
