package mm.purchasesdk;

/**
 * Stand-in for the billing SDK (no registry serves it). It takes no money and reaches no
 * server: init reports back at once, and every order answers unpaid, with no result map.
 */
public class Purchase {
	static final int INIT_DONE = 100;
	static final int UNPAID = 401;

	public void init(OnPurchaseListener listener) {
		listener.onInitFinish(INIT_DONE);
	}

	public void order(String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_DONE:
			return "计费替身已就绪";
		case UNPAID:
			return "未付费：计费替身不收款";
		default:
			return "未知代码 " + code;
		}
	}
}
