/*
 * A static surface for init, login, logout, exit, pay, user-data submission, token and id setters,
 * and Activity lifecycle hooks. Every method, and the constructor, only throws java.lang.Error
 * with a fixed message, before any argument is read. The static fields are never assigned here, so
 * each keeps its default of null. The shared state they suggest, such as a login Intent, a pay
 * Intent, user, server and role details and a token, never builds up. Because the throw is an
 * Error rather than an Exception, a caller's catch (Exception) does not stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

// Built without the SkyFire SDK libraries: every member fails with the compiler's error.
public class FireTypeSDK {
	
	private static Activity mActivity;
	
	private static Intent loginIntent;
	private static Intent payIntent;
	

	/**
	 * The one public field. No method in this class assigns it, so it stays null unless other code
	 * sets it.
	 */
	public static String channelId;
	
	private static String roleId;
    private static String roleName;

    private static String severId;
    private static String severName;

    private static String userId;
    
    private static String loginVaule;
    
    private static String severUserId;
    private static String userToken;

    /**
     * A Boolean wrapper rather than a boolean, so its default is null, not false.
     */
    private static Boolean isUserId;
    
    private static String cp_id;

    /**
     * Construction always fails, so FireTypeSDK has no usable instance. Its methods are static
     * anyway.
     */
    public FireTypeSDK()
    {
    	throw new Error("Unresolved compilation problems: \n\tThe import cn.skyfire cannot be resolved\n\tThe import cn.skyfire cannot be resolved\n\tThe import cn.skyfire cannot be resolved\n\tThe import cn.skyfire cannot be resolved\n\tThe import cn.skyfire cannot be resolved\n\tThe import cn.skyfire cannot be resolved\n\tThe import cn.skyfire cannot be resolved\n\tThe import cn.skyfire cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n\tBaseData cannot be resolved to a type\n\tSkyFireData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n");
    }
    
    /**
     * id is never stored, so loginVaule keeps its default. The Error's message has its header and
     * no listed names.
     */
    public static void setVaule(String id)
    {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    
    /**
     * The parameter loginIntent is a CallBackListener that shadows the static Intent field of the
     * same name; in this body, the name means the listener. It is never called, and mIsDebug is
     * never read.
     */
    static public void initSDK(final Activity mactivity,boolean mIsDebug,final CallBackListener loginIntent)
    {
    	throw new Error("Unresolved compilation problems: \n\tSkyFireHelper cannot be resolved\n\tSkyFireHelper cannot be resolved\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tSkyFireEventManager cannot be resolved\n\tEventType cannot be resolved to a variable\n\tSkyFireEventListener cannot be resolved to a type\n\tSkyFireEvent cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tSkyFireHelper cannot be resolved\n");
    }
	
	 /**
	  * loginSuccIntent is neither stored nor started; the message names SkyFireHelper only.
	  */
	 public static void  loginSDK(Activity activity,Intent loginSuccIntent)
     {
		 throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
     }
    
	/**
	 * Throws rather than exiting, so nothing here ends activity.
	 */
	public static void exit(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	/**
	 * No session state is cleared here: userId, userToken and the role fields keep whatever values
	 * they have, which is null here.
	 */
	public static void logout(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	
	/**
	 * The parameter payIntent shadows the static field of the same name. amount and orderId are
	 * plain strings and are never parsed or checked, so a malformed amount gets the same Error as
	 * a valid one.
	 */
	public static void paySDK(Activity activity,Intent payIntent,String amount,String orderId)
     {
		throw new Error("Unresolved compilation problems: \n\tBaseData cannot be resolved to a type\n\tBaseData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n");
     }
	/**
	 * requestCode and resultCode are not compared, and data is not read. Every result, whatever
	 * its code, ends in the same Error.
	 */
	public static void onActivityResult(Activity activity,int requestCode,int resultCode,Intent data)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	
	
	/**
	 * Protected, so only this package and subclasses can call it. Since the constructor always
	 * throws, any subclass constructor fails too. Its Error message lists no names.
	 */
	protected static void quit(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Each lifecycle hook from here down throws the same Error whatever Activity it is given. If
	 * wired into Activity callbacks, the throw happens at every transition.
	 */
	public static void onStart(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	public static void onPause(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	public static void onStop(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	public static void onDestroy(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	public static void onRestart(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	/**
	 * intent is not read, so a new Intent delivered to the Activity is not handled here.
	 */
	public static void onNewIntent(Activity activity,Intent intent)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	public static void onResume(Activity activity)
	{
		throw new Error("Unresolved compilation problem: \n\tSkyFireHelper cannot be resolved\n");
	}
	

	/**
	 * Token is not stored, so userToken keeps its default of null.
	 */
	public static void setToken(String Token){
		throw new Error("Unresolved compilation problem: \n");
	}
	

	
	/**
	 * id is not stored, and isUserId is not set, so both stay null.
	 */
	public static void setUserId(String id)
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
	/**
	 * data is never parsed, and no user, role or server field is filled from it, whatever its
	 * format.
	 */
	public static void submitUserData(String data)
	{
		throw new Error("Unresolved compilation problems: \n\tBaseData cannot be resolved to a type\n\tSkyFireData cannot be resolved to a type\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n\tAttName cannot be resolved to a variable\n\tSkyFireHelper cannot be resolved\n");
	}

}
