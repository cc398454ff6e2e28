// Stand-in for Google Mobile Ads (no served version has this API): only what the app and the
// com.flashsdk stand-in call. No ads are served here: every load reports "no fill".
package com.google.android.gms.ads;

/**
 * An error reported by the ads service.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
