package com.example.oulin.app.util;

import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serializable objects (strings too) by key, one file per key in the app's files dir, so
 * they outlive the process; instances for the same app share the entries. A missing or unreadable
 * entry reads as null.
 */
public class SimpleCacheUtil {

    private final File mDir;

    private SimpleCacheUtil(File dir) {
        mDir = dir;
    }

    public static SimpleCacheUtil get(Application application) {
        return new SimpleCacheUtil(new File(application.getFilesDir(), "simple_cache"));
    }

    public void put(String key, Serializable value) {
        mDir.mkdirs();
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(mDir, key)));
            try {
                out.writeObject(value);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        File file = new File(mDir, key);
        if (!file.exists()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    public void remove(String key) {
        new File(mDir, key).delete();
    }
}
