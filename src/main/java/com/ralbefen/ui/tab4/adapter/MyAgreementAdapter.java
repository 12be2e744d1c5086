/*
 * Lists the user's signed agreements in a RecyclerView. Each row shows the template name and
 * signing time, and its open button starts AgreementDetailActivity with the agreement PDF
 * location. That location is the constructor's path joined to the item's relative PDF path by "/".
 * Rows and the item count are read from peBeans.getList() on every call, so that list is the data
 * source.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab4.activity.AgreementDetailActivity;
import com.ralbefen.ui.tab4.bean.MyAgreementBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyAgreementAdapter  extends RecyclerView.Adapter<MyAgreementAdapter.MyAgreementHolder>{
    private MyAgreementBean.PeBean peBeans;
    private String path;
    /**
     * Set in onCreateViewHolder from the parent and then used by the click listeners; it stays
     * null until the first holder is created.
     */
    private Context mContext;

    public MyAgreementAdapter(MyAgreementBean.PeBean peBeans,String path) {
        this.peBeans = peBeans;
        this.path = path;
    }

    @NonNull
    @Override
    public MyAgreementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_agreement, parent, false);
        return new MyAgreementHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAgreementHolder holder, final int position) {
        List<MyAgreementBean.PeBean.ListBean> list = peBeans.getList();
        holder.tvName.setText(list.get(position).getTemplate().getName());
        Date date = new Date(list.get(position).getCreateTime());
        // Minute precision with no seconds, in the device's default time zone; createTime is read
        // as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.tvTime.setText("签订时间：" + simpleDateFormat.format(date));//时间
        /*打开协议详情*/
        holder.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgreementDetailActivity.class);
                // A path of "A" and an item path of "b.pdf" give "A/b.pdf"; the type "xieyi"
                // travels with it for the detail screen.
                intent.putExtra("path", path + "/" + peBeans.getList().get(position).getProtocolContentPdfPath());
                intent.putExtra("type", "xieyi");
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The bean and its list must be non-null here.
        return peBeans.getList().size();
    }

    public class MyAgreementHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTime;
        private TextView tvOpen;
        public MyAgreementHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvOpen = itemView.findViewById(R.id.tv_open);
        }
    }
}
