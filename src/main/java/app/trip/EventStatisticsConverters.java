package app.trip;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brimezo.channel.ui.page.ubm.bean.TripEventSafefactorEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters that store a list of TripEventSafefactorEntity as one JSON string column. A null list is
 * stored as a null column and a null column reads back as null.
 */
public class EventStatisticsConverters {
    private static final Type TYPE = new TypeToken<List<TripEventSafefactorEntity>>() {}.getType();

    @TypeConverter
    public static List<TripEventSafefactorEntity> fromJson(String json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, TYPE);
    }

    @TypeConverter
    public static String toJson(List<TripEventSafefactorEntity> list) {
        if (list == null) {
            return null;
        }
        return new Gson().toJson(list, TYPE);
    }
}
