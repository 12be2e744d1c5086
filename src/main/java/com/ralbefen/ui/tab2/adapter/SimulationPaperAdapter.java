/*
 * Shows a list of strings as single-choice tiles. A tap marks its position true in a
 * SparseBooleanArray and the previous choice false. It then rebinds, so the marked tile gets the
 * pressed background with white text and every other tile the unpressed style. The last tapped
 * position is kept for callers to read through getmLastCheckedPosition.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class SimulationPaperAdapter extends RecyclerView.Adapter<SimulationPaperAdapter.SimulationViewHolder> {
    private List<String> simulationPaperList = new ArrayList<>();
    private Context context;
    /**
     * -1 means no tile has been tapped yet.
     */
    private int mLastCheckedPosition = -1;
    private SparseBooleanArray mBooleanArray;
    public SimulationPaperAdapter(Context context,List<String> simulationPaperList){
        this.context = context;
        this.simulationPaperList = simulationPaperList;
        mBooleanArray = new SparseBooleanArray(simulationPaperList.size());
    }

    @NonNull
    @Override
    public SimulationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simulation_paper_item,parent,false);
        return new SimulationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimulationViewHolder holder,  @SuppressLint("RecyclerView") final int position) {
        holder.tv_simulation_itme.setText(simulationPaperList.get(position));
        // Positions never marked read as false, so every tile starts in the unpressed style.
        if(!mBooleanArray.get(position)){
            holder.tv_simulation_itme.setBackgroundResource(R.drawable.simulation_paper_item_un_onclick);
            holder.tv_simulation_itme.setTextColor(context.getResources().getColor(R.color.simulation_un_onclick));
        }else {
            holder.tv_simulation_itme.setBackgroundResource(R.drawable.simulation_paper_item_onclick);
            holder.tv_simulation_itme.setTextColor(context.getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's position and is replaced on each bind.
                setItemChecked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (simulationPaperList !=null) ? simulationPaperList.size() : 0;
    }

    public void setItemChecked(int position) {
        //该状态下的mBooleanArray应为true
        mBooleanArray.put(position,true);
        //之前选中过某个，该状态下的mBooleanArray应为false
        if (mLastCheckedPosition > -1 && mLastCheckedPosition != position) {
            mBooleanArray.put(mLastCheckedPosition,false);
            //更新界面（仅刷新该条）
            notifyItemChanged(mLastCheckedPosition);
        }
        // Rebinds every row, which redraws both the new and the old choice.
        notifyDataSetChanged();
        //当前选择的position赋值给mLastCheckedPosition
        mLastCheckedPosition = position;
    }

    /**
     * 当前选择的position
     */
    public int getmLastCheckedPosition() {
        // Returns 0 both when nothing has been tapped and when the first tile was, so callers get
        // index 0 by default.
        return mLastCheckedPosition<=0?0:mLastCheckedPosition;
    }

    public class SimulationViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_simulation_itme)
        TextView tv_simulation_itme;
        public SimulationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
