package com.brimezo.channel.rtc.model;

import java.util.List;

/**
 * Types shared by TRTCMeeting and its callers: the callbacks of its asynchronous calls and what it
 * knows about a member of the meeting room.
 */
public class TRTCMeetingDef {

    /** Result of an asynchronous call; code 0 is success. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    /** Result of a member look-up; code 0 is success and the list holds the members found. */
    public interface UserListCallback {
        void onCallback(int code, String msg, List<UserInfo> list);
    }

    /** A member of the room as the meeting has seen it. */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public boolean isVideoAvailable;
        public boolean isAudioAvailable;

        public UserInfo() {
        }

        public UserInfo(String userId) {
            this.userId = userId;
        }
    }
}
