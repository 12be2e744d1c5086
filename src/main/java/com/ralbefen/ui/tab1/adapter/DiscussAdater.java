/*
 * Lists the child replies under one discussion reply, each with the replier's nickname, a round
 * avatar and the reply text. The adapter gets its Context from the parent in onCreateViewHolder,
 * which RecyclerView calls before it binds any holder, and Glide uses that Context when binding.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;

import java.util.List;

public class DiscussAdater extends RecyclerView.Adapter<DiscussAdater.DicussHolder> {
    private Context context;
    private List<QuestDetailBean.EntityBean.SuggestReplyBean.ReplyListBean.ChildBean> child;
    private String ficpath;

    /**
     * No Context is passed in; ficpath is the prefix put before each avatar path, and the child
     * list is kept by reference.
     */
    public DiscussAdater(String ficpath,
                         List<QuestDetailBean.EntityBean.SuggestReplyBean.ReplyListBean.ChildBean> child

    ) {
        this.child = child;
        this.ficpath = ficpath;
    }

    @Override
    public int getItemCount() {
        return child.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DicussHolder dicussHolder, int i) {
        // A null child returns before any view is touched.
        if (child.get(i) == null) {
            return;
        }
        dicussHolder.tvContent3.setText(child.get(i).getContent());
        //昵称
        dicussHolder.tvDisuss.setText(child.get(i).getUser() == null ? "" : child.get(i).getUser().getNickname());
        //查找回复的头
        if (child.get(i).getUser() != null && child.get(i).getUser().getFile() != null)
            Glide.with(context).load(ficpath + child.get(i).getUser().getFile().getPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dicussHolder.ivHeadDisuss);
        else {
            // When there is no user or no file, the pending load is cleared and the image emptied,
            // so a recycled row never shows another reply's avatar.
            Glide.with(context).clear(dicussHolder.ivHeadDisuss);
            dicussHolder.ivHeadDisuss.setImageDrawable(null);
        }
        //评论内容
        dicussHolder.tvContent3.setText(child.get(i).getContent());
    }

    @NonNull
    @Override
    public DicussHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Storing the parent's Context here gives onBindViewHolder the Context it passes to
        // Glide.with.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discuss_item, viewGroup, false);
        return new DicussHolder(view);
    }

    public class DicussHolder extends RecyclerView.ViewHolder {
        private ImageView ivHeadDisuss;
        private TextView tvDisuss;
        private TextView tvContent3;

        public DicussHolder(@NonNull View itemView) {
            super(itemView);
            ivHeadDisuss = itemView.findViewById(R.id.iv_head_disuss);
            tvDisuss = itemView.findViewById(R.id.tv_disuss);
            tvContent3 = itemView.findViewById(R.id.tv_content3);

        }
    }

}
