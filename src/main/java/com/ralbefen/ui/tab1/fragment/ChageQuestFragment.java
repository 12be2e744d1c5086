/*
 * Lets the user spend integral points on one of eight numbered options, chosen either by tapping a
 * grid cell or by typing a count, and sends the exchange to the server. setContentLayout asks the
 * presenter for user info, and getUserInfo stores the balance in point and rebuilds the grid,
 * where each step costs three points. The grid listener sets outPoint and the text watcher sets
 * outPoint1. The exchange button prefers outPoint1 when it is non-zero, asks for confirmation
 * through CenterDialog, then sends outPoint / 3. A successful exchange requests user info again,
 * which rebuilds the grid and resets outPoint to 0.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.adapter.ChageQuestAdapter;
import com.ralbefen.ui.tab1.bean.GridInfoBean;
import com.ralbefen.ui.tab1.presenter.PointPresenter;
import com.ralbefen.ui.tab1.view.PointView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CenterDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//积分兑换
@SuppressLint("ValidFragment")
public class ChageQuestFragment extends MvpFragment<PointPresenter> implements PointView {
    @BindView(R.id.gv_day)
    GridView gvDay;
    @BindView(R.id.et_must)
    EditText etMust;
    @BindView(R.id.tv_go_change)
    TextView tvGoChange;
    @BindView(R.id.go_quest_bank)
    TextView goQuestBank;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    /**
     * Labels for the eight grid cells. Index i is shown as i+1 and costs (i+1)*3 points, so cell
     * "5" costs 15.
     */
    private String appList[] = {"1", "2", "3", "4", "5", "6", "7", "8"};
    private List<GridInfoBean> list = new ArrayList<>();
    private GridInfoBean gridInfoBean;
    private ChageQuestAdapter chageQuestAdapter;
    /**
     * Balance from the last getUserInfo call. It stays 0 until that callback arrives, so before
     * then every option counts as unaffordable.
     */
    private int point;
    /**
     * Cost of the grid choice, (position+1)*3. A value of 0 means nothing is chosen, and the
     * exchange button then refuses to proceed.
     */
    private int outPoint = 0;
    /**
     * Cost of the typed count at three points per unit. It is 0 when the field is emptied, so the
     * exchange falls back to the grid choice.
     */
    private int outPoint1 = 0;
    Unbinder unbinder;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        // The window pans rather than resizes when the keyboard opens, so the focused input stays
        // visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.chage_quest);
        // The reply is expected in getUserInfo, which also creates chageQuestAdapter, so the
        // adapter is null until then.
        mvpPresenter.getuserInfo();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View view) {
        etMust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = etMust.getText().toString();
                if (!string.equals("")) {
                    // Only digit strings update the cost; other text leaves outPoint1 at its
                    // previous value. For example, typing 4 gives a cost of 12, which is shown if
                    // the balance is at least 12.
                    if(isNumeric(string)) {
                        int point = Integer.valueOf(string);
                        outPoint1 = point * 3;
                        // This compares with the fragment's balance field, not with the local
                        // point variable that shadows it.
                        if (outPoint1 > ChageQuestFragment.this.point) {
                            tvPoint.setText("积分不足");
                        } else {
                            tvPoint.setText("需要消耗积分" + outPoint1);
                        }
                    }
                }else {
                    outPoint1 = 0;
                    tvPoint.setText("");
                }
            }
        });
        gvDay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on unaffordable cells are ignored. With a balance of 10, cells 0 to 2
                // (costs 3, 6 and 9) are affordable. Tapping position 1 marks that cell 1, cells 0
                // and 2 as 2, and cells 3 to 7 as 0.
                if ((position + 1) * 3 <= point) {
                    for (int i = 0; i < 8; i++) {
                        if ((i + 1) * 3 <= point) {
                            if (position == i) {
                                list.get(i).setSelect(1);
                            } else {
                                list.get(i).setSelect(2);
                            }
                        } else {
                            list.get(i).setSelect(0);
                        }
                    }
                    chageQuestAdapter.notifyDataSetChanged();
                    // Records the chosen cost, which is 6 for position 1.
                    outPoint = (position + 1) * 3;

                }
            }
        });
    }

    /**
     * Accepts only ASCII digits and also matches the empty string, which is why the text watcher
     * checks for empty text first.
     */
    public static boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    @Override
    protected PointPresenter createPresenter() {
        return new PointPresenter(this);
    }

    @Override
    public void getUserInfo(Tab4Bean listBean) {
        // A reload resets the selection: outPoint returns to 0, and each cell is marked 2 if
        // affordable or 0 otherwise, with none selected.
        point = listBean.getAppUser().getIntegral();
        list.clear();
        outPoint = 0;
        for (int i = 0; i < 8; i++) {
            gridInfoBean = new GridInfoBean();
            gridInfoBean.setDay(appList[i]);
            if ((i + 1) * 3 <= point) {
                gridInfoBean.setSelect(2);
            } else {
                gridInfoBean.setSelect(0);
            }
            list.add(gridInfoBean);
        }
        // A new adapter is created on every refresh and replaces the previous one on the grid.
        chageQuestAdapter = new ChageQuestAdapter(getContext(), list);
        gvDay.setAdapter(chageQuestAdapter);
    }


    @OnClick({R.id.tv_go_change, R.id.go_quest_bank, R.id.tv_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_change:
                // A grid choice is required even when a count is typed, because this check runs
                // before outPoint1 is considered.
                if(outPoint <= 0){
                    ToastUtils.showToast(getContext(),"请选择正确的积分选项");
                }else {
                    // A typed count overrides the grid choice and is checked against the balance
                    // again here.
                    if(outPoint1 != 0){
                        if (outPoint1 > point) {
                            ToastUtils.showToast(getContext(), "积分不足");
                            break;
                        }
                        // This copy stays in outPoint until the grid is rebuilt, so later
                        // exchanges keep the typed cost.
                        outPoint = outPoint1;
                    }
                    // The dialog shows the cost, and the request is sent only from its change
                    // callback.
                    CenterDialog centerDialog = new CenterDialog(getContext(), outPoint + "");
                    centerDialog.show();
                    centerDialog.setOnChangeClick(new CenterDialog.OnChangeClick() {
                        @Override
                        public void changeClick() {
                            // The server receives the unit count, not points, so a cost of 12
                            // sends "4". The user id is read from SPUtils preferences.
                            RetrofitUtils.getInstance().getServer().userExchange(SPUtils.getInstance().getString("userId"), outPoint / 3 + "").enqueue(new Callback<BaseBean>() {
                                @Override
                                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                    BaseBean body = response.body();
                                    // A response without a body, such as one with an error status,
                                    // is reported as a failed exchange.
                                    if (body == null) {
                                        ToastUtils.showToast(getContext(), "兑换失败");
                                        return;
                                    }
                                    if (body.isSuccess()) {
                                        ToastUtils.showToast(getContext(), "兑换成功,可以去答题了");
                                        // Reloading user info refreshes the balance and rebuilds
                                        // the grid through getUserInfo.
                                        mvpPresenter.getuserInfo();
                                    } else {
                                        ToastUtils.showToast(getContext(), body.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseBean> call, Throwable t) {
                                    ToastUtils.showToast(getContext(), "兑换失败");
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.go_quest_bank:
                Intent intent = new Intent(getContext(), MainActivity.class);
                // Opens MainActivity with the extra quest set to "1".
                intent.putExtra("quest", "1");
                startActivity(intent);
                break;
            case R.id.tv_point:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the BindView fields to the view returned by the base class and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references so they are not held after the view is destroyed.
        unbinder.unbind();
    }

    /**
     * These PointView callbacks have no use on this screen and are left empty.
     */
    @Override
    public void showSign(BaseBean baseBean) {

    }

    @Override
    public void addQuestiionNum(BaseBean baseBean) {

    }

    @Override
    public void improveData(BaseBean bean) {

    }
}
