/*
 * Shows a modal image-captcha prompt that cannot be closed by touching outside it. On creation it
 * sizes its window, wires its buttons and requests a captcha from the server; the Base64 image
 * goes into the image view and the returned text key is stored. The refresh text and the refresh
 * icon both re-run that same request, replacing the image and key. Confirming with non-blank input
 * passes the trimmed input and the latest key to the OnCapListener given to the constructor and
 * closes the dialog; cancel only closes it.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.bean.CaptchaBean;
import com.ralbefen.utils.BitmapUtils;
import com.ralbefen.utils.DensityUtils;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImgVCDialog extends Dialog {

    private Context mContext;
    private ImageView ivVc;
    private EditText etVc;
    private Button no;
    private Button yes;
    private TextView tvUpdate;
    /**
     * Key returned with the captcha image now on screen; it is null until a successful response
     * arrives, and each refresh overwrites it.
     */
    private String textkey;
    private OnCapListener onCapListener;
    private ImageView ivUpdate;

    public ImgVCDialog(@NonNull Context context, OnCapListener onCapListener) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.onCapListener = onCapListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_imgvc_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initData() {

        // The call is asynchronous, and the image and key change only when the body is non-null
        // and reports success, so a failed or unsuccessful response leaves the previous image and
        // key in place.
        Call<CaptchaBean> call = RetrofitUtils.getInstance().getServer().getCaptcha();

        call.enqueue(new Callback<CaptchaBean>() {
            @Override
            public void onResponse(Call<CaptchaBean> call, Response<CaptchaBean> response) {
                CaptchaBean body = response.body();
                if (body != null && body.isSuccess()) {
                    ivVc.setImageBitmap(BitmapUtils.displayBase64Image(body.getImageStr()));
                    textkey = body.getTextkey();                }
            }

            @Override
            public void onFailure(Call<CaptchaBean> call, Throwable t) {

            }
        });
    }

    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the first value from getScreenWH scaled by 0.65 and truncated, e.g. 1080 * 0.65
        // = 702 px.
        params.width = (int) (DensityUtils.getScreenWH(mContext)[0] * 0.65);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        ivVc = findViewById(R.id.iv_vc);
        etVc = findViewById(R.id.et_vc);
        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        tvUpdate = findViewById(R.id.tv_update);
        ivUpdate = findViewById(R.id.iv_update);

        etVc.requestFocus();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before both the check and the callback, so whitespace-only
                // input counts as empty and shows the toast instead of closing the dialog.
                if (StringUtils.isEmpty(etVc.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入图片验证码");
                } else {
                    // If the user confirms before any captcha has loaded, the key passed here is
                    // null.
                    onCapListener.onTextKey(etVc.getText().toString().trim(), textkey);
                    dismiss();
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        ivUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Receives the typed captcha text and the key of the image it was entered against.
     */
    public interface OnCapListener {
        void onTextKey(String capca, String key);
    }
}
