/*
 * A WebView that decides who scrolls: on each touch it asks its grandparent view not to intercept,
 * then lifts that request once a move is mostly vertical. Horizontal drags therefore stay with the
 * page, and vertical drags go back to the enclosing container. The four public fields carry the
 * previous and current touch positions between events.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

public class MessageWebView extends WebView {
    public float oldX;
    public float oldY;
    public float newX;
    public float newY;

    public MessageWebView(Context context, boolean b) {
        super(context, b);
    }

    public MessageWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }


    public MessageWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MessageWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Repeated on every event so that each new gesture starts with interception blocked again.
        getParent().getParent().requestDisallowInterceptTouchEvent(true);//通知自己的parent不要拦截

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                newX = ev.getX();
                newY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                oldX = newX;
                oldY = newY;
                newX = ev.getX();
                newY = ev.getY();
                //处理滑动逻辑
                float x = Math.abs(oldX - newX);
                float y = Math.abs(oldY - newY);

                //Y轴滑动距离大于X轴滑动距离，通知parent拦截事件
                if (x * 1.73 < y) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }


        //将touch事件继续向下传递给UI组件
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns false without calling super, so at the dispatch stage this view reports every
        // event as not handled.
        return false;
    }
}
