/*
 * Mutable pair of an area name and an int id; unlike most beans here it has setters, and id is 0
 * until set.
 */
package com.ralbefen.ui.tab4.bean;

public class AreaNameEntity {

    private String areaName;
    private int id;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
