/*
 * Shows the chat of one live session, whose id and comment switch come from the fragment
 * arguments. The message list is requested through the presenter in initView, on every onResume
 * and after each successful send, and the reply lands in aliYunChart. EventBus messages for the
 * same session then append, remove or mute on top of it in Event. Sends and recalls also go
 * through the presenter, and their results are passed to the hosting AliYunLiveActivity, which the
 * fragment casts to. talklist and chartAdpter are shared by the loaded list and the pushed
 * updates, and they are always set together.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.activity.AliYunLiveActivity;
import com.ralbefen.ui.tab1.adapter.DiscussChartAdpter;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.MedMessage;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.presenter.SendMessagePresent;
import com.ralbefen.ui.tab1.view.SendMessageView;
import com.ralbefen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播聊天
 */
@SuppressLint("ValidFragment")
public class DiscussFragment extends MvpFragment<SendMessagePresent> implements SendMessageView {
    /**
     * Session id. Every request sends it as a string, and every pushed message is matched against
     * it that way: 25 becomes "25".
     */
    private int liveId;
    /**
     * Text last read from the input box by the send button.
     */
    private String context;
    /**
     * Chat lines behind chartAdpter. It stays null until a non-empty list loads or the first chat
     * line is pushed.
     */
    private List<AliYunChart.TalklistBean> talklist;
    /**
     * Chat line most recently built from a pushed message in Event.
     */
    private AliYunChart.TalklistBean talklistBean;
    private DiscussChartAdpter chartAdpter;
    //0表示启用1表示助教关闭评论
    private int isTalk;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_diss)
    RecyclerView rvDiss;
    @BindView(R.id.btn_send)
    TextView btnSend;


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden on entry, and pans the window instead of resizing it when
        // the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.notive_fragment);
        // Registered here and unregistered in onDestroyView, so Event only receives messages
        // between those two calls.
        EventBus.getDefault().register(this);
        // Reads liveId and isTalk, which initView's first list request and the send button rely
        // on.
        getBundleArguments();
    }

    private void getBundleArguments() {
        Bundle bundle = getArguments();
        // A missing key reads as 0, since Bundle.getInt defaults to 0.
        liveId = bundle.getInt("liveId");
        isTalk = bundle.getInt("isTalk");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the full list on every resume. The reply replaces talklist only when it is
        // non-empty.
        mvpPresenter.aliYunChart(liveId + "");
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Scrolls to the newest line after a configuration change. It is skipped when nothing is
        // loaded, where size() - 1 would be -1.
        if (talklist != null && talklist.size() > 0) {
            rvDiss.scrollToPosition(talklist.size() - 1);
        }
    }

    @Override
    protected SendMessagePresent createPresenter() {
        return new SendMessagePresent(this);
    }

    /**
     * Delivered on the main thread, so the adapter and the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MedMessage message) {
        // Type 1 with msgType 0 is a new chat line for this session. The id string is parsed to an
        // int, so a non-numeric id throws NumberFormatException.
        if (message.getLiveId().equals(liveId + "") && message.getType() == 1 && message.getMsgType() == 0) {
            talklistBean = new AliYunChart.TalklistBean();
            talklistBean.setUserId(message.getFromUser());
            talklistBean.setContent(message.getContent());
            talklistBean.setUserName(message.getFromUserName());
            talklistBean.setLiveId(message.getLiveId());
            talklistBean.setId(Integer.parseInt(message.getId()));
            // Handles a line pushed before any list has loaded, building the list, the adapter and
            // the recall handler the same way aliYunChart does.
            if (talklist == null) {
                talklist = new ArrayList<>();
                chartAdpter = new DiscussChartAdpter(talklist);
                rvDiss.setAdapter(chartAdpter);
                chartAdpter.setBackOnClickListener(new DiscussChartAdpter.BackOnClickListener() {
                    @Override
                    public void BackOnClickListener(AliYunChart.TalklistBean talklistBean) {
                        // Asks the presenter to recall the tapped line by its id, session and
                        // sender; the reply arrives in backMag.
                        mvpPresenter.backMag(talklistBean.getId() + "", talklistBean.getLiveId(), talklistBean.getUserId(), "0");
                    }
                });
            }
            talklist.add(talklistBean);
            chartAdpter.notifyDataSetChanged();
            // Keeps the newest line in view after the append.
            rvDiss.scrollToPosition(talklist.size() - 1);
        }

        // Type 2 flips the comment switch. msgType 0 sets isTalk to 1, which blocks the send
        // button; any other msgType sets it back to 0.
        if (message.getLiveId().equals(liveId + "") && message.getType() == 2) {
            if (message.getMsgType() == 0) {
                isTalk = 1;
                ToastUtils.showToast(mContext, "助教开启了禁言功能");
            } else {
                isTalk = 0;
                ToastUtils.showToast(mContext, "助教关闭了禁言功能");
            }
        }

        // Type 7 with msgType 0 removes the line whose id matches, compared as strings: id 42
        // matches "42" but not "042".
        if (message.getLiveId().equals(liveId + "") && message.getType() == 7 && message.getMsgType() == 0) {
            String id = message.getId();
            for (AliYunChart.TalklistBean talkbean : talklist) {
                if (id.equals(talkbean.getId() + "")) {
                    // The break right after remove is needed, because continuing the for-each over
                    // a changed list would normally throw ConcurrentModificationException.
                    talklist.remove(talkbean);
                    break;
                }
            }
            // Refreshes and scrolls even when no line matched.
            chartAdpter.notifyDataSetChanged();
            rvDiss.scrollToPosition(talklist.size() - 1);
        }

        // Type 4 with msgType 0 also removes a line by id. Unlike type 7, it returns before
        // refreshing when no line matches.
        if (message.getLiveId().equals(liveId + "") && message.getType() == 4 && message.getMsgType() == 0) {
            String id = message.getId();
            Iterator<AliYunChart.TalklistBean> iterator = talklist.iterator();
            AliYunChart.TalklistBean talkbean;
            // nothing to refresh when the message is not in the list
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                talkbean = iterator.next();
            } while (!id.equals(talkbean.getId() + ""));
            // Iteration has already stopped, so removing through the list rather than the iterator
            // cannot trip the iterator's modification check.
            talklist.remove(talkbean);
            chartAdpter.notifyDataSetChanged();
            rvDiss.scrollToPosition(talklist.size() - 1);
        }
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiss.setLayoutManager(linearLayoutManager);
        // First list request for the session, sent with the liveId read from the arguments.
        mvpPresenter.aliYunChart(liveId + "");
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isTalk 0 allows sending. Otherwise a toast is shown and the input keeps its
                // text.
                if (isTalk == 0) {
                    context = etContent.getText().toString();
                    // Only the exact empty string is rejected, so text made only of spaces is
                    // sent.
                    if (context.equals("")) {
                        ToastUtils.showToast(getContext(), "不可为空");
                    } else {
                        // Sends the text for this session with fixed extra arguments; the reply
                        // arrives in sendMsg.
                        mvpPresenter.sendMag(liveId + "", context, 0, 1, "0", "");
                    }
                    // Clears the box after an empty attempt as well as after a send.
                    etContent.setText("");
                } else {
                    ToastUtils.showToast(getContext(), "当前直播禁止发送弹幕评论");
                }
            }
        });
    }


    @Override
    public void sendMsg(SendMessageBean sendMessageBean) {
        // On success the returned talk goes to the host activity and the list is reloaded.
        // getActivity() must be an AliYunLiveActivity, or the cast throws ClassCastException.
        if (sendMessageBean.isSuccess()) {
            ((AliYunLiveActivity) getActivity()).sendMsg(sendMessageBean.getTalk(), null);
            mvpPresenter.aliYunChart(liveId + "");
        } else {
            ToastUtils.showToast(((AliYunLiveActivity) (getActivity())), sendMessageBean.getMessage());
        }

    }

    @Override
    public void backMag(BackMessageBean backMessageBean) {
        // On success the host activity gets the recalled id. On failure the toast shows fixed text
        // instead of the reply's message.
        if (backMessageBean.isSuccess()) {
            ((AliYunLiveActivity) getActivity()).backMessage(backMessageBean.getId(), 0);
        } else {
            ToastUtils.showToast(getContext(), "超过两分钟无法撤回");
        }
    }

    @Override
    public void aliYunChart(AliYunChart aliYunChart) {
        // Only a non-empty list replaces talklist and the adapter. A null or empty response keeps
        // the previous ones; Event makes them for the first pushed message if none arrived. The
        // adapter gets this same list object, so Event's add and remove show after
        // notifyDataSetChanged.
        if (aliYunChart != null && aliYunChart.getTalklist() != null && aliYunChart.getTalklist().size() > 0) {
            talklist = aliYunChart.getTalklist();
            chartAdpter = new DiscussChartAdpter(aliYunChart.getTalklist());
            rvDiss.setAdapter(chartAdpter);
            // The size() > 0 check above keeps this position at 0 or higher.
            rvDiss.scrollToPosition(aliYunChart.getTalklist().size() - 1);
            chartAdpter.setBackOnClickListener(new DiscussChartAdpter.BackOnClickListener() {
                @Override
                public void BackOnClickListener(AliYunChart.TalklistBean talklistBean) {
                    mvpPresenter.backMag(talklistBean.getId() + "", talklistBean.getLiveId(), talklistBean.getUserId(), "0");
                }
            });
        }
    }


}
