/*
 * Feeds an ExpandableListView with majors as groups and their sub-majors as children. The
 * constructor builds ykycChild in step with ykyc: a major with no sub-majors gets a one-item child
 * list copied from its own id, name and counts, so every group has at least one child, while a
 * major with sub-majors gets its question and study counts replaced by the sums over them,
 * changing the passed beans in place. Group rows show "studied/total", an expand arrow and a lock
 * icon chosen from exprieDays and sign; child rows show a name and the same ratio.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.QuestionBankModuBean;

import java.util.ArrayList;
import java.util.List;

public class QuestBankAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<QuestionBankModuBean.MajorListBean> ykyc;
    /**
     * Any value above zero unlocks every group regardless of sign.
     */
    private int exprieDays = 0;
    /**
     * Compared with fixed codes in getGroupView; read only when exprieDays is not positive, and
     * then it must be non-null.
     */
    private String sign;
    /**
     * Entry i holds the children of ykyc entry i, so both lists share group positions.
     */
    private List<List<QuestionBankModuBean.MajorListBean.FormateMajorBean>> ykycChild;

    @TargetApi(Build.VERSION_CODES.N)
    public QuestBankAdapter(Context context, List<QuestionBankModuBean.MajorListBean> ykyc,
                            int exprieDays, String sign) {
        this.context = context;
        this.ykyc = ykyc;
        ykycChild = new ArrayList<>();
        this.exprieDays=exprieDays;
        this.sign=sign;
        // Walks the majors in order so each child list lands at the same index as its group.
        for (QuestionBankModuBean.MajorListBean majorListBean : ykyc) {
            List<QuestionBankModuBean.MajorListBean.FormateMajorBean> majorBeanList = majorListBean.getFormateMajor();
            // getFormateMajor must return a non-null list; an empty one means the major is shown
            // as its own single child.
            if (majorBeanList.size()==0) {
                int major=majorListBean.getId();
                String majorname=majorListBean.getMajorname();
                int qustionNum= majorListBean.getQuestionNum();
                int studyNum=majorListBean.getStudyNum();
                QuestionBankModuBean.MajorListBean.FormateMajorBean fromateBean=new QuestionBankModuBean.MajorListBean.FormateMajorBean();
                fromateBean.setId(major);
                fromateBean.setMajorname(majorname);
                fromateBean.setQuestionNum(qustionNum);
                fromateBean.setStudyNum(studyNum);
                List<QuestionBankModuBean.MajorListBean.FormateMajorBean> newList=new ArrayList<>();
                newList.add(fromateBean);

                ykycChild.add(newList);
            } else {
                int qustionItemCount = 0;
                int testsCount = 0;
                // For example, sub-majors with 10 questions and 3 studied and with 20 questions
                // and 5 studied give the group 30 questions and 8 studied.
                for (QuestionBankModuBean.MajorListBean.FormateMajorBean bean : majorBeanList) {
                    qustionItemCount += bean.getQuestionNum();
                    testsCount += bean.getStudyNum();
                }
                majorListBean.setQuestionNum(qustionItemCount);
                majorListBean.setStudyNum(testsCount);
                // The bean's own list is reused as the child list, not copied.
                ykycChild.add(majorBeanList);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return ykyc.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ykycChild.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return ykyc.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ykycChild.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, matching hasStableIds returning false.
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
        GroupHolder groupHolder;
        // Inflates and caches the views only for a new row; recycled rows reuse the holder stored
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_parent, null);
            groupHolder = new GroupHolder();
            groupHolder.title = (TextView) convertView.findViewById(R.id.parent_title);
            groupHolder.nameNumTitle = (TextView) convertView.findViewById(R.id.task_name_num);
            groupHolder.iv1 = convertView.findViewById(R.id.vi_1);
            groupHolder.arrowDown = (ImageView) convertView.findViewById(R.id.arrow_down);
            groupHolder.iv_question_lock = (ImageView) convertView.findViewById(R.id.iv_question_lock);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // The first group hides the iv1 view and every other group shows it.
        if (groupPosition == 0) {
            groupHolder.iv1.setVisibility(View.GONE);
        } else {
            groupHolder.iv1.setVisibility(View.VISIBLE);
        }
        String question_num = "" + ykyc.get(groupPosition).getQuestionNum();
        String study_num = "" + ykyc.get(groupPosition).getStudyNum();
        groupHolder.title.setText(ykyc.get(groupPosition).getMajorname());
        // With 8 studied of 30 questions the row reads "8/30".
        groupHolder.nameNumTitle.setText(study_num + "/" + (question_num == null ? "0" : question_num));

        // Positive exprieDays or the sign "QWjtjx" or "QWlk" unlock all groups with black titles;
        // "QWzj" unlocks only the first four; any other sign locks every group with a grey title.
        if (exprieDays>0||sign.equals("QWjtjx")||sign.equals("QWlk")){
            groupHolder.title.setTextColor(Color.parseColor("#000000"));
            groupHolder.iv_question_lock.setVisibility(View.INVISIBLE);
        }else if (sign.equals("QWzj")){
            // Positions 0 to 3 stay unlocked and position 4 onward shows the lock.
            if (groupPosition<=3){//前四组不加锁
                groupHolder.title.setTextColor(Color.parseColor("#000000"));
                groupHolder.iv_question_lock.setVisibility(View.INVISIBLE);
            }else {
                groupHolder.title.setTextColor(Color.parseColor("#666666"));
                groupHolder.iv_question_lock.setVisibility(View.VISIBLE);
            }
        }else {
            groupHolder.title.setTextColor(Color.parseColor("#666666"));
            groupHolder.iv_question_lock.setVisibility(View.VISIBLE);
        }
        // The arrow points up for an expanded group and down for a collapsed one.
        if (isExpanded) {
            groupHolder.arrowDown.setImageResource(R.mipmap.arrow_top);
        } else {
            groupHolder.arrowDown.setImageResource(R.mipmap.arrow_down);
        }
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_child, null);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.task_name);
            viewHolder.nameNum = (TextView) convertView.findViewById(R.id.task_name_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Child rows use the same "studied/total" format as groups, read from the child bean.
        viewHolder.name.setText(ykycChild.get(groupPosition).get(childPosition).getMajorname());
        String questionNum = "" + ykycChild.get(groupPosition).get(childPosition).getQuestionNum();
        String studyNum = "" + ykycChild.get(groupPosition).get(childPosition).getStudyNum();
        viewHolder.nameNum.setText(studyNum + "/" + (questionNum == null ? "0" : questionNum));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so the list delivers child clicks to its listener.
        return true;
    }

    class ViewHolder {
        TextView name;
        TextView nameNum;
    }

    class GroupHolder {
        TextView title;
        TextView nameNumTitle;
        View iv1;
        ImageView arrowDown;
        ImageView iv_question_lock;
    }
}
