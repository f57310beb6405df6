package app.trip;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brimezo.channel.ui.page.ubm.bean.TripEventEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters that store a list of TripEventEntity as one JSON string column. A null list is
 * stored as a null column and a null column reads back as null.
 */
public class EventsConverters {
    private static final Type TYPE = new TypeToken<List<TripEventEntity>>() {}.getType();

    @TypeConverter
    public static List<TripEventEntity> fromJson(String json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, TYPE);
    }

    @TypeConverter
    public static String toJson(List<TripEventEntity> list) {
        if (list == null) {
            return null;
        }
        return new Gson().toJson(list, TYPE);
    }
}
