/*
 * Shows a bottom popup holding a four-column grid of menu entries and turns the title of a tapped
 * entry into a short code for the caller. Titles and icon ids live in two parallel lists that
 * AskAdapter is built from. initPop seeds two entries, and the show* methods add optional entries
 * afterwards and refresh the adapter. The adapter reports taps back through onClickItem, which
 * forwards the code via OnClickType and closes the popup; the window dim is undone on close or
 * dismiss.
 */
package com.ralbefen.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.adapter.AskAdapter;

import java.util.ArrayList;

public class AskPop extends PopupWindow implements AskAdapter.OnClickItemListener {

    private PopupWindow popupWindow;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 拿到每个栏目
     */
    private ArrayList<String> titlelist = new ArrayList<String>();
    private OnClickType onClickType;
    /**
     * Icon resource ids kept parallel to titlelist: index i in both lists describes the same grid
     * cell, so every add must change both lists at the same index.
     */
    private ArrayList<Integer> reslist = new ArrayList<>();
    private RecyclerView recyclerView;
    private AskAdapter mAdapter;
    /**
     * 视图对象
     */
    private View mMenuView;

    /**
     * Call this first. It sets mContext and mAdapter, which backgroundAlpha and every show* method
     * need, and popupWindow must exist before initView attaches its dismiss listener.
     */
    public void initPop(Activity mContext) {
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuView = (mContext).getLayoutInflater().inflate(
                R.layout.pop_ask, null);
        this.mContext = mContext;
        initView();
        popupWindow.setContentView(mMenuView);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    private void initView() {
        // Seeds the two base entries. They are appended on every call, so running initPop again
        // adds them a second time.
        titlelist.add("课程下载");
        titlelist.add("提问");
        reslist.add(R.mipmap.iv_load);
        reslist.add(R.mipmap.ask_course);

        recyclerView = (RecyclerView) mMenuView.findViewById(R.id.recyclerView);
        // Four columns per row. With one call of each show* method there are nine entries, which
        // fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (RecyclerView) mMenuView.findViewById(R.id.recyclerView);
        // This class is passed in as the item listener, so taps arrive in onClickItem.
        mAdapter = new AskAdapter(mContext, titlelist, reslist, this);
        recyclerView.setAdapter(mAdapter);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    @Override
    public void onClickItem(String title) {
        // Matches on the displayed title text, so a title changed in initView or in a show* method
        // must also be changed here. A title with no case does nothing and leaves the popup open.
        switch (title) {
            case "课程下载":
                // Each code is passed to the caller unchanged. onClickType is not null-checked, so
                // setOnClickType must be called before a tap.
                onClickType.onClickType("dwon");
                closePop();
                break;
            case "资料下载":
                onClickType.onClickType("zlxz");
                closePop();
                break;
            case "课程讲义":
                onClickType.onClickType("kcjy");
                closePop();
                break;
            case "学习计划":
                onClickType.onClickType("xxjh");
                closePop();
                break;
            case "考官手册":
                onClickType.onClickType("kgsc");
                closePop();
                break;
            case "考试大纲":
                onClickType.onClickType("exam");
                closePop();
                break;
            case "技能试题":
                onClickType.onClickType("jnst");
                closePop();
                break;
            case "提问":
                onClickType.onClickType("ask");
                closePop();
                break;
            case "试卷":
                onClickType.onClickType("sj");
                closePop();
                break;
        }
    }

    public void setOnClickType(OnClickType onClickType) {
        this.onClickType = onClickType;
    }

    /**
     * Restores alpha directly as well as through the dismiss listener; both set it to 1.
     */
    private void closePop() {
        popupWindow.dismiss();
        backgroundAlpha(1f);
    }

    /*
    *设置添加屏幕的背景透明度
    * @param bgAlpha            屏幕透明度0.0-1.0 1表示完全不透明
            */
    public void backgroundAlpha(float bgAlpha) {
        // Needs mContext to be the Activity that initPop stored.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface OnClickType {
        void onClickType(String type);

    }

    /**
     * Inserts at index 1 instead of appending, so [课程下载, 提问] becomes [课程下载, 考试大纲, 提问], and any
     * entries appended earlier shift right by one. mAdapter must already exist, so initPop has to
     * run first.
     */
    public void showKsdg() {
        titlelist.add(1, "考试大纲");
        reslist.add(1, R.mipmap.kaoshidagangx);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This and the remaining show* methods append at the end, so their call order sets the grid
     * order. Each call adds another entry, repeats included.
     */
    public void showKgsc() {
        titlelist.add("考官手册");
        reslist.add(R.mipmap.iv_kgsc);
        mAdapter.notifyDataSetChanged();
    }

    public void showxxjh() {
        titlelist.add("学习计划");
        reslist.add(R.mipmap.iv_xxjh);
        mAdapter.notifyDataSetChanged();
    }

    public void showjnst() {
        titlelist.add("技能试题");
        reslist.add(R.mipmap.iv_jnst);
        mAdapter.notifyDataSetChanged();
    }

    public void showkcjy() {
        titlelist.add("课程讲义");
        reslist.add(R.mipmap.iv_kcjy);
        mAdapter.notifyDataSetChanged();
    }

    public void showzlxz() {
        titlelist.add("资料下载");
        reslist.add(R.mipmap.iv_zlxz);
        mAdapter.notifyDataSetChanged();
    }

    public void showSj() {
        titlelist.add("试卷");
        reslist.add(R.mipmap.ic_sj);
        mAdapter.notifyDataSetChanged();
    }
}
