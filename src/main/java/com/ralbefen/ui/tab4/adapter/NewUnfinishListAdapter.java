/*
 * Feeds an ExpandableListView with cached download tasks: parentData gives the group headers and
 * allChildData holds, at each group index, the tasks listed under that group. Child rows show the
 * task title, its progress or a status text, and a pause or wait icon. Taps on the delete icon,
 * the start/pause icon or the whole row are passed as group and child positions to the listeners
 * set with setItemDelete and setItemStartPause. refresh replaces both lists and
 * refreshStartOrPause changes the paused display; both redraw the list.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.database.DataInfo;

import java.util.List;

/**
 *
 * @description
 *缓存任务组件数据适配器
 *
 */
public class NewUnfinishListAdapter extends BaseExpandableListAdapter{

    private Context context;

    //布局填充着
    private LayoutInflater inflater;

    //分组数据
    private List<DataInfo> parentData;

    /**
     * Entry i holds the children of group i, so it needs an entry for each index of parentData.
     */
    private List<List<DataInfo>> allChildData;
    /**
     * When false, waiting tasks (status 3) show the paused text instead of their progress.
     */
    private boolean isStartOrPause;

    public NewUnfinishListAdapter(Context context, List<DataInfo> parent, List<List<DataInfo>> allChildData, boolean isStartOrPause){
        super();
        this.context=context;
        this.inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.parentData=parent;
        this.allChildData =allChildData;
        this.isStartOrPause=isStartOrPause;
    }

    /**
     * Stores the given lists themselves, not copies, then redraws.
     */
    public void refresh(List<DataInfo> parent, List<List<DataInfo>> allChildData){
        this.parentData=parent;
        this.allChildData =allChildData;
        notifyDataSetChanged();
    }

    public void refreshStartOrPause( boolean isStartOrPause){
        this.isStartOrPause=isStartOrPause;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return allChildData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions and hasStableIds returns false, so ids do not follow a task after a
        // refresh.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup arg4) {
        ViewHolder holder;
        // Inflates and caches views in a holder only when there is no recycled view; otherwise the
        // holder is read back from the view's tag.
        if (view == null) {
            view = inflater.inflate(R.layout.finsh_item1, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.task_name);
            holder.status = (TextView) view.findViewById(R.id.status);
            holder.ivTaskDelete=(ImageView)view.findViewById(R.id.iv_task_delete_icon);
            holder.ivTaskStartPause=(ImageView)view.findViewById(R.id.iv_task_start_pause_icon);
            holder.rlFinshItem=(RelativeLayout)view.findViewById(R.id.rl_finsh_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //获取对象
        DataInfo child = allChildData.get(groupPosition).get(childPosition);
        // Listeners are set again on every bind so a recycled view reports its current positions;
        // the listener fields must be set before the first tap.
        holder.ivTaskDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOnClickListener.onDeleteClick(view, groupPosition, childPosition);
            }
        });

        holder.ivTaskStartPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPauseOnClickListener.onStartPauseClick(view, groupPosition, childPosition);
            }
        });

        // A tap on the whole row acts the same as a tap on the start/pause icon.
        holder.rlFinshItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPauseOnClickListener.onStartPauseClick(view, groupPosition, childPosition);
            }
        });

        // 状态 1：下载中，3：等待中
        if (child.getStatus() == 1) {
            holder.ivTaskStartPause.setImageResource(R.mipmap.down_item_pause_icon);
        } else if (child.getStatus() == 3) {

            holder.ivTaskStartPause.setImageResource(R.mipmap.down_item_wait_icon);
        }
        //获取对应的数据
        holder.name.setText(child.getTitle());

        // Progress 0 shows the preparing text; otherwise the value is cast to int, which drops any
        // fraction, so 42.7 shows "42%".
        if (child.getProgress() == 0){
            holder.status.setText("正在准备");
        } else {
            int percent = (int) child.getProgress();
            holder.status.setText(percent + "%");
        }
        // Checked last so the paused text replaces the progress text set just above.
        if (!isStartOrPause) {
            if (child.getStatus() == 3){
                holder.status.setText("已暂停");
            }

        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return allChildData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentData.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parentData.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {
            // Group rows use the same holder pattern as child rows but show only the group title.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_parent, null);
            groupHolder = new GroupHolder();
            groupHolder.title = (TextView) convertView.findViewById(R.id.parent_title);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        groupHolder.title.setText(parentData.get(groupPosition).getParentTitle());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        TextView title;
    }

    class ViewHolder {
        TextView name;
        TextView status;
        ImageView ivTaskDelete;
        ImageView ivTaskStartPause;
        RelativeLayout rlFinshItem;
    }


    /**
     *删除接口
     */
    private DeleteOnClickListener deleteOnClickListener;
    public void setItemDelete(DeleteOnClickListener deleteOnClickListener) {
        this.deleteOnClickListener = deleteOnClickListener;
    }

    /**
     *  启动、暂停、已暂停接口
     */
    private StartPauseOnClickListener startPauseOnClickListener;
    public void setItemStartPause(StartPauseOnClickListener startPauseOnClickListener) {
        this.startPauseOnClickListener = startPauseOnClickListener;
    }




    public interface DeleteOnClickListener{
        void onDeleteClick(View view, int groupPostion, int childPostion);
    }

    public interface StartPauseOnClickListener{
        void onStartPauseClick(View view, int groupPostion, int childPostion);
    }






    public interface SetDeleteInterface{
        void getPosition(int groupPostion, int childPostion);
    }
}
