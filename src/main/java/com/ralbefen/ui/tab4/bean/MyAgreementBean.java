/*
 * Holds a nested, paged result: the top level carries a success flag, a message, a path string and
 * one PeBean. PeBean carries paging counters, several untyped slots and a list of ListBean rows,
 * and each row links to one TemplateBean and one DetailBean. No method computes or checks
 * anything: each getter returns its stored field and each setter overwrites it, so a value changes
 * only when a caller or a bean-style mapper sets it. Unset fields keep Java defaults, so a missing
 * number reads as 0 and an unset reference as null. Callers walk down the tree, e.g.
 * getPe().getList().get(i).getDetail(), and must null-check each step.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, which lets a reflection-based mapper create it
 * first and then fill it through the setters.
 */
public class MyAgreementBean {

    /**
     * Stored as given; nothing here checks it or resolves it as a path.
     */
    private String ficPath;
    /**
     * Holds a single nested page and is null until setPe is called, so callers of getPe() must
     * guard before reading its list.
     */
    private PeBean pe;
    /**
     * Defaults to false, so an instance that was built but never filled reports failure rather
     * than success.
     */
    private boolean success;
    /**
     * Free text next to success; it may be null even when success is true, since no code ties the
     * two together.
     */
    private String message;

    public String getFicPath() {
        return ficPath;
    }

    public void setFicPath(String ficPath) {
        this.ficPath = ficPath;
    }

    public PeBean getPe() {
        return pe;
    }

    public void setPe(PeBean pe) {
        this.pe = pe;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be built with new MyAgreementBean.PeBean() without an outer
     * instance; it holds one page of rows plus the counters that describe it.
     */
    public static class PeBean {

        /**
         * The paging counters are independent ints and none is derived from another; e.g. setting
         * totalResultSize to 25 and pageSize to 10 leaves totalPage at its last set value (0 by
         * default), not 3.
         */
        private int totalResultSize;
        private int totalPage;
        private int pageSize;
        private int currentPage;
        private int startRows;
        private int endRows;
        /**
         * endRows and endRow are separate fields with separate accessors; writing one never
         * updates the other.
         */
        private int endRow;
        /**
         * Declared as Object, so it accepts any value with no conversion; the runtime type depends
         * on whoever set it, and readers must check it with instanceof before casting.
         */
        private Object perfix;
        /**
         * Plain int with default 0; any value is accepted unchecked.
         */
        private int pagingStatus;
        /**
         * Kept as a plain String; nothing in this class parses it.
         */
        private String queryCriteria;
        /**
         * Typed as InitSearchMapBean, which declares no fields, so nothing stored under this key
         * can be read back through this class.
         */
        private InitSearchMapBean initSearchMap;
        /**
         * These untyped slots behave like perfix: held as Object and returned unchanged by their
         * getters.
         */
        private Object keepParam;
        private Object keepParamMap;
        private Object serviceParam;
        private Object pagingCriterias;
        private Object map;
        /**
         * Rows of the page; null until set. getList returns the same list reference that setList
         * stored, so changes made through either side show up in this bean.
         */
        private List<ListBean> list;

        public int getTotalResultSize() {
            return totalResultSize;
        }

        public void setTotalResultSize(int totalResultSize) {
            this.totalResultSize = totalResultSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getStartRows() {
            return startRows;
        }

        public void setStartRows(int startRows) {
            this.startRows = startRows;
        }

        public int getEndRows() {
            return endRows;
        }

        public void setEndRows(int endRows) {
            this.endRows = endRows;
        }

        public int getEndRow() {
            return endRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public Object getPerfix() {
            return perfix;
        }

        public void setPerfix(Object perfix) {
            this.perfix = perfix;
        }

        public int getPagingStatus() {
            return pagingStatus;
        }

        public void setPagingStatus(int pagingStatus) {
            this.pagingStatus = pagingStatus;
        }

        public String getQueryCriteria() {
            return queryCriteria;
        }

        public void setQueryCriteria(String queryCriteria) {
            this.queryCriteria = queryCriteria;
        }

        public Object getServiceParam() {
            return serviceParam;
        }

        public void setServiceParam(Object serviceParam) {
            this.serviceParam = serviceParam;
        }

        public Object getPagingCriterias() {
            return pagingCriterias;
        }

        public void setPagingCriterias(Object pagingCriterias) {
            this.pagingCriterias = pagingCriterias;
        }

        public Object getKeepParam() {
            return keepParam;
        }

        public void setKeepParam(Object keepParam) {
            this.keepParam = keepParam;
        }

        public Object getKeepParamMap() {
            return keepParamMap;
        }

        public void setKeepParamMap(Object keepParamMap) {
            this.keepParamMap = keepParamMap;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public Object getMap() {
            return map;
        }

        public void setMap(Object map) {
            this.map = map;
        }

        public InitSearchMapBean getInitSearchMap() {
            return initSearchMap;
        }

        public void setInitSearchMap(InitSearchMapBean initSearchMap) {
            this.initSearchMap = initSearchMap;
        }

        /**
         * Declares no members; it only gives initSearchMap a concrete type.
         */
        public static class InitSearchMapBean {
        }

        /**
         * One row of the list; its accessors only store and return values, and its template and
         * detail stay null until set.
         */
        public static class ListBean {

            /**
             * The row's id is its own field; TemplateBean.id and DetailBean.id are separate fields
             * and no code here links them to it.
             */
            private int id;
            private String userCard;
            /**
             * A long rather than an int, so values above 2147483647 fit; TemplateBean.createTime,
             * by contrast, is an Object.
             */
            private long createTime;
            private int medUserId;
            private String className;
            private String courseName;
            private String presentBook;
            /**
             * Held as a double, so decimal amounts are binary floating point; e.g. adding 0.1 and
             * 0.2 from two rows gives 0.30000000000000004, so round before display or equality
             * checks.
             */
            private double amount;
            private String name;
            private String mobile;
            private Object payTimes;
            private int trxorderType;
            /**
             * surplusAmount is Object while amount is double, so the two cannot be combined
             * arithmetically without a cast or parse first.
             */
            private Object surplusAmount;
            private int courseId;
            private Object address;
            private Object receiptNo;
            private Object examNum;
            private int trxorderId;
            private Object technicalDeduction;
            private Object technicalRefund;
            private Object writeexamDeduction;
            private Object writeexamRefund;
            /**
             * Plain int defaulting to 0; this class attaches no meaning or range to its values.
             */
            private int status;
            /**
             * The row keeps the reference it was given; a null here means no template was set.
             */
            private TemplateBean template;
            /**
             * Null-check before reading protocolContent through it.
             */
            private DetailBean detail;
            /**
             * Set independently of detail.protocolContent; no code here keeps the two consistent.
             */
            private String protocolContentPdfPath;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserCard() {
                return userCard;
            }

            public void setUserCard(String userCard) {
                this.userCard = userCard;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getMedUserId() {
                return medUserId;
            }

            public void setMedUserId(int medUserId) {
                this.medUserId = medUserId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getPresentBook() {
                return presentBook;
            }

            public void setPresentBook(String presentBook) {
                this.presentBook = presentBook;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public Object getPayTimes() {
                return payTimes;
            }

            public void setPayTimes(Object payTimes) {
                this.payTimes = payTimes;
            }

            public int getTrxorderType() {
                return trxorderType;
            }

            public void setTrxorderType(int trxorderType) {
                this.trxorderType = trxorderType;
            }

            public Object getSurplusAmount() {
                return surplusAmount;
            }

            public void setSurplusAmount(Object surplusAmount) {
                this.surplusAmount = surplusAmount;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getReceiptNo() {
                return receiptNo;
            }

            public void setReceiptNo(Object receiptNo) {
                this.receiptNo = receiptNo;
            }

            public Object getExamNum() {
                return examNum;
            }

            public void setExamNum(Object examNum) {
                this.examNum = examNum;
            }

            public int getTrxorderId() {
                return trxorderId;
            }

            public void setTrxorderId(int trxorderId) {
                this.trxorderId = trxorderId;
            }

            public Object getTechnicalDeduction() {
                return technicalDeduction;
            }

            public void setTechnicalDeduction(Object technicalDeduction) {
                this.technicalDeduction = technicalDeduction;
            }

            public Object getTechnicalRefund() {
                return technicalRefund;
            }

            public void setTechnicalRefund(Object technicalRefund) {
                this.technicalRefund = technicalRefund;
            }

            public Object getWriteexamDeduction() {
                return writeexamDeduction;
            }

            public void setWriteexamDeduction(Object writeexamDeduction) {
                this.writeexamDeduction = writeexamDeduction;
            }

            public Object getWriteexamRefund() {
                return writeexamRefund;
            }

            public void setWriteexamRefund(Object writeexamRefund) {
                this.writeexamRefund = writeexamRefund;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public TemplateBean getTemplate() {
                return template;
            }

            public void setTemplate(TemplateBean template) {
                this.template = template;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            public String getProtocolContentPdfPath() {
                return protocolContentPdfPath;
            }

            public void setProtocolContentPdfPath(String protocolContentPdfPath) {
                this.protocolContentPdfPath = protocolContentPdfPath;
            }

            /**
             * Apart from id, name and mainTitle, every field here is Object, so it keeps whatever
             * value was assigned and comes back uncast.
             */
            public static class TemplateBean {

                /**
                 * An int, so a template whose id was never set reads as 0.
                 */
                private int id;
                private String name;
                private String mainTitle;
                /**
                 * Object despite the name, so comparisons need its runtime type checked first.
                 */
                private Object type;
                private Object headTitle;
                private Object fullHead;
                private Object depositHead;
                private Object remark;
                // var1..var3 match the JSON keys of the response
                private Object var1;
                private Object var2;
                private Object var3;
                /**
                 * Object here but long in ListBean, so the same-named value needs different
                 * handling depending on which bean it is read from.
                 */
                private Object createTime;
                private Object updateTime;
                private Object optUserId;
                private Object optUser;
                /**
                 * Object here but int in ListBean; convert both to one type before comparing,
                 * since Integer.valueOf(5).equals(Long.valueOf(5)) is false.
                 */
                private Object courseId;
                private Object fabricId;
                private Object subjectId;
                private Object status;
                /**
                 * Untyped; check its runtime type before use.
                 */
                private Object content;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMainTitle() {
                    return mainTitle;
                }

                public void setMainTitle(String mainTitle) {
                    this.mainTitle = mainTitle;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getHeadTitle() {
                    return headTitle;
                }

                public void setHeadTitle(Object headTitle) {
                    this.headTitle = headTitle;
                }

                public Object getFullHead() {
                    return fullHead;
                }

                public void setFullHead(Object fullHead) {
                    this.fullHead = fullHead;
                }

                public Object getDepositHead() {
                    return depositHead;
                }

                public void setDepositHead(Object depositHead) {
                    this.depositHead = depositHead;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public Object getVar1() {
                    return var1;
                }

                public void setVar1(Object var1) {
                    this.var1 = var1;
                }

                public Object getVar2() {
                    return var2;
                }

                public void setVar2(Object var2) {
                    this.var2 = var2;
                }

                public Object getVar3() {
                    return var3;
                }

                public void setVar3(Object var3) {
                    this.var3 = var3;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getOptUserId() {
                    return optUserId;
                }

                public void setOptUserId(Object optUserId) {
                    this.optUserId = optUserId;
                }

                public Object getOptUser() {
                    return optUser;
                }

                public void setOptUser(Object optUser) {
                    this.optUser = optUser;
                }

                public Object getCourseId() {
                    return courseId;
                }

                public void setCourseId(Object courseId) {
                    this.courseId = courseId;
                }

                public Object getFabricId() {
                    return fabricId;
                }

                public void setFabricId(Object fabricId) {
                    this.fabricId = fabricId;
                }

                public Object getSubjectId() {
                    return subjectId;
                }

                public void setSubjectId(Object subjectId) {
                    this.subjectId = subjectId;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getContent() {
                    return content;
                }

                public void setContent(Object content) {
                    this.content = content;
                }
            }

            /**
             * Static nested class of plain fields, all ints except protocolContent.
             */
            public static class DetailBean {

                private int id;
                /**
                 * Stored ints; nothing here checks templateId against the row's TemplateBean.id.
                 */
                private int protocolId;
                private int templateId;
                private int protocolType;
                /**
                 * May be null; getProtocolContent returns it unchanged, with no trimming or
                 * decoding.
                 */
                private String protocolContent;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getProtocolId() {
                    return protocolId;
                }

                public void setProtocolId(int protocolId) {
                    this.protocolId = protocolId;
                }

                public int getTemplateId() {
                    return templateId;
                }

                public void setTemplateId(int templateId) {
                    this.templateId = templateId;
                }

                public int getProtocolType() {
                    return protocolType;
                }

                public void setProtocolType(int protocolType) {
                    this.protocolType = protocolType;
                }

                public String getProtocolContent() {
                    return protocolContent;
                }

                public void setProtocolContent(String protocolContent) {
                    this.protocolContent = protocolContent;
                }
            }
        }
    }
}
