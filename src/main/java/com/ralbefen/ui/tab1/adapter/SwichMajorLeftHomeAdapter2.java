/*
 * Shows one block per ListSubjectBean: the group's specialty as a title, and below it a two-column
 * grid of that group's subjects built by SwichMajorLeftHomeAdapter3. Each holder sets its grid's
 * layout manager once. Every bind creates a fresh inner adapter, so a recycled block shows the
 * subjects of the group it is currently bound to.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.MajorBean1;

import java.util.List;

public class SwichMajorLeftHomeAdapter2 extends RecyclerView.Adapter<SwichMajorLeftHomeAdapter2.SwichMajorLeftHolder> {
    private List<MajorBean1.ListSubjectBean> mData;
    private Context context;

    public SwichMajorLeftHomeAdapter2(Context context, List<MajorBean1.ListSubjectBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public SwichMajorLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the one from the constructor. The holder constructor reads
        // this field for the grid layout manager, so it has to be assigned before the holder is
        // built.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_switch_home2, parent, false);
        return new SwichMajorLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SwichMajorLeftHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.tvTitle.setText(mData.get(position).getSpecialty());
        SwichMajorLeftHomeAdapter3 adapter = new SwichMajorLeftHomeAdapter3(context,mData.get(position));
        holder.recycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SwichMajorLeftHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private RecyclerView recycler;

        public SwichMajorLeftHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
            // Two columns per block; the inner adapter is attached in onBindViewHolder.
            recycler.setLayoutManager(new GridLayoutManager(context, 2));

        }
    }


}
