/*
 * Holds three consecutive request codes, 1001 to 1003, for shared use.
 */
package com.ZennoRa.App.Util;

public final class RequestCodes {

    public static final int REQUEST_CODE_FIRST = 1001;
    public static final int REQUEST_CODE_SECOND = 1002;
    public static final int REQUEST_CODE_THIRD = 1003;

}
