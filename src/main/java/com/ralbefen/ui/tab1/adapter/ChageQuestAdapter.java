/*
 * Feeds a grid of day options. Each option's look follows its select flag, and its labels show the
 * day count and a cost of three points per day. Views are recycled through a ViewHolder kept as
 * the view's tag, so getView restyles each row from the data rather than relying on the recycled
 * view. setSeclection stores a position in clickTemp for later use.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.GridInfoBean;

import java.util.List;

public class ChageQuestAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read on every getView. The caller keeps ownership, and the position passed to getView must
     * be within the list's size.
     */
    private List<GridInfoBean> mList;
    private LayoutInflater inflater = null;
    private TextView gridView;
    private int clickTemp = -1;

    public ChageQuestAdapter(Context context, List<GridInfoBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return mList.size();
    }

    public void setSeclection(int position) {
        clickTemp = position;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // Inflating only when no recycled view is offered limits findViewById to once per view;
        // the holder is stored as the tag and fetched back on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.chage_coupon_item, null);
            clickTemp = 0;
            holder = new ViewHolder();
            holder.tvDay = (TextView) convertView
                    .findViewById(R.id.tv_day);
            holder.tvCoupon = (TextView) convertView
                    .findViewById(R.id.tv_coupon);
            holder.llDay = (LinearLayout) convertView
                    .findViewById(R.id.ll_day);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Select values 0, 1 and 2 each choose a background drawable and one text color for both
        // labels. Any other value leaves whatever style the recycled view last had.
        if (mList.get(position).getSelect() == 0) {
            holder.llDay.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_line));
            holder.tvCoupon.setTextColor(context.getResources().getColor(R.color.gray_point));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.gray_point));
        }
        if (mList.get(position).getSelect() == 1) {
            holder.llDay.setBackground(context.getResources().getDrawable(R.drawable.shape_green_radius));
            holder.tvCoupon.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
        } if (mList.get(position).getSelect() == 2) {
            holder.llDay.setBackground(context.getResources().getDrawable(R.drawable.radius_green_line));
            holder.tvCoupon.setTextColor(context.getResources().getColor(R.color.status_green));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.status_green));
        }
        holder.tvDay.setText(mList.get(position).getDay()+"天");
        // Cost is three points per day: a day of 7 shows "7天" and "21积分". If the day is held as
        // text, it must parse as a whole number or Integer.valueOf throws NumberFormatException.
        holder.tvCoupon.setText(Integer.valueOf(mList.get(position).getDay())*3+"积分");
        return convertView;


    }

    class ViewHolder {
        TextView tvDay;
        TextView tvCoupon;
        LinearLayout llDay;

    }
}
