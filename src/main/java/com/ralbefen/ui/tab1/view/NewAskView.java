/*
 * Image upload outcome: success with a string and a String array, or failure.
 */
package com.ralbefen.ui.tab1.view;

public interface NewAskView {
    void uploadImgSuccess(String url,String[] split);
    void uploadImgError();
}
