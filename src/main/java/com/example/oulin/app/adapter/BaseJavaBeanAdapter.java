package com.example.oulin.app.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of beans; subclasses make the row views. setData and addData copy
 * the given rows (a null list counts as none) and redraw the list.
 */
public abstract class BaseJavaBeanAdapter<T> extends BaseAdapter {

    protected ArrayList<T> data = new ArrayList<>();

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        data = new ArrayList<>();
        addData(list);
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
