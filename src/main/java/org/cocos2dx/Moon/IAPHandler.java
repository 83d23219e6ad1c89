/*
 * Toasts msg.obj on the main looper for every message, whatever its what code, so each message
 * sent here must carry a String.
 */
package org.cocos2dx.Moon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** Shows the billing SDK's results that IAPListener sends, such as the init result. */
public class IAPHandler extends Handler {
	private Context context;

	public IAPHandler(Context context) {
		super(Looper.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
