/*
 * Lets greenDAO store a DataInfoTs list in one string column by converting it to and from JSON
 * with Gson.
 */
package com.ralbefen.ui.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DataInfoTs_Converter implements PropertyConverter<List<DataInfoTs>, String> {

    @Override
    public List<DataInfoTs> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of
        // DataInfoTs.
        TypeToken<List<DataInfoTs>> typeToken = new TypeToken<List<DataInfoTs>>() {
        };
        return new Gson().fromJson(databaseValue, typeToken.getType());
    }

    /**
     * 实体类转换为数据库支持的格式
     */
    @Override
    public String convertToDatabaseValue(List<DataInfoTs> entityProperty) {

        // An empty list is stored as null, so it reads back as null, not an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        }

        return new Gson().toJson(entityProperty);
    }
}
