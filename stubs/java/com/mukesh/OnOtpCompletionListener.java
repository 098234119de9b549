package com.mukesh;

/**
 * Stand-in for the OtpView library's listener (not served by any registry): told the code once
 * all of its digits are typed.
 */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
