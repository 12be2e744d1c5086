/*
 * Feeds a ListView with rows for DataInfo entries; each row shows a title, a progress or state
 * text and a status icon. Rows are inflated once and then reused through a ViewHolder kept in the
 * view's tag. refresh replaces the list, and refreshStartOrPause changes a flag that turns
 * progress text into paused text; both redraw every row. Taps on the delete icon, the status icon
 * or the whole row go by position to listeners. Both listeners must be set through the two setters
 * before any tap, because the handlers call them without a null check.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.ui.database.DataInfo;

import java.util.List;

public class UnfinishListAdapter extends BaseAdapter {

    private List<DataInfo> data;
    private LayoutInflater inflater;
    private ConnectivityManager connectivityManager;
    private static final String TAG = "DownloadedActivity";
    private Context mContext;
    /**
     * When false, rows with status 3 show the paused text in place of their progress.
     */
    private boolean isStartOrPause;
    private DeleteOnClickListener deleteOnClickListener;
    private StartPauseOnClickListener startPauseOnClickListener;

    public UnfinishListAdapter(Context context, List<DataInfo> data, boolean isStartOrPause) {
        this.mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.isStartOrPause = isStartOrPause;
    }

    /**
     * Keeps the new list by reference and redraws every row from it.
     */
    public void refresh(List<DataInfo> data) {
        this.data = data;
        UnfinishListAdapter.this.notifyDataSetChanged();
    }

    public void refreshStartOrPause(boolean isStartOrPause) {
        this.isStartOrPause = isStartOrPause;
        UnfinishListAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view asks for no items.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // A new row is inflated with no parent and tagged with its holder; a recycled row gives
        // back the holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.finsh_item1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Handlers are set again on every call because a recycled row may now stand for a
        // different position.
        holder.ivTaskDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOnClickListener.onDeleteClick(view, position);
            }
        });

        holder.ivTaskStartPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPauseOnClickListener.onStartPauseClick(view, position);
            }
        });
        // A tap anywhere on the row sends the same start/pause event as a tap on the icon.
        holder.rlFinshItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPauseOnClickListener.onStartPauseClick(view, position);
            }
        });

        //重新设置背景
        if (data.get(position).getStatus() == 1) {
            // Status 1 gets the pause icon and status 3 the wait icon; any other status sets no
            // image in this call.
            holder.ivTaskStartPause.setImageResource(R.mipmap.down_item_pause_icon);
        } else if (data.get(position).getStatus() == 3) {
            holder.ivTaskStartPause.setImageResource(R.mipmap.down_item_wait_icon);
        }

        holder.name.setText(data.get(position).getTitle());
        // Progress is cut to an int, so 42.7 shows as 42%; exactly 0.0 shows the preparing text
        // instead.
        if(data.get(position).getProgress()!=0.0){
            int downloadProgress = (int)data.get(position).getProgress();
            holder.status.setText(downloadProgress + "%");
        }else{
            holder.status.setText("正在准备");
        }
        // This check runs after the progress text is set, so for a paused status-3 row it replaces
        // that text.
        if (isStartOrPause == false && data.get(position).getStatus() == 3) {
            holder.status.setText("已暂停");
        }

        return convertView;
    }


    public void setItemDelete(DeleteOnClickListener deleteOnClickListener) {
        this.deleteOnClickListener = deleteOnClickListener;
    }

    public interface DeleteOnClickListener {
        void onDeleteClick(View view, int position);
    }

    public void setItemStartPause(StartPauseOnClickListener startPauseOnClickListener) {
        this.startPauseOnClickListener = startPauseOnClickListener;
    }

    public interface StartPauseOnClickListener {
        void onStartPauseClick(View view, int position);
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, which finds each
     * view by the id in its annotation.
     */
    public static class ViewHolder {
        @BindView(R.id.task_name)
        public TextView name;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.iv_task_delete_icon)//删除图标
                public ImageView ivTaskDelete;
        @BindView(R.id.iv_task_start_pause_icon)//开启暂停按钮或开启等待
                public ImageView ivTaskStartPause;
        @BindView(R.id.rl_finsh_item)
                public RelativeLayout rlFinshItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
