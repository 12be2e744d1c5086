/*
 * Full-screen answer card for a quiz. initPop inflates the layout, counts unanswered questions,
 * fills a five-column grid from QuestCardNewAdapter, dims the host activity to half alpha and
 * slides the card up from the bottom. A grid tap closes the card and passes the position to the
 * QuestCardPop.OnReportClickListener set through setOnClickListener, which must be set before the
 * card is shown. The hand-in button is set to GONE but still wired: its handler confirms through
 * QuestDialog and then calls submitTest on the activity obtained from ReflectionUtils. Every close
 * path restores full window alpha.
 */
package com.ralbefen.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.adapter.QuestCardAdpter;
import com.ralbefen.ui.tab2.adapter.QuestCardNewAdapter;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.List;
import java.util.Map;

public class QuestCardNewPop extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private PopupWindow popupWindow;
    private ImageView imgBack;
    private TextView tvNoask;
    private Button btnGohand;
    private RecyclerView rvCard;

    private QuestCardPop.OnReportClickListener onReportClick;
    private int size;
    private boolean isAnswer;
    private int papaerType;
    /**
     * Static, so it is shared by all instances; it is assigned only when the user confirms
     * hand-in.
     */
    public static QuestionListNewActivity activity;
    /**
     * Taken from Constants.mapsList when the object is built; the count treats a map value of 1 or
     * 2 as answered.
     */
    private List<Map<Integer, Integer>> mapList = Constants.mapsList;
    private int unansweredCount; // 没有作答数目

    /**
     * size is both the grid's question count and the starting unanswered count; when isAnswer is
     * true the unanswered line is hidden and no counting is done.
     */
    public QuestCardNewPop(int size, boolean isAnswer, int papaerType) {
        this.size = size;
        this.isAnswer = isAnswer;
        this.papaerType = papaerType;
    }

    public void initPop(Activity activity) {
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mMenuView = activity.getLayoutInflater().inflate(R.layout.quest_card_new, null);
        mContext = activity;
        initView();
        // 设置POP视图
        popupWindow.setContentView(mMenuView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // 启动动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is needed for the outside-touchable setting to dismiss the window
        // on outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dimming happens before showing; the dismiss listener below sets alpha back to 1 however
        // the window closes.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, -1, -1);
        popupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 实例化POP布局中控件
     */
    private void initView() {
        imgBack = mMenuView.findViewById(R.id.img_back);
        tvNoask = mMenuView.findViewById(R.id.tv_noask);
        btnGohand = mMenuView.findViewById(R.id.btn_gohand);
        rvCard = mMenuView.findViewById(R.id.rv_card);

        btnGohand.setVisibility(View.GONE);
        // Starts at size and subtracts one for every map value equal to 1 or 2 in the first N
        // maps, N being the size of Constants.QuestionList.get(0); e.g. size 10 with three maps
        // each holding one 2 gives 7. mapList needs at least N entries or get(i) throws.
        unansweredCount = size;
        if (isAnswer) {
            tvNoask.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < Constants.QuestionList.get(0).size(); i++) {
                Map<Integer, Integer> map = mapList.get(i);
                Log.i("TAG", "onBindViewHolder: " + map);
                for (int value : map.values()) {
                    if (value == 2 || value == 1) {
                        unansweredCount--;
                    }
                }
            }
        }
        // Set in both modes; in answer mode the count stays equal to size, but the view is hidden.
        tvNoask.setText("剩余" + unansweredCount + "道题没有作答");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        btnGohand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestDialog questDialog = new QuestDialog(mContext);
                questDialog.setTitle("提示");
                questDialog.setMessage("还有" + unansweredCount + "道题没有作答，确认交卷吗？");
                questDialog.setYesOnclickListener("仍要交卷", new QuestDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        questDialog.dismiss();
                        // The current activity is cast, so hand-in throws ClassCastException
                        // unless it is a QuestionListNewActivity.
                        activity = (QuestionListNewActivity) ReflectionUtils.getActivity();
                        activity.submitTest();
                    }
                });
                questDialog.setNoOnclickListener("返回做题", new QuestDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        questDialog.dismiss();
                    }
                });
                questDialog.show();

            }
        });
        QuestCardNewAdapter questCardAdpter = new QuestCardNewAdapter(size, isAnswer, papaerType);
        rvCard.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        rvCard.setAdapter(questCardAdpter);
        // The adapter's click interface is QuestCardAdpter.OnTestClick, the same one the older
        // card uses.
        questCardAdpter.setOnTestClick(new QuestCardAdpter.OnTestClick() {
            @Override
            public void onTestClick(int position) {
                // Closing first means the listener runs with the card already gone and alpha
                // restored.
                closePopupWindow();
                onReportClick.onReportClick(position);
            }
        });

    }

    /**
     * Casts mContext to Activity, so it works only after initPop has stored the activity; 0.5 dims
     * the window and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setOnClickListener(QuestCardPop.OnReportClickListener onReportClick) {
        this.onReportClick = onReportClick;
    }

    /**
     * Nulling the field makes a second call do nothing; dismiss also fires the dismiss listener,
     * so alpha is set to 1 twice.
     */
    private void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            backgroundAlpha(1f);
        }
    }
}
