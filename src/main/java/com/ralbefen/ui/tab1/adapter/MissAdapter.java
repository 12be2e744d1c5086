/*
 * Shows question-and-answer entries as RecyclerView rows and opens NewAskActivity for the tapped
 * question. onCreateViewHolder inflates miss_item and keeps the parent Context. Binding uses that
 * Context for HTML title rendering through HtmlUtils, type badges, Glide avatar loads and the
 * click's Intent. Each bind fills in the asker's name, masking long nicknames in part, then the
 * question title, a type badge, the first reply, the reply count and the asker's avatar.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.NewAskActivity;
import com.ralbefen.ui.tab1.bean.QuestAskBran;
import com.ralbefen.utils.HtmlUtils;

import java.util.List;

public class MissAdapter extends RecyclerView.Adapter<MissAdapter.MissHolder> {

    private Context context;
    /**
     * Backing entries: the row count, each bind and each click read from this list by position.
     */
    private List<QuestAskBran.EntityBean.ListBean> listBean;


    public MissAdapter(List<QuestAskBran.EntityBean.ListBean> listBean) {
        this.listBean = listBean;
    }

    @Override
    public MissHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.miss_item, viewGroup, false);
        return new MissHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MissHolder missHolder, @SuppressLint("RecyclerView") int i) {
        // A null user or an empty nickname shows "匿名学员". Nicknames longer than 6 characters
        // are masked.
        if (listBean.get(i).getUser() != null && !"".equals(listBean.get(i).getUser().getNickname())) {
            String str = listBean.get(i).getUser().getNickname();
            if (!TextUtils.isEmpty(str)) {
                if (str.length() > 6) {
                    // 昵称第4到第7个字符用*代替
                    StringBuilder sb = new StringBuilder();
                    // For example "abcdefgh" becomes "abc****h", and a seven-character name keeps
                    // only its first three characters.
                    for (int j = 0; j < str.length(); j++) {
                        char char2 = str.charAt(j);
                        if (j >= 3 && j <= 6) {
                            sb.append('*');
                        } else {
                            sb.append(char2);
                        }
                    }
                    missHolder.name.setText(sb.toString());
                } else {
                    missHolder.name.setText(str);
                }

            } else {
                missHolder.name.setText("匿名学员");
            }
        } else {
            missHolder.name.setText("匿名学员");
        }

        HtmlUtils.setHtml(context,missHolder.title, listBean.get(i).getTitle());
        // Only sugType 1, 2 and 3 set a label and background; any other value leaves the badge as
        // the recycled row had it.
        if (listBean.get(i).getSugType() == 1) {
            missHolder.type.setText("课");
            missHolder.type.setBackground(context.getResources().getDrawable(R.mipmap.course_miss));
        } else if (listBean.get(i).getSugType() == 2) {
            missHolder.type.setText("其它");
            missHolder.type.setBackground(context.getResources().getDrawable(R.mipmap.other_miss));
        } else if (listBean.get(i).getSugType() == 3) {
            missHolder.type.setText("题");
            missHolder.type.setBackground(context.getResources().getDrawable(R.mipmap.quest_miss));
        }
        // Only the first reply is shown; a question with no reply yet shows no answer line. The
        // run of leading spaces is longer for the longer "[最佳答案]" label, so change the label
        // and its spacing together.
        if (listBean.get(i).getReplyList().isEmpty()) {
            missHolder.tvBest.setText("");
            missHolder.tvAnswer.setText("");
        } else if (listBean.get(i).getReplyList().get(0).getIsbest() == 1) {
            missHolder.tvBest.setText("[最佳答案]");
            missHolder.tvAnswer.setText("                    " + listBean.get(i).getReplyList().get(0).getContent());
        } else {
            missHolder.tvBest.setText("[答案]");
            missHolder.tvAnswer.setText("           " + listBean.get(i).getReplyList().get(0).getContent());
        }
        // The count comes from replycount, not from the size of the reply list.
        missHolder.answerNum.setText(listBean.get(i).getReplycount() + "人回答");

        // The avatar loads only when the user, its file and a non-empty path all exist. The path
        // is appended to a fixed image base address, and the image is cropped to a circle.
        // Otherwise the default round head image is set.
        if (listBean.get(i).getUser() != null && listBean.get(i).getUser().getFile() != null
                && !"".equals(listBean.get(i).getUser().getFile().getPath())) {
            Glide.with(context).load("http://static.medapp.example/upload/medm/image/temp" + listBean.get(i).getUser().getFile().getPath())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(missHolder.ivHear);
        } else {
            missHolder.ivHear.setImageResource(R.mipmap.default_round_head);
        }


        missHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewAskActivity with type 1 and the question's id, read from the list at
                // tap time.
                context.startActivity(new Intent(context, NewAskActivity.class).putExtra("type", 1).putExtra("id", listBean.get(i).getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }


    /**
     * Caches the seven row views from miss_item, looked up once per created row.
     */
    public class MissHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView ivHear;
        private TextView type;
        private TextView title;
        private TextView tvBest;
        private TextView tvAnswer;
        private TextView answerNum;

        public MissHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name4);
            ivHear = itemView.findViewById(R.id.iv_hear);
            type = itemView.findViewById(R.id.tv_type3);
            title = itemView.findViewById(R.id.tv_tile);
            tvBest = itemView.findViewById(R.id.tv_best);
            tvAnswer = itemView.findViewById(R.id.tv_answer1);
            answerNum = itemView.findViewById(R.id.tv_answer_num);


        }


    }
}
