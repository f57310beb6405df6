/*
 * Room type converters that store a list of TripDriverTag as one Gson JSON text column and parse
 * that column back into a list.
 */
package com.brimezo.channel.ui.page.ubm.bean;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TripDriverTagConverters {
    @TypeConverter
    public static  List<TripDriverTag> JsonToList(String tag) {
        Gson gson = new Gson();
        return gson.fromJson(tag,new com.google.gson.reflect.TypeToken<List<TripDriverTag>>(){}.getType());
    }
    @TypeConverter
    public static  String ListToJson(List<TripDriverTag> events) {
        if(events==null)
        return null;
        Gson gson = new Gson();
        Type types = new TypeToken<List<TripDriverTag>>() {}.getType();
        String json = gson.toJson(events, types);
        // An empty list is stored as null, so after a round trip it reads back as null rather than
        // as an empty list.
        if(events.isEmpty())
            return  null;
        return json;
    }
}
