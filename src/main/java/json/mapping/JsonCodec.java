/*
 * Routes a value to the first registered converter that accepts its target type and returns a
 * non-null result. parse trims the text, wraps bracketed text in class a and braced text in class
 * b, and hands the result to convert; any other text is passed on as the raw string.
 */
package json.mapping;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

import type.util.TypeUtils;

public final class JsonCodec {

    public static List<TypeConverter2> converters = null;

    static {

        // Order matters: SetConverter precedes CollectionConverter so sets are handled there
        // first, and ObjectConverter comes last because its supports accepts every type.
        converters = new ArrayList<>();

        converters.add(new StringConverter());
        converters.add(new NumberConverter());
        converters.add(new BooleanConverter());
        converters.add(new EnumConverter());
        converters.add(new SetConverter());
        converters.add(new CollectionConverter());
        converters.add(new ArrayConverter());
        converters.add(new ObjectConverter());

    }

    public static <T> T convert(Object o, Type type) {

        for (TypeConverter2 tc : converters) {

            if (tc.supports(TypeUtils.getRawType(type))) {

                Object obj = tc.deserialize(o, type);

                if (obj != null) {

                    //noinspection unchecked
                    return (T) obj;
                }
            }
        }

        // Null when no converter accepts the type or every accepting one returned null.
        return null;
    }

    public static Object parse(String json, Type type) {

        if (json == null || json.length() == 0) {

            return null;
        }

        json = json.trim();

        Object jo = null;

        if (json.startsWith("[") && json.endsWith("]")) {

            jo = new a(json);

        } else if (json.startsWith("{") && json.endsWith("}")) {

            jo = new b(json);

        } else {

            return convert(json, type);
        }

        return JsonCodec.convert(jo, type);
    }
}
