/*
 * Groups one int named isStageTest, one MedmMajorBean and a list of TkTestPaperListBean, each of
 * which carries one nested PaperRecordBean. No method here computes anything: every getter returns
 * its field as stored and every setter overwrites it without checks, so values go in through
 * setters and come out through getters in any order. Until a setter runs, int and long fields read
 * 0 and reference fields read null, so readers must handle null for the list, the nested beans and
 * every Object-typed field. The nested types are static, so each can be built without an enclosing
 * instance.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists, and a new
 * instance starts with isStageTest at 0 and both references null. equals and hashCode come from
 * Object, so two instances holding equal values still compare unequal and hash differently.
 */
public class StageTestBean {
        /**
         * Typed int rather than boolean, so any int is accepted; the class gives no meaning to
         * particular values.
         */
        private int isStageTest;
        private MedmMajorBean medmMajor;
        /**
         * Holds exactly the list reference that was set, because the setter does not copy it.
         * Later changes to the caller's list show up here, and changes made through the getter
         * reach the caller's list too.
         */
        private List<TkTestPaperListBean> tkTestPaperList;

        /**
         * Returns null when the setter was never called or was given null, so iterating the result
         * without a null check throws NullPointerException.
         */
        public List<TkTestPaperListBean> getTkTestPaperList() {
            return tkTestPaperList;
        }

        /**
         * Accepts null and an empty list alike and keeps them distinct, so a reader can still tell
         * "never set" apart from "set to no papers".
         */
        public void setTkTestPaperList(List<TkTestPaperListBean> tkTestPaperList) {
            this.tkTestPaperList = tkTestPaperList;
        }

        public int getIsStageTest() {
            return isStageTest;
        }

        public void setIsStageTest(int isStageTest) {
            this.isStageTest = isStageTest;
        }

        /**
         * May return null; reading majorname or any other field through it needs a null check
         * first.
         */
        public MedmMajorBean getMedmMajor() {
            return medmMajor;
        }

        public void setMedmMajor(MedmMajorBean medmMajor) {
            this.medmMajor = medmMajor;
        }

        /**
         * One entry of tkTestPaperList. Its paperRecord is a single object rather than a list, so
         * each entry links to at most one PaperRecordBean.
         */
        public static class TkTestPaperListBean {
            private int id;
            private int majorId;
            private String paperName;
            /**
             * createTime, examTimeStart and examTimeEnd are long, so values above
             * Integer.MAX_VALUE (2147483647) fit without overflow, unlike examTime, which is an
             * int.
             */
            private long createTime;
            private int paperStatus;
            /**
             * No code here orders examTimeStart against examTimeEnd; each setter stores its value
             * alone, so any comparison between them is up to the caller.
             */
            private long examTimeStart;
            private long examTimeEnd;
            /**
             * paperNotice, majorName and questionStemList are typed Object, so a reader must test
             * the runtime type with instanceof before casting; a wrong cast throws
             * ClassCastException.
             */
            private Object paperNotice;
            /**
             * totleNum and totleNumReal are separate fields with no link between them, so setting
             * one leaves the other unchanged.
             */
            private int totleNum;
            private int totleNumReal;
            private int totleScore;
            /**
             * paperType also exists on PaperRecordBean; no code here keeps the two values in step.
             */
            private int paperType;
            private int testType;
            private int examTime;
            private Object majorName;
            private Object questionStemList;
            /**
             * Null until set, so dereferencing getPaperRecord() without a check throws
             * NullPointerException.
             */
            private PaperRecordBean paperRecord;
            /**
             * Separate from PaperRecordBean.myRanking: neither setter writes to the other field,
             * so the two values can differ.
             */
            private int myRanking;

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

            public int getPaperStatus() {
                return paperStatus;
            }

            public void setPaperStatus(int paperStatus) {
                this.paperStatus = paperStatus;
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

            public Object getPaperNotice() {
                return paperNotice;
            }

            public void setPaperNotice(Object paperNotice) {
                this.paperNotice = paperNotice;
            }

            public int getTotleNum() {
                return totleNum;
            }

            public void setTotleNum(int totleNum) {
                this.totleNum = totleNum;
            }

            public int getTotleNumReal() {
                return totleNumReal;
            }

            public void setTotleNumReal(int totleNumReal) {
                this.totleNumReal = totleNumReal;
            }

            public int getTotleScore() {
                return totleScore;
            }

            public void setTotleScore(int totleScore) {
                this.totleScore = totleScore;
            }

            public int getPaperType() {
                return paperType;
            }

            public void setPaperType(int paperType) {
                this.paperType = paperType;
            }

            public int getTestType() {
                return testType;
            }

            public void setTestType(int testType) {
                this.testType = testType;
            }

            public int getExamTime() {
                return examTime;
            }

            public void setExamTime(int examTime) {
                this.examTime = examTime;
            }

            public Object getMajorName() {
                return majorName;
            }

            public void setMajorName(Object majorName) {
                this.majorName = majorName;
            }

            public Object getQuestionStemList() {
                return questionStemList;
            }

            public void setQuestionStemList(Object questionStemList) {
                this.questionStemList = questionStemList;
            }

            public PaperRecordBean getPaperRecord() {
                return paperRecord;
            }

            public void setPaperRecord(PaperRecordBean paperRecord) {
                this.paperRecord = paperRecord;
            }

            public int getMyRanking() {
                return myRanking;
            }

            public void setMyRanking(int myRanking) {
                this.myRanking = myRanking;
            }

            /**
             * Static and nested inside TkTestPaperListBean, so it is named
             * StageTestBean.TkTestPaperListBean.PaperRecordBean and can be created without an
             * instance of either outer class.
             */
            public static class PaperRecordBean {
                private int id;
                /**
                 * A plain int with no reference back to the enclosing TkTestPaperListBean; nothing
                 * here checks that it matches that bean's id.
                 */
                private int paperId;
                private int userId;
                private int paperType;
                private int paperScore;
                /**
                 * createTime is long while updateTime is Object, so comparing the two first needs
                 * updateTime cast to a numeric type.
                 */
                private long createTime;
                private Object updateTime;
                /**
                 * useTime, useNum and errorNum are ints with no bounds check, so negative values
                 * are stored as given.
                 */
                private int useTime;
                private int useNum;
                private int errorNum;
                /**
                 * Typed int, not boolean, so any value may be set; no constant in this class names
                 * the values that matter.
                 */
                private int isOver;
                /**
                 * user and tkMkPaper are Object-typed, default to null and hold whatever reference
                 * their setter received.
                 */
                private Object user;
                private Object tkMkPaper;
                private int myRanking;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPaperId() {
                    return paperId;
                }

                public void setPaperId(int paperId) {
                    this.paperId = paperId;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public int getPaperType() {
                    return paperType;
                }

                public void setPaperType(int paperType) {
                    this.paperType = paperType;
                }

                public int getPaperScore() {
                    return paperScore;
                }

                public void setPaperScore(int paperScore) {
                    this.paperScore = paperScore;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public int getUseTime() {
                    return useTime;
                }

                public void setUseTime(int useTime) {
                    this.useTime = useTime;
                }

                public int getUseNum() {
                    return useNum;
                }

                public void setUseNum(int useNum) {
                    this.useNum = useNum;
                }

                public int getErrorNum() {
                    return errorNum;
                }

                public void setErrorNum(int errorNum) {
                    this.errorNum = errorNum;
                }

                public int getIsOver() {
                    return isOver;
                }

                public void setIsOver(int isOver) {
                    this.isOver = isOver;
                }

                public int getMyRanking() {
                    return myRanking;
                }

                public void setMyRanking(int myRanking) {
                    this.myRanking = myRanking;
                }

                public Object getUser() {
                    return user;
                }

                public void setUser(Object user) {
                    this.user = user;
                }

                public Object getTkMkPaper() {
                    return tkMkPaper;
                }

                public void setTkMkPaper(Object tkMkPaper) {
                    this.tkMkPaper = tkMkPaper;
                }
            }
        }

    /**
     * Static sibling of TkTestPaperListBean inside StageTestBean, reached through the outer
     * medmMajor field; it holds no reference back to the outer bean.
     */
    public static class MedmMajorBean {
        private int id;
        /**
         * majorid is Object while id is int, so the two can carry differently typed values, and
         * nothing here relates them.
         */
        private Object majorid;
        /**
         * majorname, appmajorname, text and name are four independent String fields. No getter
         * falls back from one to another, so a null field is returned as null even when another
         * name field is set.
         */
        private String majorname;
        private String appmajorname;
        private int rank;
        /**
         * Defaults to 0 when unset, so an unset value cannot be told apart from an explicit 0.
         * isParent and children are separate Object fields and are not derived from it.
         */
        private int parentid;
        /**
         * recommendurl, image1, image2 and erveExerciseImageUrl are plain Strings; no parsing or
         * format check happens when they are set.
         */
        private String recommendurl;
        private String image1;
        private String image2;
        private String erveExerciseImageUrl;
        private String belongUnit;
        private int extractCount;
        private int haveQuestion;
        private Object formateMajor;
        private Object questionNum;
        private Object studyNum;
        private Object isParent;
        /**
         * excelId and excelPid are ints with no link to id or parentid; each is stored as given.
         */
        private int excelId;
        private int excelPid;
        private int isinsert;
        private int sort;
        private int majortype;
        /**
         * descri and the counts and proportions below are typed Object. Reading one as a number
         * needs a type check and a cast, for example testing getDoNum() instanceof Number before
         * calling ((Number) getDoNum()).intValue(). doProportion and trueProportion are stored
         * values and are not computed from the counts here.
         */
        private Object descri;
        private Object errorNum;
        private Object sumNum;
        private Object trueNum;
        private Object doNum;
        /**
         * Typed Object here, unlike the long createTime in both paper beans, so moving a value
         * between them needs a conversion.
         */
        private Object createTime;
        private Object doProportion;
        private Object trueProportion;
        private Object listQueNum;
        /**
         * Typed Object rather than a typed list, so iterating it first needs a cast to whatever
         * collection type was actually stored.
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

        public String getRecommendurl() {
            return recommendurl;
        }

        public void setRecommendurl(String recommendurl) {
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

        public String getErveExerciseImageUrl() {
            return erveExerciseImageUrl;
        }

        public void setErveExerciseImageUrl(String erveExerciseImageUrl) {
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

        public Object getDescri() {
            return descri;
        }

        public void setDescri(Object descri) {
            this.descri = descri;
        }

        public Object getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(Object errorNum) {
            this.errorNum = errorNum;
        }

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

        public Object getChildren() {
            return children;
        }

        /**
         * Stores the reference as given without copying, so later changes to a mutable object
         * passed in show through getChildren.
         */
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

        /**
         * Like every setter in this file, it accepts null and replaces any earlier value; nothing
         * else in the bean reacts to the change.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
