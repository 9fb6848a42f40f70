package unnamed;

import com.asao.smsgame.main.Action;

/**
 * Only closes the current dialog.
 */
final class RestartAction extends Action
{
	RestartAction(SmsProtocol smsprotocol)
	{
	}

	public final void execute()
	{
		GameCanvas2.closeDialog();
	}
}
