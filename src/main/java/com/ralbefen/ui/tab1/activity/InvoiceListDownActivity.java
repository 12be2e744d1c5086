/*
 * Shows the user's invoice records in a vertical list that the presenter loads. onCreate sets the
 * layout, asks for storage permission with request code 123 only when both read and write are
 * ungranted, then looks up the views. Each resume asks the presenter for the list again, and the
 * presenter hands the result back through setData. setData rewrites relative file paths into full
 * addresses before handing the bean to a new adapter.
 */
package com.ralbefen.ui.tab1.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.InvoiceListAdapter;
import com.ralbefen.ui.tab1.bean.InvoiceListBean;
import com.ralbefen.ui.tab1.presenter.InvoiceListDownPresenter;
import com.ralbefen.ui.tab1.view.InvoiceListDownView;
import com.ralbefen.widget.TitleBar;

public class InvoiceListDownActivity extends MvpActivity<InvoiceListDownPresenter> implements InvoiceListDownView {

    private TitleBar titleBar;
    private RecyclerView recycler;
    private ImageView emptyIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // 1>. 判断是否获得权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 1-1 : 请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }
        initView();

    }

    @Override
    protected InvoiceListDownPresenter createPresenter() {
        return new InvoiceListDownPresenter(this);
    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        emptyIv = (ImageView) findViewById(R.id.empty_iv);

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        titleBar.setTitle("我的开票记录");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list every time the screen returns to
        // the foreground, for example after leaving and coming back.
        mvpPresenter.getInvoiceList();
    }

    @Override
    public void setData(InvoiceListBean invoiceListBean) {
        // A null or empty invoice list shows the empty image and hides the list; otherwise the
        // list is shown and the file paths are resolved.
        if (invoiceListBean.getEduTrxorderInvoiceList() != null && invoiceListBean.getEduTrxorderInvoiceList().size() > 0) {
            emptyIv.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            for (int i = 0; i < invoiceListBean.getEduTrxorderInvoiceList().size(); i++) {
                // Entries with an empty path are skipped and keep that path unchanged.
                if (!StringUtils.isEmpty(invoiceListBean.getEduTrxorderInvoiceList().get(i).getInvoiceFilePath())) {
                    String url;
                    // Any path not starting with "http" (which also covers "https") counts as
                    // relative and gets ficPath prefixed, e.g. ficPath "base/" and path "a.pdf"
                    // become "base/a.pdf"; absolute paths are kept as they are.
                    if (!invoiceListBean.getEduTrxorderInvoiceList().get(i).getInvoiceFilePath().startsWith("http")&&!invoiceListBean.getEduTrxorderInvoiceList().get(i).getInvoiceFilePath().startsWith("https")) {
                        url=invoiceListBean.getFicPath()+invoiceListBean.getEduTrxorderInvoiceList().get(i).getInvoiceFilePath();
                    }else {
                        url=invoiceListBean.getEduTrxorderInvoiceList().get(i).getInvoiceFilePath();
                    }
                    // The resolved address is written back into the bean in place, so the adapter
                    // built below reads full addresses.
                    invoiceListBean.getEduTrxorderInvoiceList().get(i).setInvoiceFilePath(url);
                }
            }

        } else {
            emptyIv.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }
        // A new adapter is made in both branches, replacing any earlier one on each reload.
        InvoiceListAdapter invoiceListAdapter = new InvoiceListAdapter(InvoiceListDownActivity.this, invoiceListBean);
        recycler.setAdapter(invoiceListAdapter);
    }
}
