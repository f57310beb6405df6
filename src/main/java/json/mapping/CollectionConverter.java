/*
 * Converts between Java collections and list-shaped data. deserialize picks a concrete collection
 * for the requested type through createCollection, then fills it by converting each element of the
 * input through JsonCodec, using the type's first type argument; serialize walks any Iterable into
 * a List of serialized elements.
 */
package json.mapping;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.a;

import type.util.TypeUtils;

public final class CollectionConverter implements TypeConverter2, Serializer {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Collection<Object> createCollection(Class<?> rawType, Type type) {

        Collection<Object> collection = null;

        // The checks run in order and use isAssignableFrom, so an interface or supertype gets the
        // first listed class that implements it: Collection and Set get a HashSet, SortedSet gets
        // a TreeSet, and List gets an ArrayList.
        if (rawType == AbstractCollection.class) {

            collection = new ArrayList<>();

        } else if (rawType.isAssignableFrom(HashSet.class)) {

            collection = new HashSet<>();

        } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {

            collection = new LinkedHashSet<>();

        } else if (rawType.isAssignableFrom(TreeSet.class)) {

            collection = new TreeSet<>();

        } else if (rawType.isAssignableFrom(ArrayList.class)) {

            collection = new ArrayList<>();

        } else if (rawType.isAssignableFrom(EnumSet.class)) {

            // The enum element class is taken from the first type argument when the type is
            // parameterized.
            collection = EnumSet.noneOf((Class) (type instanceof ParameterizedType ? ((ParameterizedType) type)
                    .getActualTypeArguments()[0] : Object.class));

        } else {

            try {
                // Any other type needs an accessible no-argument constructor; an interface such as
                // Queue ends up here and is reported as IllegalArgumentException.
                collection = (Collection<Object>) rawType.newInstance();

            } catch (Exception e) {

                throw new IllegalArgumentException("create instane error, class " + rawType.getName());
            }
        }

        return collection;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object serialize(Object object) {

        Iterable<Object> objects = (Iterable<Object>) object;

        List<Object> data = new ArrayList<>();

        for (Object obj : objects) {

            data.add(JsonSerializer.serialize(obj));
        }

        return data;
    }

    @Override
    public boolean supports(Class<?> type) {

        return Collection.class.isAssignableFrom(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object deserialize(Object o, Type type) {

        if (!o.getClass().equals(a.class)) {

            return null;
        }

        Class rawType = TypeUtils.getRawType(type);

        final a ja = (a) o;

        Collection collection = createCollection(rawType, type);

        // A raw collection type is rejected, since each element conversion below needs the element
        // type.
        if (!(type instanceof ParameterizedType)) {

            throw new IllegalArgumentException("Does not support the implement for generics.");

        }

        Type t = ((ParameterizedType) type).getActualTypeArguments()[0];

        for (int i = 0; i < ja.a(); i++) {

            Object convert = JsonCodec.convert(ja.a(i), t);

            collection.add(convert);
        }

        return collection;
    }
}
