/*
 * Forms the static bridge the game code calls into for purchases, dialogs and fixed feature
 * switches. Most actions post a message with a fixed what code to acty.jniHandler, so the work
 * runs later on that handler's thread. acty must be set before any of those methods is called, or
 * they throw NullPointerException. Purchases work in steps: buy clears Moon.sig to -1, records the
 * item index and posts message 5. IAPListener then writes 1 or 0 back through setSig. Several
 * native methods are declared here and are bound on the native side.
 */
package org.cocos2dx.Moon;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.util.Log;

public class myFuFei {
	/**
	 * The BUY_ values are indexes into IAPNameTitle and IAPID, which is why they run without gaps
	 * from 0 to 19.
	 */
	public static final int BUY_Diamond20 = 0; /* 钻石20个,资费0元*/
	public static final int BUY_Diamond60 = 1; /* 钻石60个,资费0元*/
	public static final int BUY_Diamond170 = 2; /* 钻石170个,资费0元*/
	public static final int BUY_Present = 3; /* 大礼包,资费6元*/
	public static final int BUY_PresentClearTime = 4; /* 消除礼包时间,资费2元*/
	public static final int BUY_GoldDouble = 5; /* 资费6元开启双倍金币模式*/
	public static final int BUY_GoldMode = 6; /* 金币模式,资费6元*/
	public static final int BUY_Rebirth = 7; /* 死亡复活,资费2元*/
	public static final int BUY_IceProp = 8; /* 冰冻道具 ,资费2元*/
	public static final int BUY_YAOYAOProp = 9; /* 摇一摇道具 ,资费2元*/
	public static final int BUY_AddLifeProp = 10; /* 加血道具 ,资费2元*/
	public static final int BUY_Level3 = 11; /* 购买第三关卡*/
	public static final int BUY_BulletA = 12; /* 子弹A*/
	public static final int BUY_BulletB = 13; /* 子弹B*/
	public static final int BUY_BulletC = 14; /* 子弹C*/
	public static final int BUY_DIA_BulletChouJiang = 15; /* 推出子弹选择抽奖*/
	
	public static final int  BUY_Gold1000 = 16;
	public static final int  BUY_Gold2400 = 17;
	public static final int  BUY_Gold6600 = 18;
	public static final int  BUY_Gold6600Two = 19;
	
	
	
	/**
	 * Holds one display title per BUY_ index, in the same order as the constants. Adding an item
	 * means adding an entry at the same position here and in IAPID.
	 */
	public static final String[] IAPNameTitle = new String[] 
		   {"购买20个钻石,资费0元",
		    "购买60个钻石,资费0元",
		    "购买170个钻石,资费0元",
		    "购买大礼包,资费6元",
		    "消除礼包时间,资费2元",
		    "进入双倍金币返还模式,资费6元",
		    "进入金币模式,资费6元",		     
		    "死亡复活,资费2元",
		    "购买冰冻道具,资费2元",	     
		    "购买摇一摇道具,资费2元",
		    "购买加血道具,资费2元",
		    "激活关卡,资费6元",
		    "购买火龙果满级,资费10元",
		    "购买桃子满级,资费10元",
		    "购买菠萝满级,资费10元",
		    "抽奖,资费0.01元",    //0.01
		    "购买1000个金币,资费2元",    // 2
		    "购买2400个金币,资费4元",    // 4
		    "购买6600个金币,资费10元",    // 10
		    "购买6600个金币,资费10元", };   // 10
	
	
	/**
	 * Holds one paycode per BUY_ index, with 20 entries parallel to IAPNameTitle. Indexes 0, 1, 2
	 * and 11 hold empty strings.
	 */
	public static final String[] IAPID = new String[] 
			{"","","",
			 "30000885021701",
			 "30000885021702",
			 "30000885021703",
			 "30000885021704",
			 "30000885021705",
			 "30000885021706",
			 "30000885021707",
			 "30000885021708",
			 "",
			 "30000885021709",  // huolong 10元	
			 "30000885021710",   // taozi 10元	
			 "30000885021711",  // boluo 10元
			 "30000885021715",	// chou
			 
			 "30000885021712",	// 2
			 "30000885021713",	// 4
			 "30000885021714",	// 10
			 "30000885021714" , // 10
			};	
	/**
	 * buy writes this just before posting message 5, and each later buy overwrites it, so only the
	 * most recent request's index is kept.
	 */
	static int jfID;
	public static Moon acty = null;
	public static boolean isOpenVoice(){
		return true; 
	}		// 是否开启声音
	public static boolean isOpenSend(){
		return false; 
		}		// 是否开启赠送
	public static boolean hasMoreGameBtn(){		
		return false; 
		}    // 更多游戏按钮
	public static boolean isShowKeFuPhone(){
		return false; 
		}    // 是否显示客服电话
	public static boolean hasLogo(){
		return false;  
	}         // 是否有logo界面     
	/**
	 * Reads the flag shared with IAPListener: -1 while a purchase is pending, 1 after success and
	 * 0 after failure.
	 */
	public static int getSig(){
		return Moon.sig;
		}
	
	public static void setSig(int value){
		Moon.sig = value; 
		}
	
	public native static int getCurrentLevel();
	
	public native static int getMaxLevel();
	
	public static void moreGame(){
		Log.i("android","更多游戏");
		/**  此处是更多游戏执行函数**/
		}
	
	public static void aboutGame(){
		Log.i("android","游戏关于");
		acty.jniHandler.sendEmptyMessage(4);
		}
	
	public static void taskEnter(){
		Log.i("android","任务确认");
		// Both values come from the native side, and this method only logs them.
		int maxLv = getMaxLevel();
		int currentLv = getCurrentLevel();
		Log.i("最大关卡", ""+maxLv);
		Log.i("当前关卡", ""+currentLv);
		}
	
	public static int getDefaultMaxLevel(){
		return 1;}  //这里修改值可以设置默认打开关卡
	
	public static int buyLevel(){
		return 999;}

     public native static void sendInfoYes();
     public native static void sendInfoNo();

	   public native static void exitApp();
	   
	    public static boolean isHaveLottery(){
	        return true;   
	    }      // 是否开启抽奖
		public static boolean isHavePopPresent(){
			return false; 
				}     // 是否开启弹出礼包  
		
	   
		/** 购买
		* @param itemIndex
		* @return 发出购买请求后当前的sig值，-1表示尚无计费结果
		*/
		public static int buy(int itemIndex) {

			// The flag must be cleared before the message is posted, or a result left over from an
			// earlier purchase could be read as this purchase's result.
			Moon.sig = -1;
			Log.i("BuyID", "BuyID==>" + itemIndex);

	        jfID = itemIndex;

	        // sendEmptyMessage only queues the request. The purchase starts when jniHandler
	        // handles what 5.
	        acty.jniHandler.sendEmptyMessage(5);
			   
        	// Moon.sig is read right after queuing, so the value is normally still -1. Callers get
        	// the real outcome later through getSig.
        	return Moon.sig;
		}
		
		/**退出游戏窗口**/
		public static void  exitGame(){
			Log.i("android","退出游戏窗口");
			
			// obtainMessage with no arguments leaves what at 0, so it is set to 1 before sending.
			Message msg = acty.jniHandler.obtainMessage();
			
			msg.what = 1;
		    msg.sendToTarget();
			}
	    
	    public static void sendText(){
			Log.i("android","发送短信");
			}
	    
	    public static void showPlayerNameIsNULL(){
			Log.i("android","不用名字不能为空");
			Message msg = acty.jniHandler.obtainMessage();
			// The what codes 3000 to 3003 tell jniHandler which prompt or wait indicator to
			// handle.
			msg.what = 3000;
		    msg.sendToTarget();
			}
	    
	    //注册失败时的提示
	    public static void registerFaild(){
	    	Log.i("android","注册失败，请重新注册");
			Message msg = acty.jniHandler.obtainMessage();
			msg.what = 3001;
		    msg.sendToTarget();
	    }
	    
	    //显示等待
	    public static void showWait(){
	    	Log.i("android","显示等待");
			Message msg = acty.jniHandler.obtainMessage();
			msg.what = 3002;
		    msg.sendToTarget();
	    }
	    
	    //关闭显示等待
	    public static void closeWait(){
	    	Log.i("android","关闭显示等待");
			Message msg = acty.jniHandler.obtainMessage();
			msg.what = 3003;
		    msg.sendToTarget();
	    }
	    
	    //网络连接失败 显示
	    public static void showNoNet(){
	    	Log.i("android","网络连接失败");
	    	
	    	//利用连接管理器检测网络连接情况
			ConnectivityManager cm = (ConnectivityManager) acty.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			
			// The dialog appears only when there is no active network or it reports unavailable.
			// The log line above is written in every case.
			if (info == null || !info.isAvailable()){
				//没有可用网络的时候
				ExitDialog.showDialogText("", "网络连接失败");
			}
			}
}
