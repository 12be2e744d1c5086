/*
 * Frame layout holding a ViewPager of images loaded with Glide and a row of indicator dots pinned
 * to its bottom. Calls follow a fixed order: initBanner replaces the URL list and stops any auto
 * play, the add methods only store settings, and finishConfig applies them by setting a fresh
 * adapter, rebuilding the dots and starting the timer. The page change listener keeps the
 * highlighted dot on the selected page. The turnPage runnable, posted on this view, advances pages
 * until the view is detached or reconfigured.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: initBanner给出图片地址, add*设置样式(尺寸单位dp), finishConfig后显示;
 * 设了addStartTimer时自动轮播, 点击图片回调OnClickBannerListener
 */
public class BannerViewPager extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private final float density;
    private final List<String> urls = new ArrayList<>();
    private boolean isGallery;
    private int pageMargin;
    private int pageSide;
    private int pointSize;
    private int pointBottom;
    private int roundCorners;
    private int timerSeconds;
    private OnClickBannerListener bannerListener;

    /**
     * Wraps to the first page: with 3 URLs and page 2 showing, (2 + 1) % 3 selects page 0. It
     * reposts itself only while more than one URL exists, so a single image ends the cycle.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size());
                // Multiplied as a long so large intervals cannot overflow int milliseconds.
                postDelayed(this, timerSeconds * 1000L);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        pointLayout.setGravity(Gravity.CENTER);
        addView(pointLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    /**
     * @param urlList   图片地址
     * @param isGallery 画廊模式: 左右露出相邻的图片
     */
    public BannerViewPager initBanner(List<String> urlList, boolean isGallery) {
        // The adapter is not notified here; the new list reaches the pager only when finishConfig
        // sets a new adapter, so call it after every initBanner.
        removeCallbacks(turnPage);
        urls.clear();
        urls.addAll(urlList);
        this.isGallery = isGallery;
        return this;
    }

    /**
     * @param pageMargin 图片间距
     * @param pageSide   画廊模式下左右露出的宽度
     */
    public BannerViewPager addPageMargin(int pageMargin, int pageSide) {
        this.pageMargin = pageMargin;
        this.pageSide = pageSide;
        return this;
    }

    /**
     * @param pointSize 指示点的直径
     */
    public BannerViewPager addPoint(int pointSize) {
        this.pointSize = pointSize;
        return this;
    }

    /**
     * @param seconds 自动轮播的间隔(秒)
     */
    public BannerViewPager addStartTimer(int seconds) {
        this.timerSeconds = seconds;
        return this;
    }

    /**
     * @param bottom 指示点离底边的距离
     */
    public BannerViewPager addPointBottom(int bottom) {
        this.pointBottom = bottom;
        return this;
    }

    /**
     * @param radius 图片圆角半径
     */
    public BannerViewPager addRoundCorners(int radius) {
        this.roundCorners = radius;
        return this;
    }

    /**
     * 按前面的设置显示图片和指示点, 开始轮播
     */
    public BannerViewPager finishConfig() {
        // Gallery mode pads the pager on both sides. With padding clipping and this layout's child
        // clipping off, the neighbouring pages show in that padding; outside gallery mode the
        // padding is zero.
        int side = isGallery ? dp(pageSide) : 0;
        viewPager.setClipToPadding(false);
        setClipChildren(!isGallery);
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setPageMargin(dp(pageMargin));
        viewPager.setAdapter(new BannerAdapter());
        pointLayout.removeAllViews();
        ((LayoutParams) pointLayout.getLayoutParams()).bottomMargin = dp(pointBottom);
        // No dots are made when pointSize is 0 or below, and selectPoint then has nothing to
        // colour.
        for (int i = 0; i < urls.size() && pointSize > 0; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(pointSize), dp(pointSize));
            // Each dot gets half its diameter as margin on both sides, so neighbouring dots are
            // one diameter apart.
            lp.setMargins(dp(pointSize) / 2, 0, dp(pointSize) / 2, 0);
            pointLayout.addView(point, lp);
        }
        selectPoint(0);
        // Removed first so repeated finishConfig calls never leave two timers running; a
        // timerSeconds of 0 or below means no auto play.
        removeCallbacks(turnPage);
        if (timerSeconds > 0) {
            postDelayed(turnPage, timerSeconds * 1000L);
        }
        return this;
    }

    public void addBannerListener(OnClickBannerListener listener) {
        this.bannerListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Auto play stops here and is not restarted on reattach; only finishConfig posts it again.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /**
     * Gives each dot a new oval drawable, opaque white for position and half-transparent white
     * otherwise; a position past the last dot leaves all dots dimmed.
     */
    private void selectPoint(int position) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            pointLayout.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Converts dp to pixels rounding to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image; a
            // radius of 0 or below only crops.
            RequestOptions options = roundCorners > 0
                    ? new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(dp(roundCorners)))
                    : new RequestOptions().centerCrop();
            Glide.with(container.getContext()).load(urls.get(position)).apply(options).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.onBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnClickBannerListener {
        void onBannerClick(int index);
    }
}
