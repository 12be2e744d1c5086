/*
 * Shows a fixed array of labels as grid cells and highlights one selected cell with a green fill
 * and white text. The other cells get a green outline and green text. The selected index lives in
 * clickTemp. setSeclection only stores it, so the cells change look only when getView runs again.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbefen.R;

public class GridAdapter extends BaseAdapter {

    private String[] appList = null;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * -1 means nothing is chosen yet; getView turns it into 0 on the first inflate.
     */
    private int clickTemp = -1;
    private TextView gridView;

    public GridAdapter(Context context, String[] list) {
        this.context = context;
        this.appList = list;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // There is no null check, so the array passed to the constructor must be non-null.
        return appList.length;
    }

    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the label at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid, null);
            // The first inflated row selects the first item unless setSeclection was called.
            if (clickTemp == -1) {
                clickTemp = 0;
            }
            viewHolder = new ViewHolder();
            viewHolder.item = (TextView) convertView.findViewById(R.id.grid_);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item.setText(appList[position]);

        // Both branches set the background and the text colour, so a recycled cell loses any
        // earlier highlight.
        if (clickTemp == position) {
            viewHolder.item.setBackgroundResource(R.drawable.shape_green_radius);
            viewHolder.item.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.item.setBackgroundResource(R.drawable.shape_stroke__green_radius);
            viewHolder.item.setTextColor(context.getResources().getColor(R.color.status_green));
        }
        return convertView;
    }

    class ViewHolder {
        TextView item;
    }
}
