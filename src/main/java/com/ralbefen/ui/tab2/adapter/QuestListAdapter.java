/*
 * Lists majors in one of three modes chosen by the from string, showing each major's name with a
 * mode-specific icon and opening a detail screen on tap. "collect" and "error" read
 * listMajorsBeans and open QuestionErrorDetailActivity, differing only in the questionType extra.
 * "note" reads entity and opens NoteActivity. day and doQuest are passed unchanged to whichever
 * screen opens. The same from value drives both getItemCount and onBindViewHolder, so the count
 * always matches the list that binding indexes.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.PointActivity;
import com.ralbefen.ui.tab2.activity.BuyQuestBankAct;
import com.ralbefen.ui.tab2.activity.NoteActivity;
import com.ralbefen.ui.tab2.activity.QuestionErrorDetailActivity;
import com.ralbefen.ui.tab2.bean.QuestListBean;
import com.ralbefen.utils.CustomDialog;

import java.util.List;

public class QuestListAdapter extends RecyclerView.Adapter<QuestListAdapter.QuestListHolder> {

    /**
     * Compared with equals against literal mode names; a null or unknown value makes getItemCount
     * return 0, so nothing is bound.
     */
    private String from;
    /**
     * Read only in "note" mode, while listMajorsBeans serves the other two modes; the list the
     * current mode does not use is never dereferenced.
     */
    private List<QuestListBean.MajorsBean> entity;
    private Context context;
    private List<QuestListBean.ListMajorsBean> listMajorsBeans;
    private QuestListBean.ListMajorsBean listMajorsBean;
    private QuestListBean.MajorsBean majorsBean;
    private Intent intent;
    private int day;
    private int doQuest;
    private CustomDialog customDialog;

    public QuestListAdapter(String from, List<QuestListBean.MajorsBean> entity, List<QuestListBean.ListMajorsBean> listMajorsBeans, int day, int doQuest) {
        this.from = from;
        this.entity = entity;
        this.listMajorsBeans = listMajorsBeans;
        this.day = day;
        this.doQuest = doQuest;
    }

    @NonNull
    @Override
    public QuestListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here for use in binding and in the click handlers. RecyclerView creates a
        // holder before binding it, so context is set by the time onBindViewHolder reads it.
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.quest_list_item, parent, false);
        return new QuestListHolder(inflate);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull QuestListHolder holder, final int position) {

        // The three checks are separate ifs, but their literals differ, so at most one branch runs
        // per bind.
        if ("collect".equals(from)) {
            listMajorsBean = listMajorsBeans.get(position);
            holder.tvName.setText(listMajorsBean.getMajorname());
            Bitmap collectionImg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.question_collection);
            holder.ivIcon.setImageBitmap(collectionImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends questionType 1, while the error branch opens the same activity with 0,
                    // which lets the activity tell which mode launched it.
                    intent = new Intent(context, QuestionErrorDetailActivity.class);
                    intent.putExtra("majorId", listMajorsBeans.get(position).getId());
                    intent.putExtra("day", day);
                    intent.putExtra("questionType", 1);
                    intent.putExtra("doQuest", doQuest);
                    context.startActivity(intent);
                }
            });
        }
        if ("note".equals(from)) {
            majorsBean = entity.get(position);
            holder.tvName.setText(majorsBean.getMajorname());
            Bitmap noteImg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.question_note);
            holder.ivIcon.setImageBitmap(noteImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, NoteActivity.class);
                    // This branch stores the id under the key majroId, while the two
                    // QuestionErrorDetailActivity branches use majorId.
                    intent.putExtra("majroId", entity.get(position).getId());
                    intent.putExtra("doQuest", doQuest);
                    intent.putExtra("day", day);
                    context.startActivity(intent);
                }
            });
        }
        if ("error".equals(from)) {
            listMajorsBean = listMajorsBeans.get(position);
            holder.tvName.setText(listMajorsBean.getMajorname());
            Bitmap errorImg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.question_error);
            holder.ivIcon.setImageBitmap(errorImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, QuestionErrorDetailActivity.class);
                    intent.putExtra("majorId", listMajorsBeans.get(position).getId());
                    intent.putExtra("questionType", 0);
                    intent.putExtra("day", day);
                    intent.putExtra("doQuest", doQuest);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, from "note" with 5 majors in entity gives 5 rows, and from "collect" with 3
        // majors in listMajorsBeans gives 3 rows; any other value keeps the count at 0.
        int size = 0;
        if ("collect".equals(from)) {
            size = listMajorsBeans.size();
        }
        if ("note".equals(from)) {
            size = entity.size();
        }
        if ("error".equals(from)) {
            size = listMajorsBeans.size();
        }
        return size;
    }

    /**
     * Builds and shows a CustomDialog with two choices. The yes button dismisses the dialog and
     * opens BuyQuestBankAct, and the no button dismisses it and opens PointActivity. It needs
     * context, so it can only run after a holder has been created.
     */
    private void buyDialog() {
        customDialog = new CustomDialog(context);
        customDialog.setTitle("提示");
        customDialog.setMessage("您需要分享题库获得积分，享受免费题库使用权限，或在线购买题库使用权限。");
        customDialog.setYesOnclickListener("在线购买", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                customDialog.dismiss();
                intent = new Intent(context, BuyQuestBankAct.class);
                context.startActivity(intent);
            }
        });
        customDialog.setNoOnclickListener("积分兑换", new CustomDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                customDialog.dismiss();
                intent = new Intent(context, PointActivity.class);
                context.startActivity(intent);
            }
        });
        customDialog.show();
    }

    public class QuestListHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;


        /**
         * Looks up the icon and name views once per holder, so binding does not repeat
         * findViewById.
         */
        public QuestListHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
