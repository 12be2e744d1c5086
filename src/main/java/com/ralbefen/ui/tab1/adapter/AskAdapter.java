/*
 * Shows a list of rows, each a text label and an image taken from two parallel lists, using the
 * item_ask layout. The texts, the image resource ids and a callback are all given to the
 * constructor. onBindViewHolder pairs the entries at the same position in both lists, and a tap on
 * a row passes that row's text to the callback. The row count follows the text list, so the image
 * list must hold at least as many entries.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;

import java.util.ArrayList;

public class AskAdapter extends RecyclerView.Adapter<AskAdapter.VH> {

    private Context mCxt;
    private ArrayList<String> strings;
    private ArrayList<Integer> ress;
    private OnClickItemListener listener;

    public AskAdapter(Context mCxt, ArrayList<String> strings, ArrayList<Integer> ress, OnClickItemListener listener) {
        this.mCxt = mCxt;
        this.strings = strings;
        this.ress = ress;
        this.listener = listener;
    }


    @NonNull
    @Override
    public AskAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mCxt).inflate(R.layout.item_ask, parent, false);
        return new VH(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tvTip.setText(strings.get(position));
        // Reads the image list at the same index as the text list, so a shorter image list throws
        // here.
        holder.ivImg.setImageResource(ress.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets only the text at the bound position, so two rows with equal
                // text look the same to it.
                listener.onClickItem(strings.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    /**
     * Looks up the image and label views once per row, so binding does no view lookups.
     */
    class VH extends RecyclerView.ViewHolder {
        private ImageView ivImg;
        private TextView tvTip;
        public VH(@NonNull View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvTip = (TextView) itemView.findViewById(R.id.tv_tip);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(String string);
    }

}
