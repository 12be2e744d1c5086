/*
 * Runs the question thread between the current user and one teacher in a live room, using a
 * vertical RecyclerView over a shared list of private-letter beans, an input box and a send
 * button. setContentLayout reads the initial messages and the teacher and room ids from the
 * arguments. initView builds the adapter over that list, so it must run after. The list changes by
 * three paths: EventBus posts in Event, the sendMsg reply after a send, and the backMag reply
 * after the adapter's back action. Each path changes the list, notifies the adapter and scrolls to
 * the end, and the bus registration is undone in onDestroyView.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.QuestChartAdpter;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.MedMessage;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.presenter.SendMessagePresent;
import com.ralbefen.ui.tab1.view.SendMessageView;
import com.ralbefen.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class QuestFragment extends MvpFragment<SendMessagePresent> implements SendMessageView {
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.rv_diss)
    RecyclerView rvDiss;
    @BindView(R.id.et_content)
    EditText etContent;
    private QuestChartAdpter questChartAdpter;
    private int teacherId;
    private int liveId;
    private String content;
    private String teacherName;
    /**
     * Shared with QuestChartAdpter; every add or remove here must be followed by
     * notifyDataSetChanged to keep the view in step.
     */
    private List<AliYunChart.ListlivePrivateLettertwBean> listlivePrivateLettertw;
    /**
     * Only a temporary while a new bean is built before it is appended to the list.
     */
    private AliYunChart.ListlivePrivateLettertwBean listlivePrivateLettertwBean;


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.notive_fragment);
        // Paired with the unregister in onDestroyView, so Event stops receiving MedMessage posts
        // once the view is gone.
        EventBus.getDefault().register(this);
        getBundleArguments();

    }

    private void getBundleArguments() {
        Bundle arguments = getArguments();
        listlivePrivateLettertw = arguments.getParcelableArrayList("listlivePrivateLettertw");
        // teacherId and liveId are ints here, but they are compared as strings against message
        // fields and sent as strings to the presenter.
        teacherId = arguments.getInt("teacherId");
        liveId = arguments.getInt("liveId");
        teacherName = arguments.getString("teacherName");
    }

    //消息回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MedMessage message) {
        //发布消息
        if (message.getLiveId().equals("" + liveId) && message.getType() == 1 && message.getMsgType() == 1
                && message.getFromUser().equals("" + teacherId) &&
                message.getToUser().equals(SPUtils.getInstance().getString("userId"))) {
            // Type 1 with msgType 1 for this live room is a new question message. It is copied
            // into a list bean and added at the end. As with removal, only messages from this
            // teacher to the current user are taken.
            listlivePrivateLettertwBean = new AliYunChart.ListlivePrivateLettertwBean();
            // The pushed message's id is kept unchanged, so a later delete message or back reply
            // can find this entry by id.
            listlivePrivateLettertwBean.setId(message.getId());
            listlivePrivateLettertwBean.setUserId(message.getFromUser());
            listlivePrivateLettertwBean.setSendUsername(message.getFromUserName());
            listlivePrivateLettertwBean.setContent(message.getContent());
            listlivePrivateLettertwBean.setLiveId(message.getLiveId());
            listlivePrivateLettertw.add(listlivePrivateLettertwBean);
            questChartAdpter.notifyDataSetChanged();
            rvDiss.scrollToPosition(listlivePrivateLettertw.size() - 1);
        }
        //        删除消息
        if (message.getLiveId().equals("" + liveId) && message.getType() == 4 && message.getMsgType() == 1
                && message.getFromUser().equals("" + teacherId) &&
                message.getToUser().equals(SPUtils.getInstance().getString("userId"))) {
            // Type 4 with msgType 1, under the same room, sender and receiver filter, removes the
            // entry whose string id equals the message id.
            String id = message.getId();
            for (AliYunChart.ListlivePrivateLettertwBean listlivePrivate : listlivePrivateLettertw) {
                if (listlivePrivate.getId().equals(id)) {
                    // Returning right after remove exits the for-each before its iterator
                    // advances, avoiding ConcurrentModificationException; only the first matching
                    // entry goes.
                    listlivePrivateLettertw.remove(listlivePrivate);
                    questChartAdpter.notifyDataSetChanged();
                    rvDiss.scrollToPosition(listlivePrivateLettertw.size() - 1);
                    return;
                }
            }
        }
    }

    @Override
    public void initView(View inflate) {
        SpannableString ss = new SpannableString("请描述您的问题");
        etContent.setHint(ss);
        // Focus is requested so the input is ready for typing when the view opens.
        etContent.setFocusable(true);
        etContent.requestFocus();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiss.setLayoutManager(manager);
        questChartAdpter = new QuestChartAdpter(listlivePrivateLettertw);
        rvDiss.setAdapter(questChartAdpter);
        // Starts at the newest message, e.g. position 9 when ten messages are loaded.
        rvDiss.scrollToPosition(listlivePrivateLettertw.size() - 1);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = etContent.getText().toString();
                // Only the exact empty string is rejected; input made only of spaces is still
                // sent.
                if (content.equals("")) {
                    ToastUtils.showToast(getContext(), "输入不能为空");
                } else {
                    // The message is not added to the list here; it appears only when sendMsg
                    // reports success, built from the server's copy.
                    mvpPresenter.sendMag("" + liveId, content, 1, 1, "" + teacherId, teacherName);
                }
                // The field is cleared whether or not a send was started, so rejected text is not
                // kept.
                etContent.setText("");
            }
        });
        // All three watcher callbacks are empty, so typing has no effect beyond the EditText
        // itself.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The adapter reports which message the user wants taken back. The presenter call passes
        // its id, room and sender, and the entry is removed only later, in backMag, on success.
        questChartAdpter.setBackOnClickListener(new QuestChartAdpter.BackOnClickListener() {
            @Override
            public void BackOnClickListener(AliYunChart.ListlivePrivateLettertwBean listlivePrivateLettertwBean) {
                mvpPresenter.backMag("" + listlivePrivateLettertwBean.getId(), listlivePrivateLettertwBean.getLiveId(), listlivePrivateLettertwBean.getUserId(), "1");
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected SendMessagePresent createPresenter() {
        return new SendMessagePresent(this);
    }

    /**
     * This SendMessageView callback has no use on this screen, so its body is empty.
     */
    @Override
    public void aliYunChart(AliYunChart aliYunChart) {

    }

    @Override
    public void sendMsg(SendMessageBean sendMessageBean) {
        // On success the new entry is built from the server's livePrivateLetter, with numeric ids
        // turned into strings so they match the string ids used by Event and backMag.
        if (sendMessageBean.isSuccess()) {
            listlivePrivateLettertwBean = new AliYunChart.ListlivePrivateLettertwBean();
            listlivePrivateLettertwBean.setId("" + sendMessageBean.getLivePrivateLetter().getIdX());
            listlivePrivateLettertwBean.setUserId("" + sendMessageBean.getLivePrivateLetter().getUserId());
            listlivePrivateLettertwBean.setLiveId("" + sendMessageBean.getLivePrivateLetter().getLiveId());
            listlivePrivateLettertwBean.setSendUsername(sendMessageBean.getLivePrivateLetter().getSendUsername());
            listlivePrivateLettertwBean.setContent(sendMessageBean.getLivePrivateLetter().getContent());
            listlivePrivateLettertw.add(listlivePrivateLettertwBean);
            questChartAdpter.notifyDataSetChanged();
            rvDiss.scrollToPosition(listlivePrivateLettertw.size() - 1);
        } else {
            // On failure nothing is added, and the server's message is shown as a toast.
            ToastUtils.showToast(mContext, sendMessageBean.getMessage());
        }
    }

    @Override
    public void backMag(BackMessageBean backMessageBean) {
        if (backMessageBean.isSuccess()) {
            // The returned id becomes a string to compare with entry ids, e.g. 37 matches an entry
            // with id "37". An id with no matching entry leaves the list unchanged.
            String id = "" + backMessageBean.getId();
            for (AliYunChart.ListlivePrivateLettertwBean listlivePrivate : listlivePrivateLettertw) {
                if (listlivePrivate.getId().equals(id)) {
                    listlivePrivateLettertw.remove(listlivePrivate);
                    questChartAdpter.notifyDataSetChanged();
                    rvDiss.scrollToPosition(listlivePrivateLettertw.size() - 1);
                    return;
                }
            }
        } else {
            ToastUtils.showToast(getContext(), backMessageBean.getMessage());
        }
    }
}
