/*
 * Shows a course's introduction tab, either as native text fields or as an HTML page in a WebView.
 * setContentLayout reads courseId from the arguments and asks CourseDetailPresenter for the
 * details. The presenter answers through courseDetail(), which chooses between the two displays.
 * The choice rests on the field i, which counts the img[src] tags found in the course's HTML
 * context. The other CourseDetailView callbacks are empty here.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab1.presenter.CourseDetailPresenter;
import com.ralbefen.ui.tab1.view.CourseDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;
import com.ralbefen.utils.TimeUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@SuppressLint("ValidFragment")
public class CourseIntroductFragment extends MvpFragment<CourseDetailPresenter> implements CourseDetailView {

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_course_type)
    TextView tvCourseType;
    @BindView(R.id.tv_lose_time)
    TextView tvLoseTime;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.img_context)
    WebView imgcontext;
    /**
     * State shared across courseDetail() calls. i is reset only when the bean carries HTML
     * content, so with null content it keeps the count from any earlier call (0 on the first).
     */
    private String courseId;
    private String name;
    private String context;
    private String src;
    private Document doc;
    private Element e_form;
    private int i;
    /**
     * Page template: the viewport meta disables zoom and the img rule scales images to the screen
     * width. The single "$" marks where the course HTML is inserted.
     */
    private String html = "<html>\n" +
            "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>\n" +
            "            <head>\n" +
            "                <style>\n" +
            "                    p{\n" +
            "                        margin:0px;\n" +
            "                    }\n" +
            "                    img{\n" +
            "                        width:100%;\n" +
            "                        height:auto;\n" +
            "                    }\n" +
            "                </style>\n" +
            "            </head>\n" +
            "            <body>\n" +
            "                $\n" +
            "            </body>\n" +
            "        </html>";

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.introduct_item);
        // getArguments() is null when the fragment was created without a Bundle, so the caller
        // must pass one holding "courseId" and "name".
        courseId = getArguments().getString("courseId");
        name = getArguments().getString("name");
        // The answer arrives later through courseDetail(); nothing is drawn until then.
        mvpPresenter.courseDetail(courseId);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports an analytics event each time this tab becomes visible, not only on first
        // creation.
        MobclickAgent.onEvent(getContext(),"course_inclide_click");
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void courseDetail(CourseDetailBean bean) {
        // A failed response leaves the views as laid out.
        if (bean.isSuccess()) {
            // With no HTML content, show the native field layout and hide the WebView.
            if(bean.getCourse().getContext()==null) {
                ll.setVisibility(View.VISIBLE);
                imgcontext.setVisibility(View.GONE);
                // losetype 0 shows loseTime as a formatted date after the expiry label; any other
                // value shows loseDaynum followed by the day suffix.
                if (bean.getCourse().getLosetype() == 0) {
                    String date = TimeUtils.changeTimeMonth(bean.getCourse().getLoseTime());
                    tvLoseTime.setText("到期时间：" + date);
                } else {
                    tvLoseTime.setText("到期时间：" + bean.getCourse().getLoseDaynum() + "天");
                }
                tvCourseName.setText(bean.getCourse().getName());
                tvCoursePrice.setText("¥" + bean.getCourse().getCurrentPrice());
                // ORs in the strike-through flag so the original price is drawn crossed out;
                // repeating it on later calls changes nothing.
                tvPrice1.getPaint().setFlags(tvPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPrice1.setText("原价：" + bean.getCourse().getSourcePrice());
                tvCourseNum.setText("课时：" + bean.getCourse().getLessionNum());
                tvCourseType.setText("授课类型：" + bean.getLectureType());
                // An empty or null personal address is shown as the online label instead.
                if(bean.getCourse().getPersonalAddress()!=null&&!bean.getCourse().getPersonalAddress().equals("")) {
                    tvAddress.setText("授课地址：" + bean.getCourse().getPersonalAddress());
                }else{
                    tvAddress.setText("授课地址：线上");
                }


                String courseInfoUrl = bean.getCourse().getCourseInfoUrl();
                if (null != courseInfoUrl && !"".equals(courseInfoUrl)) {
                    tvService.setVisibility(View.VISIBLE);
                    tvServiceContent.setText(bean.getCourse().getCourseInfoUrl());
                } else {
                    // INVISIBLE keeps the label's space in the layout, unlike GONE.
                    tvService.setVisibility(View.INVISIBLE);
                }
            }else{
                context=bean.getCourse().getContext();
                doc= Jsoup.parse(context);
                // Only img tags that carry a src attribute are matched, so an image without src
                // does not raise the count.
                Elements elements = doc.select("img[src]");
                List list=new ArrayList();
                i=0;
                // Counts the images in the course content
                for (Element e : elements) {
                    // Each src has its "/fileimage" segment rewritten, and the result is stored at
                    // index i in a local list.
                    String srcimg=e.attr("src").replace("/fileimage","E:/uploadlove/fileimage");
                    list.add(i,srcimg);
                    i++;
                }
                Log.i("tagcontext", "courseDetail: "+context);
            }
            // Native layout when no images were counted. This covers null content and HTML without
            // img[src]; in the second case the HTML itself is not displayed. Otherwise the WebView
            // renders the content.
            if(i==0) {
                ll.setVisibility(View.VISIBLE);
                imgcontext.setVisibility(View.GONE);
                if (bean.getCourse().getLosetype() == 0) {
                    String date = TimeUtils.changeTimeMonth(bean.getCourse().getLoseTime());
                    tvLoseTime.setText("到期时间：" + date);
                } else {
                    tvLoseTime.setText("到期时间：" + bean.getCourse().getLoseDaynum() + "天");
                }
                tvCourseName.setText(bean.getCourse().getName());
                tvCoursePrice.setText("¥" + bean.getCourse().getCurrentPrice());
                tvPrice1.getPaint().setFlags(tvPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPrice1.setText("原价：" + bean.getCourse().getSourcePrice());
                tvCourseNum.setText("课时：" + bean.getCourse().getLessionNum());
                tvCourseType.setText("授课类型：" + bean.getLectureType());
                if(bean.getCourse().getPersonalAddress()!=null&&!bean.getCourse().getPersonalAddress().equals("")) {
                    tvAddress.setText("授课地址：" + bean.getCourse().getPersonalAddress());
                }else{
                    tvAddress.setText("授课地址：线上");
                }
                String courseInfoUrl = bean.getCourse().getCourseInfoUrl();
                if (null != courseInfoUrl && !"".equals(courseInfoUrl)) {
                    tvService.setVisibility(View.VISIBLE);
                    tvServiceContent.setText(bean.getCourse().getCourseInfoUrl());
                } else {
                    tvService.setVisibility(View.INVISIBLE);
                }
            }else{
                // Inserts the content at the "$" placeholder. String.replace is literal, not a
                // regex, so "$" needs no escaping. Relative image paths resolve against imagePath.
                String page=html.replace("$",context);
                // getImagePath() serves as the base URL, so relative src values such as
                // "/fileimage/a.png" resolve against it.
                imgcontext.loadDataWithBaseURL(bean.getImagePath(),page,"text/html","utf-8",null);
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
