/*
 * Builds and shows a bottom-anchored popup menu with a cancel icon and four text options, dimming
 * the host activity while it is open. initPop inflates the layout, wires the views through
 * initView and shows the inner popupWindow field rather than this object. Each option reports a
 * fixed type string through OnClickType and then closes the popup. Both closePop and the dismiss
 * listener set the window alpha back to 1, so the dim is undone however the popup closes.
 */
package com.ralbefen.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbefen.R;

public class AliYunLivePop extends PopupWindow {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * The window that is actually shown; it is created in initPop and then used by initView,
     * closePop and the dismiss listener.
     */
    private PopupWindow popupWindow;
    /**
     * 视图对象
     */
    private View mMenuView;
    private OnClickType onClickType;


    ImageView ivCancel;
    TextView liveCourse;
    TextView liveQuestion;
    TextView liveShare;
    TextView liveBook;
    private LayoutInflater inflater;

    /**
     * Must be called before any other method, since it stores mContext and popupWindow, which
     * backgroundAlpha and closePop read. popupWindow has to exist before initView runs, because
     * initView attaches the dismiss listener to it.
     */
    public void initPop(Activity mContext) {
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuView = (mContext).getLayoutInflater().inflate(
                R.layout.live_more, null);
        this.mContext = mContext;
        initView();
        popupWindow.setContentView(mMenuView);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOutsideTouchable(true);
        // Shown at the bottom with zero offsets, and the host window is dimmed to half opacity
        // right after.
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    private void initView() {
        ivCancel = mMenuView.findViewById(R.id.iv_cancel);
        liveCourse = mMenuView.findViewById(R.id.live_course);
        liveQuestion = mMenuView.findViewById(R.id.live_question);
        liveShare = mMenuView.findViewById(R.id.live_share);
        liveBook = mMenuView.findViewById(R.id.live_book);

        // The cancel icon only closes the popup and does not notify the listener.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePop();
            }
        });

        liveCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickType must be called
                // before any option is tapped; the type is reported before the popup closes.
                onClickType.onClickType("course");
                closePop();
            }
        });
        liveShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickType.onClickType("share");
                closePop();
            }
        });
        liveQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickType.onClickType("question");
                closePop();
            }
        });
        liveBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickType.onClickType("book");
                closePop();
            }
        });
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());
    }

    public void setOnClickType(OnClickType onClickType) {
        this.onClickType = onClickType;
    }

    /**
     * Alpha is reset here and again by the dismiss listener; both set the same value of 1.
     */
    private void closePop() {
        popupWindow.dismiss();
        backgroundAlpha(1f);
    }

    /**
     * Runs on every dismissal, including outside touches allowed by setOutsideTouchable, so the
     * dim is cleared then too.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /*
     *设置添加屏幕的背景透明度
     * @param bgAlpha            屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Casts mContext to Activity, so this only works after initPop has stored an Activity; the
        // alpha applies to the whole host window.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Receives one of course, share, question or book.
     */
    public interface OnClickType {
        void onClickType(String type);

    }
}
