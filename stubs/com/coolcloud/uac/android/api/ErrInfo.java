/*
 * Stand-in for the Coolpad account SDK (com.coolcloud.uac.android): only what KUPADSDK212 calls.
 */
package com.coolcloud.uac.android.api;

public class ErrInfo {
}
