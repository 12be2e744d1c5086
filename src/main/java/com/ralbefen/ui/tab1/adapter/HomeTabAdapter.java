/*
 * Builds the home tab as a fixed list of sections drawn from one HomeBean: a header with a banner,
 * a countdown and shortcut buttons, then live, free course, hot sale and book sections, each
 * filled by its own nested adapter. getItemCount and getItemViewType make each view type equal its
 * position, and the sixth, empty-state section exists only when all four lists are empty. Click
 * handlers start activities through the context captured in onCreateViewHolder, or hand off to the
 * OnTitleOnClick listener or the static MainActivity. Binding the header may show a newcomer
 * dialog once; its view is inflated lazily, and a flag kept in SPUtils stops it from showing
 * again.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralbefen.R;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.BannerWebViewActivity;
import com.ralbefen.ui.tab1.activity.HelpActivity;
import com.ralbefen.ui.tab1.activity.LiveListActivity;
import com.ralbefen.ui.tab1.activity.MessageActivity;
import com.ralbefen.ui.tab1.activity.NewPeopleActivity;
import com.ralbefen.ui.tab1.activity.PointActivity;
import com.ralbefen.ui.tab1.activity.TeacherGuideActivity;
import com.ralbefen.ui.tab1.bean.HomeBean;
import com.ralbefen.widget.BannerViewPager;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.analytics.MobclickAgent;
import com.xq.fasterdialog.dialog.NormalDialog;
import com.xq.fasterdialog.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The raw RecyclerView.Adapter type lets onBindViewHolder tell the six holder classes apart with
 * instanceof checks.
 */
public class HomeTabAdapter extends RecyclerView.Adapter {
    private HomeBean homeBean;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; every click handler and OpenDialog use it.
     */
    private Context context;
    /**
     * Shared by all click handlers; each one assigns a fresh Intent before starting it.
     */
    private Intent intent;
    /**
     * Must be set before the free course, hot sale or book section headers are tapped, because
     * those handlers call it directly.
     */
    private OnTitleOnClick titleOnClick ;
    /**
     * Banner image addresses, cleared and rebuilt on every header bind.
     */
    private List<String> imagPath;
    /**
     * Static, and assigned only when ReflectionUtils.getActivity() returns a MainActivity; the
     * "totk" banner link and the empty-state button call switchFragment on it.
     */
    private static MainActivity mainActivity;
    /**
     * Newcomer dialog content, inflated once in setActivityDialog and reused by every later
     * dialog.
     */
    private View view;
    /**
     * Of the dialog views looked up in setActivityDialog, only ivGo and iconClose get listeners in
     * this class.
     */
    private RelativeLayout rlYear;
    private ImageView ivNewCancel;
    private ImageView redPaper;
    private TextView tvGoMoney;
    private ConstraintLayout rlWeekend;
    private ImageView imgWeekend;
    private ImageView imgGo;
    private ImageView imgCencle;
    private ImageView ivGo;
    private ImageView iconClose;
    /**
     * The dialog most recently built by OpenDialog; the close icon dismisses this instance.
     */
    private NormalDialog mCustomDialog;

    /**
     * The listener receives 1 for the free course header, 2 for the hot sale header and 4 for the
     * book header.
     */
    public void setTitleOnClick(OnTitleOnClick titleOnClick) {
        this.titleOnClick = titleOnClick;
    }

    /**
     * pos identifies the tapped section header with the values 1, 2 or 4 used in onBindViewHolder.
     */
    public interface OnTitleOnClick{
        void onTileClick(int pos);
    }

    /**
     * The bean backs every section; its lists are read again through the getters on each count,
     * type and bind call.
     */
    public HomeTabAdapter(HomeBean homeBean) {
        this.homeBean = homeBean;
        imagPath = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the bind step and the dialog, which need a context but receive no parent.
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;
        // Refreshed on each holder creation, so the static field follows the current MainActivity
        // when there is one.
        if (ReflectionUtils.getActivity() instanceof MainActivity){
            mainActivity = (MainActivity) ReflectionUtils.getActivity();
        }
        // The view type equals the position (see getItemViewType), so each case builds exactly one
        // section; type 2 inflates home_tab3 and type 3 inflates home_tab2, matching the view ids
        // their holders look up.
        switch (viewType){
            case 0:
                //头布局，轮播图，老师端等
                View tab1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab1,parent,false);
                viewHolder = new HomeHeadHolder(tab1);
                break;
            case 1:
                //直播
                View live = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_live,parent,false);
                viewHolder = new HomeTab1Holder(live);
                break;
            case 2:
                View free = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab3,parent,false);
                viewHolder = new HomeTab2Holder(free);
                break;
            case 3:
                View note = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab2,parent,false);
                viewHolder = new HomeTab3Holder(note);
                break;
            case 4:
                View book = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab4,parent,false);
                viewHolder = new HomeTab4Holder(book);
                break;
            case 5:
                // When any list is non-empty, getItemCount returns 5 and position 5 is never
                // requested, so the branch that is reached in practice is the all-empty one that
                // builds the empty-state holder.
                if (homeBean.getHotsales().size()>0||homeBean.getFreecourses().size()>0||homeBean.getLivtList().size()>0||homeBean.getBookList().size()>0){

                }else {
                    //四个模块没填充的时候调整样式
                    View tab5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab5,parent,false);
                    viewHolder = new HomeTab5Holder(tab5);
                }
                break;
        }
        // Stays null for a view type outside 0 to 5.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeHeadHolder){
            // Clearing first keeps repeated header binds from stacking duplicate banner images.
            imagPath.clear();
            for (int i = 0; i <homeBean.getBannerList().size() ; i++) {
                // Each address is the bean's FicPath prefix joined directly to the item's image
                // URL, with no separator added; the banner is then set to a 30 margin, 6 point
                // dots, an 8 timer, points 5 from the bottom and 12 rounded corners.
                imagPath.add(homeBean.getFicPath()+homeBean.getBannerList().get(i).getImageUrl());
            }
            ((HomeHeadHolder) holder).banner.initBanner(imagPath,true)
                    .addPageMargin(0,30)
                    .addPoint(6)
                    .addStartTimer(8)
                    .addPointBottom(5)
                    .addRoundCorners(12)
                    .finishConfig()
                    .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                        @Override
                        public void onBannerClick(int index) {
                            // The analytics event map uses the index as its key, so tapping banner
                            // 2 sends {"2": its link address}.
                            Map<String,String> map = new HashMap<>();
                            map.put(index+"",homeBean.getBannerList().get(index).getLinkAddress());
                            MobclickAgent.onEvent(context,"each_banner",map);
                            // The link value "totk" switches MainActivity to fragment 1 in place
                            // of opening a page; any other link opens BannerWebViewActivity with
                            // the link as "url" and the banner title as "title".
                            if (homeBean.getBannerList().get(index).getLinkAddress().equals("totk")){
                                mainActivity.switchFragment(1);
                            }else {
                                //跳转到网页的通用页跳
                            intent = new Intent(context, BannerWebViewActivity.class);
                            intent.putExtra("url",homeBean.getBannerList().get(index).getLinkAddress());
                            intent.putExtra("title",homeBean.getBannerList().get(index).getTitle());
                            context.startActivity(intent);
                        }
                        }
                    });
            //倒计时显示
             if (homeBean.getCountdown() ==-1){
                    ((HomeHeadHolder) holder).lldaojishi.setVisibility(View.GONE);
                    ((HomeHeadHolder) holder).lldaojishi2.setVisibility(View.GONE);
                }else if (homeBean.getCountdown() == 0){
                    ((HomeHeadHolder) holder).lldaojishi.setVisibility(View.GONE);
                    ((HomeHeadHolder) holder).lldaojishi2.setVisibility(View.VISIBLE);
                 // A countdown of -1 hides both rows; 0 hides the digit row and shows the message
                 // row in a font loaded from the assets on each bind.
                 Typeface typefacelogin = Typeface.createFromAsset(context.getAssets(), "AlimamaShuHeiTi-Bold.otf");
                 ((HomeHeadHolder) holder).daojishiTv2.setTypeface(typefacelogin);
                 ((HomeHeadHolder) holder).daojishiTv2.setText(homeBean.getCountdownMsg()
                );
                }else {
                 // For a positive countdown, the digit row shows only when a message exists; an
                 // empty message hides both rows.
                 if (!StringUtils.isEmpty(homeBean.getCountdownMsg())){
                     ((HomeHeadHolder) holder).daojishiTv.setText(homeBean.getCountdownMsg());
                     ((HomeHeadHolder) holder).lldaojishi.setVisibility(View.VISIBLE);
                     ((HomeHeadHolder) holder).lldaojishi2.setVisibility(View.GONE);
                     // Three boxes hold the leading three digits, so 123 shows 1, 2, 3; a value of
                     // 1000 or more shows only its first three digits, for example 1234 shows 1,
                     // 2, 3.
                     if (homeBean.getCountdown()>=100){
                         String str = String.valueOf(homeBean.getCountdown());
                         ((HomeHeadHolder) holder).tvDay1.setText(String.valueOf(str.charAt(0)));
                         ((HomeHeadHolder) holder).tvDay2.setText(String.valueOf(str.charAt(1)));
                         ((HomeHeadHolder) holder).tvDay3.setText(String.valueOf(str.charAt(2)));
                     }else if (homeBean.getCountdown()<100&&homeBean.getCountdown()>=10){
                         // Two-digit values get a leading zero, so 45 shows 0, 4, 5.
                         String str = String.valueOf(homeBean.getCountdown());
                         ((HomeHeadHolder) holder).tvDay1.setText("0");
                         ((HomeHeadHolder) holder).tvDay2.setText(String.valueOf(str.charAt(0)));
                         ((HomeHeadHolder) holder).tvDay3.setText(String.valueOf(str.charAt(1)));
                     }else if (homeBean.getCountdown()<10){
                         // Single digits get two leading zeros, so 7 shows 0, 0, 7.
                         String str = String.valueOf(homeBean.getCountdown());
                         ((HomeHeadHolder) holder).tvDay1.setText("0");
                         ((HomeHeadHolder) holder).tvDay2.setText("0");
                         ((HomeHeadHolder) holder).tvDay3.setText(String.valueOf(str.charAt(0)));
                     }
                 }else {
                     ((HomeHeadHolder) holder).lldaojishi.setVisibility(View.GONE);
                     ((HomeHeadHolder) holder).lldaojishi2.setVisibility(View.GONE);
                 }
                }
             // Whenever the bean's receive flag is set, a logged-in user always gets the help
             // button and a dialog attempt. A logged-out user gets them only when both stored
             // flags match. In any other logged-out case the two text views keep their layout
             // visibility.
             if (homeBean.isIsrecevie()){
                 if (SPUtils.getInstance().getString("token").isEmpty()) {
                     String tan = SPUtils.getInstance().getString("tan");
                     String newbieGuide = SPUtils.getInstance().getString("NewbieGuide");
                     // Both stored strings must equal these exact values; a missing key fails the
                     // check, and nothing changes.
                     if (tan.equals("tans") && newbieGuide.equals("newbeiGuides")) {
                         ((HomeHeadHolder) holder).tvNewPeople.setVisibility(View.GONE);
                         ((HomeHeadHolder) holder).tvHelp.setVisibility(View.VISIBLE);
                         // OpenDialog checks its own stored flag, so repeated header binds do not
                         // reopen the dialog.
                         OpenDialog();
                     }
                 }else {
                     ((HomeHeadHolder) holder).tvNewPeople.setVisibility(View.GONE);
                     ((HomeHeadHolder) holder).tvHelp.setVisibility(View.VISIBLE);
                     // Same as the logged-out path, with no stored flag checks needed.
                     OpenDialog();
                 }
             }else {
                 ((HomeHeadHolder) holder).tvNewPeople.setVisibility(View.GONE);
                 ((HomeHeadHolder) holder).tvHelp.setVisibility(View.VISIBLE);
            }
         ((HomeHeadHolder) holder).tvTeacherGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each shortcut handler below starts its own activity with no extras.
                    intent = new Intent(context,TeacherGuideActivity.class);
                    context.startActivity(intent);
                }
            });
            ((HomeHeadHolder) holder).tvNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context,MessageActivity.class);
                    context.startActivity(intent);
                }
            });
            ((HomeHeadHolder) holder).tvHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context,HelpActivity.class);
                    context.startActivity(intent);
                }
            });
            ((HomeHeadHolder) holder).tvPayWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**未登录去登录页面**/
                    if (SPUtils.getInstance().getString("token")==null||
                            SPUtils.getInstance().getString("token").equals("")){
                        // A missing or empty token sends the user to login; otherwise the handler
                        // logs "point_click" and opens PointActivity.
                        intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        MobclickAgent.onEvent(context,"point_click");
                        intent = new Intent(context,PointActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }else if (holder instanceof HomeTab1Holder){
            // An empty live list hides both the list and its header instead of showing an empty
            // section.
            if (homeBean.getLivtList().size()>0){
                List<HomeBean.LivtListBean> list = homeBean.getLivtList();
                // Only the first two items are shown, so a list of 5 passes items 0 and 1; subList
                // returns a view of the bean's own list.
                if (list.size()>2){
                    list = list.subList(0, 2);
                }
                // The nested adapters receive the FicPath prefix, presumably to build their image
                // addresses the way the banner does.
                LiveListAdapter adapter = new LiveListAdapter(homeBean.getFicPath(),list);
                LinearLayoutManager manager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                ((HomeTab1Holder) holder).rvLive.setLayoutManager(manager);
                ((HomeTab1Holder) holder).rvLive.setAdapter(adapter);
                ((HomeTab1Holder) holder).rlLive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The live header opens the full list screen, unlike the other headers,
                        // which report to titleOnClick.
                        intent = new Intent(context,LiveListActivity.class);
                        context.startActivity(intent);
                    }
                });
            }else {
                ((HomeTab1Holder) holder).rvLive.setVisibility(View.GONE);
                ((HomeTab1Holder) holder).rlLive.setVisibility(View.GONE);
            }
        }else if (holder instanceof HomeTab2Holder){
            // Free courses appear in a two-column grid, and the header reports section 1.
            if (homeBean.getFreecourses().size()>0){
                FreeCourseAdapter adapter = new FreeCourseAdapter(homeBean.getFicPath(),homeBean.getFreecourses());
                GridLayoutManager manager = new GridLayoutManager(context,2);
                ((HomeTab2Holder) holder).rvFree.setLayoutManager(manager);
                ((HomeTab2Holder) holder).rvFree.setAdapter(adapter);
                ((HomeTab2Holder) holder).rlFree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        titleOnClick.onTileClick(1);
                    }
                });
            }else {
                ((HomeTab2Holder) holder).rlFree.setVisibility(View.GONE);
                ((HomeTab2Holder) holder).rvFree.setVisibility(View.GONE);
            }
        }else if (holder instanceof HomeTab3Holder){
            // Hot sales appear in a vertical list, and the header reports section 2.
            if (homeBean.getHotsales().size()>0){
                NoteCourseAdapter adapter = new NoteCourseAdapter(homeBean.getFicPath(),homeBean.getHotsales());
                LinearLayoutManager manager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                ((HomeTab3Holder) holder).rvNote.setLayoutManager(manager);
                ((HomeTab3Holder) holder).rvNote.setAdapter(adapter);
                ((HomeTab3Holder) holder).rlCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        titleOnClick.onTileClick(2);
                    }
                });
            }else {
                ((HomeTab3Holder) holder).rvNote.setVisibility(View.GONE);
                ((HomeTab3Holder) holder).rlCourse.setVisibility(View.GONE);
            }

        }else if (holder instanceof HomeTab4Holder){
            // Books appear in a vertical list, and the header reports section 4.
            if (homeBean.getBookList().size()>0){
                LinearLayoutManager manager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                BookAdapter bookAdapter = new BookAdapter(homeBean.getFicPath(),homeBean.getBookList());
                ((HomeTab4Holder) holder).rvBook.setLayoutManager(manager);
                ((HomeTab4Holder) holder).rvBook.setAdapter(bookAdapter);
                ((HomeTab4Holder) holder).rlBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        titleOnClick.onTileClick(4);
                    }
                });
            }else {
                ((HomeTab4Holder) holder).rvBook.setVisibility(View.GONE);
                ((HomeTab4Holder) holder).rlBook.setVisibility(View.GONE);
            }

        }else {
            // Only the empty-state holder reaches this branch. The non-empty check repeats the one
            // in getItemCount, so ll5 stays hidden if the data no longer matches the count.
            // Otherwise the button switches MainActivity to fragment 1.
            if (homeBean.getHotsales().size()>0||homeBean.getFreecourses().size()>0||homeBean.getLivtList().size()>0||homeBean.getBookList().size()>0){
                ((HomeTab5Holder) holder).ll5.setVisibility(View.GONE);
            }else {
                ((HomeTab5Holder) holder).ll5.setVisibility(View.VISIBLE);
                ((HomeTab5Holder) holder).btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.switchFragment(1);
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        // One extra row, the empty-state section, is added only when all four lists are empty.
        if (homeBean.getHotsales().size()>0||homeBean.getFreecourses().size()>0||homeBean.getLivtList().size()>0||homeBean.getBookList().size()>0){
            return 5;
        }else {
            return 6;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loop sets the type to the position for positions 0 to 5, so position 3 gives type 3;
        // any other position keeps the default of 5.
        int type = 5;
        for (int posss = 0; posss < 6; posss++) {
            if (position == posss) {
                type = posss;
            }
        }
        return type;
    }
    /**
     * Holds the header views; the countdown uses two rows, a digit row of three boxes and a
     * message-only row.
     */
    class HomeHeadHolder extends RecyclerView.ViewHolder{
        private BannerViewPager banner;
        private TextView tvTeacherGuide,tvNews,tvHelp,tvPayWay,tvNewPeople,
        tvDay1,tvDay2,tvDay3,daojishiTv,daojishiTv2;
        private LinearLayout lldaojishi,lldaojishi2;

        public HomeHeadHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            tvTeacherGuide = itemView.findViewById(R.id.tv_teacher_guide);
            tvNews = itemView.findViewById(R.id.tv_news);
            tvHelp = itemView.findViewById(R.id.tv_help);
            tvPayWay = itemView.findViewById(R.id.tv_pay_way);
            tvNewPeople = itemView.findViewById(R.id.tv_new_people);
            tvDay1 = itemView.findViewById(R.id.day_tv1);
            tvDay2 = itemView.findViewById(R.id.day_tv2);
            tvDay3 = itemView.findViewById(R.id.day_tv3);
            lldaojishi = itemView.findViewById(R.id.daojishi_ll);
            daojishiTv = itemView.findViewById(R.id.daojishi_tv);
            daojishiTv2 = itemView.findViewById(R.id.daojishi_tv2);
            lldaojishi2 = itemView.findViewById(R.id.daojishi_ll2);
        }
    }
    /**
     * Holds the live section's nested list and its header, which is also the click target.
     */
    class HomeTab1Holder extends RecyclerView.ViewHolder{
        private RecyclerView rvLive;
        private RelativeLayout rlLive;
        public HomeTab1Holder(View itemView) {
            super(itemView);
            rvLive = itemView.findViewById(R.id.rv_live);
            rlLive = itemView.findViewById(R.id.rl_live_more);
        }
    }
    class HomeTab2Holder extends RecyclerView.ViewHolder{
        private RecyclerView rvFree;
        private RelativeLayout rlFree;
        public HomeTab2Holder(View itemView) {
            super(itemView);
            // rvFree is looked up by the rv_note_course id inside the home_tab3 layout inflated
            // for type 2.
            rlFree = itemView.findViewById(R.id.rl_free_course);
            rvFree = itemView.findViewById(R.id.rv_note_course);
        }
    }

    class  HomeTab3Holder extends RecyclerView.ViewHolder{
        private RecyclerView rvNote;
        private RelativeLayout rlCourse;
        public HomeTab3Holder(View itemView) {
            super(itemView);
            // rvNote is looked up by the rv_free_course id inside the home_tab2 layout inflated
            // for type 3.
            rvNote = itemView.findViewById(R.id.rv_free_course);
            rlCourse = itemView.findViewById(R.id.rl_course);
        }
    }
    /**
     * Holds the book section's nested list and its header.
     */
    class  HomeTab4Holder extends RecyclerView.ViewHolder{
        private RecyclerView rvBook;
        private RelativeLayout rlBook;
        public HomeTab4Holder(View itemView) {
            super(itemView);
            rvBook = itemView.findViewById(R.id.rv_book);
            rlBook = itemView.findViewById(R.id.rl_book);
        }
    }

    /**
     * ll5 is the container whose visibility the bind step switches; btnGo sends the user to
     * fragment 1.
     */
    class  HomeTab5Holder extends RecyclerView.ViewHolder{
        private TextView tvNull;
        private Button btnGo;
        private LinearLayout ll5;
        public HomeTab5Holder(@NonNull View itemView) {
            super(itemView);
            tvNull = itemView.findViewById(R.id.tv_null);
            btnGo = itemView.findViewById(R.id.btn_go);
            ll5 = itemView.findViewById(R.id.ll5);
        }
    }
    /**
     * Shows the newcomer dialog at most once per true value of "isshowpeople": it returns early
     * unless that flag is true, then shows the dialog and writes false.
     */
    public void OpenDialog(){
        //新人弹窗，只显示一次
        if (!(SPUtils.getInstance().getBoolean("isshowpeople"))){
            return;
        }

        // Must run first, because it fills view, ivGo and iconClose, which are used below.
        setActivityDialog();
        // Wrap-content sizing and the translucent style let the custom view set the dialog's size
        // and look.
        mCustomDialog = new NormalDialog(context);
        mCustomDialog.setCustomView(view);
        mCustomDialog.setHeightWrap();
        mCustomDialog.setWidthWrap();
        mCustomDialog.setStyle(BaseDialog.STYLE_TRANSLUCENT);
        mCustomDialog.show();
        // Written right after show, so any later bind returns early even if this dialog is still
        // open.
        SPUtils.getInstance().put("isshowpeople",false);
        ivGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the newcomer page without dismissing the dialog.
                intent = new Intent(context,NewPeopleActivity.class);
                context.startActivity(intent);
            }
        });
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached view is also detached from its parent after dismissing, so it can be
                // set as the content of a later dialog.
                mCustomDialog.dismiss();
                ((ViewGroup) view.getParent()).removeView(view);
            }
        });
    }

    /**
     * Inflates the dialog layout with no parent, only on the first call, and caches the view and
     * its children in fields. It returns null on that inflating call and the cached view after it;
     * OpenDialog ignores the return value and reads the fields.
     */
    private View setActivityDialog(){
        if (view == null){
            view= LayoutInflater.from(context).inflate(R.layout.new_year,null);
            rlYear = view.findViewById(R.id.rl_year);
            ivNewCancel = view.findViewById(R.id.iv_new_cancel);
            redPaper = view.findViewById(R.id.red_paper);
            tvGoMoney = view.findViewById(R.id.tv_go_money);
            rlWeekend = view.findViewById(R.id.rl_weekend);
            imgWeekend = view.findViewById(R.id.img_weekend);
            imgGo = view.findViewById(R.id.img_go);
            imgCencle = view.findViewById(R.id.img_cencle);
            ivGo = view.findViewById(R.id.iv_go);
            iconClose = view.findViewById(R.id.icon_close);
            return null;
        }else {
            return view;
        }
    }

}
