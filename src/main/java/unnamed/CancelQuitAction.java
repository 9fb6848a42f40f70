/*
 * Action that closes the open dialog; the constructor argument is not kept.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class CancelQuitAction extends Action
{
	CancelQuitAction(ConfirmQuitAction owner)
	{
	}

	public final void execute()
	{
		GameCanvas2.closeDialog();
	}
}
