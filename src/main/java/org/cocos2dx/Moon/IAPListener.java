/*
 * Receives the purchase SDK's callbacks and turns them into status text and a shared purchase
 * flag. Init results go to the IAPHandler as a message whose text comes from Purchase.getReason.
 * Billing results set Moon.sig through myFuFei.setSig: 1 for the success codes and 0 for any other
 * code. Query and unsubscribe results are turned into text locally.
 */
package org.cocos2dx.Moon;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private Moon context = null;
	private IAPHandler iapHandler = null;
	/**
	 * The cast means the listener must be built with a Moon activity; any other Context throws
	 * ClassCastException here.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (Moon) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// obtainMessage takes a pooled Message already bound to iapHandler, so sendToTarget
		// delivers it on that handler's thread with what set to 10000.
		Message message = this.iapHandler
				.obtainMessage(10000);
		message.obj = "初始化结果：" + Purchase.getReason(code);
		message.sendToTarget();

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		Message message = this.iapHandler
				.obtainMessage(10001);

		// Only codes 102, 104 and 1001 count as success; every other code goes to the else branch.
		// Each map field is appended only when present and not blank. For example, a LeftDay value
		// of "3" with no other fields gives "订购结果：订购成功,剩余时间 ： 3".
		if (code == 102 || code == 104 || code == 1001) {
			if (arg1 != null) {
				String key = null;

				key = "LeftDay";
				String time = (String) arg1.get(key);
				if (time != null && time.trim().length() != 0) {
					result += ",剩余时间 ： " + time;
				}

				key = "OrderId";
				String orderID = (String) arg1.get(key);
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID ： " + orderID;
				}

				key = "Paycode";
				String paycode = (String) arg1.get(key);
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}

				key = "TradeID";
				String tradeID = (String) arg1.get(key);
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}

				key = "OrderType";
				String ordertype = (String) arg1.get(key);
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",ORDERTYPE:" + ordertype;
				}
			}
			// 短信计费成功设置sig=1
			myFuFei.setSig(1);

		} else {
			// 短信计费失败 设置sig=0
			myFuFei.setSig(0);
		}
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);

		Message message = this.iapHandler
				.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Code 101 is the only result treated as already purchased. Any other code replaces the
		// whole text with the SDK's reason for that code.
		if (code == 101) {
			String key = "LeftDay";
			String time = (String) arg1.get(key);
			if (time != null && time.trim().length() != 0) {
				result += ",剩余时间 ： " + time;
			}

			key = "OrderId";
			String orderID = (String) arg1.get(key);
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID ： " + orderID;
			}
			key = "Paycode";
			String paycode = (String) arg1.get(key);
			if (paycode != null && paycode.trim().length() != 0) {
				result += ",Paycode:" + paycode;
			}
			
		}else{
			result = "查询结果：" + Purchase.getReason(code);
		}
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		// The reason text comes from the SDK's own mapping of the status code.
		String result = "退订结果：" + Purchase.getReason(code);
	}

}
