/*
 * Stand-in for the Yxg game SDK (com.yxgsdk): only what YxgSDK calls.
 */
package com.yxgsdk.common;

public interface InitListener {
    void Success(String msg);

    void fail(String msg);
}
