package com.amap.api.services.a;

import android.content.Context;

abstract class x_2<T, V> extends b_2<T, V> {
    public x_2(Context context, T t) {
        super(context, t);
    }

    // True when the string is null, empty or an empty JSON array.
    public boolean e(String str) {
        return str == null || str.equals("") || str.equals("[]");
    }
}
