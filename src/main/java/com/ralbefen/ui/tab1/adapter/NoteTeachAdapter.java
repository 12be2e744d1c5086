/*
 * Fills a list with a fixed number of note-teaching rows that carry no data of their own, and
 * every row opens CourseDetailActivity when tapped.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;

/**
 * 笔记-教材adapter
 */
public class NoteTeachAdapter extends RecyclerView.Adapter<NoteTeachAdapter.NoteTeachHolder> {

    private Context context;
    private Intent intent;

    @NonNull
    @Override
    public NoteTeachHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.note_teach_item, viewGroup, false);
        return new NoteTeachAdapter.NoteTeachHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteTeachHolder noteTeachHolder, int i) {
        noteTeachHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are put on the intent, so the opened screen gets the same request
                // whichever row was tapped; the field is overwritten on each tap.
                intent = new Intent(context, CourseDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and does not depend on any data, so exactly five rows of the
        // inflated layout appear.
        return 5;
    }

    public class NoteTeachHolder extends RecyclerView.ViewHolder {

        public NoteTeachHolder(View v) {
            super(v);
        }
    }
}
