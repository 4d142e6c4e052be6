/*
 * Stand-in for Tencent's QQ Connect sign-in (com.tencent.tauth): only what QGSDK calls.
 */
package com.tencent.tauth;

public class UiError {
}
