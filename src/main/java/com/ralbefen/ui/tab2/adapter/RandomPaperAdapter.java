/*
 * Lists six selectable paper labels in a RecyclerView, with at most one label highlighted at a
 * time. Each row holds two TextViews with the same text. Binding shows one and hides the other
 * according to the row's flag in mBooleanArray. A row click runs setItemChecked, which updates the
 * flags and mLastCheckedPosition and redraws the list, then sends message 100 to the activity's
 * handler. getCheckedPosition lets the caller ask whether the last clicked row is still selected.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.activity.RandomPaperActivity;

import java.util.ArrayList;
import java.util.List;

public class RandomPaperAdapter extends RecyclerView.Adapter<RandomPaperAdapter.SimulationViewHolder>{
    private List<String> simulationPaperList = new ArrayList<>();
    private SparseBooleanArray mBooleanArray;  //用于保存每个Item的选中状态
    /**
     * -1 means no row has been clicked yet; setItemChecked clears a previous row only when this is
     * above -1.
     */
    private int mLastCheckedPosition = -1;
    private Context context;
    private RandomPaperActivity.MyHandler myHandler;
    public RandomPaperAdapter(Context context, RandomPaperActivity.MyHandler myHandler) {
        this.context =context;
        // Builds the labels 卷一 to 卷六 from indices 0 to 5, which is the range getChineseNumber
        // maps.
        for (int i=0;i<6;i++){
            simulationPaperList.add("卷"+getChineseNumber(i));
        }
        mBooleanArray = new SparseBooleanArray(simulationPaperList.size());
        this.myHandler = myHandler;
    }

    @NonNull
    @Override
    public SimulationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.random_paper_item,parent,false);
        return new SimulationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimulationViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_random_paper_no_select_itme.setText(simulationPaperList.get(position));
        holder.tv_random_paper_select_itme.setText(simulationPaperList.get(position));
        // Rows that were never clicked have no entry, and SparseBooleanArray.get returns false for
        // those, so they show the unselected style.
        if (mBooleanArray.get(position))
        {
            holder.tv_random_paper_select_itme.setVisibility(View.VISIBLE);     //显示选中样式
            holder.tv_random_paper_no_select_itme.setVisibility(View.GONE);     //隐藏未选中样式
        } else
        {
            holder.tv_random_paper_no_select_itme.setVisibility(View.VISIBLE);
            holder.tv_random_paper_select_itme.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time. The flags are updated before the
                // message is sent, so whatever handles message 100 can read the new state through
                // getCheckedPosition.
                setItemChecked(position);
                Message message = new Message();
                message.what = 100;
                myHandler.sendMessage(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  simulationPaperList != null ? simulationPaperList.size() : 0 ;
    }

    public class SimulationViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_random_paper_no_select_itme)
        TextView tv_random_paper_no_select_itme;
        @BindView(R.id.tv_random_paper_select_itme)
        TextView tv_random_paper_select_itme;

        public SimulationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /*
   * 设置Item点击时对应的选中状态
   * */
    public void setItemChecked(int position){
        //获取该Item的选中状态
        boolean isChecked = mBooleanArray.get(position);
        //判断当前点击的位置是否为上次点击的位置，若为true，则将其置反则可
        if(position == mLastCheckedPosition){
            // Clicking the same row again toggles it: with the last click on row 2, another click
            // on 2 turns it off, and a further click turns it back on.
            if(isChecked ) {
                mBooleanArray.put(position, false);
            }else {
                mBooleanArray.put(position, true);
            }
        }else {
            //若点击Item并不是上一次点击的item的话，将目标Item的选中状态置为true
            mBooleanArray.put(position, true);
            //若存在上一次点击的Item，将其选中状态置为false
            if(mLastCheckedPosition > -1) {
                // Example: row 2 is selected and row 4 is clicked. Row 4 becomes true and row 2
                // becomes false, leaving one selected row.
                mBooleanArray.put(mLastCheckedPosition, false);
                //刷新上一次点击的Item
                notifyItemChanged(mLastCheckedPosition);
            }
        }
        // Redraws every row, so the earlier notifyItemChanged is also covered by this call.
        notifyDataSetChanged();
        //完成本次点击事件后，需要将该次点击Item的位置赋值给mLastCheckedPosition
        mLastCheckedPosition = position;
    }

    /*
    * 判断最后一次点击的Item是否处于选中状态
    * */
    public boolean getCheckedPosition() {
        // Before any click the key is -1, which has no entry, so this returns false.
        if (mBooleanArray.get(mLastCheckedPosition) ) {
            return true;
        }
        return false;
    }



    /**
     * Maps 0 to 5 to the numerals one to six; any other value yields an empty string.
     */
    private String getChineseNumber(int number) {
        String ChineseNumber = "";
        if (number == 0) {
            ChineseNumber = "一";
        } else if (number == 1) {
            ChineseNumber = "二";
        } else if (number == 2) {
            ChineseNumber = "三";
        } else if (number == 3) {
            ChineseNumber = "四";
        } else if (number == 4) {
            ChineseNumber = "五";
        } else if (number == 5) {
            ChineseNumber = "六";
        }
        return ChineseNumber;
    }
}
