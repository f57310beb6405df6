// Stand-in for the Udesk customer-service SDK (not served here; a sign-in-like chat service, not rebuilt): opens no
// chat screen, it keeps what it was asked to open (chat, form or help centre) with the config and customer token
// it was given, and prints it in one line; logoutUdesk forgets the current customer.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

import java.util.ArrayList;
import java.util.List;

public class UdeskSDKManager {

    /** One request to open a Udesk screen: "chat", "form" or "helper". */
    public static final class Opened {
        public final String screen;
        public final UdeskConfig config;
        public final String sdkToken;

        Opened(String screen, UdeskConfig config, String sdkToken) {
            this.screen = screen;
            this.config = config;
            this.sdkToken = sdkToken;
        }
    }

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public final List<Opened> opened = new ArrayList<>();
    public String customerToken;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public synchronized void entryChat(Context context, UdeskConfig config, String sdkToken) {
        customerToken = sdkToken;
        open("chat", config, sdkToken);
    }

    public synchronized void goToForm(Context context, UdeskConfig config) {
        open("form", config, customerToken);
    }

    public synchronized void toLanuchHelperAcitivty(Context context, UdeskConfig config) {
        open("helper", config, customerToken);
    }

    private void open(String screen, UdeskConfig config, String sdkToken) {
        opened.add(new Opened(screen, config, sdkToken));
        System.out.println("[udesk] opens " + screen + " for customer " + sdkToken + ", group " + config.groupId + ", info " + config.defaultUserInfo);
    }

    public synchronized void logoutUdesk() {
        customerToken = null;
    }
}
