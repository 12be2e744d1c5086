/*
 * Carries four values, three Strings and a boxed Integer, and provides a toString that renders all
 * four on one line.
 */
package com.ralbefen.ui.tab2.bean;

public class MkSubmitFileBean {

    private String msg;
    private String ficPath;
    private Integer code;
    private String src;

    /**
     * This is the only constructor, so every instance must be built with all four values. Java
     * adds no no-argument constructor once this one exists.
     */
    public MkSubmitFileBean(String msg, String ficPath, Integer code, String src) {
        this.msg = msg;
        this.ficPath = ficPath;
        this.code = code;
        this.src = src;
    }

    @Override
    public String toString() {
        // Example: msg ok, ficPath a, code 0 and src b give MkSubmitFileBean{msg='ok',
        // ficPath='a', code=0, src='b'}. A null String prints as 'null' in quotes, and a null code
        // prints as code=null.
        return "MkSubmitFileBean{" +
                "msg='" + msg + '\'' +
                ", ficPath='" + ficPath + '\'' +
                ", code=" + code +
                ", src='" + src + '\'' +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFicPath() {
        return ficPath;
    }

    public void setFicPath(String ficPath) {
        this.ficPath = ficPath;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
