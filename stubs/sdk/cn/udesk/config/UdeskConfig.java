// Stand-in for the Udesk customer-service SDK (not served here): the options of a chat screen, only the customer's
// info and the agent group.
package cn.udesk.config;

import java.util.Map;

public class UdeskConfig {
    public final Map<String, String> defaultUserInfo;
    public final String groupId;

    UdeskConfig(Builder builder) {
        defaultUserInfo = builder.defaultUserInfo;
        groupId = builder.groupId;
    }

    public static class Builder {
        private Map<String, String> defaultUserInfo;
        private String groupId;

        public Builder setDefaultUserInfo(Map<String, String> defaultUserInfo) {
            this.defaultUserInfo = defaultUserInfo;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig(this);
        }
    }
}
