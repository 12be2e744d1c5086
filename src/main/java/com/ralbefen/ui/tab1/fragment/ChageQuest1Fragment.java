/*
 * Lets the user turn points into question credits. Each resume fetches the balance, which
 * getUserInfo stores in point and shows. A TextWatcher on the amount field enables the exchange
 * button only for a non-empty digit string no larger than that balance. Pressing the button sends
 * the typed text to the presenter. On success an event is logged, the balance is fetched again,
 * and a dialog either closes or opens MainActivity with the extra "quest" set to "1"; the
 * improveData and showSign callbacks do nothing here.
 */
package com.ralbefen.ui.tab1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.activity.PointInfoActivity;
import com.ralbefen.ui.tab1.presenter.PointPresenter;
import com.ralbefen.ui.tab1.view.PointView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.widget.ChangeQuestTureDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 *兑换问答
 */
public class ChageQuest1Fragment extends MvpFragment<PointPresenter> implements PointView {
    @BindView(R.id.tx_point_num)
    TextView txPointNum;
    @BindView(R.id.tx_point_num_detail)
    TextView txPointNumDetail;
    @BindView(R.id.et_change)
    EditText etChange;
    @BindView(R.id.tv_point_all)
    TextView tvPointAll;
    @BindView(R.id.tv_curent)
    TextView tvCurent;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Current balance, used both as the upper bound in the watcher and as the value filled in by
     * tv_point_all; 0 until getUserInfo runs.
     */
    private int point;
    /**
     * Held in a field so the listeners set on the dialog can dismiss the same instance.
     */
    private ChangeQuestTureDialog changeQuestTureDialog;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.chage_question);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking on every resume keeps point current after another screen may have spent or added
        // points.
        mvpPresenter.getuserInfo();
    }

    @Override
    public void initView(View view) {
        etChange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself; the Editable passed in holds the same text.
                String num = etChange.getText().toString();
                if (num.length() <= 0) {
                    tvBtn.setBackground(getResources().getDrawable(R.mipmap.gray_chage));
                    tvBtn.setEnabled(false);
                } else {
                    // matches() needs the whole string to be digits, and the empty case is already
                    // handled above. So "007" passes and is parsed as 7, while "-5", "1.5" and "1
                    // 0" are rejected.
                    Pattern pattern = Pattern.compile("[0-9]*");
                    Matcher isNum = pattern.matcher(num);
                    if (isNum.matches()) {
                        boolean tooLarge;
                        try {
                            // Example with point 120: "100" and "120" enable the button, and "121"
                            // disables it, because only amounts above the balance are rejected.
                            tooLarge = Integer.parseInt(num) > point;
                        } catch (NumberFormatException e) {
                            // digits beyond the int range are more than any point total
                            tooLarge = true;
                        }
                        if (tooLarge) {
                            tvBtn.setBackground(getResources().getDrawable(R.mipmap.gray_chage));
                            tvBtn.setEnabled(false);
                        } else {
                            tvBtn.setBackground(getResources().getDrawable(R.mipmap.btn_change));
                            tvBtn.setEnabled(true);
                        }
                    } else {
                        tvBtn.setBackground(getResources().getDrawable(R.mipmap.gray_chage));
                        tvBtn.setEnabled(false);
                    }
                }
            }
        });
        //兑换当前现有积分
        tvPointAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the balance into the field runs the watcher. For a balance of 0 or more
                // the text equals point, so the button becomes enabled.
                etChange.setText(point + "");
            }
        });
    }

    @Override
    protected PointPresenter createPresenter() {
        return new PointPresenter(this);
    }

    @OnClick({R.id.tx_point_num_detail, R.id.tv_btn, R.id.tv_point_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_point_num_detail:
                // Opens the points detail screen.
                startActivity(new Intent(getContext(), PointInfoActivity.class));
                break;
            case R.id.tv_btn:
                //兑换问答
                String num = etChange.getText().toString();
                // The text is sent as typed, leading zeros included.
                mvpPresenter.addQuestiionNum(num);
                break;
        }
    }

    @Override
    public void getUserInfo(Tab4Bean tab4Bean) {
        point = tab4Bean.getAppUser().getIntegral();
        txPointNum.setText(point + "");
        // setText fires afterTextChanged, so the button state is recomputed for the new balance.
        String current = etChange.getText().toString();
        etChange.setText(current);
        // Puts the cursor back after the last character of the restored text.
        etChange.setSelection(current.length());
    }

    @Override
    public void addQuestiionNum(BaseBean baseBean) {
        // A failed reply changes nothing on screen; the field, button and balance stay as they
        // were.
        if (baseBean.isSuccess()) {
            MobclickAgent.onEvent(getContext(),"point_change_quest");
            // Fetching again updates point and the shown balance, and through getUserInfo rechecks
            // the amount still in the field against the lower balance.
            mvpPresenter.getuserInfo();
            changeQuestTureDialog = new ChangeQuestTureDialog(getContext());
            // Clears the default window background behind the dialog's own layout.
            changeQuestTureDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            changeQuestTureDialog.show();
            changeQuestTureDialog.setYesOnclickListener(new ChangeQuestTureDialog.YesOnclickListener() {
                @Override
                public void onYesClick() {
                   // Closes the dialog and leaves the user on this screen.
                   changeQuestTureDialog.dismiss();
                }
            });
            changeQuestTureDialog.setNoOnclickListener(new ChangeQuestTureDialog.NoOnclickListener() {
                @Override
                public void onNoClick() {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    // The extra is the string "1", not an int, so MainActivity must read it as a
                    // String.
                    intent.putExtra("quest", "1");
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Required by PointView; this screen takes no action on this reply, nor on showSign below.
     */
    @Override
    public void improveData(BaseBean baseBean) {
    }

    @Override
    public void showSign(BaseBean baseBean) {
    }
}
