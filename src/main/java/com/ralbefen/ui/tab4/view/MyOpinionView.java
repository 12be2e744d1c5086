/*
 * Callback contract that receives the feedbackAdd outcome as a FeedBackAddBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.FeedBackAddBean;

public interface MyOpinionView {
    void feedbackAdd(FeedBackAddBean feedBackAddBean);
}
