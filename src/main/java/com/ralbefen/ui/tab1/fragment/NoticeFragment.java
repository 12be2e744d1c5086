/*
 * Shows a live room's notice list in a vertical RecyclerView and keeps it in step with MedMessage
 * posts on the default EventBus. setContentLayout reads the initial notices, teacher name and room
 * id from the fragment arguments. initView then builds the adapter over that same list, so
 * setContentLayout must run first. Event appends entries to or removes them from the shared list
 * and notifies the adapter. Every change, and onResume, scrolls to the last item, and the bus
 * registration is dropped in onDestroyView.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.tab1.adapter.NoticeAdpter;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.MedMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class NoticeFragment extends BaseFragment {
    @BindView(R.id.rv_diss)
    RecyclerView rvDiss;
    Unbinder unbinder;
    /**
     * Wraps listLivenotice itself, so changing that list and then calling notifyDataSetChanged is
     * how the screen is updated.
     */
    private NoticeAdpter noticeAdpter;
    private List<AliYunChart.ListLivenoticeBean> listLivenotice;
    private AliYunChart.ListLivenoticeBean listLivenoticeBean;
    private String teacherName;
    private int liveId;


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.notive_fragment_1);
        // Paired with the unregister in onDestroyView; while registered, Event receives MedMessage
        // posts on the main thread.
        EventBus.getDefault().register(this);
        getBundleArguments();

    }

    private void getBundleArguments() {
        Bundle arguments = getArguments();
        listLivenotice = arguments.getParcelableArrayList("listLivenotice");
        teacherName = arguments.getString("teacherName");
        liveId = arguments.getInt("liveId");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolls to the newest notice, e.g. position 4 when five notices are loaded.
        rvDiss.scrollToPosition(listLivenotice.size() - 1);
    }

    //消息回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MedMessage message) {
//        发布消息
        if (message.getLiveId().equals("" + liveId) && message.getType() == 6) {
            // The room id is an int here but a string in the message, so it is compared as text:
            // liveId 12 matches only "12". Type 6 carries a new notice whose content becomes the
            // notice name.
            listLivenoticeBean = new AliYunChart.ListLivenoticeBean();
            listLivenoticeBean.setNoticeName(message.getContent());
            listLivenotice.add(listLivenoticeBean);
            noticeAdpter.notifyDataSetChanged();
            rvDiss.scrollToPosition(listLivenotice.size() - 1);
        }
//        删除消息
        else if (message.getLiveId().equals("" + liveId) && message.getType() == 4 && message.getMsgType() == 3) {
            // Type 4 with msgType 3 deletes the notice whose numeric id, turned into text, equals
            // the message id.
            String id = message.getId();
            for (AliYunChart.ListLivenoticeBean livenoticeBean : listLivenotice) {
                if (id.equals("" + livenoticeBean.getId())) {
                    // Returning right after remove leaves the for-each before its iterator
                    // advances again, which would throw ConcurrentModificationException; only the
                    // first match is removed.
                    listLivenotice.remove(livenoticeBean);
                    noticeAdpter.notifyDataSetChanged();
                    rvDiss.scrollToPosition(listLivenotice.size() - 1);
                    return;
                }

            }
        }
    }

    @Override
    public void initView(View inflate) {
        noticeAdpter = new NoticeAdpter(listLivenotice, teacherName);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiss.setLayoutManager(manager);
        rvDiss.setAdapter(noticeAdpter);
        rvDiss.scrollToPosition(listLivenotice.size() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound RecyclerView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
