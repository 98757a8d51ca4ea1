// Stand-in for AMap's AMapException (AMap's search SDK calls AMap's servers and is not used here):
// the error of a search, with AMap's result code (1000 is success).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final String AMAP_CLIENT_INVALID_PARAMETER = "无效的参数 - IllegalArgumentException";
    public static final String AMAP_CLIENT_UNKNOWN_ERROR = "未知错误";

    private final String errorMessage;
    private final int errorCode;

    public AMapException() {
        this("success", CODE_AMAP_SUCCESS);
    }

    public AMapException(String errorMessage) {
        this(errorMessage, AMAP_CLIENT_INVALID_PARAMETER.equals(errorMessage)
                ? CODE_AMAP_CLIENT_INVALID_PARAMETER : CODE_AMAP_CLIENT_UNKNOWN_ERROR);
    }

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
