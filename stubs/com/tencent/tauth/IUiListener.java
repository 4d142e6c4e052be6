/*
 * Stand-in for Tencent's QQ Connect sign-in (com.tencent.tauth): only what QGSDK calls.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
