/*
 * Converts between Java arrays and list-shaped data: deserialize builds a typed array from an
 * input of class a, converting each element through JsonCodec, and serialize turns an object array
 * into a List of serialized elements.
 */
package json.mapping;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class ArrayConverter implements TypeConverter2, Serializer {

    @Override
    public boolean supports(Class<?> type) {

        return type.isArray();

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object deserialize(Object o, Type type) {

        // Returning null instead of throwing lets JsonCodec.convert try the next converter in its
        // list.
        if (!o.getClass().equals(a.class)) {

            return null;
        }

        final a ja = (a) o;

        if (type instanceof GenericArrayType) {

            throw new IllegalArgumentException("Does not support generic array!");

        }

        Class c = ((Class) type).getComponentType();

        Object array = Array.newInstance(c, ja.a());

        for (int i = 0; i < ja.a(); i++) {

            Array.set(array, i, JsonCodec.convert(ja.a(i), c));

        }

        return array;
    }

    @Override
    public Object serialize(Object object) {

        // Requires an array of references; a primitive array such as int[] fails this cast with
        // ClassCastException.
        Object[] objects = (Object[]) object;

        List<Object> data = new ArrayList<>();

        for (Object obj : objects) {

            data.add(JsonSerializer.serialize(obj));

        }

        return data;
    }
}
