/*
 * Feeds a ListView from RefereeEntity values using the platform two-line row, reusing recycled
 * rows and setting both lines on every call.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbefen.ui.tab4.bean.RefereeEntity;

import java.util.List;

/**
 * 被推荐人列表: name over card number. The list is kept by reference.
 */
public class RefereeAdapter extends BaseAdapter {

    private List<RefereeEntity> list;
    private LayoutInflater inflater;

    public RefereeAdapter(Context context, List<RefereeEntity> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With a null list the count is zero, so getView is never called.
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
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getUserName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("卡号：" + list.get(position).getCardNumber());
        return convertView;
    }
}
