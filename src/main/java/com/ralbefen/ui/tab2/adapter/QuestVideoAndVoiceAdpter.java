/*
 * Shows one play button per voice or video attachment of a question, with an icon chosen by the
 * item's type. Tapping a button opens PlayActivity on that item's file path.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.PlayActivity;
import com.ralbefen.ui.tab2.bean.QuestBean;

import java.util.List;

public class QuestVideoAndVoiceAdpter extends RecyclerView.Adapter<QuestVideoAndVoiceAdpter.VH> {
    /**
     * Set from the parent in onCreateViewHolder and used only for inflating; launching
     * PlayActivity goes through mContext from the constructor instead.
     */
    private Context context;
    private List<QuestBean.QuestionsBean.ListVoiceAndVideoBean> items;
    private Context mContext;
    private String ficPath;

    public QuestVideoAndVoiceAdpter(List<QuestBean.QuestionsBean.ListVoiceAndVideoBean> items, Context mContext, String ficPath) {
        this.mContext = mContext;
        this.items = items;
        this.ficPath = ficPath;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.answer_item_viddeo, parent, false);
        return new VH(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Type 1 shows the voice icon and type 2 the video icon; any other type leaves the
        // ImageView's current image unchanged.
        if(items.get(position).getType()==1){
            holder.playNew.setImageResource(R.mipmap.que_voice);
        }
        if(items.get(position).getType()==2){
            holder.playNew.setImageResource(R.mipmap.que_video);
        }
        holder.playNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playUrl carries the item's file path; pointId and headUrl are sent as empty
                // strings.
                Intent intent = new Intent(mContext, PlayActivity.class);
                intent.putExtra("playUrl",items.get(position).getFilePath());
                intent.putExtra("pointId","");
                intent.putExtra("headUrl","");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private ImageView playNew;

        public VH(View itemView) {
            super(itemView);
            playNew = itemView.findViewById(R.id.play_new);
        }
    }
}
