/*
 * Shows a ranking list where the rank comes from list order. The first three rows show medal
 * images, and the rest show their position plus one as a number. Each name is the real name if
 * set, else a masked mobile number, else a default label, followed by the score and the time used.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.MyMoldRankBean;
import com.ralbefen.utils.StringUtils;

import java.util.List;

public class MyMoldRankAdapter extends RecyclerView.Adapter<MyMoldRankAdapter.MyMoldRankHolder> {


    /**
     * Ranking entries, shown in list order; row order alone decides the medal and rank number.
     */
    private List<MyMoldRankBean.ListBean> listBeans;
    private Context context;//上下文

    public MyMoldRankAdapter(List<MyMoldRankBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public MyMoldRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.my_mold_rank,parent,false);
        return new MyMoldRankHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMoldRankHolder holder, int position) {

        MyMoldRankBean.ListBean listBean = listBeans.get(position);

        // Position 0 gets the first medal, 1 the second and 2 the third. Each branch sets both
        // views' visibility because holders are reused across positions.
        if (position == 0) {
            holder.tvRankNum.setVisibility(View.GONE);
            holder.imgRank.setVisibility(View.VISIBLE);
            holder.imgRank.setImageResource(R.mipmap.icon_rank_win_one);
        } else if (position == 1) {
            holder.tvRankNum.setVisibility(View.GONE);
            holder.imgRank.setVisibility(View.VISIBLE);
            holder.imgRank.setImageResource(R.mipmap.icon_rank_win_two);

        } else if (position == 2) {
            holder.tvRankNum.setVisibility(View.GONE);
            holder.imgRank.setVisibility(View.VISIBLE);
            holder.imgRank.setImageResource(R.mipmap.icon_rank_win_three);

        } else {
            holder.tvRankNum.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the image's layout space, unlike GONE, while the number text takes
            // its place.
            holder.imgRank.setVisibility(View.INVISIBLE);
            // Ranks are one-based, so position 3 shows "4".
            holder.tvRankNum.setText((position + 1) + "");
        }
        // getUser() is dereferenced with no null check, so every entry needs a user object.
        if (listBean.getUser().getRealName() != null && !listBean.getUser().getRealName().equals("")){//真实姓名不为null，不为空字符串
            holder.tvName.setText(listBean.getUser().getRealName() + "");
        }else if(!StringUtils.isEmpty(listBean.getUser().getMobile())) {
            // The mask replaces indexes 3 to 6, so the number needs at least seven characters;
            // "13812345678" becomes "138****5678".
            String oldStr=listBean.getUser().getMobile().substring(0,3);
            String newStr=listBean.getUser().getMobile().substring(7,listBean.getUser().getMobile().length());
            holder.tvName.setText(oldStr+"****"+newStr);
        }else {
            holder.tvName.setText( "示例学员");
        }

        holder.tvScore.setText(listBean.getPaperScore()+"分");
        if(listBean.getUseTime() == null){
            holder.tvTime.setText("0分00秒");
        }else {
            // The time is in seconds: "61" gives 1 minute 1 second, shown as "1分1秒", while a null
            // time shows the zero-padded "0分00秒".
            Integer num = Integer.valueOf(listBean.getUseTime());
            int minute = num / 60;//分钟
            int mintiewai = num % 60;//秒
            holder.tvTime.setText(minute + "分" + mintiewai +"秒");
        }

    }
    @Override
    public int getItemCount() {
        return listBeans.size();
    }
    public class MyMoldRankHolder extends RecyclerView.ViewHolder{

        private TextView tvRankNum,tvName,tvScore,tvTime;
        private ImageView imgRank;

        public MyMoldRankHolder(@NonNull View itemView) {
            super(itemView);
            tvRankNum = itemView.findViewById(R.id.tv_rank_num);
            imgRank = itemView.findViewById(R.id.img_rank);
            tvName = itemView.findViewById(R.id.tv_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvTime = itemView.findViewById(R.id.tv_time);

        }
    }

}
