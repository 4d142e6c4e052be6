/*
 * Empty stand-in for the vendor exit callback that CcSDK (code an Error) names in its own
 * package; nothing calls it.
 */
package fly.fish.othersdk;

public interface ExitCallBack {
}
