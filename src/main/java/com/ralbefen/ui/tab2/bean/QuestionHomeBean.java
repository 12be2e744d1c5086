/*
 * Holds one snapshot of counters, flags, strings and nested records as plain mutable data, with no
 * logic beyond field access. Each getter returns the field as last set and each setter overwrites
 * it, so fields can be filled and read in any order. Unset fields read back as Java defaults: 0
 * for int and long, false for boolean, null for references. The outer class references three
 * nested bean types, and MajorBean sits one level deeper inside ActivitypaperBean. Every class
 * here implements Serializable, so the whole graph can pass through Java serialization as long as
 * the runtime values in Object typed fields are serializable too.
 */
package com.ralbefen.ui.tab2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field here changes it, and bytes written before the change then fail to deserialize
 * with InvalidClassException.
 */
public class QuestionHomeBean implements Serializable {


    /**
     * Holds a reference to the nested ActivityExamBean, which is null until setActivityExam is
     * called. Callers should check for null before reading its fields.
     */
    private ActivityExamBean activityExam;
    private int majorId;
    /**
     * The int counters trueNum, studyNum, errorNum and the rest default to 0. A reader therefore
     * cannot tell a counter that was never set from one set to 0.
     */
    private int trueNum;
    private String ficPath;
    private int activitypapernum;
    private int studyNum;
    private int errorNum;
    /**
     * Free text kept next to the success flag. Nothing in this class ties the two together, so
     * either can be set without the other.
     */
    private String message;
    /**
     * isStageTestDone and isStageTest are separate booleans. Setting one leaves the other
     * unchanged, and both start false.
     */
    private boolean isStageTestDone;
    /**
     * Independent of doEveryQuestion further down: setIsDoEveryQuestion writes only this field,
     * and getDoEveryQuestion never reads it. Code that fills one and reads the other gets false
     * back.
     */
    private boolean isDoEveryQuestion;
    private boolean success;
    private ActivitypaperBean activitypaper;
    private String majorName;
    private boolean isStageTest;
    /**
     * Kept as an int next to the booleans isExpire and expire. No accessor derives either flag
     * from this count; each value is only what a caller stored.
     */
    private int exprieDays;
    /**
     * Separate from the expire field below even though the names overlap. isIsExpire returns this
     * field and isExpire returns the other, so a value stored through one pair never appears
     * through the other.
     */
    private boolean isExpire;
    private int everyQuestionDoNum;
    private int dostudyNum;
    /**
     * The list reference is stored and returned as given, with no copy. A caller that mutates the
     * returned list changes what every later getMajorList call sees, and the value is null until
     * set.
     */
    private List<MajorListBean> majorList;
    private int availablenum;
    /**
     * Read by isExpire and written by setExpire. It has no link to isExpire the field, whose
     * accessors carry the extra Is in their names.
     */
    private boolean expire;
    /**
     * Read through getDoEveryQuestion, which uses a get prefix, unlike the is prefix used by the
     * other boolean accessors. Tools that match accessors by prefix may treat the two styles
     * differently.
     */
    private boolean doEveryQuestion;

    public int getMajorId() {
        return majorId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public ActivityExamBean getActivityExam() {
        return activityExam;
    }

    public void setActivityExam(ActivityExamBean activityExam) {
        this.activityExam = activityExam;
    }

    public int getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(int trueNum) {
        this.trueNum = trueNum;
    }

    public String getFicPath() {
        return ficPath;
    }

    public void setFicPath(String ficPath) {
        this.ficPath = ficPath;
    }

    public int getActivitypapernum() {
        return activitypapernum;
    }

    public void setActivitypapernum(int activitypapernum) {
        this.activitypapernum = activitypapernum;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The doubled Is in this name comes from wrapping the field name isStageTestDone in the usual
     * is accessor prefix. The same pattern gives isIsDoEveryQuestion, isIsStageTest and
     * isIsExpire.
     */
    public boolean isIsStageTestDone() {
        return isStageTestDone;
    }

    public void setIsStageTestDone(boolean isStageTestDone) {
        this.isStageTestDone = isStageTestDone;
    }

    public boolean isIsDoEveryQuestion() {
        return isDoEveryQuestion;
    }

    public void setIsDoEveryQuestion(boolean isDoEveryQuestion) {
        this.isDoEveryQuestion = isDoEveryQuestion;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ActivitypaperBean getActivitypaper() {
        return activitypaper;
    }

    public void setActivitypaper(ActivitypaperBean activitypaper) {
        this.activitypaper = activitypaper;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public boolean isIsStageTest() {
        return isStageTest;
    }

    public void setIsStageTest(boolean isStageTest) {
        this.isStageTest = isStageTest;
    }

    public int getExprieDays() {
        return exprieDays;
    }

    public void setExprieDays(int exprieDays) {
        this.exprieDays = exprieDays;
    }

    /**
     * Returns the isExpire field. isExpire below returns the expire field, so these two methods
     * can disagree.
     */
    public boolean isIsExpire() {
        return isExpire;
    }

    public void setIsExpire(boolean isExpire) {
        this.isExpire = isExpire;
    }

    public int getEveryQuestionDoNum() {
        return everyQuestionDoNum;
    }

    public void setEveryQuestionDoNum(int everyQuestionDoNum) {
        this.everyQuestionDoNum = everyQuestionDoNum;
    }

    public int getDostudyNum() {
        return dostudyNum;
    }

    public void setDostudyNum(int dostudyNum) {
        this.dostudyNum = dostudyNum;
    }

    public List<MajorListBean> getMajorList() {
        return majorList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * this bean. Passing null clears the reference.
     */
    public void setMajorList(List<MajorListBean> majorList) {
        this.majorList = majorList;
    }

    public int getAvailablenum() {
        return availablenum;
    }

    public void setAvailablenum(int availablenum) {
        this.availablenum = availablenum;
    }

    /**
     * Returns doEveryQuestion, not isDoEveryQuestion, so this method and isIsDoEveryQuestion can
     * return different values.
     */
    public boolean getDoEveryQuestion() {
        return this.doEveryQuestion;
    }

    public void setDoEveryQuestion(boolean doEveryQuestion) {
        this.doEveryQuestion = doEveryQuestion;
    }

    /**
     * Returns expire, not isExpire. A value set with setIsExpire does not reach this method.
     */
    public boolean isExpire() {
        return this.expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    /**
     * A nested record reached through the outer field activitypaper. Being static, it holds no
     * reference to an enclosing QuestionHomeBean, so it can be created and serialized on its own.
     */
    public static class ActivitypaperBean implements Serializable {

        private int id;
        private int majorId;
        private String paperName;
        /**
         * The time values are long while the ids and status are int, so values past the int range,
         * up to about 9.2e18, fit without overflow. All three default to 0 when unset.
         */
        private long createTime;
        private int status;
        private long examTimeStart;
        private long examTimeEnd;
        private String description;
        private String paperNotice;
        private String paperStructure;
        /**
         * typeNum and paperType are plain ints. No method here checks or limits their range.
         */
        private int typeNum;
        /**
         * Kept as a String even though the neighbouring numeric fields are ints, so any text can
         * be stored here.
         */
        private String phase;
        private int paperType;
        /**
         * Typed as the nested MajorBean, while ActivityExamBean.major is a plain Object. Only this
         * one is read back with its own typed getters.
         */
        private MajorBean major;
        /**
         * Declared as Object, so any value can be stored here. Java serialization of the enclosing
         * object fails with NotSerializableException if that value is not serializable.
         */
        private Object stations;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMajorId() {
            return majorId;
        }

        public void setMajorId(int majorId) {
            this.majorId = majorId;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getExamTimeStart() {
            return examTimeStart;
        }

        public void setExamTimeStart(long examTimeStart) {
            this.examTimeStart = examTimeStart;
        }

        public long getExamTimeEnd() {
            return examTimeEnd;
        }

        public void setExamTimeEnd(long examTimeEnd) {
            this.examTimeEnd = examTimeEnd;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPaperNotice() {
            return paperNotice;
        }

        public void setPaperNotice(String paperNotice) {
            this.paperNotice = paperNotice;
        }

        public String getPaperStructure() {
            return paperStructure;
        }

        public void setPaperStructure(String paperStructure) {
            this.paperStructure = paperStructure;
        }

        public int getTypeNum() {
            return typeNum;
        }

        public void setTypeNum(int typeNum) {
            this.typeNum = typeNum;
        }

        public String getPhase() {
            return phase;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }

        public int getPaperType() {
            return paperType;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public MajorBean getMajor() {
            return major;
        }

        public void setMajor(MajorBean major) {
            this.major = major;
        }

        public Object getStations() {
            return stations;
        }

        public void setStations(Object stations) {
            this.stations = stations;
        }

        /**
         * Nested inside ActivitypaperBean, and the type of its major field. It shares most field
         * names with MajorListBean, but many fields have different types, so an instance of one
         * cannot be assigned or cast to the other.
         */
        public static class MajorBean implements Serializable {

            private int id;
            /**
             * Most fields here are Object, so they accept values of any type. A caller must check
             * and cast before use, for example testing instanceof Number before reading a number.
             */
            private Object majorid;
            private Object majorname;
            /**
             * appmajorname is one of the few String fields in this class. The related majorid and
             * majorname are Object here but in MajorListBean majorname is a String.
             */
            private String appmajorname;
            /**
             * Object here but int in MajorListBean. A value read from one class cannot be passed
             * straight into the other's setter without a cast or conversion.
             */
            private Object rank;
            private Object parentid;
            private Object recommendurl;
            private Object image1;
            private Object image2;
            private Object erveExerciseImageUrl;
            private Object belongUnit;
            /**
             * extractCount and the int fields from excelId to majortype are primitives, so they
             * read 0 when unset. They cannot hold null the way the Object fields can.
             */
            private int extractCount;
            /**
             * Object here but int in MajorListBean.haveQuestion, so the two classes read this
             * value back as different types.
             */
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
            private Object descri;
            /**
             * Holds whatever value was stored, with no element type. Nothing here checks or walks
             * its contents.
             */
            private Object children;
            private Object text;
            private Object name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getMajorid() {
                return majorid;
            }

            public void setMajorid(Object majorid) {
                this.majorid = majorid;
            }

            public Object getMajorname() {
                return majorname;
            }

            public void setMajorname(Object majorname) {
                this.majorname = majorname;
            }

            public String getAppmajorname() {
                return appmajorname;
            }

            public void setAppmajorname(String appmajorname) {
                this.appmajorname = appmajorname;
            }

            public Object getRank() {
                return rank;
            }

            public void setRank(Object rank) {
                this.rank = rank;
            }

            public Object getParentid() {
                return parentid;
            }

            public void setParentid(Object parentid) {
                this.parentid = parentid;
            }

            public Object getRecommendurl() {
                return recommendurl;
            }

            public void setRecommendurl(Object recommendurl) {
                this.recommendurl = recommendurl;
            }

            public Object getImage1() {
                return image1;
            }

            public void setImage1(Object image1) {
                this.image1 = image1;
            }

            public Object getImage2() {
                return image2;
            }

            public void setImage2(Object image2) {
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

            public Object getDescri() {
                return descri;
            }

            public void setDescri(Object descri) {
                this.descri = descri;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public Object getText() {
                return text;
            }

            public void setText(Object text) {
                this.text = text;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }
        }
    }

    /**
     * The element type of the outer majorList. It mirrors MajorBean but with more concrete types,
     * such as String for majorname and int for rank, parentid and haveQuestion.
     */
    public static class MajorListBean implements Serializable {

        private int id;
        private Object majorid;
        private String majorname;
        private String appmajorname;
        /**
         * rank and parentid are ints here, so a missing value reads as 0, whereas the Object
         * versions in MajorBean read as null.
         */
        private int rank;
        private int parentid;
        private Object recommendurl;
        /**
         * The two image fields are Strings here and Objects in MajorBean. erveExerciseImageUrl
         * stays Object in both classes.
         */
        private String image1;
        private String image2;
        private Object erveExerciseImageUrl;
        /**
         * belongUnit, descri, text and name are Strings here but Object in MajorBean, so a caller
         * copying between the two needs casts in one direction.
         */
        private String belongUnit;
        private int extractCount;
        /**
         * Stored as an int, so it can hold any int value, not just 0 and 1. Its default is 0.
         */
        private int haveQuestion;
        private Object formateMajor;
        /**
         * questionNum, studyNum and isParent stay Object in both major classes. The same casting
         * rule applies: check the runtime type before use.
         */
        private Object questionNum;
        private Object studyNum;
        private Object isParent;
        private int excelId;
        private int excelPid;
        private int isinsert;
        private int sort;
        private int majortype;
        private String descri;
        /**
         * Untyped. The shown code never stores or reads nested MajorListBean items through it.
         */
        private Object children;
        private String text;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public String getBelongUnit() {
            return belongUnit;
        }

        public void setBelongUnit(String belongUnit) {
            this.belongUnit = belongUnit;
        }

        public int getExtractCount() {
            return extractCount;
        }

        public void setExtractCount(int extractCount) {
            this.extractCount = extractCount;
        }

        public int getHaveQuestion() {
            return haveQuestion;
        }

        public void setHaveQuestion(int haveQuestion) {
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

        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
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
     * A nested record reached through the outer field activityExam. Like the other nested classes
     * it is static, so it carries no hidden reference to an outer instance.
     */
    public static class ActivityExamBean implements Serializable {

        private int id;
        /**
         * The activity text fields are Strings stored exactly as given. Nothing here validates or
         * parses their content.
         */
        private String activityTkUrl;
        private String activityPopupUrl;
        private String activityName;
        /**
         * activityTimeStart and activityTimeEnd are independent longs. Nothing here checks that
         * the start comes before the end, and both read 0 when unset.
         */
        private long activityTimeStart;
        private long activityTimeEnd;
        private int status;
        private long createTime;
        private String activityDescription;
        private String activityReward;
        /**
         * activityMajorId is a plain int next to the untyped major field. No method here links the
         * two values.
         */
        private int activityMajorId;
        private String activityStructure;
        /**
         * Unlike ActivitypaperBean.major this is plain Object, so callers must cast what getMajor
         * returns. A non-serializable value here breaks serialization of the whole outer bean.
         */
        private Object major;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActivityTkUrl() {
            return activityTkUrl;
        }

        public void setActivityTkUrl(String activityTkUrl) {
            this.activityTkUrl = activityTkUrl;
        }

        public String getActivityPopupUrl() {
            return activityPopupUrl;
        }

        public void setActivityPopupUrl(String activityPopupUrl) {
            this.activityPopupUrl = activityPopupUrl;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public long getActivityTimeStart() {
            return activityTimeStart;
        }

        public void setActivityTimeStart(long activityTimeStart) {
            this.activityTimeStart = activityTimeStart;
        }

        public long getActivityTimeEnd() {
            return activityTimeEnd;
        }

        public void setActivityTimeEnd(long activityTimeEnd) {
            this.activityTimeEnd = activityTimeEnd;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getActivityDescription() {
            return activityDescription;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public String getActivityReward() {
            return activityReward;
        }

        public void setActivityReward(String activityReward) {
            this.activityReward = activityReward;
        }

        public int getActivityMajorId() {
            return activityMajorId;
        }

        public void setActivityMajorId(int activityMajorId) {
            this.activityMajorId = activityMajorId;
        }

        public String getActivityStructure() {
            return activityStructure;
        }

        public void setActivityStructure(String activityStructure) {
            this.activityStructure = activityStructure;
        }

        public Object getMajor() {
            return major;
        }

        /**
         * Accepts any value, including null. The stored object is kept by reference, not copied.
         */
        public void setMajor(Object major) {
            this.major = major;
        }
    }
}
