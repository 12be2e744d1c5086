/*
 * Holds an account history response parsed from JSON by Gson. It has an object of per-year record
 * lists and a flat list of records. Every record class has the same sixteen fields under the same
 * JSON keys, with one class per year plus one for the flat list. No two of these classes share a
 * parent type, so code that reads them must handle each class on its own. Gson fills the private
 * fields by reflection and the getters and setters only pass values through. Keys missing from the
 * JSON leave object fields null and numeric fields 0.
 */
package com.ralbefen.ui.tab4.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also reads any fields inherited from BaseBean out of the same JSON object as the two fields
 * here.
 */
public class AccountHistoryBean extends BaseBean{


    /**
     * Parsed from a JSON object whose keys are years; it stays null when the response has no such
     * key.
     */
    private IosAccounthistoryBean iosAccounthistory;

    private List<ListtAccounthistoryBean> listtAccounthistory;

    public IosAccounthistoryBean getIosAccounthistory() {
        return iosAccounthistory;
    }

    /**
     * Stores the given object as it is; the parameter name differs from the field but holds the
     * same value.
     */
    public void setIosAccounthistory(IosAccounthistoryBean iosAccounthistoryBeans) {
        this.iosAccounthistory = iosAccounthistoryBeans;
    }

    public List<ListtAccounthistoryBean> getListtAccounthistory() {
        return listtAccounthistory;
    }

    public void setListtAccounthistory(List<ListtAccounthistoryBean> listtAccounthistory) {
        this.listtAccounthistory = listtAccounthistory;
    }


    /**
     * Only the keys 2019, 2018 and 2017 are read; Gson skips any other year key, so records under
     * it are dropped.
     */
    public static class IosAccounthistoryBean {
        /**
         * The annotation is needed because 2019 is not a valid Java identifier; the next two
         * fields use it for the same reason.
         */
        @SerializedName("2019")
        private List<Year2019Bean> year2019;
        @SerializedName("2018")
        private List<Year2018Bean> year2018;
        @SerializedName("2017")
        private List<Year2017Bean> year2017;

        /**
         * Returns null if the response had no 2019 key, and an empty list if that key held an
         * empty array.
         */
        public List<Year2019Bean> getYear2019() {
            return year2019;
        }

        public void setYear2019(List<Year2019Bean> year2019) {
            this.year2019 = year2019;
        }

        public List<Year2018Bean> getYear2018() {
            return year2018;
        }

        public void setYear2018(List<Year2018Bean> year2018) {
            this.year2018 = year2018;
        }

        public List<Year2017Bean> getYear2017() {
            return year2017;
        }

        public void setYear2017(List<Year2017Bean> year2017) {
            this.year2017 = year2017;
        }

        /**
         * One record in the 2019 list; its fields match Year2018Bean, Year2017Bean and
         * ListtAccounthistoryBean one to one.
         */
        public static class Year2019Bean {
            private String biz_type;
            /**
             * A JSON number above 2147483647 does not fit this int and makes Gson fail the whole
             * parse, not just this field.
             */
            private int account_id;
            /**
             * The amounts are binary doubles, so decimal sums can drift: 0.1 plus 0.2 gives
             * 0.30000000000000004. Round them for display and compare them with a tolerance.
             */
            private double trx_amount;
            private double cash_amount;
            private double vm_amount;
            /**
             * This flag is kept as an int, so a JSON true or false here would not parse into it.
             */
            private int is_display;
            private String out_trade_no;
            private int version;
            /**
             * The JSON key id is read into idX, and callers reach it only through getIdX and
             * setIdX.
             */
            @SerializedName("id")
            private int idX;
            private double balance;
            private String request_id;
            private String description;
            /**
             * Declared as a long, so values past the int limit of 2147483647 still fit.
             */
            private long create_time;
            private int user_id;
            private int trxorder_id;
            private String act_history_type;

            public String getBiz_type() {
                return biz_type;
            }

            public void setBiz_type(String biz_type) {
                this.biz_type = biz_type;
            }

            public int getAccount_id() {
                return account_id;
            }

            public void setAccount_id(int account_id) {
                this.account_id = account_id;
            }

            public double getTrx_amount() {
                return trx_amount;
            }

            public void setTrx_amount(double trx_amount) {
                this.trx_amount = trx_amount;
            }

            public double getCash_amount() {
                return cash_amount;
            }

            public void setCash_amount(double cash_amount) {
                this.cash_amount = cash_amount;
            }

            public double getVm_amount() {
                return vm_amount;
            }

            public void setVm_amount(double vm_amount) {
                this.vm_amount = vm_amount;
            }

            public int getIs_display() {
                return is_display;
            }

            public void setIs_display(int is_display) {
                this.is_display = is_display;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Returns the value that came from the JSON key id.
             */
            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getRequest_id() {
                return request_id;
            }

            public void setRequest_id(String request_id) {
                this.request_id = request_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getTrxorder_id() {
                return trxorder_id;
            }

            public void setTrxorder_id(int trxorder_id) {
                this.trxorder_id = trxorder_id;
            }

            public String getAct_history_type() {
                return act_history_type;
            }

            public void setAct_history_type(String act_history_type) {
                this.act_history_type = act_history_type;
            }
        }

        /**
         * Same shape as Year2019Bean, filled from the array under the key 2018.
         */
        public static class Year2018Bean {
            private String biz_type;
            /**
             * The same int limit applies here: an id past 2147483647 fails the parse.
             */
            private int account_id;
            private double trx_amount;
            private double cash_amount;
            private double vm_amount;
            private int is_display;
            private String out_trade_no;
            private int version;
            /**
             * Maps the JSON key id, as the other record classes do.
             */
            @SerializedName("id")
            private int idX;
            private double balance;
            private String request_id;
            private String description;
            /**
             * A long, as in Year2019Bean, so large values are not cut down to int range.
             */
            private long create_time;
            private int user_id;
            private int trxorder_id;
            private String act_history_type;

            public String getBiz_type() {
                return biz_type;
            }

            public void setBiz_type(String biz_type) {
                this.biz_type = biz_type;
            }

            public int getAccount_id() {
                return account_id;
            }

            public void setAccount_id(int account_id) {
                this.account_id = account_id;
            }

            public double getTrx_amount() {
                return trx_amount;
            }

            public void setTrx_amount(double trx_amount) {
                this.trx_amount = trx_amount;
            }

            public double getCash_amount() {
                return cash_amount;
            }

            public void setCash_amount(double cash_amount) {
                this.cash_amount = cash_amount;
            }

            public double getVm_amount() {
                return vm_amount;
            }

            public void setVm_amount(double vm_amount) {
                this.vm_amount = vm_amount;
            }

            public int getIs_display() {
                return is_display;
            }

            public void setIs_display(int is_display) {
                this.is_display = is_display;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Returns the value read from the JSON key id for a 2018 record.
             */
            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getRequest_id() {
                return request_id;
            }

            public void setRequest_id(String request_id) {
                this.request_id = request_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getTrxorder_id() {
                return trxorder_id;
            }

            public void setTrxorder_id(int trxorder_id) {
                this.trxorder_id = trxorder_id;
            }

            public String getAct_history_type() {
                return act_history_type;
            }

            public void setAct_history_type(String act_history_type) {
                this.act_history_type = act_history_type;
            }
        }

        /**
         * Same shape again, filled from the array under the key 2017.
         */
        public static class Year2017Bean {
            private String biz_type;
            private int account_id;
            /**
             * A double, so the same rounding drift applies when these amounts are added up.
             */
            private double trx_amount;
            private double cash_amount;
            private double vm_amount;
            private int is_display;
            private String out_trade_no;
            private int version;
            /**
             * The JSON key id again lands in idX.
             */
            @SerializedName("id")
            private int idX;
            private double balance;
            private String request_id;
            private String description;
            private long create_time;
            private int user_id;
            private int trxorder_id;
            private String act_history_type;

            public String getBiz_type() {
                return biz_type;
            }

            public void setBiz_type(String biz_type) {
                this.biz_type = biz_type;
            }

            public int getAccount_id() {
                return account_id;
            }

            public void setAccount_id(int account_id) {
                this.account_id = account_id;
            }

            public double getTrx_amount() {
                return trx_amount;
            }

            public void setTrx_amount(double trx_amount) {
                this.trx_amount = trx_amount;
            }

            public double getCash_amount() {
                return cash_amount;
            }

            public void setCash_amount(double cash_amount) {
                this.cash_amount = cash_amount;
            }

            public double getVm_amount() {
                return vm_amount;
            }

            public void setVm_amount(double vm_amount) {
                this.vm_amount = vm_amount;
            }

            public int getIs_display() {
                return is_display;
            }

            public void setIs_display(int is_display) {
                this.is_display = is_display;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Returns the value read from the JSON key id for a 2017 record.
             */
            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getRequest_id() {
                return request_id;
            }

            public void setRequest_id(String request_id) {
                this.request_id = request_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getTrxorder_id() {
                return trxorder_id;
            }

            public void setTrxorder_id(int trxorder_id) {
                this.trxorder_id = trxorder_id;
            }

            public String getAct_history_type() {
                return act_history_type;
            }

            public void setAct_history_type(String act_history_type) {
                this.act_history_type = act_history_type;
            }
        }
    }

    /**
     * A record in the flat list. It has the same fields and keys as the year classes but is a
     * separate type, so a year record cannot be used where this one is expected without copying
     * its fields.
     */
    public static class ListtAccounthistoryBean {
        private String biz_type;
        private int account_id;
        /**
         * A double like the other amounts; sums of many records pick up the same rounding drift.
         */
        private double trx_amount;
        private double cash_amount;
        private double vm_amount;
        private int is_display;
        private String out_trade_no;
        private int version;
        /**
         * Read from the JSON key id, as in the year classes.
         */
        @SerializedName("id")
        private int idX;
        private double balance;
        private String request_id;
        private String description;
        /**
         * A long, so values beyond the int range parse without loss.
         */
        private long create_time;
        private int user_id;
        private int trxorder_id;
        private String act_history_type;

        public String getBiz_type() {
            return biz_type;
        }

        public void setBiz_type(String biz_type) {
            this.biz_type = biz_type;
        }

        public int getAccount_id() {
            return account_id;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        public double getTrx_amount() {
            return trx_amount;
        }

        public void setTrx_amount(double trx_amount) {
            this.trx_amount = trx_amount;
        }

        public double getCash_amount() {
            return cash_amount;
        }

        public void setCash_amount(double cash_amount) {
            this.cash_amount = cash_amount;
        }

        public double getVm_amount() {
            return vm_amount;
        }

        public void setVm_amount(double vm_amount) {
            this.vm_amount = vm_amount;
        }

        public int getIs_display() {
            return is_display;
        }

        public void setIs_display(int is_display) {
            this.is_display = is_display;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * Returns the value that came from the JSON key id for a flat-list record.
         */
        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getRequest_id() {
            return request_id;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns 0 when the record had no create_time key.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getTrxorder_id() {
            return trxorder_id;
        }

        public void setTrxorder_id(int trxorder_id) {
            this.trxorder_id = trxorder_id;
        }

        public String getAct_history_type() {
            return act_history_type;
        }

        public void setAct_history_type(String act_history_type) {
            this.act_history_type = act_history_type;
        }
    }
}
