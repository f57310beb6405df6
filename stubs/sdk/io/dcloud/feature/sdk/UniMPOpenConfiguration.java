// Stand-in for the DCloud uni-app SDK (not served here): how to open a mini-program (start page, data).
package io.dcloud.feature.sdk;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public JSONObject extraData = new JSONObject();
    public String redirectPath;
    public String path;
}
