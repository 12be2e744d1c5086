/*
 * An XRecyclerView subclass that only passes its constructors through, so it behaves exactly like
 * XRecyclerView.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 消息列表用的下拉刷新/上拉加载列表
 */
public class ParentRecyclerView extends XRecyclerView {

    public ParentRecyclerView(Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one layout inflation uses.
     */
    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
