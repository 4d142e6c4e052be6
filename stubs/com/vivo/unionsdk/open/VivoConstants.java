/*
 * Stand-in for the vivo union SDK (com.vivo.unionsdk.open): only what VivoSDK220 calls.
 */
package com.vivo.unionsdk.open;

public class VivoConstants {
    public enum JumpType { FORUM }
}
