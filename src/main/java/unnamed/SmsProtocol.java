package unnamed;

import com.asao.smsgame.main.Action;

/**
 * The gift offer's messages with the switchboard at NUMBER:
 * <ul>
 * <li>start request: "BANCUNG START &lt;port&gt;"; the reply comes to that port of the phone;</li>
 * <li>reply: "&lt;outcome&gt;|&lt;code&gt;|&lt;text&gt;", outcome 1 when this play wins and 0 when
 * it does not, code names the prize, text is shown to the player;</li>
 * <li>choice, after a winning hit: "BANCUNG CODE &lt;code&gt;".</li>
 * </ul>
 */
public final class SmsProtocol implements TextCallback
{
	public static final String NUMBER = "8577";
	public static final int PORT = 5432;
	private static SmsProtocol instance;

	/**
	 * Created on first use and then shared by every send and reply.
	 */
	static SmsProtocol getInstance()
	{
		if(instance == null)
			instance = new SmsProtocol();
		return instance;
	}

	static void sendStartRequest()
	{
		// After this send, the next step is the reply, which accept handles.
		SmsListener.sendSms(NUMBER, "BANCUNG START " + PORT, new SendConfirmAction(new CloseGiftDialogAction(getInstance())));
	}

	static void sendChoice(String code, Action onSent)
	{
		SmsListener.sendSms(NUMBER, "BANCUNG CODE " + code, new SendConfirmAction(onSent));
	}

	/**
	 * Offers the play the reply describes; a text in another format is not for this game.
	 */
	public final void accept(String s)
	{
		int first = s.indexOf('|');
		int second = s.indexOf('|', first + 1);
		// Fewer than two bars means the text is ignored; with no bar at all, both searches give
		// -1. For example, "1|A7|Won" gives outcome 1, code A7 and text Won.
		if(second < 0)
			return;
		// Anything other than exactly "1" counts as 0.
		int outcome = s.substring(0, first).equals("1") ? 1 : 0;
		String code = s.substring(first + 1, second);
		// The text may contain further bars; only the first two split the reply.
		String text = s.substring(second + 1);
		GameCanvas2.showTwoButtonDialog("Ch\u00fa \u00fd", text, "Ch\u01a1i", new PlayGiftAction(this, outcome, code, text),
				"Kh\u00f4ng", new CloseGiftDialogAction(this), 1);
	}
}
