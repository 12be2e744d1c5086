/*
 * Lists logistics trace entries in a ListView using the platform two-line row, reusing recycled
 * rows.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbefen.ui.tab4.bean.LogisticsBean;

import java.util.List;

/**
 * 物流轨迹: one trace a row, its status over its time, in the order the server sends them.
 */
public class LogisticsAdapter extends BaseAdapter {

    private List<LogisticsBean.AddresslistBean> list;
    private LayoutInflater inflater;

    public LogisticsAdapter(Context context, List<LogisticsBean.AddresslistBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty; getItem is only valid for positions below this count.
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
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getStatus());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(list.get(position).getTime());
        return convertView;
    }
}
