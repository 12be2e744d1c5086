/*
 * Shows a fixed vertical list of private letters that are passed in through the fragment
 * arguments. setContentLayout reads the parcelable list stored under the key
 * "LivePrivateLetterSendToMeslBean", and initView hands that list to ChartAdpter on the
 * RecyclerView. Nothing is fetched or refreshed here, so the rows shown are exactly those supplied
 * when the fragment was created.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.tab1.adapter.ChartAdpter;
import com.ralbefen.ui.tab1.bean.AliYunChart;

import java.util.List;

@SuppressLint("ValidFragment")
public class ChartFragment extends BaseFragment {

    @BindView(R.id.rv_diss)
    RecyclerView rvDiss;
    private ChartAdpter chartAdpter;
    private List<AliYunChart.LivePrivateLetterSendToMeslBean> livePrivateLetterSendToMesl;
    Unbinder unbinder;
    @android.annotation.SuppressLint("ValidFragment")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.notive_fragment_1);
        //得到传过来的list实例
        Bundle bundle = getArguments();
        // Arguments must be set, or this line throws a NullPointerException. If the key is absent,
        // null is passed on to ChartAdpter unchanged.
        livePrivateLetterSendToMesl = bundle.getParcelableArrayList("LivePrivateLetterSendToMeslBean");
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiss.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list that was read from the arguments in setContentLayout.
        chartAdpter = new ChartAdpter(livePrivateLetterSendToMesl);
        rvDiss.setAdapter(chartAdpter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rvDiss to the inflated view and keeps the Unbinder so onDestroyView can release
        // it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view reference once the view is gone.
        unbinder.unbind();
    }
}
