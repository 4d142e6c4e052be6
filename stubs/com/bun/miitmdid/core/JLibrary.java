/*
 * Stand-in for the MSA device-id library (com.bun.miitmdid.core): only what C7sdk calls.
 * Records the contexts it is started with in "calls".
 */
package com.bun.miitmdid.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JLibrary {
    public static final List<String> calls = new ArrayList<String>();

    /**
     * Only records here; MSA needs InitEntry before reading ids.
     */
    public static void InitEntry(Context context) {
        calls.add("InitEntry " + context.getClass().getSimpleName());
    }
}
