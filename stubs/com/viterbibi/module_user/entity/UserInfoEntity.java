// Stand-in for the sign-in module's user entity.
package com.viterbibi.module_user.entity;

public class UserInfoEntity {
    private final String token;
    private final UserInfo userInfo = new UserInfo();

    public UserInfoEntity(String token, String nickname) {
        this.token = token;
        userInfo.nickname = nickname;
    }

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
