package unnamed;

import com.asao.smsgame.main.Action;
import com.asao.smsgame.main.GameMIDlet;

final class ExitAction extends Action
{
    ExitAction(ExitPromptAction ex)
    {
    }

    public final void execute()
    {
        // Ends the whole MIDlet instead of returning to any screen.
        GameMIDlet.getInstance().exitGame();
    }

}
