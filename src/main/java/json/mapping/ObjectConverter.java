/*
 * Maps between plain objects and field-keyed maps by reflection. deserialize needs an input of
 * class b; it creates the target with its no-argument constructor and, walking from the class up
 * to Object, sets each declared field whose name is a key, converting the value through JsonCodec.
 * serialize collects non-null field values into a map sorted by field name.
 */
package json.mapping;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public final class ObjectConverter implements TypeConverter2, Serializer {

    @Override
    public boolean supports(Class<?> type) {

        return true;
    }

    @Override
    public Object deserialize(Object o, Type type) {

        Object jo = null;

        // Null signals a mismatch so JsonCodec can try other converters; since this converter is
        // last, convert then returns null.
        if (!o.getClass().equals(b.class))

            return null;

        final b jo2 = (b) o;

        // The target must be a plain Class; a parameterized type fails this cast.
        Class<?> c = (Class<?>) type;

        try {

            jo = c.newInstance();

            Field[] fields = null;

            for (; !c.equals(Object.class); c = c.getSuperclass()) {

                fields = c.getDeclaredFields();

                if (fields != null && fields.length > 0) {

                    for (Field f : fields) {

                        String key = f.getName();

                        Type t = f.getGenericType();

                        // Fields are matched by their Java name, so a superclass field that shares
                        // a name with a subclass field is set from the same key.
                        if (jo2.b(key)) {

                            f.setAccessible(true);

                            f.set(jo, JsonCodec.convert(jo2.a(key), t));
                        }
                    }
                }
            }

        } catch (Throwable throwable) {

            throw sneakyThrow(throwable);
        }

        return jo;
    }

    @Override
    public Object serialize(Object pojo) {

        try {

            Map<String, Object> data = new TreeMap<>();

            Field[] fields = null;

            for (Class c = pojo.getClass(); !c.equals(Object.class); c = c.getSuperclass()) {

                fields = c.getDeclaredFields();

                if (fields != null && fields.length > 0) {

                    for (Field f : fields) {

                        Object object = null;

                        // The field named this$0, an inner class's link to its enclosing instance,
                        // is left out.
                        if (f != null && !"this$0".equals(f.getName())) {

                            boolean access = f.isAccessible();

                            f.setAccessible(true);

                            Object v = f.get(pojo);

                            if (v != null) {

                                // Accessibility is restored only for non-null values; null fields
                                // keep the flag set above and are left out of the map.
                                f.setAccessible(access);

                                object = JsonSerializer.serialize(v);
                            }
                        }

                        if (object != null) {

                            data.put(f.getName(), object);
                        }
                    }
                }
            }

            return data;

        } catch (Throwable throwable) {

            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {

        throw (T) throwable;
    }
}
