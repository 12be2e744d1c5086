/*
 * Holds the server addresses the app calls as static string fields. There are three base-address
 * fields that any code can reassign at runtime, and fixed full URLs for grade-card actions,
 * personal and referee info, the teaching-aid delivery address and area lookup, and partner login.
 */
package com.ralbefen.framework.base;

public class ConectURL {

    /**
     * These three base fields are not final, so at runtime they may hold values other than those
     * written here; none of the final URLs below are built from them, so reassigning these leaves
     * those URLs unchanged.
     */
    public static String http1 = "http://app.company.example/";

    public static String http2 = "http://app.company.example/";

    public static String http3 = "http://www.company.example/";

    public static final String SCHOOL_CARD_APPLY = "http://app.company.example/app/applyGradeCard";//申请成绩卡

    public static final String SCHOOL_CARD_REFEREE = "http://app.company.example/app/showRefereeList";//推荐人列表

    public static final String SCHOOL_CARD_RECOMMED = "http://app.company.example/app/showRefereeGradeCard";//推荐人成绩卡

    public static final String SCHOOL_CARD_HOME = "http://app.company.example/app/indexGradeCard";//首页内容

    public static final String SCHOOL_CARD_ATTACH = "http://app.company.example/app/bindGradeCard";//绑定成绩卡

    public static final String SCHOOL_CARD_CASH = "http://app.company.example/app/exchangeMoney";//提现

    public static final String SCHOOL_CARD_PERSON_INFO = "http://app.company.example/showPersonalInfo";//获取个人信息
    //推荐人个人信息等
    public static final String COMMIT_PERSON_INFO = "http://app.company.example/app/personalInfo";//提交个人信息
    public static final String COMMIT_RECOMMED = "http://app.company.example/app/refereeGradeCard";//提交推荐人信息
    public static final String saveAssUrl = "http://app.company.example/app//tk/saveAddress";//教辅收货地址
    public static final String AreaUrl = "http://app.company.example/app/tk/getArea";//教辅收货地址获取地区
    //合作方登录
    public static final String YTJY = "http://app.company.example/app/yt/partnerlogin";


}
