/*
 * Adapts a list of chapters, each holding its own list of lessons, to an expandable list. Groups
 * come from the outer list and children from each chapter's kpoints list. Group and child ids are
 * just positions and are declared unstable, so the list view does not rely on them across data
 * changes. When the list hands back an old row it is reused, and only its text is rewritten.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.CourseInfoBean2;

import java.util.List;

/**
 * 课程目录: 章(组)和课时(子项), 课时显示名称和时长
 */
public class MyCourseListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<CourseInfoBean2.EntityBean> entity;

    public MyCourseListAdapter(Context context, List<CourseInfoBean2.EntityBean> entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getGroupCount() {
        return entity.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires every chapter's kpoint list to be non-null. An empty list gives a chapter with
        // no rows.
        return entity.get(groupPosition).getChildKpoints().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entity.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return entity.get(groupPosition).getChildKpoints().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_parent, null);
        }
        ((TextView) convertView.findViewById(R.id.parent_title)).setText(entity.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_list_child, null);
        }
        // Follows the same lookup path as getChild to reach the typed lesson object.
        CourseInfoBean2.EntityBean.ChildKpointsBean kpoint = entity.get(groupPosition).getChildKpoints().get(childPosition);
        ((TextView) convertView.findViewById(R.id.task_name)).setText(kpoint.getName());
        //课时时长 分:秒
        ((TextView) convertView.findViewById(R.id.play_time)).setText(kpoint.getCourseMinutes() + ":" + kpoint.getCourseSeconds());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver child clicks to its child-click
        // listener.
        return true;
    }
}
