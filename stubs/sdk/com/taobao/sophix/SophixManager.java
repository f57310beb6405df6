// Stand-in for Aliyun Sophix hot-fix (not served here; there is no patch server): a patch query finds no patch,
// so nothing is loaded; the stand-in only counts the queries.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    private int queries;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public synchronized void queryAndLoadNewPatch() {
        queries++;
    }
}
