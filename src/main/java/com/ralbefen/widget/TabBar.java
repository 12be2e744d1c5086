/*
 * Horizontal bar of five tabs inflated from a layout into itself. onClick maps a tab container's
 * id to an index from 0 to 4 and only reports it to the listener. checkTab shows the selection by
 * setting the selected state on each tab's icon and text, so the caller decides whether a click
 * changes the checked tab.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbefen.R;

/**
 * 首页底部的五个标签。点击只通知OnItemChangedListener, 选中状态由checkTab设置。
 */
public class TabBar extends LinearLayout {

    LinearLayout llTab1;
    LinearLayout llTab2;
    LinearLayout llTab3;
    LinearLayout llTab4;
    LinearLayout llTab5;
    ImageView ivTab1;
    ImageView ivTab2;
    ImageView ivTab3;
    ImageView ivTab4;
    ImageView ivTab5;
    TextView tvTab1;
    TextView tvTab2;
    TextView tvTab3;
    TextView tvTab4;
    TextView tvTab5;

    private OnItemChangedListener onItemChangedListener;

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        LayoutInflater.from(context).inflate(R.layout.widget_tab_bar, this, true);
        new TabBar_ViewBinding(this);
    }

    public void onClick(View view) {
        int index;
        switch (view.getId()) {
            case R.id.ll_tab1:
                index = 0;
                break;
            case R.id.ll_tab2:
                index = 1;
                break;
            case R.id.ll_tab3:
                index = 2;
                break;
            case R.id.ll_tab4:
                index = 3;
                break;
            case R.id.ll_tab5:
                index = 4;
                break;
            // Clicks from any other view are ignored.
            default:
                return;
        }
        if (onItemChangedListener != null) {
            onItemChangedListener.onItemChecked(index);
        }
    }

    /**
     * 选中第index个标签(0~4), 其余取消选中
     */
    public void checkTab(int index) {
        // All ten icon and text fields are dereferenced here, and none is assigned in this class,
        // so they must be set before checkTab runs. An index outside 0 to 4 leaves every tab
        // unselected.
        ImageView[] icons = {ivTab1, ivTab2, ivTab3, ivTab4, ivTab5};
        TextView[] texts = {tvTab1, tvTab2, tvTab3, tvTab4, tvTab5};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            texts[i].setSelected(i == index);
        }
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }

    public interface OnItemChangedListener {
        void onItemChecked(int index);
    }
}
