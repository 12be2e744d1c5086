// Stand-in for the NewbieGuide library's com.app.hubert.guide.core.Controller: lays the guide's pages one by one over the activity's content; a tap goes to the next page.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private static final int DIM = 0xb2000000;

    private final Builder builder;
    private FrameLayout overlay;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    private SharedPreferences shown() {
        return builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless a guide with this label was shown before or there is nothing to show on. */
    public void show() {
        Activity activity = builder.activity;
        if (activity == null || builder.pages.isEmpty() || overlay != null) {
            return;
        }
        if (builder.label != null) {
            if (shown().getBoolean(builder.label, false)) {
                return;
            }
            shown().edit().putBoolean(builder.label, true).apply();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlay = new GuideLayout(activity);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current + 1 < builder.pages.size()) {
                    showPage(current + 1);
                } else {
                    remove();
                }
            }
        });
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
        if (builder.listener != null) {
            builder.listener.onShowed(this);
        }
    }

    private void showPage(int index) {
        current = index;
        overlay.removeAllViews();
        GuidePage page = builder.pages.get(index);
        if (page.getLayoutRes() != 0) {
            LayoutInflater.from(overlay.getContext()).inflate(page.getLayoutRes(), overlay, true);
        }
        overlay.invalidate();
    }

    public void remove() {
        if (overlay == null) {
            return;
        }
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }

    /** Dims the screen, leaving a clear circle around each highlighted view of the page. */
    private class GuideLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(DIM);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationInWindow(self);
            for (HighLight h : builder.pages.get(current).getHighLights()) {
                View v = h.getView();
                if (v == null || v.getWidth() == 0) {
                    continue;
                }
                v.getLocationInWindow(at);
                float cx = at[0] - self[0] + v.getWidth() / 2f;
                float cy = at[1] - self[1] + v.getHeight() / 2f;
                // The page's shape is not read here, so each highlight gets a circle half as wide
                // as the view's longer side, whatever shape was asked for, unlike NewbieGuide,
                // which draws the shape given.
                path.addCircle(cx, cy, Math.max(v.getWidth(), v.getHeight()) / 2f, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
