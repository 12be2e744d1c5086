/*
 * A dialog that lists the tests available to the stored user and opens the one tapped. onCreate
 * inflates the layout, finds the views and wires the close icon. initDate then asks the server for
 * the list asynchronously. For subject type 5 it only reveals tvList. For any other type, it fills
 * the list, and tapping an item launches Quest2Activity for that item and dismisses the dialog. An
 * empty reply, a failed flag or a network error each show a toast.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.activity.Quest2Activity;
import com.ralbefen.ui.tab2.adapter.QuestTestAdpter;
import com.ralbefen.ui.tab2.bean.QuestTestListBean;
import com.ralbefen.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestPageDialog extends Dialog {

    private RecyclerView rvTest;
    private ImageView ivDel;
    private TextView tvList;
    /**
     * Created only when a response for a type other than 5 arrives, so it stays null until then.
     */
    private QuestTestAdpter adpter;
    /**
     * Rebuilt on every tap, with extras for the item chosen.
     */
    private Intent intent;

    public TestPageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_test);
        initView();
        // initView must come first, because the response callback writes to rvTest and tvList.
        initDate();
    }

    private void initView() {
        rvTest = (RecyclerView) findViewById(R.id.rv_test);
        ivDel = (ImageView) findViewById(R.id.iv_test_del);
        tvList = (TextView) findViewById(R.id.tv_list);
        // Without a layout manager, the RecyclerView lays out no rows.
        rvTest.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initDate() {
        // The user id is read from shared preferences under the key "userId".
        String sharedId = SPUtils.getInstance().getString("userId");
        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread,
        // so the callback can touch views directly.
        RetrofitUtils.getInstance().getServer().questTestPop(sharedId)
                .enqueue(new Callback<QuestTestListBean>() {
                    @Override
                    public void onResponse(Call<QuestTestListBean> call, Response<QuestTestListBean> response) {
                        // body() is null for a non-2xx reply or an empty one. That case falls
                        // through to the "失败" toast below.
                        final QuestTestListBean body = response.body();
                        if (body != null){
                            if (body.isSuccess()){
                                // Type 5 shows tvList and installs no adapter, so the list stays
                                // empty and nothing can be tapped.
                                if (body.getSubjecttype() == 5){
                                    tvList.setVisibility(View.VISIBLE);
                                }else {
                                    tvList.setVisibility(View.GONE);
                                    adpter = new QuestTestAdpter(body.getEntity());
                                    rvTest.setAdapter(adpter);
                                    adpter.setOnTestClick(new QuestTestAdpter.OnTestClick() {
                                        @Override
                                        public void onTestClick(int position) {
                                            adpter.changeSelected(position);
                                            // body is the final response captured when the adapter
                                            // was built, so the values read here come from the
                                            // same reply as the rows.
                                            final int subjecttype = body.getSubjecttype();
                                            int id = body.getEntity().get(position).getId();

                                            intent = new Intent(getContext(), Quest2Activity.class);
                                            intent.putExtra("wrong","3");
                                            intent.putExtra("subjecttype", subjecttype);
                                            intent.putExtra("types","ceshi");
                                            intent.putExtra("sign", "Qwlx");
                                            intent.putExtra("unitId",id);
                                            getContext().startActivity(intent);
                                            // Dismissing right after the launch keeps the dialog
                                            // from staying over the screen when the user returns.
                                            dismiss();
                                        }
                                    });
                                }
                            }else {
                                ToastUtils.showToast(getContext(), "失败");
                            }
                        }else {
                            ToastUtils.showToast(getContext(), "失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<QuestTestListBean> call, Throwable t) {
                        ToastUtils.showToast(getContext(), "操作错误");
                    }
                });
    }
}
