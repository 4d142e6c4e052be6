/*
 * Stand-in for the QQ wallet pay API (com.tencent.mobileqq.openpay): only what QGSDK and
 * QGpayCallbackActivity call.
 */
package com.tencent.mobileqq.openpay.data.base;

public class BaseResponse {
}
