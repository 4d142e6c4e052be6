/*
 * Stand-in for the lcstudio support library (com.lcstudio.commonsurport.support): only what AMSDK
 * calls. Making one does nothing.
 */
package com.lcstudio.commonsurport.support;

public class SdkMng {
}
