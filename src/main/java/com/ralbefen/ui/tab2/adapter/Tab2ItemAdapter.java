/*
 * Shows major entries from a QuestionHomeBean list as rows with icon, name and description, and
 * loads each icon image through Glide. Tapping a row reports the view and its position to the
 * listener given to setItemOnClikListener. refresh swaps in a new list and redraws every row. The
 * entry named 高频考点 stays in the list, but its row content is hidden.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.QuestionHomeBean;

import java.util.List;

public class Tab2ItemAdapter extends RecyclerView.Adapter<Tab2ItemAdapter.ViewHolder> {
    private List<QuestionHomeBean.MajorListBean> majorList;
    private ItemOnClikListener itemOnClikListener;
    private Context mContext;

    public Tab2ItemAdapter(List<QuestionHomeBean.MajorListBean> majorList) {
        this.majorList = majorList;
    }

    /**
     * Replaces the list reference without copying; null is allowed and shows an empty list.
     */
    public void refresh(List<QuestionHomeBean.MajorListBean> majorList) {
        this.majorList = majorList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept for Glide in onBindViewHolder; it is the parent's context, set when the first
        // holder is created.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tab_2_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,@SuppressLint("RecyclerView") final int i) {
        final QuestionHomeBean.MajorListBean majorListBean = majorList.get(i);

        Log.i("tagame", "onBindViewHolder: " + majorListBean.getAppmajorname());

        // the high-frequency entry is not shown in this list
        if (majorListBean.getMajorname().equals("高频考点")){
            // getMajorname must not be null, as equals is called on it; only rvgp is hidden, and
            // the row keeps its position.
            viewHolder.rvgp.setVisibility(View.GONE);

        }
        else {
            viewHolder.rvgp.setVisibility(View.VISIBLE);
            viewHolder.itemName.setText(majorListBean.getAppmajorname());
            viewHolder.itemDescribe.setText(majorListBean.getDescri());
            Glide.with(mContext).load(majorListBean.getImage1()).into(viewHolder.itemIcon);
            // The tag holds the bean, so a listener can read it back from the view it receives.
            viewHolder.itemView.setTag(majorListBean);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the bound position i; setItemOnClikListener must have been called
                    // before any tap, since the listener is used without a null check.
                    itemOnClikListener.setItemOnClikListener(v,i);
                }
            });
        }

    }

    public void setItemOnClikListener(ItemOnClikListener itemOnClikListener){
        this.itemOnClikListener = itemOnClikListener;
    }

    public interface ItemOnClikListener{
        void setItemOnClikListener(View v,int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built or refreshed with null.
        return majorList == null ? 0 : majorList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon)
        ImageView itemIcon;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_describe)
        TextView itemDescribe;
        @BindView(R.id.rvgp)
        RelativeLayout rvgp;
        /**
         * Holds the result of ButterKnife.bind; calling its unbind clears the four bound view
         * fields.
         */
        Unbinder unbinder;

        public ViewHolder(View view) {
            super(view);
            unbinder = ButterKnife.bind(this, view);
        }
    }
}
