/*
 * Inflates a fixed layout and does nothing more: initView sets up no views and no data is loaded.
 */
package com.ralbefen.ui.tab1.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;

public class liveListFragment extends BaseFragment {


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.live_list_about);



    }

    @Override
    public void initView(View inflate) {

    }
}
