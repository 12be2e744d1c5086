/*
 * Shows the outcome of a payment. onCreate reads a status and an order number from the launching
 * intent and leaves exactly one of three panels visible: failure, success or waiting. The single
 * button opens the order list and closes this screen.
 */
package com.ralbefen.ui.tab1.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab4.activity.MyOrderActivity1;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AlipayResultActivity extends Activity {

    private RelativeLayout sucess_div,fail_div,wait_div;
    private Button return_main_btn;
    private TextView tv_orderid;
    private TextView tv_orderid_wait;
    private String from = "";

    private void InitView(){
        sucess_div = (RelativeLayout) this.findViewById(R.id.sucess_div);
        fail_div = (RelativeLayout) this.findViewById(R.id.fail_div);
        wait_div = (RelativeLayout) this.findViewById(R.id.wait_div);
        return_main_btn = (Button) this.findViewById(R.id.return_main_btn);
        tv_orderid = (TextView) this.findViewById(R.id.tv_orderid);
        tv_orderid_wait = (TextView) this.findViewById(R.id.tv_orderid_wait);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mintent=getIntent();
        // The status picks the panel, and the order number is shown under the success or waiting
        // panel when it is present.
        String status=mintent.getStringExtra("status");
        String ordernum=mintent.getStringExtra("ordernum");
        setContentView(R.layout.alipay_result);
        InitView();
        // Status "1" hides success and waiting, leaving the failure panel; "2" leaves the success
        // panel; any other value leaves the waiting panel.
        if (status.equals("1")){
            sucess_div.setVisibility(View.GONE);
            wait_div.setVisibility(View.GONE);
        }else if (status.equals("2")){
            String VIPName = getIntent().getStringExtra("courseName");
            Map<String, String> map = new HashMap<>();
            // The analytics event is keyed by the order number, with the course name from the
            // intent as its value, and is sent only on the success path.
            map.put(ordernum, VIPName);
            MobclickAgent.onEvent(this, "sucess_pay", map);

            fail_div.setVisibility(View.GONE);
            wait_div.setVisibility(View.GONE);
            if (ordernum!=null){
                tv_orderid.setText("订单号"+ordernum);
            }
        }else {
            sucess_div.setVisibility(View.GONE);
            fail_div.setVisibility(View.GONE);
            if (ordernum!=null){
                tv_orderid_wait.setText("订单号"+ordernum);
            }
        }
        return_main_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(AlipayResultActivity.this, MyOrderActivity1.class);
                    startActivity(intent);
                    // Finishing after starting the order list means pressing back from there does
                    // not return to this result screen.
                    finish();

            }
        });
    }
}
