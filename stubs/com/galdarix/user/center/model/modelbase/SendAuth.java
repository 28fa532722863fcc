package com.galdarix.user.center.model.modelbase;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the result of an authorization
 * that came back through the app's scheme (a code, or an error).
 */
public class SendAuth {

    public static class Resp {
        private String code;
        private int errorCode;
        private String errorMsg;

        public void setCode(String code) {
            this.code = code;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }
}
