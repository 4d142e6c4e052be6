/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk): only what MeiZuSDK2 calls.
 */
package com.meizu.gamesdk.online.common.exception;

public class ParamsException extends Exception {
}
