/*
 * Feeds a list view with account history rows, each showing type, time, signed amount and balance.
 * A year header sits above the first row of each year. getView reuses rows through a ViewHolder
 * kept in the view's tag. It compares each item's year with the previous item's, so the headers
 * group correctly only when the list arrives sorted by time.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab4.bean.AccountHistoryBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AccountChangeAdapter extends BaseAdapter{

    private Context context;
    private List<AccountHistoryBean.ListtAccounthistoryBean> list;
    private LayoutInflater inflater = null;

    public AccountChangeAdapter(List<AccountHistoryBean.ListtAccounthistoryBean> list,Context context ) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up once per inflated row; recycled rows get their holder back from the
        // tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_account_change,null);
            viewHolder = new ViewHolder();
            viewHolder.tvYear = (TextView) convertView.findViewById(R.id.tv_year);
            viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tvConsume = (TextView) convertView.findViewById(R.id.tv_consume);
            viewHolder.tvBalance = (TextView) convertView.findViewById(R.id.tv_balance);
            convertView.setTag(viewHolder);

        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // create_time is taken as epoch milliseconds by Date(long), and formatting uses the
        // device's default time zone.
        Date date = new Date(list.get(position).getCreate_time());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(date);
        //对年份进行归类
        if (position == 0) {
            viewHolder.tvYear.setVisibility(View.VISIBLE);
            viewHolder.tvYear.setText(year + "年");
        }else {
            String amp = simpleDateFormat.format(new Date(list.get(position-1).getCreate_time()));
            if (!year.equals(amp)){
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                viewHolder.tvYear.setText(year + "年");
            }else {
                viewHolder.tvYear.setVisibility(View.GONE);
            }
        }
        //格式化时间
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        String format1 = format.format(date);
        viewHolder.tvTime.setText(format1);
        //数据赋值
        viewHolder.tvBalance.setText("余额：" + list.get(position).getBalance());
        viewHolder.tvType.setText(list.get(position).getAct_history_type());
        //款项类型含“消费”时显示为支出
        if (list.get(position).getAct_history_type().contains("消费")) {
            viewHolder.tvConsume.setTextColor(context.getResources().getColor(R.color.status_green));
            viewHolder.tvConsume.setText("-" + list.get(position).getTrx_amount());
        }else {
            viewHolder.tvConsume.setTextColor(Color.RED);
            viewHolder.tvConsume.setText("+" + list.get(position).getTrx_amount());
        }

        return convertView;
    }

    class ViewHolder {
        TextView tvYear;//年份
        TextView tvType;//款项类型
        TextView tvTime;//时间
        TextView tvConsume;//消费金额
        TextView tvBalance;//账户余额
    }
}
