/*
 * Binds each invoice record of an InvoiceListBean into a RecyclerView row and routes taps by the
 * record's invoice status. The constructor takes the record list out of the bean once.
 * onBindViewHolder reads one record per row, sets the date, title and link text and color, and
 * installs two click listeners. Status 0 (application in progress) and status 4 (rejected) both
 * open ApplyInvoiceActivity with type 1 and the record id. Any other status opens the invoice
 * file, either in an external viewer or on the in-app PDF screen.
 */
package com.ralbefen.ui.tab1.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.ApplyInvoiceActivity;
import com.ralbefen.ui.tab1.bean.InvoiceListBean;
import com.ralbefen.ui.tab4.activity.LookPDFActivity;
import com.ralbefen.utils.DateFormatUtil;

import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.VH> {
    private Activity mContext;
    /**
     * Row data taken from the bean in the constructor; getItemCount and onBindViewHolder both
     * index into it, so it must be non-null.
     */
    private List<InvoiceListBean.EduTrxorderInvoiceListBean> mData;
    private String filePath;
    public InvoiceListAdapter(Activity context, InvoiceListBean bean) {
        mContext = context;
        mData = bean.getEduTrxorderInvoiceList();
        filePath = bean.getFicPath();
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_list, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Final so both click listeners below can capture this row's record; every rebind replaces
        // both listeners, so a recycled view never acts on a previous record.
        final InvoiceListBean.EduTrxorderInvoiceListBean bean = mData.get(position);
        holder.bottomTv.setText(DateFormatUtil.getDateFormat(bean.getCreateTime(),"yyyy年MM月dd日"));
        // Only statuses 0, 1 and 4 set the title and link; for any other value the recycled holder
        // keeps the text and color it showed before.
        if (bean.getInvoiceStatus() == 0){
            // Restores the layout's original link color, because a status-1 bind of this same
            // recycled view may have turned it green.
            holder.downTv.setTextColor(holder.defaultDownColor);
            holder.downTv.setText("查看");
            holder.titleTv.setText("开票申请处理中......");

        }else if (bean.getInvoiceStatus() == 1){
            holder.downTv.setTextColor(ContextCompat.getColor(mContext,R.color.progress_green));
            holder.downTv.setText("下载");
            holder.titleTv.setText(bean.getInvoiceFileName());
            // Only status 1 resets the progress bar; other statuses leave it at its last value.
            holder.progress.setProgress(0);
        }else if (bean.getInvoiceStatus() == 4){
            holder.downTv.setTextColor(holder.defaultDownColor);
            holder.downTv.setText("查看原因");
            holder.titleTv.setText("本次开票申请已被驳回");
        }

        holder.downTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getInvoiceStatus() == 0){
                     mContext.startActivity(new Intent(mContext,ApplyInvoiceActivity.class).putExtra("type",1).putExtra("id",bean.getId()));
                }else if (bean.getInvoiceStatus() == 4){
                    mContext.startActivity(new Intent(mContext,ApplyInvoiceActivity.class).putExtra("type",1).putExtra("id",bean.getId()));
                }else{
                    // The link hands the file URL to ACTION_VIEW, so an app chosen by the system
                    // opens it, while a tap on the row itself (below) stays in LookPDFActivity.
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(bean.getInvoiceFilePath()));
                    mContext.startActivity(intent);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getInvoiceStatus() == 0){
                    mContext.startActivity(new Intent(mContext,ApplyInvoiceActivity.class).putExtra("type",1).putExtra("id",bean.getId()));
                }else if (bean.getInvoiceStatus() == 4){
                    mContext.startActivity(new Intent(mContext,ApplyInvoiceActivity.class).putExtra("type",1).putExtra("id",bean.getId()));
                }else{
                    Intent intent= new Intent(mContext, LookPDFActivity.class);
                    intent.putExtra("name", bean.getInvoiceFileName());
                    intent.putExtra("path", "");
                    intent.putExtra("url",bean.getInvoiceFilePath());
                    mContext.startActivity(intent);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    class VH extends RecyclerView.ViewHolder{

        private ImageView img;
        private TextView titleTv;
        private ProgressBar progress;
        private TextView downTv;
        private TextView bottomTv;
        /**
         * Text colors of down_tv as inflated, captured once per holder so statuses 0 and 4 can
         * undo the green set for status 1.
         */
        private ColorStateList defaultDownColor;

        public VH(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);
            downTv = (TextView) itemView.findViewById(R.id.down_tv);
            bottomTv = (TextView) itemView.findViewById(R.id.bottom_tv);
            defaultDownColor = downTv.getTextColors();
        }
    }
}
