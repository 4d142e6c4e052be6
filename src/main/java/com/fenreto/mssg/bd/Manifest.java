/*
 * Holds a single permission name as a string constant.
 */
package com.fenreto.mssg.bd;

public final class Manifest {
    public static final class permission {
        public static final String bd = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.yylb.mssg.bd";
    }
}
