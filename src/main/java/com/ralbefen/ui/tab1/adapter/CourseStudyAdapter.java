/*
 * Feeds an ExpandableListView of course groups and their lessons. It marks the lesson chosen
 * through setSelcetPosition as the one playing and shows each lesson's local download state.
 * During getChildView, per-lesson values go into the shared fields historyChildren, playscale and
 * databak and are read at once, so each holds only the last bound lesson's value. Tapping a
 * download icon checks the storage permission and, when it is granted, calls play. play adds a
 * DataInfo record through DataInfoImp and then either starts DownloadService or sends the "start"
 * broadcast.
 */
package com.ralbefen.ui.tab1.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.database.DownloadService;
import com.ralbefen.ui.tab1.bean.StudyDetailBean;
import com.ralbefen.utils.SystemUtils;
import com.ralbefen.utils.ToastUtils;

import java.util.List;

public class CourseStudyAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * -1 in both fields means no lesson is selected, since positions start at 0.
     */
    private int mGroupPosition = -1;
    private int mChildPosition = -1;
    private List<StudyDetailBean.CourseHistoryBean> entity;
    private List<StudyDetailBean.CourseHistoryBean.HistoryChildrenBean> historyChildren;
    private int playscale;
    private String parentTitle;
    private DataInfoImp dataInfoImp = null;
    private String sujectTitle;
    private String sujectTitleImg;
    /**
     * Seconds studied for the selected lesson, as passed to setSelcetPosition; 0 makes the row
     * show the stored databak instead.
     */
    private int mTime;
    private int databak;
    private onClick onClick;

    public interface onClick {
        void onclick(int position);
    }

    /**
     * One DataInfoImp is created per adapter and serves every local lookup and insert below.
     */
    public CourseStudyAdapter(Context context, String title, String sujectTitleImg, List<StudyDetailBean.CourseHistoryBean> entity) {
        this.context = context;
        this.sujectTitle = title;
        this.sujectTitleImg = sujectTitleImg;
        this.entity = entity;
        dataInfoImp = new DataInfoImp();
    }

    public void setOnClick(CourseStudyAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Storing the pair and then calling notifyDataSetChanged redraws every visible row, so the old
     * selection loses its highlight and the new one gains it.
     */
    public void setSelcetPosition(int groupPosition, int childPosition, int time) {
        this.mGroupPosition = groupPosition;
        this.mChildPosition = childPosition;
        mTime = time;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return entity.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's history-children list must be non-null, because its size is read directly.
        return entity.get(groupPosition).getHistoryChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entity.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return entity.get(groupPosition).getHistoryChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an id names a slot, not a
        // lesson.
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
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        GroupHolder groupHolder;
        if (convertView == null) {
            // A recycled convertView reuses the holder stored in its tag, so the lookup below runs
            // only when a view is first inflated.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_parent, null);
            groupHolder = new GroupHolder();
            groupHolder.title = convertView.findViewById(R.id.parent_title);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // parentTitle ends up holding the name of the group drawn most recently. The download
        // click sets it to the lesson's own group before play() stores it as the parent title.
        parentTitle = entity.get(groupPosition).getName();
        groupHolder.title.setText(entity.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        final ViewHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_study_child, null);
            childHolder = new ViewHolder();
            childHolder.name = convertView.findViewById(R.id.task_name);
            childHolder.ivPlay = convertView.findViewById(R.id.iv_play);
            childHolder.ivLoad = convertView.findViewById(R.id.iv_load);
            childHolder.playTime = convertView.findViewById(R.id.play_time);
            childHolder.tvStudyStatue = convertView.findViewById(R.id.tv_study_statue);
            //已学习
            childHolder.tvStudied = convertView.findViewById(R.id.tv_studied);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ViewHolder) convertView.getTag();
        }
        historyChildren = entity.get(groupPosition).getHistoryChildren();
        // Minutes and seconds are joined without padding, so 5 and 7 show "5:7".
        childHolder.playTime.setText(historyChildren.get(childPosition).getCourseMinutes() + ":" + historyChildren.get(childPosition).getCourseSeconds());
        //学习未学习逻辑
        if (historyChildren.get(childPosition).getEduCourseStudyHistory() == null) {
            // A lesson with no history counts as not started; both values are reset so the
            // previous child's numbers do not carry over.
            playscale = 0;
            databak = 0;
        } else {
            childHolder.tvStudyStatue.setText("学习中");
            childHolder.tvStudied.setVisibility(View.INVISIBLE);
            playscale = historyChildren.get(childPosition).getEduCourseStudyHistory().getPlayscale();
            databak = historyChildren.get(childPosition).getEduCourseStudyHistory().getDatabak();
        }
        if (mGroupPosition == groupPosition && mChildPosition == childPosition) {
            childHolder.tvStudyStatue.setText("学习中");
            childHolder.ivPlay.setImageResource(R.mipmap.time_out);
            childHolder.name.setTextColor(context.getResources().getColor(R.color.status_green));
            childHolder.tvStudied.setVisibility(View.VISIBLE);
            // A negative databak is shown as 0. For example, databak 125 shows "(已学习2:5)", and a
            // non-zero mTime of 90 replaces it with "(已学习1:30)".
            if (databak < 0) databak = 0;
            childHolder.tvStudied.setText("(已学习" + databak / 60 + ":" + databak % 60 + ")");
            if (mTime != 0)
                childHolder.tvStudied.setText("(已学习" + (mTime / 60) + ":" + (mTime % 60) + ")");
        } else {
            // Values other than 0 and 100 come only from a lesson with history, so the status
            // keeps the "学习中" set above.
            if (playscale == 0) childHolder.tvStudyStatue.setText("未学习");
            else if (playscale == 100) childHolder.tvStudyStatue.setText("已学完");
            childHolder.ivPlay.setImageResource(R.mipmap.play_course);
            childHolder.tvStudied.setVisibility(View.INVISIBLE);
            childHolder.name.setTextColor(context.getResources().getColor(R.color.title));
        }
        //课程名称
        childHolder.name.setText(historyChildren.get(childPosition).getName());
        //查询本地数据
        String id = historyChildren.get(childPosition).getId();
        // The local record is looked up by lesson id on each bind. Any record disables the icon's
        // click; status 2 shows the finished icon and any other status shows the in-progress one.
        DataInfo dataInfo = dataInfoImp.queryDataInfoCourseId(id);
        if (dataInfo != null) {
            // The listener is cleared because a recycled view may still carry one from a lesson
            // that had no record.
            childHolder.ivLoad.setOnClickListener(null);
            if (dataInfo.getStatus() != 2) {
                //下载中
                childHolder.ivLoad.setImageResource(R.mipmap.loading_04);
            } else {
                //已经下载
                childHolder.ivLoad.setImageResource(R.mipmap.down_load3);
            }
        } else {
            childHolder.ivLoad.setImageResource(R.mipmap.down_load1);
            childHolder.ivLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Without WRITE_EXTERNAL_STORAGE, the tap only asks for it with request
                        // code 123, and the user has to tap again after granting. The cast
                        // requires context to be an Activity.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            ActivityCompat.requestPermissions((Activity) context, mPermissionList, 123);
                        } else {
                            // historyChildren and parentTitle are reset to this lesson's group,
                            // because later binds may have left them pointing at another group,
                            // and play reads both.
                            historyChildren = entity.get(groupPosition).getHistoryChildren();
                            parentTitle = entity.get(groupPosition).getName();
                            play(childPosition, childHolder.ivLoad);
                        }
                    } catch (Exception error) {

                    }

                }
            });
        }
        return convertView;
    }

    /**
     * Expects historyChildren to be the list of the group that contains position, and parentTitle
     * to be that group's name.
     */
    private void play(int position, ImageView ivStatue) {
        //加入数据库下载
        String id = historyChildren.get(position).getId();
        // Looking the record up again means a lesson that is already queued only shows a toast,
        // and no second record is added.
        DataInfo dataInfo = dataInfoImp.queryDataInfoCourseId(id);
        if (dataInfo == null) {
            dataInfo = new DataInfo();
            dataInfo.setTitle(historyChildren.get(position).getName());
            dataInfo.setSujectTitle(sujectTitle);
            dataInfo.setSujectTitleImg(sujectTitleImg);
            dataInfo.setParentTitle(parentTitle);
            dataInfo.setUserId(SPUtils.getInstance().getString("userId"));
            dataInfo.setCourseKpointId(id);
            //加入下载数据库
            if (dataInfoImp.queryDataInfo(1L) != null) {
                dataInfo.setStatus(3);
            } else {
                dataInfo.setStatus(1);
            }
            dataInfoImp.addDownloadData(dataInfo);
            ToastUtils.showToast(context, "添加下载队列成功！");
            // The icon switches at once to the in-progress image, before the list is next rebound.
            ivStatue.setImageResource(R.mipmap.loading_04);
            //开启服务
            if (!SystemUtils.isDownLoadServiceRunning(context)) {
                // If the service is not running it is started. If it is running, the broadcast
                // goes out only when queryAllUnDownDataInfo returns an empty list after this
                // insert.
                Intent intent = new Intent(context, DownloadService.class);
                context.startService(intent);
            } else {
                //服务开启
                if (dataInfoImp.queryAllUnDownDataInfo().size() == 0) {
                    //发送开始下载广播
                    Intent intent = new Intent();
                    intent.setAction("start");
                    context.sendBroadcast(intent);
                }
            }
        } else {
            ToastUtils.showToast(context, "已存在下载列表中");
        }
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    class GroupHolder {
        TextView title;
    }

    class ViewHolder {
        TextView name;
        TextView playTime;//课程时长
        ImageView ivPlay;
        ImageView ivLoad;
        TextView tvStudyStatue;
        TextView tvStudied;//已学习
    }
}
