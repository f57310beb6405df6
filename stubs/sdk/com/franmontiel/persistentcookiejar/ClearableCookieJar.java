// Stand-in for PersistentCookieJar (not served here): an okhttp CookieJar that can drop its session cookies or
// all cookies.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the cookies of this session and reloads the persisted ones. */
    void clearSession();

    /** Drops every cookie, in memory and persisted. */
    void clear();
}
