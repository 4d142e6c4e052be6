/*
 * Empty stand-in for the Coolpad game-assist type that KUPADSDK131 (code an Error) names; nothing
 * calls it.
 */
package com.coolcloud.uac.android.api.gameassist;

public class GameAssistApi {
}
