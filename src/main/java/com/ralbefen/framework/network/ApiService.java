/*
 * Declares the Retrofit service that maps the app's backend HTTP endpoints for daily questions,
 * mock and stage exams, the question bank, courses and video URLs, login and registration, orders
 * and payments, live chat, and distribution accounts. Each abstract method describes one request:
 * its annotations give the HTTP verb and path, and its parameters become form fields, URL query
 * parameters or multipart parts. Relative paths are resolved against the base URL of the Retrofit
 * instance that creates this interface. Most methods return an RxJava 2 Observable, so the request
 * only starts when something subscribes. A few return a Retrofit Call, which the caller must
 * execute or enqueue itself.
 */
package com.ralbefen.framework.network;

import com.ralbefen.main.bean.HomeIndexBean;
import com.ralbefen.main.bean.VersionBean;
import com.ralbefen.ui.login.bean.CaptchaBean;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.login.bean.OneLoginBean;
import com.ralbefen.ui.tab1.bean.AliYunChart;
import com.ralbefen.ui.tab1.bean.AlipayBean;
import com.ralbefen.ui.tab1.bean.BackMessageBean;
import com.ralbefen.ui.tab1.bean.BookInfoBean;
import com.ralbefen.ui.tab1.bean.BookListBean;
import com.ralbefen.ui.tab1.bean.CouponListBean;
import com.ralbefen.ui.tab1.bean.CourseDetailBean;
import com.ralbefen.ui.tab1.bean.CourseInfoBean2;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab1.bean.CoursePlayBean;
import com.ralbefen.ui.tab1.bean.CourseSellBean;
import com.ralbefen.ui.tab1.bean.CourseStudyBean;
import com.ralbefen.ui.tab1.bean.CourseStudyBean2;
import com.ralbefen.ui.tab1.bean.CourseTipsBean;
import com.ralbefen.ui.tab1.bean.DataFileInfoV2Bean;
import com.ralbefen.ui.tab1.bean.DataFileInfoV3Bean;
import com.ralbefen.ui.tab1.bean.DownLoadBean;
import com.ralbefen.ui.tab1.bean.EduCoursePaperBean;
import com.ralbefen.ui.tab1.bean.FreeCourseBean;
import com.ralbefen.ui.tab1.bean.FreeCourseDetailBean;
import com.ralbefen.ui.tab1.bean.HomeBean;
import com.ralbefen.ui.tab1.bean.InvoiceListBean;
import com.ralbefen.ui.tab1.bean.IsShowProcotolBean;
import com.ralbefen.ui.tab1.bean.IsYingTengBean;
import com.ralbefen.ui.tab1.bean.LiveDetailBean;
import com.ralbefen.ui.tab1.bean.LiveListBean;
import com.ralbefen.ui.tab1.bean.MajorBean;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.bean.MsgDatailBean;
import com.ralbefen.ui.tab1.bean.NewsMassageBean;
import com.ralbefen.ui.tab1.bean.NewsMessage2Bean;
import com.ralbefen.ui.tab1.bean.OutLineBean;
import com.ralbefen.ui.tab1.bean.PayUrlBean;
import com.ralbefen.ui.tab1.bean.PlayTimeBean;
import com.ralbefen.ui.tab1.bean.PrivateMessageBean;
import com.ralbefen.ui.tab1.bean.QuestAskBran;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab1.bean.QuestRelatedListDetailBean;
import com.ralbefen.ui.tab1.bean.QuestionAndReplyBean;
import com.ralbefen.ui.tab1.bean.RecordOfExchangeBean;
import com.ralbefen.ui.tab1.bean.SendMessageBean;
import com.ralbefen.ui.tab1.bean.ShowBookListBean;
import com.ralbefen.ui.tab1.bean.StudyDetailBean;
import com.ralbefen.ui.tab1.bean.TeacherDetailBean;
import com.ralbefen.ui.tab1.bean.TeacherGuideBean;
import com.ralbefen.ui.tab1.bean.UpdateAddressBean;
import com.ralbefen.ui.tab1.bean.WeiPayBean;
import com.ralbefen.ui.tab2.bean.CourseEntity;
import com.ralbefen.ui.tab2.bean.EveryQuestBean;
import com.ralbefen.ui.tab2.bean.FormativeTestBean;
import com.ralbefen.ui.tab2.bean.JdcsBean;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MkSubmitFileBean;
import com.ralbefen.ui.tab2.bean.MkpaperInfoBean;
import com.ralbefen.ui.tab2.bean.MkpaperlistBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.MyMoldListBean;
import com.ralbefen.ui.tab2.bean.MyMoldRankBean;
import com.ralbefen.ui.tab2.bean.NoteListBean;
import com.ralbefen.ui.tab2.bean.OssClientBean;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.bean.QuestListBean;
import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab2.bean.QuestStageBean;
import com.ralbefen.ui.tab2.bean.QuestTestListBean;
import com.ralbefen.ui.tab2.bean.QuestionBankModuBean;
import com.ralbefen.ui.tab2.bean.QuestionHomeBean;
import com.ralbefen.ui.tab2.bean.QuestionNewBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.RankingBean;
import com.ralbefen.ui.tab2.bean.SimulationBean;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab2.bean.StageSubmitBean;
import com.ralbefen.ui.tab2.bean.StageTestBean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.ui.tab2.bean.SubmitStageBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;
import com.ralbefen.ui.tab2.bean.WebsiteRefundBean;
import com.ralbefen.ui.tab3.bean.CourseupdateBean;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab3.bean.UsermsgBean;
import com.ralbefen.ui.tab4.bean.AccountHistoryBean;
import com.ralbefen.ui.tab4.bean.Base1Bean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.CartOrderAddressBean;
import com.ralbefen.ui.tab4.bean.DiscountBean;
import com.ralbefen.ui.tab4.bean.FeedBackAddBean;
import com.ralbefen.ui.tab4.bean.ForgetBean;
import com.ralbefen.ui.tab4.bean.HeadMasterBean;
import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.IsFxUserBean;
import com.ralbefen.ui.tab4.bean.LogisticsBean;
import com.ralbefen.ui.tab4.bean.MyAgreementBean;
import com.ralbefen.ui.tab4.bean.MyCollectionBean;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.bean.MyFxCourseBean;
import com.ralbefen.ui.tab4.bean.MyFxFlagBean;
import com.ralbefen.ui.tab4.bean.MyFxOrderFlagBean;
import com.ralbefen.ui.tab4.bean.MyFxResultBean;
import com.ralbefen.ui.tab4.bean.MyOrder1Bean;
import com.ralbefen.ui.tab4.bean.MyOrderBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean1;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.ui.tab4.bean.RegistBean;
import com.ralbefen.ui.tab4.bean.ReturnBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.ui.tab4.bean.UpLoadFilesBean;
import com.ralbefen.ui.tab4.bean.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    //每日一题
    @FormUrlEncoded
    @POST("app/everyquestion/geteveryquestions")
    Observable<EveryQuestBean> questEveryQuestion(@Field("token") String token);


    //提交每日一题学习情况
    @FormUrlEncoded
    @POST("app/everyquestion/commitscore")
    Observable<BaseBean> questEvery(@Field("paperId") String paperId,
                                    @Field("score") String score,
                                    @Field("token") String token);

    //获取更新
    @GET("https://www.medapp.example/upload/android-version.txt")
    Observable<VersionBean> getVersion();

    //我的考试
    @GET("api/tk/mk/paper/my/score")
    Observable<MyMoldListBean> getMyMoldList(@Query("token") String token);

    //考试排行榜
    @GET("api/tk/mk/paper/rankingList")
    Observable<MyMoldRankBean> getMoldRank(@Query("paperId") int paperId, @Query("paperType") int paperType, @Query("token") String token);

    //随机考试试卷查看答案
    @GET("api/tk/mk/paper/question/list/score")
    Observable<MoldLookAnswerBean> getLookAnswer(@Query("paperId") int paperId, @Query("paperType") int paperType, @Query("token") String token);

    //试卷题目列表
    @GET("api/tk/mk/paper/question/list")
    Observable<MkQuestionListBean> getQuestionlist(@Query("paperId") int paperId, @Query("paperType") int paperType, @Query("token") String token);

    //智能组卷信息
    @GET("api/tk/mk/paper/info")
    Observable<MkpaperInfoBean> getMkPaperinfo(@Query("paperId") int paperId, @Query("paperType") int paperType, @Query("token") String token);

    //我的考试错题
    @GET("api/tk/mk/paper/error/question/list")
    Observable<MkErrorListBean> getErrorList(@Query("paperId") int paperId, @Query("paperType") int paperType, @Query("token") String token);

    //考试上传答题文件
    @Multipart
    @POST("api/tk/mk/paper/user/file/answer")
    Observable<MkSubmitFileBean> getSubmitFile(@Part MultipartBody.Part file, @Query("token") String token);

    //获取考试试卷列表（智能组卷页面）
    @GET("api/tk/mk/paper/list")
    Observable<MkpaperlistBean> getMkPaperlist(@Query("majorId") int majorId, @Query("paperType") int paperType, @Query("token") String token);

    //组卷提交试卷（简答，名词解释）
    @FormUrlEncoded
    @POST("api/tk/mk/paper/user/text/answer")
    Observable<SubmitTestBean> getSubmitOperate(@Field("files") String files,
                                                @Field("questionId") int questionId, @Field("userAnswer") String userAnswer, @Field("useTime") int useTime,
                                                @Field("questionStemId") int questionStemId, @Field("errorTrue") int errorTrue, @Field("userScore") int userScore, @Field("questionType") String questionType,
                                                @Field("paperId") int paperId, @Field("pqId") int pqId, @Field("paperType") int paperType, @Field("userAnswerString") String userAnswerString, @Field("token") String token);


    //组卷提交试卷答案(试题A1)
    @GET("api/tk/mk/paper/user/answer")
    Observable<QuestionSubmitNewA1Bean> getSubmitNewA1(@Query("questionId") int questionId, @Query("userAnswer") String userAnswer,
                                                       @Query("useTime") int useTime, @Query("questionStemId") int questionStemId, @Query("errorTrue") int errorTrue,
                                                       @Query("userScore") int userScore, @Query("questionType") String questionType,
                                                       @Query("paperId") int paperId, @Query("pqId") int pqId, @Query("paperType") int paperType,
                                                       @Query("userAnswerString") String userAnswerString, @Query("token") String token);

    //组卷提交试卷（其他）
    @GET("api/tk/mk/paper/user/submit")
    Observable<SubmitTestBean> getSubmitTest(@Query("paperId") int paperId, @Query("useTime") int useTime,
                                             @Query("paperType") int paperType, @Query("token") String token);

    //选择章节组卷科目
    @POST("app/tk/getAllSpecialtySubject")
    Observable<MajorBean1> getMajor();

    //阶段模考列表
    @GET("api/tk/test/paper/list")
    Observable<StageTestBean> getStageTest(@Query("page") Integer page,
                                           @Query("isDone") Integer isDone, @Query("majorId") String majorId,
                                           @Query("testType") Integer testType, @Query("token") String token);

    //阶段模考排行榜
    @GET("api/tk/test/paper/rankingList")
    Observable<MyMoldRankBean> getStageRank(@Query("paperId") int paperId, @Query("paperType") int paperType, @Query("token") String token);

    //阶段模考列表
    @GET("api/tk/test/paper/question/list")
    Observable<StageTestListBean> getStageList(@Query("paperId") Integer paperId,
                                               @Query("token") String token);


    //阶段模考试题提交
    @GET("api/tk/test/paper/user/answer")
    Observable<StageSubmitBean> getStageSubmit(@Query("questionId") int questionId, @Query("userAnswer") String userAnswer,
                                               @Query("useTime") int useTime, @Query("questionStemId") int questionStemId, @Query("errorTrue") int errorTrue,
                                               @Query("userScore") int userScore, @Query("questionType") String questionType,
                                               @Query("paperId") int paperId, @Query("pqId") int pqId, @Query("paperType") int paperType,
                                               @Query("userAnswerString") String userAnswerString, @Query("token") String token);

    //阶段模考试题提交（其他）
    @GET("api/tk/test/paper/user/text/answer")
    Observable<SubmitTestBean> getSubmitOperateStage(@Query("files") String files,
                                                     @Query("questionId") int questionId, @Query("userAnswer") String userAnswer, @Query("useTime") int useTime,
                                                     @Query("questionStemId") int questionStemId, @Query("errorTrue") int errorTrue, @Query("userScore") int userScore, @Query("questionType") String questionType,
                                                     @Query("paperId") int paperId, @Query("pqId") int pqId, @Query("paperType") int paperType, @Query("userAnswerString") String userAnswerString, @Query("token") String token);

    //获取阶段模考分数
    @GET("api/tk/test/paper/user/submitTest")
    Observable<SubmitStageBean> getSubmitStage(@Query("paperId") int paperId,
                                               @Query("useTime") int useTime, @Query("token") String token);


    //题库主页
    @FormUrlEncoded
    @POST("api/tk/index/new/v2")
    Observable<QuestionNewBean> getQuestion(@Field("token") String token);

    //上传图片
    @Multipart
    @POST("app/suggest/files/upload")
    Observable<UpLoadFilesBean> uploadImgs(@Part MultipartBody.Part[] file);

    //提交提问
    @Multipart
    @POST("app/suggest/save")
    Observable<BaseBean> comitQuest(@Query("id") String id, @Query("questionMajorId") String questionMajorId, @Query("token") String token,
                                    @Query("title") String title, @Query("content") String content, @Part("sugType") int sugType,
                                    @Query("courseId") String courseId, @Query("kpointId") String kpointId,
                                    @Query("fileUrls") String[] fileUrls);

    //修改提问
    @Multipart
    @POST("app/android/suggest/update")
    Observable<BaseBean> updateQuest(@Query("id") String id, @Query("token") String token,
                                     @Query("title") String title, @Query("content") String content, @Part("sugType") int sugType,
                                     @Query("courseId") String courseId, @Query("kpointId") String kpointId,
                                     @Query("fileUrls") String[] fileUrls, @Query("delFileids") String[] delFileids);

    //问答回复
    @FormUrlEncoded
    @POST("app/suggest/reply")
    Observable<BaseBean> updateAndAddAnswer(@Field("suggestId") String suggestId,
                                            @Field("token") String token,
                                            @Field("content") String content,
                                            @Field("replyId") String replyId);

    //点赞
    @FormUrlEncoded
    @POST("app/suggest/upvote")
    Call<BaseBean> upvote(@Field("token") String token, @Field("targerId") String targetId);

    //1.1	登陆接口
    @FormUrlEncoded
    @POST("app/login")
    Observable<LoginBean> getLoginData(@Field("account") String account, @Field("password") String password, @Field("loginDevice") String loginDevice);

    //第三方登录
    @FormUrlEncoded
    @POST("app/thirdLogin")
    Observable<LoginBean> getOrtherLoginData(@Field("thridType") int thridType,
                                             @Field("openId") String openId,
                                             @Field("loginDevice") String loginDevice);

    //手机号登录
    @FormUrlEncoded
    @POST("app/codeLogin")
    Observable<LoginBean> getCodeLoginData(@Field("mobile") String mobile, @Field("code") String code, @Field("studentCode") Integer studentCode, @Field("fromApp") String fromApp, @Field("loginDevice") String loginDevice);


    //1.3一键登录接口
    @FormUrlEncoded
    @POST("app/oneLogin")
    Observable<OneLoginBean> getOneLogin(@Field("token") String token, @Field("ymtoken") String ymtoken, @Field("studentCode") int studentCode,
                                         @Field("fromApp") String fromApp, @Field("loginDevice") String loginDevice);

    //发送验证码
    @FormUrlEncoded
    @POST("app/mobileSendCode")
    Observable<ForgetBean> getForgetCode(@Field("mobile") String mobile, @Field("text") String text, @Field("textKey") String textKey);

    //发送邮箱错误验证码
    @FormUrlEncoded
    @POST("app/uc/sendEmailCode")
    Observable<BaseBean> sendEmailCode(@Field("sendtype") String sendtype, @Field("functiontype") String functiontype, @Field("toSend") String email, @Field("time") String time, @Field("token") String token);

    /**
     * Posts a form-encoded request to app/loginSendCode and parses the reply as a LoginBean rather
     * than a plain BaseBean. Unlike sendEmailCode and updateMobile, which send sendtype,
     * functiontype and time as Strings, this method declares them as ints. They can therefore
     * never be omitted, and they reach the server as decimal text, so 1 is sent as "1". text and
     * textKey are Strings and are dropped from the form when null, as the same two keys are in
     * getForgetCode, updateMobileCode and getRegistCode. The result is an Observable, so nothing
     * is sent until a subscriber attaches.
     */
    @FormUrlEncoded
    @POST("app/loginSendCode")
    Observable<LoginBean> getCodeLogin(@Field("sendtype") int sendtype, @Field("functiontype") int functiontype, @Field("toSend") String toSend, @Field("time") int time, @Field("text") String text, @Field("textKey") String textKey);

    //绑定微信
    @FormUrlEncoded
    @POST("app/bindingWeiXin")
    Observable<BaseBean> bindingWeiXin(@Field("userId") String userId, @Field("openId") String openId);

    //激活账号
    @FormUrlEncoded
    @POST("app/acc/active")
    Observable<BaseBean> active(@Field("userId") String userId, @Field("account") String account, @Field("password") String password);

    //1.4修改密码接口
    @FormUrlEncoded
    @POST("app/retrievePwd")
    Observable<ForgetBean> getForget(@Field("mobile") String mobile, @Field("code") String code, @Field("newPwd") String newPwd, @Field("confirmPwd") String confirmPwd);

    //1.5修改绑定手机号接口
    @FormUrlEncoded
    @POST("app/updateMobile")
    Observable<LoginBean> updateMobile(@Field("sendtype") String sendtype, @Field("functiontype") String functiontype, @Field("time") String time, @Field("code") String code,
                                       @Field("userId") String userId, @Field("toSend") String toSend);


    //短信邮箱通用接口
    @FormUrlEncoded
    @POST("app/sendMobileMailCode")
    Observable<BaseBean> updateMobileCode(@Field("type") String type, @Field("mobile") String mobile, @Field("text") String text, @Field("textKey") String textKey);

    //更新邮箱手机号
    @FormUrlEncoded
    @POST("app/uc/updateEmailMobile")
    Observable<BaseBean> updateEmailMobile(@Field("email") String email, @Field("token") String token);

    //更换手机和邮箱
    @FormUrlEncoded
    @POST("app/checkCode")
    Observable<BaseBean> checkCode(@Field("sendtype") String sendtype, @Field("functiontype") String functiontype, @Field("toSend") String toSend, @Field("time") String time, @Field("token") String token, @Field("code") String code);

    //1.1.4首页
    @FormUrlEncoded
    @POST("app/indexBox")
    Observable<HomeIndexBean> getIndexBox(@Field("subjectId") String subjectId, @Field("token") String token);

    //首页数据
    @FormUrlEncoded
    @POST("app/indexinfo/v2")
    Observable<HomeBean> getMainData(@Field("subjectId") String subjectId, @Field("mobile") String mobile, @Field("userId") String userId);

    //1.1.6章节列表
    @FormUrlEncoded
    @POST("app/course/list")
    Observable<CourseEntity> getChoseCouse(@Field("sid") int sid, @Field("sellType") String sellType);

    //课程列表
    @FormUrlEncoded
    @POST("app/course/list")
    Observable<CourseListBean> courseList(@Field("sid") String sid, @Field("nameType") String nameType, @Field("token") String token, @Field("userId") String userId);

    //1.1.8提问专业科目
    @FormUrlEncoded
    @POST("app/tk/selectMajor")
    Observable<BaseBean> updateQuestMajor(@Field("userId") String userId, @Field("majorId") String majorId);


    //1.2.1获取验证码
    @POST("app/getCaptcha")
    Call<CaptchaBean> getCaptcha();

    //1.3.1获取用户信息
    @FormUrlEncoded
    @POST("app/user/info")
    Observable<UserInfoBean> getUserInfo(@Field("token") String token);

    //个人信息修改
    @FormUrlEncoded
    @POST("app/user/update/info")
    Observable<ReturnBean> updateUserinfo(@Field("id") String userId, @Field("company") String company,
                                          @Field("realName") String realName, @Field("nickname") String nickname, @Field("office") String office);


    //1.3.2班主任二维码
    @FormUrlEncoded
    @POST("app/headmasterEwm")
    Call<HeadMasterBean> getMyTeacher(@Field("token") String token);

    //1.4用户已购课程
    @FormUrlEncoded
    @POST("app/course/newmyCourses")
    Observable<CourseStudyBean> getCourserList(@Field("token") String token);

    //1.4.1用户已购课程
    @FormUrlEncoded
    @POST("app/course/newmyCourses/v3")
    Observable<CourseStudyBean2> getCourserList2(@Field("token") String token);

    //1.4.2课程资料
    @FormUrlEncoded
    @POST("app/course/getDataFile/info")
    Call<EduCoursePaperBean> getDataFileInfo(@Field("token") String token, @Field("subjectId") String subjectId, @Field("courseId") String courseId, @Field("type") int type);

    //1.4.2.1课程资料
    @FormUrlEncoded
    @POST("app/course/getDataFile/info/v2")
    Call<DataFileInfoV2Bean> getDataFileInfoV2(@Field("token") String token, @Field("subjectId") String subjectId,
                                               @Field("courseId") String courseId, @Field("type") String type);

    //1.4.3课程资料
    @FormUrlEncoded
    @POST("app/course/getDataFile/info/v3")
    Call<DataFileInfoV3Bean> getDataFileInfoV3(@Field("token") String token, @Field("subjectId") String subjectId,
                                               @Field("courseId") String courseId, @Field("type") String type);

    //1.4.4课程Url接口
    @FormUrlEncoded
    @POST("app/coursekpoint/rsa/getCourseKpointPlayDate")
    Call<PayUrlBean> getCourseKpointPlayDate(@Field("token") String token, @Field("courseKpointId") String courseKpointId);

    //1.4.5多端观看是否提示
    @FormUrlEncoded
    @POST("app/course/isShowProtocol")
    Call<IsShowProcotolBean> getIsShow(@Field("token") String token, @Field("trxorderId") String trxorderId);

    //获取更新提示信息
    @GET("app/course/getCourseTips")
    Observable<CourseTipsBean> getCourseTips(@Query("token") String token);

    //1.5.1课程大纲
    @GET("app/course/examinationSyllabus/info")
    Call<OutLineBean> getOutLine(@Query("courseId") String courseId);

    //1.9 手机销售接口
    @FormUrlEncoded
    @POST("app/course/newmyCourses/sellType")
    Observable<CourseSellBean> getSellTypeList(@Field("token") String token, @Field("courseId") String courseId, @Field("trxorderId") String trxorderId);

    //1.10课程购买接口
    @FormUrlEncoded
    @POST("app/course/info")
    Observable<CourseInfoBean2> courseListInfo(@Field("courseId") String couserId, @Field("sellType") int sellType, @Field("token") String token);

    //1.10获取课程Url接口
    @FormUrlEncoded
    @POST("app/coursekpoint/rsa/getVideoUrlByDown")
    Call<PayUrlBean> getVideoUrlByDown(@Field("token") String token, @Field("videoUrl") String videoUrl);

    //1.10获取课程Url接口
    @FormUrlEncoded
    @POST("app/coursekpoint/rsa/getVideoUrlByAndroid")
    Call<PayUrlBean> getPlayUrlByAndroid(@Field("token") String token, @Field("courseKpointId") String courseKpointId);


    //1.8.1获取课程Url接口
    @FormUrlEncoded
    @POST("app/coursekpoint/rsa/getVideoUrl")
    Call<PayUrlBean> getPlayUrlRsa(@Field("userId") String userId, @Field("courseKpointId") String courseKpointId);

    /**
     * Takes a token and an existing video URL and posts them to
     * app/coursekpoint/rsa/getVideoUrlByUrl, returning the server's PayUrlBean. getVideoUrlByDown
     * sends the same two keys to a different path and returns the same bean, so a caller can
     * switch between them without changing how it reads the result. Because this returns a Call
     * rather than an Observable, the caller either runs execute() on a background thread or uses
     * enqueue() with a callback. A given Call object can only run once, so retrying needs clone().
     */
    @FormUrlEncoded
    @POST("app/coursekpoint/rsa/getVideoUrlByUrl")
    Call<PayUrlBean> getPlayUrl(@Field("token") String token, @Field("videoUrl") String videoUrl);

    //专享课程接口
    @FormUrlEncoded
    @POST("app/course/info")
    Call<IsYingTengBean> isYingTeng(@Field("courseId") String courseId, @Field("sellType") String sellType);

    //1.11获取OSS发送Log信息
    @POST("app/config/aliyunoss")
    Observable<OssClientBean> getOssClientConfig();


    //1.8免费课程接口
    @FormUrlEncoded
    @POST("app/course/freeList")
    Observable<FreeCourseBean> freeList(@Field("id") String id, @Field("page") int page);

    //1.8.1.1视频观看记录
    @FormUrlEncoded
    @POST("app/course/addstudy")
    Observable<PlayTimeBean> playTime(@Field("userId") String userId,
                                      @Field("token") String token,
                                      @Field("courseId") String courseId,
                                      @Field("courseName") String courseName,
                                      @Field("kpointId") String kpointId,
                                      @Field("kpointName") String kpointName,
                                      @Field("totaltime") int totaltime,
                                      @Field("time") int time);


    //7.5阿里云添加播放记录
    @FormUrlEncoded
    @POST("app/question/new/studyrecord/course/addCourseViewCount")
    Observable<BaseBean> playCount(@Field("pointId") String pointId);

    //添加或删除课程章节
    @FormUrlEncoded
    @POST("app/coursekpoint/addDelCourseKpoint")
    Observable<BaseBean> addDelCourseKpoint(@Field("userId") String userId, @Field("id") String id,
                                            @Field("type") String type, @Field("operationId") String operationId);

    //1.8.4免费课程详情接口
    @FormUrlEncoded
    @POST("app/course/freeDetail")
    Observable<FreeCourseDetailBean> freeCourseDetail(@Field("id") String id, @Field("userId") String userId);

    //1.8.5免费课程播放次数增加
    @FormUrlEncoded
    @POST("app/getAppCourseGift")
    Observable<BaseBean> play(@Field("userId") String userId, @Field("subjectId") String subjectId);

    //1.9课程详情
    @FormUrlEncoded
    @POST("app/course/detail")
    Observable<CourseDetailBean> courseDetail(@Field("courseId") String courseId, @Field("userId") String userId);

    //课程章节下载信息
    @FormUrlEncoded
    @POST("app/course/kpointinfo")
    Observable<DownLoadBean> downLoad(@Field("courseId") String courseId);

    //1.10课程详情
    @FormUrlEncoded
    @POST("app/course/studyinfo")
    Observable<StudyDetailBean> studyDetail(@Field("courseId") String courseId, @Field("userId") String userId);

    //2.1书籍列表
    @FormUrlEncoded
    @POST("app/book/booklist")
    Observable<BookListBean> booklist(@Field("bookSubjectid") String bookSubjectid, @Field("currentPage") int currentPage);

    //2.2书籍详情
    @FormUrlEncoded
    @POST("app/book/info")
    Observable<BookInfoBean> bookInfo(@Field("bookId") String bookId);

    //2.3视频播放
    @FormUrlEncoded
    @POST("app/course/lastPlayView")
    Observable<CoursePlayBean> playVedio(@Field("userId") String userId, @Field("courseId") String courseId);

    //2.4导学老师列表
    @FormUrlEncoded
    @POST("app/teacher/teacherList")
    Observable<TeacherGuideBean> teacherList(@Field("subjectId") String subjectId);

    //2.5导学老师详情
    @FormUrlEncoded
    @POST("app/teacher/detail")
    Observable<TeacherDetailBean> detail(@Field("subjectId") String subjectId, @Field("teacherId") String teacherId);

    //2.6反馈表单提交
    @FormUrlEncoded
    @POST("app/feedback/add")
    Observable<FeedBackAddBean> feedbackAdd(@Field("nameid") String nameid, @Field("content") String content);

    //课程收藏
    @FormUrlEncoded
    @POST("app/fav/add")
    Observable<BaseBean> courseCollect(@Field("courseId") String courseId, @Field("userId") String userId);

    //取消课程收藏
    @FormUrlEncoded
    @POST("app/fav/del")
    Observable<BaseBean> cancelCollect(@Field("courseId") String courseId, @Field("userId") String userId);

    //1、快讯列表
    @FormUrlEncoded
    @POST("app/articlelist")
    Observable<NewsBean> pushArticleList(@Field("type") String type, @Field("subjectId") String subjectId, @Field("currentPage") String currentPage);

    //2、课程更新列表
    @FormUrlEncoded
    @POST("app/letter/courseupdate")
    Observable<CourseupdateBean> courseupdateLetterList(@Field("subjectId") String subjectId);

    //3、站内信未读数据
    @FormUrlEncoded
    @POST("app/letter")
    Observable<NewsBean> isread(@Field("token") String token);

    //4、课程公告已读
    @FormUrlEncoded
    @POST("app/letter/usermsg/Allread")
    Observable<NewsBean> AllRead(@Field("receivingCusid") String receivingCusid);

    //课程公告列表
    @FormUrlEncoded
    @POST("app/letter/usermsg/list")
    Observable<UsermsgBean> usermsgList(@Field("userId") String userId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize, @Field("isPage") String isPage);

    //6、课程公告详情
    @FormUrlEncoded
    @POST("app/letter/usermsg/read")
    Observable<MsgDatailBean> MsgDetail(@Field("id") String id, @Field("token") String token);

    //7、系统消息已读
    @FormUrlEncoded
    @POST("app/letter/readSysMsg")
    Observable<BaseBean> readSysMsg(@Field("id") String id, @Field("type") String type, @Field("token") String token);

    //8、聚合信息
    @FormUrlEncoded
    @POST("app/polymerizae")
    Observable<NewsMassageBean> polymerizae(@Field("subjectId") String subjectId);

    //8ajax、聚合信息
    @FormUrlEncoded
    @POST("app/ajax/polymerizae")
    Observable<NewsMessage2Bean> ajaxPolymerizae(@Field("columnId") String columnId, @Field("currentPage") String currentPage);

    //4.9发起私信
    @FormUrlEncoded
    @POST("app/interface/privateBy")
    Observable<PrivateMessageBean> sendmsg(@Field("liveId") String liveId, @Field("userId") String userId,
                                           @Field("toUserId") String toUserId);

    //3.2个人账户充值记录
    @FormUrlEncoded
    @POST("app/accounthistoryByUserId")
    Observable<AccountHistoryBean> accounthistoryByUserId(@Field("userId") String userId);

    //4.1订单列表
    @FormUrlEncoded
    @POST("app/order/myOrders")
    Observable<MyOrderBean> myOrders(@Field("userId") String userId, @Field("orderType") int orderType, @Field("status") String status, @Field("curPage") int curPage);

    //4.1
    //题库购买记录
    @FormUrlEncoded
    @POST("app/tk/queryAppTkTrxorderById")
    Observable<MyOrder1Bean> queryAppTkTrxorderById(@Field("userId") String userId, @Field("token") String token);

    //4.2
    //代金券列表
    @FormUrlEncoded
    @POST("app/educoupon/myyhq")
    Observable<DiscountBean> queryEducouponEffective(@Field("token") String token);

    //4.3
    //课程订单详情
    @FormUrlEncoded
    @POST("app/order/course/detail")
    Observable<MyOrderDetailsBean> setCourseOrderDetails(@Field("token") String token, @Field("orderId") String orderId);

    //题库订单详情
    @FormUrlEncoded
    @POST("app/order/tk/detail")
    Observable<MyOrderDetailsBean1> setQuestionOrderDetails(@Field("token") String token, @Field("orderId") String orderId);

    ////订单收件地址
    @FormUrlEncoded
    @POST("app/tk/queryAllShippingaddress")
    Observable<QueryAllShippingaddressBean> queryAllShippingaddress(@Field("userId") String userId);

    //申请开发票列表
    @FormUrlEncoded
    @POST("api/order/invoice/invoiceList")
    Observable<InvoiceListBean> getInvoiceList(@Field("token") String token);

    //退款说明
    @GET("app/websiteRefund/detail")
    Call<WebsiteRefundBean> getWebsiteRefund();

    //切换默认收件地址
    @FormUrlEncoded
    @POST("app/tk/setUpDefaultAddress")
    Observable<QueryAllShippingaddressBean> setUpDefaultAddress(@Field("userId") String userId, @Field("Id") String Id);

    //4.4物流详情
    @FormUrlEncoded
    @POST("app/order/logistics/detail")
    Observable<LogisticsBean> setLogsticsDetails(@Field("token") String token, @Field("orderId") String orderId);


    //4.5取消订单   逻辑删除
    @FormUrlEncoded
    @POST("app/order/toCancel")
    Observable<BaseBean> setOrderToCancel(@Field("token") String token, @Field("orderId") String orderId);

    //取消订单   逻辑删除
    @FormUrlEncoded
    @POST("app/order/appQuestion/toCancel")
    Observable<BaseBean> setToOrderCancel(@Field("token") String token, @Field("orderId") String orderId);

    ////4.6订单用户地址修改
    @FormUrlEncoded
    @POST("app/order/updateAddress")
    Observable<UpdateAddressBean> updateAddress(@Field("trxorderId") String trxorderId, @Field("addressId") String addressId);

    ////4.7我的收藏
    @FormUrlEncoded
    @POST("app/course/fav")
    Observable<MyCollectionBean> queryCollection(@Field("userId") String userId);

    ////4.8优惠券兑换
    @FormUrlEncoded
    @POST("app/tk/exchangeCouponCode")
    Call<BaseBean> exchangeCouponCode(@Field("userId") String userId, @Field("sheets") String sheets);

    ////4.9修改头像
    //上传图片 只能一张图
    @Multipart
    @POST("app/createAvatar")
    Observable<BaseBean> updateHead(@Part MultipartBody.Part file, @Query("userId") String userId);

    ////4.10获取头像
    @FormUrlEncoded
    @POST("app/getHeadPath")
    Observable<HeadPathBean> getHeadPath(@Field("userId") String userId);


    ////4.11历史充值金额
    @FormUrlEncoded
    @POST("app/tk/selectqueryAppUserById")
    Observable<Tab4Bean> selectqueryAppUserById(@Field("userId") String userId);

    ////4.13和用户协议
    //用户协议
    @GET("/app/protocol/getUserProtocol")
    Observable<MyAgreementBean> getAgreement(@Query("token") String token);

    ////6.1注册校验
    @FormUrlEncoded
    @POST("app/check")
    Observable<RegistBean> getRegistCode(@Field("param") String param, @Field("type") String type, @Field("text") String text, @Field("textKey") String textKey);

    //6.2注册接口
    @FormUrlEncoded
    @POST("app/register")
    Observable<RegistBean> register(@Field("mobile") String mobile, @Field("pwd") String pwd, @Field("code") String code, @Field("studentCode") Integer studentCode, @Field("fromApp") String fromApp);

    //6.2发送手机验证码
    @FormUrlEncoded
    @POST("app/thirdSendCode")
    Observable<RegistBean> sendCode(@Field("toSend") String tosend, @Field("functiontype") int functiontype, @Field("sendtype") int sendtype, @Field("time") int time);

    //6.3提交测试
    @FormUrlEncoded
    @POST("app/tk/makeQustionsanswer")
    Observable<BaseBean> totalCount(@Field("userId") String userId, @Field("answerDetail") String answerDetail);

    //6.3.1提交测试通用
    @FormUrlEncoded
    @POST("app/question/new/studyrecord")
    Observable<BaseBean> totalCount1(@Field("userId") String userId, @Field("questionId") String questionId,
                                     @Field("isError") int isError, @Field("examId") String examId,
                                     @Field("isExam") int isExam, @Field("isPractice") int isPractice,
                                     @Field("questionType") int questionType,
                                     @Field("isMakeQ") int isMakeQ,
                                     @Field("examTime") int examTime,
                                     @Field("answer") String answer);


    //6.4章节选择
    @POST("app/tk/chooseMajor")
    Observable<MajorBean> getQuestMajor();

    //6.5题库首页
    @FormUrlEncoded
    @POST("app/question/new/index")
    Observable<QuestionHomeBean> questionHome(@Field("userId") String userId);

    //6.6考试试卷题目
    @FormUrlEncoded
    @POST("app/question/examquestions")
    Observable<QuestBean> questBody(@Field("examId") String examId, @Field("userId") String userId);

    //6.6.1考试试卷题目  2.0接口
    @FormUrlEncoded
    @POST("app/question/new/examquestions")
    Observable<QuestBean> quest2Body(@Field("examId") String examId, @Field("userId") String userId, @Field("token") String token, @Field("isMakeQ") int isMakeQ);

    //清空答题记录
    @FormUrlEncoded
    @POST("app/question/new/clearAnswerRecord")
    Observable<BaseBean> clearAnswerRecord(@Field("userId") String userId, @Field("examId") String examId, @Field("token") String token);

    //6.7回答后删除错题
    @FormUrlEncoded
    @POST("app/question/new/doErrorQuestion")
    Observable<BaseBean> questDel(@Field("userId") String userId, @Field("questionId") String questionId);

    //错题列表选择
    @FormUrlEncoded
    @POST("app/question/selectUnit")
    Call<QuestTestListBean> questTestPop(@Field("userId") String userId);


    //6.8随机组卷
    @FormUrlEncoded
    @POST("app/question/randomExam")
    Observable<QuestBean> questTest(@Field("userId") String userId, @Field("subjecttype") int subjecttype, @Field("unitId") int unitId);


    //错题组卷提交2.1
    @FormUrlEncoded
    @POST("app/question/new/againDoErrorQuestion")
    Observable<QuestBean> questAgain(@Field("userId") String userId, @Field("token") String token, @Field("questionIds") String questionId, @Field("examId") String examId);

    //收藏
    //6.9收藏列表
    @FormUrlEncoded
    @POST("app/question/toCollects")
    Observable<QuestBean> collectDeatil(@Field("userId") String userId, @Field("sign") String sign, @Field("majorId") String majorId);

    /**
     * Sends userId and sign as form fields to app/tk/toMajorErrqst and returns a QuestListBean. It
     * has the same parameter list and result type as toCollectMajor and toMajorNote, which differ
     * only in path, so one screen can load any of the three lists by choosing the method and
     * reading the same bean. sign is passed through unchanged. A null sign or userId is left out
     * of the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("app/tk/toMajorErrqst")
    Observable<QuestListBean> toMajorErrqst(@Field("userId") String userId, @Field("sign") String sign);

    //6.9.1左侧一级菜单列表
    @FormUrlEncoded
    @POST("app/tk/toCollectMajor")
    Observable<QuestListBean> toCollectMajor(@Field("userId") String userId, @Field("sign") String sign);

    /**
     * Posts userId and sign to app/tk/toMajorNote and parses the answer into the same
     * QuestListBean used by toMajorErrqst and toCollectMajor. toNoteDeatil, which hits
     * app/tk/toNotes, also takes a majorId and returns a NoteListBean. Code that adds majorId to
     * this call therefore also changes which endpoint shape it depends on. Since this is an
     * Observable, each new subscription sends a fresh POST.
     */
    @FormUrlEncoded
    @POST("app/tk/toMajorNote")
    Observable<QuestListBean> toMajorNote(@Field("userId") String userId, @Field("sign") String sign);


    //6.10取消收藏
    @FormUrlEncoded
    @POST("app/tk/cancelCollectQuestion")
    Observable<BaseBean> questCancelCollect(@Field("token") String token, @Field("majorId") String majorId, @Field("quesitonId") String questionId, @Field("questionType") int questionType);

    //6.11添加收藏
    @FormUrlEncoded
    @POST("app/tk/collectQuestion")
    Observable<BaseBean> questAddCollect(@Field("token") String token, @Field("majorId") String majorId, @Field("quesitonId") String questionId, @Field("questionType") int questionType);

    //6.12审核辛苦费
    @FormUrlEncoded
    @POST("app/question/new/userExchange")
    Observable<BaseBean> addQuestiionNum(@Field("userId") String userId, @Field("num") String num);

    //错题
    //6.13错题列表
    @FormUrlEncoded
    @POST("app/question/toErrqsts")
    Observable<QuestBean> errorDeatil(@Field("userId") String userId, @Field("sign") String sign, @Field("majorId") String majorId);

    //6.15添加错题
    @FormUrlEncoded
    @POST("app/tk/addErrorqst")
    Observable<BaseBean> questAddError(@Field("userId") String userId, @Field("majorId") String majorId, @Field("questionId") String questionId, @Field("questionType") int questionType);

    //试题纠错
    @FormUrlEncoded
    @POST("app/errorCorrection/editSaveErrorCorrection")
    Observable<BaseBean> toErrorRecovery(@Field("questionid") String questionId, @Field("userid") String userId,
                                         @Field("errorcorrectioncount") String errorCorrectionCount, @Field("errorLable") String errorLabel);


    //笔记
    //6.16笔记提交
    @FormUrlEncoded
    @POST("app/tk/addnote")
    Observable<BaseBean> questAddNote(@Field("userId") String userId, @Field("majorId") String majorId, @Field("questionId") String questionId, @Field("questionType") int questionType, @Field("noteContent") String noteContent);

    //6.17笔记修改
    @FormUrlEncoded
    @POST("app/tk/editnote")
    Observable<BaseBean> questUpdateNote(@Field("id") int id, @Field("noteContent") String noteContent);

    //笔记删除
    @FormUrlEncoded
    @POST("app/tk/delnote")
    Call<BaseBean> deleteNote(@Field("id") int id);

    //6.18笔记列表
    @FormUrlEncoded
    @POST("app/question/toNoteQuestion")
    Observable<QuestBean> notetDeatil(@Field("userId") String userId, @Field("sign") String sign, @Field("majorId") String majorId);

    //6.19科目笔记列表
    @FormUrlEncoded
    @POST("app/tk/toNotes")
    Observable<NoteListBean> toNoteDeatil(@Field("userId") String userId, @Field("sign") String sign, @Field("majorId") String majorId);


    //6.20获取笔记
    @FormUrlEncoded
    @POST("app/tk/getnote")
    Observable<QuestNoteBean> getQuestNote(@Field("userId") String userId, @Field("questionId") String questionId, @Field("questionType") int questionType);

    //6.21提问列表
    @FormUrlEncoded
    @POST("app/suggest/list")
    Observable<QuestAskBran> getAskList(@Field("sugType") String sugType, @Field("currentPage") int currentPage);

    //6.21问答记录
    @FormUrlEncoded
    @POST("app/suggest/relatedList")
    Observable<QuestRelatedListDetailBean> relatedList(@Field("sugType") String sugType, @Field("courseId") String courseId, @Field("currentPage") int currentPage, @Field("kpointId") String kpointId);

    //6.21我的回复列表
    @FormUrlEncoded
    @POST("app/suggest/myanswer")
    Observable<QuestionAndReplyBean> myReply(@Field("currentPage") int currentPage, @Field("token") String token);

    /**
     * Posts sugType, currentPage and token to app/suggest/myquestion and returns a
     * QuestionAndReplyBean, the same bean that myReply gets from app/suggest/myanswer. Code that
     * renders both lists can share one adapter. currentPage is a primitive int, so a page number
     * is always sent, for example 1 for the first page. sugType is a String and is omitted from
     * the form when null. myReply takes no sugType at all.
     */
    @FormUrlEncoded
    @POST("app/suggest/myquestion")
    Observable<QuestionAndReplyBean> myQuestion(@Field("sugType") String sugType, @Field("currentPage") int currentPage, @Field("token") String token);


    //采纳回答
    @FormUrlEncoded
    @POST("app/suggest/adopt")
    Observable<BaseBean> adopt(@Field("suggestId") String suggestId, @Field("token") String token, @Field("replyId") String replyId);

    //6.22提问详情
    @FormUrlEncoded
    @POST("app/suggest/detail")
    Observable<QuestDetailBean> questionDetail(@Field("id") String id, @Field("token") String token, @Field("currentPage") int currentPage);

    //6.23添加回答
    @FormUrlEncoded
    @POST("app/suggestreply/reply")
    Observable<BaseBean> addChild(@Field("pid") String pid, @Field("token") String token, @Field("content") String content);


    //6.24题库模块获取
    @FormUrlEncoded
    @POST("app/question/new/secondMajor")
    Observable<QuestionBankModuBean> questionBankModuleGet(@Field("userId") String userId, @Field("majorId") String majorId, @Field("token") String token, @Field("isgoldq") String isgoldq);

    //6.25每次切换题库模块,更新题库信息
    @FormUrlEncoded
    @POST("app/tk/updateZy")
    Observable<BaseBean> updateMajor(@Field("userId") String userId, @Field("majorId") String majorId);

    /**
     * Targets the same app/tk/updateZy path with the same userId and majorId fields as
     * updateMajor, but returns a Call instead of an Observable. A Retrofit interface method has a
     * single fixed return type, so offering both a blocking or callback style and a reactive style
     * for one endpoint needs two declarations. Any change to the fields or path of one should be
     * mirrored in the other, because they address the same server action.
     */
    @FormUrlEncoded
    @POST("app/tk/updateZy")
    Call<BaseBean> updateMajorHome(@Field("userId") String userId, @Field("majorId") String majorId);

    //6.26阶段测试试卷列表
    @FormUrlEncoded
    @POST("app/activity/stageTest/myRecord")
    Observable<JdcsBean> jdcsBody(@Field("page") Integer page,
                                  @Field("subjectId") Integer subjectId,
                                  @Field("type") String type,
                                  @Field("isDone") Integer isDone,
                                  @Field("token") String token);

    //阶段测试获取题目
    @FormUrlEncoded
    @POST("app/activity/stageTest/getQuestionAndHistoricalRecords")
    Observable<QuestStageBean> questStateBody(@Field("stationId") Integer stationId,
                                              @Field("token") String token);

    //阶段测试题目提交
    @FormUrlEncoded
    @POST("app/activity/stageTest/submitTest")
    Observable<FormativeTestBean> setJdcsSubmitBody(@Field("token") String token, @Field("stationId") String stationId,
                                                    @Field("useTime") Integer useTime, @Field("makeNum") Integer makeNum,
                                                    @Field("score") Integer score, @Field("type") Integer type);

    //阶段测试排行
    @FormUrlEncoded
    @POST("app/activity/stageTest/rankingList")
    Observable<RankingBean> rankBody(@Field("stationId") Integer stationId, @Field("token") String token);

    //阶段测试错题 重做错题
    @FormUrlEncoded
    @POST("app/activity/stageTest/questionErrorDone")
    Observable<QuestStageBean> setJdcsReqeatWrong(@Field("token") String token, @Field("stationId") String stationId);


    //7.1首页获取模考相关信息
    @FormUrlEncoded
    @POST("app/activityquestion/paperinfo")
    Observable<SimulationBean> getSimulationRule(@Field("token") String token);

    //7.2获取模考题目列表
    @FormUrlEncoded
    @POST("app/activityquestion/examstart")
    Observable<SimulationQuestListBean> setSimulationQuestList(@Field("token") String token, @Field("typeNum") String typeNum);//第几套

    //7.3从历史记录进入后获取模拟考试题目信息
    @FormUrlEncoded
    @POST("app/activityquestion/myexamanswer")
    Observable<SimulationQuestListBean> setRandomPaperMyExamAnswer(@Field("token") String token, @Field("paperId") String paperId);

    //7.4提交阶段
    @FormUrlEncoded
    @POST("app/activityquestion/curstation")
    Observable<BaseBean> setSimulationCurstaion(@Field("userId") String userId, @Field("paperId") String paperId, @Field("stationSort") String stationSort,
                                                @Field("useTime") String useTime);

    //7.5个人信息提交
    @FormUrlEncoded
    @POST("app/activityquestion/userinfo/complete")
    Observable<BaseBean> setSimulationUserInfo(@Field("token") String token, @Field("mobile") String mobile, @Field("realName") String realName,
                                               @Field("company") String company);

    //提交考试总时间
    @FormUrlEncoded
    @POST("app/activityquestion/submitPaper")
    Observable<BaseBean> setSimulationTime(@Field("token") String token, @Field("paperId") String paperId, @Field("useTime") String useTime, @Field("score") String score);


    //7.6提交考试答案
    @FormUrlEncoded
    @POST("app/activityquestion/useranswer")
    Observable<Base1Bean> setSimulationUserAnswer(@Field("token") String token, @Field("paperId") String paperId, @Field("stationId") String stationId,
                                                  @Field("questionId") String questionId, @Field("answer") String answer, @Field("score") String score, @Field("isApprove") String isApprove, @Field("fileName") String fileName,
                                                  @Field("useTime") Integer useTime, @Field("type") Integer type);

    ///提交考试答案1
    @FormUrlEncoded
    @POST("app/activityquestion/write/rightQuestion")
    Observable<BaseBean> setRandomPaperRightQuestion(@Field("token") String token, @Field("questionId") String questionId);

    ///提交考试答案2
    @FormUrlEncoded
    @POST("app/activityquestion/write/examstart")
    Observable<SimulationQuestListBean> setRandomSimulationQuestList(@Field("token") String token, @Field("paperId") String paperId);

    ///模拟提交典型错误收集答案
    @FormUrlEncoded
    @POST("app/activityquestion/write/repeatWrong")
    Observable<SimulationQuestListBean> setRandomPaperReqeatWrong(@Field("token") String token, @Field("paperId") String paperId);

    //8.2获取书籍list
    @FormUrlEncoded
    @POST("app/tk/showBookList")
    Observable<ShowBookListBean> showBookList(@Field("subjectid") String subjectid, @Field("userId") String userId);

    //8.2兑换书籍
    @FormUrlEncoded
    @POST("app/tk/exchangeBook")
    Observable<BaseBean> exchangeBook(@Field("userId") String userId, @Field("bookId") String bookId);

    //8.3签到送豆豆
    @FormUrlEncoded
    @POST("app/ebook/showSign")
    Observable<BaseBean> showSign(@Field("userId") String userId);


    //8.5完善资料
    @FormUrlEncoded
    @POST("app/ebook/improveData")
    Observable<BaseBean> improveData(@Field("integral") String integral, @Field("token") String token);

    //8.6观看记录兑换
    @FormUrlEncoded
    @POST("app/ebook/recordOfExchange")
    Observable<RecordOfExchangeBean> recordOfExchange(@Field("AppEbookUserId") String AppEbookUserId, @Field("type") String type);

    /**
     * Posts AppEbookUserId and days to app/ebook/userExchange and returns a Call<BaseBean>. The
     * form keys are case-sensitive and are sent exactly as written, with a leading capital in
     * AppEbookUserId, matching recordOfExchange. days is a String, so the caller formats the
     * number itself, for example "7". A null days or AppEbookUserId drops that key from the form.
     * The returned Call must be executed or enqueued by the caller, and only once.
     */
    @FormUrlEncoded
    @POST("app/ebook/userExchange")
    Call<BaseBean> userExchange(@Field("AppEbookUserId") String AppEbookUserId, @Field("days") String days);


    //8.7每日回答提问或回答
    @FormUrlEncoded
    @POST("app/ebook/doQuestions")
    Observable<BaseBean> doQuestions(@Field("integral") String integral, @Field("token") String token);

    //8.10每日观看课程次数
    @FormUrlEncoded
    @POST("ebook/watchTheCourse")
    Observable<BaseBean> watchTheCourse(@Field("integral") String integral, @Field("token") String token, @Field("coursePointId") String coursePointId);

    //7.7包天邦定精品班
    @FormUrlEncoded
    @POST("app/tk/bingStardCard")
    Observable<BaseBean> bingStardCard(@Field("VmCard") String VmCard, @Field("userId") String userId);

    // 1.1.11 课程微信支付接口
    @FormUrlEncoded
    @POST("app/course/order/wechatpay")
    Observable<WeiPayBean> wechatpayCourse(@Field("courseIds") String courseId, @Field("userId") String userId);

    //题库微信支付
    @FormUrlEncoded
    @POST("app/tk/order/wechatpay")
    Observable<WeiPayBean> wechatpayQuestion(@Field("userId") String userId);

    //书籍微信支付接口
    @FormUrlEncoded
    @POST("app/book/order/wechatpay ")
    Observable<WeiPayBean> wechatpayBook(@Field("bookIds") String bookIds, @Field("userId") String userId);

    //直播微信支付接口
    @FormUrlEncoded
    @POST("app/live/order/wechatpay")
    Observable<WeiPayBean> wechatpayLive(@Field("courseIds") String courseIds, @Field("userId") String userId);

    //提现寄送接口
    @FormUrlEncoded
    @POST("app/cash/order/wechatpay")
    Observable<WeiPayBean> wechatpayAccount(@Field("paycash") String paycash, @Field("userId") String userId);


    //订单微信支付
    @FormUrlEncoded
    @POST("app/order/gopay/weChat")
    Observable<WeiPayBean> wechatpayOrder(@Field("orderNos") String orderNos,
                                          @Field("courseName") String courseName,
                                          @Field("orderType") String orderType,
                                          @Field("userId") String userId,
                                          @Field("payType") String payType);

    //1.1.12 课程支付宝支付接口
    @FormUrlEncoded
    @POST("app/order/alipay/course")
    Observable<AlipayBean> alipayCourse(@Field("courseIds") String courseId, @Field("userId") String userId);

    //支付宝支付接口
    @FormUrlEncoded
    @POST("app/order/alipay/book")
    Observable<AlipayBean> alipayBook(@Field("bookIds") String bookIds,
                                      @Field("userId") String userId,
                                      @Field("buynum") String buynum);

    //直播支付宝支付
    @FormUrlEncoded
    @POST("app/order/alipayforLive")
    Observable<AlipayBean> alipayLive(@Field("courseIds") String courseId, @Field("userId") String userId);

    //提现寄送接口
    @FormUrlEncoded
    @POST("app/order/alipayforCash")
    Observable<AlipayBean> alipayAccount(@Field("paycash") String paycash, @Field("userId") String userId);

    //题库购买接口
    @FormUrlEncoded
    @POST("app/order/alipayforTK")
    Observable<AlipayBean> alipayQuestion(@Field("userId") String userId);

    //订单支付宝支付
    @FormUrlEncoded
    @POST("app/order/gopay/alipay")
    Observable<AlipayBean> alipayOrder(@Field("orderNos") String orderNos, @Field("courseName") String courseName, @Field("orderType") String orderType, @Field("userId") String userId, @Field("payType") String payType);

    //待支付订单信息
    @FormUrlEncoded
    @POST("/app/order/getOrdertoPay")
    Observable<CartOrderAddressBean> alipayAddress(@Field("trxorderId") String trxorderId, @Field("token") String token);

    //加入购物车
    @FormUrlEncoded
    @POST("app/shopCart/joinShopCart")
    Observable<ShopCartBean> addCart(@Field("goodsId") int goodsId, @Field("type") int type, @Field("num") int num, @Field("token") String token);


    //阿里云直播未登录
    @FormUrlEncoded
    @POST("interface/playAliyun")
    Observable<AliYunChart> aliYunChart(@Field("id") String id,
                                        @Field("userId") String userId,
                                        @Field("userName") String userName,
                                        @Field("mobileType") int mobileType);

    //阿里云聊天详情
    @FormUrlEncoded
    @POST("app/interface/back")
    Observable<BackMessageBean> aliYunBack(@Field("id") String id,
                                           @Field("liveId") String liveId,
                                           @Field("userId") String userId,
                                           @Field("messageType") String messageType);

    //阿里云登录后发送消息
    //发送消息
    @FormUrlEncoded
    @POST("interface/sendDanmu")
    Observable<SendMessageBean> aliYunSend(@Field("liveId") String liveId,
                                           @Field("content") String content,
                                           @Field("messageType") int messageType,
                                           @Field("type") int type,
                                           @Field("toUserId") String toUserId,
                                           @Field("userName") String userName,
                                           @Field("userId") String userId,
                                           @Field("mobileType") int mobileType);

    //退出登录
    @FormUrlEncoded
    @POST("app/client/interface/updateUserzxsc")
    Observable<BaseBean> updateUserzxsc(@Field("liveId") String liveId,
                                        @Field("userId") String userId);

    //直播列表
    @FormUrlEncoded
    @POST("app/live/list/v2")
    Observable<LiveListBean> liveList(@Field("subjectId") String subjectId, @Field("mobile") String mobile);

    //直播详情
    @FormUrlEncoded
    @POST("app/live/detail/v2")
    Observable<LiveDetailBean> liveDetail(@Field("liveId") String liveId, @Field("mobile") String mobile, @Field("token") String token);


    /**
     * Posts userId, liveId and mobile as form fields to app/live/addUser and returns a BaseBean.
     * The path is relative, so it resolves under the Retrofit base URL like liveList and
     * liveDetail. Those two also send mobile but not userId. As with every Observable method here,
     * nothing is sent until subscription, and each new subscriber triggers its own POST.
     */
    @FormUrlEncoded
    @POST("app/live/addUser")
    Observable<BaseBean> liveAddUser(@Field("userId") String userId, @Field("liveId") String liveId, @Field("mobile") String mobile);


    //通用支付接口
    @FormUrlEncoded
    @POST("app/order/balancePay ")
    Observable<BaseBean> balancePay(@Field("orderId") String orderId,
                                    @Field("payType") String payType,
                                    @Field("orderNos") String orderNos,
                                    @Field("token") String token);

    @POST("app/tk/couponList")
    Observable<CouponListBean> couponList();

    //邀请码开通(购买课程)
    @FormUrlEncoded
    @POST("app/question/new/exchangeCourse")
    Call<BaseBean> exchangeCourse(@Field("token") String token,@Field("courseId") String courseId);

    //分销
    @FormUrlEncoded
    @POST("app/fx/index")
    Observable<MyFxBean> queryFxMy(@Field("userId") String userId);

    //查询我的分销课程
    @FormUrlEncoded
    @POST("app/fx/goodslist")
    Observable<MyFxCourseBean> queryMyFxCourse(@Field("userId") String userId);

    //查询我的分销等级
    @FormUrlEncoded
    @POST("app/fx/account")
    Observable<MyFxFlagBean> queryMyFxFlag(@Field("userId") String userId);

    //查询我的分销结果数据
    @FormUrlEncoded
    @POST("app/fx/goods")
    Observable<MyFxResultBean> queryFxResultMy(@Field("userId") String userId);

    //查询我的分销订单
    @FormUrlEncoded
    @POST("app/fx/orderlist")
    Observable<MyFxOrderFlagBean> queryMyFxOrderFlag(@Field("userId") String userId);

    //我的分销提现
    @FormUrlEncoded
    @POST("app/fx/addcashout")
    Observable<BaseBean> commitMyFxCash(@Field("money") String money, @Field("accountType") String accountType, @Field("account") String account, @Field("userId") String userId);

    //是否分销用户
    @FormUrlEncoded
    @POST("app/fx/isfxuser")
    Observable<IsFxUserBean> isfxuser(@Field("userId") String userId);

    //绑定手机号
    @FormUrlEncoded
    @POST("app/bindMobile")
    Observable<LoginBean> BDPhone(@Field("code") String code, @Field("mobile") String mobile, @Field("openId") String openId, @Field("thridType") int thridType,@Field("loginDevice") String loginDevice);

    //获取科目
    @FormUrlEncoded
    @POST("app/subject/getSubject")
    Observable<BaseBean> getSubject(@Field("subjectId") String subjectId);

    //题库小程序是否购买
    @FormUrlEncoded
    @POST("app/tk/getIsMakQuestion")
    Observable<BaseBean> isBuyQuestion(@Field("userId") String userId);

    //小程序在做提交
    @FormUrlEncoded
    @POST("app/tk/getIsMakQuestion")
    Observable<BaseBean> commintQuestion(@Field("examTime ") int examTime);

    //模考是否做过
    @FormUrlEncoded
    @POST("app/activity/isOperation")
    Observable<BaseBean> isDoQuest(@Field("token") String token);
}
