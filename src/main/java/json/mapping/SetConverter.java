/*
 * Deserializes any Set type into a HashSet whose elements are converted through JsonCodec, using
 * the first type argument, or Object when the type is raw; it offers no serialize method.
 */
package json.mapping;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetConverter implements TypeConverter2 {

    @Override
    public boolean supports(Class<?> type) {

        return Set.class.isAssignableFrom(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object deserialize(Object o, Type type) {

        // Null lets JsonCodec.convert fall through to later converters such as
        // CollectionConverter.
        if (!o.getClass().equals(a.class))
            return null;

        final a ja = (a) o;

        Collection collection = new HashSet();

        Type t = Object.class;

        if (type instanceof ParameterizedType) {

            t = ((ParameterizedType) type).getActualTypeArguments()[0];
        }

        for (int i = 0; i < ja.a(); i++)

            collection.add(JsonCodec.convert(ja.a(i), t));

        return collection;
    }
}
