/*
 * Hosts the Unity player as the whole content view and bridges it to the Xiaomi game SDK for login
 * and in-app purchases. The game calls Login or BuyProduct, the SDK reports back through
 * finishLoginProcess and finishPayProcess, and these post result codes to two Handlers. The
 * Handlers show a toast and, on success, call the Unity object "Gamemanager" through
 * UnitySendMessage. The product name of the latest purchase is kept in a field between the request
 * and its result. Lifecycle, focus, configuration and input events are forwarded to the Unity
 * player.
 */
package com.tortafen.mi;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class UnityPlayerActivity extends Activity
		implements OnLoginProcessListener,
        OnPayProcessListener{
	/**
	 * Created in onCreate and used by every lifecycle and input override, so none of those may run
	 * before onCreate.
	 */
	protected UnityPlayer mUnityPlayer;
	 /**
	  * Message code that starts a purchase; it shares the what space of Payhandler with the SDK
	  * payment result codes.
	  */
	 private static final int ID_PAYMENT = 10000;
	 /**
	  * Static so GetVersion can read it without an instance; stays "" until onCreate runs, and
	  * becomes null if the package lookup fails.
	  */
	 private static String version="";
	 /**
	  * Name of the most recent purchase, sent back to Unity on success, so a second BuyProduct
	  * before the first result replaces it.
	  */
	 private String mName="";
	
	// Login result messages: 30000 success, 40000 failure, 70000 already logged in
	private Handler Loginhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 30000:
				Toast.makeText(UnityPlayerActivity.this,
						getResources().getString(R.string.login_success), Toast.LENGTH_SHORT).show();
				// Only a successful login notifies the game; failure and the already-logged-in
				// case stop at the toast.
				UnityPlayer.UnitySendMessage("Gamemanager","LoginCallBack", "");
				break;
			case 40000:
				Toast.makeText(UnityPlayerActivity.this,
						getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
				break;
			case 70000:
				Toast.makeText(UnityPlayerActivity.this,
						getResources().getString(R.string.demo_islogin), Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
    
    // Handles the payment request and the SDK's payment result codes
    private Handler Payhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ID_PAYMENT: {
                    // BuyProduct puts the purchase info in obj, so only the ID_PAYMENT case reads
                    // it.
                    MiBuyInfo miBuy = (MiBuyInfo) msg.obj;
                    try {
                        MiCommplatform.getInstance().miUniPay(UnityPlayerActivity.this, miBuy,
                        		UnityPlayerActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 0:
                	Toast.makeText(UnityPlayerActivity.this,
    						getResources().getString(R.string.demo_payment_success), Toast.LENGTH_LONG).show();
                	UnityPlayer.UnitySendMessage("Gamemanager","BuyCallBack", mName);
                	break;
                // Both codes show the cancel message.
                case -18004:
                case -12: {
                	Toast.makeText(UnityPlayerActivity.this,
    						getResources().getString(R.string.demo_payment_cancel), Toast.LENGTH_LONG).show();
                    break;
                }
                case -18003: {
                	Toast.makeText(UnityPlayerActivity.this,
    						getResources().getString(R.string.demo_payment_failed), Toast.LENGTH_LONG).show();
                    break;
                }
                case -102: {
                	Toast.makeText(UnityPlayerActivity.this,
    						getResources().getString(R.string.demo_payment_please_login), Toast.LENGTH_LONG).show();
                    break;
                }
                case -18005: {
                	Toast.makeText(UnityPlayerActivity.this,
    						getResources().getString(R.string.demo_already_purchased), Toast.LENGTH_LONG).show();
                    break;
                }
                
                case -18006:{
                	Toast.makeText(UnityPlayerActivity.this,
    						getResources().getString(R.string.demo_islogin), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before the Unity view is set as content, because window features cannot be
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		version=GetAppVersion(this.getApplicationContext());
	}
	
	public static int GetPhoneRunTime()
    {
		// Uses the clock that keeps counting during sleep, so 3,725,400 ms since boot gives 3725
		// seconds.
		return (int)(SystemClock.elapsedRealtime() / 1000);
    }
	
	 public void Login()
	 {
		 MiCommplatform.getInstance().miLogin(this, this);
	 }
	 
	 public void CheckOrder()
	 {
		
	 }
	 
	 public static String GetVersion()
	 {
		 return version;
	 }
	 
	 /**
	  * Reads versionName from the installed package info; any exception is printed and null is
	  * returned.
	  */
	 private String GetAppVersion(Context context)
		 {
			 String version = null;
			 try
			 {
				 PackageManager pm = context.getPackageManager();
				 PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
				 version = pi.versionName;
			 }
			 catch (Exception e)
			 {
				 e.printStackTrace();
			 }
			 return version;
		 }
	 
	 /**
	  * Only name selects the product; the purchase is posted to Payhandler rather than started
	  * directly, so the SDK call runs on that handler's thread.
	  */
	 public void BuyProduct(String order,int price,String name,String dec)
	 {
		 mName=name;
		 MiBuyInfo miBuy = createMiBuyInfo(GetPayCodeByName(name), 1);
                Payhandler.sendMessage(Payhandler.obtainMessage(ID_PAYMENT, miBuy));
	 }
	 
	 /**
	  * Maps the names "1" to "7" to fixed product codes, for example "3" gives "p68"; any other
	  * name returns "", and name must be non-null.
	  */
	 private String GetPayCodeByName(String name)
	 {
		 String code="";
		 if(name.equals("1"))
		 {
			 code="p6";
		 }
		 else if(name.equals("2"))
		 {
			 code="p30";
		 }
		 else if(name.equals("3"))
		 {
			 code="p68";
		 }
		 else if(name.equals("4"))
		 {
			 code="p128";
		 }
		 else if(name.equals("5"))
		 {
			 code="p328";
		 }
		 else if(name.equals("6"))
		 {
			 code="p648";
		 }
		 else if(name.equals("7"))
		 {
			 code="p31";
		 }
		 
		 return code;
	 }
	 
	 private MiBuyInfo createMiBuyInfo(String orderProductCode, int count){
	        MiBuyInfo miBuy = new MiBuyInfo();
	        miBuy.setProductCode(orderProductCode);
	        
	        miBuy.setCount(count);
	        
	        
	        // A new random UUID per call, so every purchase request carries its own order id.
	        miBuy.setCpOrderId(UUID.randomUUID().toString());
	        return miBuy;
	    }
	

	@Override protected void onDestroy ()
	{
		// Stops the Unity player before the activity is torn down.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Events with ACTION_MULTIPLE go straight to Unity; others take the normal dispatch path,
		// which ends in the onKeyDown and onKeyUp overrides below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}
	
    @Override public boolean onKeyUp (int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown (int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent (MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

	@Override
	public void finishLoginProcess(int code, MiAccountInfo accountInfo) {

		// 0: success, -18006: already logged in, anything else: failure
		if (code==0){
			// Only the result code is passed to the handler; the account info is dropped.
			Loginhandler.sendEmptyMessage(30000);
		}else if(-18006 == code){
			Loginhandler.sendEmptyMessage(70000);
		}else{
			Loginhandler.sendEmptyMessage(40000);
		}
	}

	@Override
	public void finishPayProcess(int code) {
		// The SDK code becomes the message what, so Payhandler picks the toast; codes not listed
		// there are ignored.
		Payhandler.sendEmptyMessage(code);
	}
}
