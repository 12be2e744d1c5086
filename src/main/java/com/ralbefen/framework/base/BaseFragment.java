/*
 * Builds the fragment's view in onCreateView by calling setContentLayout, binds ButterKnife fields
 * to the view made there, then hands that view to initView. Subclasses must call setContentView
 * inside setContentLayout, because the inflater and container it uses are stored only by
 * onCreateView.
 */
package com.ralbefen.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类: 子类在setContentLayout中设置布局, 在initView中初始化控件
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, so it is available before onCreateView runs.
     */
    protected Context mContext;
    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;

    public abstract void setContentLayout(Bundle savedInstanceState);

    public abstract void initView(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setContentView(int layoutResID) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(layoutResID, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        setContentLayout(savedInstanceState);
        ButterKnife.bind(this, contentView);
        initView(contentView);
        return contentView;
    }
}
