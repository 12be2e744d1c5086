/*
 * Fills a grid of guide entries by inflating item_home_guide rows. Each row's icon and label come
 * from two parallel lists at the same position.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;

import java.util.List;

/**
 * 导航格子: an icon over a name for each entry; names and icons are index-aligned.
 */
public class HomeGuideAdapter extends BaseAdapter {

    private List<String> nameList;
    private List<Integer> resIdList;
    private LayoutInflater inflater;

    /**
     * type is the caller's grid kind; the alumni-card grid (2) is the only one.
     */
    public HomeGuideAdapter(List<String> nameList, Context context, List<Integer> resIdList, int type) {
        this.nameList = nameList;
        this.resIdList = resIdList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from nameList alone, so nameList must not be null. resIdList must hold
        // at least as many entries, or getView throws for the extra positions.
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_guide, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_guide)).setImageResource(resIdList.get(position));
        ((TextView) convertView.findViewById(R.id.tv_guide)).setText(nameList.get(position));
        return convertView;
    }
}
