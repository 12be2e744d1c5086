/*
 * Gathers app-wide string constants, file paths under the app's private files directory, and
 * public static mutable counters, maps and lists that any code can read and modify, much of it for
 * questionnaire answers. The download paths call JsxlApplication.getContext() while the class
 * initializes, so that context must already be available the first time a non-constant member of
 * Constants is touched. Literal String constants are inlined by the compiler and do not trigger
 * that initialization. Every collection here is created once and lives as long as the process,
 * keeping its contents across screens until some code removes them.
 */
package com.ralbefen.framework.base;

import com.ralbefen.application.JsxlApplication;
import com.ralbefen.ui.tab2.bean.QuestionBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实体常量值
 */
public class Constants {

  /**
   * auto and leftClick are mutable despite sitting in a constants class, so their current value is
   * whatever code last assigned, not necessarily "left" and "one".
   */
  public  static String auto="left";
  public  static String leftClick="one";
    //ACTION
    public static final String ACTION_START = "start";//开始
    public static final String SET_CARA_NUMBER = "caraNum";
    public static final String ACTION_STOP = "stop";//暂停
    public static final String DELETE = "delete";//删除
    public static final String UPDATE = "UPDATE";//更新
    public static final String FINISH = "Finish";
    public static final String ACTION_ALL_START = "all_start";//全部开始
    public static final String ACTION_ALL_STOP = "all_stop";//全部暂停
    public static final String TAN = "tan";
    public static final String NICK_NAME="nickName";//获取自己的nickname
    public static final String QUESTION_TYPE = "type";//题型
    public static final String NewbieGuide = "NewbieGuide";
    public static  final String AVATAR="avatar";

    public static final String USER_NAME = "userName";//获取手机号码
    public static final String USER_ID = "userId";  //获取id
    public static final String PROGRESS = "total";
    public static final String SECONDS = "second";
    public static final String Course = "course";  //获取班级类型
    public static final String QUESTION_TYPE_1 = "question_type";//题型
    public static final String QUEST_ID = "questId";//问卷id
    public static final String QUEST_NAME = "questName";//问卷name
    public static final String rexian = "010-55501234";
    public static final String wangzhi = "www.company.example";
    public static final String ACCOUNT_BALANCE = "account_balance";//获取余额
    public static final String COMPANY_NAME = "companyName";//获取公司名字
    public static final String UNFINISH = "unFinish";//未完成
    public static final String SHOW_NEW_PEOPLE = "isshowpeople";//是否显示新手
    public static final String MAJOR_NAME = "major_name";//获取专业名称
    public static final String USER_PASSWORD = "userPass";  //获取密码
    public static final String PHONE = "phone";  //获取手机号
    /**
     * This int field is separate from the Course string key above, because Java names are case
     * sensitive; it starts at 3 and any code may overwrite it.
     */
    public static int course = 3;  //获取班级类型
    public static final String ISONEINSTALL = "isOneInstall";  //是否是第一次登录
    public static final String SUBJECT_ID = "subjectId";  //获取科目id
    public static final String SUBJECT_NAME = "subjectName";  //获取科目名称
    public static final String IS_LOGIN = "isLogin"; //是否登录
    public static final String IS_QUEST = "isQuest"; //是否做问卷
    public static final String IS_BIND = "isBing"; //是否绑定
    public static final String PLAY_VIDOE_FLOW = "isPlay"; //是否播放时使用流量
    public static final String DOWNLOAD_VIDOE_FLOW = "isDowload"; //是下载时使用流量
    public static final String CURRENET_PAY_TIME = "paly_video_time"; //用于退出全屏重新定位播放视频
    public static final String UPLOAD_VIDEO_NAME="uploadVideoName";//拍摄视频存储名称
    public static final String WX_NAME = "WXName"; //获取微信名称
    public static final String OK_privacy_Policy = "OK_privacy_Policy"; //判断隐私政策

    public static final String FormApp = "formapp"; //临床动态已经上传

    /**
     * TabPosition starts at 0 and WEI_XIN_PAY_RESULT, having no initializer, also starts at 0 as
     * every static int does.
     */
    public static int TabPosition = 0; //判断临床动态在最上级
    public static int WEI_XIN_PAY_RESULT; //微信订单结果
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 微信订单appid
    /**
     * NAME1 and NAME2 start as empty strings rather than null, so reading them before any
     * assignment gives "" instead of throwing on string operations.
     */
    public static String NAME1="";
    public static String NAME2="";
    /** 默认下载路径 */
    public static final String DOWNLOAD_PATH = JsxlApplication.getContext().getFilesDir().getAbsolutePath()+"/CompanyFiles/";


    /**
     * Unlike DOWNLOAD_PATH this has no trailing slash. For a files directory F, the video path
     * becomes F/company/ and the cache path F/CompanyFiles/company/, so the two are different
     * folders.
     */
    public static final String DOWNLOAD_PATHS = JsxlApplication.getContext().getFilesDir().getAbsolutePath();

    /**
     * 设置下载和缓存路径
     * */
    public static final String DOWNLOAD_CACHE_PATH = Constants.DOWNLOAD_PATH+"company/";
    /** 默认下载图片文件夹路径 */
    public static final String DOWNLOAD_IMAGE_PATH = Constants.DOWNLOAD_PATH + "/image/";

    /** 默认下载视频文件夹路径 */
    public static final String DOWNLOAD_VIDEO_PATH = Constants.DOWNLOAD_PATHS + "/company/";

    /**
     * These counters start at 0, 0, 0L and 3. TIME is a boxed Long, so unboxing it is fine only
     * while no code has set it to null.
     */
    public static int count1=0;
    public static int countWrong=0;
    public static Long TIME=0l;
    public static int Num=3;
    /**
     * These maps and lists are shared by every caller in the process. Adding under an existing key
     * replaces the old value instead of keeping both.
     */
    public static Map<String, Integer> map = new HashMap<>();
    public static Map<String,String> mapAnswer=new HashMap<>();
    public static List<Map<String, Integer>> mapList = new ArrayList<>();
    public static Map<String, Integer> Newmap = new HashMap<>();
    public static List<Map<Integer, Integer>> mapNewList = new ArrayList<>();
    public static List<Map<String, Integer>> NewmapCheck = new ArrayList<>();
    //问卷
    public static ArrayList<ArrayList<QuestionBaseBean.QuestionList>> QuestionList= new ArrayList<ArrayList<QuestionBaseBean.QuestionList>>();
    /**
     * These lists hold Integer-to-Integer maps and begin empty; code that reads an index before
     * anything is added will throw IndexOutOfBoundsException.
     */
    public static List<Map<Integer, Integer>> mapsList= new ArrayList<>();
    public static  List<Map<Integer, Integer>> mapsLookAnswerList=new ArrayList<>();
    /**
     * file, voiceFile and userAnswer start as "" rather than null, so concatenation or equals
     * calls on them work until something assigns null.
     */
    public static String file="";
    public static String voiceFile="";
    public static String userAnswer="";

    /**
     * This starts empty, so a consumer must treat "" as having no link yet.
     */
    public static String link="";//问卷中心跳转链接

    //保存填空题的选项用于查看答案时选择选项
    public static HashMap<Integer, String> choiceQuestionHashMap= new HashMap<Integer, String>();

    //保存多选选择题的选项用于查看答案时选择选项
    public static HashMap<Integer, HashMap<Integer, String>> multipleChoiceHashMap= new HashMap<Integer, HashMap<Integer, String>>();
    //保存简答题答案
    public static HashMap<Integer, String> shortAnswerQusetionHashMap= new HashMap<Integer, String>();
}
