/*
 * Action that only closes the open dialog; its constructor argument is ignored.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class CloseGiftDialogAction extends Action
{
	CloseGiftDialogAction(SmsProtocol smsprotocol)
	{
	}

	public final void execute()
	{
		GameCanvas2.closeDialog();
	}
}
