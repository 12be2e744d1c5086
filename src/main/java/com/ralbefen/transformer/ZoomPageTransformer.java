package com.ralbefen.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

private static final float MIN_SCALE = 0.9f;
private static final float MAX_SCALE = 1f;
private float MIN_ALPHA = 1f;

public ZoomPageTransformer() {
}

public ZoomPageTransformer(float MIN_ALPHA) {
        this.MIN_ALPHA = MIN_ALPHA;
        }

@Override
public void transformPage(View page, float position){
        if(position<-1){//[-Infinity,-1)
        //This page is way off-screen to the left.
        page.setScaleX(MIN_SCALE);
        page.setScaleY(MIN_SCALE);
        page.setAlpha(MIN_ALPHA);
        }else if(position<1){//[-1,1)
        //Modify the default slide transition to shrink the page as well
        float scaleFactor=MIN_SCALE+(1-MIN_SCALE)*(1-Math.abs(position));
        if(position>0)
        page.setTranslationX(-scaleFactor);
        else if(position<0)
        page.setTranslationX(scaleFactor);
        page.setScaleY(scaleFactor);
        page.setScaleX(scaleFactor);

        page.setAlpha(MIN_ALPHA+(1-MIN_ALPHA)*(1-Math.abs(position)));
        }else{//[1,+Infinity]
        //This page is way off-screen to the right.
        page.setScaleX(MIN_SCALE);
        page.setScaleY(MIN_SCALE);
        page.setAlpha(MIN_ALPHA);
        }
        }
        }
