/*
 * Feeds an expandable list in which each group row shows an entity's name and each child row shows
 * that child's name and a selection icon. Group and child counts and rows are read straight from
 * the entity list passed to the constructor, on every call. Each child bind also queries
 * DataInfoImp by the child's id and sets the bean's chosen flag when a record comes back. The icon
 * therefore reflects the local records as well as any chosen flag already set on the bean.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.tab1.bean.DownLoadBean;

import java.util.List;

/**
 *下载列表
 */
public class CourseDownAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<DownLoadBean.EntityBean> entity;
    private List<DownLoadBean.EntityBean.ChildrenBean> children;
    private LayoutInflater inflater;
    private int mChildPosition;
    private int mGroupPosition;
    private List<String> data;

    public CourseDownAdapter(Context context,List<DownLoadBean.EntityBean> entity) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is kept by reference, not copied, so every count and row below reads its
        // current contents.
        this.entity = entity;
    }

    public void setSelcetPosition(int groupPosition,int childPosition){
        this.mGroupPosition=groupPosition;
        this.mChildPosition=childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entity.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return entity.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just positions; because hasStableIds returns false, the list does not rely
        // on them to track rows.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A recycled row already carries its GroupHolder in its tag, so the title view is looked
        // up only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_expand_parent, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.parent_title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.title.setText(entity.get(groupPosition).getName());

        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return entity.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (child 0 of every group gets id 0), which only works
        // because ids are declared unstable.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_load_child, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.task_name);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_Img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

            // Reassigned on every child bind to the current group's child list; it only shortens
            // the lookups that follow.
            children = entity.get(groupPosition).getChildren();

        holder.name.setText(children.get(childPosition).getName());
        // 已在本地下载记录中的课程标记为已选
        if (new DataInfoImp().queryDataInfoCourseId(children.get(childPosition).getId())!=null) {
            children.get(childPosition).setChildChoosed(true);
        }

        // Chosen children get the select_quest_pay icon and all others get select_course, so
        // recycled rows never keep a stale icon.
        if (children.get(childPosition).isChildChoosed()){
            holder.ivImg.setImageResource(R.mipmap.select_quest_pay);
        }else {
            holder.ivImg.setImageResource(R.mipmap.select_course);
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return entity.get(groupPosition).getChildren().size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    class GroupHolder {

        TextView title;
    }

    class ViewHolder {

        TextView name;
        ImageView ivImg;
    }

}
