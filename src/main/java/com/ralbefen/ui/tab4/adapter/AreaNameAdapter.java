/*
 * Supplies ListView rows from a list of AreaNameEntity values. It reuses recycled rows and writes
 * each entity's area name as the row's only text.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbefen.ui.tab4.bean.AreaNameEntity;

import java.util.List;

/**
 * 地区名称列表 (SelectAdrActivity): one region name a row. The list is kept by reference; the
 * caller fills it and calls notifyDataSetChanged.
 */
public class AreaNameAdapter extends BaseAdapter {

    private List<AreaNameEntity> list;
    private LayoutInflater inflater;

    public AreaNameAdapter(List<AreaNameEntity> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still expect a non-null list
        // whenever the count is above zero.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is itself a TextView, which is why the row is cast
            // directly to TextView below.
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getAreaName());
        return convertView;
    }
}
