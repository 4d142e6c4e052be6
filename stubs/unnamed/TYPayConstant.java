/*
 * Stand-in for the TianYu game SDK (TYGame, package anonymised as unnamed): only what GZ_TianYuSDK
 * calls.
 * Keys of the pay bundle.
 */
package unnamed;

public class TYPayConstant {
    public static final String SERVER_ID = "server_id";
    public static final String ROLE_ID = "role_id";
    public static final String ORDER_PRICE = "order_price";
    public static final String ORDER_ID = "order_id";
    public static final String ROLE_NAME = "role_name";
    public static final String GOODS_SOURCE = "goods_source";
    public static final String ORDER_DESC = "order_desc";
    public static final String SERVER_NAME = "server_name";
    public static final String NOTIFY_URL = "notify_url";
}
