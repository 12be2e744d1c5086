/*
 * Rewrites an HTML fragment with jsoup so images scale to the screen width and a mobile viewport
 * is set.
 */
package com.ralbefen.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 富文本内容适配手机屏幕
 */
public class HtmlFormat {

    /**
     * 图片宽度铺满屏幕、高度按比例, 并加上移动端viewport, 返回完整的html文档
     */
    public static String getNewContent(String htmltext) {
        // Null becomes empty input. jsoup still builds html, head and body, so doc.head() below
        // always has an element to work on.
        Document doc = Jsoup.parse(htmltext == null ? "" : htmltext);
        for (Element img : doc.select("img")) {
            img.attr("width", "100%").attr("height", "auto").attr("style", "max-width:100%;height:auto");
        }
        // prependElement places the viewport meta as the first child of head.
        doc.head().prependElement("meta").attr("name", "viewport")
                .attr("content", "width=device-width,initial-scale=1.0,user-scalable=no");
        return doc.toString();
    }
}
