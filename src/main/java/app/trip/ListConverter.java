package app.trip;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brimezo.channel.ui.page.ubm.bean.StatisticItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters that store a list of StatisticItem as one JSON string column. A null list is
 * stored as a null column and a null column reads back as null.
 */
public class ListConverter {
    private static final Type TYPE = new TypeToken<List<StatisticItem>>() {}.getType();

    @TypeConverter
    public static List<StatisticItem> toList(String json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, TYPE);
    }

    @TypeConverter
    public static String fromList(List<StatisticItem> list) {
        if (list == null) {
            return null;
        }
        return new Gson().toJson(list, TYPE);
    }
}
