/*
 * Private chat between the current user and one peer within one live session. Message history
 * arrives through the presenter in priveMsg, sent messages are added in sendMsg once the server
 * accepts them, and retractions are handled in backMag. A non-blocking socket runs a selector loop
 * on the worker thread, decodes each read as a JSON MedMessage and passes it to a main-thread
 * Handler, which appends new messages from the peer or removes retracted ones. livePrivateLetters
 * and chartItemAdpter are changed only on the main thread, while the socket fields are used by the
 * worker.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.ChartItemAdpter;
import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.MedMessage;
import com.ralbefen.ui.tab1.bean.PrivateMessageBean;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.presenter.ChartPresent;
import com.ralbefen.ui.tab1.view.ChartView;
import com.ralbefen.utils.ToastUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ChartActivity extends MvpActivity<ChartPresent> implements ChartView {


    @BindView(R.id.rv_char)
    RecyclerView rvDiss;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    TextView btnSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    private Intent intent;
    private String liveId;
    private List<PrivateMessageBean.LivePrivateLettersBean> livePrivateLetters;
    private PrivateMessageBean.LivePrivateLettersBean lettersBean;
    private String toUserName;
    private String toUserId;

    /**
     * One buffer is reused for every read. Each read of up to 1024 bytes is decoded on its own as
     * a single JSON message.
     */
    private ByteBuffer rBuffer = ByteBuffer.allocate(1 * 1024);

    /**
     * Owned by this instance and set by init.
     */
    private Selector selector = null;
    private SocketChannel client = null;
    /**
     * Interrupted in onDestroy, which ends the selector loop and closes the channel and the
     * selector.
     */
    private Thread worker;
    private Gson gson = new Gson();
    private String context;
    /**
     * Resolved in init. Both branches use port 57777.
     */
    private InetSocketAddress SERVER;
    private ChartItemAdpter chartItemAdpter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_act);
        intent = getIntent();
        toUserName = intent.getStringExtra("toUserName");
        tvTitle.setText(toUserName);
        liveId = intent.getStringExtra("liveId");
        toUserId = intent.getStringExtra("toUserId");
        // initView runs when this history response succeeds, or earlier through ensureList when a
        // message comes first. Until then livePrivateLetters and chartItemAdpter are null.
        mvpPresenter.aliYunChart(liveId, toUserId);
        try {
            init();
        } catch (IOException e) {
            e.printStackTrace();
        }
        initListener();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiss.setLayoutManager(linearLayoutManager);

    }

    private void initListener() {
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context = etContent.getText().toString();
                // Blank input shows a toast and sends nothing. In both cases the field is then
                // cleared.
                if (context.equals("")) {
                    ToastUtils.showToast(ChartActivity.this, "输入不能为空");
                } else {
                    // The message is not added to the list here. It appears only when sendMsg
                    // reports success with the server's copy.
                    mvpPresenter.sendMag(liveId, context, 2, 1, toUserId, "");
                }
                etContent.setText("");
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected ChartPresent createPresenter() {
        return new ChartPresent(this);
    }

    @Override
    protected void onDestroy() {
        if (worker != null) {
            // An interrupt wakes a thread blocked in Selector.select, so the loop sees the
            // interrupted flag, exits, and runs its finally block.
            worker.interrupt();
        }
        super.onDestroy();
    }

    private void ensureList() {
        // The list and adapter are created on first use only. Later calls do nothing as long as a
        // list exists.
        if (livePrivateLetters == null) {
            livePrivateLetters = new ArrayList<>();
            initView();
        }
    }

    private void initView() {
        // The adapter wraps the same list object that this class changes, so adding or removing an
        // item followed by notifyDataSetChanged updates the display.
        chartItemAdpter = new ChartItemAdpter(livePrivateLetters);
        rvDiss.setAdapter(chartItemAdpter);
        rvDiss.scrollToPosition(livePrivateLetters.size() - 1);

        chartItemAdpter.setBackOnClickListener(new ChartItemAdpter.BackOnClickListener() {
            @Override
            public void BackOnClickListener(PrivateMessageBean.LivePrivateLettersBean bean) {
                // The retraction request sends the message id as a string. Removal from the list
                // waits for a successful backMag result.
                mvpPresenter.backMag(bean.getId() + "", liveId, bean.getUserId(), "2");
            }
        });
    }

    //建立连接 获取Selector
    private void init() throws IOException {
        // Fixed chat endpoint. The connect itself happens on the background thread.
        // 设置了系统属性app.server(如http://127.0.0.1:8090)时连该地址的主机, 端口不变
        String server = System.getProperty("app.server");
        SERVER = new InetSocketAddress(server == null ? "203.0.113.10" : java.net.URI.create(server).getHost(), 57777);
        // Registration must happen before the worker calls connect, so that finishing the
        // connection is reported as an OP_CONNECT key.
        client = SocketChannel.open();
        client.configureBlocking(false);
        selector = Selector.open();
        client.register(selector, SelectionKey.OP_CONNECT);

        // The selector loop runs on its own thread and ends when an IOException escapes it or the
        // thread is interrupted.
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // On a non-blocking channel this only starts the connection. It completes in
                    // handle when the key becomes connectable.
                    client.connect(SERVER);
                    while (!Thread.currentThread().isInterrupted()) {
                        //从 Selector 管理的通道中阻塞式获取事件
                        selector.select();
                        Set<SelectionKey> ops = selector.selectedKeys();
                        for (SelectionKey ke : ops) {
                            handle(ke);
                        }
                        // The selector never empties its selected-key set by itself. Without this
                        // clear, the same keys would be handled again on the next pass.
                        ops.clear();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs on every exit, whether by IOException or by interrupt. Each close
                        // is wrapped separately so that a failure closing one still lets the other
                        // close.
                        selector.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        client.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        worker.start();

    }

    private void handle(SelectionKey key) throws IOException {
        // finishConnect completes the pending connect. Switching interest to OP_READ stops further
        // connect events and starts read events.
        if (key.isConnectable()) {
            //1. 通过 key 获取指定的通道
            client = (SocketChannel) key.channel();
            //2. 判断 SocketChannel是否完成连接
            if (client.isConnectionPending()) {
                client.finishConnect();
                LogUtils.d("链接成功");
                key.interestOps(SelectionKey.OP_READ);
            }
        } else if (key.isReadable()) {
            SocketChannel client = (SocketChannel) key.channel();
            rBuffer.clear();
            int length = client.read(rBuffer);
            // A negative count means the peer has closed the stream. Closing the channel cancels
            // its key, so the loop does not read it again.
            if (length < 0) {
                client.close();
            }
            if (length > 0) {
                // Only the bytes read in this call are decoded. A read of zero bytes adds nothing.
                String reply = new String(rBuffer.array(), 0, length);
                MedMessage medMessage;
                try {
                    // Text that fails to parse is logged and dropped, and the loop continues.
                    medMessage = gson.fromJson(reply, MedMessage.class);
                } catch (JsonParseException e) {
                    LogUtils.d(reply);
                    return;
                }
                LogUtils.d(reply);
                // Views may only be touched on the main thread, so the decoded message is handed
                // to the Handler instead of being applied here.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = medMessage;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Built without a Looper argument during construction on the main thread, so handleMessage
     * runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                MedMessage medMessage = (MedMessage) msg.obj;
                // Appends a message only when all three match: the live id, the stored userId as
                // recipient, and this chat's peer as sender.
                if (medMessage.getLiveId().equals(liveId) && medMessage.getToUser().equals(SPUtils.getInstance().getString("userId")) && medMessage.getFromUser().equals(toUserId)) {
                    lettersBean = new PrivateMessageBean.LivePrivateLettersBean();
                    lettersBean.setUserId(medMessage.getFromUser());
                    lettersBean.setSendUsername(medMessage.getFromUserName());
                    lettersBean.setContent(medMessage.getContent());
                    lettersBean.setLiveId(Integer.parseInt(medMessage.getLiveId()));
                    lettersBean.setId(Integer.parseInt(medMessage.getId()));
                    ensureList();
                    livePrivateLetters.add(lettersBean);
                    chartItemAdpter.notifyDataSetChanged();
                    rvDiss.scrollToPosition(livePrivateLetters.size() - 1);
                }

                // A type 4, msgType 2 message from the peer removes the existing entry whose
                // numeric id, compared as text, equals the message id.
                if (medMessage.getLiveId().equals("" + liveId) && medMessage.getType() == 4 &&
                        medMessage.getMsgType() == 2 && medMessage.getFromUser().equals(toUserId) && medMessage.getToUser().equals(SPUtils.getInstance().getString("userId"))) {
                    String id = medMessage.getId();
                    ensureList();
                    for (PrivateMessageBean.LivePrivateLettersBean l : livePrivateLetters
                    ) {
                        if (id.equals("" + l.getId())) {
                            // Stopping right after the removal keeps the for-each loop from
                            // advancing over a list it has just changed.
                            livePrivateLetters.remove(l);
                            chartItemAdpter.notifyDataSetChanged();
                            rvDiss.scrollToPosition(livePrivateLetters.size() - 1);
                            break;
                        }
                    }

                }
            }
        }
    };


    @Override
    public void priveMsg(PrivateMessageBean privateMessageBean) {
        if (privateMessageBean.isSuccess()) {
            // The server's list replaces any list made by ensureList, and initView builds a new
            // adapter over it.
            livePrivateLetters = privateMessageBean.getLivePrivateLetters();
            initView();
        }
    }

    @Override
    public void sendMsg(SendMessageBean sendMessageBean) {
        // The entry is built from the server's returned letter, so it carries the id that a later
        // retraction will match.
        if (sendMessageBean.isSuccess()) {
            lettersBean = new PrivateMessageBean.LivePrivateLettersBean();
            lettersBean.setId(sendMessageBean.getLivePrivateLetter().getIdX());
            lettersBean.setSendUsername(sendMessageBean.getLivePrivateLetter().getSendUsername());
            lettersBean.setUserId(sendMessageBean.getLivePrivateLetter().getUserId() + "");
            lettersBean.setLiveId(sendMessageBean.getLivePrivateLetter().getLiveId());
            lettersBean.setContent(sendMessageBean.getLivePrivateLetter().getContent());
            ensureList();
            livePrivateLetters.add(lettersBean);
            chartItemAdpter.notifyDataSetChanged();
            rvDiss.scrollToPosition(livePrivateLetters.size() - 1);
        } else {
            ToastUtils.showToast(ChartActivity.this, sendMessageBean.getMessage());
        }
    }

    @Override
    public void backMag(BackMessageBean backMessageBean) {
        if (backMessageBean.isSuccess()) {
            int id = backMessageBean.getId();
            // The first entry whose id equals the returned id is removed. The loop then breaks so
            // the iterator is not used after the change.
            for (PrivateMessageBean.LivePrivateLettersBean l : livePrivateLetters
            ) {
                if (id == l.getId()) {
                    livePrivateLetters.remove(l);
                    chartItemAdpter.notifyDataSetChanged();
                    rvDiss.scrollToPosition(livePrivateLetters.size() - 1);
                    break;
                }

            }
        } else {
            ToastUtils.showToast(this, backMessageBean.getMessage());
        }
    }


}
