/*
 * Stand-in for the UC / Aligames game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell): only what UCSDK610
 * calls.
 * Marks a receiver method for an event of the SDK.
 */
package cn.gundam.sdk.shell.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int event();
}
