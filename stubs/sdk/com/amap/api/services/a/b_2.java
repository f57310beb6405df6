/*
 * Stand-in for the AMap search SDK: the internal base request class that x_2 extends (the search
 * jar on Maven Central keeps its internals elsewhere). Only the constructor x_2 calls.
 */
package com.amap.api.services.a;

import android.content.Context;

abstract class b_2<T, V> {
    protected final Context context;
    protected final T query;

    public b_2(Context context, T t) {
        this.context = context;
        this.query = t;
    }
}
