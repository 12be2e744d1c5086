/*
 * Shows a course's service terms (the tos field) as HTML in a WebView, or an empty label when
 * there are none. The views are looked up by hand in initView. setContentLayout reads courseId and
 * requests the details from CourseDetailPresenter. The result arrives through courseDetail(); the
 * other CourseDetailView callbacks are empty.
 */
package com.ralbefen.ui.tab1.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab1.presenter.CourseDetailPresenter;
import com.ralbefen.ui.tab1.view.CourseDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;

public class CourseServiceFragment extends MvpFragment<CourseDetailPresenter> implements CourseDetailView {


    /**
     * Set in initView; courseDetail() uses it and ivEmpty, so both must be found before the
     * response arrives.
     */
    private WebView webView;
    private String courseId;
    private TextView ivEmpty;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {

        setContentView(R.layout.fragment_course_service);
        courseId = getArguments().getString("courseId");
        // getArguments() must hold "courseId"; the fragment draws its content only when the
        // presenter answers.
        mvpPresenter.courseDetail(courseId);
    }

    @Override
    public void initView(View view) {
        // findViewById returns null if the layout lacks the ID; the later calls on webView or
        // ivEmpty would then fail.
        webView = (WebView) view.findViewById(R.id.webView);
        ivEmpty = (TextView) view.findViewById(R.id.iv_empty);
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    public void courseDetail(CourseDetailBean bean) {
        if (bean.isSuccess()) {
            // TextUtils.isEmpty is true for both null and "", so either one shows the empty label.
            if (!TextUtils.isEmpty(bean.getCourse().getTos())) {
                // Loaded with a null base URL so the HTML is passed as-is, without
                // percent-encoding or base64.
                webView.loadDataWithBaseURL(null, bean.getCourse().getTos(), "text/html", "UTF-8", null);
            } else {
                // A failed response skips this and leaves both views in their layout state.
                webView.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void courseCollect(BaseBean bean) {

    }

    @Override
    public void cancelCollect(BaseBean bean) {

    }

    @Override
    public void queryFxMy(MyFxBean bean) {

    }

    @Override
    public void addCart(ShopCartBean bean) {

    }
}
