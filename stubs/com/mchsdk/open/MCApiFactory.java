/*
 * Stand-in for the MCH game SDK (com.mchsdk.open): only what C7sdk calls.
 */
package com.mchsdk.open;

public class MCApiFactory {
    private static final MCApi api = new MCApi();

    public static MCApi getMCApi() {
        return api;
    }
}
