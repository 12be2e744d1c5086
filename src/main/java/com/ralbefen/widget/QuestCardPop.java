/*
 * Bottom-anchored answer card for the older card layout. initPop inflates it and shows "last
 * answered / total" computed from the shared Constants.mapList. It also fills a five-column grid
 * from QuestCardAdpter, dims the activity to half alpha and slides the card up. A grid tap or the
 * delete icon closes the card through closePopupWindow, which restores alpha. A grid tap then
 * reports the position to the OnReportClickListener, which must be set beforehand. The listener
 * interface declared here is also used by QuestCardNewPop.
 */
package com.ralbefen.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.adapter.QuestCardAdpter;

import java.util.List;
import java.util.Map;

public class QuestCardPop extends PopupWindow {

    private Context mContext;
    private View mMenuView;

    private QuestCardAdpter questCardAdpter;
    private RecyclerView rvCard;
    private ImageView ivDel;
    private int countNum;
    private TextView tvQuestNum;
    /**
     * Refers to the same list object as Constants.mapList, so answer changes made elsewhere show
     * up the next time initPop runs.
     */
    private List<Map<String, Integer>> mapList = Constants.mapList;
    private PopupWindow popupWindow;
    private OnReportClickListener onReportClick;

    public void initPop(Activity activity) {
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuView = activity.getLayoutInflater().inflate(R.layout.quest_card, null);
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
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Returns the 1-based index of the last map holding any value of 1 or 2, or 1 if none does;
     * e.g. maps {a:2},{b:0},{c:1},{d:0} give 3, shown as "3/4".
     */
    private int lastAnsweredPosition() {
        countNum = 1;
        for (int i = 0; i < mapList.size(); i++) {
            for (String str : mapList.get(i).keySet()) {
                // Map values are Integer, compared with int literals, so each is unboxed before
                // comparing.
                if (mapList.get(i).get(str) == 2 || mapList.get(i).get(str) == 1) {
                    countNum = i + 1;
                }
            }
        }
        return countNum;
    }

    /**
     * 实例化POP布局中控件
     */
    private void initView() {
        rvCard = mMenuView.findViewById(R.id.rv_card);
        ivDel = mMenuView.findViewById(R.id.iv_del);
        tvQuestNum = mMenuView.findViewById(R.id.tv_quest_num);
        questCardAdpter = new QuestCardAdpter();
        // The total is simply the number of maps, whether or not they hold an answer.
        tvQuestNum.setText(lastAnsweredPosition() + "/" + mapList.size());
        rvCard.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        rvCard.setAdapter(questCardAdpter);
        questCardAdpter.setOnTestClick(new QuestCardAdpter.OnTestClick() {
            @Override
            public void onTestClick(int position) {
                closePopupWindow();
                // Closing first means the listener runs with the card dismissed and alpha already
                // restored.
                onReportClick.onReportClick(position);
            }
        });
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
    }

    public void setOnClickListener(OnReportClickListener onReportClick) {
        this.onReportClick = onReportClick;
    }

    /**
     * Receives the grid position of the question card the user tapped.
     */
    public interface OnReportClickListener {
        void onReportClick(int position);
    }


    /**
     * Nulling the field makes a repeat call a no-op; the dismiss listener also resets alpha, so it
     * is set to 1 twice.
     */
    private void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            backgroundAlpha(1f);
        }
    }

    /**
     * Casts mContext to Activity, so it is valid only after initPop has stored the activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
