/*
 * Stand-in for the Yxg game SDK (com.yxgsdk): only what YxgSDK calls.
 * The answer of a sign-in or a pay: a result object, or null when there is none.
 */
package com.yxgsdk.common;

public class ApiListenerInfo {
    public void onSuccess(Object result) {
    }
}
