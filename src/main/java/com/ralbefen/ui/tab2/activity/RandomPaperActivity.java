/*
 * Lets the user draw a paper from a three-column grid, then opens SimulationQuestListActivity with
 * the type and paperId extras this screen received. The adapter is given a MyHandler. A message
 * with what == 100 makes the handler repaint the confirm button as selected or unselected, based
 * on adapter.getCheckedPosition(), and the same check decides whether a confirm click may
 * continue. onDestroy drops any pending handler messages.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab2.adapter.RandomPaperAdapter;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.lang.ref.WeakReference;

public class RandomPaperActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.random_top_bg)
    ImageView randomTopBg;
    @BindView(R.id.rv_free)
    XRecyclerView rvFree;
    @BindView(R.id.iv_random_center)
    ImageView ivRandomCenter;
    @BindView(R.id.ll_random_center)
    RelativeLayout llRandomCenter;
    @BindView(R.id.describe_tv)
    public TextView describeTv;
    private RandomPaperAdapter adapter;
    private String type;
    private String paperId;
    /**
     * Created during field initialisation, so the handler exists before initView passes it to the
     * adapter.
     */
    MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_paper);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        paperId = getIntent().getStringExtra("paperId");
        initView();
    }

    private void initView() {
        title.setTitle("抽取试卷");
        adapter = new RandomPaperAdapter(RandomPaperActivity.this, myHandler);
        rvFree.setLayoutManager(new GridLayoutManager(this, 3));
        rvFree.setAdapter(adapter);
        // Load-more and pull-to-refresh are both turned off, so the grid only shows what the
        // adapter holds.
        rvFree.setLoadingMoreEnabled(false);
        rvFree.setPullRefreshEnabled(false);
        describeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If nothing is drawn, a toast asks for a paper and the screen stays open;
                // otherwise this screen finishes right after starting the next one.
                if (adapter.getCheckedPosition()) {
                    Intent intent = new Intent(RandomPaperActivity.this, SimulationQuestListActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("paperId", paperId);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(RandomPaperActivity.this, "请抽取试卷");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so none reach the handler after
        // the activity is destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads the activity once, in the constructor, from a weak reference and keeps it in a field
     * for handleMessage to use.
     */
    public static class MyHandler extends Handler {
        private WeakReference<RandomPaperActivity> weakReference;
        private RandomPaperActivity randomPaperActivity;

        public MyHandler(RandomPaperActivity randomPaperActivity) {
            weakReference = new WeakReference<>(randomPaperActivity);
            if (weakReference.get() != null) {
                this.randomPaperActivity = weakReference.get();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            if (msg.what == 100) {
                if (randomPaperActivity.adapter.getCheckedPosition()) {
                    randomPaperActivity.describeTv.setBackgroundResource(R.drawable.btn_random_paper_select_bg);
                } else {
                    randomPaperActivity.describeTv.setBackgroundResource(R.drawable.btn_random_paper_no_select_bg);
                }
            }
        }
    }
}
