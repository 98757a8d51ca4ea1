// Stand-in for AMap's AMapException (AMap's search SDK calls AMap's servers and is not used here):
// the error of a search, with AMap's result code (1000 is success).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final String AMAP_CLIENT_INVALID_PARAMETER = "invalid parameter";
    private static final int CODE_ERROR = 1900;

    private final int errorCode;

    public AMapException() {
        super("success");
        errorCode = CODE_AMAP_SUCCESS;
    }

    public AMapException(String errorMessage) {
        super(errorMessage);
        errorCode = CODE_ERROR;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
