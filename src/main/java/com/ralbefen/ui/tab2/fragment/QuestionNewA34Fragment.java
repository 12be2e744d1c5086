/*
 * Shows the `fragment_question_new_a34` layout and does nothing else; `initView` leaves the
 * inflated view unchanged.
 */
package com.ralbefen.ui.tab2.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;

public class QuestionNewA34Fragment extends BaseFragment {

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        this.setContentView(R.layout.fragment_question_new_a34);
    }

    @Override
    public void initView(View view) {

    }
}
