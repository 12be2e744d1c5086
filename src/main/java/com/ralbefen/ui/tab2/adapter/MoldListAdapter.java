/*
 * Lists mock exam papers with name, phase, duration, question count and exam window, and labels
 * each card's button by comparing the current time with that window. Both the button and the whole
 * card open MoldPaperInfoActivity with the paper's id, paper type and exam time, whatever the exam
 * state. timeStamp2Date formats epoch milliseconds, and compareDate decides the order of two
 * formatted times at minute precision.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.activity.MoldPaperInfoActivity;
import com.ralbefen.ui.tab2.bean.MkpaperlistBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MoldListAdapter extends RecyclerView.Adapter<MoldListAdapter.MoldListHolder> {
    private List<MkpaperlistBean.EntityBean> list;
    private Context context;

    public MoldListAdapter(List<MkpaperlistBean.EntityBean> lists) {
        this.list = lists;
    }

    @NonNull
    @Override
    public MoldListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here because the click listeners need it and the
        // constructor receives none.
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mold, parent, false);
        return new MoldListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MoldListHolder holder, int position) {
        final MkpaperlistBean.EntityBean entityBean = list.get(position);
        holder.tv_paperNotice.setText(entityBean.getPaperName());
        // Fake bold thickens the paper name's drawn text without needing a bold font.
        holder.tv_paperNotice.getPaint().setFakeBoldText(true);
        holder.tv_paperName.setText(entityBean.getPhase());
        holder.tv_examTime.setText(entityBean.getExamTime() + "分钟");
        holder.tv_totleNum.setText(entityBean.getTotleNumReal() + "题");
        // The window text shows month, day, hour and minute for start and end; year and seconds
        // are dropped.
        holder.tv_time.setText("模考大赛：" + timeStamp2Date(entityBean.getExamTimeStart(), "MM-dd HH:mm") + " - " + timeStamp2Date(entityBean.getExamTimeEnd(), "MM-dd HH:mm"));

        // 比较时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm");

        // Now, start and end are all formatted with the same pattern before compareDate parses
        // them, so seconds are lost: at 10:00:40 with a 10:00 start, now is not before the start,
        // and the card moves on to the end check.
        String date = format.format(new Date(System.currentTimeMillis()));

        // There are three states: before the start shows 即将开考, before the end shows 考试中, and
        // anything else shows 考试结束. A parse failure makes compareDate return false, so the card
        // falls through toward 考试结束.
        if (compareDate(date, timeStamp2Date(entityBean.getExamTimeStart(), "yyyy-MM-dd   HH:mm"))) {  // date < start
            holder.btn_examing.setText("即将开考");
        } else {  // date >= start
            // date < end
            if (compareDate(date, timeStamp2Date(entityBean.getExamTimeEnd(), "yyyy-MM-dd   HH:mm"))) {
                holder.btn_examing.setText("考试中");
            } else {
                holder.btn_examing.setText("考试结束");
            }
        }
        // The button and the card click open the same screen with identical extras.
        holder.btn_examing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MoldPaperInfoActivity.class);
                intent.putExtra("paperId", entityBean.getId());
                intent.putExtra("paperType", entityBean.getPaperType());
                intent.putExtra("examTime", entityBean.getExamTime());
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MoldPaperInfoActivity.class);
                intent.putExtra("paperId", entityBean.getId());
                intent.putExtra("paperType", entityBean.getPaperType());
                intent.putExtra("examTime", entityBean.getExamTime());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MoldListHolder extends RecyclerView.ViewHolder {
        TextView tv_paperNotice, tv_paperName, tv_examTime, tv_totleNum, tv_time;
        Button btn_examing;

        public MoldListHolder(@NonNull View itemView) {
            super(itemView);
            tv_paperNotice = itemView.findViewById(R.id.tv_paperNotice);
            tv_paperName = itemView.findViewById(R.id.tv_paperName);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_examTime = itemView.findViewById(R.id.tv_examTime);
            tv_totleNum = itemView.findViewById(R.id.tv_totleNum);
            btn_examing = itemView.findViewById(R.id.btn_examing);
        }
    }

    //时间戳转为日期字符串
    public static String timeStamp2Date(long timeStamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp));
    }

    //比较时间大小
    public boolean compareDate(String one, String two) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = fmt.parse(one);
            Date dt2 = fmt.parse(two);
            if (dt1.before(dt2)) { //比较方法
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
