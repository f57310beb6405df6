// Stand-in for the DCloud uni-app SDK (not served here): base of native modules exposed to mini-programs.
package io.dcloud.feature.uniapp.common;

public abstract class UniModule {
}
