/*
 * Fetches the user's head teacher with the saved token and shows the returned image and hotline
 * number. The Retrofit call is kept in a field so onDestroy can cancel it.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab4.bean.HeadMasterBean;
import com.ralbefen.widget.TitleBar;

import retrofit2.Call;
import retrofit2.Response;

public class TeacherActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.img_teacher)
    ImageView imgTeacher;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    private Call<HeadMasterBean> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teather);
        title.setBack(true);
        title.setTitle("我的班主任");
        // The token is read from SPUtils and passed to getMyTeacher; the call runs asynchronously
        // through enqueue.
        call =  RetrofitUtils.getInstance().getServer().getMyTeacher(SPUtils.getInstance().getString("token"));
        call.enqueue(new retrofit2.Callback<HeadMasterBean>(){
            @Override
            public void onResponse(Call<HeadMasterBean> call, Response<HeadMasterBean> response) {
                // Only an HTTP success fills the views: the image URL from getHeadmasterEwm goes
                // into imgTeacher, and the mobile is appended to the hotline text.
                if (response.isSuccessful()){
                    Glide.with(TeacherActivity.this).load(response.body().getEntity().getHeadmasterEwm()).into(imgTeacher);
                    tvMobile.setText("请添加您的班主任，以便及时为您提供学习指导，24小时热线："+response.body().getEntity().getHeadmasterMobile());
                }
            }

            @Override
            public void onFailure(Call<HeadMasterBean> call, Throwable t) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Canceling stops a late response from touching views after the activity is destroyed.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
