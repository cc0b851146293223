package com.example.oulin.app.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of beans; subclasses make the row views. setData shows the given list
 * itself, so rows the adapter removes leave the caller's list too (another kind of list, or null
 * for none, is copied); addData adds rows to it. Both redraw the list.
 */
public abstract class BaseJavaBeanAdapter<T> extends BaseAdapter {

    protected ArrayList<T> data = new ArrayList<>();

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        if (list instanceof ArrayList) {
            data = (ArrayList<T>) list;
            notifyDataSetChanged();
        } else {
            data = new ArrayList<>();
            addData(list);
        }
    }

    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
