/*
 * Shows a fixed list of three identical school cards and binds no data to them. Tapping any card
 * opens SchoolInfoActivity without extras, using the context taken from the parent in
 * onCreateViewHolder.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbefen.R;
import com.ralbefen.ui.tab4.activity.SchoolInfoActivity;

public class SchoolCardAdapter extends RecyclerView.Adapter<SchoolCardAdapter.SchoolCardHolder> {
    private Context context;
    private Intent intent;
    @NonNull
    @Override
    public SchoolCardHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stored for the click handler, which starts the activity from this context.
        context=viewGroup.getContext();
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.school_card_item,viewGroup,false);
        return new SchoolCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolCardHolder schoolCardHolder, int i) {
        // The handler ignores the position, so every card opens the same screen.
        schoolCardHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent=new Intent(context,SchoolInfoActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so three cards are shown whatever data exists elsewhere.
        return 3;
    }

    public class SchoolCardHolder extends RecyclerView.ViewHolder {

        public SchoolCardHolder(View itemView) {
            super(itemView);
        }
    }
}
