/*
 * WebChromeClient that handles file chooser requests by keeping the WebView's result callback and
 * joining the requested accept types into a semicolon-separated string.
 */
package com.ralbefen.utils;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebViewChrome extends WebChromeClient {

    /**
     * Holds the most recent chooser callback; each new request overwrites it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {

        this.filePathCallback = filePathCallback;

        final String[] acceptTypes = fileChooserParams.getAcceptTypes();
        final StringBuilder str = new StringBuilder();
        if (acceptTypes.length > 0) {
            for (String type : acceptTypes) {
                str.append(type).append(';');
            }
        }
        if (str.length() > 0) {
            final String typeStr = str.toString();
            typeStr.substring(0, typeStr.length() - 1);
        }

        // Returning true claims the request, so the WebView does not handle the chooser itself and
        // relies on the stored callback.
        return true;
    }
}
