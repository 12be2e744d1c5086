/*
 * Lists the question-bank modules, one row each with a name, a description and an icon loaded by
 * Glide. Taps pass the row position to a listener set through setItemOnClikListener. The context
 * used for inflating and image loading is taken from the parent the first time a holder is
 * created.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.QuestionNewBean;

import java.util.List;

/**
 * Modules of the question-bank tab (api/tk/index/new/v2): icon, name and description per row.
 */
public class Tab2ItemNewAdapter extends RecyclerView.Adapter<Tab2ItemNewAdapter.ViewHolder> {
    private List<QuestionNewBean.MajorListBean> majorList;
    private ItemOnClikListener itemOnClikListener;
    private Context mContext;

    public Tab2ItemNewAdapter(List<QuestionNewBean.MajorListBean> majorList) {
        this.majorList = majorList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Captured at creation time, so mContext is set before any bind runs and onBindViewHolder
        // can use it with Glide.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_2_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        QuestionNewBean.MajorListBean majorListBean = majorList.get(i);
        viewHolder.itemName.setText(majorListBean.getAppmajorname());
        viewHolder.itemDescribe.setText(majorListBean.getDescri());
        // Glide loads image1 asynchronously into the icon and ties the request to mContext.
        Glide.with(mContext).load(majorListBean.getImage1()).into(viewHolder.itemIcon);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler calls the listener without a null check, so setItemOnClikListener
                // must be called before the first tap.
                itemOnClikListener.setItemOnClikListener(v, i);
            }
        });
    }

    public void setItemOnClikListener(ItemOnClikListener itemOnClikListener) {
        this.itemOnClikListener = itemOnClikListener;
    }

    public interface ItemOnClikListener {
        void setItemOnClikListener(View v, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows rather than failing.
        return majorList == null ? 0 : majorList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIcon;
        TextView itemName;
        TextView itemDescribe;

        ViewHolder(View view) {
            super(view);
            itemIcon = view.findViewById(R.id.item_icon);
            itemName = view.findViewById(R.id.item_name);
            itemDescribe = view.findViewById(R.id.item_describe);
        }
    }
}
