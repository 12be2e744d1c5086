/*
 * Backs an expandable list of group titles; under each group sits a list of DataInfo entries, each
 * shown by title with a delete icon. The constructor or refresh supplies two parallel lists, where
 * entry g of the child list holds the children of group g. Tapping a child's delete icon calls the
 * registered SetDeleteInterface with that child's group and child positions. The adapter itself
 * removes nothing; refresh is how it receives changed lists and redraws.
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
import com.ralbefen.ui.database.DataInfo;

import java.util.List;

/**
 * 多级列表Adapter
 */

public class LoadCourseAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private List<String> parentData;
    private List<List<DataInfo>> allChildData;
    private Context context;
    /**
     * Receives delete taps. It must be set through setDeleteOnClick before any delete icon is
     * tapped, because the click handler calls it without a null check.
     */
    private SetDeleteInterface setDelete;

    public void setDeleteOnClick(SetDeleteInterface setDelete) {
        this.setDelete = setDelete;
    }

    public LoadCourseAdapter(Context context, List<String> parentData, List<List<DataInfo>> allChildData) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.parentData = parentData;
        this.allChildData = allChildData;
    }

    /**
     * Replaces both lists together and redraws. The two lists must keep matching lengths, since
     * getChildrenCount indexes the child list by group position.
     */
    public void refresh(List<String> parentData, List<List<DataInfo>> allChildData) {
        this.parentData = parentData;
        this.allChildData = allChildData;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return parentData.size();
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
    public Object getChild(int groupPosition, int childPosition) {
        return allChildData.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions, so they change whenever items move; hasStableIds reports false to
     * match.
     */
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupHolder holder = null;
        // A recycled view already carries its GroupHolder in its tag, so the title view is looked
        // up only when the row is first inflated.
        if (convertView == null) {
            holder = new GroupHolder();
            LayoutInflater _LayoutInflater = LayoutInflater.from(context);
            convertView = _LayoutInflater.inflate(R.layout.item_expand_parent, null);
            holder.title = (TextView) convertView.findViewById(R.id.parent_title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.title.setText(parentData.get(groupPosition));
        return convertView;
    }


    class GroupHolder {
        TextView title;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Uses the same tag-based reuse as group rows: finish_child is inflated and its views are
        // looked up once per new row.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater _LayoutInflater = LayoutInflater.from(context);
            convertView = _LayoutInflater.inflate(R.layout.finish_child, null);
            holder.name = (TextView) convertView.findViewById(R.id.course_name);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete_course);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataInfo data = allChildData.get(groupPosition).get(childPosition);
        holder.name.setText(data.getTitle());
        // A new listener is attached on every call, so a recycled row reports the positions it
        // currently shows rather than those it was created for.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//删除完成课程
                setDelete.getPosition(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView name;
        ImageView ivDelete;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Callback for delete taps, given the group index and the child index within that group.
     */
    public interface SetDeleteInterface {
        void getPosition(int groupPosition, int childPosition);
    }

}
