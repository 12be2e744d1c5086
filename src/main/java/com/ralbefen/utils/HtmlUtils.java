/*
 * Renders HTML into a TextView through Html.fromHtml, passing each img source to a MyImageGetter
 * bound to that TextView; null text shows as empty.
 */
package com.ralbefen.utils;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.ralbefen.widget.MyImageGetter;

/**
 * TextView显示html, 其中的图片由MyImageGetter异步加载
 */
public class HtmlUtils {

    public static void setHtml(Context context, TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html, new MyImageGetter(context, textView), null));
    }
}
