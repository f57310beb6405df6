// Stand-in for the Udesk customer-service SDK (not served here): the keys of the customer's info.
package udesk.core;

public class UdeskConst {
    public static class UdeskUserInfo {
        public static final String USER_SDK_TOKEN = "sdk_token";
        public static final String NICK_NAME = "nick_name";
        public static final String CELLPHONE = "cellphone";
    }
}
