/*
 * Stand-in for the HanFen game SDK (HfCommonSdk, package anonymised as unnamed): only what HanFenSDK
 * calls.
 * The order the player pays.
 */
package unnamed;

public class HfPayParams {
    public String mCurrencyQuantifier, mExtrasParams, mProductId, mPrice;

    public void setMCurrencyQuantifier(String v) {
        mCurrencyQuantifier = v;
    }

    public void setMExtrasParams(String v) {
        mExtrasParams = v;
    }

    public void setMProductId(String v) {
        mProductId = v;
    }

    public void setMPrice(String v) {
        mPrice = v;
    }
}
