/*
 * Loads the native game library, publishes the activity as myFuFei.acty and wires billing:
 * Purchase reports through IAPListener, which forwards text to IAPHandler's toasts. Requests
 * posted to jniHandler as what codes run on the main looper, so dialogs and toasts built there are
 * on the UI thread.
 */
package org.cocos2dx.Moon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import mm.purchasesdk.Purchase;

public class Moon extends Activity {
	public static int sig;
	private Purchase purchase;
	private IAPListener mListener;
	private ProgressDialog waitDialog;

	static {
		System.loadLibrary("game");
	}

	public Handler jniHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ExitDialog.showExitDialog();
				break;
			case 4:
				ExitDialog.showDialogText("关于", getApplicationInfo().loadLabel(getPackageManager()).toString());
				break;
			case 5:
				// Uses the pay code at index myFuFei.jfID, so jfID must be set before code 5 is
				// sent; the result comes back through mListener.
				purchase.order(myFuFei.IAPID[myFuFei.jfID], mListener);
				break;
			case 3000:
				Toast.makeText(Moon.this, "玩家名字不能为空", Toast.LENGTH_SHORT).show();
				break;
			case 3001:
				Toast.makeText(Moon.this, "注册失败，请重新注册", Toast.LENGTH_SHORT).show();
				break;
			case 3002:
				waitDialog = ProgressDialog.show(Moon.this, "", "请稍候…");
				break;
			case 3003:
				// The null check turns a close with no open wait dialog, or a second close, into a
				// no-op.
				if (waitDialog != null) {
					waitDialog.dismiss();
					waitDialog = null;
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myFuFei.acty = this;
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		purchase = new Purchase();
		// The billing stub answers init at once, so its result toast already exists when onCreate
		// returns.
		purchase.init(mListener);
	}
}
