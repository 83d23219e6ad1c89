package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the billing SDK's listener (no registry serves the SDK): the answers that Purchase gives. */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);

	void onQueryFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);
}
