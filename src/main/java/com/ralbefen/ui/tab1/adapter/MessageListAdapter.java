/*
 * Shows a fixed four rows from the item_message layout with no data bound to them. Tapping any row
 * opens MessageDetailActivity with no extras, using the Context kept in onCreateViewHolder.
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
import com.ralbefen.ui.tab1.activity.MessageDetailActivity;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageListHolder> {
    private Context context ;
    private Intent intent ;
    @NonNull
    @Override
    public MessageListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext() ;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.item_message, viewGroup, false);
        return new MessageListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageListHolder messageListHolder, int i) {
        messageListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, MessageDetailActivity.class) ;
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is a constant and does not depend on any data.
        return 4;
    }

    /**
     * Holds only the row view; no child views are looked up.
     */
    public class MessageListHolder extends RecyclerView.ViewHolder {
        public MessageListHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
