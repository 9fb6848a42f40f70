package unnamed;

import com.asao.smsgame.main.Action;
import com.asao.smsgame.main.GameMIDlet;

final class ReturnToMenuAction extends Action
{
    ReturnToMenuAction(ExitPromptAction ex)
    {
    }

    public final void execute()
    {
        GameMIDlet.getInstance().exitGame();
    }

}
