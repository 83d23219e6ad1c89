/*
 * Builds the game's alert dialogs on the activity held in myFuFei.acty, so Moon.onCreate must have
 * set that field before either method runs. showExitDialog builds its dialog directly and so must
 * run on the UI thread, which Moon.jniHandler provides. showDialogText posts itself to the UI
 * thread instead.
 */
package org.cocos2dx.Moon;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The game's dialogs on myFuFei.acty: the exit confirmation and plain notices. */
public class ExitDialog {
	static void showExitDialog() {
		final Moon acty = myFuFei.acty;
		new AlertDialog.Builder(acty).setTitle("退出游戏").setMessage("确定退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the OK button runs exitApp and then finishes the activity; Cancel
						// has no listener, so it just dismisses the dialog.
						myFuFei.exitApp();
						acty.finish();
					}
				}).setNegativeButton("取消", null).show();
	}

	/** May be called from the game's own thread: the dialog is shown on the UI thread. */
	static void showDialogText(final String title, final String text) {
		myFuFei.acty.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(myFuFei.acty).setTitle(title).setMessage(text)
						.setPositiveButton("确定", null).show();
			}
		});
	}
}
