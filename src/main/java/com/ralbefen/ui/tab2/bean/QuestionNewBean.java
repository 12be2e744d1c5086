/*
 * Holds one response-shaped record as plain mutable state: a top-level object with picture URLs, a
 * major id and name, a success flag, a message, counters and an expiry flag, plus one nested
 * LiNianMajorVO and a list of MajorListBean entries. No method computes anything. Every getter
 * returns the field as last set, and every setter overwrites it, so data goes in only through
 * setters and comes out through getters. Nothing checks values or the order of calls, and until a
 * setter runs, int fields read 0, booleans read false and references read null. Both nested
 * classes are static, so they can be built and filled without an outer instance.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

/**
 * Each property follows the get/set naming pattern, or is/set for booleans, so tools that discover
 * properties by accessor names see one property per field; field and accessor names must be
 * changed together for that matching to keep working.
 */
public class QuestionNewBean {

    /**
     * The single nested record is null until setLiNianMajorVO is called, so code reading its
     * members must check for null first.
     */
    private LiNianMajorVO liNianMajorVO;
    private String topPictureUrlV2;
    private int majorId;
    private String ficPath;
    /**
     * The field is a primitive, so an absent value cannot be told apart from false; likewise, the
     * int counters read 0 when never set.
     */
    private boolean success;
    private String middlePictureUrl;
    private String middlePictureUrlLink;
    /**
     * The field is a plain int with no bounds check, so a negative or any other value is stored
     * exactly as given.
     */
    private int availablenum;
    private String topPictureUrl;
    private String majorName;
    /**
     * No link to isExpire is enforced: setting exprieDays to 0 leaves isExpire unchanged, and
     * setting isExpire to true leaves exprieDays as it was.
     */
    private int exprieDays;
    /**
     * The field is named isExpire, but its accessors are isIsExpire and setIsExpire, so tools that
     * name properties by accessor call this property isExpire; renaming either side changes what
     * those tools match.
     */
    private boolean isExpire;
    private String message;
    /**
     * The list is held by reference: setMajorList stores the caller's list and getMajorList hands
     * back that same object, so changes made through either side show up in both, and a null list
     * stays null.
     */
    private List<MajorListBean> majorList;


    public LiNianMajorVO getLiNianMajorVO() {
        return liNianMajorVO;
    }

    public void setLiNianMajorVO(LiNianMajorVO liNianMajorVO) {
        this.liNianMajorVO = liNianMajorVO;
    }

    public String getTopPictureUrlV2() {
        return topPictureUrlV2;
    }

    public void setTopPictureUrlV2(String topPictureUrlV2) {
        this.topPictureUrlV2 = topPictureUrlV2;
    }

    /**
     * majorId is an int here, while both nested classes hold majorid as Object, so comparing the
     * top-level value with a nested one needs a type check and a conversion.
     */
    public int getMajorId() {
        return majorId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public String getFicPath() {
        return ficPath;
    }

    public void setFicPath(String ficPath) {
        this.ficPath = ficPath;
    }

    /**
     * success and message are stored independently; nothing ties a false success to a non-null
     * message or the reverse.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMiddlePictureUrl() {
        return middlePictureUrl;
    }

    public void setMiddlePictureUrl(String middlePictureUrl) {
        this.middlePictureUrl = middlePictureUrl;
    }

    public String getMiddlePictureUrlLink() {
        return middlePictureUrlLink;
    }

    public void setMiddlePictureUrlLink(String middlePictureUrlLink) {
        this.middlePictureUrlLink = middlePictureUrlLink;
    }

    public List<MajorListBean> getMajorList() {
        return majorList;
    }

    public void setMajorList(List<MajorListBean> majorList) {
        this.majorList = majorList;
    }

    public int getAvailablenum() {
        return availablenum;
    }

    public void setAvailablenum(int availablenum) {
        this.availablenum = availablenum;
    }

    public String getTopPictureUrl() {
        return topPictureUrl;
    }

    public void setTopPictureUrl(String topPictureUrl) {
        this.topPictureUrl = topPictureUrl;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public int getExprieDays() {
        return exprieDays;
    }

    public void setExprieDays(int exprieDays) {
        this.exprieDays = exprieDays;
    }

    /**
     * The is prefix is used because the type is primitive boolean; under JavaBeans rules, a
     * Boolean wrapper would need a get prefix to be recognised as a getter.
     */
    public boolean isIsExpire() {
        return isExpire;
    }

    public void setIsExpire(boolean isExpire) {
        this.isExpire = isExpire;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This is the element type of majorList. It shares field names with LiNianMajorVO, but here id
     * and rank are int, while LiNianMajorVO holds id as String and rank as Object, so those two
     * values need converting when copying between the classes.
     */
    public static class MajorListBean {

        private int id;
        /**
         * Fields typed Object accept any value, including numbers, strings, collections or null;
         * readers must test the runtime type before casting, because a wrong cast fails with
         * ClassCastException.
         */
        private Object majorid;
        private String majorname;
        private String appmajorname;
        /**
         * rank and sort are plain ints, and nothing in this class orders entries by them, so any
         * ordering has to be applied by the caller.
         */
        private int rank;
        /**
         * parentid is an int, so an unset parent reads as 0 rather than null.
         */
        private int parentid;
        private Object recommendurl;
        private String image1;
        private String image2;
        private Object erveExerciseImageUrl;
        private Object belongUnit;
        private int extractCount;
        private Object haveQuestion;
        private Object formateMajor;
        private Object questionNum;
        private Object studyNum;
        private Object isParent;
        private int excelId;
        private int excelPid;
        private int isinsert;
        private int sort;
        private int majortype;
        private String descri;
        private Object errorNum;
        /**
         * children is an Object, not a typed list, so any nested entries come back in whatever
         * form the setter received and must be inspected before use.
         */
        private Object children;
        private String routingPath;
        private String text;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The stored Object is returned unchanged, with no conversion to a number or string.
         */
        public Object getMajorid() {
            return majorid;
        }

        public void setMajorid(Object majorid) {
            this.majorid = majorid;
        }

        public String getMajorname() {
            return majorname;
        }

        public void setMajorname(String majorname) {
            this.majorname = majorname;
        }

        public String getAppmajorname() {
            return appmajorname;
        }

        public void setAppmajorname(String appmajorname) {
            this.appmajorname = appmajorname;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public Object getRecommendurl() {
            return recommendurl;
        }

        public void setRecommendurl(Object recommendurl) {
            this.recommendurl = recommendurl;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public Object getErveExerciseImageUrl() {
            return erveExerciseImageUrl;
        }

        public void setErveExerciseImageUrl(Object erveExerciseImageUrl) {
            this.erveExerciseImageUrl = erveExerciseImageUrl;
        }

        public Object getBelongUnit() {
            return belongUnit;
        }

        public void setBelongUnit(Object belongUnit) {
            this.belongUnit = belongUnit;
        }

        public int getExtractCount() {
            return extractCount;
        }

        public void setExtractCount(int extractCount) {
            this.extractCount = extractCount;
        }

        public Object getHaveQuestion() {
            return haveQuestion;
        }

        public void setHaveQuestion(Object haveQuestion) {
            this.haveQuestion = haveQuestion;
        }

        public Object getFormateMajor() {
            return formateMajor;
        }

        public void setFormateMajor(Object formateMajor) {
            this.formateMajor = formateMajor;
        }

        public Object getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(Object questionNum) {
            this.questionNum = questionNum;
        }

        public Object getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(Object studyNum) {
            this.studyNum = studyNum;
        }

        public Object getIsParent() {
            return isParent;
        }

        public void setIsParent(Object isParent) {
            this.isParent = isParent;
        }

        public int getExcelId() {
            return excelId;
        }

        public void setExcelId(int excelId) {
            this.excelId = excelId;
        }

        public int getExcelPid() {
            return excelPid;
        }

        public void setExcelPid(int excelPid) {
            this.excelPid = excelPid;
        }

        public int getIsinsert() {
            return isinsert;
        }

        public void setIsinsert(int isinsert) {
            this.isinsert = isinsert;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getMajortype() {
            return majortype;
        }

        public void setMajortype(int majortype) {
            this.majortype = majortype;
        }

        public String getDescri() {
            return descri;
        }

        public void setDescri(String descri) {
            this.descri = descri;
        }

        public Object getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(Object errorNum) {
            this.errorNum = errorNum;
        }

        /**
         * The returned reference is the one passed to setChildren, so mutating it also changes
         * what later calls see.
         */
        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public String getRoutingPath() {
            return routingPath;
        }

        public void setRoutingPath(String routingPath) {
            this.routingPath = routingPath;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * This is the type of the single liNianMajorVO field. It repeats every MajorListBean field
     * name, holding id as String and rank as Object, and adds seven Object fields: sumNum,
     * trueNum, doNum, createTime, doProportion, trueProportion and listQueNum.
     */
    public static class LiNianMajorVO {

        /**
         * id is a String here, so equality needs equals rather than ==, and matching it against
         * MajorListBean.getId, which returns an int, needs a conversion; Integer.parseInt throws
         * NumberFormatException on non-numeric text.
         */
        private String id;
        private Object majorid;
        private String majorname;
        private String appmajorname;
        /**
         * rank is an Object here, so it can be null, unlike the int rank in MajorListBean, which
         * defaults to 0.
         */
        private Object rank;
        private int parentid;
        private Object recommendurl;
        private String image1;
        private String image2;
        private Object erveExerciseImageUrl;
        private Object belongUnit;
        private int extractCount;
        private Object haveQuestion;
        private Object formateMajor;
        private Object questionNum;
        private Object studyNum;
        private Object isParent;
        private int excelId;
        private int excelPid;
        private int isinsert;
        private int sort;
        private int majortype;
        private String descri;
        private Object errorNum;
        /**
         * These counters and proportions are untyped, and no total or ratio is derived from them
         * here, so doProportion, for example, is whatever was stored, not something computed from
         * doNum and sumNum.
         */
        private Object sumNum;
        private Object trueNum;
        private Object doNum;
        /**
         * createTime is kept as an Object with no parsing, so whoever sets it decides whether it
         * holds a number, text or null.
         */
        private Object createTime;
        private Object doProportion;
        private Object trueProportion;
        private Object listQueNum;
        private Object children;
        private String routingPath;
        private String text;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getMajorid() {
            return majorid;
        }

        public void setMajorid(Object majorid) {
            this.majorid = majorid;
        }

        public String getMajorname() {
            return majorname;
        }

        public void setMajorname(String majorname) {
            this.majorname = majorname;
        }

        public String getAppmajorname() {
            return appmajorname;
        }

        public void setAppmajorname(String appmajorname) {
            this.appmajorname = appmajorname;
        }

        /**
         * The Object is returned as stored; callers that expect a number must check for null and
         * the runtime type before unboxing, or they get a NullPointerException or
         * ClassCastException.
         */
        public Object getRank() {
            return rank;
        }

        public void setRank(Object rank) {
            this.rank = rank;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public Object getRecommendurl() {
            return recommendurl;
        }

        public void setRecommendurl(Object recommendurl) {
            this.recommendurl = recommendurl;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public Object getErveExerciseImageUrl() {
            return erveExerciseImageUrl;
        }

        public void setErveExerciseImageUrl(Object erveExerciseImageUrl) {
            this.erveExerciseImageUrl = erveExerciseImageUrl;
        }

        public Object getBelongUnit() {
            return belongUnit;
        }

        public void setBelongUnit(Object belongUnit) {
            this.belongUnit = belongUnit;
        }

        public int getExtractCount() {
            return extractCount;
        }

        public void setExtractCount(int extractCount) {
            this.extractCount = extractCount;
        }

        public Object getHaveQuestion() {
            return haveQuestion;
        }

        public void setHaveQuestion(Object haveQuestion) {
            this.haveQuestion = haveQuestion;
        }

        public Object getFormateMajor() {
            return formateMajor;
        }

        public void setFormateMajor(Object formateMajor) {
            this.formateMajor = formateMajor;
        }

        public Object getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(Object questionNum) {
            this.questionNum = questionNum;
        }

        public Object getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(Object studyNum) {
            this.studyNum = studyNum;
        }

        public Object getIsParent() {
            return isParent;
        }

        public void setIsParent(Object isParent) {
            this.isParent = isParent;
        }

        public int getExcelId() {
            return excelId;
        }

        public void setExcelId(int excelId) {
            this.excelId = excelId;
        }

        public int getExcelPid() {
            return excelPid;
        }

        public void setExcelPid(int excelPid) {
            this.excelPid = excelPid;
        }

        public int getIsinsert() {
            return isinsert;
        }

        public void setIsinsert(int isinsert) {
            this.isinsert = isinsert;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getMajortype() {
            return majortype;
        }

        public void setMajortype(int majortype) {
            this.majortype = majortype;
        }

        public String getDescri() {
            return descri;
        }

        public void setDescri(String descri) {
            this.descri = descri;
        }

        public Object getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(Object errorNum) {
            this.errorNum = errorNum;
        }

        /**
         * The value comes back exactly as set; no default other than null exists, because the
         * field is a reference type.
         */
        public Object getSumNum() {
            return sumNum;
        }

        public void setSumNum(Object sumNum) {
            this.sumNum = sumNum;
        }

        public Object getTrueNum() {
            return trueNum;
        }

        public void setTrueNum(Object trueNum) {
            this.trueNum = trueNum;
        }

        public Object getDoNum() {
            return doNum;
        }

        public void setDoNum(Object doNum) {
            this.doNum = doNum;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getDoProportion() {
            return doProportion;
        }

        public void setDoProportion(Object doProportion) {
            this.doProportion = doProportion;
        }

        public Object getTrueProportion() {
            return trueProportion;
        }

        public void setTrueProportion(Object trueProportion) {
            this.trueProportion = trueProportion;
        }

        public Object getListQueNum() {
            return listQueNum;
        }

        public void setListQueNum(Object listQueNum) {
            this.listQueNum = listQueNum;
        }

        /**
         * Like the children field in MajorListBean, this is untyped and returned by reference, so
         * callers must inspect its runtime type before treating it as a list.
         */
        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public String getRoutingPath() {
            return routingPath;
        }

        public void setRoutingPath(String routingPath) {
            this.routingPath = routingPath;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * name, text and routingPath are separate strings, so setting one does not update the
         * others, and each stays null until its own setter runs.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
